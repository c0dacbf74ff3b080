/*
 * Turns a Retrofit response body into T in two passes. The whole JSON is first parsed as an
 * AppResponseResult envelope. Only the value from its getData() is then written back to JSON and
 * read with the adapter for T. convert reads and closes the body, and handleNetResult does the
 * unwrapping.
 */
package com.ellerix.uicore.network;

import com.ellerix.core.network.AppResponseResult;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class NetResponseBodyConverter<T> implements Converter<ResponseBody, T> {

  protected Gson gson;
  protected TypeAdapter<T> adapter;

  public NetResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.adapter = adapter;
    this.gson = gson;
  }

  public T handleNetResult(String responseBody) throws IOException {
    AppResponseResult appResponseResult;

    try {
      appResponseResult = gson.fromJson(responseBody, AppResponseResult.class);
    } catch (JsonSyntaxException ex) {
      ex.printStackTrace();
      // Malformed JSON is printed and rethrown unchanged, so Retrofit still sees the failure.
      throw ex;
    }

    // Re-serializing means any other envelope fields never reach T; only the text of getData() is
    // fed to the adapter through a fresh JsonReader.
    return adapter.read(gson.newJsonReader(
        new InputStreamReader(new ByteArrayInputStream(gson.toJson(appResponseResult.getData()).getBytes()))));
  }

  @Override
  public T convert(ResponseBody value) throws IOException {
    try {
      String response = value.string();
      return handleNetResult(response);
    } finally {
      // Closing in finally releases the body even when reading or parsing throws.
      value.close();
    }
  }
}
