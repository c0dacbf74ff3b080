/*
 * DiffUtil callback comparing a previous and a current list of ChatRecord. Rows match by id, and a
 * matched row is unchanged only when both content and collection_type are equal.
 */
package com.selrinor.chatai.ui.chat.adapter

import androidx.recyclerview.widget.DiffUtil

import com.selrinor.chatai.entity.ChatRecord

/**
 * The constructor takes the new list first and the old list second, which is the reverse of
 * DiffUtil's usual order.
 */
class ChatDiffUtilCallBack(
    private val _newList: MutableList<ChatRecord>?,


    private val _oldList: MutableList<ChatRecord>?
) :
    DiffUtil.Callback() {

    /**
     * 每次都是取当前的,新的是当前的,旧的是之前的!!!!!!!!!!!!!!!!!!!!!!!!!!
     */

    override fun getOldListSize(): Int {
        // A null list counts as empty, so DiffUtil never asks for its positions.
        return _oldList?.size ?: 0
    }

    override fun getNewListSize(): Int {
        return _newList?.size ?: 0
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return _newList != null && _oldList != null && _oldList!![oldItemPosition].id == _newList!![newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // For example, a record whose collection_type changes while its content stays the same is
        // reported as changed.
        val b = _newList != null && _oldList != null && _oldList!![oldItemPosition].content == _newList!![newItemPosition].content &&
                _oldList!![oldItemPosition].collection_type == _newList!![newItemPosition].collection_type
        return b
    }
}
