/*
 * Plugs into Retrofit to convert request and response bodies with one Gson instance. Request
 * bodies go through NetRequestBodyConverter. Each response converter also gets a label built from
 * the endpoint's POST or GET annotation, which later log and crash messages use to name the
 * endpoint.
 */
package com.ellerix.core.network

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.gson.factory.GsonFactory
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.POST

open class NetConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {
    companion object {
        /**
         * Defaults to the singleton Gson from GsonFactory, so a factory created without arguments
         * shares that instance.
         */
        @JvmOverloads
        fun create(gson: Gson = GsonFactory.getSingletonGson()): NetConverterFactory {
            return NetConverterFactory(gson)
        }
    }

    private fun <T> getAdapter(type: TypeToken<T>, responseUrl: String): NetResponseBodyConverter<T> {
        val adapter = gson.getAdapter(type)
        return NetResponseBodyConverter(gson, adapter, responseUrl)
    }

    /**
     * Returns the first POST or GET value, prefixed with its method; for example, a POST value of
     * v1/login yields post:v1/login. Methods with neither annotation get the fixed text get url
     * fail!.
     */
    private fun getResponseUrl(annotations: Array<Annotation>): String {
        var responseUrl = ""
        for (annotation in annotations) {
            if (annotation is POST) {
                responseUrl = "post:" + annotation.value
                return responseUrl
            }
            if (annotation is GET) {
                responseUrl = "get:" + annotation.value
                return responseUrl
            }
        }
        return "get url fail!"
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        // The adapter is built for the declared parameter type, while the converter itself is
        // typed as Any.
        val adapter = gson.getAdapter(TypeToken.get(type))
        return NetRequestBodyConverter<Any>(gson, adapter)
    }


    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        var responseUrl = getResponseUrl(annotations)
        return getAdapter(TypeToken.get(type), responseUrl)
    }

}
