/*
 * Contract shared by chat layouts; initView defaults to empty.
 */
package com.ellerix.chatart.ui.chat.view

interface ChatLayoutView {
    fun setListener()

    fun initView() {
    }
}
