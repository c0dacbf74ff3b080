/*
 * Top-level helpers that each run one fixed sequence of steps. They run a composable lambda and
 * then close the node or replace group it fills, split leftover space, fold a value into a running
 * hash, measure into a list, write inspector properties, or build text in a StringBuilder. No
 * state is kept between calls, so each result comes only from the arguments. JvmName makes Java
 * callers see them as static methods of ComposeHelpers.
 */
@file:JvmName("ComposeHelpers")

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
 * The lambda runs before endNode, so the children it emits land inside the node that is still
 * open. The result is the trace flag, read after the node has been closed.
 */
public fun invokeAndEndNode(composer: Composer, changed: Int, content: Function2<Composer, Int, Unit>): Boolean {
    content.invoke(composer, changed)
    composer.endNode()
    return isTraceInProgress()
}

/**
 * Integer division truncates toward zero: a target of 100, a height of 61 and a divisor of 2 give
 * 19. A placeable taller than the target gives a negative share, and a divisor of zero throws
 * ArithmeticException.
 */
public fun splitHeightSlack(targetHeight: Int, placeable: Placeable, slackDivisor: Int): Int {
    return (targetHeight - placeable.height) / slackDivisor
}

public fun prefixedMessage(message: Any?, prefix: String): String {
    return StringBuilder(prefix).append(message).toString()
}

/**
 * The same as invokeAndEndNode, but no node is closed; the caller's open node stays open.
 */
public fun invokeContent(composer: Composer, changed: Int, content: Function2<Composer, Int, Unit>): Boolean {
    content.invoke(composer, changed)
    return isTraceInProgress()
}

/**
 * Solves total = left * leftMultiplier + x * sumRight for x. For example, left 2, multiplier 3,
 * total 20 and sumRight 7 give 2. Float division by zero yields infinity or NaN instead of
 * throwing.
 */
public fun solveRightFactor(left: Float, leftMultiplier: Float, total: Float, sumRight: Float): Float {
    return (total - (left * leftMultiplier)) / sumRight
}

/**
 * The float is wrapped in Dp, so the step uses Dp's hashCode, not the raw float's. The product
 * wraps silently on Int overflow.
 */
public fun dpHashStep(hash: Float, addition: Int, multiplier: Int): Int {
    return (Dp(hash).hashCode() + addition) * multiplier
}

/**
 * An Int's hashCode is the Int itself, so this is plain (hash + addition) * multiplier: 5, 1 and
 * 31 give 186.
 */
public fun intHashStep(hash: Int, addition: Int, multiplier: Int): Int {
    return (hash.hashCode() + addition) * multiplier
}

/**
 * For example, min 2, k 3, index 4 and constant 1 give 11.
 */
public fun scaledIndex(min: Int, k: Int, index: Int, constant: Int): Int {
    return (min * k) + index + constant
}

/**
 * The argument roles differ from dpHashStep: here current is the addend and addition is the
 * multiplier. Long.hashCode folds the high and low 32 bits together first.
 */
public fun longHashStep(current: Int, addition: Int, longHash: Long): Int {
    return (longHash.hashCode() + current) * addition
}

public fun textStyleHashStep(current: Int, addition: Int, textStyle: TextStyle): Int {
    return (textStyle.hashCode() + current) * addition
}

public fun stringHashStep(current: Int, addition: Int, string: String): Int {
    return (string.hashCode() + current) * addition
}

/**
 * Splits the leftover width the same way as splitHeightSlack; a divisor of zero throws ArithmeticException.
 */
public fun splitWidthSlack(targetWidth: Int, placeable: Placeable, slackDivisor: Int): Int {
    return (targetWidth - placeable.width) / slackDivisor
}

/**
 * The packed Long is turned back into Constraints before measuring, and the placeable is appended
 * at the end of the list. The return value is only start + increment and does not depend on the
 * list.
 */
public fun measureInto(measurable: Measurable, constraints: Long, placeables: ArrayList<Placeable>, start: Int, increment: Int): Int {
    placeables.add(measurable.measure(Constraints(constraints)))
    return start + increment
}

/**
 * The return value is inspectorInfo's property sequence, not necessarily the propertySet just
 * written.
 */
public fun setDpProperty(dpValue: Float, propertySet: ValueElementSequence, key: String, inspectorInfo: InspectorInfo): ValueElementSequence {
    propertySet.set(key, Dp(dpValue))
    return inspectorInfo.properties
}

public fun setBooleanProperty(value: Boolean, propertySet: ValueElementSequence, key: String, inspectorInfo: InspectorInfo): ValueElementSequence {
    propertySet.set(key, value)
    return inspectorInfo.properties
}

/**
 * The returned string holds everything in the builder, including any text it held before this
 * call.
 */
public fun appendStringAndChar(chr: Char, text: String, stringBuilder: StringBuilder): String {
    stringBuilder.append(text)
    stringBuilder.append(chr)
    return stringBuilder.toString()
}

/**
 * The text is Dp's own toString form, so the unit suffix comes from Dp and is not added here.
 */
public fun appendDpAndString(dpValue: Float, stringBuilder: StringBuilder, suffix: String) {
    stringBuilder.append(Dp(dpValue).toString())
    stringBuilder.append(suffix)
}

public fun appendIntAndStrings(number: Int, part1: String, part2: String, part3: String, stringBuilder: StringBuilder) {
    stringBuilder.append(number)
    stringBuilder.append(part1)
    stringBuilder.append(part2)
    stringBuilder.append(part3)
}

/**
 * For example, prefix "Size(", first 3, separator "x" and second 4 give "Size(3x4".
 */
public fun interleaveInts(first: Int, second: Int, prefix: String, separator: String): String {
    return StringBuilder(prefix).append(first).append(separator).append(second).toString()
}

public fun prefixedLong(value: Long, prefix: String): String {
    return StringBuilder(prefix).append(value).toString()
}

public fun prefixedValue(value: Any?, prefix: String): String {
    return StringBuilder(prefix).append(value).toString()
}

/**
 * Returns the builder itself rather than a string, so more text can still be appended.
 */
public fun builderWithLong(value: Long, prefix: String, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(value).append(suffix)
}

/**
 * The node is ended before the replace group, because the group encloses the node and must close
 * last.
 */
public fun invokeAndEndNodeAndGroup(composer: Composer, changed: Int, content: Function2<Composer, Int, Unit>) {
    content.invoke(composer, changed)
    composer.endNode()
    composer.endReplaceGroup()
}

/**
 * Closes two nested nodes, innermost first, then reports the trace flag.
 */
public fun endTwoNodes(composer: Composer): Boolean {
    composer.endNode()
    composer.endNode()
    return isTraceInProgress()
}

/**
 * The key is remembered before the block is applied with the value.
 */
public fun rememberAndApply(block: Function2<Composer, Int, Unit>, key: Int, composer: Composer, value: Int) {
    composer.updateRememberedValue(key)
    composer.apply(value, block)
}
