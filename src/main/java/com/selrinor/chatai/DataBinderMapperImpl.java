/*
 * Data-binding mapper that knows no layouts of its own: both lookup tables are empty and both
 * getDataBinder overloads return null once the tag check passes. Layout binding is left to the two
 * mappers listed by collectDependencies, and this class only translates variable ids to names.
 */
package com.selrinor.chatai;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty, so get returns 0 for every layout id and the tag checks below never throw.
   */
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);


  public static class InnerLayoutIdLookup {
    /**
     * Empty, so getLayoutId returns 0 for every tag.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  public static class InnerBrLookup {
    /**
     * Keys mirror BR's constants one for one; capacity 40 fits ids 0 to 39.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(40);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bgColor");
      sKeys.put(2, "bindViewState");
      sKeys.put(3, "chat");
      sKeys.put(4, "chooseState");
      sKeys.put(5, "collectChat");
      sKeys.put(6, "contentState");
      sKeys.put(7, "data");
      sKeys.put(8, "dialog");
      sKeys.put(9, "dialogState");
      sKeys.put(10, "diamondSku");
      sKeys.put(11, "drawPreInfo");
      sKeys.put(12, "festivalDownBg");
      sKeys.put(13, "imageUrl");
      sKeys.put(14, "introduce");
      sKeys.put(15, "isSensitive");
      sKeys.put(16, "itemData");
      sKeys.put(17, "layoutItemBean");
      sKeys.put(18, "modelBgColor");
      sKeys.put(19, "payWay");
      sKeys.put(20, "pictureProportionBean");
      sKeys.put(21, "pictureSheetBean");
      sKeys.put(22, "priceBean");
      sKeys.put(23, "ratioSelect");
      sKeys.put(24, "rotate");
      sKeys.put(25, "searchBorderColor");
      sKeys.put(26, "selectState");
      sKeys.put(27, "setMealPowerText");
      sKeys.put(28, "setMealSku");
      sKeys.put(29, "styleBean");
      sKeys.put(30, "tagBgColor");
      sKeys.put(31, "tagBgEndColor");
      sKeys.put(32, "tagBgStarColor");
      sKeys.put(33, "tagItemBean");
      sKeys.put(34, "unlockTextBgColor");
      sKeys.put(35, "viewState");
      sKeys.put(36, "viewStateColor");
      sKeys.put(37, "vm");
      sKeys.put(38, "webBgColor");
      sKeys.put(39, "webStrokeColor");
    }
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list per call, sized for the two mappers added; the androidx base-adapters mapper
    // comes first.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ellerix.chatart.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in tagRequiredIds reads as 0, so for example layout id 5 skips the throw and
    // gets null.
    if (tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check keeps views[0] from being read on an empty array.
    if (views.length != 0 && tagRequiredIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 39, for example 40.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public final int getLayoutId(String tag) {
    Integer layoutId = InnerLayoutIdLookup.layoutIds.get(tag);
    // The null check avoids unboxing a missing value, which would throw NullPointerException;
    // unknown tags map to 0.
    if (layoutId == null) {
      return 0;
    }
    return layoutId;
  }
}
