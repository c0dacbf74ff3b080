/*
 * Abstract binding for a search screen that exposes a text view, a clear icon, a result list, a
 * text input and a wrapper layout, with no observed fields.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAssistantSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView searchBar;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout titleView;

  /**
   * Parameter names differ from the fields they fill: cancel goes to searchBar, clearBtn to
   * closeIv, resultList to recyclerView, searchEdit to searchEt and searchWrapper to titleView.
   */
  public ActivityAssistantSearchBinding(DataBindingComponent _bindingComponent, View _root, TextView cancel,
      ImageView clearBtn, RecyclerView resultList, EditText searchEdit, LinearLayout searchWrapper) {
    super(_bindingComponent, _root, 0);
    this.searchBar = cancel;
    this.closeIv = clearBtn;
    this.recyclerView = resultList;
    this.searchEt = searchEdit;
    this.titleView = searchWrapper;
  }
}
