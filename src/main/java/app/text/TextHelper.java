/*
 * Static helpers that chain values onto StringBuilders, combine a few ints or floats, and read or
 * write Parcel data. Methods named concat or newBuilder start a fresh builder. Those that take a
 * builder append to the caller's, and when they return a String they take a toString snapshot
 * while the builder keeps its contents. Arithmetic uses plain int or float operations, so int
 * results wrap on overflow.
 */
package app.text;

import ando.file.core.FileLogger;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * String building, arithmetic and parcel helpers.
 */
public abstract class TextHelper {

    /**
     * Returns nothing because the caller's builder is changed in place; a null string is appended
     * as the text "null".
     */
    public static void appendFour(StringBuilder builder, String category, String part1, String part2, String part3) {
        builder.append(category).append(part1).append(part2).append(part3);
    }

    public static void appendThree(StringBuilder builder, String data, String label, String workerId) {
        builder.append(data).append(label).append(workerId);
    }

    public static void logError(Throwable t, StringBuilder action, FileLogger log) {
        // A throwable with no message gives null here, which is appended as "null"; the action
        // builder keeps the appended message after the call.
        String message = t.getMessage();
        action.append(message);
        log.e(action.toString());
    }

    public static int sumFour(int dt, int md, int b, int ms) {
        // Overflow wraps silently, for example Integer.MAX_VALUE + 1 gives Integer.MIN_VALUE.
        return dt + md + b + ms;
    }

    public static int sumAndSubtract(int e, int f, int payload, int workerId) {
        // Evaluated left to right: 10 + 5 - 3 - 2 gives 10.
        return e + f - payload - workerId;
    }

    public static float scaleOffset(float l, float r, float inputToSelectionScale, float origin) {
        // With l = 5, r = 2, scale 0.5 and origin 1, the result is 2.5.
        return (l - r) * inputToSelectionScale + origin;
    }

    public static int divideOffset(int width, int size, int divisor, int offset) {
        // Integer division truncates toward zero: (10 - 3) / 2 + 1 gives 4. A zero divisor
        // throws ArithmeticException.
        return (width - size) / divisor + offset;
    }

    public static int hashScale(int result, int prime, List<?> list) {
        // An empty list hashes to 1, so result 0 with prime 31 gives 31; a null list throws
        // NullPointerException.
        return (list.hashCode() + result) * prime;
    }

    public static int readParcelableInto(Parcelable.Creator<?> creator, Parcel parcel, ArrayList savedStates, int stateIndexInNavigator, int step) {
        // Reading advances the parcel's position, so each call consumes the next stored object
        // before the index moves on by step.
        savedStates.add(creator.createFromParcel(parcel));
        return stateIndexInNavigator + step;
    }

    public static Object elementFromEnd(ArrayList<?> list, int indexFromEnd) {
        // indexFromEnd 1 returns the last element; 0 or a value above size throws
        // IndexOutOfBoundsException.
        return list.get(list.size() - indexFromEnd);
    }

    public static String concatIntString(int id, String prefix) {
        // id 7 and prefix "x" give "x7".
        return new StringBuilder(prefix).append(id).toString();
    }

    public static String concatUri(Uri uri, String prefix) {
        return new StringBuilder(prefix).append(uri).toString();
    }

    public static String concatIntStrings(int number, String prefix, String suffix) {
        // For 3, "[" and "]" the result is "[3]".
        return new StringBuilder(prefix).append(number).append(suffix).toString();
    }

    public static String appendLongAndString(long total, String suffix, StringBuilder message) {
        message.append(total).append(suffix);
        return message.toString();
    }

    public static String concatTwo(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    public static String concatThree(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    public static String concatFour(String a, String b, String c, String d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }

    public static String concatFive(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    public static String appendListAndString(String text, List<?> list, StringBuilder builder) {
        // The list's toString goes first and the text second, the reverse of the parameter order:
        // [1, 2] with "x" gives "[1, 2]x".
        builder.append(list).append(text);
        return builder.toString();
    }

    public static String appendIntAndChar(StringBuilder builder, int number, char separator) {
        // For 5 and ',' the builder gains "5,".
        builder.append(number).append(separator);
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        builder.append(first).append(second);
        return builder.toString();
    }

    public static String appendThreeStrings(StringBuilder builder, String first, String second, String third) {
        builder.append(first).append(second).append(third);
        return builder.toString();
    }

    public static String appendBoolAndChar(StringBuilder builder, boolean value, char chr) {
        // The boolean is appended as "true" or "false".
        builder.append(value).append(chr);
        return builder.toString();
    }

    public static String appendBoolAndString(StringBuilder builder, boolean value, String text) {
        builder.append(value).append(text);
        return builder.toString();
    }

    /**
     * Builder-returning variant of {@link #concatIntStrings}.
     */
    public static StringBuilder newBuilderIntStrings(int id, String prefix, String suffix) {
        return new StringBuilder(prefix).append(id).append(suffix);
    }

    public static StringBuilder newBuilderOne(String methodTag) {
        return new StringBuilder().append(methodTag);
    }

    public static StringBuilder newBuilderTwo(String uid, String suffix) {
        return new StringBuilder().append(uid).append(suffix);
    }

    public static StringBuilder newBuilderThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static StringBuilder newBuilderFour(String a, String b, String c, String d, String e) {
        // Joins all five strings in argument order, starting from a.
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /**
     * Two sequential ints written to the same parcel.
     */
    public static void writeIntPair(Parcel dest, int flags, Integer state) {
        // A reader must read flags and then state in this order. state is unboxed, so a null
        // Integer throws NullPointerException after flags has already been written.
        dest.writeInt(flags);
        dest.writeInt(state);
    }
}
