/*
 * Adapts one Kotlin Function1 click callback to a SearchFragment handler, carrying the model bean
 * captured at construction into the call.
 */
package com.ellerix.chatart.ui.search;

import android.view.View;

import com.ellerix.chatart.ui.search.bean.ModelsBean;

import kotlin.jvm.functions.Function1;

public final class SearchModelClickCallback implements Function1 {
    public final int type;
    public final ModelsBean.ModelBean bean;
    public final SearchFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // Type 0 goes to the view-click handler; every other value goes to the action-click
        // handler, and the argument must be a View or the cast throws.
        switch (this.type) {
            case 0:
                return SearchFragment.onModelViewClick(this.fragment, this.bean, (View) obj);
            default:
                return SearchFragment.onModelActionClick(this.fragment, this.bean, (View) obj);
        }
    }

    public SearchModelClickCallback(SearchFragment searchFragment, ModelsBean.ModelBean modelBean, int i) {
        this.type = i;
        this.fragment = searchFragment;
        this.bean = modelBean;
    }
}
