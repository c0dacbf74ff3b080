/*
 * Stateless static helpers that each bundle a short call sequence: integer arithmetic, one- or
 * two-entry maps and bundles, string concatenation, parcel reading and writing, billing and
 * field-descriptor builders, and error logging. Calls are independent, so any order works.
 */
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

public abstract class CallSiteHelpers {
    public static int scaleWithMinimum(int a, int c, int b, int offset, int minimum) {
        // Integer division truncates after multiplying: a=7, c=3, b=2, offset=1, minimum=10 gives
        // 21/2=10, plus 1 is 11, above the floor, so 11; b=0 throws ArithmeticException and a*c
        // can overflow before dividing.
        return Math.max(a * c / b + offset, minimum);
    }

    public static HashMap singleEntryMap(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static Bundle singleStringBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static StringBuilder visitMethodInsnThenNewBuilder(MethodWriter methodWriter, int opcode, String owner, String name, String descriptor) {
        // The instruction is emitted first; the returned builder is new and empty, unrelated to
        // the writer.
        methodWriter.visitMethodInsn(opcode, owner, name, descriptor);
        return new StringBuilder();
    }

    public static HashMap twoEntryMap(String key1, String value1, String key2, String value2) {
        HashMap map = new HashMap();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }

    public static Iterator writeSizeThenIterate(List list, Parcel dest) {
        // The size is written before any element so a reader can read the count first; callers
        // then write each element from the returned iterator.
        dest.writeInt(list.size());
        return list.iterator();
    }

    public static BillingResult buildBillingResult(int responseCode, String debugMessage) {
        BillingResult.Builder builder = BillingResult.newBuilder();
        builder.setResponseCode(responseCode);
        builder.setDebugMessage(debugMessage);
        return builder.build();
    }

    public static char lexerCharAt(int pos, int argEnd, int base, JSONLexerBase lexer) {
        // The three offsets are summed into one absolute index, e.g. base 10, argEnd 2, pos 1
        // reads index 13.
        return lexer.charAt(base + argEnd + pos);
    }

    public static char scannerCharAt(int pos, int argEnd, int base, JSONScanner scanner) {
        return scanner.charAt(base + argEnd + pos);
    }

    public static int twiceQuotientPlus(int a, int b, int c) {
        // Each quotient truncates on its own: a=7, b=2, c=1 gives 3+3+1=7, not 2*7/2+1=8; b=0
        // throws ArithmeticException.
        return (a / b) + (a / b) + c;
    }

    public static IObjectWrapper readObjectWrapperAndRecycle(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The binder is read before recycling; the parcel goes back to the pool, so the caller
        // must not touch it afterwards.
        parcel.recycle();
        return wrapper;
    }

    /**
     * Adds the annotation to the builder, and gives back a descriptor holding a copy, so later
     * builder changes do not reach it.
     */
    public static FieldDescriptor buildFieldDescriptor(AtProtobuf atProtobuf, FieldDescriptor.Builder builder) {
        return builder.withProperty(atProtobuf.build()).build();
    }

    public static String concatIntAndStrings(int number, String prefix, String part1, String part2, String part3) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(number);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        return sb.toString();
    }

    public static String concatList(String prefix, String suffix, List list) {
        StringBuilder sb = new StringBuilder(prefix);
        // The list is appended through its toString, e.g. [1, 2], or the text null for a null
        // list.
        sb.append(list);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concatType(String prefix, Type type) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(type);
        return sb.toString();
    }

    public static String concatBoolean(String prefix, boolean flag) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(flag);
        return sb.toString();
    }

    public static String appendFourStrings(StringBuilder builder, String part1, String part2, String part3, String part4) {
        builder.append(part1);
        builder.append(part2);
        builder.append(part3);
        builder.append(part4);
        // Appends into the caller's builder, so it keeps the added text after the call.
        return builder.toString();
    }

    public static Flow asFlow(Object value, Continuation continuation) {
        return AnyExtKtKt.asFlow(value);
    }

    public static void logErrorWithThrowable(String message, String tag, Throwable e) {
        // The throwable is appended via its toString, so only its class and message reach the log,
        // not its stack trace.
        Log.e(tag, new StringBuilder(message).append(e).toString());
    }
}
