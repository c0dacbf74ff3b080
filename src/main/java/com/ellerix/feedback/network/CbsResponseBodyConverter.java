/*
 * Unwraps a JSON envelope before the inherited adapter reads the payload. handleNetResult parses
 * the body as AppResponseResult and throws ApiException unless its code is 1. It then serializes
 * the data field back to JSON, so the adapter reads only that part. A body that is a JSON string
 * rather than an object is returned as it came.
 */
package com.ellerix.feedback.network;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.ellerix.uicore.network.ApiException;
import com.ellerix.core.network.AppResponseResult;
import com.ellerix.uicore.network.NetResponseBodyConverter;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class CbsResponseBodyConverter<T> extends NetResponseBodyConverter<T> {
    public CbsResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        super(gson, adapter);
    }

    @Override
    public T handleNetResult(String response) throws IOException {
        AppResponseResult result;
        try {
            result = gson.fromJson(response, AppResponseResult.class);
        } catch (JsonSyntaxException e) {
            // A bare JSON string cannot map to AppResponseResult, and Gson reports that with this
            // message, so the raw text is cast to T and returned.
            if (e.getMessage().contains("Expected BEGIN_OBJECT but was STRING")) {
                return (T) response;
            }
            e.printStackTrace();
            throw e;
        }
        if (result.getCode() != 1) {
            throw new ApiException(result.getCode(), result.getMsg());
        }
        if (result.getData() == null) {
            return null;
        }
        try {
            // Code 1 with null data has already returned null, so the adapter only ever sees
            // non-null data re-encoded as JSON.
            InputStream inputStream = new ByteArrayInputStream(gson.toJson(result.getData()).getBytes());
            return adapter.read(gson.newJsonReader(new InputStreamReader(inputStream)));
        } catch (IllegalStateException e) {
            throw new JsonIOException("");
        }
    }
}
