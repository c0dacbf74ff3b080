package com.vladsch.flexmark.util.sequence.mappers;

import java.util.Objects;

/**
 * An operation on a single {@code char}-valued operand that produces
 * a single {@code char}-valued result.
 *
 * <p>
 * This is a functional interface
 * whose functional method is {@link #map(char)}.
 *
 * @see java.util.function.UnaryOperator
 */
public interface CharMapper {
    /**
     * Applies {@code before} to the given character and then {@code after} to the result.
     *
     * @param before the function applied first
     * @param after  the function applied to the result of {@code before}
     * @param t      the character to map
     * @return the mapped character
     */
    static char applyAndThen(CharMapper before, CharMapper after, char t) {
        // Evaluates after.map(before.map(t)), so before runs first.
        return before.andThenMap(after, t);
    }

    /**
     * Applies {@code after} to the given character and then {@code before} to the result.
     *
     * @param before the function applied to the result of {@code after}
     * @param after  the function applied first
     * @param t      the character to map
     * @return the mapped character
     */
    static char applyCompose(CharMapper before, CharMapper after, char t) {
        // Evaluates before.map(after.map(t)), so after runs first even though before is named
        // first.
        return before.composeMap(after, t);
    }

    /**
     * Returns a function that always returns its input argument.
     *
     * @return a function that always returns its input argument
     */
    static CharMapper identity() {
        // Always the same shared instance. andThen and compose test for it by reference, so only
        // this instance is skipped when composing.
        return IDENTITY;
    }

    static char identityMap(char t) {
        return t;
    }

    /**
     * Single shared identity. A separately created IdentityCharMapper is not recognised by the
     * reference checks in andThen and compose, and gets wrapped like any other mapper.
     */
    CharMapper IDENTITY = new IdentityCharMapper();

    /**
     * Applies this function to the given argument.
     *
     * @param t the function argument
     * @return the function result
     */
    char map(char t);

    /**
     * Applies this function to the given character and then {@code after} to the result.
     *
     * @param after the function to apply after this function is applied
     * @param t     the character to map
     * @return the mapped character
     */
    private char andThenMap(CharMapper after, char t) {
        return after.map(map(t));
    }

    /**
     * Reverse order of andThenMap: the argument runs first, then this mapper.
     */
    private char composeMap(CharMapper before, char t) {
        return map(before.map(t));
    }

    /**
     * Returns a composed function that first applies this function to
     * its input, and then applies the {@code after} function to the result.
     *
     * @param after the function to apply after this function is applied
     * @return a composed function that first applies this function and then
     * applies the {@code after} function
     * @throws NullPointerException if after is null
     */
    default CharMapper andThen(CharMapper after) {
        Objects.requireNonNull(after);
        // Returning this avoids a wrapper that would only add a call per character.
        if (after == identity()) return this;
        // Mode 1 means this mapper runs first and after runs second.
        return new CombinedCharMapper(this, after, 1);
    }

    /**
     * Returns a composed function that first applies the {@code before}
     * function to its input, and then applies this function to the result.
     *
     * @param before the function to apply before this function is applied
     * @return a composed function that first applies the {@code before}
     * function and then applies this function
     * @throws NullPointerException if before is null
     */
    default CharMapper compose(CharMapper before) {
        Objects.requireNonNull(before);
        if (before == identity()) return this;
        // Mode 0 means before runs first and this mapper runs second.
        return new CombinedCharMapper(this, before, 0);
    }
}
