/*
 * Declares an empty final class with no fields or methods.
 */
package com.ellerix.chatart.network.glide;

public final class GlideApp {
}
