/*
 * Small top-level helpers, each standing alone with no shared state. a and f pass their arguments
 * through Intrinsics calls before returning a length or an iterator. b fills a caller-owned
 * HashMap, c applies a function to one character, and e and g build simple strings and maps. d and
 * k write Kotlin class names into a StringBuilder owned by the caller, and i closes a nullable
 * resource.
 */
@file:JvmName("a_2")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlin.reflect.jvm.internal.impl.types.checker

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever

import java.util.HashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Flow
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

import kotlin.KotlinNothingValueException
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.ReflectionFactory
import kotlin.sequences.Sequence

import kotlinx.coroutines.flow.noImpl
import kotlinx.serialization.json.JsonElement

import okio.Path

fun a(charSequence: CharSequence, name: String, block: Function1<*, *>, blockName: String): Int {
    Intrinsics.g(charSequence, name)
    Intrinsics.g(block, blockName)
    return charSequence.length
}

/**
 * Both puts hit the same map in order, so equal keys keep only the second value: key 1 to "a" then
 * key2 1 to "b" leaves {1="b"}, and the call returns 1.
 */
fun b(map: HashMap<Int?, String?>, key: Int?, value: String?, key2: Int, value2: String?): Int? {
    map.put(key, value)
    val boxedKey2: Int? = key2
    map.put(boxedKey2, value2)
    return boxedKey2
}

fun c(charSequence: CharSequence, index: Int, transform: Function1<Any?, *>): Any? {
    // An index outside 0 until length throws from CharSequence.get before transform runs.
    return transform.invoke(charSequence[index])
}

fun d(factory: ReflectionFactory, javaClass: Class<*>, stringBuilder: StringBuilder): String {
    // The builder is not cleared first, so the returned string also holds whatever the caller had
    // already appended.
    stringBuilder.append(factory.getOrCreateKotlinClass(javaClass))
    return stringBuilder.toString()
}

/**
 * The path's string form follows the prefix, so "dir: " and a/b give "dir: a/b".
 */
fun e(path: Path, prefix: String): String {
    return prefix + path
}

fun f(sequence: Sequence<*>, name: String, block: Function1<*, *>, blockName: String): Iterator<*> {
    Intrinsics.g(sequence, name)
    Intrinsics.g(block, blockName)
    return sequence.iterator()
}

/**
 * One-entry map; a LinkedHashMap keeps insertion order if the caller adds more entries.
 */
fun g(key: String, value: String): LinkedHashMap<String, String> = linkedMapOf(key to value)

fun h(): KotlinNothingValueException {
    noImpl()
    return KotlinNothingValueException()
}

/**
 * A non-null argument is always closed through AutoCloseable.close and returns at once.
 */
fun i(autoCloseable: AutoCloseable?) {
    // Only a null argument gets past the first check; it ends in IllegalArgumentException.
    val resource: Any? = autoCloseable
    if (resource is AutoCloseable) {
        resource.close()
        return
    }
    if (resource is ExecutorService) {
        if (resource !== ForkJoinPool.commonPool()) {
            var terminated = resource.isTerminated
            if (!terminated) {
                resource.shutdown()
                var interrupted = false
                while (!terminated) {
                    try {
                        terminated = resource.awaitTermination(1L, TimeUnit.DAYS)
                    } catch (e: InterruptedException) {
                        if (!interrupted) {
                            resource.shutdownNow()
                            interrupted = true
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }
        return
    }
    if (resource is TypedArray) {
        resource.recycle()
        return
    }
    if (resource is MediaMetadataRetriever) {
        resource.release()
        return
    }
    if (resource !is MediaDrm) {
        throw IllegalArgumentException()
    }
    resource.release()
}

fun j(subscriber: Flow.Subscriber<*>) {
    // Always throws NullPointerException without using the subscriber.
    throw NullPointerException()
}

/**
 * The output is "<simple name of javaClass><separator><simple name of the element's runtime
 * class>". A class with no simple name appends "null", because StringBuilder.append of a null
 * String writes that text.
 */
fun k(factory: ReflectionFactory, javaClass: Class<*>, stringBuilder: StringBuilder, separator: String, jsonElement: JsonElement) {
    val elementClass: Class<*> = jsonElement.javaClass
    stringBuilder.append(factory.getOrCreateKotlinClass(javaClass).simpleName)
    stringBuilder.append(separator)
    stringBuilder.append(factory.getOrCreateKotlinClass(elementClass).simpleName)
}
