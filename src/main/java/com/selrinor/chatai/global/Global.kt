package com.selrinor.chatai.global

import com.selrinor.chatai.App
import com.selrinor.chatai.entity.AudioLanguage
import com.selrinor.chatai.entity.BoxPrelist
import com.selrinor.chatai.entity.CreateBoxBean
import com.selrinor.chatai.entity.DiamondListBean
import com.selrinor.chatai.entity.LoginData
import com.selrinor.chatai.entity.MemberUserBean
import com.selrinor.chatai.entity.OrderConfirmBody
import com.selrinor.chatai.entity.OssConfigData
import com.selrinor.chatai.entity.ReviewTimeInfo
import com.selrinor.chatai.entity.SetConfigInfoBean
import com.selrinor.chatai.entity.UpdateFlagBean
import com.selrinor.chatai.entity.proto.UserInfoDataStore
import com.selrinor.chatai.ext.appCxt
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ext.loge
import com.selrinor.chatai.ui.main.bean.FirstOrderListBean
import com.selrinor.chatai.ui.main.bean.InAppInfoBean
import com.selrinor.chatai.ui.setting.language.OutputLanguageBean
import com.selrinor.chatai.utils.DeviceUtil
import com.selrinor.chatai.utils.LanguageUtils
import com.selrinor.chatai.utils.MMKVUtil
import com.selrinor.chatai.utils.TrackUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.File
import java.util.Date

object Global {

    /**
     * Stored values are read back by these exact key strings, so renaming a key leaves previously
     * saved data unreachable.
     */
    private const val DIAMOND_LIST_BEAN = "DIAMOND_LIST_BEAN102"
    private const val GOOGLE_PLAY_REVIEW = "google_play_review"
    private const val GOOGLE_PLAY_REVIEW_INFO = "google_play_review_info_show"
    private const val GOOGLE_PLAY_REVIEW_READY = "is_google_play_review_ready"
    const val IS_SHOW_NOTIFICATION = "IS_SHOW_NOTIFICATION"
    private const val In_App_Info_Bean = "In_App_Info_Bean"
    private const val OUTPUT_LANGUAGE = "output_language"
    private const val PHONE_NUMBER = "102PHONE_NUMBER"

    //内存中缓存的token，为空时从本地存储读取
    private var _token = ""

    /**
     * An empty cached token counts as not loaded, so each call re-reads storage until a non-empty
     * token is set.
     */
    fun getHeadToken(): String {
        if (_token.isNotEmpty()) return _token
        val token = MMKVUtil.decodeString("token")
        _token = token
        return _token
    }

    /**
     * The memory cache and storage are updated together so later reads agree without reloading.
     */
    fun setHeadToken(token: String) {
        _token = token
        MMKVUtil.encode("token", token)
    }


    fun isHaveRight(): Boolean {
        val configInfoBean = getConfigInfoBean() ?: return false
        // No stored config means no right, but a config whose permissions or sku_id are null
        // counts as having the right, because only an sku_id of exactly 1 denies it.
        return configInfoBean.user_permissions?.sku_id != 1
    }

    /**
     * The first-order info and alert flag are saved as their own bean as well, so they stay
     * readable without decoding the whole user record.
     */
    fun setUser(userData: LoginData) {
        MMKVUtil.encodeParcelable("USERDATA102", userData)
        FirstOrderListBean.save(
            FirstOrderListBean(
                userData.firstOrderInfo,
                userData.alertEnable
            )
        )
    }

    fun removeOrderConfirmBody() {
        MMKVUtil.removeKey("ORDER_CONFIRM_BODY")
    }
    fun setOrderConfirmBody(orderConfirmBody: OrderConfirmBody) {
        MMKVUtil.encodeParcelable("ORDER_CONFIRM_BODY", orderConfirmBody)
    }

    fun getOrderConfirmBody(): OrderConfirmBody? {
        return MMKVUtil.decodeParcelable("ORDER_CONFIRM_BODY", OrderConfirmBody::class.java)
    }
    fun setUpdateFlagBean(updateFlagBean: UpdateFlagBean) {
        MMKVUtil.encodeParcelable("UPDATE_FLAGBEAN", updateFlagBean)
    }

    fun getUpdateFlagBean(): UpdateFlagBean? {
        return MMKVUtil.decodeParcelable("UPDATE_FLAGBEAN", UpdateFlagBean::class.java)
    }
    fun setConfigInfoBean(configInfo: SetConfigInfoBean) {
        MMKVUtil.encodeParcelable("SET_CONFIG_INFO", configInfo)
    }

    fun getConfigInfoBean(): SetConfigInfoBean? {
        return MMKVUtil.decodeParcelable("SET_CONFIG_INFO", SetConfigInfoBean::class.java)
    }

    fun setOssConfigData(ossConfigData: OssConfigData) {
        MMKVUtil.encodeParcelable("OSS_CONFIG_DATA", ossConfigData)
    }

    fun getOssConfigData(): OssConfigData? {
        return MMKVUtil.decodeParcelable("OSS_CONFIG_DATA", OssConfigData::class.java)
    }

    /**
     * Each type has its own key, so selections for different types do not overwrite each other.
     */
    fun setCreateTypeSelectIndex(type: Int, value: Int) {
        MMKVUtil.encode("CREATE_CLASS_TYPE$type", value)
    }

    /**
     * The key includes the type, so the lookup must pass the same type used when saving.
     */
    fun getCreateTypeSelectIndex(type: Int): Int? {
        return MMKVUtil.decodeInt("CREATE_CLASS_TYPE$type")
    }

    /**
     * Null is stored as an empty string, so reads return "" rather than null.
     */
    fun setPhoneNumber(number: String?) {
        MMKVUtil.encode(
            PHONE_NUMBER,
            number ?: "",
        )
    }

    fun setCreateBoxBeanList(createBoxBeanList: List<CreateBoxBean>) {
        val json = Gson().toJson(createBoxBeanList)
        MMKVUtil.encode("CREATE_BOX_BEANLIST", json)
    }

    /**
     * The result is always a fresh mutable list, empty when nothing has been stored.
     */
    fun getCreateBoxBeanList(): List<CreateBoxBean> {
        val json = MMKVUtil.decodeString("CREATE_BOX_BEANLIST")
        val result = ArrayList<CreateBoxBean>()
        ("getCreateBoxBeanList " + json).loge()
        // Gson is not called on an empty string, so an unset key gives an empty list.
        if (json.isNullOrEmpty()) return result
        val typeToken = object : TypeToken<List<CreateBoxBean>>() {}.type
        val readResult: List<CreateBoxBean> = Gson().fromJson(json, typeToken)
        result.addAll(readResult)
        return result
    }
    /**
     * Prelists are kept per chat type under a key that ends with the type number.
     */
    fun setBoxPrelist(chat_type: Int, boxPreList: BoxPrelist) {
        MMKVUtil.encodeParcelable("BOX_PRELIST$chat_type", boxPreList)
    }
    fun getBoxPrelist(chat_type: Int): BoxPrelist? {
        return MMKVUtil.decodeParcelable(
            "BOX_PRELIST$chat_type",
            BoxPrelist::class.java
        )
    }

    fun setDiamondListBean(bean: DiamondListBean) {
        MMKVUtil.encodeParcelable(DIAMOND_LIST_BEAN, bean)
    }

    fun getDiamondListBean(): DiamondListBean? {
        return MMKVUtil.decodeParcelable(DIAMOND_LIST_BEAN, DiamondListBean::class.java)
    }

    fun setInAppInfoBean(inAppInfoBean: InAppInfoBean) {
        MMKVUtil.encodeParcelable(In_App_Info_Bean, inAppInfoBean)
    }

    fun getInAppInfoBean(): InAppInfoBean? {
        return MMKVUtil.decodeParcelable(In_App_Info_Bean, InAppInfoBean::class.java)
    }

    /**
     * This is a one-way flag; nothing in this object sets it back to false.
     */
    fun setLanguage() {
        MMKVUtil.encode("SET_LANGUAGE", true)
    }

    fun isSetLanguage(): Boolean {
        return MMKVUtil.decodeBoolean("SET_LANGUAGE")
    }

    /**
     * The same timestamp that is stored is returned, so the caller can use it without reading
     * storage again.
     */
    fun setUserRunAppTime(): Long {
        val now = Date().time
        MMKVUtil.encode(GOOGLE_PLAY_REVIEW, now)
        return now
    }

    fun getUserRunAppTime(): Long {
        val time = MMKVUtil.decodeLong(GOOGLE_PLAY_REVIEW)
        return time
    }

    fun setGooglePlayReviewInfo(info: ReviewTimeInfo) {
        MMKVUtil.encodeParcelable(GOOGLE_PLAY_REVIEW_INFO, info)
    }

    fun getGooglePlayReviewInfo(): ReviewTimeInfo? {
        return MMKVUtil.decodeParcelable(
            GOOGLE_PLAY_REVIEW_INFO,
            ReviewTimeInfo::class.java
        )
    }

    fun getGooglePlayReviewReady(): Boolean {
        return MMKVUtil.decodeBoolean(GOOGLE_PLAY_REVIEW_READY)
    }


    fun getPhoneNumber(): String {
        return MMKVUtil.decodeString(PHONE_NUMBER)
    }

    fun getLastSetAudioLanguage(): String {
        return MMKVUtil.decodeString("AUDIO_LANGUAGE")
    }

    fun setLastSetAudioLanguage(serverLanguage: String) {
        MMKVUtil.encode("AUDIO_LANGUAGE", serverLanguage)
    }

    fun setLanguageList(audioLanguageList: List<AudioLanguage>) {
        val json = Gson().toJson(audioLanguageList)
        MMKVUtil.encode("AUDIO_LANGUAGES", json)
    }

    /**
     * Same rule as the box list: nothing stored yields an empty list.
     */
    fun getLanguageList(): List<AudioLanguage> {
        val audioLanguageListJson = MMKVUtil.decodeString("AUDIO_LANGUAGES")
        val result = ArrayList<AudioLanguage>()
        ("audioLanguageListJson " + audioLanguageListJson).loge()
        if (audioLanguageListJson.isNullOrEmpty()) return result
        val typeToken = object : TypeToken<List<AudioLanguage>>() {}.type
        val readResult: List<AudioLanguage> = Gson().fromJson(audioLanguageListJson, typeToken)
        result.addAll(readResult)
        return result
    }

    fun setOutputLanguage(language: OutputLanguageBean) {
        MMKVUtil.encodeParcelable(OUTPUT_LANGUAGE, language)
    }

    /**
     * When nothing is stored, a bean built from the current app language is returned but not
     * saved, so it follows later language changes until a choice is stored.
     */
    fun getOutputLanguage(): OutputLanguageBean {

        return MMKVUtil.decodeParcelable(
            OUTPUT_LANGUAGE,
            OutputLanguageBean::class.java
        ) ?: run {
            LanguageUtils.getLanguageName()
            OutputLanguageBean(
                LanguageUtils.getServerLanguage(),
                LanguageUtils.getLanguageName()
            )
        }
    }

    /**
     * Same one-way flag pattern as the language, privacy and notification flags.
     */
    fun completeGrade() {
        MMKVUtil.encode("IS_GRADE", true)
    }

    fun getIsGrade(): Boolean {
        return MMKVUtil.decodeBoolean("IS_GRADE")
    }

    fun languageIsZh(): Boolean {
        return LanguageUtils.isZhText()
    }

    fun agreePrivacy() {
        MMKVUtil.encode("IS_AGREE_PRIVACY", true)
    }

    fun isAgreePrivacy(): Boolean {
        return MMKVUtil.decodeBoolean("IS_AGREE_PRIVACY")
    }

    fun setShowNotification() {
        MMKVUtil.encode(IS_SHOW_NOTIFICATION, true)
    }

    fun isShowNotificationDialog(): Boolean {
        return MMKVUtil.decodeBoolean(IS_SHOW_NOTIFICATION)
    }

    //设置会员用户信息
    fun setMemberUser(menberUser: MemberUserBean? = null) {
        MMKVUtil.encodeParcelable("MEMBER_USER", menberUser)
    }

    fun getMemberUser(): MemberUserBean? {
        return MMKVUtil.decodeParcelable("MEMBER_USER", MemberUserBean::class.java)
    }

    //获取用户email
    fun getUserEmail(): String{

        // Email is picked in order: member email, then the config's permission email, then a guest
        // address built from the device id; empty strings are skipped like nulls.
        val memberEmail = getMemberUser()?.memberEmail
        if(!memberEmail.isNullOrEmpty()) return  memberEmail;

        val email = getConfigInfoBean()?.user_permissions?.email
        if(!email.isNullOrEmpty())return email
        return getTouristEmail()
    }

    /**
     * The model id sent depends on region: "qwen-plus" in mainland China, "35" elsewhere.
     */
    fun defaultModel(): String {
        val mode = if (isCnMainland) {
            "qwen-plus"
        } else {
            "35"
        }
        return mode
    }

    //获取默认芯片Model
    fun defaultModelText(): String {
        val mode = if (isCnMainland) {
            Constant.QWEN_PLUS_TX
        } else {
            Constant.GPT_MODE_35_TX
        }
        return mode
    }

    /**
     * Only "35" maps to the 3.5 label; every other value, including empty, gets the 4 label.
     */
    fun getGptType(gptType: String): String {
        val mode =
            if (gptType == "35") {
                Constant.GPT_MODE_35_TX
            } else {
                Constant.GPT_MODE_4_TX
            }
        return mode
    }

    fun getGPTModel(): String {
        return UserInfoDataStore.getCurrentGptTypeSynchronous(appCxt())
    }

    val isCnMainland: Boolean
        get() = Constant.REGION == "Mainland China"

    /**
     * A stored record that fails to decode is removed, so later reads return null at once instead
     * of failing again.
     */
    val user: LoginData?
        get() = try {
            MMKVUtil.decodeParcelable("USERDATA102", LoginData::class.java)
        } catch (e: Exception) {
            MMKVUtil.removeKey("USERDATA102")
            if (EnvConstant.isDebug()) {
                e.printStackTrace()
            }
            null
        }

    /**
     * An empty tracked pid falls back to "100333".
     */
    val pSource: String
        get() {
            val preferencesSourcePid = TrackUtils.getPreferencesSourcePid()
            return preferencesSourcePid.ifEmpty { "100333" }
        }

    /**
     * An empty custom source falls back to the configured source URL.
     */
    val sourceSite: String
        get() {
            var preferencesSourceCustom = TrackUtils.getPreferencesSourceCustom()
            "getSourceSite $preferencesSourceCustom".logd()
            if (preferencesSourceCustom.isEmpty()) {
                preferencesSourceCustom = Constant.SOURCE_URL
            }
            "getSourceSite $preferencesSourceCustom".logd()
            return preferencesSourceCustom
        }

    /**
     * The guest address depends only on the device id, so it stays the same across launches on one
     * device.
     */
    fun getTouristEmail(): String {
        return "guest${DeviceUtil.getDeviceId()}@mail.example"
    }

    /**
     * The voice folder sits under the app's private files directory and is created on first use;
     * the path string is returned either way.
     */
    fun getVoiceDir(): String {
        val dir = App.appCxt.filesDir.absolutePath + "/voice"
        val file = File(dir)
        if (!file.exists()) {
            file.mkdir()
        }
        return dir
    }
}
