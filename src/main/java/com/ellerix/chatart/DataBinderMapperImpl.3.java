package com.ellerix.chatart;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.contrarywind.view.WheelView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ellerix.chatart.databinding.ChatPictureLayoutBindingImpl;
import com.ellerix.chatart.databinding.DialogAdsTipsBindingImpl;
import com.ellerix.chatart.databinding.DialogAssistBindingImpl;
import com.ellerix.chatart.databinding.DialogBenefitsBindingImpl;
import com.ellerix.chatart.databinding.DialogCancelBindingImpl;
import com.ellerix.chatart.databinding.DialogChatSearchBindingImpl;
import com.ellerix.chatart.databinding.DialogChooseBindingImpl;
import com.ellerix.chatart.databinding.DialogChooseDateBindingImpl;
import com.ellerix.chatart.databinding.DialogCommentBindingImpl;
import com.ellerix.chatart.databinding.DialogComposeLayoutBindingImpl;
import com.ellerix.chatart.databinding.DialogConfirmBindingImpl;
import com.ellerix.chatart.databinding.DialogDiamondDeductionRulesBindingImpl;
import com.ellerix.chatart.databinding.DialogDiscountsBindingImpl;
import com.ellerix.chatart.databinding.DialogImageOperateBindingImpl;
import com.ellerix.chatart.databinding.DialogImageSelectBindingImpl;
import com.ellerix.chatart.databinding.DialogInAppPushBindingImpl;
import com.ellerix.chatart.databinding.DialogKeywordBindingImpl;
import com.ellerix.chatart.databinding.DialogLanguageBindingImpl;
import com.ellerix.chatart.databinding.DialogLanguageItemBindingImpl;
import com.ellerix.chatart.databinding.DialogModelBindingImpl;
import com.ellerix.chatart.databinding.DialogModelExplainBindingImpl;
import com.ellerix.chatart.databinding.DialogModelItemBindingImpl;
import com.ellerix.chatart.databinding.DialogPayWayBindingImpl;
import com.ellerix.chatart.databinding.DialogProblemBindingImpl;
import com.ellerix.chatart.databinding.DialogPromptBindingImpl;
import com.ellerix.chatart.databinding.DialogRecognitIntroduceBindingImpl;
import com.ellerix.chatart.databinding.DialogSettingUseBindingImpl;
import com.ellerix.chatart.databinding.DialogSettingWebBindingImpl;
import com.ellerix.chatart.databinding.DialogSettingWidgetBindingImpl;
import com.ellerix.chatart.databinding.DialogShieldZoneBindingImpl;
import com.ellerix.chatart.databinding.DialogSubscribeBindingImpl;
import com.ellerix.chatart.databinding.DialogSubscribeRetainUserBindingImpl;
import com.ellerix.chatart.databinding.DialogUpdateBindingImpl;
import com.ellerix.chatart.databinding.DialogVoiceSelectBindingImpl;
import com.ellerix.chatart.databinding.DialogWebChatBindingImpl;
import com.ellerix.chatart.databinding.DialogWebDescribeBindingImpl;
import com.ellerix.chatart.databinding.FragmentAssistantBindingImpl;
import com.ellerix.chatart.databinding.FragmentChatBindingImpl;
import com.ellerix.chatart.databinding.FragmentChatItemHiHelpBindingImpl;
import com.ellerix.chatart.databinding.FragmentChatItemLoadMoreBindingImpl;
import com.ellerix.chatart.databinding.FragmentChatLinkViewBindingImpl;
import com.ellerix.chatart.databinding.FragmentCollectChatBindingImpl;
import com.ellerix.chatart.databinding.FragmentCollectCreateBindingImpl;
import com.ellerix.chatart.databinding.FragmentCreateBindingImpl;
import com.ellerix.chatart.databinding.FragmentDrawBindingImpl;
import com.ellerix.chatart.databinding.FragmentDrawEaxmpleBindingImpl;
import com.ellerix.chatart.databinding.FragmentDrawEnterBindingImpl;
import com.ellerix.chatart.databinding.FragmentHomeBindingImpl;
import com.ellerix.chatart.databinding.FragmentPageAssistantBindingImpl;
import com.ellerix.chatart.databinding.FragmentPageBindingImpl;
import com.ellerix.chatart.ui.setting.dialog.DialogLinearLayout;
import com.ellerix.chatart.widget.view.LoginLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.to.aboomy.pager2banner.Banner;
import smb.z.share.LinearLayoutShape;
import smb.z.share.TextViewShape;

/**
 * Maps data-binding layout ids 51 to 100 to their generated binding classes. Each id must match
 * the order in which the binding classes are registered, so inserting or renumbering a layout
 * shifts every later constant.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_CHATPICTURELAYOUT = 51;

    private static final int LAYOUT_DIALOGADSTIPS = 52;

    private static final int LAYOUT_DIALOGASSIST = 53;

    private static final int LAYOUT_DIALOGBENEFITS = 54;

    private static final int LAYOUT_DIALOGCANCEL = 55;

    private static final int LAYOUT_DIALOGCHATSEARCH = 56;

    private static final int LAYOUT_DIALOGCHOOSE = 57;

    private static final int LAYOUT_DIALOGCHOOSEDATE = 58;

    private static final int LAYOUT_DIALOGCOMMENT = 59;

    private static final int LAYOUT_DIALOGCOMPOSELAYOUT = 60;

    private static final int LAYOUT_DIALOGCONFIRM = 61;

    private static final int LAYOUT_DIALOGDIAMONDDEDUCTIONRULES = 62;

    private static final int LAYOUT_DIALOGDISCOUNTS = 63;

    private static final int LAYOUT_DIALOGIMAGEOPERATE = 64;

    private static final int LAYOUT_DIALOGIMAGESELECT = 65;

    private static final int LAYOUT_DIALOGINAPPPUSH = 66;

    private static final int LAYOUT_DIALOGKEYWORD = 67;

    private static final int LAYOUT_DIALOGLANGUAGE = 68;

    private static final int LAYOUT_DIALOGLANGUAGEITEM = 69;

    private static final int LAYOUT_DIALOGMODEL = 70;

    private static final int LAYOUT_DIALOGMODELEXPLAIN = 71;

    private static final int LAYOUT_DIALOGMODELITEM = 72;

    private static final int LAYOUT_DIALOGPAYWAY = 73;

    private static final int LAYOUT_DIALOGPROBLEM = 74;

    private static final int LAYOUT_DIALOGPROMPT = 75;

    private static final int LAYOUT_DIALOGRECOGNITINTRODUCE = 76;

    private static final int LAYOUT_DIALOGSETTINGUSE = 77;

    private static final int LAYOUT_DIALOGSETTINGWEB = 78;

    private static final int LAYOUT_DIALOGSETTINGWIDGET = 79;

    private static final int LAYOUT_DIALOGSHIELDZONE = 80;

    private static final int LAYOUT_DIALOGSUBSCRIBE = 81;

    private static final int LAYOUT_DIALOGSUBSCRIBERETAINUSER = 82;

    private static final int LAYOUT_DIALOGUPDATE = 83;

    private static final int LAYOUT_DIALOGVOICESELECT = 84;

    private static final int LAYOUT_DIALOGWEBCHAT = 85;

    private static final int LAYOUT_DIALOGWEBDESCRIBE = 86;

    private static final int LAYOUT_FRAGMENTASSISTANT = 87;

    private static final int LAYOUT_FRAGMENTCHAT = 88;

    private static final int LAYOUT_FRAGMENTCHATITEMHIHELP = 89;

    private static final int LAYOUT_FRAGMENTCHATITEMLOADMORE = 90;

    private static final int LAYOUT_FRAGMENTCHATLINKVIEW = 91;

    private static final int LAYOUT_FRAGMENTCOLLECTCHAT = 92;

    private static final int LAYOUT_FRAGMENTCOLLECTCREATE = 93;

    private static final int LAYOUT_FRAGMENTCREATE = 94;

    private static final int LAYOUT_FRAGMENTDRAW = 95;

    private static final int LAYOUT_FRAGMENTDRAWEAXMPLE = 96;

    private static final int LAYOUT_FRAGMENTDRAWENTER = 97;

    private static final int LAYOUT_FRAGMENTHOME = 98;

    private static final int LAYOUT_FRAGMENTPAGE = 99;

    private static final int LAYOUT_FRAGMENTPAGEASSISTANT = 100;

  // Inflates the bindings for layouts 51 to 100; returns null for any other id.
  public static ViewDataBinding createBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Any layoutId outside these cases falls through to the null return below, so a caller must
    // handle null and not treat it as an error in the layout.
    switch(layoutId) {
      case  LAYOUT_CHATPICTURELAYOUT: {
        // The tag on the root view must equal the layout's tag string exactly. A null tag, or a
        // tag with another suffix such as a different configuration variant, throws instead of
        // binding the wrong class to the view tree.
        if (!"layout/chat_picture_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for chat_picture_layout is invalid. Received: " + tag);
        }
        Object ids = ChatPictureLayoutBindingImpl.viewsWithIds;
        // mapBindings walks the view tree and fills an array of 11 slots, one per bound or
        // id-carrying view. The count must equal the largest index read below plus one, here
        // views[10], or the casts index out of range.
        Object[] views = ViewDataBinding.mapBindings(component, view, 11, null, ChatPictureLayoutBindingImpl.viewsWithIds);
        // The slot indexes come from the layout's binding order, not from the order of constructor
        // arguments. Each cast assumes the view at that slot has exactly this class, and a changed
        // layout that swaps types throws ClassCastException here.
        ImageView view1 = (ImageView) views[2];
        LinearLayout layout = (LinearLayout) views[0];
        View view2 = (View) views[1];
        LinearLayout layout1 = (LinearLayout) views[9];
        RecyclerView view3 = (RecyclerView) views[10];
        ProgressBar bar = (ProgressBar) views[7];
        TextView view4 = (TextView) views[3];
        TextView view5 = (TextView) views[4];
        ImageView view6 = (ImageView) views[8];
        RoundedImageView view7 = (RoundedImageView) views[6];
        RelativeLayout layout2 = (RelativeLayout) views[5];
        // Constructor argument order must match the binding class's field order. view4 and view5
        // are both TextView, so a swap between them compiles but binds the wrong views.
        ChatPictureLayoutBindingImpl impl = new ChatPictureLayoutBindingImpl(component, view, view1, layout,
            view2, layout1, view3, bar, view4, view5, view6, view7);
        // -1L sets every bit of the dirty mask, so the first pending pass rebinds every expression
        // rather than only the changed ones.
        impl.dirtyFlags = -1L;
        // Clearing the view tags removes the binding markers mapBindings used to find these views.
        // Views whose tags are not cleared keep their marker string in getTag().
        impl.imageView.setTag(null);
        impl.rootLayout.setTag(null);
        impl.view.setTag(null);
        impl.firstTextView.setTag(null);
        impl.secondTextView.setTag(null);
        // Registers this binding on the root view so it can later be looked up from the view. This
        // must happen before l() so that work done in l() can reach the binding.
        impl.setRootTag(view);
        // l() is called last, once all fields and tags are in place, so it never sees a half-built
        // binding.
        impl.l();
        return impl;
      }
      case  LAYOUT_DIALOGADSTIPS: {
        if (!"layout/dialog_ads_tips_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_ads_tips is invalid. Received: " + tag);
        }
        Object ids = DialogAdsTipsBindingImpl.viewsWithIds;
        // Reserves four slots for the root at 0 plus the views at 1 to 3. views[1] is cast but not
        // passed on, so a wrong type there still throws even though the binding never uses it.
        Object[] views = ViewDataBinding.mapBindings(component, view, 4, null, DialogAdsTipsBindingImpl.viewsWithIds);
        TextView view1 = (TextView) views[2];
        TextView view2 = (TextView) views[3];
        MaterialTextView view3 = (MaterialTextView) views[1];
        DialogAdsTipsBindingImpl impl = new DialogAdsTipsBindingImpl(component, view, view1, view2);
        impl.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.l();
        return impl;
      }
      case  LAYOUT_DIALOGASSIST: {
        if (!"layout/dialog_assist_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_assist is invalid. Received: " + tag);
        }
        Object ids = DialogAssistBindingImpl.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 3, null, DialogAssistBindingImpl.viewsWithIds);
        RecyclerView view1 = (RecyclerView) views[2];
        ImageView view2 = (ImageView) views[1];
        DialogAssistBindingImpl impl = new DialogAssistBindingImpl(component, view, view1, view2);
        impl.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.l();
        return impl;
      }
      case  LAYOUT_DIALOGBENEFITS: {
        // This layout has no views looked up by id, so the binding's own constructor does all the
        // mapping. The tag check still runs first, and any mismatch throws.
        if ("layout/dialog_benefits_0".equals(tag)) {
          return new DialogBenefitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_benefits is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCANCEL: {
        if (!"layout/dialog_cancel_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_cancel is invalid. Received: " + tag);
        }
        Object ids = DialogCancelBindingImpl.viewsWithIds;
        // There are ten slots, 0 to 9. views[2] is read and cast but not handed to the
        // constructor, so only its type is checked.
        Object[] views = ViewDataBinding.mapBindings(component, view, 10, null, DialogCancelBindingImpl.viewsWithIds);
        View view1 = (View) views[8];
        EditText text = (EditText) views[6];
        LinearLayout layout = (LinearLayout) views[5];
        MaterialTextView view2 = (MaterialTextView) views[3];
        TextView view3 = (TextView) views[9];
        TextView view4 = (TextView) views[7];
        MaterialTextView view5 = (MaterialTextView) views[2];
        TextView view6 = (TextView) views[1];
        TextView view7 = (TextView) views[4];
        DialogCancelBindingImpl impl = new DialogCancelBindingImpl(component, view, view1, text, layout,
            view2, view3, view4, view6, view7);
        impl.dirtyFlags = -1L;
        impl.textView.setTag(null);
        ((MaterialCardView) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.l();
        return impl;
      }
      case  LAYOUT_DIALOGCHATSEARCH: {
        if (!"layout/dialog_chat_search_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_chat_search is invalid. Received: " + tag);
        }
        Object ids = DialogChatSearchBindingImpl.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 6, null, DialogChatSearchBindingImpl.viewsWithIds);
        ImageView view1 = (ImageView) views[1];
        ImageView view2 = (ImageView) views[2];
        ProgressBar bar = (ProgressBar) views[4];
        ImageView view3 = (ImageView) views[3];
        WebView view4 = (WebView) views[5];
        DialogChatSearchBindingImpl impl = new DialogChatSearchBindingImpl(component, view, view1, view2,
            bar, view3, view4);
        impl.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.l();
        return impl;
      }
      case  LAYOUT_DIALOGCHOOSE: {
        if (!"layout/dialog_choose_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_choose is invalid. Received: " + tag);
        }
        Object ids = DialogChooseBindingImpl.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 5, null, DialogChooseBindingImpl.viewsWithIds);
        TextView view1 = (TextView) views[1];
        TextView view2 = (TextView) views[3];
        WheelView view3 = (WheelView) views[4];
        TextView view4 = (TextView) views[2];
        DialogChooseBindingImpl impl = new DialogChooseBindingImpl(component, view, view1, view2, view3,
            view4);
        impl.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.l();
        return impl;
      }
      case  LAYOUT_DIALOGCHOOSEDATE: {
        if (!"layout/dialog_choose_date_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_choose_date is invalid. Received: " + tag);
        }
        Object ids = DialogChooseDateBindingImpl.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 6, null, DialogChooseDateBindingImpl.viewsWithIds);
        TextView view1 = (TextView) views[1];
        TextView view2 = (TextView) views[2];
        WheelView view3 = (WheelView) views[5];
        WheelView view4 = (WheelView) views[4];
        WheelView view5 = (WheelView) views[3];
        DialogChooseDateBindingImpl impl = new DialogChooseDateBindingImpl(component, view, view1, view2,
            view3, view4, view5);
        impl.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.l();
        return impl;
      }
      case  LAYOUT_DIALOGCOMMENT: {
        if ("layout/dialog_comment_0".equals(tag)) {
          return new DialogCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMPOSELAYOUT: {
        if (!"layout/dialog_compose_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_compose_layout is invalid. Received: " + tag);
        }
        Object ids = DialogComposeLayoutBindingImpl.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 2, null, DialogComposeLayoutBindingImpl.viewsWithIds);
        ComposeView view1 = (ComposeView) views[1];
        DialogComposeLayoutBindingImpl impl = new DialogComposeLayoutBindingImpl(component, view, view1);
        impl.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.l();
        return impl;
      }
      case  LAYOUT_DIALOGCONFIRM: {
        if ("layout/dialog_confirm_0".equals(tag)) {
          return new DialogConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDIAMONDDEDUCTIONRULES: {
        if (!"layout/dialog_diamond_deduction_rules_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_diamond_deduction_rules is invalid. Received: " + tag);
        }
        Object ids = DialogDiamondDeductionRulesBindingImpl.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 6, null, DialogDiamondDeductionRulesBindingImpl.viewsWithIds);
        ImageView view1 = (ImageView) views[1];
        TextView view2 = (TextView) views[5];
        RecyclerView view3 = (RecyclerView) views[2];
        TextView view4 = (TextView) views[3];
        TextView view5 = (TextView) views[4];
        // view4 at slot 3 is skipped here, while slots 1, 2, 4 and 5 are passed in order 1, 5, 2,
        // 4. The order follows the binding's fields, not the slot numbers.
        DialogDiamondDeductionRulesBindingImpl impl = new DialogDiamondDeductionRulesBindingImpl(component,
            view, view1, view2, view3, view5);
        impl.dirtyFlags = -1L;
        ((MaterialCardView) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.l();
        return impl;
      }
      case  LAYOUT_DIALOGDISCOUNTS: {
        if (!"layout/dialog_discounts_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_discounts is invalid. Received: " + tag);
        }
        Object ids = DialogDiscountsBindingImpl.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 9, null, DialogDiscountsBindingImpl.viewsWithIds);
        TextView view1 = (TextView) views[7];
        ImageView view2 = (ImageView) views[8];
        TextView view3 = (TextView) views[3];
        LinearLayout layout = (LinearLayout) views[1];
        TextView view4 = (TextView) views[2];
        TextView view5 = (TextView) views[4];
        TextView view6 = (TextView) views[5];
        TextView view7 = (TextView) views[6];
        DialogDiscountsBindingImpl impl = new DialogDiscountsBindingImpl(component, view, view1, view2,
            view3, layout, view4, view5, view6, view7);
        impl.dirtyFlags = -1L;
        ((MaterialCardView) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.l();
        return impl;
      }
      case  LAYOUT_DIALOGIMAGEOPERATE: {
        if (!"layout/dialog_image_operate_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_image_operate is invalid. Received: " + tag);
        }
        Object ids = DialogImageOperateBindingImpl.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 6, null, DialogImageOperateBindingImpl.viewsWithIds);
        TextView view1 = (TextView) views[5];
        TextView view2 = (TextView) views[4];
        RelativeLayout layout = (RelativeLayout) views[1];
        RelativeLayout layout1 = (RelativeLayout) views[2];
        TextView view3 = (TextView) views[3];
        DialogImageOperateBindingImpl impl = new DialogImageOperateBindingImpl(component, view, view1,
            view2, layout, layout1);
        impl.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.l();
        return impl;
      }
      case  LAYOUT_DIALOGIMAGESELECT: {
        if (!"layout/dialog_image_select_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_image_select is invalid. Received: " + tag);
        }
        Object ids = DialogImageSelectBindingImpl.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 9, null, DialogImageSelectBindingImpl.viewsWithIds);
        LinearLayout layout = (LinearLayout) views[1];
        RelativeLayout layout1 = (RelativeLayout) views[6];
        TextView view1 = (TextView) views[7];
        LinearLayout layout2 = (LinearLayout) views[4];
        TextView view2 = (TextView) views[5];
        TextView view3 = (TextView) views[8];
        LinearLayout layout3 = (LinearLayout) views[2];
        TextView view4 = (TextView) views[3];
        DialogImageSelectBindingImpl impl = new DialogImageSelectBindingImpl(component, view, layout,
            layout1, view1, layout2, view2, view3, layout3);
        impl.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.l();
        return impl;
      }
      case  LAYOUT_DIALOGINAPPPUSH: {
        if (!"layout/dialog_in_app_push_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_in_app_push is invalid. Received: " + tag);
        }
        Object ids = DialogInAppPushBindingImpl.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 8, null, DialogInAppPushBindingImpl.viewsWithIds);
        ImageView view1 = (ImageView) views[5];
        MaterialTextView view2 = (MaterialTextView) views[4];
        ImageView view3 = (ImageView) views[7];
        MaterialTextView view4 = (MaterialTextView) views[3];
        TextView view5 = (TextView) views[6];
        ImageView view6 = (ImageView) views[2];
        CardView view7 = (CardView) views[1];
        DialogInAppPushBindingImpl impl = new DialogInAppPushBindingImpl(component, view, view1, view2,
            view3, view4, view5, view6);
        impl.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.l();
        return impl;
      }
      case  LAYOUT_DIALOGKEYWORD: {
        if ("layout/dialog_keyword_0".equals(tag)) {
          return new DialogKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_keyword is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLANGUAGE: {
        if (!"layout/dialog_language_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_language is invalid. Received: " + tag);
        }
        Object ids = DialogLanguageBindingImpl.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 3, null, DialogLanguageBindingImpl.viewsWithIds);
        TextView view1 = (TextView) views[2];
        RecyclerView view2 = (RecyclerView) views[1];
        // This constructor takes the root view before the component, unlike most cases here.
        // Arguments are matched by position, so following the usual order will not compile.
        DialogLanguageBindingImpl impl = new DialogLanguageBindingImpl(view, view1, component, view2);
        impl.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.l();
        return impl;
      }
      case  LAYOUT_DIALOGLANGUAGEITEM: {
        if (!"layout/dialog_language_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_language_item is invalid. Received: " + tag);
        }
        Object ids = DialogLanguageItemBindingImpl.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 3, null, DialogLanguageItemBindingImpl.viewsWithIds);
        View view1 = (View) views[2];
        LinearLayout layout = (LinearLayout) views[0];
        TextView view2 = (TextView) views[1];
        DialogLanguageItemBindingImpl impl = new DialogLanguageItemBindingImpl(component, view, view1,
            layout, view2);
        impl.dirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.l();
        return impl;
      }
      case  LAYOUT_DIALOGMODEL: {
        if (!"layout/dialog_model_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_model is invalid. Received: " + tag);
        }
        Object ids = DialogModelBindingImpl.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 4, null, DialogModelBindingImpl.viewsWithIds);
        TextView view1 = (TextView) views[3];
        RecyclerView view2 = (RecyclerView) views[2];
        LinearLayout layout = (LinearLayout) views[1];
        // The argument order here is root, layout, text, component, list. This does not follow the
        // slot numbers 1, 3 or 2.
        DialogModelBindingImpl impl = new DialogModelBindingImpl(view, layout, view1, component, view2);
        impl.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.l();
        return impl;
      }
      case  LAYOUT_DIALOGMODELEXPLAIN: {
        if ("layout/dialog_model_explain_0".equals(tag)) {
          return new DialogModelExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_model_explain is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMODELITEM: {
        if (!"layout/dialog_model_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_model_item is invalid. Received: " + tag);
        }
        Object ids = DialogModelItemBindingImpl.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 6, null, DialogModelItemBindingImpl.viewsWithIds);
        TextView view1 = (TextView) views[5];
        LinearLayoutShape shape = (LinearLayoutShape) views[2];
        ImageView view2 = (ImageView) views[3];
        TextView view3 = (TextView) views[4];
        TextView view4 = (TextView) views[1];
        DialogModelItemBindingImpl impl = new DialogModelItemBindingImpl(component, view, view1, shape,
            view2, view3, view4);
        impl.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        // The root tag is cleared before the text view's tag. The order does not matter because
        // each view's tag is separate.
        impl.textView.setTag(null);
        impl.setRootTag(view);
        impl.l();
        return impl;
      }
      case  LAYOUT_DIALOGPAYWAY: {
        if (!"layout/dialog_pay_way_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_pay_way is invalid. Received: " + tag);
        }
        Object ids = DialogPayWayBindingImpl.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 8, null, DialogPayWayBindingImpl.viewsWithIds);
        RadioButton button = (RadioButton) views[3];
        ImageView view1 = (ImageView) views[2];
        View view2 = (View) views[7];
        RadioButton button1 = (RadioButton) views[6];
        View view3 = (View) views[4];
        RadioButton button2 = (RadioButton) views[5];
        TextView view4 = (TextView) views[1];
        RadioGroup group = (RadioGroup) views[0];
        // Only the two divider views, the title and the group are kept. The three RadioButtons and
        // the ImageView are cast only to check their types.
        DialogPayWayBindingImpl impl = new DialogPayWayBindingImpl(component, view, view2, view3, view4,
            group);
        impl.dirtyFlags = -1L;
        impl.textView.setTag(null);
        impl.radioGroup.setTag(null);
        impl.setRootTag(view);
        impl.l();
        return impl;
      }
      case  LAYOUT_DIALOGPROBLEM: {
        if ("layout/dialog_problem_0".equals(tag)) {
          return new DialogProblemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_problem is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROMPT: {
        if ("layout/dialog_prompt_0".equals(tag)) {
          return new DialogPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECOGNITINTRODUCE: {
        if ("layout/dialog_recognit_introduce_0".equals(tag)) {
          return new DialogRecognitIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recognit_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETTINGUSE: {
        if (!"layout/dialog_setting_use_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_setting_use is invalid. Received: " + tag);
        }
        Object ids = DialogSettingUseBindingImpl.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 4, null, DialogSettingUseBindingImpl.viewsWithIds);
        ImageView view1 = (ImageView) views[2];
        ImageView view2 = (ImageView) views[3];
        LinearLayout layout = (LinearLayout) views[1];
        // Only views[3] reaches the binding, and slots 1 and 2 are type-checked and then dropped.
        DialogSettingUseBindingImpl impl = new DialogSettingUseBindingImpl(component, view, view2);
        impl.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.l();
        return impl;
      }
      case  LAYOUT_DIALOGSETTINGWEB: {
        if (!"layout/dialog_setting_web_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_setting_web is invalid. Received: " + tag);
        }
        Object ids = DialogSettingWebBindingImpl.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 5, null, DialogSettingWebBindingImpl.viewsWithIds);
        ImageView view1 = (ImageView) views[3];
        TextViewShape shape = (TextViewShape) views[4];
        MaterialTextView view2 = (MaterialTextView) views[2];
        DialogLinearLayout layout = (DialogLinearLayout) views[1];
        DialogSettingWebBindingImpl impl = new DialogSettingWebBindingImpl(component, view, shape, view2,
            layout);
        impl.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.l();
        return impl;
      }
      case  LAYOUT_DIALOGSETTINGWIDGET: {
        if ("layout/dialog_setting_widget_0".equals(tag)) {
          return new DialogSettingWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_setting_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHIELDZONE: {
        if ("layout/dialog_shield_zone_0".equals(tag)) {
          return new DialogShieldZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shield_zone is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUBSCRIBE: {
        if ("layout/dialog_subscribe_0".equals(tag)) {
          return new DialogSubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_subscribe is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUBSCRIBERETAINUSER: {
        if (!"layout/dialog_subscribe_retain_user_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_subscribe_retain_user is invalid. Received: " + tag);
        }
        Object ids = DialogSubscribeRetainUserBindingImpl.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 4, null, DialogSubscribeRetainUserBindingImpl.viewsWithIds);
        MaterialTextView view1 = (MaterialTextView) views[1];
        TextView view2 = (TextView) views[3];
        TextView view3 = (TextView) views[2];
        DialogSubscribeRetainUserBindingImpl impl = new DialogSubscribeRetainUserBindingImpl(component,
            view, view2, view3);
        impl.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.l();
        return impl;
      }
      case  LAYOUT_DIALOGUPDATE: {
        if (!"layout/dialog_update_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        Object ids = DialogUpdateBindingImpl.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 6, null, DialogUpdateBindingImpl.viewsWithIds);
        ImageView view1 = (ImageView) views[5];
        MaterialTextView view2 = (MaterialTextView) views[2];
        LinearLayout layout = (LinearLayout) views[1];
        MaterialTextView view3 = (MaterialTextView) views[3];
        MaterialButton button = (MaterialButton) views[4];
        DialogUpdateBindingImpl impl = new DialogUpdateBindingImpl(component, view, view1, view2, view3,
            button);
        impl.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.l();
        return impl;
      }
      case  LAYOUT_DIALOGVOICESELECT: {
        if ("layout/dialog_voice_select_0".equals(tag)) {
          return new DialogVoiceSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voice_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWEBCHAT: {
        if ("layout/dialog_web_chat_0".equals(tag)) {
          return new DialogWebChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_web_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWEBDESCRIBE: {
        if (!"layout/dialog_web_describe_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_web_describe is invalid. Received: " + tag);
        }
        Object ids = DialogWebDescribeBindingImpl.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 3, null, DialogWebDescribeBindingImpl.viewsWithIds);
        LinearLayout layout = (LinearLayout) views[0];
        RecyclerView view1 = (RecyclerView) views[2];
        TextView view2 = (TextView) views[1];
        // Here the RecyclerView at slot 2 comes after the TextView at slot 1 in the argument list.
        DialogWebDescribeBindingImpl impl = new DialogWebDescribeBindingImpl(view, layout, view2, component,
            view1);
        impl.dirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.l();
        return impl;
      }
      case  LAYOUT_FRAGMENTASSISTANT: {
        if (!"layout/fragment_assistant_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_assistant is invalid. Received: " + tag);
        }
        Object ids = FragmentAssistantBindingImpl.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 6, null, FragmentAssistantBindingImpl.viewsWithIds);
        RecyclerView view1 = (RecyclerView) views[5];
        TextView view2 = (TextView) views[3];
        ImageView view3 = (ImageView) views[2];
        LinearLayout layout = (LinearLayout) views[1];
        TabLayout layout1 = (TabLayout) views[4];
        FragmentAssistantBindingImpl impl = new FragmentAssistantBindingImpl(component, view, view1, layout,
            layout1);
        impl.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        // Both the root and the linearLayout field had binding tags, so both are cleared. If
        // either is missed, its marker string is left on the view.
        impl.linearLayout.setTag(null);
        impl.setRootTag(view);
        impl.l();
        return impl;
      }
      case  LAYOUT_FRAGMENTCHAT: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATITEMHIHELP: {
        if ("layout/fragment_chat_item_hi_help_0".equals(tag)) {
          return new FragmentChatItemHiHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_item_hi_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATITEMLOADMORE: {
        if (!"layout/fragment_chat_item_load_more_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_chat_item_load_more is invalid. Received: " + tag);
        }
        Object ids = FragmentChatItemLoadMoreBindingImpl.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 4, null, FragmentChatItemLoadMoreBindingImpl.viewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) views[0];
        ImageView view1 = (ImageView) views[3];
        TextView view2 = (TextView) views[1];
        ImageView view3 = (ImageView) views[2];
        FragmentChatItemLoadMoreBindingImpl impl = new FragmentChatItemLoadMoreBindingImpl(component, view,
            layout, view1, view2, view3);
        impl.dirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.l();
        return impl;
      }
      case  LAYOUT_FRAGMENTCHATLINKVIEW: {
        if (!"layout/fragment_chat_link_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_chat_link_view is invalid. Received: " + tag);
        }
        Object ids = FragmentChatLinkViewBindingImpl.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 7, null, FragmentChatLinkViewBindingImpl.viewsWithIds);
        FrameLayout layout = (FrameLayout) views[4];
        TextView view1 = (TextView) views[1];
        TextViewShape shape = (TextViewShape) views[5];
        LinearLayoutShape shape1 = (LinearLayoutShape) views[0];
        ImageView view2 = (ImageView) views[6];
        ImageView view3 = (ImageView) views[2];
        TextView view4 = (TextView) views[3];
        FragmentChatLinkViewBindingImpl impl = new FragmentChatLinkViewBindingImpl(component, view, layout,
            view1, shape, shape1, view2, view3, view4);
        impl.dirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.l();
        return impl;
      }
      case  LAYOUT_FRAGMENTCOLLECTCHAT: {
        if (!"layout/fragment_collect_chat_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_collect_chat is invalid. Received: " + tag);
        }
        Object ids = FragmentCollectChatBindingImpl.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 3, null, FragmentCollectChatBindingImpl.viewsWithIds);
        RecyclerView view1 = (RecyclerView) views[2];
        SmartRefreshLayout layout = (SmartRefreshLayout) views[1];
        // The view is passed before the component. fragment_collect_chat and
        // fragment_collect_create share this same shape and the same three slots.
        FragmentCollectChatBindingImpl impl = new FragmentCollectChatBindingImpl(view, component, view1,
            layout);
        impl.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.l();
        return impl;
      }
      case  LAYOUT_FRAGMENTCOLLECTCREATE: {
        if (!"layout/fragment_collect_create_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_collect_create is invalid. Received: " + tag);
        }
        Object ids = FragmentCollectCreateBindingImpl.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 3, null, FragmentCollectCreateBindingImpl.viewsWithIds);
        RecyclerView view1 = (RecyclerView) views[2];
        SmartRefreshLayout layout = (SmartRefreshLayout) views[1];
        FragmentCollectCreateBindingImpl impl = new FragmentCollectCreateBindingImpl(view, component, view1,
            layout);
        impl.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.l();
        return impl;
      }
      case  LAYOUT_FRAGMENTCREATE: {
        if (!"layout/fragment_create_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_create is invalid. Received: " + tag);
        }
        Object ids = FragmentCreateBindingImpl.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 8, null, FragmentCreateBindingImpl.viewsWithIds);
        ViewPager2 pager = (ViewPager2) views[7];
        SmartRefreshLayout layout = (SmartRefreshLayout) views[2];
        TextView view1 = (TextView) views[4];
        ImageView view2 = (ImageView) views[3];
        LinearLayout layout1 = (LinearLayout) views[1];
        RecyclerView view3 = (RecyclerView) views[6];
        TabLayout layout2 = (TabLayout) views[5];
        FragmentCreateBindingImpl impl = new FragmentCreateBindingImpl(component, view, pager, layout,
            layout1, view3, layout2);
        impl.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        impl.linearLayout.setTag(null);
        impl.setRootTag(view);
        impl.l();
        return impl;
      }
      case  LAYOUT_FRAGMENTDRAW: {
        if ("layout/fragment_draw_0".equals(tag)) {
          return new FragmentDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRAWEAXMPLE: {
        if (!"layout/fragment_draw_eaxmple_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_draw_eaxmple is invalid. Received: " + tag);
        }
        Object ids = FragmentDrawEaxmpleBindingImpl.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 2, null, FragmentDrawEaxmpleBindingImpl.viewsWithIds);
        RecyclerView view1 = (RecyclerView) views[1];
        FragmentDrawEaxmpleBindingImpl impl = new FragmentDrawEaxmpleBindingImpl(component, view, view1);
        impl.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.l();
        return impl;
      }
      case  LAYOUT_FRAGMENTDRAWENTER: {
        if (!"layout/fragment_draw_enter_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_draw_enter is invalid. Received: " + tag);
        }
        Object ids = FragmentDrawEnterBindingImpl.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 10, null, FragmentDrawEnterBindingImpl.viewsWithIds);
        Banner banner = (Banner) views[8];
        ImageView view1 = (ImageView) views[4];
        LinearLayoutShape shape = (LinearLayoutShape) views[2];
        TextView view2 = (TextView) views[3];
        RecyclerView view3 = (RecyclerView) views[9];
        LinearLayout layout = (LinearLayout) views[7];
        ImageView view4 = (ImageView) views[6];
        TextView view5 = (TextView) views[5];
        RelativeLayout layout1 = (RelativeLayout) views[1];
        FragmentDrawEnterBindingImpl impl = new FragmentDrawEnterBindingImpl(component, view, banner, view1,
            shape, view2, view3, view4, view5, layout1);
        impl.dirtyFlags = -1L;
        ((LoginLinearLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.l();
        return impl;
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAGE: {
        if (!"layout/fragment_page_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_page is invalid. Received: " + tag);
        }
        Object ids = FragmentPageBindingImpl.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 2, null, FragmentPageBindingImpl.viewsWithIds);
        RecyclerView view1 = (RecyclerView) views[1];
        FragmentPageBindingImpl impl = new FragmentPageBindingImpl(component, view, view1);
        impl.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.l();
        return impl;
      }
      case  LAYOUT_FRAGMENTPAGEASSISTANT: {
        if (!"layout/fragment_page_assistant_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_page_assistant is invalid. Received: " + tag);
        }
        // There is a single slot and a null ids table, so views are found only through their
        // binding tags. The RecyclerView at index 0 is the root itself.
        RecyclerView view1 = (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
        FragmentPageAssistantBindingImpl impl = new FragmentPageAssistantBindingImpl(component, view, view1);
        impl.dirtyFlags = -1L;
        impl.recyclerView.setTag(null);
        impl.setRootTag(view);
        impl.l();
        return impl;
      }
    }
    // Reached for any id not handled above, including ids 1 to 50, which this method does not
    // cover.
    return null;
  }

}
