/*
 * Tells DiffUtil how two ChatRecord lists differ: rows match by id and count as unchanged when
 * content and collection_type are equal.
 */
package com.ellerix.chatart.ui.chat.adapter

import androidx.recyclerview.widget.DiffUtil

import com.ellerix.chatart.entity.old.ChatRecord

/**
 * The new list comes first here, the reverse of DiffUtil's old and new order.
 */
class ChatDiffUtilCallBack(
    private val _newList: List<ChatRecord>?,
    private val _oldList: List<ChatRecord>?
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        // A null list counts as empty, so diffing from null to a list reports every row as
        // inserted.
        return _oldList?.size ?: 0
    }

    override fun getNewListSize(): Int {
        return _newList?.size ?: 0
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return _newList != null && _oldList != null
                && _newList[newItemPosition].id == _oldList[oldItemPosition].id

    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        if (_newList != null && _oldList != null) {
            val oldItem = _oldList[oldItemPosition]
            val newItem = _newList[newItemPosition]
            return oldItem.content == newItem.content && oldItem.collection_type == newItem.collection_type
        }
        return false
    }
}
