/*
 * Turns a Retrofit request value into a JSON body: a Gson TypeAdapter writes it through a UTF-8
 * writer into an in-memory okio Buffer, whose bytes become the body.
 */
package com.ellerix.core.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public final class NetRequestBodyConverter<T> implements Converter<T, RequestBody> {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    public final TypeAdapter adapter;
    public final Gson gson;

    public NetRequestBodyConverter(Gson gson, TypeAdapter adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        // Creating the writer through Gson applies that Gson instance's writer settings, such as
        // HTML escaping and null serialization.
        JsonWriter newJsonWriter = this.gson.newJsonWriter(outputStreamWriter);
        this.adapter.write(newJsonWriter, value);
        // Closing flushes the OutputStreamWriter's pending characters into the buffer; reading the
        // buffer before this would lose the tail of the JSON.
        newJsonWriter.close();
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
