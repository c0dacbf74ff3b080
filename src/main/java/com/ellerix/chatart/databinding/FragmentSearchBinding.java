/*
 * Base binding for a search screen. It holds 14 view references plus two bindable variables: a
 * SearchViewModel and an int position. Both variables are set through abstract setters, which the
 * subclass uses to store the value, mark a dirty bit and request a rebind. The getters return
 * whatever was last stored.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellerix.chatart.ui.search.SearchViewModel;

/**
 * Keeps the view model and position, which the subclass sets and then reads in executeBindings().
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
    /**
     * This field is public and non-final, so writing it directly sets no dirty bit and no rebind
     * follows; setViewModel() is the path that triggers one.
     */
    public SearchViewModel mViewModel;
    /**
     * The position is 0 until setPosition() runs.
     */
    public int mPosition;
    public final ImageButton backButton;
    public final ViewFlipper flipper;
    public final RecyclerView historyList;
    public final TextView searchText;
    public final ImageView clearImage;
    public final ImageView micImage;
    public final ImageView cameraImage;
    public final LinearLayout enterRoomVf;
    public final TextView emptyText;
    public final RecyclerView resultList;
    public final LinearLayout filterLayout;
    public final ImageView filterIcon;
    public final RelativeLayout toolbarLayout;
    public final ImageView toolbarIcon;

    public FragmentSearchBinding(DataBindingComponent bindingComponent,
        View view, ImageButton backButton,
        ViewFlipper flipper, RecyclerView historyList,
        TextView searchText, ImageView clearImage,
        ImageView micImage, ImageView cameraImage,
        LinearLayout emptyLayout, TextView emptyText,
        RecyclerView resultList, LinearLayout filterLayout,
        ImageView filterIcon, RelativeLayout toolbarLayout,
        ImageView toolbarIcon) {
        super(bindingComponent, view, 0);
        this.backButton = backButton;
        this.flipper = flipper;
        this.historyList = historyList;
        this.searchText = searchText;
        this.clearImage = clearImage;
        this.micImage = micImage;
        this.cameraImage = cameraImage;
        // The emptyLayout argument is stored as enterRoomVf.
        this.enterRoomVf = emptyLayout;
        this.emptyText = emptyText;
        this.resultList = resultList;
        this.filterLayout = filterLayout;
        this.filterIcon = filterIcon;
        this.toolbarLayout = toolbarLayout;
        this.toolbarIcon = toolbarIcon;
    }

    /**
     * Implementations must store the value in mPosition, because getPosition() reads it from
     * there.
     */
    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    /**
     * The same rule applies to mViewModel, which getViewModel() reads back.
     */
    public abstract void setViewModel(SearchViewModel viewModel);

    public SearchViewModel getViewModel() {
        return mViewModel;
    }
}
