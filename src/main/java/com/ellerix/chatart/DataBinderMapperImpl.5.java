package com.ellerix.chatart;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.foundation.p;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ellerix.chatart.databinding.ItemChatLeftLayoutVipCardBinding;
import com.ellerix.chatart.databinding.ItemDrawPictureBindingImpl;
import com.ellerix.chatart.databinding.ItemDrawPictureProportionBindingImpl;
import com.ellerix.chatart.databinding.ItemDrawRatioLayouBindingImpl;
import com.ellerix.chatart.databinding.ItemDrawRecordBindingImpl;
import com.ellerix.chatart.databinding.ItemDrawSheetBindingImpl;
import com.ellerix.chatart.databinding.ItemDrawStyleBindingImpl;
import com.ellerix.chatart.databinding.ItemFeedbackLayoutBindingImpl;
import com.ellerix.chatart.databinding.ItemHomeAdvanceBindingImpl;
import com.ellerix.chatart.databinding.ItemHomeAssistantBindingImpl;
import com.ellerix.chatart.databinding.ItemHomeBannerLayoutBindingImpl;
import com.ellerix.chatart.databinding.ItemHomePromptBindingImpl;
import com.ellerix.chatart.databinding.ItemHomeSuggestBindingImpl;
import com.ellerix.chatart.databinding.ItemMainAssistantBindingImpl;
import com.ellerix.chatart.databinding.ItemOutputLanguageBindingImpl;
import com.ellerix.chatart.databinding.ItemPriceLayoutBindingImpl;
import com.ellerix.chatart.databinding.ItemPromptListBindingImpl;
import com.ellerix.chatart.databinding.ItemSearchFeatureBindingImpl;
import com.ellerix.chatart.databinding.ItemSearchModelBindingImpl;
import com.ellerix.chatart.databinding.ItemSetMealDivideBindingImpl;
import com.ellerix.chatart.databinding.ItemSetMealFreeTrialBindingImpl;
import com.ellerix.chatart.databinding.ItemSetMealPermisionBindingImpl;
import com.ellerix.chatart.databinding.ItemSetMealPermissionListBindingImpl;
import com.ellerix.chatart.databinding.ItemSetMealSkuBindingImpl;
import com.ellerix.chatart.databinding.ItemSetMealTextBindingImpl;
import com.ellerix.chatart.databinding.ItemSmartQuestionLayoutBindingImpl;
import com.ellerix.chatart.databinding.ItemSubscribeBenefitIntroduceBindingImpl;
import com.ellerix.chatart.databinding.ItemSubscribeFuncIntroduceBindingImpl;
import com.ellerix.chatart.databinding.ItemSvipSkuBindingImpl;
import com.ellerix.chatart.databinding.ItemVideoRightLayoutBindingImpl;
import com.ellerix.chatart.databinding.ItemVipSkuBindingImpl;
import com.ellerix.chatart.databinding.LayoutAssistantEmptyBindingImpl;
import com.ellerix.chatart.databinding.LayoutCollectEmptyBindingImpl;
import com.ellerix.chatart.databinding.LayoutEmptyBindingImpl;
import com.ellerix.chatart.databinding.LayoutHistoryEmptyBindingImpl;
import com.ellerix.chatart.databinding.MainDialogActivityBindingImpl;
import com.ellerix.chatart.databinding.MainDialogNewChatBindingImpl;
import com.makeramen.roundedimageview.RoundedImageView;

import smb.z.share.FrameLayoutShape;
import smb.z.share.LinearLayoutShape;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutIds = new SparseIntArray(186);

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout this mapper does not know reads as 0 from the sparse array, so the whole method
    // falls through to the null return instead of throwing. Every id the table does map is 1 or
    // greater.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag names both the layout and its configuration variant, for example
      // "layout/item_draw_picture_0". Each case compares this tag exactly, so an untagged root
      // cannot be matched and fails fast here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50; the fourth group is bound here.
      int group = (localizedLayoutId - 1) / 50;
      if (group == 0) {
        return bindFirstGroup(component, view, localizedLayoutId, tag);
      }
      if (group == 1) {
        return bindSecondGroup(component, view, localizedLayoutId, tag);
      }
      if (group == 2) {
        return bindThirdGroup(component, view, localizedLayoutId, tag);
      }
      if (group == 3) {
        switch(localizedLayoutId) {
          case  151: {
            if ("layout/item_draw_picture_0".equals(tag)) {
              Object viewsWithIds = ItemDrawPictureBindingImpl.sViewsWithIds;
              // The count passed to mapBindings must cover the highest index read below. Here
              // indexes 0 to 2 give a count of 3, and a lower count would leave those slots empty.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ItemDrawPictureBindingImpl.sViewsWithIds);
              ComposeView compose2 = (ComposeView) bindings[2];
              ImageView image1 = (ImageView) bindings[1];
              ItemDrawPictureBindingImpl impl = new ItemDrawPictureBindingImpl(component, view, compose2, image1);
              // Setting every bit of the dirty mask marks every binding expression as stale before
              // the first pass. The invalidateAll call below then schedules that pass.
              impl.mDirtyFlags = -1L;
              ((CardView) bindings[0]).setTag(null);
              // Registering the binding on the root lets later lookups on this view return this
              // same instance.
              impl.setRootTag(view);
              // After invalidateAll the first evaluation of the layout's expressions is pending,
              // so values appear once bindings execute.
              impl.invalidateAll();
              return impl;
            }
            // A tag that belongs to a different layout or variant is rejected, not guessed at. The
            // message includes the tag that was actually received.
            throw new IllegalArgumentException(p.p(tag, "The tag for item_draw_picture is invalid. Received: "));
          }
          case  152: {
            if ("layout/item_draw_picture_proportion_0".equals(tag)) {
              // Some layouts build their own view lookup inside the binding constructor, so this
              // case only needs the component and the root view.
              return new ItemDrawPictureProportionBindingImpl(component, view);
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for item_draw_picture_proportion is invalid. Received: "));
          }
          case  153: {
            if ("layout/item_draw_ratio_layou_0".equals(tag)) {
              Object viewsWithIds = ItemDrawRatioLayouBindingImpl.sViewsWithIds;
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, ItemDrawRatioLayouBindingImpl.sViewsWithIds);
              View child5 = (View) bindings[5];
              ImageView image2 = (ImageView) bindings[2];
              LinearLayout linear1 = (LinearLayout) bindings[1];
              TextView text3 = (TextView) bindings[3];
              ImageView image4 = (ImageView) bindings[4];
              ItemDrawRatioLayouBindingImpl impl = new ItemDrawRatioLayouBindingImpl(component, view,
                  child5, image2, linear1, text3, image4);
              impl.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for item_draw_ratio_layou is invalid. Received: "));
          }
          case  154: {
            if ("layout/item_draw_record_0".equals(tag)) {
              Object viewsWithIds = ItemDrawRecordBindingImpl.sViewsWithIds;
              // Slots 1 through 22 are all read below, so the count of 23 covers index 22.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 23, null, ItemDrawRecordBindingImpl.sViewsWithIds);
              TextView text14 = (TextView) bindings[14];
              FrameLayout frame16 = (FrameLayout) bindings[16];
              RecyclerView recycler10 = (RecyclerView) bindings[10];
              ImageView image6 = (ImageView) bindings[6];
              ImageView image22 = (ImageView) bindings[22];
              ImageView image11 = (ImageView) bindings[11];
              TextView text12 = (TextView) bindings[12];
              LinearLayout linear2 = (LinearLayout) bindings[2];
              ComposeView compose18 = (ComposeView) bindings[18];
              ImageView image17 = (ImageView) bindings[17];
              RecyclerView recycler15 = (RecyclerView) bindings[15];
              TextView text19 = (TextView) bindings[19];
              TextView text1 = (TextView) bindings[1];
              TextView text5 = (TextView) bindings[5];
              TextView text13 = (TextView) bindings[13];
              LinearLayout linear4 = (LinearLayout) bindings[4];
              ImageView image21 = (ImageView) bindings[21];
              LinearLayout linear7 = (LinearLayout) bindings[7];
              ExpandableTextView expandable8 = (ExpandableTextView) bindings[8];
              ImageView image20 = (ImageView) bindings[20];
              LinearLayout linear9 = (LinearLayout) bindings[9];
              // Index 3 is an included layout. It is bound through its own binding class only when
              // the view exists, so the vipCard argument may be null and the binding must tolerate
              // that.
              Object vipCardView = bindings[3];
              ItemChatLeftLayoutVipCardBinding vipCard;
              if (vipCardView != null) {
                vipCard = ItemChatLeftLayoutVipCardBinding.bind((View) vipCardView);
              } else {
                vipCard = null;
              }
              ItemDrawRecordBindingImpl impl = new ItemDrawRecordBindingImpl(component, view, text14,
                  frame16, recycler10, image6, image22, image11, text12, linear2, compose18, image17, recycler15, text19,
                  text1, text5, text13, image21, expandable8, image20, linear9, vipCard);
              impl.mDirtyFlags = -1L;
              // Views that carried binding tags have those tags cleared here. The tag slot was
              // only needed to locate them during mapBindings, and clearing it frees the slot for
              // other uses.
              impl.contentLayout.setTag(null);
              ((ConstraintLayout) bindings[0]).setTag(null);
              impl.titleText.setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for item_draw_record is invalid. Received: "));
          }
          case  155: {
            if ("layout/item_draw_sheet_0".equals(tag)) {
              return new ItemDrawSheetBindingImpl(component, view);
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for item_draw_sheet is invalid. Received: "));
          }
          case  156: {
            if ("layout/item_draw_style_0".equals(tag)) {
              return new ItemDrawStyleBindingImpl(component, view);
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for item_draw_style is invalid. Received: "));
          }
          case  157: {
            if ("layout/item_feedback_layout_0".equals(tag)) {
              Object viewsWithIds = ItemFeedbackLayoutBindingImpl.sViewsWithIds;
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ItemFeedbackLayoutBindingImpl.sViewsWithIds);
              ImageButton button2 = (ImageButton) bindings[2];
              RoundedImageView rounded1 = (RoundedImageView) bindings[1];
              ItemFeedbackLayoutBindingImpl impl = new ItemFeedbackLayoutBindingImpl(component, view,
                  button2, rounded1);
              impl.mDirtyFlags = -1L;
              ((RelativeLayout) bindings[0]).setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for item_feedback_layout is invalid. Received: "));
          }
          case  158: {
            if ("layout/item_home_advance_0".equals(tag)) {
              Object viewsWithIds = ItemHomeAdvanceBindingImpl.sViewsWithIds;
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, ItemHomeAdvanceBindingImpl.sViewsWithIds);
              TextView text2 = (TextView) bindings[2];
              ImageView image5 = (ImageView) bindings[5];
              ImageView image6 = (ImageView) bindings[6];
              FrameLayout frame0 = (FrameLayout) bindings[0];
              TextView text4 = (TextView) bindings[4];
              TextView text1 = (TextView) bindings[1];
              TextView text3 = (TextView) bindings[3];
              ItemHomeAdvanceBindingImpl impl = new ItemHomeAdvanceBindingImpl(component, view, text2,
                  image5, image6, frame0, text4, text1, text3);
              impl.mDirtyFlags = -1L;
              impl.labelText.setTag(null);
              impl.rootLayout.setTag(null);
              impl.detailText.setTag(null);
              impl.titleText.setTag(null);
              impl.subtitleText.setTag(null);
              // This variant stores the binding on the root view under a fixed tag key instead of
              // calling setRootTag. Later lookups for this view must use the same key to find the
              // binding.
              view.setTag(2131362209, impl);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for item_home_advance is invalid. Received: "));
          }
          case  159: {
            if ("layout/item_home_assistant_0".equals(tag)) {
              Object viewsWithIds = ItemHomeAssistantBindingImpl.sViewsWithIds;
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ItemHomeAssistantBindingImpl.sViewsWithIds);
              ImageView image2 = (ImageView) bindings[2];
              LinearLayout linear0 = (LinearLayout) bindings[0];
              TextView text1 = (TextView) bindings[1];
              ItemHomeAssistantBindingImpl impl = new ItemHomeAssistantBindingImpl(view, image2, linear0,
                  text1, component);
              impl.mDirtyFlags = -1L;
              impl.rootLayout.setTag(null);
              impl.nameText.setTag(null);
              view.setTag(2131362209, impl);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for item_home_assistant is invalid. Received: "));
          }
          case  160: {
            if ("layout/item_home_banner_layout_0".equals(tag)) {
              return new ItemHomeBannerLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for item_home_banner_layout is invalid. Received: "));
          }
          case  161: {
            if ("layout/item_home_prompt_0".equals(tag)) {
              return new ItemHomePromptBindingImpl(component, view);
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for item_home_prompt is invalid. Received: "));
          }
          case  162: {
            if ("layout/item_home_suggest_0".equals(tag)) {
              Object viewsWithIds = ItemHomeSuggestBindingImpl.sViewsWithIds;
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ItemHomeSuggestBindingImpl.sViewsWithIds);
              ImageView image1 = (ImageView) bindings[1];
              LinearLayout linear0 = (LinearLayout) bindings[0];
              ItemHomeSuggestBindingImpl impl = new ItemHomeSuggestBindingImpl(component, view, linear0);
              impl.mDirtyFlags = -1L;
              impl.rootLayout.setTag(null);
              view.setTag(2131362209, impl);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for item_home_suggest is invalid. Received: "));
          }
          case  163: {
            if ("layout/item_main_assistant_0".equals(tag)) {
              Object viewsWithIds = ItemMainAssistantBindingImpl.sViewsWithIds;
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, ItemMainAssistantBindingImpl.sViewsWithIds);
              TextView text1 = (TextView) bindings[1];
              ImageView image4 = (ImageView) bindings[4];
              ImageView image3 = (ImageView) bindings[3];
              TextView text2 = (TextView) bindings[2];
              LinearLayout linear0 = (LinearLayout) bindings[0];
              ItemMainAssistantBindingImpl impl = new ItemMainAssistantBindingImpl(component, view, text1,
                  image4, image3, text2, linear0);
              impl.mDirtyFlags = -1L;
              impl.rootLayout.setTag(null);
              view.setTag(2131362209, impl);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for item_main_assistant is invalid. Received: "));
          }
          case  164: {
            if ("layout/item_output_language_0".equals(tag)) {
              Object viewsWithIds = ItemOutputLanguageBindingImpl.sViewsWithIds;
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ItemOutputLanguageBindingImpl.sViewsWithIds);
              LinearLayout linear0 = (LinearLayout) bindings[0];
              TextView text1 = (TextView) bindings[1];
              ItemOutputLanguageBindingImpl impl = new ItemOutputLanguageBindingImpl(component, view,
                  linear0, text1);
              impl.mDirtyFlags = -1L;
              impl.rootLayout.setTag(null);
              view.setTag(2131362209, impl);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for item_output_language is invalid. Received: "));
          }
          case  165: {
            if ("layout/item_price_layout_0".equals(tag)) {
              return new ItemPriceLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for item_price_layout is invalid. Received: "));
          }
          case  166: {
            if ("layout/item_prompt_list_0".equals(tag)) {
              Object viewsWithIds = ItemPromptListBindingImpl.sViewsWithIds;
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ItemPromptListBindingImpl.sViewsWithIds);
              RecyclerView recycler1 = (RecyclerView) bindings[1];
              // The integer passed here is a different constructor argument, not a view. Only the
              // root slot is read from the bindings array in this case.
              ItemPromptListBindingImpl impl = new ItemPromptListBindingImpl(view, 0, component);
              impl.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for item_prompt_list is invalid. Received: "));
          }
          case  167: {
            if ("layout/item_search_feature_0".equals(tag)) {
              return new ItemSearchFeatureBindingImpl(component, view);
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for item_search_feature is invalid. Received: "));
          }
          case  168: {
            if ("layout/item_search_model_0".equals(tag)) {
              return new ItemSearchModelBindingImpl(component, view);
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for item_search_model is invalid. Received: "));
          }
          case  169: {
            if ("layout/item_set_meal_divide_0".equals(tag)) {
              // With no id table, mapBindings only collects the tagged views. Slot 0 is the root
              // of this layout.
              LinearLayout linear0 = (LinearLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
              ItemSetMealDivideBindingImpl impl = new ItemSetMealDivideBindingImpl(component, view,
                  linear0);
              impl.mDirtyFlags = -1L;
              impl.rootLayout.setTag(null);
              view.setTag(2131362209, impl);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for item_set_meal_divide is invalid. Received: "));
          }
          case  170: {
            if ("layout/item_set_meal_free_trial_0".equals(tag)) {
              Object viewsWithIds = ItemSetMealFreeTrialBindingImpl.sViewsWithIds;
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ItemSetMealFreeTrialBindingImpl.sViewsWithIds);
              RadioButton radio1 = (RadioButton) bindings[1];
              LinearLayout linear0 = (LinearLayout) bindings[0];
              ItemSetMealFreeTrialBindingImpl impl = new ItemSetMealFreeTrialBindingImpl(component, view,
                  radio1, linear0);
              impl.mDirtyFlags = -1L;
              impl.rootLayout.setTag(null);
              view.setTag(2131362209, impl);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for item_set_meal_free_trial is invalid. Received: "));
          }
          case  171: {
            if ("layout/item_set_meal_permision_0".equals(tag)) {
              Object viewsWithIds = ItemSetMealPermisionBindingImpl.sViewsWithIds;
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, ItemSetMealPermisionBindingImpl.sViewsWithIds);
              ImageView image5 = (ImageView) bindings[5];
              TextView text4 = (TextView) bindings[4];
              ImageView image3 = (ImageView) bindings[3];
              TextView text2 = (TextView) bindings[2];
              LinearLayout linear0 = (LinearLayout) bindings[0];
              TextView text1 = (TextView) bindings[1];
              ItemSetMealPermisionBindingImpl impl = new ItemSetMealPermisionBindingImpl(component, view,
                  image5, text4, image3, text2, linear0, text1);
              impl.mDirtyFlags = -1L;
              impl.rootLayout.setTag(null);
              view.setTag(2131362209, impl);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for item_set_meal_permision is invalid. Received: "));
          }
          case  172: {
            if ("layout/item_set_meal_permission_list_0".equals(tag)) {
              RecyclerView recycler0 = (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
              ItemSetMealPermissionListBindingImpl impl = new ItemSetMealPermissionListBindingImpl(component,
                  view, recycler0);
              impl.mDirtyFlags = -1L;
              impl.permissionList.setTag(null);
              view.setTag(2131362209, impl);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for item_set_meal_permission_list is invalid. Received: "));
          }
          case  173: {
            if ("layout/item_set_meal_sku_0".equals(tag)) {
              return new ItemSetMealSkuBindingImpl(component, view);
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for item_set_meal_sku is invalid. Received: "));
          }
          case  174: {
            if ("layout/item_set_meal_text_0".equals(tag)) {
              return new ItemSetMealTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for item_set_meal_text is invalid. Received: "));
          }
          case  175: {
            if ("layout/item_smart_question_layout_0".equals(tag)) {
              Object viewsWithIds = ItemSmartQuestionLayoutBindingImpl.sViewsWithIds;
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                  ItemSmartQuestionLayoutBindingImpl.sViewsWithIds);
              LinearLayout linear0 = (LinearLayout) bindings[0];
              TextView text3 = (TextView) bindings[3];
              View child5 = (View) bindings[5];
              TextView text1 = (TextView) bindings[1];
              ImageView image4 = (ImageView) bindings[4];
              LinearLayoutShape shape2 = (LinearLayoutShape) bindings[2];
              ItemSmartQuestionLayoutBindingImpl impl = new ItemSmartQuestionLayoutBindingImpl(component,
                  view, linear0, text3, child5, text1, shape2);
              impl.mDirtyFlags = -1L;
              impl.rootLayout.setTag(null);
              view.setTag(2131362209, impl);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for item_smart_question_layout is invalid. Received: "));
          }
          case  176: {
            if ("layout/item_subscribe_benefit_introduce_0".equals(tag)) {
              return new ItemSubscribeBenefitIntroduceBindingImpl(component, view);
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for item_subscribe_benefit_introduce is invalid. Received: "));
          }
          case  177: {
            if ("layout/item_subscribe_func_introduce_0".equals(tag)) {
              return new ItemSubscribeFuncIntroduceBindingImpl(component, view);
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for item_subscribe_func_introduce is invalid. Received: "));
          }
          case  178: {
            if ("layout/item_svip_sku_0".equals(tag)) {
              Object viewsWithIds = ItemSvipSkuBindingImpl.sViewsWithIds;
              // The SVIP and VIP SKU layouts share the same slot layout, with 11 slots covering
              // indexes 0 to 10. Both cases follow the same mapping order.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, ItemSvipSkuBindingImpl.sViewsWithIds);
              TextView text6 = (TextView) bindings[6];
              TextView text7 = (TextView) bindings[7];
              TextView text9 = (TextView) bindings[9];
              TextView text8 = (TextView) bindings[8];
              TextView text1 = (TextView) bindings[1];
              FrameLayoutShape shape0 = (FrameLayoutShape) bindings[0];
              TextView text3 = (TextView) bindings[3];
              TextView text4 = (TextView) bindings[4];
              LinearLayout linear2 = (LinearLayout) bindings[2];
              TextView text10 = (TextView) bindings[10];
              TextView text5 = (TextView) bindings[5];
              ItemSvipSkuBindingImpl impl = new ItemSvipSkuBindingImpl(component, view, text6, text7,
                  text9, text8, text1, shape0, text3, text4, text10, text5);
              impl.mDirtyFlags = -1L;
              impl.nameText.setTag(null);
              impl.skuContainer.setTag(null);
              view.setTag(2131362209, impl);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for item_svip_sku is invalid. Received: "));
          }
          case  179: {
            if ("layout/item_video_right_layout_0".equals(tag)) {
              return new ItemVideoRightLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for item_video_right_layout is invalid. Received: "));
          }
          case  180: {
            if ("layout/item_vip_sku_0".equals(tag)) {
              Object viewsWithIds = ItemVipSkuBindingImpl.sViewsWithIds;
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, ItemVipSkuBindingImpl.sViewsWithIds);
              TextView text6 = (TextView) bindings[6];
              TextView text7 = (TextView) bindings[7];
              TextView text9 = (TextView) bindings[9];
              TextView text8 = (TextView) bindings[8];
              TextView text1 = (TextView) bindings[1];
              FrameLayoutShape shape0 = (FrameLayoutShape) bindings[0];
              TextView text3 = (TextView) bindings[3];
              TextView text4 = (TextView) bindings[4];
              LinearLayout linear2 = (LinearLayout) bindings[2];
              TextView text10 = (TextView) bindings[10];
              TextView text5 = (TextView) bindings[5];
              ItemVipSkuBindingImpl impl = new ItemVipSkuBindingImpl(component, view, text6, text7, text9,
                  text8, text1, shape0, text3, text4, text10, text5);
              impl.mDirtyFlags = -1L;
              impl.nameText.setTag(null);
              impl.skuContainer.setTag(null);
              view.setTag(2131362209, impl);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for item_vip_sku is invalid. Received: "));
          }
          case  181: {
            if ("layout/layout_assistant_empty_0".equals(tag)) {
              Object viewsWithIds = LayoutAssistantEmptyBindingImpl.sViewsWithIds;
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, LayoutAssistantEmptyBindingImpl.sViewsWithIds);
              TextView text1 = (TextView) bindings[1];
              LayoutAssistantEmptyBindingImpl impl = new LayoutAssistantEmptyBindingImpl(component, view,
                  text1);
              impl.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for layout_assistant_empty is invalid. Received: "));
          }
          case  182: {
            if ("layout/layout_collect_empty_0".equals(tag)) {
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
              LayoutCollectEmptyBindingImpl impl = new LayoutCollectEmptyBindingImpl(view, 0, component);
              impl.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for layout_collect_empty is invalid. Received: "));
          }
          case  183: {
            if ("layout/layout_empty_0".equals(tag)) {
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
              LayoutEmptyBindingImpl impl = new LayoutEmptyBindingImpl(view, 0, component);
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for layout_empty is invalid. Received: "));
          }
          case  184: {
            if ("layout/layout_history_empty_0".equals(tag)) {
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
              LayoutHistoryEmptyBindingImpl impl = new LayoutHistoryEmptyBindingImpl(view, 0, component);
              impl.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for layout_history_empty is invalid. Received: "));
          }
          case  185: {
            if ("layout/main_dialog_activity_0".equals(tag)) {
              Object viewsWithIds = MainDialogActivityBindingImpl.sViewsWithIds;
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, MainDialogActivityBindingImpl.sViewsWithIds);
              TextView text4 = (TextView) bindings[4];
              FrameLayout frame1 = (FrameLayout) bindings[1];
              ImageView image9 = (ImageView) bindings[9];
              TextView text3 = (TextView) bindings[3];
              ImageView image7 = (ImageView) bindings[7];
              RelativeLayout relative6 = (RelativeLayout) bindings[6];
              TextView text8 = (TextView) bindings[8];
              TextView text5 = (TextView) bindings[5];
              TextView text2 = (TextView) bindings[2];
              MainDialogActivityBindingImpl impl = new MainDialogActivityBindingImpl(component, view,
                  text4, frame1, image9, text3, image7, relative6, text8, text5, text2);
              impl.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for main_dialog_activity is invalid. Received: "));
          }
          case  186: {
            if ("layout/main_dialog_new_chat_0".equals(tag)) {
              Object viewsWithIds = MainDialogNewChatBindingImpl.sViewsWithIds;
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, MainDialogNewChatBindingImpl.sViewsWithIds);
              TextView text3 = (TextView) bindings[3];
              TextView text4 = (TextView) bindings[4];
              TextView text2 = (TextView) bindings[2];
              TextView text1 = (TextView) bindings[1];
              MainDialogNewChatBindingImpl impl = new MainDialogNewChatBindingImpl(component, view, text3,
                  text4);
              impl.mDirtyFlags = -1L;
              ((LinearLayoutShape) bindings[0]).setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for main_dialog_new_chat is invalid. Received: "));
          }
        }
      }
    }
    // This return is reached when the id is unmapped, when its group has no branch, or when a
    // group-3 id has no matching case.
    return null;
  }

}
