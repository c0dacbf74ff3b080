package androidx.work.impl.utils;

import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import com.alibaba.fastjson.asm.MethodWriter;
import com.alibaba.fastjson.parser.JSONLexerBase;
import com.alibaba.fastjson.parser.JSONScanner;
import com.android.billingclient.api.BillingResult;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.ellerix.chatart.ext.AnyExtKtKt;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Small shared helpers pulled out of call sites. Each one keeps its call site's argument order
 * exactly, and that is why some parameter names do not follow the order of the values.
 */
public abstract class a_2 {
    public static int e(int a, int c, int b, int offset, int minimum) {
        // The multiply runs before the divide in int arithmetic, so a*c can overflow. For example
        // a=10, c=3, b=4, offset=1, minimum=5 gives 30/4+1=8, and the result is never below the
        // minimum.
        return Math.max(a * c / b + offset, minimum);
    }

    public static HashMap s(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static Bundle f(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /**
     * Emits the method call instruction first, then hands back a fresh builder for the caller's
     * next text.
     */
    public static StringBuilder r(MethodWriter methodWriter, int opcode, String owner, String name, String descriptor) {
        methodWriter.visitMethodInsn(opcode, owner, name, descriptor);
        return new StringBuilder();
    }

    public static HashMap t(String key1, String value1, String key2, String value2) {
        HashMap map = new HashMap();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }

    /**
     * Writes the list size before the caller writes the elements, so a reader can read the count
     * first. The list must not change between this call and the writes.
     */
    public static Iterator u(List list, Parcel dest) {
        dest.writeInt(list.size());
        return list.iterator();
    }

    public static BillingResult i(int responseCode, String debugMessage) {
        BillingResult.Builder builder = BillingResult.newBuilder();
        builder.setResponseCode(responseCode);
        builder.setDebugMessage(debugMessage);
        return builder.build();
    }

    /**
     * Reads the char at base+argEnd+pos. The sum can go past the end of the input, and then charAt
     * decides what comes back.
     */
    public static char a(int pos, int argEnd, int base, JSONLexerBase lexer) {
        return lexer.charAt(base + argEnd + pos);
    }

    public static char b(int pos, int argEnd, int base, JSONScanner scanner) {
        return scanner.charAt(base + argEnd + pos);
    }

    /**
     * Equals 2*(a/b)+c, with each division truncated first. For example a=7, b=2, c=1 gives
     * 3+3+1=7, not 8. A b of zero throws ArithmeticException.
     */
    public static int c(int a, int b, int c) {
        return (a / b) + (a / b) + c;
    }

    /**
     * Reads the binder before recycling the parcel, so the parcel must not be used after this
     * call.
     */
    public static IObjectWrapper j(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * Adds the annotation to the builder, and gives back a descriptor holding a copy, so later
     * builder changes do not reach it.
     */
    public static FieldDescriptor k(AtProtobuf atProtobuf, FieldDescriptor.Builder builder) {
        return builder.withProperty(atProtobuf.build()).build();
    }

    public static String m(int i, String str, String str2, String str3, String str4) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    public static String n(String str, String str2, List list) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(list);
        sb.append(str2);
        return sb.toString();
    }

    public static String o(String str, Type type) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(type);
        return sb.toString();
    }

    public static String p(String str, boolean flag) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(flag);
        return sb.toString();
    }

    public static String q(StringBuilder builder, String c, String objectRef, String b, String argString) {
        builder.append(c);
        builder.append(objectRef);
        builder.append(b);
        builder.append(argString);
        return builder.toString();
    }

    public static Flow v(Object obj, Continuation continuation) {
        return AnyExtKtKt.asFlow(obj);
    }

    public static void x(String s, String tag, Throwable e) {
        Log.e(tag, new StringBuilder(s).append(e).toString());
    }
}
