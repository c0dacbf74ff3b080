package com.ellerix.chatart;

/**
 * Data-binding variable ids of this module; the bindings read only _all, the id that signals that
 * every bound property changed.
 */
public class BR {
  public static final int _all = 0;
}
