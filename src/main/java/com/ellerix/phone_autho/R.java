package com.ellerix.phone_autho;

public final class R {
  public static final class drawable {
  }
}
