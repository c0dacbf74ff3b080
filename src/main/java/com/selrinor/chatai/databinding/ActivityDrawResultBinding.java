/*
 * Declares thirteen typed view fields for an image result screen, among them two RecyclerViews, a
 * ViewPager2, a ProgressBar, an ExpandableTextView and several texts and icons, plus a public
 * DrawResultViewModel slot. The abstract setViewModel leaves the implementation class to store
 * that model and schedule a rebind. The parent is told there is one observable local field.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selrinor.chatai.ui.draw.result.DrawResultViewModel;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityDrawResultBinding extends ViewDataBinding {

  /**
   * Holds the current view model, which may be null. The implementation reads it once at the start
   * of each executeBindings pass.
   */
  public DrawResultViewModel mViewModel;

  @NonNull
  public final TextView promptTitle;

  @NonNull
  public final RecyclerView thumbnailList;

  @NonNull
  public final ViewPager2 imagePager;

  @NonNull
  public final TextView pageIndicator;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ExpandableTextView promptText;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final MaterialButton regenerateButton;

  public ActivityDrawResultBinding(Object _bindingComponent, View _root,
      TextView promptTitle, RecyclerView thumbnailList, ViewPager2 imagePager,
      TextView pageIndicator, RecyclerView historyList, TextView emptyText,
      ProgressBar loadingProgress, TextView errorText, TextView statusText, ImageView shareIcon,
      ExpandableTextView promptText, ImageView favoriteIcon, MaterialButton regenerateButton) {
    // The 1 matches the single LiveData slot, localFieldId 0, that the implementation registers
    // and handles in m.
    super(_root, 1, _bindingComponent);
    this.promptTitle = promptTitle;
    this.thumbnailList = thumbnailList;
    this.imagePager = imagePager;
    this.pageIndicator = pageIndicator;
    this.historyList = historyList;
    this.emptyText = emptyText;
    this.loadingProgress = loadingProgress;
    this.errorText = errorText;
    this.statusText = statusText;
    this.shareIcon = shareIcon;
    this.promptText = promptText;
    this.favoriteIcon = favoriteIcon;
    this.regenerateButton = regenerateButton;
  }

  /**
   * Implementations must store the model and mark it dirty so the next binding pass reads it.
   */
  public abstract void setViewModel(@Nullable DrawResultViewModel viewModel);
}
