@file:JvmName("p")

package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import java.util.ArrayList

/**
 * Runs the content, then closes the current node, so the caller must have started one; the result
 * reports whether tracing is active.
 */
public fun A(composer: Composer, minimumHeight: Int, function2: Function2<Composer, Int, Unit>): Boolean {
    function2.invoke(composer, minimumHeight)
    composer.endNode()
    return isTraceInProgress()
}

/**
 * Splits the leftover height by the divisor, for example target 100, height 40 and divisor 2 give
 * 30; a divisor of zero throws ArithmeticException.
 */
public fun B(targetHeight: Int, placeable: Placeable, slackDivisor: Int): Int {
    return (targetHeight - placeable.height) / slackDivisor
}

public fun C(message: Any?, str: String): String {
    return StringBuilder(str).append(message).toString()
}

public fun D(composer: Composer, index: Int, function2: Function2<Composer, Int, Unit>): Boolean {
    function2.invoke(composer, index)
    return isTraceInProgress()
}

/**
 * Solves for the right-hand factor, for example left 2, multiplier 3, total 20 and sum 7 give 2.
 */
public fun a(left: Float, leftMultiplier: Float, total: Float, sumRight: Float): Float {
    return (total - (left * leftMultiplier)) / sumRight
}

/**
 * One step of a rolling hash: with hash code 5, addition 2 and multiplier 31 the result is 217;
 * overflow wraps silently.
 */
public fun b(hash: Float, addition: Int, multiplier: Int): Int {
    return (Dp(hash).hashCode() + addition) * multiplier
}

public fun c(hash: Int, addition: Int, multiplier: Int): Int {
    return (hash.hashCode() + addition) * multiplier
}

/**
 * For example min 3, k 4, index 5 and constant 1 give 18.
 */
public fun d(min: Int, k: Int, index: Int, constant: Int): Int {
    return (min * k) + index + constant
}

public fun e(current: Int, addition: Int, longHash: Long): Int {
    return (longHash.hashCode() + current) * addition
}

public fun f(current: Int, addition: Int, textStyle: TextStyle): Int {
    return (textStyle.hashCode() + current) * addition
}

public fun g(current: Int, addition: Int, string: String): Int {
    return (string.hashCode() + current) * addition
}

/**
 * Splits the leftover width the same way as B; a divisor of zero throws ArithmeticException.
 */
public fun h(targetWidth: Int, placeable: Placeable, slackDivisor: Int): Int {
    return (targetWidth - placeable.width) / slackDivisor
}

/**
 * Each measured child is appended in call order, so the list order matches the order of the calls;
 * the return value is the next loop index.
 */
public fun j(measurable: Measurable, constraints: Long, placeables: ArrayList<Placeable>, start: Int, increment: Int): Int {
    placeables.add(measurable.measure(Constraints(constraints)))
    return start + increment
}

public fun k(floatVal: Float, propertySet: ValueElementSequence, key: String, inspectorInfo: InspectorInfo): ValueElementSequence {
    propertySet.set(key, Dp(floatVal))
    return inspectorInfo.properties
}

public fun l(boolVal: Boolean, propertySet: ValueElementSequence, key: String, inspectorInfo: InspectorInfo): ValueElementSequence {
    propertySet.set(key, boolVal)
    return inspectorInfo.properties
}

/**
 * Appends the string before the character, for example "ab" and ':' add "ab:".
 */
public fun m(chr: Char, str: String, stringBuilder: StringBuilder): String {
    stringBuilder.append(str)
    stringBuilder.append(chr)
    return stringBuilder.toString()
}

public fun v(dpVal: Float, stringBuilder: StringBuilder, str: String) {
    stringBuilder.append(Dp(dpVal).toString())
    stringBuilder.append(str)
}

public fun w(int1: Int, str1: String, str2: String, str3: String, stringBuilder: StringBuilder) {
    stringBuilder.append(int1)
    stringBuilder.append(str1)
    stringBuilder.append(str2)
    stringBuilder.append(str3)
}

public fun n(int1: Int, int2: Int, str1: String, str2: String): String {
    return StringBuilder(str1).append(int1).append(str2).append(int2).toString()
}

public fun o(longVal: Long, str: String): String {
    return StringBuilder(str).append(longVal).toString()
}

public fun p(message: Any?, str: String): String {
    return StringBuilder(str).append(message).toString()
}

public fun q(longVal: Long, str1: String, str2: String): StringBuilder {
    return StringBuilder(str1).append(longVal).append(str2)
}

/**
 * Closes the node and then its replace group, in that order, so the caller must have opened both.
 */
public fun x(composer: Composer, index: Int, function2: Function2<Composer, Int, Unit>) {
    function2.invoke(composer, index)
    composer.endNode()
    composer.endReplaceGroup()
}

/**
 * Closes two nested nodes, so exactly two must be open.
 */
public fun z(composer: Composer): Boolean {
    composer.endNode()
    composer.endNode()
    return isTraceInProgress()
}

/**
 * The key is remembered before the block is applied with the second key.
 */
public fun y(function2: Function2<Composer, Int, Unit>, key: Int, composer: Composer, key2: Int) {
    composer.updateRememberedValue(key)
    composer.apply(key2, function2)
}
