/*
 * Declares an empty public class with no members.
 */
package com.ellerix.chatart.utils;

public class DimensionUtil {
}
