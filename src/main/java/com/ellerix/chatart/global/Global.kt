/*
 * Keeps the app's global settings and cached server data in the MMKV key-value store through
 * MMKVUtil, and exposes each item as a getter and setter pair that must use the same key string.
 * Parcelable beans are stored whole, lists are stored as Gson JSON strings, and one-time flags are
 * only ever written as true here. Only the login token is also cached in memory. Most other reads
 * go back to the store on each call. A few helpers join these values with tracking, device and
 * language data to derive emails, models, directories and source fields.
 */
package com.ellerix.chatart.global

import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.entity.MemberUserBean
import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.chatart.entity.old.AudioLanguage
import com.ellerix.chatart.entity.old.BoxPreList
import com.ellerix.chatart.entity.old.CreateBoxBean
import com.ellerix.chatart.entity.old.OrderConfirmBody
import com.ellerix.chatart.entity.old.OssConfigData
import com.ellerix.chatart.entity.old.ReviewTimeInfo
import com.ellerix.chatart.entity.old.UpdateFlagBean
import com.ellerix.chatart.ui.chat.bean.UseModelBean
import com.ellerix.chatart.ui.draw.purchase.DiamondListBean
import com.ellerix.chatart.ui.main.bean.InAppInfoBean
import com.ellerix.chatart.ui.main.bean.LoginData
import com.ellerix.chatart.ui.setting.bean.OutputLanguageBean
import com.ellerix.chatart.utils.MMKVUtil
import com.ellerix.chatart.utils.TrackUtils
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.entity.UnLoginEvent
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.loge
import com.ellerix.core.utils.DeviceUtil
import com.ellerix.core.utils.LanguageUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.MainScope

import java.io.File
import java.util.Date
import kotlin.random.Random

object Global {

    /**
     * Private key names keep each setter and getter pair on the same entry; changing a key makes
     * the stored value unreadable to the getter.
     */
    private const val DIAMOND_LIST_BEAN = "DIAMOND_LIST_BEAN191"
    private const val GOOGLE_PLAY_REVIEW = "google_play_review"
    private const val GOOGLE_PLAY_REVIEW_INFO = "google_play_review_info_show"
    private const val GOOGLE_PLAY_REVIEW_READY = "is_google_play_review_ready"
    const val IS_SHOW_NOTIFICATION = "IS_SHOW_NOTIFICATION"
    private const val In_App_Info_Bean = "In_App_Info_Bean"
    private const val OUTPUT_LANGUAGE = "output_language"
    private const val PHONE_NUMBER = "102PHONE_NUMBER"
    private const val IS_READ_WIDGET = "IS_READ_WIDGET"
    private const val IS_UPDATE_WIDGET = "IS_UPDATE_WIDGET"

    //内存中缓存的token，为空时从本地存储读取
    private var _token = ""

    /**
     * Reads the store only while the cached token is empty, so a stored empty token is read again
     * on every access; the setter updates the cache and the store together.
     */
    var headToken: String
        get() {
            if (_token.isNotEmpty()) return _token
            val token = MMKVUtil.decodeString("token")
            _token = token
            return _token
        }
        set(token) {
            _token = token
            MMKVUtil.encode("token", token)
        }

    /**
     * The property setter already compiles to setHeadToken(String), so this function needs another
     * JVM name.
     */
    @JvmName("updateHeadToken")
    fun setHeadToken(token: String) {
        headToken = token
    }


    /**
     * Returns false when no config has been saved; otherwise true unless sku_id is exactly 1, so a
     * null user_permissions or a null sku_id (null != 1) also counts as having the right.
     */
    fun isHaveRight(): Boolean {
        val configInfoBean = getConfigInfoBean() ?: return false
        return configInfoBean.user_permissions?.sku_id != 1
    }

    fun setUser(userData: LoginData) {
        LoginData.setUser(userData)
    }

    /**
     * Shares the "ORDER_CONFIRM_BODY" key with the setter and getter below, so a later
     * getOrderConfirmBody returns null until the body is set again.
     */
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
        MMKVUtil.encodeParcelable("UPDATE_FLAGBEAN191", updateFlagBean)
    }

    fun getUpdateFlagBean(): UpdateFlagBean? {
        return MMKVUtil.decodeParcelable("UPDATE_FLAGBEAN191", UpdateFlagBean::class.java)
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
     * Each type gets its own key; for example, type 2 is stored under "CREATE_CLASS_TYPE2".
     */
    fun setCreateTypeSelectIndex(type: Int, value: Int) {
        MMKVUtil.encode("CREATE_CLASS_TYPE$type", value)
    }

    fun getCreateTypeSelectIndex(type: Int): Int? {
        return MMKVUtil.decodeInt("CREATE_CLASS_TYPE$type")
    }

    /**
     * A null number is stored as an empty string, so getPhoneNumber never sees null from this
     * path.
     */
    fun setPhoneNumber(number: String?) {
        MMKVUtil.encode(
            PHONE_NUMBER,
            number ?: "",
        )
    }

    /**
     * Both accessors are named phoneNumber on the JVM (they differ by parameter count) so they
     * don't clash with getPhoneNumber and setPhoneNumber.
     */
    var phoneNumber: String
        @JvmName("phoneNumber") get() = getPhoneNumber()
        @JvmName("phoneNumber") set(number) = setPhoneNumber(number)

    fun setCreateBoxBeanList(createBoxBeanList: List<CreateBoxBean>) {
        val json = Gson().toJson(createBoxBeanList)
        MMKVUtil.encode("CREATE_BOX_BEANLIST", json)
    }

    /**
     * Returns a new mutable list each time, empty when nothing is stored; the raw JSON is logged
     * at error level before it is parsed.
     */
    fun getCreateBoxBeanList(): List<CreateBoxBean> {
        val json = MMKVUtil.decodeString("CREATE_BOX_BEANLIST")
        val result = ArrayList<CreateBoxBean>()
        ("getCreateBoxBeanList " + json).loge()
        if (json.isNullOrEmpty()) return result
        // The anonymous TypeToken subclass keeps the generic List<CreateBoxBean> type so Gson
        // builds CreateBoxBean items.
        val typeToken = object : TypeToken<List<CreateBoxBean>>() {}.type
        val readResult: List<CreateBoxBean> = Gson().fromJson(json, typeToken)
        result.addAll(readResult)
        return result
    }
    /**
     * Each chat_type has its own cached list, under a key formed by appending the type to
     * "BOX_PRELIST_191".
     */
    fun setBoxPrelist(chat_type: Int, boxPreList: BoxPreList) {
        MMKVUtil.encodeParcelable("BOX_PRELIST_191$chat_type", boxPreList)
    }
    fun getBoxPrelist(chat_type: Int): BoxPreList? {
        return MMKVUtil.decodeParcelable(
            "BOX_PRELIST_191$chat_type",
            BoxPreList::class.java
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

    fun setLanguage() {
        MMKVUtil.encode("SET_LANGUAGE", true)
    }

    fun isSetLanguage(): Boolean {
        return MMKVUtil.decodeBoolean("SET_LANGUAGE")
    }

    /**
     * Stores the current epoch time in milliseconds and returns that same value, so the caller
     * doesn't need to read it back.
     */
    fun setUserRunAppTime(): Long {
        val now = Date().time
        MMKVUtil.encode(GOOGLE_PLAY_REVIEW, now)
        return now
    }

    val userRunAppTime: Long
        get() {
            return MMKVUtil.decodeLong(GOOGLE_PLAY_REVIEW)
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

    /**
     * Nothing in this object writes this flag, so its value comes only from other code that uses
     * the same key.
     */
    fun getGooglePlayReviewReady(): Boolean {
        return MMKVUtil.decodeBoolean(GOOGLE_PLAY_REVIEW_READY)
    }


    fun getPhoneNumber(): String {
        return MMKVUtil.decodeString(PHONE_NUMBER)
    }

    var lastSetAudioLanguage: String
        get() = MMKVUtil.decodeString("AUDIO_LANGUAGE")
        set(serverLanguage) {
            MMKVUtil.encode("AUDIO_LANGUAGE", serverLanguage)
        }

    fun setLanguageList(audioLanguageList: List<AudioLanguage>) {
        val json = Gson().toJson(audioLanguageList)
        MMKVUtil.encode("AUDIO_LANGUAGES", json)
    }

    /**
     * Same pattern as getCreateBoxBeanList: an empty string or missing JSON gives an empty list,
     * and the parsed items are copied into a fresh ArrayList.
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
     * When no choice is stored, builds a bean from the current LanguageUtils values without saving
     * it, so the default follows the system language until setOutputLanguage is called.
     */
    fun getOutputLanguage(): OutputLanguageBean {

        return MMKVUtil.decodeParcelable(
            OUTPUT_LANGUAGE,
            OutputLanguageBean::class.java
        ) ?: run {
            LanguageUtils.languageName
            OutputLanguageBean(
                LanguageUtils.serverLanguage,
                LanguageUtils.languageName
            )
        }
    }

    /**
     * One-way flag; this object has no call that clears it.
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

    /**
     * One-way flag read by isAgreePrivacy; this object has no call that resets it to false.
     */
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

        val memberEmail = getMemberUser()?.memberEmail
        if(!memberEmail.isNullOrEmpty()) return  memberEmail;

        val email = getConfigInfoBean()?.user_permissions?.email
        if(!email.isNullOrEmpty())return email
        return touristEmail
    }

    /**
     * Returns a model code, not display text; getGptType maps only "35" to the 3.5 text, so
     * getGptType("qwen-plus") returns GPT_MODE_4_TX.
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

    fun getGptType(gptType: String): String {
        val mode =
            if (gptType == "35") {
                Constant.GPT_MODE_35_TX
            } else {
                Constant.GPT_MODE_4_TX
            }
        return mode
    }

    /**
     * The code of the model the user chose for chat, or the default model until one is chosen.
     */
    val GPTModel: String
        get() = UseModelBean.useModel.code

    /**
     * GPTModel and gPTModel would both compile to getGPTModel, so this getter is renamed on the
     * JVM.
     */
    val gPTModel: String
        @JvmName("gptModelCode") get() = GPTModel

    /**
     * Exact string comparison, so any other spelling of REGION counts as outside the mainland.
     */
    val isCnMainland: Boolean
        get() = Constant.REGION == "Mainland China"

    /**
     * A record that fails to decode is deleted and null is returned, so later reads return null
     * without throwing; the stack trace is printed only in debug builds.
     */
    val user: LoginData?
        get() = try {
            MMKVUtil.decodeParcelable("USERDATA191", LoginData::class.java)
        } catch (e: Exception) {
            MMKVUtil.removeKey("USERDATA191")
            if (EnvConstant.isDebug()) {
                e.printStackTrace()
            }
            null
        }

    /**
     * An empty tracked pid falls back to [Constant.ANDROID_PID].
     */
    val sourcePid: String
        get() {
            val preferencesSourcePid = TrackUtils.getPreferencesSourcePid()
            return preferencesSourcePid.ifEmpty { Constant.ANDROID_PID }
        }

    /**
     * Falls back to Constant.SOURCE_URL when no custom source was tracked, and logs the value
     * before and after the fallback.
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
     * Built anew on each call from the device id, so it stays the same only as long as DeviceUtil
     * returns the same id.
     */
    val touristEmail: String
        get() = "guest${DeviceUtil.getDeviceId()}@mail.example"

    /**
     * Has a side effect: creates the voice directory under the app's files directory if it is
     * missing, then returns its absolute path.
     */
    val voiceDir: String
        get() {
            val dir = ChatArtApp.appCxt.filesDir.absolutePath + "/" + Constant.VOICE_DIR
            val file = File(dir)
            if (!file.exists()) {
                file.mkdir()
            }
            return dir
        }

    /**
     * The property getter already compiles to getVoiceDir(), so this function needs another JVM
     * name; getSourceSite below has the same clash.
     */
    @JvmName("voiceDirPath")
    fun getVoiceDir(): String = voiceDir

    @JvmName("sourceSiteName")
    fun getSourceSite(): String = sourceSite

    /**
     * The tourist code from the install tracking, else the one the last login returned.
     */
    fun touristsCode(): String =
        TrackUtils.getPreferencesTouristsCode().ifEmpty { LoginData.getUser()?.touristsCode.orEmpty() }

    /**
     * Set by a deferred Facebook app link that asks for the weekly offer.
     */
    var enableShowWeek: Boolean = false

    /**
     * A unique name for an image uploaded from memory.
     */
    fun getFileName(): String = "${System.currentTimeMillis()}${Random.nextInt(10000)}.jpg"

    /**
     * The device id, not a login id, becomes the Firebase Analytics user id.
     */
    fun setUserIdFirebaseAnalyticsHelper() {
        FirebaseAnalyticsHelper.setUserId(DeviceUtil.getDeviceId())
    }

    /**
     * Whether the user has opened the widget settings, which hides their red dot.
     */
    fun isReadWidget(): Boolean = MMKVUtil.decodeBoolean(IS_READ_WIDGET)

    fun setReadWidget() {
        MMKVUtil.encode(IS_READ_WIDGET, true)
    }

    /**
     * Whether the home-screen widgets have been refreshed with the user's settings once.
     */
    fun isUpdateWidget(): Boolean = MMKVUtil.decodeBoolean(IS_UPDATE_WIDGET)

    fun setUpdateWidget() {
        MMKVUtil.encode(IS_UPDATE_WIDGET, true)
    }

    /**
     * The user side of the app, for code that must send the user back to login.
     */
    val userApp: Global
        get() = this

    /**
     * Raises UnLoginEvent; MainActivity answers it by logging in again (or opening login).
     */
    fun toLogin() {
        // Emits through a new MainScope, so the emission runs on the main dispatcher.
        with(MutableFlowEvent) { MainScope().emitEvent(UnLoginEvent) }
    }
}
