/*
 * Saves a home page info bean through HomePageInfoBean's save.
 */
package com.ellerix.chatart.ui.main

import com.ellerix.chatart.ui.home.HomePageInfoBean

internal suspend fun saveHomePageInfo(bean: HomePageInfoBean) {
    HomePageInfoBean.save(bean)
}
