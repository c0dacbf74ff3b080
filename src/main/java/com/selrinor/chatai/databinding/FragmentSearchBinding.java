/*
 * Holds final references to the search screen's views, grouped into a search bar, history and
 * hot-search lists, and a result area. It also holds two bound values, a SearchViewModel and an
 * int page index, which only the abstract setters implemented in a subclass change.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinor.chatai.ui.search.SearchViewModel;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final ImageView cameraImage;

  public final ImageView closeImage;

  public final LinearLayout hotContainer;

  public final RecyclerView hotList;

  public final TextView hotTitle;

  public final RecyclerView historyList;

  public final ImageView micImage;

  public final LinearLayout resultContainer;

  public final ImageView resultImage;

  public final ViewFlipper searchFlipper;

  public final RelativeLayout searchBar;

  public final TextView searchTitle;

  public final ImageView scanImage;

  /**
   * Starts as null and is not assigned anywhere in this class.
   */
  public SearchViewModel mViewModel;

  /**
   * Starts at 0 and is not assigned in this class. Changing it is left to a subclass's
   * setPageIndex.
   */
  public int mPageIndex;

  /**
   * The parameters come in a different order from the field declarations, so callers must follow
   * this list. For example, searchFlipper is the second view argument.
   */
  public FragmentSearchBinding(Object _bindingComponent, View _root,
      ImageButton backButton, ViewFlipper searchFlipper, RecyclerView historyList,
      TextView searchTitle, ImageView micImage, ImageView scanImage, ImageView cameraImage,
      LinearLayout hotContainer, TextView hotTitle, RecyclerView hotList,
      LinearLayout resultContainer, ImageView resultImage, RelativeLayout searchBar,
      ImageView closeImage) {
    // Passes 0, as FragmentSceneBinding does, not the 2 that FragmentDrawBinding passes.
    super(_root, 0, _bindingComponent);
    this.backButton = backButton;
    this.cameraImage = cameraImage;
    this.closeImage = closeImage;
    this.hotContainer = hotContainer;
    this.hotList = hotList;
    this.hotTitle = hotTitle;
    this.historyList = historyList;
    this.micImage = micImage;
    this.resultContainer = resultContainer;
    this.resultImage = resultImage;
    this.searchFlipper = searchFlipper;
    this.searchBar = searchBar;
    this.searchTitle = searchTitle;
    this.scanImage = scanImage;
  }

  public abstract void setViewModel(SearchViewModel viewModel);

  public abstract void setPageIndex(int pageIndex);
}
