/*
 * Final holder of three nested types: Args, FragmentNode and the OnBackClickListener interface.
 */
package com.selrinor.chatai.utils;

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
