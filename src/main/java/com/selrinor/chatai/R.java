package com.selrinor.chatai;

public final class R {

  public static final class color {
  }

  public static final class navigation {
  }

  public static final class mipmap {
  }

  public static final class id {
  }

  public static final class xml {
  }

  public static final class style {
  }

  public static final class drawable {
  }

  public static final class string {
  }
}
