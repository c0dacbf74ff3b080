package com.ellerix.chatart;

/**
 * Empty holder class with no members, so no code in this program can read anything from it.
 */
public class BR {
}
