/*
 * OkHttp interceptor that rebuilds each outgoing request. It copies the original headers, then
 * sets language, client type, version, device id and market-source headers. When a token is stored
 * and the URL contains EnvConstant.BASE_URL, it adds Member-Token. If encryption is also on and
 * the body check passes, it AES-encrypts the GET query or POST body and adds an enc header.
 * Requests that are not encrypted keep their original method and body, and the rebuilt request is
 * passed on down the chain.
 */
package com.selrinor.chatai.network

import android.text.TextUtils
import com.selrinor.chatai.entity.EncryBody
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.global.Constant
import com.selrinor.chatai.global.EnvConstant
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.utils.AESUtil
import com.selrinor.chatai.utils.DeviceUtil
import com.selrinor.chatai.utils.LanguageUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.IOException
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

/**
 * 网络请求拦截器，添加请求头
 */
class CommonHeaderInterceptor : Interceptor {
    private val TAG = "CommonHeaderInterceptor"
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        //老的请求request
        val oldRequest = chain.request()
        //创建一个新的Request的创建者builder
        val builder = oldRequest.newBuilder()

        //获取原始的请求header
        val oldHeaders = oldRequest.headers
        // oldHeaders[name] gives the last value of a repeated header, and builder.header replaces
        // any existing values, so each name ends up with a single value.
        val headerNames = oldHeaders.names()
        //遍历原始Header,获取属性内容设置给构造器
        for (headerName in headerNames) {
            val header = oldHeaders[headerName]
            header?.let {
                builder.header(headerName, header)
            }
        }
        //添加公共头部  设置成自己项目所需要的参数
        val headToken = Global.headToken
        val Language = LanguageUtils.getServerLanguage()
        logd("Language $Language "+oldRequest.url, TAG)
        builder.header("Language", Language)
        // 添加自定义请求头
        builder.header("User-Type", "android")
        builder.header("Version", "2.5.7")
        builder.header("App-Type", "1")
        //Identity-Id 客户端标识ID
        val uuid = DeviceUtil.getNativeDeviceId()
        builder.header("Identity-Id", uuid)
        //应用市场来源
        val sourceUrl = if (Global.isCnMainland() && !Constant.SOURCE_URL.contains("cn")){
            "${Constant.SOURCE_URL}_cn"
        }else Constant.SOURCE_URL
        logd("Authorization sourceUrl $sourceUrl")
        builder.header("APP-Market", sourceUrl)

        // This value is only logged; the branches below repeat the same check.
        val isAESencrypt = EnvConstant.isAESencrypt && isUploadingFile(oldRequest.body)
        logd( " Authorization: isAESencrypt ${EnvConstant.isAESencrypt} $isAESencrypt  token: ${!TextUtils.isEmpty(headToken)}",TAG)
        // Calls to URLs without BASE_URL, or made while no token is stored, go out without
        // Member-Token and without encryption.
        if(!TextUtils.isEmpty(headToken)&&oldRequest.url.toString().contains(EnvConstant.BASE_URL)){
            builder.header("Member-Token", headToken.toString())
            if (EnvConstant.isAESencrypt&&isUploadingFile(oldRequest.body)) {
                /**
                 * 当开启请求加密enc时，客户端在header中添加enc加密标识字段值为
                 * ngeMqNvAJYWiRXZjUBjNxQ==
                 * 用于标识此请求需要进行请求参数的加密。
                 */
                builder.header("enc", "ngeMqNvAJYWiRXZjUBjNxQ==")
                val method =oldRequest.method
                // The whole query string is encrypted into one data parameter, so "a=1&b=2"
                // becomes "data=<cipher>". A GET with no query keeps its URL.
                if(method=="GET"){
                    var httpUrl = oldRequest.url
                    logd("oldRequest.method Get ${httpUrl.query}",TAG)
                    val query = httpUrl.query
                    if(query!=null){
                        val encryGet = AESUtil.encrypt(message = query)
                        httpUrl = httpUrl.newBuilder().query("data=$encryGet").build()
                    }
                    builder.method(oldRequest.method, oldRequest.body)
                    builder.url(httpUrl)
                }else if (method=="POST"){
                    // 构造新的body
                    builder.method(oldRequest.method, newBody(oldRequest))
                }
            }
        }
        // Whenever encryption does not apply, the original method and body are set again, so only
        // the paths above change the body.
        if (!EnvConstant.isAESencrypt || !isUploadingFile(oldRequest.body)){
            builder.method(oldRequest.method, oldRequest.body)
        }
        // Set last, so it overrides any User-Agent copied from the original request.
        builder.header("User-Agent", "android")
        return chain.proceed(builder.build())
    }

    //上传文件不进行加密
    private fun isUploadingFile(requestBody: RequestBody?):Boolean{
        val isUploadingFile = requestBody?.contentType()?.type != "multipart"
                && requestBody?.contentType()?.subtype != "form-data"
        return isUploadingFile
    }
    /**
     * Form fields become a flat JSON object of strings, so a=1 gives {"a":"1"}, and a repeated
     * name keeps its last value. Any other body is read as UTF-8 text. Either way the text is
     * encrypted, wrapped in EncryBody and sent as NetRequestBodyConverter.MEDIA_TYPE.
     */
    private fun newBody(oldRequest: Request): RequestBody? {
        val encryBody = if(oldRequest.body is FormBody){
            val bodyStr = Gson().toJson(JsonObject() .apply {
                val formBody = oldRequest.body as FormBody
                val formSize = formBody.size
                for (i in 0 until formSize) {
                    addProperty(formBody.name(i), formBody.value(i))
                }
            })
            val jsonStr = AESUtil.encrypt(message = bodyStr)
            Gson().toJson(EncryBody(jsonStr))
        }else{
            val reqBody = bodyToString(oldRequest.body)
            val jsonStr = AESUtil.encrypt(message = reqBody)
            Gson().toJson(EncryBody(jsonStr))
        }
        // 构建新的请求体
        val body = encryBody.toRequestBody(NetRequestBodyConverter.MEDIA_TYPE)
        logd("网络请求参数:${bodyToString(oldRequest.body)}  加密后参数:${bodyToString(body)}",TAG)
        return body
    }

    /**
     * Writes the body into an okio Buffer and reads it back as UTF-8; a null body gives an empty
     * result.
     */
    private fun bodyToString(request: RequestBody?): String {
        if(request==null) return ""
        val buffer = Buffer()
        request.writeTo(buffer)
        val utf8 = buffer.readUtf8()
        return utf8
    }
}
