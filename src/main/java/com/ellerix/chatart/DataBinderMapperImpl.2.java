package com.ellerix.chatart;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.foundation.p;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.ellerix.chatart.databinding.ActivityAboutBindingImpl;
import com.ellerix.chatart.databinding.ActivityAiVideoDoublePeopleBindingImpl;
import com.ellerix.chatart.databinding.ActivityAiVideoOnePeopleBindingImpl;
import com.ellerix.chatart.databinding.ActivityAiVideoResultBindingImpl;
import com.ellerix.chatart.databinding.ActivityAssistantAdviceBindingImpl;
import com.ellerix.chatart.databinding.ActivityAssistantSearchBindingImpl;
import com.ellerix.chatart.databinding.ActivityBaseWebBindingImpl;
import com.ellerix.chatart.databinding.ActivityBindConfirmBindingImpl;
import com.ellerix.chatart.databinding.ActivityBindPhoneBindingImpl;
import com.ellerix.chatart.databinding.ActivityCallPhoneBindingImpl;
import com.ellerix.chatart.databinding.ActivityChatBindingImpl;
import com.ellerix.chatart.databinding.ActivityCollectBindingImpl;
import com.ellerix.chatart.databinding.ActivityCollectDetailBindingImpl;
import com.ellerix.chatart.databinding.ActivityCreateDetailBindingImpl;
import com.ellerix.chatart.databinding.ActivityCreateResultBindingImpl;
import com.ellerix.chatart.databinding.ActivityCreateVideoBindingImpl;
import com.ellerix.chatart.databinding.ActivityDiamondPurchaseBindingImpl;
import com.ellerix.chatart.databinding.ActivityDrawBindingImpl;
import com.ellerix.chatart.databinding.ActivityDrawPayResultBindingImpl;
import com.ellerix.chatart.databinding.ActivityDrawRecordBindingImpl;
import com.ellerix.chatart.databinding.ActivityDrawResultBindingImpl;
import com.ellerix.chatart.databinding.ActivityForgetPwBindingImpl;
import com.ellerix.chatart.databinding.ActivityGoogleAdsBindingImpl;
import com.ellerix.chatart.databinding.ActivityGradeFirstBindingImpl;
import com.ellerix.chatart.databinding.ActivityGradeSecondBindingImpl;
import com.ellerix.chatart.databinding.ActivityImageEditBindingImpl;
import com.ellerix.chatart.databinding.ActivityLoginBindingImpl;
import com.ellerix.chatart.databinding.ActivityMainBindingImpl;
import com.ellerix.chatart.databinding.ActivityOneKeyLoginBindingImpl;
import com.ellerix.chatart.databinding.ActivityOutputLanguageBindingImpl;
import com.ellerix.chatart.databinding.ActivityPhoneLoginBindingImpl;
import com.ellerix.chatart.databinding.ActivityPreviewFilterBindingImpl;
import com.ellerix.chatart.databinding.ActivityRedemptionBindingImpl;
import com.ellerix.chatart.databinding.ActivityRegisterBindingImpl;
import com.ellerix.chatart.databinding.ActivitySceneBindingImpl;
import com.ellerix.chatart.databinding.ActivityServiceBindingImpl;
import com.ellerix.chatart.databinding.ActivitySetMealBindingImpl;
import com.ellerix.chatart.databinding.ActivitySettingBindingImpl;
import com.ellerix.chatart.databinding.ActivitySplashBindingImpl;
import com.ellerix.chatart.databinding.ActivitySubscribeJoinBindingImpl;
import com.ellerix.chatart.databinding.ActivitySubsrcbeAlreadyBindingImpl;
import com.ellerix.chatart.databinding.ActivitySubsrcbeResultBindingImpl;
import com.ellerix.chatart.databinding.ActivityTestBindingImpl;
import com.ellerix.chatart.databinding.ActivityUserCenterBindingImpl;
import com.ellerix.chatart.databinding.AiVideoTaskViewSubBindingImpl;
import com.ellerix.chatart.databinding.BaseBindingListBindingImpl;
import com.ellerix.chatart.databinding.ChatFileLayoutBindingImpl;
import com.ellerix.chatart.databinding.ChatHistoryAdapterEmptyItemBindingImpl;
import com.ellerix.chatart.databinding.ChatHistoryAdapterItemBindingImpl;
import com.ellerix.chatart.databinding.ChatInputBottomLayoutBindingImpl;
import com.ellerix.chatart.widget.CropView;
import com.ellerix.chatart.widget.FrameOverlayView;
import com.ellerix.chatart.widget.OCRFrameLayout;
import com.ellerix.chatart.widget.view.LoginLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import smb.z.share.FrameLayoutShape;
import smb.z.share.RadioButtonShape;
import smb.z.share.TextViewShape;
import smb.z.swipe.SwipeMenuLayout;

/**
 * Maps each numeric layout id to its generated binding class. Ids 1 to 50 each stand for exactly
 * one layout, and every case first checks the root view's tag before building anything.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for the given layout id after checking that the root view's tag
   * names that layout; returns null for ids outside this range.
   */
  public static ViewDataBinding getBindingForLayout(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // Each case compares the tag against the "layout/<name>_0" string for its layout. Any
        // other tag for a known id throws IllegalArgumentException instead of returning a binding,
        // so a view inflated from a different layout can never be bound with the wrong class.
        switch(layoutId) {
          case 1:{
            // The slot count passed to mapBindings is 12, so indices 0 to 11 are valid. Slot 0 is
            // the root LinearLayout, and the other slots are the views the binding keeps. The
            // array size and every index below must stay in step with the layout, or a cast or
            // lookup fails.
            if("layout/activity_about_0".equals(tag)) {
              Object viewsWithIds = ActivityAboutBindingImpl.sViewsWithIds;
              // The explicit casts throw ClassCastException if a view in the layout changes type
              // without this mapper being updated.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 12, null, ActivityAboutBindingImpl.sViewsWithIds);
              TextView textView11 = (TextView) bindings[11];
              LinearLayout linearLayout4 = (LinearLayout) bindings[4];
              ImageView imageView2 = (ImageView) bindings[2];
              LinearLayout linearLayout9 = (LinearLayout) bindings[9];
              LinearLayout linearLayout8 = (LinearLayout) bindings[8];
              TextView textView6 = (TextView) bindings[6];
              LinearLayout linearLayout1 = (LinearLayout) bindings[1];
              TextView textView5 = (TextView) bindings[5];
              TextView textView10 = (TextView) bindings[10];
              View view7 = (View) bindings[7];
              TextView textView3 = (TextView) bindings[3];
              // Not every mapped view is passed on. Slots 6 and 10, for example, are read here but
              // only some of them reach the constructor. The argument order must match the
              // ActivityAboutBindingImpl constructor exactly.
              ActivityAboutBindingImpl binding = new ActivityAboutBindingImpl(bindingComponent, view, textView11, linearLayout4, imageView2,
                      linearLayout9, linearLayout8, linearLayout1, textView5, textView10, view7, textView3);
              // All bits set to 1 marks every binding expression dirty, so the first pass
              // evaluates all of them.
              binding.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              // The layout-assigned tags are cleared on the root and on linearLayout1 before
              // setRootTag stores the binding on the root. This keeps the marker strings from
              // remaining visible as ordinary view tags.
              binding.linearLayout1.setTag(null);
              binding.setRootTag(view);
              // This schedules the first full rebind after the dirty flags and tags are in place.
              binding.invalidateAll();
              return binding;
            }
            // This is reached only when the id is 1 but the tag names some other layout, or is
            // null.
            throw new IllegalArgumentException(p.p(tag, "The tag for activity_about is invalid. Received: "));
          }
          case 2:{
            if("layout/activity_ai_video_double_people_0".equals(tag)) {
              // This layout's constructor maps its own views, so no mapping happens here.
              return new ActivityAiVideoDoublePeopleBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for activity_ai_video_double_people is invalid. Received: "));
          }
          case 3:{
            if("layout/activity_ai_video_one_people_0".equals(tag)) {
              return new ActivityAiVideoOnePeopleBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for activity_ai_video_one_people is invalid. Received: "));
          }
          case 4:{
            if("layout/activity_ai_video_result_0".equals(tag)) {
              Object viewsWithIds = ActivityAiVideoResultBindingImpl.sViewsWithIds;
              // There are 19 slots, and index 0 is the root LinearLayout, which is passed on as
              // linearLayout0. Some mapped views, such as playerView4, cardView's neighbours
              // textView11 and textView12, and linearLayout10, are not handed to the constructor.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 19, null, ActivityAiVideoResultBindingImpl.sViewsWithIds);
              ImageView imageView2 = (ImageView) bindings[2];
              FrameLayout frameLayout1 = (FrameLayout) bindings[1];
              ComposeView composeView15 = (ComposeView) bindings[15];
              LinearLayout linearLayout0 = (LinearLayout) bindings[0];
              ImageView imageView5 = (ImageView) bindings[5];
              PlayerView playerView4 = (PlayerView) bindings[4];
              TextView textView3 = (TextView) bindings[3];
              CardView cardView9 = (CardView) bindings[9];
              TextView textView11 = (TextView) bindings[11];
              TextView textView12 = (TextView) bindings[12];
              TextView textView18 = (TextView) bindings[18];
              TextView textView7 = (TextView) bindings[7];
              SeekBar seekBar6 = (SeekBar) bindings[6];
              TextView textView14 = (TextView) bindings[14];
              TextView textView16 = (TextView) bindings[16];
              TextView textView17 = (TextView) bindings[17];
              TextView textView8 = (TextView) bindings[8];
              TextView textView13 = (TextView) bindings[13];
              LinearLayout linearLayout10 = (LinearLayout) bindings[10];
              ActivityAiVideoResultBindingImpl binding = new ActivityAiVideoResultBindingImpl(bindingComponent, view, imageView2,
                      frameLayout1, composeView15, linearLayout0, imageView5, textView3, cardView9, textView18, textView7, seekBar6,
                      textView14, textView16, textView17, textView8, textView13);
              // Every expression starts dirty, so the first pass evaluates all of them.
              binding.mDirtyFlags = -1L;
              // Here the root is also a field of the binding, so its tag is cleared through that
              // field rather than through bindings[0].
              binding.linearLayout0.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for activity_ai_video_result is invalid. Received: "));
          }
          case 5:{
            if("layout/activity_assistant_advice_0".equals(tag)) {
              // A single slot with no id table means index 0 is the root itself. Here that root is
              // the FragmentContainerView.
              FragmentContainerView fragmentContainerView0 = (FragmentContainerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null,
                      null)[0];
              ActivityAssistantAdviceBindingImpl binding = new ActivityAssistantAdviceBindingImpl(bindingComponent, view,
                      fragmentContainerView0);
              // Every expression starts dirty, so the first pass evaluates all of them.
              binding.mDirtyFlags = -1L;
              binding.fragmentContainerView0.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for activity_assistant_advice is invalid. Received: "));
          }
          case 6:{
            if("layout/activity_assistant_search_0".equals(tag)) {
              return new ActivityAssistantSearchBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for activity_assistant_search is invalid. Received: "));
          }
          case 7:{
            if("layout/activity_base_web_0".equals(tag)) {
              Object viewsWithIds = ActivityBaseWebBindingImpl.sViewsWithIds;
              // There are 3 slots. Only the WebView reaches the constructor, and the ProgressBar
              // in slot 1 is read but not passed on.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ActivityBaseWebBindingImpl.sViewsWithIds);
              ProgressBar progressBar1 = (ProgressBar) bindings[1];
              WebView webView2 = (WebView) bindings[2];
              ActivityBaseWebBindingImpl binding = new ActivityBaseWebBindingImpl(bindingComponent, view, webView2);
              binding.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for activity_base_web is invalid. Received: "));
          }
          case 8:{
            if("layout/activity_bind_confirm_0".equals(tag)) {
              return new ActivityBindConfirmBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for activity_bind_confirm is invalid. Received: "));
          }
          case 9:{
            if("layout/activity_bind_phone_0".equals(tag)) {
              return new ActivityBindPhoneBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for activity_bind_phone is invalid. Received: "));
          }
          case 10:{
            if("layout/activity_call_phone_0".equals(tag)) {
              return new ActivityCallPhoneBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for activity_call_phone is invalid. Received: "));
          }
          case 11:{
            if("layout/activity_chat_0".equals(tag)) {
              // This follows the same single-slot pattern as activity_assistant_advice: the root
              // is the FragmentContainerView.
              FragmentContainerView fragmentContainerView0 = (FragmentContainerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null,
                      null)[0];
              ActivityChatBindingImpl binding = new ActivityChatBindingImpl(bindingComponent, view, fragmentContainerView0);
              binding.mDirtyFlags = -1L;
              binding.fragmentContainerView0.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for activity_chat is invalid. Received: "));
          }
          case 12:{
            if("layout/activity_collect_0".equals(tag)) {
              Object viewsWithIds = ActivityCollectBindingImpl.sViewsWithIds;
              // There are 3 slots: root, ComposeView and ViewPager.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ActivityCollectBindingImpl.sViewsWithIds);
              ComposeView composeView1 = (ComposeView) bindings[1];
              ViewPager viewPager2 = (ViewPager) bindings[2];
              ActivityCollectBindingImpl binding = new ActivityCollectBindingImpl(bindingComponent, view, composeView1, viewPager2);
              binding.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for activity_collect is invalid. Received: "));
          }
          case 13:{
            if("layout/activity_collect_detail_0".equals(tag)) {
              Object viewsWithIds = ActivityCollectDetailBindingImpl.sViewsWithIds;
              // There are 3 slots: root, refresh layout and RecyclerView.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ActivityCollectDetailBindingImpl.sViewsWithIds);
              RecyclerView recyclerView2 = (RecyclerView) bindings[2];
              SmartRefreshLayout refreshLayout1 = (SmartRefreshLayout) bindings[1];
              // This constructor takes the view before the component, unlike most other cases.
              // Argument order here is per class and must follow that class's signature.
              ActivityCollectDetailBindingImpl binding = new ActivityCollectDetailBindingImpl(view, bindingComponent, recyclerView2,
                      refreshLayout1);
              binding.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for activity_collect_detail is invalid. Received: "));
          }
          case 14:{
            if("layout/activity_create_detail_0".equals(tag)) {
              return new ActivityCreateDetailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for activity_create_detail is invalid. Received: "));
          }
          case 15:{
            if("layout/activity_create_result_0".equals(tag)) {
              Object viewsWithIds = ActivityCreateResultBindingImpl.sViewsWithIds;
              // There are 4 slots, and slot 3 is a TextViewShape.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, ActivityCreateResultBindingImpl.sViewsWithIds);
              RecyclerView recyclerView2 = (RecyclerView) bindings[2];
              TextViewShape textViewShape3 = (TextViewShape) bindings[3];
              SmartRefreshLayout refreshLayout1 = (SmartRefreshLayout) bindings[1];
              ActivityCreateResultBindingImpl binding = new ActivityCreateResultBindingImpl(bindingComponent, view, recyclerView2,
                      textViewShape3, refreshLayout1);
              binding.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for activity_create_result is invalid. Received: "));
          }
          case 16:{
            if("layout/activity_create_video_0".equals(tag)) {
              return new ActivityCreateVideoBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for activity_create_video is invalid. Received: "));
          }
          case 17:{
            if("layout/activity_diamond_purchase_0".equals(tag)) {
              Object viewsWithIds = ActivityDiamondPurchaseBindingImpl.sViewsWithIds;
              // There are 8 slots, and the root in slot 0 is a NestedScrollView, not a
              // LinearLayout.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null, ActivityDiamondPurchaseBindingImpl.sViewsWithIds);
              LinearLayout linearLayout6 = (LinearLayout) bindings[6];
              TextView textView4 = (TextView) bindings[4];
              ImageView imageView2 = (ImageView) bindings[2];
              LinearLayout linearLayout3 = (LinearLayout) bindings[3];
              RecyclerView recyclerView5 = (RecyclerView) bindings[5];
              TextView textView1 = (TextView) bindings[1];
              TextView textView7 = (TextView) bindings[7];
              // Only five mapped views reach this constructor, and the view comes first in its
              // argument list.
              ActivityDiamondPurchaseBindingImpl binding = new ActivityDiamondPurchaseBindingImpl(view, textView4, textView1,
                      textView7, bindingComponent, recyclerView5);
              binding.mDirtyFlags = -1L;
              // textView1's tag is cleared along with the root's, before the root tag is set.
              binding.textView1.setTag(null);
              ((NestedScrollView) bindings[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for activity_diamond_purchase is invalid. Received: "));
          }
          case 18:{
            if("layout/activity_draw_0".equals(tag)) {
              // This follows the same single-slot pattern: the root is the FragmentContainerView.
              FragmentContainerView fragmentContainerView0 = (FragmentContainerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null,
                      null)[0];
              ActivityDrawBindingImpl binding = new ActivityDrawBindingImpl(bindingComponent, view, fragmentContainerView0);
              binding.mDirtyFlags = -1L;
              binding.fragmentContainerView0.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for activity_draw is invalid. Received: "));
          }
          case 19:{
            if("layout/activity_draw_pay_result_0".equals(tag)) {
              Object viewsWithIds = ActivityDrawPayResultBindingImpl.sViewsWithIds;
              // There are 11 slots. linearLayout8 and linearLayout2 are read but not passed on.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 11, null, ActivityDrawPayResultBindingImpl.sViewsWithIds);
              LinearLayout linearLayout8 = (LinearLayout) bindings[8];
              TextView textView5 = (TextView) bindings[5];
              TextView textView1 = (TextView) bindings[1];
              LinearLayout linearLayout6 = (LinearLayout) bindings[6];
              ImageView imageView3 = (ImageView) bindings[3];
              TextView textView4 = (TextView) bindings[4];
              LinearLayout linearLayout2 = (LinearLayout) bindings[2];
              TextView textView7 = (TextView) bindings[7];
              TextView textView10 = (TextView) bindings[10];
              LinearLayout linearLayout9 = (LinearLayout) bindings[9];
              ActivityDrawPayResultBindingImpl binding = new ActivityDrawPayResultBindingImpl(bindingComponent, view, textView5,
                      textView1, linearLayout6, imageView3, textView4, textView7, textView10, linearLayout9);
              binding.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              // The root and textView1 are both cleared before setRootTag.
              binding.textView1.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for activity_draw_pay_result is invalid. Received: "));
          }
          case 20:{
            if("layout/activity_draw_record_0".equals(tag)) {
              return new ActivityDrawRecordBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for activity_draw_record is invalid. Received: "));
          }
          case 21:{
            if("layout/activity_draw_result_0".equals(tag)) {
              return new ActivityDrawResultBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for activity_draw_result is invalid. Received: "));
          }
          case 22:{
            if("layout/activity_forget_pw_0".equals(tag)) {
              return new ActivityForgetPwBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for activity_forget_pw is invalid. Received: "));
          }
          case 23:{
            if("layout/activity_google_ads_0".equals(tag)) {
              return new ActivityGoogleAdsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for activity_google_ads is invalid. Received: "));
          }
          case 24:{
            if("layout/activity_grade_first_0".equals(tag)) {
              return new ActivityGradeFirstBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for activity_grade_first is invalid. Received: "));
          }
          case 25:{
            if("layout/activity_grade_second_0".equals(tag)) {
              Object viewsWithIds = ActivityGradeSecondBindingImpl.sViewsWithIds;
              // There are 3 slots. Only the MaterialButton reaches the constructor.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ActivityGradeSecondBindingImpl.sViewsWithIds);
              ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
              MaterialButton materialButton2 = (MaterialButton) bindings[2];
              ActivityGradeSecondBindingImpl binding = new ActivityGradeSecondBindingImpl(bindingComponent, view, materialButton2);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for activity_grade_second is invalid. Received: "));
          }
          case 26:{
            if("layout/activity_image_edit_0".equals(tag)) {
              Object viewsWithIds = ActivityImageEditBindingImpl.sViewsWithIds;
              // There are 7 slots. The OCRFrameLayout in slot 1 is read but not passed on.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null, ActivityImageEditBindingImpl.sViewsWithIds);
              ImageView imageView6 = (ImageView) bindings[6];
              ImageView imageView5 = (ImageView) bindings[5];
              CropView cropView2 = (CropView) bindings[2];
              OCRFrameLayout ocrFrameLayout1 = (OCRFrameLayout) bindings[1];
              FrameOverlayView frameOverlayView3 = (FrameOverlayView) bindings[3];
              ImageView imageView4 = (ImageView) bindings[4];
              ActivityImageEditBindingImpl binding = new ActivityImageEditBindingImpl(bindingComponent, view, imageView6, imageView5,
                      cropView2, frameOverlayView3, imageView4);
              binding.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for activity_image_edit is invalid. Received: "));
          }
          case 27:{
            if("layout/activity_login_0".equals(tag)) {
              return new ActivityLoginBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for activity_login is invalid. Received: "));
          }
          case 28:{
            if("layout/activity_main_0".equals(tag)) {
              return new ActivityMainBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for activity_main is invalid. Received: "));
          }
          case 29:{
            if("layout/activity_one_key_login_0".equals(tag)) {
              // This layout keeps no views besides the root, so one slot is mapped only to reach
              // the root for clearing its tag.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
              // The view-first constructor receives 0 as its second argument.
              ActivityOneKeyLoginBindingImpl binding = new ActivityOneKeyLoginBindingImpl(view, 0, bindingComponent);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for activity_one_key_login is invalid. Received: "));
          }
          case 30:{
            if("layout/activity_output_language_0".equals(tag)) {
              // With a single slot, the root is the RecyclerView itself.
              RecyclerView recyclerView0 = (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
              ActivityOutputLanguageBindingImpl binding = new ActivityOutputLanguageBindingImpl(bindingComponent, view,
                      recyclerView0);
              binding.mDirtyFlags = -1L;
              // The tag is cleared through the binding field, which holds the same root view.
              binding.recyclerView0.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for activity_output_language is invalid. Received: "));
          }
          case 31:{
            if("layout/activity_phone_login_0".equals(tag)) {
              return new ActivityPhoneLoginBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for activity_phone_login is invalid. Received: "));
          }
          case 32:{
            if("layout/activity_preview_filter_0".equals(tag)) {
              return new ActivityPreviewFilterBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for activity_preview_filter is invalid. Received: "));
          }
          case 33:{
            if("layout/activity_redemption_0".equals(tag)) {
              Object viewsWithIds = ActivityRedemptionBindingImpl.sViewsWithIds;
              // There are 3 slots: root, TextView and EditText.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ActivityRedemptionBindingImpl.sViewsWithIds);
              TextView textView1 = (TextView) bindings[1];
              EditText editText2 = (EditText) bindings[2];
              // This constructor takes the view first and the component last.
              ActivityRedemptionBindingImpl binding = new ActivityRedemptionBindingImpl(view, editText2, textView1, bindingComponent);
              binding.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              binding.textView1.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for activity_redemption is invalid. Received: "));
          }
          case 34:{
            if("layout/activity_register_0".equals(tag)) {
              Object viewsWithIds = ActivityRegisterBindingImpl.sViewsWithIds;
              // There are 15 slots, and the root in slot 0 is a ConstraintLayout.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 15, null, ActivityRegisterBindingImpl.sViewsWithIds);
              ImageView imageView6 = (ImageView) bindings[6];
              TextView textView12 = (TextView) bindings[12];
              ImageView imageView11 = (ImageView) bindings[11];
              EditText editText10 = (EditText) bindings[10];
              TextView textView3 = (TextView) bindings[3];
              TextView textView1 = (TextView) bindings[1];
              EditText editText7 = (EditText) bindings[7];
              ImageView imageView9 = (ImageView) bindings[9];
              EditText editText8 = (EditText) bindings[8];
              TextView textView2 = (TextView) bindings[2];
              ImageView imageView13 = (ImageView) bindings[13];
              TextView textView4 = (TextView) bindings[4];
              TextView textView14 = (TextView) bindings[14];
              LinearLayout linearLayout5 = (LinearLayout) bindings[5];
              ActivityRegisterBindingImpl binding = new ActivityRegisterBindingImpl(bindingComponent, view, imageView6, textView12,
                      imageView11, editText10, textView3, textView1, editText7, imageView9, editText8, textView2, imageView13,
                      textView4, textView14, linearLayout5);
              binding.mDirtyFlags = -1L;
              // Four text views and the root have their tags cleared. The order among them does
              // not matter, as long as all of it happens before setRootTag.
              binding.textView3.setTag(null);
              binding.textView1.setTag(null);
              ((ConstraintLayout) bindings[0]).setTag(null);
              binding.textView2.setTag(null);
              binding.textView4.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for activity_register is invalid. Received: "));
          }
          case 35:{
            if("layout/activity_scene_0".equals(tag)) {
              Object viewsWithIds = ActivitySceneBindingImpl.sViewsWithIds;
              // There are 4 slots. The root is a LoginLinearLayout, so the cast at slot 0 uses
              // that type.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, ActivitySceneBindingImpl.sViewsWithIds);
              ImageView imageView3 = (ImageView) bindings[3];
              RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
              LinearLayout linearLayout1 = (LinearLayout) bindings[1];
              // This constructor takes the view first and the component last. The order of the
              // layout views here differs from the order of their slot indices.
              ActivitySceneBindingImpl binding = new ActivitySceneBindingImpl(view, imageView3, linearLayout1, relativeLayout2,
                      bindingComponent);
              binding.mDirtyFlags = -1L;
              ((LoginLinearLayout) bindings[0]).setTag(null);
              binding.linearLayout1.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for activity_scene is invalid. Received: "));
          }
          case 36:{
            if("layout/activity_service_0".equals(tag)) {
              Object viewsWithIds = ActivityServiceBindingImpl.sViewsWithIds;
              // There are 2 slots: the root and one TextView.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, ActivityServiceBindingImpl.sViewsWithIds);
              TextView textView1 = (TextView) bindings[1];
              ActivityServiceBindingImpl binding = new ActivityServiceBindingImpl(bindingComponent, view, textView1);
              binding.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for activity_service is invalid. Received: "));
          }
          case 37:{
            if("layout/activity_set_meal_0".equals(tag)) {
              Object viewsWithIds = ActivitySetMealBindingImpl.sViewsWithIds;
              // There are 18 slots. The ConstraintLayouts in slots 10 and 12 and the TextView in
              // slot 8 are read but not passed on.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 18, null, ActivitySetMealBindingImpl.sViewsWithIds);
              ConstraintLayout constraintLayout10 = (ConstraintLayout) bindings[10];
              ImageView imageView17 = (ImageView) bindings[17];
              ImageView imageView9 = (ImageView) bindings[9];
              TextView textView3 = (TextView) bindings[3];
              ImageView imageView13 = (ImageView) bindings[13];
              TextView textView14 = (TextView) bindings[14];
              ConstraintLayout constraintLayout12 = (ConstraintLayout) bindings[12];
              TextView textView16 = (TextView) bindings[16];
              RecyclerView recyclerView2 = (RecyclerView) bindings[2];
              TextView textView8 = (TextView) bindings[8];
              RecyclerView recyclerView7 = (RecyclerView) bindings[7];
              TextView textView15 = (TextView) bindings[15];
              ImageView imageView4 = (ImageView) bindings[4];
              ImageView imageView5 = (ImageView) bindings[5];
              TextView textView6 = (TextView) bindings[6];
              TextView textView1 = (TextView) bindings[1];
              TextView textView11 = (TextView) bindings[11];
              ActivitySetMealBindingImpl binding = new ActivitySetMealBindingImpl(bindingComponent, view, imageView17, imageView9,
                      textView3, imageView13, textView14, textView16, recyclerView2, recyclerView7, textView15, imageView4,
                      imageView5, textView6, textView1, textView11);
              binding.mDirtyFlags = -1L;
              // Tags are cleared on the root, two TextViews and a RecyclerView before setRootTag.
              binding.textView3.setTag(null);
              ((LinearLayout) bindings[0]).setTag(null);
              binding.recyclerView2.setTag(null);
              binding.textView1.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for activity_set_meal is invalid. Received: "));
          }
          case 38:{
            if("layout/activity_setting_0".equals(tag)) {
              return new ActivitySettingBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for activity_setting is invalid. Received: "));
          }
          case 39:{
            if("layout/activity_splash_0".equals(tag)) {
              // This follows the same root-only pattern as activity_one_key_login.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
              ActivitySplashBindingImpl binding = new ActivitySplashBindingImpl(view, 0, bindingComponent);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for activity_splash is invalid. Received: "));
          }
          case 40:{
            if("layout/activity_subscribe_join_0".equals(tag)) {
              Object viewsWithIds = ActivitySubscribeJoinBindingImpl.sViewsWithIds;
              // There are 14 slots. linearLayout7 is read but not passed on.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 14, null, ActivitySubscribeJoinBindingImpl.sViewsWithIds);
              LinearLayout linearLayout7 = (LinearLayout) bindings[7];
              ImageView imageView13 = (ImageView) bindings[13];
              TextView textView1 = (TextView) bindings[1];
              ImageView imageView11 = (ImageView) bindings[11];
              ConstraintLayout constraintLayout10 = (ConstraintLayout) bindings[10];
              TextView textView12 = (TextView) bindings[12];
              TextView textView2 = (TextView) bindings[2];
              LinearLayout linearLayout8 = (LinearLayout) bindings[8];
              TextView textView9 = (TextView) bindings[9];
              RadioGroup radioGroup3 = (RadioGroup) bindings[3];
              RadioButtonShape radioButtonShape5 = (RadioButtonShape) bindings[5];
              ViewPager2 viewPager6 = (ViewPager2) bindings[6];
              RadioButtonShape radioButtonShape4 = (RadioButtonShape) bindings[4];
              ActivitySubscribeJoinBindingImpl binding = new ActivitySubscribeJoinBindingImpl(bindingComponent, view, imageView13,
                      textView1, imageView11, constraintLayout10, textView12, textView2, linearLayout8, textView9, radioGroup3,
                      radioButtonShape5, viewPager6, radioButtonShape4);
              binding.mDirtyFlags = -1L;
              binding.textView1.setTag(null);
              ((LinearLayout) bindings[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for activity_subscribe_join is invalid. Received: "));
          }
          case 41:{
            if("layout/activity_subsrcbe_already_0".equals(tag)) {
              Object viewsWithIds = ActivitySubsrcbeAlreadyBindingImpl.sViewsWithIds;
              // There are 15 slots. Slots 12, 8 and 9 and textView5 are read but not all reach the
              // constructor.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 15, null, ActivitySubsrcbeAlreadyBindingImpl.sViewsWithIds);
              LinearLayout linearLayout12 = (LinearLayout) bindings[12];
              LinearLayout linearLayout2 = (LinearLayout) bindings[2];
              TextView textView1 = (TextView) bindings[1];
              FrameLayout frameLayout13 = (FrameLayout) bindings[13];
              TextView textView14 = (TextView) bindings[14];
              TextView textView10 = (TextView) bindings[10];
              LinearLayout linearLayout6 = (LinearLayout) bindings[6];
              TextView textView7 = (TextView) bindings[7];
              TextView textView8 = (TextView) bindings[8];
              ImageView imageView9 = (ImageView) bindings[9];
              TextView textView4 = (TextView) bindings[4];
              TextView textView3 = (TextView) bindings[3];
              TextView textView11 = (TextView) bindings[11];
              TextView textView5 = (TextView) bindings[5];
              ActivitySubsrcbeAlreadyBindingImpl binding = new ActivitySubsrcbeAlreadyBindingImpl(bindingComponent, view,
                      linearLayout2, textView1, frameLayout13, textView14, textView10, linearLayout6, textView7, textView8,
                      textView4, textView3, textView11);
              binding.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              binding.textView1.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for activity_subsrcbe_already is invalid. Received: "));
          }
          case 42:{
            if("layout/activity_subsrcbe_result_0".equals(tag)) {
              Object viewsWithIds = ActivitySubsrcbeResultBindingImpl.sViewsWithIds;
              // There are 18 slots. linearLayout15 and linearLayout2 are read but not passed on.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 18, null, ActivitySubsrcbeResultBindingImpl.sViewsWithIds);
              LinearLayout linearLayout15 = (LinearLayout) bindings[15];
              TextView textView1 = (TextView) bindings[1];
              LinearLayout linearLayout12 = (LinearLayout) bindings[12];
              ImageView imageView3 = (ImageView) bindings[3];
              TextView textView4 = (TextView) bindings[4];
              LinearLayout linearLayout2 = (LinearLayout) bindings[2];
              TextView textView13 = (TextView) bindings[13];
              TextView textView17 = (TextView) bindings[17];
              TextView textView14 = (TextView) bindings[14];
              TextView textView10 = (TextView) bindings[10];
              LinearLayout linearLayout6 = (LinearLayout) bindings[6];
              TextView textView8 = (TextView) bindings[8];
              TextView textView9 = (TextView) bindings[9];
              TextView textView7 = (TextView) bindings[7];
              TextView textView11 = (TextView) bindings[11];
              LinearLayout linearLayout16 = (LinearLayout) bindings[16];
              TextView textView5 = (TextView) bindings[5];
              ActivitySubsrcbeResultBindingImpl binding = new ActivitySubsrcbeResultBindingImpl(bindingComponent, view,
                      textView1, linearLayout12, imageView3, textView4, textView13, textView17, textView14, textView10,
                      linearLayout6, textView8, textView9, textView7, textView11, linearLayout16, textView5);
              binding.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              binding.textView1.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for activity_subsrcbe_result is invalid. Received: "));
          }
          case 43:{
            if("layout/activity_test_0".equals(tag)) {
              Object viewsWithIds = ActivityTestBindingImpl.sViewsWithIds;
              // There are 2 slots, and the root is a ConstraintLayout.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, ActivityTestBindingImpl.sViewsWithIds);
              TextView textView1 = (TextView) bindings[1];
              ActivityTestBindingImpl binding = new ActivityTestBindingImpl(bindingComponent, view, textView1);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for activity_test is invalid. Received: "));
          }
          case 44:{
            if("layout/activity_user_center_0".equals(tag)) {
              Object viewsWithIds = ActivityUserCenterBindingImpl.sViewsWithIds;
              // There are 5 slots: the root and four TextViews. Only textView1's tag is cleared
              // besides the root's.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, ActivityUserCenterBindingImpl.sViewsWithIds);
              TextView textView4 = (TextView) bindings[4];
              TextView textView3 = (TextView) bindings[3];
              TextView textView1 = (TextView) bindings[1];
              TextView textView2 = (TextView) bindings[2];
              ActivityUserCenterBindingImpl binding = new ActivityUserCenterBindingImpl(bindingComponent, view, textView4,
                      textView3, textView1, textView2);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              binding.textView1.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for activity_user_center is invalid. Received: "));
          }
          case 45:{
            if("layout/ai_video_task_view_sub_0".equals(tag)) {
              Object viewsWithIds = AiVideoTaskViewSubBindingImpl.sViewsWithIds;
              // There are 8 slots. Only the RelativeLayout root in slot 0 reaches the constructor.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null, AiVideoTaskViewSubBindingImpl.sViewsWithIds);
              TextViewShape textViewShape6 = (TextViewShape) bindings[6];
              ImageView imageView7 = (ImageView) bindings[7];
              ImageView imageView2 = (ImageView) bindings[2];
              CardView cardView1 = (CardView) bindings[1];
              RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
              ImageView imageView3 = (ImageView) bindings[3];
              TextView textView5 = (TextView) bindings[5];
              TextView textView4 = (TextView) bindings[4];
              AiVideoTaskViewSubBindingImpl binding = new AiVideoTaskViewSubBindingImpl(bindingComponent, view, relativeLayout0);
              binding.mDirtyFlags = -1L;
              // The root is cleared through the binding field, which references bindings[0].
              binding.relativeLayout0.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for ai_video_task_view_sub is invalid. Received: "));
          }
          case 46:{
            if("layout/base_binding_list_0".equals(tag)) {
              Object viewsWithIds = BaseBindingListBindingImpl.sViewsWithIds;
              // There are 3 slots, and this constructor takes the view first.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, BaseBindingListBindingImpl.sViewsWithIds);
              SmartRefreshLayout refreshLayout1 = (SmartRefreshLayout) bindings[1];
              RecyclerView recyclerView2 = (RecyclerView) bindings[2];
              BaseBindingListBindingImpl binding = new BaseBindingListBindingImpl(view, bindingComponent, recyclerView2, refreshLayout1);
              binding.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for base_binding_list is invalid. Received: "));
          }
          case 47:{
            if("layout/chat_file_layout_0".equals(tag)) {
              return new ChatFileLayoutBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for chat_file_layout is invalid. Received: "));
          }
          case 48:{
            if("layout/chat_history_adapter_empty_item_0".equals(tag)) {
              return new ChatHistoryAdapterEmptyItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for chat_history_adapter_empty_item is invalid. Received: "));
          }
          case 49:{
            if("layout/chat_history_adapter_item_0".equals(tag)) {
              Object viewsWithIds = ChatHistoryAdapterItemBindingImpl.sViewsWithIds;
              // There are 7 slots. The root is a SwipeMenuLayout, and linearLayout2 is read but
              // not passed on.
              Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null, ChatHistoryAdapterItemBindingImpl.sViewsWithIds);
              TextView textView4 = (TextView) bindings[4];
              TextView textView5 = (TextView) bindings[5];
              FrameLayoutShape frameLayoutShape6 = (FrameLayoutShape) bindings[6];
              FrameLayoutShape frameLayoutShape1 = (FrameLayoutShape) bindings[1];
              SwipeMenuLayout swipeMenuLayout0 = (SwipeMenuLayout) bindings[0];
              TextView textView3 = (TextView) bindings[3];
              LinearLayout linearLayout2 = (LinearLayout) bindings[2];
              ChatHistoryAdapterItemBindingImpl binding = new ChatHistoryAdapterItemBindingImpl(bindingComponent, view,
                      textView4, textView5, frameLayoutShape6, frameLayoutShape1, swipeMenuLayout0, textView3);
              binding.mDirtyFlags = -1L;
              // The root's tag is cleared through the binding field before setRootTag.
              binding.swipeMenuLayout0.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for chat_history_adapter_item is invalid. Received: "));
          }
          case 50:{
            if("layout/chat_input_bottom_layout_0".equals(tag)) {
              return new ChatInputBottomLayoutBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(p.p(tag, "The tag for chat_input_bottom_layout is invalid. Received: "));
          }
        }
        // This is returned for any id outside 1 to 50, including 0. Callers must handle the null
        // result rather than expect an exception.
        return null;
  }

}
