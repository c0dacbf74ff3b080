/*
 * Groups two empty nested classes and an empty interface. FragmentNode.toString throws
 * NullPointerException on every call.
 */
package com.ellerix.chatart.utils;

public final class FragmentUtils {

    public static class Args {
    }

    public static class FragmentNode {
        @Override
        public final String toString() {
            throw null;
        }
    }

    public interface OnBackClickListener {
    }
}
