/*
 * Sets the static wording flags of CustomerRefreshHeader and CustomerRefreshFooter, so a screen
 * can choose whether each one shows refresh or load-more text.
 */
package com.ellerix.chatart.widget.view

/**
 * 用于指定当前界面下上拉刷新的状态，如加载更多还是直接刷新的状态
 */
object CustomerRefreshLoadModel {
    /**
     * 头部按加载更多显示，底部按刷新显示
     */
    fun loadMoreAndUnEnableRefresh() {
        // The header gets the load-more wording while the footer flag is cleared.
        CustomerRefreshHeader.reflashLoadMore = true
        CustomerRefreshFooter.loadMoreReflash = false
    }

    /**
     * 同时设置头部和底部的状态
     */
    fun isRefreshLoadMoreAndLoadMoreRefresh(isSet: Boolean) {
        CustomerRefreshHeader.reflashLoadMore = isSet
        CustomerRefreshFooter.loadMoreReflash = isSet
    }

    /**
     * 头部按加载更多显示
     */
    fun isRefreshLoadMore(isSet: Boolean) {
        // Leaves the footer flag as it was.
        CustomerRefreshHeader.reflashLoadMore = isSet
    }

    /**
     * 加载更多下的刷新
     */
    fun isLoadMoreRefresh(isSet: Boolean) {
        CustomerRefreshFooter.loadMoreReflash = isSet
    }
}
