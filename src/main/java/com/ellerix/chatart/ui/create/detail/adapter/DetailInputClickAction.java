/*
 * Routes a tag click on a detail input item to one of three CreateDescAdapter handlers, passing
 * the stored binding and the clicked TextView. Kind 0 picks the romance handler, 1 the fantasy
 * handler, and any other value the adventure handler.
 */
package com.ellerix.chatart.ui.create.detail.adapter;

import android.widget.TextView;

import com.ellerix.chatart.databinding.ItemCreateDetailInputBinding;

import kotlin.jvm.functions.Function1;

public final class DetailInputClickAction implements Function1 {
    public final int kind;
    public final ItemCreateDetailInputBinding binding;

    public DetailInputClickAction(ItemCreateDetailInputBinding binding, int i) {
        this.kind = i;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return CreateDescAdapter.onRomanceTagClick(binding, (TextView) obj);
            case 1:
                return CreateDescAdapter.onFantasyTagClick(binding, (TextView) obj);
            default:
                return CreateDescAdapter.onAdventureTagClick(binding, (TextView) obj);
        }
    }
}
