package com.ellerix.chatart;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;
import androidx.compose.foundation.p;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ellerix.chatart.databinding.FragmentPageCreateBindingImpl;
import com.ellerix.chatart.databinding.FragmentSceneBindingImpl;
import com.ellerix.chatart.databinding.FragmentSearchBindingImpl;
import com.ellerix.chatart.databinding.FragmentSvipBindingImpl;
import com.ellerix.chatart.databinding.FragmentVipBindingImpl;
import com.ellerix.chatart.databinding.HistoryDialogDeleteRoomBindingImpl;
import com.ellerix.chatart.databinding.ItemAssistantListBindingImpl;
import com.ellerix.chatart.databinding.ItemBannerDotLayoutBindingImpl;
import com.ellerix.chatart.databinding.ItemBannerLayoutBindingImpl;
import com.ellerix.chatart.databinding.ItemCallHotAssistBindingImpl;
import com.ellerix.chatart.databinding.ItemChatAnimateLayoutBindingImpl;
import com.ellerix.chatart.databinding.ItemChatAssistantCallBindingImpl;
import com.ellerix.chatart.databinding.ItemChatBottomBindingImpl;
import com.ellerix.chatart.databinding.ItemChatImageActionBindingImpl;
import com.ellerix.chatart.databinding.ItemChatImageActionFailedBindingImpl;
import com.ellerix.chatart.databinding.ItemChatLeftLayoutBindingImpl;
import com.ellerix.chatart.databinding.ItemChatModelLayoutBindingImpl;
import com.ellerix.chatart.databinding.ItemChatPicPreQuestionBindingImpl;
import com.ellerix.chatart.databinding.ItemChatPreTextLayoutBindingImpl;
import com.ellerix.chatart.databinding.ItemChatPromptBindingImpl;
import com.ellerix.chatart.databinding.ItemChatRightLayoutBindingImpl;
import com.ellerix.chatart.databinding.ItemChatSourceLayoutBindingImpl;
import com.ellerix.chatart.databinding.ItemCollectChatLayoutBindingImpl;
import com.ellerix.chatart.databinding.ItemCommentStarBindingImpl;
import com.ellerix.chatart.databinding.ItemCreateAdvancedBindingImpl;
import com.ellerix.chatart.databinding.ItemCreateClassLayoutBindingImpl;
import com.ellerix.chatart.databinding.ItemCreateCollectLayoutBindingImpl;
import com.ellerix.chatart.databinding.ItemCreateDateBindingImpl;
import com.ellerix.chatart.databinding.ItemCreateDetailInputBindingImpl;
import com.ellerix.chatart.databinding.ItemCreateDialogBindingImpl;
import com.ellerix.chatart.databinding.ItemCreateFlowBindingImpl;
import com.ellerix.chatart.databinding.ItemCreateInputLanguageBindingImpl;
import com.ellerix.chatart.databinding.ItemCreateInputLimitBindingImpl;
import com.ellerix.chatart.databinding.ItemCreateToneBindingImpl;
import com.ellerix.chatart.databinding.ItemCreateTypeLayout1BindingImpl;
import com.ellerix.chatart.databinding.ItemCreateTypeLayoutBindingImpl;
import com.ellerix.chatart.databinding.ItemDialogBenefitBindingImpl;
import com.ellerix.chatart.databinding.ItemDialogBenefitDiamondBindingImpl;
import com.ellerix.chatart.databinding.ItemDialogModelsBindingImpl;
import com.ellerix.chatart.databinding.ItemDialogPromptBindingImpl;
import com.ellerix.chatart.databinding.ItemDialogWebDescBindingImpl;
import com.ellerix.chatart.databinding.ItemDiamondDeductionRuleBindingImpl;
import com.ellerix.chatart.databinding.ItemDiamondSkuBindingImpl;
import com.ellerix.chatart.databinding.ItemDrawDetailBindingImpl;
import com.ellerix.chatart.databinding.ItemDrawEnterBannerAdapterBindingImpl;
import com.ellerix.chatart.databinding.ItemDrawEnterBannerBindingImpl;
import com.ellerix.chatart.databinding.ItemDrawEnterStyleBindingImpl;
import com.ellerix.chatart.databinding.ItemDrawExampleBindingImpl;
import com.ellerix.chatart.databinding.ItemDrawHistoryKeyDetailBindingImpl;
import com.ellerix.chatart.databinding.ItemDrawKeyDetailBindingImpl;
import com.ellerix.chatart.ui.draw.enter.DrawEnterImageView;
import com.ellerix.chatart.widget.view.LoginLinearLayout;
import com.to.aboomy.pager2banner.Banner;

import java.util.ArrayList;
import java.util.List;
import smb.z.share.LinearLayoutShape;
import smb.z.share.TextViewShape;

/**
 * Maps layout ids to the binding classes of this module. Layouts it does not build are left to the
 * mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Lookup table from layout resource ids to the internal LAYOUT_ constants used by
   * createBinding2. The initial capacity of 186 only sizes the array up front. SparseIntArray
   * grows if more entries are added.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(186);

  /**
   * Internal ids are private to this mapper and only need to be unique within it. The ones shown
   * here run from 101 to 150 in steps of one. A new layout must take an unused number and get its
   * own case in createBinding2.
   */
  private static final int LAYOUT_FRAGMENTPAGECREATE = 101;

  private static final int LAYOUT_FRAGMENTSCENE = 102;

  private static final int LAYOUT_FRAGMENTSEARCH = 103;

  private static final int LAYOUT_FRAGMENTSVIP = 104;

  private static final int LAYOUT_FRAGMENTVIP = 105;

  private static final int LAYOUT_HISTORYDIALOGDELETEROOM = 106;

  private static final int LAYOUT_ITEMASSISTANTLIST = 107;

  private static final int LAYOUT_ITEMBANNERDOTLAYOUT = 108;

  private static final int LAYOUT_ITEMBANNERLAYOUT = 109;

  private static final int LAYOUT_ITEMCALLHOTASSIST = 110;

  private static final int LAYOUT_ITEMCHATANIMATELAYOUT = 111;

  private static final int LAYOUT_ITEMCHATASSISTANTCALL = 112;

  private static final int LAYOUT_ITEMCHATBOTTOM = 113;

  private static final int LAYOUT_ITEMCHATIMAGEACTION = 114;

  private static final int LAYOUT_ITEMCHATIMAGEACTIONFAILED = 115;

  private static final int LAYOUT_ITEMCHATLEFTLAYOUT = 116;

  private static final int LAYOUT_ITEMCHATMODELLAYOUT = 117;

  private static final int LAYOUT_ITEMCHATPICPREQUESTION = 118;

  private static final int LAYOUT_ITEMCHATPRETEXTLAYOUT = 119;

  private static final int LAYOUT_ITEMCHATPROMPT = 120;

  private static final int LAYOUT_ITEMCHATRIGHTLAYOUT = 121;

  private static final int LAYOUT_ITEMCHATSOURCELAYOUT = 122;

  private static final int LAYOUT_ITEMCOLLECTCHATLAYOUT = 123;

  private static final int LAYOUT_ITEMCOMMENTSTAR = 124;

  private static final int LAYOUT_ITEMCREATEADVANCED = 125;

  private static final int LAYOUT_ITEMCREATECLASSLAYOUT = 126;

  private static final int LAYOUT_ITEMCREATECOLLECTLAYOUT = 127;

  private static final int LAYOUT_ITEMCREATEDATE = 128;

  private static final int LAYOUT_ITEMCREATEDETAILINPUT = 129;

  private static final int LAYOUT_ITEMCREATEDIALOG = 130;

  private static final int LAYOUT_ITEMCREATEFLOW = 131;

  private static final int LAYOUT_ITEMCREATEINPUTLANGUAGE = 132;

  private static final int LAYOUT_ITEMCREATEINPUTLIMIT = 133;

  private static final int LAYOUT_ITEMCREATETONE = 134;

  private static final int LAYOUT_ITEMCREATETYPELAYOUT = 135;

  private static final int LAYOUT_ITEMCREATETYPELAYOUT1 = 136;

  private static final int LAYOUT_ITEMDIALOGBENEFIT = 137;

  private static final int LAYOUT_ITEMDIALOGBENEFITDIAMOND = 138;

  private static final int LAYOUT_ITEMDIALOGMODELS = 139;

  private static final int LAYOUT_ITEMDIALOGPROMPT = 140;

  private static final int LAYOUT_ITEMDIALOGWEBDESC = 141;

  private static final int LAYOUT_ITEMDIAMONDDEDUCTIONRULE = 142;

  private static final int LAYOUT_ITEMDIAMONDSKU = 143;

  private static final int LAYOUT_ITEMDRAWDETAIL = 144;

  private static final int LAYOUT_ITEMDRAWENTERBANNER = 145;

  private static final int LAYOUT_ITEMDRAWENTERBANNERADAPTER = 146;

  private static final int LAYOUT_ITEMDRAWENTERSTYLE = 147;

  private static final int LAYOUT_ITEMDRAWEXAMPLE = 148;

  private static final int LAYOUT_ITEMDRAWHISTORYKEYDETAIL = 149;

  private static final int LAYOUT_ITEMDRAWKEYDETAIL = 150;

  // Builds the binding for one of the layouts above after checking the root view's tag.
  public static ViewDataBinding createBinding2(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Returns null when internalId matches no case, so callers can fall back to other ids or
    // mappers. A matching id whose root tag is wrong throws instead, because that means the
    // inflated view does not belong to the expected layout.
    switch (internalId) {
      // Each case builds its binding in the same order. It checks the tag, maps the tagged views,
      // constructs the binding, marks every field dirty, clears the consumed tags, attaches the
      // binding to the root, and schedules the first rebind.
      case  LAYOUT_FRAGMENTPAGECREATE: {
        // The "_0" suffix is the tag data binding writes on the root of the default layout
        // variant. Comparing with "...".equals(tag) means a null tag falls through to the
        // exception instead of failing with a NullPointerException.
        if ("layout/fragment_page_create_0".equals(tag)) {
          Object viewsWithIds = FragmentPageCreateBindingImpl.viewsWithIds;
          // The count passed to mapBindings is the size of the returned array. Index 0 is the root
          // and the other indices follow the order the layout assigns to its bound and id-carrying
          // views, so every cast below depends on that order. Here the count is 2: index 0 is the
          // root and index 1 is the list.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, FragmentPageCreateBindingImpl.viewsWithIds);
          RecyclerView recyclerView = (RecyclerView) bindings[1];
          FragmentPageCreateBindingImpl binding = new FragmentPageCreateBindingImpl(component, view, recyclerView);
          // Setting all 64 bits marks every bound expression as changed, so the first
          // executeBindings writes every value once instead of skipping fields that look
          // unchanged.
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          // Registers the binding on the root view so that looking up the binding from the view
          // later finds this instance.
          binding.setRootTag(view);
          // Schedules the first evaluation of the binding expressions. It must come after the
          // dirty flags are set, or the pending rebind would have nothing marked to refresh.
          binding.invalidateAll();
          return binding;
        }
        // Names the layout and the tag that was received, so a wrong or stale layout passed for
        // this id shows up in the message.
        throw new IllegalArgumentException(p.p(tag, "The tag for fragment_page_create is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTSCENE: {
        // Same sequence as above, with four mapped slots: the root at index 0 and three child
        // views at indices 1 to 3.
        if ("layout/fragment_scene_0".equals(tag)) {
          Object viewsWithIds = FragmentSceneBindingImpl.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, FragmentSceneBindingImpl.viewsWithIds);
          RelativeLayout relativeLayout = (RelativeLayout) bindings[2];
          LinearLayout linearLayout = (LinearLayout) bindings[1];
          ImageView imageView = (ImageView) bindings[3];
          // This constructor takes its arguments in a different order from most others in this
          // switch, with the view first and the component last. Keep the order when editing.
          FragmentSceneBindingImpl binding = new FragmentSceneBindingImpl(view, imageView, linearLayout, relativeLayout,
              component);
          binding.dirtyFlags = -1L;
          ((LoginLinearLayout) bindings[0]).setTag(null);
          // boundView is a field set inside the binding's constructor. Its tag is cleared here for
          // the same reason as the root's tag above.
          binding.boundView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for fragment_scene is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          // Layouts built this way do their own view mapping and initialisation inside the
          // constructor, so only the tag check is done here.
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for fragment_search is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTSVIP: {
        if ("layout/fragment_svip_0".equals(tag)) {
          return new FragmentSvipBindingImpl(component, view);
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for fragment_svip is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTVIP: {
        if ("layout/fragment_vip_0".equals(tag)) {
          Object viewsWithIds = FragmentVipBindingImpl.viewsWithIds;
          // Three slots: the root FrameLayout at index 0 and two RecyclerViews at indices 1 and 2.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, FragmentVipBindingImpl.viewsWithIds);
          FrameLayout rootLayout = (FrameLayout) bindings[0];
          RecyclerView firstList = (RecyclerView) bindings[1];
          RecyclerView secondList = (RecyclerView) bindings[2];
          FragmentVipBindingImpl binding = new FragmentVipBindingImpl(component, view, rootLayout, firstList, secondList);
          binding.dirtyFlags = -1L;
          // Only the views whose tags are cleared here carried binding tags. The view at index 2
          // is reached through viewsWithIds, and its tag is left as it is.
          binding.rootLayout.setTag(null);
          binding.firstList.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for fragment_vip is invalid. Received: "));
      }
      case  LAYOUT_HISTORYDIALOGDELETEROOM: {
        if ("layout/history_dialog_delete_room_0".equals(tag)) {
          Object viewsWithIds = HistoryDialogDeleteRoomBindingImpl.viewsWithIds;
          // Five slots. Indices 1 to 4 are TextViews, and index 0 is the LinearLayoutShape root.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, HistoryDialogDeleteRoomBindingImpl.viewsWithIds);
          TextView thirdText = (TextView) bindings[3];
          TextView fourthText = (TextView) bindings[4];
          TextView secondText = (TextView) bindings[2];
          TextView firstText = (TextView) bindings[1];
          // Only the TextViews at indices 3 and 4 are handed to the constructor. The ones read
          // from indices 1 and 2 are not.
          HistoryDialogDeleteRoomBindingImpl binding = new HistoryDialogDeleteRoomBindingImpl(component, view,
              thirdText, fourthText);
          binding.dirtyFlags = -1L;
          ((LinearLayoutShape) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for history_dialog_delete_room is invalid. Received: "));
      }
      case  LAYOUT_ITEMASSISTANTLIST: {
        if ("layout/item_assistant_list_0".equals(tag)) {
          Object viewsWithIds = ItemAssistantListBindingImpl.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ItemAssistantListBindingImpl.viewsWithIds);
          RecyclerView recyclerView = (RecyclerView) bindings[1];
          ItemAssistantListBindingImpl binding = new ItemAssistantListBindingImpl(component, view, recyclerView);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for item_assistant_list is invalid. Received: "));
      }
      case  LAYOUT_ITEMBANNERDOTLAYOUT: {
        if ("layout/item_banner_dot_layout_0".equals(tag)) {
          // A null viewsWithIds means this layout has no views that are reached only by id. Both
          // slots come from binding tags, so both tags are cleared below.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
          View dotView = (View) bindings[1];
          ItemBannerDotLayoutBindingImpl binding = new ItemBannerDotLayoutBindingImpl(component, view, dotView);
          binding.dirtyFlags = -1L;
          // The dot view at index 1 is itself bound, so it carries a binding tag that must be
          // cleared as well as the root's.
          binding.dotView.setTag(null);
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for item_banner_dot_layout is invalid. Received: "));
      }
      case  LAYOUT_ITEMBANNERLAYOUT: {
        if ("layout/item_banner_layout_0".equals(tag)) {
          Object viewsWithIds = ItemBannerLayoutBindingImpl.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ItemBannerLayoutBindingImpl.viewsWithIds);
          ImageView imageView = (ImageView) bindings[1];
          ItemBannerLayoutBindingImpl binding = new ItemBannerLayoutBindingImpl(component, view, imageView);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for item_banner_layout is invalid. Received: "));
      }
      case  LAYOUT_ITEMCALLHOTASSIST: {
        if ("layout/item_call_hot_assist_0".equals(tag)) {
          Object viewsWithIds = ItemCallHotAssistBindingImpl.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ItemCallHotAssistBindingImpl.viewsWithIds);
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          TextView secondText = (TextView) bindings[2];
          TextView firstText = (TextView) bindings[1];
          // For this constructor the root comes before the two TextViews, and the component is
          // passed last.
          ItemCallHotAssistBindingImpl binding = new ItemCallHotAssistBindingImpl(view, rootLayout, secondText, firstText,
              component);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for item_call_hot_assist is invalid. Received: "));
      }
      case  LAYOUT_ITEMCHATANIMATELAYOUT: {
        if ("layout/item_chat_animate_layout_0".equals(tag)) {
          Object viewsWithIds = ItemChatAnimateLayoutBindingImpl.viewsWithIds;
          // Eleven slots, root at index 0. The image frame (1) holds two images (2, 3), and the
          // video frame (4) holds a VideoView (5). Then come an image (6), text (7), a row (8),
          // text (9) and a list (10). The indices are not in constructor order, so match each cast
          // to its index, not its position.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, ItemChatAnimateLayoutBindingImpl.viewsWithIds);
          ImageView firstImage = (ImageView) bindings[2];
          ImageView secondImage = (ImageView) bindings[3];
          FrameLayout imageFrame = (FrameLayout) bindings[1];
          ImageView thirdImage = (ImageView) bindings[6];
          FrameLayout videoFrame = (FrameLayout) bindings[4];
          VideoView videoView = (VideoView) bindings[5];
          LinearLayout linearLayout = (LinearLayout) bindings[8];
          TextView firstText = (TextView) bindings[7];
          RecyclerView recyclerView = (RecyclerView) bindings[10];
          TextView secondText = (TextView) bindings[9];
          ItemChatAnimateLayoutBindingImpl binding = new ItemChatAnimateLayoutBindingImpl(component, view, firstImage,
              secondImage, imageFrame, thirdImage, videoFrame, videoView, linearLayout, firstText, recyclerView,
              secondText);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for item_chat_animate_layout is invalid. Received: "));
      }
      case  LAYOUT_ITEMCHATASSISTANTCALL: {
        if ("layout/item_chat_assistant_call_0".equals(tag)) {
          // The mapping for this layout happens inside the binding's own constructor.
          return new ItemChatAssistantCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for item_chat_assistant_call is invalid. Received: "));
      }
      case  LAYOUT_ITEMCHATBOTTOM: {
        if ("layout/item_chat_bottom_0".equals(tag)) {
          return new ItemChatBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for item_chat_bottom is invalid. Received: "));
      }
      case  LAYOUT_ITEMCHATIMAGEACTION: {
        if ("layout/item_chat_image_action_0".equals(tag)) {
          Object viewsWithIds = ItemChatImageActionBindingImpl.viewsWithIds;
          // Five slots. Index 4 is a ComposeView, which the binding keeps as a plain field like
          // the other views.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, ItemChatImageActionBindingImpl.viewsWithIds);
          ImageView firstIcon = (ImageView) bindings[2];
          ImageView secondIcon = (ImageView) bindings[3];
          FrameLayout rootLayout = (FrameLayout) bindings[0];
          ImageView imageView = (ImageView) bindings[1];
          ComposeView composeView = (ComposeView) bindings[4];
          ItemChatImageActionBindingImpl binding = new ItemChatImageActionBindingImpl(component, view, firstIcon,
              secondIcon, rootLayout, imageView, composeView);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for item_chat_image_action is invalid. Received: "));
      }
      case  LAYOUT_ITEMCHATIMAGEACTIONFAILED: {
        if ("layout/item_chat_image_action_failed_0".equals(tag)) {
          Object viewsWithIds = ItemChatImageActionFailedBindingImpl.viewsWithIds;
          // Five slots are mapped, but the LinearLayout at index 1 is not passed to the
          // constructor.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, ItemChatImageActionFailedBindingImpl.viewsWithIds);
          ImageView iconView = (ImageView) bindings[2];
          LinearLayout linearLayout = (LinearLayout) bindings[1];
          TextView firstText = (TextView) bindings[3];
          FrameLayout rootLayout = (FrameLayout) bindings[0];
          TextView secondText = (TextView) bindings[4];
          // The constructor receives the icon, the first text, the root and the second text, in
          // that order.
          ItemChatImageActionFailedBindingImpl binding = new ItemChatImageActionFailedBindingImpl(component,
              view, iconView, firstText, rootLayout, secondText);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for item_chat_image_action_failed is invalid. Received: "));
      }
      case  LAYOUT_ITEMCHATLEFTLAYOUT: {
        if ("layout/item_chat_left_layout_0".equals(tag)) {
          return new ItemChatLeftLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for item_chat_left_layout is invalid. Received: "));
      }
      case  LAYOUT_ITEMCHATMODELLAYOUT: {
        if ("layout/item_chat_model_layout_0".equals(tag)) {
          Object viewsWithIds = ItemChatModelLayoutBindingImpl.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ItemChatModelLayoutBindingImpl.viewsWithIds);
          ImageView iconView = (ImageView) bindings[1];
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          TextView textView = (TextView) bindings[2];
          ItemChatModelLayoutBindingImpl binding = new ItemChatModelLayoutBindingImpl(view, iconView, rootLayout, textView,
              component);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for item_chat_model_layout is invalid. Received: "));
      }
      case  LAYOUT_ITEMCHATPICPREQUESTION: {
        if ("layout/item_chat_pic_pre_question_0".equals(tag)) {
          Object viewsWithIds = ItemChatPicPreQuestionBindingImpl.viewsWithIds;
          // Two slots: the root LinearLayout and a single TextView.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ItemChatPicPreQuestionBindingImpl.viewsWithIds);
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          TextView textView = (TextView) bindings[1];
          ItemChatPicPreQuestionBindingImpl binding = new ItemChatPicPreQuestionBindingImpl(component, view,
              rootLayout, textView);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for item_chat_pic_pre_question is invalid. Received: "));
      }
      case  LAYOUT_ITEMCHATPRETEXTLAYOUT: {
        if ("layout/item_chat_pre_text_layout_0".equals(tag)) {
          Object viewsWithIds = ItemChatPreTextLayoutBindingImpl.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ItemChatPreTextLayoutBindingImpl.viewsWithIds);
          // Index 1 is a TextViewShape, not a plain TextView. The cast has to match the type
          // declared in the layout.
          TextViewShape textShape = (TextViewShape) bindings[1];
          ItemChatPreTextLayoutBindingImpl binding = new ItemChatPreTextLayoutBindingImpl(component, view, textShape);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for item_chat_pre_text_layout is invalid. Received: "));
      }
      case  LAYOUT_ITEMCHATPROMPT: {
        if ("layout/item_chat_prompt_0".equals(tag)) {
          Object viewsWithIds = ItemChatPromptBindingImpl.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ItemChatPromptBindingImpl.viewsWithIds);
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          TextView textView = (TextView) bindings[2];
          ImageView iconView = (ImageView) bindings[1];
          ItemChatPromptBindingImpl binding = new ItemChatPromptBindingImpl(view, iconView, rootLayout, textView,
              component);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for item_chat_prompt is invalid. Received: "));
      }
      case  LAYOUT_ITEMCHATRIGHTLAYOUT: {
        if ("layout/item_chat_right_layout_0".equals(tag)) {
          return new ItemChatRightLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for item_chat_right_layout is invalid. Received: "));
      }
      case  LAYOUT_ITEMCHATSOURCELAYOUT: {
        if ("layout/item_chat_source_layout_0".equals(tag)) {
          Object viewsWithIds = ItemChatSourceLayoutBindingImpl.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ItemChatSourceLayoutBindingImpl.viewsWithIds);
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          TextView textView = (TextView) bindings[1];
          ImageView iconView = (ImageView) bindings[2];
          ItemChatSourceLayoutBindingImpl binding = new ItemChatSourceLayoutBindingImpl(view, iconView, rootLayout,
              textView, component);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for item_chat_source_layout is invalid. Received: "));
      }
      case  LAYOUT_ITEMCOLLECTCHATLAYOUT: {
        if ("layout/item_collect_chat_layout_0".equals(tag)) {
          return new ItemCollectChatLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for item_collect_chat_layout is invalid. Received: "));
      }
      case  LAYOUT_ITEMCOMMENTSTAR: {
        if ("layout/item_comment_star_0".equals(tag)) {
          // With a count of 1, the only slot is the root itself, so the star ImageView is the root
          // view. Its tag is the only one to clear.
          ImageView starView = (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          ItemCommentStarBindingImpl binding = new ItemCommentStarBindingImpl(component, view, starView);
          binding.dirtyFlags = -1L;
          // The star view is the root, so clearing its tag here also clears the root's tag.
          binding.starView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for item_comment_star is invalid. Received: "));
      }
      case  LAYOUT_ITEMCREATEADVANCED: {
        if ("layout/item_create_advanced_0".equals(tag)) {
          Object viewsWithIds = ItemCreateAdvancedBindingImpl.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ItemCreateAdvancedBindingImpl.viewsWithIds);
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          TextView textView = (TextView) bindings[1];
          ImageView iconView = (ImageView) bindings[2];
          ItemCreateAdvancedBindingImpl binding = new ItemCreateAdvancedBindingImpl(view, iconView, rootLayout, textView,
              component);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for item_create_advanced is invalid. Received: "));
      }
      case  LAYOUT_ITEMCREATECLASSLAYOUT: {
        if ("layout/item_create_class_layout_0".equals(tag)) {
          return new ItemCreateClassLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for item_create_class_layout is invalid. Received: "));
      }
      case  LAYOUT_ITEMCREATECOLLECTLAYOUT: {
        if ("layout/item_create_collect_layout_0".equals(tag)) {
          return new ItemCreateCollectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for item_create_collect_layout is invalid. Received: "));
      }
      case  LAYOUT_ITEMCREATEDATE: {
        if ("layout/item_create_date_0".equals(tag)) {
          return new ItemCreateDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for item_create_date is invalid. Received: "));
      }
      case  LAYOUT_ITEMCREATEDETAILINPUT: {
        if ("layout/item_create_detail_input_0".equals(tag)) {
          return new ItemCreateDetailInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for item_create_detail_input is invalid. Received: "));
      }
      case  LAYOUT_ITEMCREATEDIALOG: {
        if ("layout/item_create_dialog_0".equals(tag)) {
          return new ItemCreateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for item_create_dialog is invalid. Received: "));
      }
      case  LAYOUT_ITEMCREATEFLOW: {
        if ("layout/item_create_flow_0".equals(tag)) {
          Object viewsWithIds = ItemCreateFlowBindingImpl.viewsWithIds;
          // Three slots. The TextView at index 1 and the RecyclerView at index 2 are passed to the
          // constructor in reverse index order.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ItemCreateFlowBindingImpl.viewsWithIds);
          RecyclerView recyclerView = (RecyclerView) bindings[2];
          TextView textView = (TextView) bindings[1];
          ItemCreateFlowBindingImpl binding = new ItemCreateFlowBindingImpl(view, textView, component, recyclerView);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          // boundView is set inside the constructor. Its tag is cleared as well as the root's.
          binding.boundView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for item_create_flow is invalid. Received: "));
      }
      case  LAYOUT_ITEMCREATEINPUTLANGUAGE: {
        if ("layout/item_create_input_language_0".equals(tag)) {
          return new ItemCreateInputLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for item_create_input_language is invalid. Received: "));
      }
      case  LAYOUT_ITEMCREATEINPUTLIMIT: {
        if ("layout/item_create_input_limit_0".equals(tag)) {
          return new ItemCreateInputLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for item_create_input_limit is invalid. Received: "));
      }
      case  LAYOUT_ITEMCREATETONE: {
        if ("layout/item_create_tone_0".equals(tag)) {
          Object viewsWithIds = ItemCreateToneBindingImpl.viewsWithIds;
          // Four slots. The root LinearLayout is at index 0 and a nested LinearLayout at index 1.
          // Only the root's tag is cleared here.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ItemCreateToneBindingImpl.viewsWithIds);
          ImageView iconView = (ImageView) bindings[2];
          LinearLayout linearLayout = (LinearLayout) bindings[1];
          TextView textView = (TextView) bindings[3];
          ItemCreateToneBindingImpl binding = new ItemCreateToneBindingImpl(view, iconView, linearLayout, textView,
              component);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for item_create_tone is invalid. Received: "));
      }
      case  LAYOUT_ITEMCREATETYPELAYOUT: {
        if ("layout/item_create_type_layout_0".equals(tag)) {
          Object viewsWithIds = ItemCreateTypeLayoutBindingImpl.viewsWithIds;
          // Four slots. The RecyclerView is at index 3 but is the constructor's first view
          // argument.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ItemCreateTypeLayoutBindingImpl.viewsWithIds);
          RecyclerView recyclerView = (RecyclerView) bindings[3];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          ImageView iconView = (ImageView) bindings[1];
          TextView textView = (TextView) bindings[2];
          ItemCreateTypeLayoutBindingImpl binding = new ItemCreateTypeLayoutBindingImpl(component, view, recyclerView,
              rootLayout, iconView, textView);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for item_create_type_layout is invalid. Received: "));
      }
      case  LAYOUT_ITEMCREATETYPELAYOUT1: {
        if ("layout/item_create_type_layout1_0".equals(tag)) {
          Object viewsWithIds = ItemCreateTypeLayout1BindingImpl.viewsWithIds;
          // Same slot layout and constructor order as item_create_type_layout, which this layout
          // mirrors.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ItemCreateTypeLayout1BindingImpl.viewsWithIds);
          RecyclerView recyclerView = (RecyclerView) bindings[3];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          ImageView iconView = (ImageView) bindings[1];
          TextView textView = (TextView) bindings[2];
          ItemCreateTypeLayout1BindingImpl binding = new ItemCreateTypeLayout1BindingImpl(component, view, recyclerView,
              rootLayout, iconView, textView);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for item_create_type_layout1 is invalid. Received: "));
      }
      case  LAYOUT_ITEMDIALOGBENEFIT: {
        if ("layout/item_dialog_benefit_0".equals(tag)) {
          return new ItemDialogBenefitBindingImpl(component, view);
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for item_dialog_benefit is invalid. Received: "));
      }
      case  LAYOUT_ITEMDIALOGBENEFITDIAMOND: {
        if ("layout/item_dialog_benefit_diamond_0".equals(tag)) {
          return new ItemDialogBenefitDiamondBindingImpl(component, view);
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for item_dialog_benefit_diamond is invalid. Received: "));
      }
      case  LAYOUT_ITEMDIALOGMODELS: {
        if ("layout/item_dialog_models_0".equals(tag)) {
          Object viewsWithIds = ItemDialogModelsBindingImpl.viewsWithIds;
          // Four slots. The list at index 3 comes before the two TextViews in the constructor.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ItemDialogModelsBindingImpl.viewsWithIds);
          RecyclerView recyclerView = (RecyclerView) bindings[3];
          TextView firstText = (TextView) bindings[1];
          TextView secondText = (TextView) bindings[2];
          ItemDialogModelsBindingImpl binding = new ItemDialogModelsBindingImpl(component, view, recyclerView, firstText,
              secondText);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for item_dialog_models is invalid. Received: "));
      }
      case  LAYOUT_ITEMDIALOGPROMPT: {
        if ("layout/item_dialog_prompt_0".equals(tag)) {
          Object viewsWithIds = ItemDialogPromptBindingImpl.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ItemDialogPromptBindingImpl.viewsWithIds);
          TextView firstText = (TextView) bindings[1];
          TextView secondText = (TextView) bindings[2];
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          ItemDialogPromptBindingImpl binding = new ItemDialogPromptBindingImpl(view, rootLayout, firstText, secondText,
              component);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for item_dialog_prompt is invalid. Received: "));
      }
      case  LAYOUT_ITEMDIALOGWEBDESC: {
        if ("layout/item_dialog_web_desc_0".equals(tag)) {
          Object viewsWithIds = ItemDialogWebDescBindingImpl.viewsWithIds;
          // Three slots. The icon at index 2 is passed before the text at index 1.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ItemDialogWebDescBindingImpl.viewsWithIds);
          ImageView iconView = (ImageView) bindings[2];
          TextView textView = (TextView) bindings[1];
          ItemDialogWebDescBindingImpl binding = new ItemDialogWebDescBindingImpl(component, view, iconView, textView);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for item_dialog_web_desc is invalid. Received: "));
      }
      case  LAYOUT_ITEMDIAMONDDEDUCTIONRULE: {
        if ("layout/item_diamond_deduction_rule_0".equals(tag)) {
          Object viewsWithIds = ItemDiamondDeductionRuleBindingImpl.viewsWithIds;
          // Four slots with a CardView root. The binding keeps the root as cardView, which is the
          // field whose tag is cleared below.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ItemDiamondDeductionRuleBindingImpl.viewsWithIds);
          TextView secondText = (TextView) bindings[3];
          ImageView iconView = (ImageView) bindings[2];
          CardView cardView = (CardView) bindings[0];
          TextView firstText = (TextView) bindings[1];
          ItemDiamondDeductionRuleBindingImpl binding = new ItemDiamondDeductionRuleBindingImpl(component, view,
              secondText, iconView, cardView, firstText);
          binding.dirtyFlags = -1L;
          binding.cardView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for item_diamond_deduction_rule is invalid. Received: "));
      }
      case  LAYOUT_ITEMDIAMONDSKU: {
        if ("layout/item_diamond_sku_0".equals(tag)) {
          return new ItemDiamondSkuBindingImpl(component, view);
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for item_diamond_sku is invalid. Received: "));
      }
      case  LAYOUT_ITEMDRAWDETAIL: {
        if ("layout/item_draw_detail_0".equals(tag)) {
          // A count of 1 makes the root the only mapped view, so the TextView here is the root of
          // item_draw_detail.
          TextView textView = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          ItemDrawDetailBindingImpl binding = new ItemDrawDetailBindingImpl(component, view, textView);
          binding.dirtyFlags = -1L;
          binding.textView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for item_draw_detail is invalid. Received: "));
      }
      case  LAYOUT_ITEMDRAWENTERBANNER: {
        if ("layout/item_draw_enter_banner_0".equals(tag)) {
          Object viewsWithIds = ItemDrawEnterBannerBindingImpl.viewsWithIds;
          // Two slots. The Banner at index 1 is read here, while the constructor receives only the
          // view, the constant 0 and the component.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ItemDrawEnterBannerBindingImpl.viewsWithIds);
          Banner banner = (Banner) bindings[1];
          // The 0 is passed as given to this binding's constructor. Its meaning is defined by that
          // class.
          ItemDrawEnterBannerBindingImpl binding = new ItemDrawEnterBannerBindingImpl(view, 0, component);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for item_draw_enter_banner is invalid. Received: "));
      }
      case  LAYOUT_ITEMDRAWENTERBANNERADAPTER: {
        if ("layout/item_draw_enter_banner_adapter_0".equals(tag)) {
          Object viewsWithIds = ItemDrawEnterBannerAdapterBindingImpl.viewsWithIds;
          // Four slots with a CardView root. Index 3 is a TextViewShape.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ItemDrawEnterBannerAdapterBindingImpl.viewsWithIds);
          ImageView imageView = (ImageView) bindings[1];
          TextView textView = (TextView) bindings[2];
          TextViewShape textShape = (TextViewShape) bindings[3];
          ItemDrawEnterBannerAdapterBindingImpl binding = new ItemDrawEnterBannerAdapterBindingImpl(component,
              view, imageView, textView, textShape);
          binding.dirtyFlags = -1L;
          ((CardView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for item_draw_enter_banner_adapter is invalid. Received: "));
      }
      case  LAYOUT_ITEMDRAWENTERSTYLE: {
        if ("layout/item_draw_enter_style_0".equals(tag)) {
          Object viewsWithIds = ItemDrawEnterStyleBindingImpl.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ItemDrawEnterStyleBindingImpl.viewsWithIds);
          CardView cardView = (CardView) bindings[0];
          // Index 1 must be a DrawEnterImageView to match the layout. A plain ImageView in the
          // layout would fail this cast.
          DrawEnterImageView imageView = (DrawEnterImageView) bindings[1];
          TextView textView = (TextView) bindings[2];
          ItemDrawEnterStyleBindingImpl binding = new ItemDrawEnterStyleBindingImpl(component, view, cardView,
              imageView, textView);
          binding.dirtyFlags = -1L;
          binding.cardView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for item_draw_enter_style is invalid. Received: "));
      }
      case  LAYOUT_ITEMDRAWEXAMPLE: {
        if ("layout/item_draw_example_0".equals(tag)) {
          // As in item_draw_detail, the single mapped slot is a TextView that is also the root.
          TextView textView = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          ItemDrawExampleBindingImpl binding = new ItemDrawExampleBindingImpl(component, view, textView);
          binding.dirtyFlags = -1L;
          binding.textView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for item_draw_example is invalid. Received: "));
      }
      case  LAYOUT_ITEMDRAWHISTORYKEYDETAIL: {
        if ("layout/item_draw_history_key_detail_0".equals(tag)) {
          // Both slots come from binding tags, with no id-only views. Both tags are therefore
          // cleared below.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          TextView textView = (TextView) bindings[1];
          ItemDrawHistoryKeyDetailBindingImpl binding = new ItemDrawHistoryKeyDetailBindingImpl(component, view,
              rootLayout, textView);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.textView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for item_draw_history_key_detail is invalid. Received: "));
      }
      case  LAYOUT_ITEMDRAWKEYDETAIL: {
        if ("layout/item_draw_key_detail_0".equals(tag)) {
          Object viewsWithIds = ItemDrawKeyDetailBindingImpl.viewsWithIds;
          // Three slots. The icon at index 2 is passed before the root and the text.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ItemDrawKeyDetailBindingImpl.viewsWithIds);
          ImageView iconView = (ImageView) bindings[2];
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          TextView textView = (TextView) bindings[1];
          ItemDrawKeyDetailBindingImpl binding = new ItemDrawKeyDetailBindingImpl(view, iconView, rootLayout, textView,
              component);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          // boundView is set inside the constructor. Its tag is cleared here alongside the root's.
          binding.boundView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(p.p(tag, "The tag for item_draw_key_detail is invalid. Received: "));
      }
    }
    // Reached only for internal ids outside 101 to 150. Callers must handle null.
    return null;
  }

  /**
   * Lists the mappers of the libraries and modules whose layouts this app may inflate, so the data
   * binding runtime can resolve bindings that this mapper does not build.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the number of mappers added below. A new module needs both an add
    // call and, if the list should not resize, a larger capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Includes the base adapters mapper, so that library's layouts can be bound alongside the
    // app's own.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ellerix.core.DataBinderMapperImpl());
    result.add(new com.ellerix.snapsolve.DataBinderMapperImpl());
    result.add(new smb.z.feedback.DataBinderMapperImpl());
    return result;
  }

}
