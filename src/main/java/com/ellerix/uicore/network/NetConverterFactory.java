/*
 * Plugs Gson-based conversion into Retrofit in both directions, sharing one Gson instance.
 * Response bodies go to NetResponseBodyConverter, which unwraps an AppResponseResult envelope
 * before reading the target type. Request bodies go to NetRequestBodyConverter with the adapter
 * Gson resolves for the parameter type.
 */
package com.ellerix.uicore.network;

import com.ellerix.core.network.NetRequestBodyConverter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class NetConverterFactory extends Converter.Factory {
  private final Gson gson;

  public static NetConverterFactory create() {
    return create(new Gson());
  }

  public <T> NetResponseBodyConverter<T> getAdapter(TypeToken<T> type) {
    return new NetResponseBodyConverter<>(gson, gson.getAdapter(type));
  }

  public static NetConverterFactory create(Gson gson) {
    // Rejects null here rather than letting it fail later at the first getAdapter call.
    if (gson == null) throw new NullPointerException("gson == null");
    return new NetConverterFactory(gson);
  }

  private NetConverterFactory(Gson gson) {
    this.gson = gson;
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type,
      Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {

    TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));

    return new NetRequestBodyConverter<>(gson, adapter);
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
      Retrofit retrofit) {
    // Shares the adapter lookup with getAdapter, so a type Gson cannot adapt fails while Retrofit
    // asks for the converter, not on the first response.
    return getAdapter(TypeToken.get(type));
  }
}
