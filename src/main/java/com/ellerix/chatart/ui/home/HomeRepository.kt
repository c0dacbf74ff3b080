/*
 * Fetches home-screen data through suspend calls on RetrofitClient.api and returns null whenever a
 * call yields null. Pre-questions, homepage info and hot-video results are also saved through
 * their bean classes' save methods. The homepage and hot-video results are saved only when their
 * string form differs from the current state value. A click-input counter is read and written
 * locally through MMKVUtil.
 */
package com.ellerix.chatart.ui.home

import com.ellerix.chatart.network.RetrofitClient
import com.ellerix.chatart.ui.home.bean.PreQuestionsBean
import com.ellerix.chatart.ui.home.bean.SurveyBean
import com.ellerix.chatart.ui.home.bean.WhatsNewsBean
import com.ellerix.chatart.ui.main.bean.PopupMessageBean
import com.ellerix.chatart.ui.search.bean.ModelsBean
import com.ellerix.chatart.ui.video.bean.HomeStyleInfoBean
import com.ellerix.chatart.utils.MMKVUtil
import javax.inject.Inject

class HomeRepository @Inject constructor() {
    /**
     * MMKV key for the click-input counter; the getter and setter must both use this exact string
     * to share one stored value.
     */
    private val CLICK_INPUT_COUNT = "CLICK_INPUT_COUNT191"
    suspend fun getHomeInfo(): HomeStyleInfoBean? {
        return RetrofitClient.api.getHomeInfo()
    }

    suspend fun getPreQuestions(): PreQuestionsBean? {
        val bean = RetrofitClient.api.getPreQuestions() ?: return null
        PreQuestionsBean.save(bean)
        return bean
    }

    suspend fun getPopupMessage(): PopupMessageBean? {
        return RetrofitClient.api.getPopupMessage()
    }

    suspend fun getSurvey(): SurveyBean? {
        return RetrofitClient.api.getSurvey()
    }

    suspend fun getWhatsNew(): WhatsNewsBean? {
        return RetrofitClient.api.getWhatsNew()
    }

    suspend fun homepage(): HomePageInfoBean? {
        val homepageInfoBean = RetrofitClient.api.homepage() ?: return null
        // Compares string forms, so a response equal to the current state skips both saves; the
        // model list is saved before the bean itself.
        if (HomePageInfoBean.homePageInfoBeanState.value.toString() != homepageInfoBean.toString()
        ) {
            ModelsBean.save(homepageInfoBean.model)
            HomePageInfoBean.save(homepageInfoBean)
        }
        return homepageInfoBean

    }

    suspend fun homepageHotVideo(): HomeHotVideoBean? {
        val bean = RetrofitClient.api.homepageHotVideo() ?: return null
        // Same string-form check as homepage, so an unchanged hot-video response is not saved
        // again.
        if (HomeHotVideoBean.homeHotVideoBeanState.value.toString() != bean.toString()
        ) {
            HomeHotVideoBean.save(bean)
        }
        return bean
    }

    suspend fun updatePopupAction(popId: Int): Any? {
        return RetrofitClient.api.updatePopupAction(popId)
    }

    fun getClickInputCount(): Int {
        // Returns 0 when nothing is stored under the key.
        return MMKVUtil.decodeInt(CLICK_INPUT_COUNT, 0) ?: 0
    }

    fun setClickInputCount(count:Int) {
        MMKVUtil.encode(CLICK_INPUT_COUNT, count)
    }



}
