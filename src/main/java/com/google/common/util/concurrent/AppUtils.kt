/*
 * Groups stateless static helpers: debug and error logging, display metrics from several
 * application holders, intent and string building, size sums, unsigned element lookups and
 * resource release. The three debug-log helpers each build one message and route it through
 * logdMasked, whose mask picks the tag. No state is kept, so calls need no particular order.
 * closeResource chooses its release step by the runtime type of its argument.
 */
package com.google.common.util.concurrent

import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.util.DisplayMetrics
import android.util.Log

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.fragment.app.FragmentActivity

import com.google.protobuf.CodedOutputStream
import com.ellerix.chatart.ChatArtApp
import com.ellerix.core.ext.appCxt
import com.ellerix.core.ext.logd
import com.ellerix.uicore.UiCoreApp
import com.umeng.commonsdk.debug.UMLogUtils

import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.FunctionImpl
import kotlin.ranges.IntRange
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker

object AppUtils {
    // A set first bit in the caller's mask leaves the tag to logd's default value.
    private fun logdMasked(message: String, tag: String?, mask: Int) {
        // With mask 3 the low bit is set and logd runs without a tag. With mask 2 the bit is
        // clear, so tag must be non-null or the !! throws NullPointerException.
        if ((mask and 1) != 0) message.logd() else message.logd(tag!!)
    }

    @JvmStatic
    fun logDebugPrefixed(prefix: String, suffix: String, tag: String?, mask: Int, marker: Any?) {
        logdMasked(prefix + suffix, tag, mask)
    }

    @JvmStatic
    fun logDebugFlag(prefix: String, tag: String?, flag: Boolean, mask: Int, marker: Any?) {
        logdMasked(prefix + flag, tag, mask)
    }

    @JvmStatic
    fun getBooleanFlag(field: Flags.BooleanFlagField, flags: Int, expression: String): Boolean =
        field[flags]

    @JvmStatic
    fun appendUrl(prefix: String, builder: StringBuilder): String {
        // The URL is appended to the caller's builder. The returned string therefore includes any
        // text already in it, and the builder keeps the change.
        builder.append(UMLogUtils.makeUrl(prefix))
        return builder.toString()
    }

    @JvmStatic
    fun computeScaledOffset(center: Float, scale: Float, pivot: Float, size: Float): Float =
        (pivot - center * scale) * size

    @JvmStatic
    fun sumEncodedSizes(sizeA: Int, sizeB: Int, sizeC: Int): Int =
        CodedOutputStream.a0(sizeA) + sizeB + sizeC

    @JvmStatic
    fun sumEncodedSizesWide(value: Int, sizeA: Int, sizeB: Int, sizeC: Int): Int =
        CodedOutputStream.c0(value) + sizeA + sizeB + sizeC

    @JvmStatic
    fun endInclusivePlus(offset: Int, range: IntRange): Int =
        range.endInclusive + offset

    @JvmStatic
    fun plus(value: UInt, offset: Int): UInt {
        // A negative offset wraps through toUInt, so 5u plus -1 becomes 5u + 4294967295u, which
        // overflows back to 4u.
        return value + offset.toUInt()
    }

    @JvmStatic
    fun Intent(context: Context, destination: Class<*>, key: String, value: Int): Intent {
        val intent = Intent(context, destination)
        intent.putExtra(key, value)
        return intent
    }

    @JvmStatic
    fun createActivityIntent(checked: FragmentActivity, expression: String, activity: FragmentActivity, destination: Class<*>): Intent {
        return Intent(activity, destination)
    }

    @JvmStatic
    fun appDisplayMetrics(): DisplayMetrics {
        return appCxt().resources.displayMetrics
    }

    @JvmStatic
    fun getChatArtDisplayMetrics(app: ChatArtApp): DisplayMetrics {
        return app.app.resources.displayMetrics
    }

    @JvmStatic
    fun getUiCoreDisplayMetrics(app: UiCoreApp): DisplayMetrics {
        return app.appCxt.resources.displayMetrics
    }

    @JvmStatic
    fun Modifier.applyRoundedBackground(cornerDp: Float, color: Color): Modifier {
        val dp = Dp(cornerDp)
        return background(
            color = color,
            shape = RoundedCornerShape(dp)
        )
    }

    @JvmStatic
    fun <R> UBytes(bytes: UByteArray, starting: Int, handler: (UByte) -> R): R =
        handler(bytes[starting])

    @JvmStatic
    fun <R> UInts(ints: UIntArray, starting: Int, handler: (UInt) -> R): R =
        handler(ints[starting])

    @JvmStatic
    fun <R> ULongs(longs: ULongArray, starting: Int, handler: (ULong) -> R): R =
        handler(longs[starting])

    @JvmStatic
    fun <R> UShorts(shorts: UShortArray, starting: Int, handler: (UShort) -> R): R =
        handler(shorts[starting])

    @JvmStatic
    fun concatWithChar(ch: Char, base: String, suffix: String): String =
        (base + suffix + ch)

    @JvmStatic
    fun concatWithBuilder(base: String, _where: StringBuilder): String {
        val builder = StringBuilder(base)
        builder.append(_where)
        return builder.toString()
    }

    @JvmStatic
    fun concatWithTypeMarker(base: String, typeMarker: SimpleTypeMarker, tail: String): StringBuilder {
        val builder = StringBuilder(base)
        // typeMarker is appended through its toString. The builder itself is returned, so callers
        // can keep appending.
        builder.append(typeMarker)
        builder.append(tail)
        return builder
    }

    @JvmStatic
    fun checkArity(function: FunctionImpl, expected: Int): UnsupportedOperationException {
        // A mismatch throws IllegalStateException naming both arities. On a match, the method
        // returns a fresh UnsupportedOperationException without throwing it.
        if (function.arity != expected) {
            throw IllegalStateException(
                StringBuilder().apply {
                    append("Wrong function arity, expected: ")
                    append(expected)
                    append(", actual: ")
                    append(function.arity)
                }.toString()
            )
        }
        return UnsupportedOperationException()
    }

    @JvmStatic
    fun ListOf(map: MutableMap<Any?, ArrayList<Any?>>, key: Any?): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        // Any list already stored under key is replaced, so the caller always gets a new empty
        // list that is also the map's current value.
        map[key] = list
        return list
    }

    @JvmStatic
    fun ListOf(map: LinkedHashMap<Any?, ArrayList<Any?>>, key: Any?): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        map[key] = list
        return list
    }

    @JvmStatic
    fun Iterators(iterable: Iterable<Any?>, iterableName: String, function: Function1<*, *>, functionName: String): Iterator<Any?> {
        return iterable.iterator()
    }

    @JvmStatic
    fun Fqn(tail: String, base: FqName, tip: String): FqName {
        // Appends tail as one new last segment, so base a.b with tail c gives a.b.c.
        return base.child(Name.identifier(tail))
    }

    @JvmStatic
    fun logError(error: Exception, prefix: String, tag: String) {
        // The message is prefix followed by the exception's toString, logged at error level under
        // tag.
        Log.e(tag, prefix + error)
    }

    // Releases or shuts down the handle according to its type; unknown types are rejected.
    @JvmStatic
    fun closeResource(handle: Any?) {
        // AutoCloseable is checked first, so a handle matching several branches is closed rather
        // than shut down. A null or unmatched handle throws IllegalArgumentException.
        when {
            handle is AutoCloseable -> handle.close()
            handle is ExecutorService -> {
                // The shared common pool is never shut down, and an executor that has already
                // terminated is skipped.
                if (handle !== ForkJoinPool.commonPool() && !handle.isTerminated) {
                    handle.shutdown()
                    var interrupted = false
                    while (true) {
                        try {
                            // Waits in one-day slices and leaves the loop only once
                            // awaitTermination reports true.
                            val done = handle.awaitTermination(1, TimeUnit.DAYS)
                            if (done) break
                        } catch (ignored: InterruptedException) {
                            if (!interrupted) {
                                // The first interruption escalates to shutdownNow. Later
                                // interruptions are swallowed, and waiting continues.
                                handle.shutdownNow()
                                interrupted = true
                            }
                        }
                    }
                    if (interrupted) {
                        // Restores the interrupt flag that the caught exception cleared, so
                        // callers still see the interruption.
                        Thread.currentThread().interrupt()
                    }
                }
            }
            handle is TypedArray -> handle.recycle()
            handle is MediaMetadataRetriever -> handle.release()
            handle is MediaDrm -> handle.release()
            else -> throw IllegalArgumentException()
        }
    }

    @JvmStatic
    fun logDebugNumber(prefix: String, number: Int, tag: String?, mask: Int, marker: Any?) {
        // Uses the same masking as the other debug helpers: prefix "n=" and number 5 log "n=5".
        logdMasked(prefix + number, tag, mask)
    }
}
