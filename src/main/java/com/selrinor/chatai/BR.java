/*
 * Integer ids for data-binding variables, numbered 0 to 39 in alphabetical order after _all.
 * DataBinderMapperImpl's InnerBrLookup maps the same numbers back to these names, so the two
 * tables must match entry for entry.
 */
package com.selrinor.chatai;

public class BR {
  /**
   * Id 0 is reserved: a change notice carrying 0 tells bindings that every property changed, not
   * one.
   */
  public static final int _all = 0;

  /**
   * Ids follow name order, so a new name sorted between existing ones shifts every later id and
   * its sKeys entry.
   */
  public static final int bgColor = 1;

  public static final int bindViewState = 2;

  public static final int chat = 3;

  public static final int chooseState = 4;

  public static final int collectChat = 5;

  public static final int contentState = 6;

  public static final int data = 7;

  public static final int dialog = 8;

  public static final int dialogState = 9;

  public static final int diamondSku = 10;

  public static final int drawPreInfo = 11;

  public static final int festivalDownBg = 12;

  public static final int imageUrl = 13;

  public static final int introduce = 14;

  public static final int isSensitive = 15;

  public static final int itemData = 16;

  public static final int layoutItemBean = 17;

  public static final int modelBgColor = 18;

  public static final int payWay = 19;

  public static final int pictureProportionBean = 20;

  public static final int pictureSheetBean = 21;

  public static final int priceBean = 22;

  public static final int ratioSelect = 23;

  public static final int rotate = 24;

  public static final int searchBorderColor = 25;

  public static final int selectState = 26;

  public static final int setMealPowerText = 27;

  public static final int setMealSku = 28;

  public static final int styleBean = 29;

  public static final int tagBgColor = 30;

  public static final int tagBgEndColor = 31;

  public static final int tagBgStarColor = 32;

  public static final int tagItemBean = 33;

  public static final int unlockTextBgColor = 34;

  public static final int viewState = 35;

  public static final int viewStateColor = 36;

  public static final int vm = 37;

  public static final int webBgColor = 38;

  /**
   * Highest id, 39, so sKeys' initial capacity of 40 holds every entry.
   */
  public static final int webStrokeColor = 39;
}
