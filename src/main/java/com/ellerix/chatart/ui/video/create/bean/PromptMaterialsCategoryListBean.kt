/*
 * A list type that a top-level JSON array of prompt-material categories can be parsed into; its
 * overrides only forward to ArrayList, so it behaves as a plain ArrayList.
 */
package com.ellerix.chatart.ui.video.create.bean

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class, so reflection-based parsing can
 * still create it by name.
 */
@Keep
class PromptMaterialsCategoryListBean : ArrayList<PromptMaterialsCategoryListBeanItem>(),
    MutableList<PromptMaterialsCategoryListBeanItem> {
    override fun contains(element: PromptMaterialsCategoryListBeanItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: PromptMaterialsCategoryListBeanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: PromptMaterialsCategoryListBeanItem): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): PromptMaterialsCategoryListBeanItem {
        return super.removeAt(index)
    }

    override fun remove(element: PromptMaterialsCategoryListBeanItem): Boolean {
        return super.remove(element)
    }

}
