/*
 * Thin wrappers over kotlin.text and StringBuilder standard functions, each fixing some parameters
 * such as ignoreCase, a default value or a constant string. B, C, D and U take a bit mask that
 * swaps a given start index or limit for the standard default. No state is shared, and calls can
 * come in any order.
 */
@file:JvmName("StringsKt")
@file:JvmMultifileClass

package kotlin.text

import androidx.compose.ui.text.AnnotatedString

import kotlin.random.Random
import kotlin.ranges.IntRange

/**
 * Gives length minus one, so an empty builder yields -1.
 */
fun A(builder: StringBuilder): Int = builder.lastIndex

// In the default masks below, bit 2 marks the start index (or limit, bit 4) as defaulted.
fun B(charSequence: CharSequence, char: Char, startIndex: Int, defaultMask: Int): Int {
    // For "a.b.c" and '.', mask 2 searches from 0 and returns 1; mask 0 with startIndex 2 returns
    // 3.
    return charSequence.indexOf(char, if ((defaultMask and 2) != 0) 0 else startIndex, false)
}

fun C(string: String, startIndex: Int, defaultMask: Int, charSequence: CharSequence): Int {
    return charSequence.indexOf(string, if ((defaultMask and 2) != 0) 0 else startIndex, false)
}

fun D(string: String, char: Char, startIndex: Int, defaultMask: Int): Int {
    // Mask 2 scans backward from the last character, so "a.b.c" with '.' gives 3.
    return string.lastIndexOf(char, if ((defaultMask and 2) != 0) string.lastIndex else startIndex, false)
}

fun E(string: String, other: String): Int {
    return string.lastIndexOf(other)
}

fun F(annotatedString: AnnotatedString): Char? {
    return annotatedString.lastOrNull()
}

fun G(length: Int, string: String): String {
    // Pads with spaces; a string already at least length long comes back unchanged.
    return string.padEnd(length)
}

fun H(length: Int, string: String): String {
    // "7" with length 3 gives "007".
    return string.padStart(length, '0')
}

fun I(random: Random): Char {
    // Picks one character from the fixed alphabet, uniform by index, using the given Random.
    return "23456789abcdefghjkmnpqrstvwxyz".random(random)
}

fun J(start: Int, length: Int, string: String): Boolean {
    // Case-insensitive, so "-infinity" with start 1 and length 8 is true; ranges past either end
    // give false.
    return string.regionMatches(start, "Infinity", 0, length, true)
}

fun K(start: Int, otherStart: Int, length: Int, string: String, other: String): Boolean {
    return string.regionMatches(start, other, otherStart, length, false)
}

fun L(string: String, prefix: String): String {
    return string.removePrefix(prefix)
}

fun M(string: String, suffix: String): String {
    return string.removeSuffix(suffix)
}

fun N(string: String): String {
    // Only strips when the quote is at both ends: "\"ab\"" gives "ab", "\"ab" is unchanged.
    return string.removeSurrounding("\"")
}

fun O(string: String, n: Int): String {
    return string.repeat(n)
}

fun P(string: String, oldChar: Char, newChar: Char): String {
    return string.replace(oldChar, newChar, false)
}

fun Q(string: String, oldValue: String, newValue: String): String {
    return string.replace(oldValue, newValue, false)
}

fun R(string: String): String {
    // Only the first occurrence is replaced; later ones stay.
    return string.replaceFirst("c#", "androidx.compose.", false)
}

fun S(string: String, startIndex: Int, endIndex: Int, replacement: CharSequence): CharSequence {
    // endIndex below startIndex throws IndexOutOfBoundsException.
    return (string as CharSequence).replaceRange(startIndex, endIndex, replacement)
}

fun T(string: String): Char {
    // Throws NoSuchElementException on an empty string and IllegalArgumentException for more than
    // one character.
    return string.single()
}

fun U(charSequence: CharSequence, delimiters: Array<String>, limit: Int, defaultMask: Int): List<String> {
    // Limit 0 means no limit; "a,b,c" with "," and limit 2 gives ["a", "b,c"].
    return charSequence.split(*delimiters, ignoreCase = false, limit = if ((defaultMask and 4) != 0) 0 else limit)
}

fun V(string: String, delimiters: CharArray): List<String> {
    return string.split(*delimiters)
}

fun W(start: Int, string: String, prefix: String): Boolean {
    return string.startsWith(prefix, start, true)
}

fun X(string: String, prefix: String): Boolean {
    return string.startsWith(prefix, true)
}

fun Y(start: Int, string: String, prefix: String): Boolean {
    return string.startsWith(prefix, start, false)
}

fun Z(string: String, char: Char): Boolean {
    return string.startsWith(char, false)
}

fun a0(string: String, prefix: String): Boolean {
    return string.startsWith(prefix, false)
}

fun b0(string: String): String {
    // Text after the first newline, or "" when there is none.
    return string.substringAfter('\n', "")
}

fun c0(string: String, delimiter: String): String {
    return string.substringAfter(delimiter, "")
}

fun d0(string: String): String {
    // Returns the whole string when it has no '$'.
    return string.substringAfter('$')
}

fun e0(string: String, delimiter: String): String {
    return string.substringAfter(delimiter)
}

fun f0(string: String): String {
    // Extension after the last dot, or "" without one: "x.tar.gz" gives "gz".
    return string.substringAfterLast('.', "")
}

fun g0(string: String, delimiter: Char): String {
    return string.substringAfterLast(delimiter)
}

fun h0(string: String, delimiter: Char): String {
    return string.substringBefore(delimiter)
}

fun i0(string: String, delimiter: String): String {
    return string.substringBefore(delimiter)
}

fun j0(string: String): String {
    // Text before the last dot, or "" without one; k0 returns the whole string instead.
    return string.substringBeforeLast(".", "")
}

fun k0(string: String): String {
    return string.substringBeforeLast(".")
}

fun l0(string: String, delimiter: Char): String {
    return string.substringBeforeLast(delimiter)
}

fun m(builder: StringBuilder, vararg values: String) {
    builder.append(*values)
}

fun m0(string: String): String {
    // Strings shorter than 9 characters come back whole.
    return string.takeLast(9)
}

fun n(builder: StringBuilder) {
    builder.clear()
}

fun n0(charSequence: CharSequence, destination: MutableCollection<in Char>) {
    charSequence.toCollection(destination)
}

fun o(string: String, other: String): Boolean {
    return string.contains(other, true)
}

fun o0(string: String): Int? {
    // Parses base 16: "ff" gives 255, "1g" gives null.
    return string.toIntOrNull(16)
}

fun p(charSequence: CharSequence, char: Char): Boolean {
    return charSequence.contains(char, false)
}

fun p0(string: String): CharSequence {
    return (string as CharSequence).trimEnd()
}

fun q(charSequence: CharSequence, other: String): Boolean {
    return charSequence.contains(other, false)
}

fun q0(string: String): String {
    // Uses the default "|" margin prefix.
    return string.trimMargin()
}

fun r(endIndex: Int, bytes: ByteArray): String {
    // Decodes bytes 0 until endIndex as UTF-8, putting replacement characters for malformed input
    // instead of throwing.
    return bytes.decodeToString(0, endIndex, false)
}

fun r0(string: String): CharSequence {
    return (string as CharSequence).trimStart()
}

fun s(string: String): String {
    // An empty string stays empty.
    return string.drop(1)
}

fun s0(string: String): Iterable<IndexedValue<Char>> {
    return string.withIndex()
}

fun t(string: String): Boolean {
    // Case-insensitive, so "A.CLASS" is true.
    return string.endsWith(".class", true)
}

fun u(charSequence: CharSequence, suffix: String): Boolean {
    return charSequence.endsWith(suffix, false)
}

fun v(string: String, char: Char): Boolean {
    return string.endsWith(char, false)
}

fun w(string: String, suffix: String): Boolean {
    return string.endsWith(suffix, false)
}

fun x(string: String?, other: String?): Boolean {
    // Null-safe: two nulls are equal, and "ab" matches "AB".
    return string.equals(other, true)
}

fun y(string: String?, other: String?): Boolean {
    return string.equals(other, ignoreCase = false)
}

fun z(string: String): IntRange {
    // An empty string gives the empty range 0..-1.
    return string.indices
}
