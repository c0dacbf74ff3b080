/*
 * Models the three outcomes of a novel creation request: loading, success carrying the returned
 * bean, or failure without detail.
 */
package com.ellerix.chatart.ui.create.detail

import com.ellerix.chatart.ui.create.detail.bean.CreateNovelBean

sealed class NovelCreateUiState {

    object NovelCreateLoad : NovelCreateUiState()

    data class NovelCreateSuccess(val data: CreateNovelBean) : NovelCreateUiState()

    object NovelCreateFail : NovelCreateUiState()

}
