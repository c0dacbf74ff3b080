/*
 * Gives Retrofit Gson-based converters for the CBS API, both built from the same Gson instance.
 * Request bodies go through NetRequestBodyConverter and response bodies through
 * CbsResponseBodyConverter. Neither method returns null, so this factory takes every type Retrofit
 * asks it about.
 */
package com.ellerix.feedback.network

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.ellerix.core.network.NetRequestBodyConverter
import com.ellerix.uicore.network.NetResponseBodyConverter
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class CbsNetConverterFactory(private val gson: Gson = Gson()) : Converter.Factory() {

    private fun <T> getAdapter(
        type: TypeToken<T>
    ): NetResponseBodyConverter<T> {
        return CbsResponseBodyConverter(gson, gson.getAdapter(type))
    }

    @Suppress("UNCHECKED_CAST")
    override fun requestBodyConverter(
        type: Type?,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        // The adapter is cast to TypeAdapter<Any> so one converter type can serialize whatever
        // parameter type Retrofit passes in.
        val adapter = gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any>
        return NetRequestBodyConverter<Any>(
            gson,
            adapter
        )
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val typeToken = TypeToken.get(type) // 作用是产生一个TypeToken<T>对象。使用该对象能得到一个type类型。
        return getAdapter(typeToken)
    }

}
