/*
 * Turns an inflated layout's root view into its typed binding object. getDataBinder looks the
 * layout resource id up in layoutIds to get an index from 1 to 186 and rejects a root view with no
 * tag. It then sends the index, grouped by (index - 1) / 50, to getBindingForLayout,
 * createBinding, createBinding2 or its own inline switch for 151 to 186. Each case compares the
 * root view's tag with the one string its layout accepts and throws IllegalArgumentException on a
 * mismatch. It then either leaves construction to the binding class, or pulls child views from
 * InlinedBindings.mapBindings, builds the binding, sets its dirty flags to -1L, clears chosen view
 * tags, attaches the binding to the root and calls invalidateAll. InnerLayoutIdLookup maps the
 * same tag strings back to resource ids for getLayoutId, InnerBrLookup maps small property ids to
 * names for convertBrIdToString, and every table is static, filled once in a static initializer
 * and shared by all instances.
 */
package com.ellerix.chatart;
import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InlinedBindings;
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
import android.widget.RadioButton;
import com.contrarywind.view.WheelView;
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.to.aboomy.pager2banner.Banner;
import smb.z.share.LinearLayoutShape;
import android.widget.VideoView;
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
import java.util.ArrayList;
import java.util.List;
import android.widget.ImageButton;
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
import android.util.SparseArray;
import java.util.HashMap;

    /**
     * Holds no instance fields; every table it reads is static, so any instance behaves the same,
     * and the three public static builders can be called without one. A layout index is meaningful
     * only inside this class: it is the value layoutIds gives for a resource id, never the
     * resource id itself.
     */
    public class DataBinderMapperImpl extends DataBinderMapper {
      // Maps layout resource ids to the internal binding index of each layout.
      public static final SparseIntArray layoutIds = new SparseIntArray(186);
      static {
        // Index 1 is the first value handed out, and no entry stores 0, because getDataBinder
        // reads a result of 0 as "not one of this class's layouts". SparseIntArray.get also
        // returns 0 for a key it does not hold, so an absent id and a non-layout look alike by
        // design.
        layoutIds.put(2131558428, 1);
        // Indexes rise by one per entry in the same order as the resource ids, so each value is
        // the rank of its id among the ids listed in this table.
        layoutIds.put(2131558429, 2);
        // 2131558430 has no entry between this line and the one above, so getDataBinder returns
        // null for that id. Gaps in the resource ids never leave gaps in the indexes, which run
        // from 1 to 186 without a hole.
        layoutIds.put(2131558431, 3);
        layoutIds.put(2131558432, 4);
        layoutIds.put(2131558434, 5);
        layoutIds.put(2131558435, 6);
        layoutIds.put(2131558436, 7);
        layoutIds.put(2131558437, 8);
        layoutIds.put(2131558438, 9);
        layoutIds.put(2131558439, 10);
        layoutIds.put(2131558440, 11);
        layoutIds.put(2131558441, 12);
        layoutIds.put(2131558442, 13);
        // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of
        // these put calls affects only insertion cost, not lookup results. The stored index
        // values, though, are what the switch cases match and must not shift.
        layoutIds.put(2131558443, 14);
        layoutIds.put(2131558444, 15);
        layoutIds.put(2131558445, 16);
        layoutIds.put(2131558446, 17);
        layoutIds.put(2131558447, 18);
        layoutIds.put(2131558448, 19);
        layoutIds.put(2131558449, 20);
        layoutIds.put(2131558450, 21);
        // Another gap: 2131558451 and 2131558452 are absent, yet the index steps straight from 21
        // to 22, keeping the indexes contiguous for the grouping arithmetic in getDataBinder.
        layoutIds.put(2131558453, 22);
        layoutIds.put(2131558454, 23);
        layoutIds.put(2131558456, 24);
        layoutIds.put(2131558457, 25);
        layoutIds.put(2131558458, 26);
        layoutIds.put(2131558461, 27);
        layoutIds.put(2131558462, 28);
        layoutIds.put(2131558463, 29);
        layoutIds.put(2131558464, 30);
        layoutIds.put(2131558465, 31);
        layoutIds.put(2131558466, 32);
        layoutIds.put(2131558467, 33);
        // Adding a layout in the middle of this list would renumber every later entry, and each
        // renumbered index is also written as a literal case label or a LAYOUT_ constant below, so
        // all of those would have to move with it.
        layoutIds.put(2131558468, 34);
        layoutIds.put(2131558469, 35);
        layoutIds.put(2131558470, 36);
        layoutIds.put(2131558471, 37);
        layoutIds.put(2131558472, 38);
        layoutIds.put(2131558473, 39);
        layoutIds.put(2131558474, 40);
        layoutIds.put(2131558475, 41);
        layoutIds.put(2131558476, 42);
        layoutIds.put(2131558477, 43);
        layoutIds.put(2131558478, 44);
        layoutIds.put(2131558480, 45);
        layoutIds.put(2131558481, 46);
        layoutIds.put(2131558484, 47);
        layoutIds.put(2131558485, 48);
        layoutIds.put(2131558486, 49);
        // Index 50 closes the first group: (50 - 1) / 50 = 0 sends it to getBindingForLayout,
        // whose last case is 50.
        layoutIds.put(2131558487, 50);
        // Index 51 opens the second group: (51 - 1) / 50 = 1, so getDataBinder hands it to
        // createBinding, where LAYOUT_CHATPICTURELAYOUT is 51.
        layoutIds.put(2131558488, 51);
        // The resource id jumps from 2131558488 to 2131558513 here while the index steps only from
        // 51 to 52; ids inside that jump have no entry and are not bound by this class.
        layoutIds.put(2131558513, 52);
        layoutIds.put(2131558514, 53);
        layoutIds.put(2131558515, 54);
        layoutIds.put(2131558516, 55);
        layoutIds.put(2131558517, 56);
        layoutIds.put(2131558518, 57);
        layoutIds.put(2131558519, 58);
        layoutIds.put(2131558520, 59);
        layoutIds.put(2131558521, 60);
        layoutIds.put(2131558522, 61);
        layoutIds.put(2131558523, 62);
        layoutIds.put(2131558524, 63);
        layoutIds.put(2131558525, 64);
        layoutIds.put(2131558526, 65);
        layoutIds.put(2131558527, 66);
        layoutIds.put(2131558528, 67);
        layoutIds.put(2131558529, 68);
        layoutIds.put(2131558530, 69);
        layoutIds.put(2131558532, 70);
        layoutIds.put(2131558533, 71);
        layoutIds.put(2131558534, 72);
        layoutIds.put(2131558535, 73);
        layoutIds.put(2131558536, 74);
        layoutIds.put(2131558537, 75);
        // The capacity 186 passed above is only a sizing hint for SparseIntArray. A 187th put
        // would still succeed, but index 187 gives (187 - 1) / 50 = 3, and the inline switch has
        // no case for it, so getDataBinder would return null.
        layoutIds.put(2131558538, 76);
        layoutIds.put(2131558540, 77);
        layoutIds.put(2131558541, 78);
        layoutIds.put(2131558542, 79);
        layoutIds.put(2131558543, 80);
        layoutIds.put(2131558544, 81);
        layoutIds.put(2131558545, 82);
        layoutIds.put(2131558546, 83);
        layoutIds.put(2131558547, 84);
        layoutIds.put(2131558548, 85);
        layoutIds.put(2131558549, 86);
        // Index 87 follows another jump in resource id, from 2131558549 to 2131558583, and equals
        // LAYOUT_FRAGMENTASSISTANT, the first fragment layout in createBinding.
        layoutIds.put(2131558583, 87);
        layoutIds.put(2131558584, 88);
        layoutIds.put(2131558585, 89);
        layoutIds.put(2131558586, 90);
        layoutIds.put(2131558587, 91);
        layoutIds.put(2131558588, 92);
        layoutIds.put(2131558589, 93);
        layoutIds.put(2131558590, 94);
        layoutIds.put(2131558591, 95);
        layoutIds.put(2131558592, 96);
        layoutIds.put(2131558593, 97);
        layoutIds.put(2131558594, 98);
        layoutIds.put(2131558596, 99);
        // Index 100 is the last of the second group: (100 - 1) / 50 = 1.
        layoutIds.put(2131558597, 100);
        // Index 101 starts the third group: (101 - 1) / 50 = 2, so this id and the next 49 go to
        // createBinding2.
        layoutIds.put(2131558598, 101);
        layoutIds.put(2131558599, 102);
        layoutIds.put(2131558600, 103);
        layoutIds.put(2131558601, 104);
        layoutIds.put(2131558602, 105);
        layoutIds.put(2131558603, 106);
        layoutIds.put(2131558609, 107);
        layoutIds.put(2131558610, 108);
        layoutIds.put(2131558611, 109);
        layoutIds.put(2131558612, 110);
        layoutIds.put(2131558614, 111);
        layoutIds.put(2131558615, 112);
        layoutIds.put(2131558616, 113);
        layoutIds.put(2131558617, 114);
        layoutIds.put(2131558618, 115);
        layoutIds.put(2131558619, 116);
        layoutIds.put(2131558621, 117);
        layoutIds.put(2131558622, 118);
        layoutIds.put(2131558623, 119);
        layoutIds.put(2131558624, 120);
        layoutIds.put(2131558625, 121);
        layoutIds.put(2131558626, 122);
        layoutIds.put(2131558627, 123);
        layoutIds.put(2131558628, 124);
        layoutIds.put(2131558629, 125);
        layoutIds.put(2131558630, 126);
        layoutIds.put(2131558631, 127);
        layoutIds.put(2131558632, 128);
        layoutIds.put(2131558633, 129);
        layoutIds.put(2131558634, 130);
        layoutIds.put(2131558635, 131);
        layoutIds.put(2131558636, 132);
        layoutIds.put(2131558637, 133);
        layoutIds.put(2131558638, 134);
        layoutIds.put(2131558639, 135);
        layoutIds.put(2131558640, 136);
        layoutIds.put(2131558641, 137);
        layoutIds.put(2131558642, 138);
        layoutIds.put(2131558643, 139);
        layoutIds.put(2131558644, 140);
        layoutIds.put(2131558645, 141);
        layoutIds.put(2131558646, 142);
        layoutIds.put(2131558647, 143);
        layoutIds.put(2131558648, 144);
        layoutIds.put(2131558649, 145);
        layoutIds.put(2131558650, 146);
        layoutIds.put(2131558651, 147);
        layoutIds.put(2131558652, 148);
        layoutIds.put(2131558653, 149);
        // Index 150 ends the third group, since (150 - 1) / 50 = 2.
        layoutIds.put(2131558654, 150);
        // From 151 on, (index - 1) / 50 is 3, and these ids are built by the switch written
        // directly inside getDataBinder, whose cases use the literal numbers 151 to 186 instead of
        // named constants.
        layoutIds.put(2131558655, 151);
        layoutIds.put(2131558656, 152);
        layoutIds.put(2131558657, 153);
        layoutIds.put(2131558658, 154);
        layoutIds.put(2131558659, 155);
        layoutIds.put(2131558660, 156);
        layoutIds.put(2131558661, 157);
        layoutIds.put(2131558662, 158);
        layoutIds.put(2131558663, 159);
        layoutIds.put(2131558664, 160);
        layoutIds.put(2131558665, 161);
        layoutIds.put(2131558666, 162);
        layoutIds.put(2131558667, 163);
        layoutIds.put(2131558668, 164);
        layoutIds.put(2131558669, 165);
        layoutIds.put(2131558670, 166);
        layoutIds.put(2131558672, 167);
        layoutIds.put(2131558673, 168);
        layoutIds.put(2131558674, 169);
        layoutIds.put(2131558675, 170);
        layoutIds.put(2131558676, 171);
        layoutIds.put(2131558677, 172);
        layoutIds.put(2131558678, 173);
        layoutIds.put(2131558679, 174);
        layoutIds.put(2131558680, 175);
        layoutIds.put(2131558681, 176);
        layoutIds.put(2131558682, 177);
        layoutIds.put(2131558683, 178);
        layoutIds.put(2131558685, 179);
        layoutIds.put(2131558686, 180);
        layoutIds.put(2131558688, 181);
        layoutIds.put(2131558689, 182);
        layoutIds.put(2131558690, 183);
        layoutIds.put(2131558691, 184);
        // 2131558692 to 2131558699 have no entries, so these last two ids are the only ones above
        // 2131558691 that resolve.
        layoutIds.put(2131558700, 185);
        // Index 186 is the highest value stored and matches the capacity passed to the
        // constructor; it is also the last case of getDataBinder's inline switch.
        layoutIds.put(2131558701, 186);
      }


  /**
   * Builds the binding for the given layout id after checking that the root view's tag
   * names that layout; returns null for ids outside this range.
   */
  public static ViewDataBinding getBindingForLayout(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // layoutId is an index from layoutIds, not a resource id: passing 2131558428 directly
        // matches nothing and reaches the null at the end, while passing 1 builds activity_about.
        // Every case either returns or throws, so none falls through into the next.
        switch(layoutId) {
          // activity_about asks mapBindings for twelve slots and reads indexes 0 to 11; index 0 is
          // used only to clear the root container's tag.
          case 1:{
            // The literal sits on the left of equals, so a null tag makes the test false instead
            // of throwing NullPointerException, and the call ends in the IllegalArgumentException
            // below with "Received: null".
            if("layout/activity_about_0".equals(tag)) {
              Object viewsWithIds = ActivityAboutBindingImpl.sViewsWithIds;
              // The returned array is read by position alone. Each index below is cast to one
              // fixed class, so a view of any other class at that slot throws ClassCastException
              // before a binding object exists.
              Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 12, null, ActivityAboutBindingImpl.sViewsWithIds);
              TextView textView11 = (TextView) bindings[11];
              LinearLayout linearLayout4 = (LinearLayout) bindings[4];
              ImageView imageView2 = (ImageView) bindings[2];
              LinearLayout linearLayout9 = (LinearLayout) bindings[9];
              LinearLayout linearLayout8 = (LinearLayout) bindings[8];
              TextView textView6 = (TextView) bindings[6];
              LinearLayout linearLayout1 = (LinearLayout) bindings[1];
              TextView textView5 = (TextView) bindings[5];
              TextView textView10 = (TextView) bindings[10];
              // Index 7 is cast to plain View, the one slot in this case that accepts any view
              // class.
              View view7 = (View) bindings[7];
              TextView textView3 = (TextView) bindings[3];
              // Argument order is dictated by the constructor, not by index: index 11 comes first
              // and index 3 last. Several arguments share TextView or LinearLayout, so exchanging
              // two of the same type would still compile but bind fields to the wrong views.
              ActivityAboutBindingImpl binding = new ActivityAboutBindingImpl(bindingComponent, view, textView11, linearLayout4, imageView2,
                      linearLayout9, linearLayout8, linearLayout1, textView5, textView10, view7, textView3);
              // -1L has all 64 bits set, so every dirty flag this long can carry is raised
              // together before invalidateAll runs.
              binding.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              // Besides the root container, only index 1 has its tag cleared; the set of cleared
              // children differs per layout and is spelled out in each case.
              linearLayout1.setTag(null);
              // setRootTag needs the finished binding, so it can only come after the constructor;
              // in this method it always follows the tag clearing.
              InlinedBindings.setRootTag(binding, view);
              binding.invalidateAll();
              // Reachable only after the tag matched; the mismatch path below builds nothing and
              // touches no view.
              return binding;
            }
            // The message names the layout and echoes the tag actually found, so a root view from
            // another layout shows up as, for example, "Received: layout/activity_main_0".
            throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
          }
          // activity_ai_video_double_people is built entirely by the binding's two-argument
          // constructor: no mapBindings call, dirty-flag write, tag clearing or root tag happens
          // in this method for it.
          case 2:{
            if("layout/activity_ai_video_double_people_0".equals(tag)) {
              return new ActivityAiVideoDoublePeopleBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_ai_video_double_people is invalid. Received: " + tag);
          }
          // activity_ai_video_one_people takes the same short path as case 2, with only the tag
          // check done here.
          case 3:{
            if("layout/activity_ai_video_one_people_0".equals(tag)) {
              return new ActivityAiVideoOnePeopleBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_ai_video_one_people is invalid. Received: " + tag);
          }
          // activity_ai_video_result requests 19 slots, the largest count in this method, and
          // reads indexes 0 to 18.
          case 4:{
            if("layout/activity_ai_video_result_0".equals(tag)) {
              Object viewsWithIds = ActivityAiVideoResultBindingImpl.sViewsWithIds;
              Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 19, null, ActivityAiVideoResultBindingImpl.sViewsWithIds);
              ImageView imageView2 = (ImageView) bindings[2];
              FrameLayout frameLayout1 = (FrameLayout) bindings[1];
              // ComposeView hosts Jetpack Compose content inside a classic view tree; index 15
              // must hold one for this cast to pass.
              ComposeView composeView15 = (ComposeView) bindings[15];
              LinearLayout linearLayout0 = (LinearLayout) bindings[0];
              ImageView imageView5 = (ImageView) bindings[5];
              // Index 4 must be a media3 PlayerView; the cast on this line is what enforces that.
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
              // Fifteen views follow component and root, in constructor order: imageView2 first,
              // frameLayout1 second, composeView15 third, and linearLayout0, the root container,
              // fourth.
              ActivityAiVideoResultBindingImpl binding = new ActivityAiVideoResultBindingImpl(bindingComponent, view, imageView2,
                      frameLayout1, composeView15, linearLayout0, imageView5, textView3, cardView9, textView18, textView7, seekBar6,
                      textView14, textView16, textView17, textView8, textView13);
              binding.mDirtyFlags = -1L;
              // The root container is held in the local linearLayout0 and cleared through it, the
              // same effect as the inline cast on index 0 in case 1.
              linearLayout0.setTag(null);
              InlinedBindings.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for activity_ai_video_result is invalid. Received: " + tag);
          }
          // activity_assistant_advice needs one slot and no id table, so null is passed for it;
          // element 0 is indexed straight off the call and cast to FragmentContainerView.
          case 5:{
            if("layout/activity_assistant_advice_0".equals(tag)) {
              FragmentContainerView fragmentContainerView0 = (FragmentContainerView) InlinedBindings.mapBindings(bindingComponent, view, 1, null,
                      null)[0];
              ActivityAssistantAdviceBindingImpl binding = new ActivityAssistantAdviceBindingImpl(bindingComponent, view,
                      fragmentContainerView0);
              binding.mDirtyFlags = -1L;
              // The one mapped view is also the only view whose tag is cleared in this case.
              fragmentContainerView0.setTag(null);
              InlinedBindings.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for activity_assistant_advice is invalid. Received: " + tag);
          }
          // activity_assistant_search returns straight from its two-argument constructor once the
          // tag matches.
          case 6:{
            if("layout/activity_assistant_search_0".equals(tag)) {
              return new ActivityAssistantSearchBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_assistant_search is invalid. Received: " + tag);
          }
          // activity_base_web: three slots; index 1 must be a ProgressBar and index 2 a WebView,
          // and the constructor takes just the WebView besides component and root.
          case 7:{
            if("layout/activity_base_web_0".equals(tag)) {
              Object viewsWithIds = ActivityBaseWebBindingImpl.sViewsWithIds;
              Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 3, null, ActivityBaseWebBindingImpl.sViewsWithIds);
              ProgressBar progressBar1 = (ProgressBar) bindings[1];
              WebView webView2 = (WebView) bindings[2];
              ActivityBaseWebBindingImpl binding = new ActivityBaseWebBindingImpl(bindingComponent, view, webView2);
              binding.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              InlinedBindings.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for activity_base_web is invalid. Received: " + tag);
          }
          // activity_bind_confirm here, and activity_bind_phone and activity_call_phone in the
          // next two cases, all use the two-argument constructor path.
          case 8:{
            if("layout/activity_bind_confirm_0".equals(tag)) {
              return new ActivityBindConfirmBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_bind_confirm is invalid. Received: " + tag);
          }
          case 9:{
            if("layout/activity_bind_phone_0".equals(tag)) {
              return new ActivityBindPhoneBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
          }
          case 10:{
            if("layout/activity_call_phone_0".equals(tag)) {
              return new ActivityCallPhoneBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_call_phone is invalid. Received: " + tag);
          }
          // activity_chat repeats case 5's shape: one slot, no id table, and a
          // FragmentContainerView at index 0 that is both passed and cleared.
          case 11:{
            if("layout/activity_chat_0".equals(tag)) {
              FragmentContainerView fragmentContainerView0 = (FragmentContainerView) InlinedBindings.mapBindings(bindingComponent, view, 1, null,
                      null)[0];
              ActivityChatBindingImpl binding = new ActivityChatBindingImpl(bindingComponent, view, fragmentContainerView0);
              binding.mDirtyFlags = -1L;
              fragmentContainerView0.setTag(null);
              InlinedBindings.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
          }
          // activity_collect reads a ComposeView at index 1 and a ViewPager at index 2. ViewPager
          // here is the androidx.viewpager class, not ViewPager2, so changing the widget in the
          // layout also means changing this cast.
          case 12:{
            if("layout/activity_collect_0".equals(tag)) {
              Object viewsWithIds = ActivityCollectBindingImpl.sViewsWithIds;
              Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 3, null, ActivityCollectBindingImpl.sViewsWithIds);
              ComposeView composeView1 = (ComposeView) bindings[1];
              ViewPager viewPager2 = (ViewPager) bindings[2];
              ActivityCollectBindingImpl binding = new ActivityCollectBindingImpl(bindingComponent, view, composeView1, viewPager2);
              binding.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              InlinedBindings.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
          }
          // activity_collect_detail's constructor puts the root view before the component, the
          // reverse of most cases; View and DataBindingComponent are unrelated types, so a swap
          // here fails to compile instead of misbinding.
          case 13:{
            if("layout/activity_collect_detail_0".equals(tag)) {
              Object viewsWithIds = ActivityCollectDetailBindingImpl.sViewsWithIds;
              Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 3, null, ActivityCollectDetailBindingImpl.sViewsWithIds);
              RecyclerView recyclerView2 = (RecyclerView) bindings[2];
              SmartRefreshLayout refreshLayout1 = (SmartRefreshLayout) bindings[1];
              // The list at index 2 is passed before the refresh layout at index 1, the opposite
              // of their index order.
              ActivityCollectDetailBindingImpl binding = new ActivityCollectDetailBindingImpl(view, bindingComponent, recyclerView2,
                      refreshLayout1);
              binding.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              InlinedBindings.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for activity_collect_detail is invalid. Received: " + tag);
          }
          // activity_create_detail: tag check, then the two-argument constructor.
          case 14:{
            if("layout/activity_create_detail_0".equals(tag)) {
              return new ActivityCreateDetailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_create_detail is invalid. Received: " + tag);
          }
          // activity_create_result needs four slots; index 3 is a TextViewShape from smb.z.share,
          // and the constructor takes list, shape and refresh layout in that order.
          case 15:{
            if("layout/activity_create_result_0".equals(tag)) {
              Object viewsWithIds = ActivityCreateResultBindingImpl.sViewsWithIds;
              Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 4, null, ActivityCreateResultBindingImpl.sViewsWithIds);
              RecyclerView recyclerView2 = (RecyclerView) bindings[2];
              TextViewShape textViewShape3 = (TextViewShape) bindings[3];
              SmartRefreshLayout refreshLayout1 = (SmartRefreshLayout) bindings[1];
              ActivityCreateResultBindingImpl binding = new ActivityCreateResultBindingImpl(bindingComponent, view, recyclerView2,
                      textViewShape3, refreshLayout1);
              binding.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              InlinedBindings.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for activity_create_result is invalid. Received: " + tag);
          }
          // activity_create_video takes the two-argument path.
          case 16:{
            if("layout/activity_create_video_0".equals(tag)) {
              return new ActivityCreateVideoBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_create_video is invalid. Received: " + tag);
          }
          // activity_diamond_purchase reads its id table from a static named idMap rather than
          // sViewsWithIds; each case must use the field name its own binding class declares.
          case 17:{
            if("layout/activity_diamond_purchase_0".equals(tag)) {
              Object viewsWithIds = ActivityDiamondPurchaseBindingImpl.idMap;
              Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 8, null, ActivityDiamondPurchaseBindingImpl.idMap);
              LinearLayout linearLayout6 = (LinearLayout) bindings[6];
              TextView textView4 = (TextView) bindings[4];
              ImageView imageView2 = (ImageView) bindings[2];
              LinearLayout linearLayout3 = (LinearLayout) bindings[3];
              RecyclerView recyclerView5 = (RecyclerView) bindings[5];
              TextView textView1 = (TextView) bindings[1];
              TextView textView7 = (TextView) bindings[7];
              // Argument order here is view, the TextViews at 4, 1 and 7, component, then the list
              // at 5. The three TextViews share a type, so only the constructor's parameter order
              // keeps them straight.
              ActivityDiamondPurchaseBindingImpl binding = new ActivityDiamondPurchaseBindingImpl(view, textView4, textView1,
                      textView7, bindingComponent, recyclerView5);
              // This class names its flags field dirtyFlags; the value written is the same -1L as
              // elsewhere.
              binding.dirtyFlags = -1L;
              // Index 1 and the NestedScrollView root at index 0 are the two views cleared in this
              // case.
              textView1.setTag(null);
              ((NestedScrollView) bindings[0]).setTag(null);
              InlinedBindings.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for activity_diamond_purchase is invalid. Received: " + tag);
          }
          // activity_draw has case 11's one-slot FragmentContainerView shape, but writes
          // dirtyFlags instead of mDirtyFlags.
          case 18:{
            if("layout/activity_draw_0".equals(tag)) {
              FragmentContainerView fragmentContainerView0 = (FragmentContainerView) InlinedBindings.mapBindings(bindingComponent, view, 1, null,
                      null)[0];
              ActivityDrawBindingImpl binding = new ActivityDrawBindingImpl(bindingComponent, view, fragmentContainerView0);
              binding.dirtyFlags = -1L;
              fragmentContainerView0.setTag(null);
              InlinedBindings.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for activity_draw is invalid. Received: " + tag);
          }
          // activity_draw_pay_result requests eleven slots and reads indexes 0 to 10.
          case 19:{
            if("layout/activity_draw_pay_result_0".equals(tag)) {
              Object viewsWithIds = ActivityDrawPayResultBindingImpl.idMap;
              Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 11, null, ActivityDrawPayResultBindingImpl.idMap);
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
              // Eight views follow component and root, starting with textView5; textView1 is both
              // passed here and cleared below, so the binding holds it with its tag already null
              // when invalidateAll runs.
              ActivityDrawPayResultBindingImpl binding = new ActivityDrawPayResultBindingImpl(bindingComponent, view, textView5,
                      textView1, linearLayout6, imageView3, textView4, textView7, textView10, linearLayout9);
              binding.dirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              textView1.setTag(null);
              InlinedBindings.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for activity_draw_pay_result is invalid. Received: " + tag);
          }
          // activity_draw_record here and activity_draw_result in the next case each return from
          // the two-argument constructor.
          case 20:{
            if("layout/activity_draw_record_0".equals(tag)) {
              return new ActivityDrawRecordBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_draw_record is invalid. Received: " + tag);
          }
          case 21:{
            if("layout/activity_draw_result_0".equals(tag)) {
              return new ActivityDrawResultBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_draw_result is invalid. Received: " + tag);
          }
          // activity_forget_pw: tag check, then the two-argument constructor.
          case 22:{
            if("layout/activity_forget_pw_0".equals(tag)) {
              return new ActivityForgetPwBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_forget_pw is invalid. Received: " + tag);
          }
          case 23:{
            if("layout/activity_google_ads_0".equals(tag)) {
              return new ActivityGoogleAdsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_google_ads is invalid. Received: " + tag);
          }
          // activity_grade_first takes the two-argument path, unlike activity_grade_second just
          // below, whose build steps are spelled out here.
          case 24:{
            if("layout/activity_grade_first_0".equals(tag)) {
              return new ActivityGradeFirstBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_grade_first is invalid. Received: " + tag);
          }
          // activity_grade_second reads its id table from viewIdMap; the constructor takes only
          // the MaterialButton at index 2 besides component and root.
          case 25:{
            if("layout/activity_grade_second_0".equals(tag)) {
              Object viewsWithIds = ActivityGradeSecondBindingImpl.viewIdMap;
              Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 3, null, ActivityGradeSecondBindingImpl.viewIdMap);
              ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
              MaterialButton materialButton2 = (MaterialButton) bindings[2];
              ActivityGradeSecondBindingImpl binding = new ActivityGradeSecondBindingImpl(bindingComponent, view, materialButton2);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              InlinedBindings.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for activity_grade_second is invalid. Received: " + tag);
          }
          // activity_image_edit requires custom classes at three slots: CropView at 2,
          // OCRFrameLayout at 1 and FrameOverlayView at 3, each from com.ellerix.chatart.widget.
          case 26:{
            if("layout/activity_image_edit_0".equals(tag)) {
              Object viewsWithIds = ActivityImageEditBindingImpl.viewIdMap;
              Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 7, null, ActivityImageEditBindingImpl.viewIdMap);
              ImageView imageView6 = (ImageView) bindings[6];
              ImageView imageView5 = (ImageView) bindings[5];
              CropView cropView2 = (CropView) bindings[2];
              OCRFrameLayout ocrFrameLayout1 = (OCRFrameLayout) bindings[1];
              FrameOverlayView frameOverlayView3 = (FrameOverlayView) bindings[3];
              ImageView imageView4 = (ImageView) bindings[4];
              // Five views are passed: the ImageViews at 6 and 5, the CropView, the overlay, then
              // the ImageView at 4. The three ImageViews share a type, so their placement is
              // enforced only by the constructor's parameter order.
              ActivityImageEditBindingImpl binding = new ActivityImageEditBindingImpl(bindingComponent, view, imageView6, imageView5,
                      cropView2, frameOverlayView3, imageView4);
              binding.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              InlinedBindings.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for activity_image_edit is invalid. Received: " + tag);
          }
          // activity_login here and activity_main in the next case both use the two-argument path.
          case 27:{
            if("layout/activity_login_0".equals(tag)) {
              return new ActivityLoginBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
          }
          case 28:{
            if("layout/activity_main_0".equals(tag)) {
              return new ActivityMainBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          // activity_one_key_login maps one slot with no id table and passes the literal 0 as the
          // constructor's second argument; the array is used only to reach index 0 and clear its
          // tag.
          case 29:{
            if("layout/activity_one_key_login_0".equals(tag)) {
              Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 1, null, null);
              // The argument order here is view, int, component, a different constructor shape
              // from the two-argument one used by other layouts.
              ActivityOneKeyLoginBindingImpl binding = new ActivityOneKeyLoginBindingImpl(view, 0, bindingComponent);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              InlinedBindings.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for activity_one_key_login is invalid. Received: " + tag);
          }
          // activity_output_language: one slot, no id table, element 0 cast straight to
          // RecyclerView and passed as the only child.
          case 30:{
            if("layout/activity_output_language_0".equals(tag)) {
              RecyclerView recyclerView0 = (RecyclerView) InlinedBindings.mapBindings(bindingComponent, view, 1, null, null)[0];
              ActivityOutputLanguageBindingImpl binding = new ActivityOutputLanguageBindingImpl(bindingComponent, view,
                      recyclerView0);
              binding.mDirtyFlags = -1L;
              recyclerView0.setTag(null);
              InlinedBindings.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for activity_output_language is invalid. Received: " + tag);
          }
          // activity_phone_login here and activity_preview_filter in the next case take the
          // two-argument path.
          case 31:{
            if("layout/activity_phone_login_0".equals(tag)) {
              return new ActivityPhoneLoginBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
          }
          case 32:{
            if("layout/activity_preview_filter_0".equals(tag)) {
              return new ActivityPreviewFilterBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_preview_filter is invalid. Received: " + tag);
          }
          // activity_redemption: three slots; the constructor takes view, the EditText at 2, the
          // TextView at 1, and the component last.
          case 33:{
            if("layout/activity_redemption_0".equals(tag)) {
              Object viewsWithIds = ActivityRedemptionBindingImpl.sViewsWithIds;
              Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 3, null, ActivityRedemptionBindingImpl.sViewsWithIds);
              TextView textView1 = (TextView) bindings[1];
              EditText editText2 = (EditText) bindings[2];
              ActivityRedemptionBindingImpl binding = new ActivityRedemptionBindingImpl(view, editText2, textView1, bindingComponent);
              binding.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              // The TextView at index 1 is cleared along with the root container at 0.
              textView1.setTag(null);
              InlinedBindings.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for activity_redemption is invalid. Received: " + tag);
          }
          // activity_register needs fifteen slots and reads indexes 0 to 14.
          case 34:{
            if("layout/activity_register_0".equals(tag)) {
              Object viewsWithIds = ActivityRegisterBindingImpl.sViewsWithIds;
              Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 15, null, ActivityRegisterBindingImpl.sViewsWithIds);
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
              // Fourteen views follow component and root, in constructor order beginning with
              // index 6. Four ImageViews, three EditTexts and six TextViews among them mean many
              // same-type swaps would compile unnoticed.
              ActivityRegisterBindingImpl binding = new ActivityRegisterBindingImpl(bindingComponent, view, imageView6, textView12,
                      imageView11, editText10, textView3, textView1, editText7, imageView9, editText8, textView2, imageView13,
                      textView4, textView14, linearLayout5);
              binding.mDirtyFlags = -1L;
              // Five tags are cleared in this case: the TextViews at 3, 1, 2 and 4, and the
              // ConstraintLayout root at 0.
              textView3.setTag(null);
              textView1.setTag(null);
              ((ConstraintLayout) bindings[0]).setTag(null);
              textView2.setTag(null);
              textView4.setTag(null);
              InlinedBindings.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
          }
          // activity_scene: the root at index 0 is a LoginLinearLayout; the constructor takes view
          // first, then the ImageView at 3, the LinearLayout at 1, the RelativeLayout at 2, and
          // the component last.
          case 35:{
            if("layout/activity_scene_0".equals(tag)) {
              Object viewsWithIds = ActivitySceneBindingImpl.sViewsWithIds;
              Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 4, null, ActivitySceneBindingImpl.sViewsWithIds);
              ImageView imageView3 = (ImageView) bindings[3];
              RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
              LinearLayout linearLayout1 = (LinearLayout) bindings[1];
              ActivitySceneBindingImpl binding = new ActivitySceneBindingImpl(view, imageView3, linearLayout1, relativeLayout2,
                      bindingComponent);
              binding.mDirtyFlags = -1L;
              ((LoginLinearLayout) bindings[0]).setTag(null);
              // The LinearLayout at index 1 is cleared as well as the root.
              linearLayout1.setTag(null);
              InlinedBindings.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for activity_scene is invalid. Received: " + tag);
          }
          // activity_service: two slots, with the single TextView at index 1 passed.
          case 36:{
            if("layout/activity_service_0".equals(tag)) {
              Object viewsWithIds = ActivityServiceBindingImpl.sViewsWithIds;
              Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 2, null, ActivityServiceBindingImpl.sViewsWithIds);
              TextView textView1 = (TextView) bindings[1];
              ActivityServiceBindingImpl binding = new ActivityServiceBindingImpl(bindingComponent, view, textView1);
              binding.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              InlinedBindings.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for activity_service is invalid. Received: " + tag);
          }
          // activity_set_meal requests 18 slots and reads indexes 0 to 17.
          case 37:{
            if("layout/activity_set_meal_0".equals(tag)) {
              Object viewsWithIds = ActivitySetMealBindingImpl.sViewsWithIds;
              Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 18, null, ActivitySetMealBindingImpl.sViewsWithIds);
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
              // Fourteen views follow component and root. The two RecyclerViews at 2 and 7 are
              // both passed and share a type, so their order in this call decides which list lands
              // in which field.
              ActivitySetMealBindingImpl binding = new ActivitySetMealBindingImpl(bindingComponent, view, imageView17, imageView9,
                      textView3, imageView13, textView14, textView16, recyclerView2, recyclerView7, textView15, imageView4,
                      imageView5, textView6, textView1, textView11);
              binding.mDirtyFlags = -1L;
              // Four tags are cleared here: TextView 3, the root at 0, RecyclerView 2 and TextView
              // 1.
              textView3.setTag(null);
              ((LinearLayout) bindings[0]).setTag(null);
              recyclerView2.setTag(null);
              textView1.setTag(null);
              InlinedBindings.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for activity_set_meal is invalid. Received: " + tag);
          }
          // activity_setting takes the two-argument path.
          case 38:{
            if("layout/activity_setting_0".equals(tag)) {
              return new ActivitySettingBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
          }
          // activity_splash uses the same (view, 0, component) constructor shape and single-slot
          // mapping as activity_one_key_login in case 29.
          case 39:{
            if("layout/activity_splash_0".equals(tag)) {
              Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 1, null, null);
              ActivitySplashBindingImpl binding = new ActivitySplashBindingImpl(view, 0, bindingComponent);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              InlinedBindings.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
          }
          // activity_subscribe_join: fourteen slots, with a RadioGroup at 3, RadioButtonShape
          // views at 4 and 5, and a ViewPager2 at 6.
          case 40:{
            if("layout/activity_subscribe_join_0".equals(tag)) {
              Object viewsWithIds = ActivitySubscribeJoinBindingImpl.sViewsWithIds;
              Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 14, null, ActivitySubscribeJoinBindingImpl.sViewsWithIds);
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
              // Twelve views are passed. The two RadioButtonShape views go in as index 5, then the
              // ViewPager2, then index 4; being the same type, they rely on constructor order
              // alone.
              ActivitySubscribeJoinBindingImpl binding = new ActivitySubscribeJoinBindingImpl(bindingComponent, view, imageView13,
                      textView1, imageView11, constraintLayout10, textView12, textView2, linearLayout8, textView9, radioGroup3,
                      radioButtonShape5, viewPager6, radioButtonShape4);
              binding.mDirtyFlags = -1L;
              textView1.setTag(null);
              ((LinearLayout) bindings[0]).setTag(null);
              InlinedBindings.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for activity_subscribe_join is invalid. Received: " + tag);
          }
          // activity_subsrcbe_already: fifteen slots, indexes 0 to 14.
          case 41:{
            if("layout/activity_subsrcbe_already_0".equals(tag)) {
              Object viewsWithIds = ActivitySubsrcbeAlreadyBindingImpl.sViewsWithIds;
              Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 15, null, ActivitySubsrcbeAlreadyBindingImpl.sViewsWithIds);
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
              // Eleven views are passed, mostly TextViews; the FrameLayout at 13 comes third.
              ActivitySubsrcbeAlreadyBindingImpl binding = new ActivitySubsrcbeAlreadyBindingImpl(bindingComponent, view,
                      linearLayout2, textView1, frameLayout13, textView14, textView10, linearLayout6, textView7, textView8,
                      textView4, textView3, textView11);
              binding.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              textView1.setTag(null);
              InlinedBindings.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for activity_subsrcbe_already is invalid. Received: " + tag);
          }
          // activity_subsrcbe_result: eighteen slots, indexes 0 to 17, with the root LinearLayout
          // cleared together with the TextView at 1.
          case 42:{
            if("layout/activity_subsrcbe_result_0".equals(tag)) {
              Object viewsWithIds = ActivitySubsrcbeResultBindingImpl.sViewsWithIds;
              Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 18, null, ActivitySubsrcbeResultBindingImpl.sViewsWithIds);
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
              // Fifteen views follow component and root, eleven of them TextViews, so argument
              // order is the only thing tying each TextView field to its slot.
              ActivitySubsrcbeResultBindingImpl binding = new ActivitySubsrcbeResultBindingImpl(bindingComponent, view,
                      textView1, linearLayout12, imageView3, textView4, textView13, textView17, textView14, textView10,
                      linearLayout6, textView8, textView9, textView7, textView11, linearLayout16, textView5);
              binding.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              textView1.setTag(null);
              InlinedBindings.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for activity_subsrcbe_result is invalid. Received: " + tag);
          }
          // activity_test: two slots, one TextView at index 1 passed, and the ConstraintLayout
          // root cleared.
          case 43:{
            if("layout/activity_test_0".equals(tag)) {
              Object viewsWithIds = ActivityTestBindingImpl.sViewsWithIds;
              Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 2, null, ActivityTestBindingImpl.sViewsWithIds);
              TextView textView1 = (TextView) bindings[1];
              ActivityTestBindingImpl binding = new ActivityTestBindingImpl(bindingComponent, view, textView1);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              InlinedBindings.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
          }
          // activity_user_center: the four TextViews are passed in the order 4, 3, 1, 2, which
          // differs from index order; only textView1 and the root are cleared.
          case 44:{
            if("layout/activity_user_center_0".equals(tag)) {
              Object viewsWithIds = ActivityUserCenterBindingImpl.sViewsWithIds;
              Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 5, null, ActivityUserCenterBindingImpl.sViewsWithIds);
              TextView textView4 = (TextView) bindings[4];
              TextView textView3 = (TextView) bindings[3];
              TextView textView1 = (TextView) bindings[1];
              TextView textView2 = (TextView) bindings[2];
              ActivityUserCenterBindingImpl binding = new ActivityUserCenterBindingImpl(bindingComponent, view, textView4,
                      textView3, textView1, textView2);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              textView1.setTag(null);
              InlinedBindings.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for activity_user_center is invalid. Received: " + tag);
          }
          // ai_video_task_view_sub: eight slots. The constructor receives only relativeLayout0
          // beyond component and root; the casts on the other seven slots still check each one's
          // class.
          case 45:{
            if("layout/ai_video_task_view_sub_0".equals(tag)) {
              Object viewsWithIds = AiVideoTaskViewSubBindingImpl.sViewsWithIds;
              Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 8, null, AiVideoTaskViewSubBindingImpl.sViewsWithIds);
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
              relativeLayout0.setTag(null);
              InlinedBindings.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for ai_video_task_view_sub is invalid. Received: " + tag);
          }
          // base_binding_list: the same three-slot refresh-plus-list shape as
          // activity_collect_detail, with view passed before the component and the list before the
          // refresh layout.
          case 46:{
            if("layout/base_binding_list_0".equals(tag)) {
              Object viewsWithIds = BaseBindingListBindingImpl.sViewsWithIds;
              Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 3, null, BaseBindingListBindingImpl.sViewsWithIds);
              SmartRefreshLayout refreshLayout1 = (SmartRefreshLayout) bindings[1];
              RecyclerView recyclerView2 = (RecyclerView) bindings[2];
              BaseBindingListBindingImpl binding = new BaseBindingListBindingImpl(view, bindingComponent, recyclerView2, refreshLayout1);
              binding.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              InlinedBindings.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for base_binding_list is invalid. Received: " + tag);
          }
          // chat_file_layout here and chat_history_adapter_empty_item in the next case take the
          // two-argument path.
          case 47:{
            if("layout/chat_file_layout_0".equals(tag)) {
              return new ChatFileLayoutBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for chat_file_layout is invalid. Received: " + tag);
          }
          case 48:{
            if("layout/chat_history_adapter_empty_item_0".equals(tag)) {
              return new ChatHistoryAdapterEmptyItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for chat_history_adapter_empty_item is invalid. Received: " + tag);
          }
          // chat_history_adapter_item: seven slots whose root at index 0 is a SwipeMenuLayout from
          // smb.z.swipe; two FrameLayoutShape views sit at 1 and 6.
          case 49:{
            if("layout/chat_history_adapter_item_0".equals(tag)) {
              Object viewsWithIds = ChatHistoryAdapterItemBindingImpl.sViewsWithIds;
              Object[] bindings = InlinedBindings.mapBindings(bindingComponent, view, 7, null, ChatHistoryAdapterItemBindingImpl.sViewsWithIds);
              TextView textView4 = (TextView) bindings[4];
              TextView textView5 = (TextView) bindings[5];
              FrameLayoutShape frameLayoutShape6 = (FrameLayoutShape) bindings[6];
              FrameLayoutShape frameLayoutShape1 = (FrameLayoutShape) bindings[1];
              SwipeMenuLayout swipeMenuLayout0 = (SwipeMenuLayout) bindings[0];
              TextView textView3 = (TextView) bindings[3];
              LinearLayout linearLayout2 = (LinearLayout) bindings[2];
              // Six views follow component and root, among them the root itself; index 6 is passed
              // before index 1.
              ChatHistoryAdapterItemBindingImpl binding = new ChatHistoryAdapterItemBindingImpl(bindingComponent, view,
                      textView4, textView5, frameLayoutShape6, frameLayoutShape1, swipeMenuLayout0, textView3);
              binding.mDirtyFlags = -1L;
              swipeMenuLayout0.setTag(null);
              InlinedBindings.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for chat_history_adapter_item is invalid. Received: " + tag);
          }
          // chat_input_bottom_layout: the two-argument path.
          case 50:{
            if("layout/chat_input_bottom_layout_0".equals(tag)) {
              return new ChatInputBottomLayoutBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for chat_input_bottom_layout is invalid. Received: " + tag);
          }
        }
        // Null here means the index was outside 1 to 50. getDataBinder only calls this method for
        // group 0, so this line is reached only by a direct call with some other value.
        return null;
  }


    /**
     * LAYOUT_ constants name the indexes 51 to 100 handled by createBinding. Each value must equal
     * the index layoutIds stores for that layout: chat_picture_layout's id 2131558488 maps to 51
     * there, matching this constant.
     */
    private static final int LAYOUT_CHATPICTURELAYOUT = 51;

    /**
     * Values rise by one in the same order as layoutIds. A constant out of step with the table
     * would send a valid tag into the wrong case, where the string check then throws
     * IllegalArgumentException.
     */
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

    /**
     * These are compile-time constants, which case labels require; two equal values in one switch
     * do not compile, so a duplicated index inside this block is caught at build time.
     */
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

    /**
     * Fragment layouts start at 87 in this block, after the dialog layouts at 52 to 86.
     */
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

    /**
     * 100 is the last index for createBinding: (100 - 1) / 50 = 1. The next block of constants
     * starts at 101 for createBinding2.
     */
    private static final int LAYOUT_FRAGMENTPAGEASSISTANT = 100;

  // Inflates the bindings for layouts 51 to 100; returns null for any other id.
  public static ViewDataBinding createBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The switch value is an index, not a resource id. Most cases here test for a mismatched tag
    // first and throw at once, leaving the build steps unnested; the short cases keep the
    // match-then-return form. Either way exactly one tag string passes per case.
    switch(layoutId) {
      // chat_picture_layout requests eleven slots and reads indexes 0 to 10; index 0, the root
      // LinearLayout, is both passed to the constructor and cleared.
      case  LAYOUT_CHATPICTURELAYOUT: {
        if (!"layout/chat_picture_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for chat_picture_layout is invalid. Received: " + tag);
        }
        Object ids = ChatPictureLayoutBindingImpl.viewIds;
        // The classes at these slots are checked by the casts below: ImageView at 2 and 8,
        // RoundedImageView at 6, RecyclerView at 10, ProgressBar at 7, RelativeLayout at 5.
        Object[] views = InlinedBindings.mapBindings(component, view, 11, null, ChatPictureLayoutBindingImpl.viewIds);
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
        // Ten views follow component and root, in constructor order rather than index order; the
        // root container appears second.
        ChatPictureLayoutBindingImpl impl = new ChatPictureLayoutBindingImpl(component, view, view1, layout,
            view2, layout1, view3, bar, view4, view5, view6, view7);
        // This class's flag field is dirtyFlags; -1L raises all of its bits.
        impl.dirtyFlags = -1L;
        // Cleared through the binding's imageView field rather than a local, so this clears
        // whichever view the constructor stored in that field.
        impl.imageView.setTag(null);
        // Along with that field, the root at 0, the View at 1 and the TextViews at 3 and 4 are
        // cleared.
        layout.setTag(null);
        view2.setTag(null);
        view4.setTag(null);
        view5.setTag(null);
        // Registers this binding on the root view so it can later be looked up from the view. This
        // must happen before invalidateAll() so that work done in invalidateAll() can reach the binding.
        InlinedBindings.setRootTag(impl, view);
        // invalidateAll() is called last, once all fields and tags are in place, so it never sees a half-built
        // binding.
        impl.invalidateAll();
        return impl;
      }
      // dialog_ads_tips: four slots. The MaterialTextView at 1 is cast, and the constructor takes
      // the TextViews at 2 and 3.
      case  LAYOUT_DIALOGADSTIPS: {
        if (!"layout/dialog_ads_tips_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_ads_tips is invalid. Received: " + tag);
        }
        Object ids = DialogAdsTipsBindingImpl.viewIds;
        Object[] views = InlinedBindings.mapBindings(component, view, 4, null, DialogAdsTipsBindingImpl.viewIds);
        TextView view1 = (TextView) views[2];
        TextView view2 = (TextView) views[3];
        MaterialTextView view3 = (MaterialTextView) views[1];
        DialogAdsTipsBindingImpl impl = new DialogAdsTipsBindingImpl(component, view, view1, view2);
        impl.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        InlinedBindings.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // dialog_assist: three slots, passing the RecyclerView at 2 before the ImageView at 1.
      case  LAYOUT_DIALOGASSIST: {
        if (!"layout/dialog_assist_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_assist is invalid. Received: " + tag);
        }
        Object ids = DialogAssistBindingImpl.viewIds;
        Object[] views = InlinedBindings.mapBindings(component, view, 3, null, DialogAssistBindingImpl.viewIds);
        RecyclerView view1 = (RecyclerView) views[2];
        ImageView view2 = (ImageView) views[1];
        DialogAssistBindingImpl impl = new DialogAssistBindingImpl(component, view, view1, view2);
        impl.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        InlinedBindings.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // dialog_benefits keeps the match-then-return form and builds through the two-argument
      // constructor, with nothing else done in this method.
      case  LAYOUT_DIALOGBENEFITS: {
        if ("layout/dialog_benefits_0".equals(tag)) {
          return new DialogBenefitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_benefits is invalid. Received: " + tag);
      }
      // dialog_cancel: ten slots. The root at index 0 is a MaterialCardView, cleared through an
      // inline cast, and index 1 is the only child cleared.
      case  LAYOUT_DIALOGCANCEL: {
        if (!"layout/dialog_cancel_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_cancel is invalid. Received: " + tag);
        }
        Object ids = DialogCancelBindingImpl.viewIds;
        Object[] views = InlinedBindings.mapBindings(component, view, 10, null, DialogCancelBindingImpl.viewIds);
        View view1 = (View) views[8];
        EditText text = (EditText) views[6];
        LinearLayout layout = (LinearLayout) views[5];
        MaterialTextView view2 = (MaterialTextView) views[3];
        TextView view3 = (TextView) views[9];
        TextView view4 = (TextView) views[7];
        MaterialTextView view5 = (MaterialTextView) views[2];
        TextView view6 = (TextView) views[1];
        TextView view7 = (TextView) views[4];
        // Eight views follow component and root, beginning with the plain View at 8 and the
        // EditText at 6.
        DialogCancelBindingImpl impl = new DialogCancelBindingImpl(component, view, view1, text, layout,
            view2, view3, view4, view6, view7);
        impl.dirtyFlags = -1L;
        view6.setTag(null);
        ((MaterialCardView) views[0]).setTag(null);
        InlinedBindings.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // dialog_chat_search: from here the classes read sViewsWithIds and write mDirtyFlags, while
      // the cases above use viewIds and dirtyFlags; the names belong to each binding class and
      // must be matched case by case.
      case  LAYOUT_DIALOGCHATSEARCH: {
        if (!"layout/dialog_chat_search_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_chat_search is invalid. Received: " + tag);
        }
        Object ids = DialogChatSearchBindingImpl.sViewsWithIds;
        Object[] views = InlinedBindings.mapBindings(component, view, 6, null, DialogChatSearchBindingImpl.sViewsWithIds);
        ImageView view1 = (ImageView) views[1];
        ImageView view2 = (ImageView) views[2];
        ProgressBar bar = (ProgressBar) views[4];
        ImageView view3 = (ImageView) views[3];
        WebView view4 = (WebView) views[5];
        // Five views are passed: the ImageViews at 1 and 2, the ProgressBar at 4, the ImageView at
        // 3 and the WebView at 5.
        DialogChatSearchBindingImpl impl = new DialogChatSearchBindingImpl(component, view, view1, view2,
            bar, view3, view4);
        impl.mDirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        InlinedBindings.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // dialog_choose: five slots, including a WheelView from com.contrarywind at index 4.
      case  LAYOUT_DIALOGCHOOSE: {
        if (!"layout/dialog_choose_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_choose is invalid. Received: " + tag);
        }
        Object ids = DialogChooseBindingImpl.sViewsWithIds;
        Object[] views = InlinedBindings.mapBindings(component, view, 5, null, DialogChooseBindingImpl.sViewsWithIds);
        TextView view1 = (TextView) views[1];
        TextView view2 = (TextView) views[3];
        WheelView view3 = (WheelView) views[4];
        TextView view4 = (TextView) views[2];
        DialogChooseBindingImpl impl = new DialogChooseBindingImpl(component, view, view1, view2, view3,
            view4);
        impl.mDirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        InlinedBindings.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // dialog_choose_date: six slots with three WheelViews at 3, 4 and 5.
      case  LAYOUT_DIALOGCHOOSEDATE: {
        if (!"layout/dialog_choose_date_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_choose_date is invalid. Received: " + tag);
        }
        Object ids = DialogChooseDateBindingImpl.sViewsWithIds;
        Object[] views = InlinedBindings.mapBindings(component, view, 6, null, DialogChooseDateBindingImpl.sViewsWithIds);
        TextView view1 = (TextView) views[1];
        TextView view2 = (TextView) views[2];
        WheelView view3 = (WheelView) views[5];
        WheelView view4 = (WheelView) views[4];
        WheelView view5 = (WheelView) views[3];
        // The WheelViews go in as 5, 4, 3, reverse index order; being the same type, only the
        // constructor's parameter order decides which wheel fills which field.
        DialogChooseDateBindingImpl impl = new DialogChooseDateBindingImpl(component, view, view1, view2,
            view3, view4, view5);
        impl.mDirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        InlinedBindings.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // dialog_comment: the two-argument path.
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
        Object ids = DialogComposeLayoutBindingImpl.sViewsWithIds;
        Object[] views = InlinedBindings.mapBindings(component, view, 2, null, DialogComposeLayoutBindingImpl.sViewsWithIds);
        ComposeView view1 = (ComposeView) views[1];
        DialogComposeLayoutBindingImpl impl = new DialogComposeLayoutBindingImpl(component, view, view1);
        impl.mDirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        InlinedBindings.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // dialog_confirm: the two-argument path.
      case  LAYOUT_DIALOGCONFIRM: {
        if ("layout/dialog_confirm_0".equals(tag)) {
          return new DialogConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
      }
      // dialog_diamond_deduction_rules: six slots, MaterialCardView root at 0; the constructor
      // takes the ImageView at 1, the TextView at 5, the RecyclerView at 2 and the TextView at 4.
      case  LAYOUT_DIALOGDIAMONDDEDUCTIONRULES: {
        if (!"layout/dialog_diamond_deduction_rules_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_diamond_deduction_rules is invalid. Received: " + tag);
        }
        Object ids = DialogDiamondDeductionRulesBindingImpl.sViewsWithIds;
        Object[] views = InlinedBindings.mapBindings(component, view, 6, null, DialogDiamondDeductionRulesBindingImpl.sViewsWithIds);
        ImageView view1 = (ImageView) views[1];
        TextView view2 = (TextView) views[5];
        RecyclerView view3 = (RecyclerView) views[2];
        TextView view4 = (TextView) views[3];
        TextView view5 = (TextView) views[4];
        DialogDiamondDeductionRulesBindingImpl impl = new DialogDiamondDeductionRulesBindingImpl(component,
            view, view1, view2, view3, view5);
        impl.mDirtyFlags = -1L;
        ((MaterialCardView) views[0]).setTag(null);
        InlinedBindings.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // dialog_discounts: nine slots; eight views are passed after component and root, starting
      // with the TextView at 7.
      case  LAYOUT_DIALOGDISCOUNTS: {
        if (!"layout/dialog_discounts_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_discounts is invalid. Received: " + tag);
        }
        Object ids = DialogDiscountsBindingImpl.sViewsWithIds;
        Object[] views = InlinedBindings.mapBindings(component, view, 9, null, DialogDiscountsBindingImpl.sViewsWithIds);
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
        impl.mDirtyFlags = -1L;
        ((MaterialCardView) views[0]).setTag(null);
        InlinedBindings.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // dialog_image_operate: six slots; the two RelativeLayouts at 1 and 2 come after the
      // TextViews at 5 and 4.
      case  LAYOUT_DIALOGIMAGEOPERATE: {
        if (!"layout/dialog_image_operate_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_image_operate is invalid. Received: " + tag);
        }
        Object ids = DialogImageOperateBindingImpl.sViewsWithIds;
        Object[] views = InlinedBindings.mapBindings(component, view, 6, null, DialogImageOperateBindingImpl.sViewsWithIds);
        TextView view1 = (TextView) views[5];
        TextView view2 = (TextView) views[4];
        RelativeLayout layout = (RelativeLayout) views[1];
        RelativeLayout layout1 = (RelativeLayout) views[2];
        TextView view3 = (TextView) views[3];
        DialogImageOperateBindingImpl impl = new DialogImageOperateBindingImpl(component, view, view1,
            view2, layout, layout1);
        impl.mDirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        InlinedBindings.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // dialog_image_select: nine slots; seven views are passed, three LinearLayouts, one
      // RelativeLayout and three TextViews.
      case  LAYOUT_DIALOGIMAGESELECT: {
        if (!"layout/dialog_image_select_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_image_select is invalid. Received: " + tag);
        }
        Object ids = DialogImageSelectBindingImpl.sViewsWithIds;
        Object[] views = InlinedBindings.mapBindings(component, view, 9, null, DialogImageSelectBindingImpl.sViewsWithIds);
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
        impl.mDirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        InlinedBindings.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // dialog_in_app_push: eight slots including a CardView at 1; six views are passed, starting
      // with the ImageView at 5.
      case  LAYOUT_DIALOGINAPPPUSH: {
        if (!"layout/dialog_in_app_push_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_in_app_push is invalid. Received: " + tag);
        }
        Object ids = DialogInAppPushBindingImpl.sViewsWithIds;
        Object[] views = InlinedBindings.mapBindings(component, view, 8, null, DialogInAppPushBindingImpl.sViewsWithIds);
        ImageView view1 = (ImageView) views[5];
        MaterialTextView view2 = (MaterialTextView) views[4];
        ImageView view3 = (ImageView) views[7];
        MaterialTextView view4 = (MaterialTextView) views[3];
        TextView view5 = (TextView) views[6];
        ImageView view6 = (ImageView) views[2];
        CardView view7 = (CardView) views[1];
        DialogInAppPushBindingImpl impl = new DialogInAppPushBindingImpl(component, view, view1, view2,
            view3, view4, view5, view6);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        InlinedBindings.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // dialog_keyword: the two-argument path.
      case  LAYOUT_DIALOGKEYWORD: {
        if ("layout/dialog_keyword_0".equals(tag)) {
          return new DialogKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_keyword is invalid. Received: " + tag);
      }
      // dialog_language: three slots; constructor order is view, the TextView at 2, the component,
      // then the RecyclerView at 1.
      case  LAYOUT_DIALOGLANGUAGE: {
        if (!"layout/dialog_language_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_language is invalid. Received: " + tag);
        }
        Object ids = DialogLanguageBindingImpl.sViewsWithIds;
        Object[] views = InlinedBindings.mapBindings(component, view, 3, null, DialogLanguageBindingImpl.sViewsWithIds);
        TextView view1 = (TextView) views[2];
        RecyclerView view2 = (RecyclerView) views[1];
        DialogLanguageBindingImpl impl = new DialogLanguageBindingImpl(view, view1, component, view2);
        impl.mDirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        InlinedBindings.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // dialog_language_item: the root LinearLayout at 0 is passed to the constructor as well as
      // cleared through its local.
      case  LAYOUT_DIALOGLANGUAGEITEM: {
        if (!"layout/dialog_language_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_language_item is invalid. Received: " + tag);
        }
        Object ids = DialogLanguageItemBindingImpl.sViewsWithIds;
        Object[] views = InlinedBindings.mapBindings(component, view, 3, null, DialogLanguageItemBindingImpl.sViewsWithIds);
        View view1 = (View) views[2];
        LinearLayout layout = (LinearLayout) views[0];
        TextView view2 = (TextView) views[1];
        DialogLanguageItemBindingImpl impl = new DialogLanguageItemBindingImpl(component, view, view1,
            layout, view2);
        impl.mDirtyFlags = -1L;
        layout.setTag(null);
        InlinedBindings.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // dialog_model: four slots; order is view, LinearLayout at 1, TextView at 3, component,
      // RecyclerView at 2.
      case  LAYOUT_DIALOGMODEL: {
        if (!"layout/dialog_model_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_model is invalid. Received: " + tag);
        }
        Object ids = DialogModelBindingImpl.sViewsWithIds;
        Object[] views = InlinedBindings.mapBindings(component, view, 4, null, DialogModelBindingImpl.sViewsWithIds);
        TextView view1 = (TextView) views[3];
        RecyclerView view2 = (RecyclerView) views[2];
        LinearLayout layout = (LinearLayout) views[1];
        DialogModelBindingImpl impl = new DialogModelBindingImpl(view, layout, view1, component, view2);
        impl.mDirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        InlinedBindings.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // dialog_model_explain: the two-argument path.
      case  LAYOUT_DIALOGMODELEXPLAIN: {
        if ("layout/dialog_model_explain_0".equals(tag)) {
          return new DialogModelExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_model_explain is invalid. Received: " + tag);
      }
      // dialog_model_item: six slots with a LinearLayoutShape at 2; the TextView at 1 is cleared
      // along with the ConstraintLayout root.
      case  LAYOUT_DIALOGMODELITEM: {
        if (!"layout/dialog_model_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_model_item is invalid. Received: " + tag);
        }
        Object ids = DialogModelItemBindingImpl.sViewsWithIds;
        Object[] views = InlinedBindings.mapBindings(component, view, 6, null, DialogModelItemBindingImpl.sViewsWithIds);
        TextView view1 = (TextView) views[5];
        LinearLayoutShape shape = (LinearLayoutShape) views[2];
        ImageView view2 = (ImageView) views[3];
        TextView view3 = (TextView) views[4];
        TextView view4 = (TextView) views[1];
        DialogModelItemBindingImpl impl = new DialogModelItemBindingImpl(component, view, view1, shape,
            view2, view3, view4);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        view4.setTag(null);
        InlinedBindings.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // dialog_pay_way: eight slots. Index 0, the root, is a RadioGroup, and RadioButtons sit at
      // 3, 5 and 6; the constructor takes the Views at 7 and 4, the TextView at 1 and the
      // RadioGroup.
      case  LAYOUT_DIALOGPAYWAY: {
        if (!"layout/dialog_pay_way_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_pay_way is invalid. Received: " + tag);
        }
        Object ids = DialogPayWayBindingImpl.sViewsWithIds;
        Object[] views = InlinedBindings.mapBindings(component, view, 8, null, DialogPayWayBindingImpl.sViewsWithIds);
        RadioButton button = (RadioButton) views[3];
        ImageView view1 = (ImageView) views[2];
        View view2 = (View) views[7];
        RadioButton button1 = (RadioButton) views[6];
        View view3 = (View) views[4];
        RadioButton button2 = (RadioButton) views[5];
        TextView view4 = (TextView) views[1];
        RadioGroup group = (RadioGroup) views[0];
        DialogPayWayBindingImpl impl = new DialogPayWayBindingImpl(component, view, view2, view3, view4,
            group);
        impl.mDirtyFlags = -1L;
        // The RadioGroup root and the TextView at 1 are the two views cleared.
        group.setTag(null);
        view4.setTag(null);
        InlinedBindings.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // dialog_problem here, and dialog_prompt and dialog_recognit_introduce in the next two
      // cases, use the two-argument path.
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
      // dialog_setting_use: four slots; the constructor takes only the ImageView at 3 besides
      // component and root.
      case  LAYOUT_DIALOGSETTINGUSE: {
        if (!"layout/dialog_setting_use_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_setting_use is invalid. Received: " + tag);
        }
        Object ids = DialogSettingUseBindingImpl.sViewsWithIds;
        Object[] views = InlinedBindings.mapBindings(component, view, 4, null, DialogSettingUseBindingImpl.sViewsWithIds);
        ImageView view1 = (ImageView) views[2];
        ImageView view2 = (ImageView) views[3];
        LinearLayout layout = (LinearLayout) views[1];
        DialogSettingUseBindingImpl impl = new DialogSettingUseBindingImpl(component, view, view2);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        InlinedBindings.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // dialog_setting_web: five slots; index 1 must be a DialogLinearLayout from
      // ui.setting.dialog, and the TextViewShape at 4 is passed first.
      case  LAYOUT_DIALOGSETTINGWEB: {
        if (!"layout/dialog_setting_web_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_setting_web is invalid. Received: " + tag);
        }
        Object ids = DialogSettingWebBindingImpl.sViewsWithIds;
        Object[] views = InlinedBindings.mapBindings(component, view, 5, null, DialogSettingWebBindingImpl.sViewsWithIds);
        ImageView view1 = (ImageView) views[3];
        TextViewShape shape = (TextViewShape) views[4];
        MaterialTextView view2 = (MaterialTextView) views[2];
        DialogLinearLayout layout = (DialogLinearLayout) views[1];
        DialogSettingWebBindingImpl impl = new DialogSettingWebBindingImpl(component, view, shape, view2,
            layout);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        InlinedBindings.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // dialog_setting_widget here, and dialog_shield_zone and dialog_subscribe in the next two
      // cases, use the two-argument path.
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
      // dialog_subscribe_retain_user: four slots; the TextViews at 3 and 2 are passed in that
      // order.
      case  LAYOUT_DIALOGSUBSCRIBERETAINUSER: {
        if (!"layout/dialog_subscribe_retain_user_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_subscribe_retain_user is invalid. Received: " + tag);
        }
        Object ids = DialogSubscribeRetainUserBindingImpl.sViewsWithIds;
        Object[] views = InlinedBindings.mapBindings(component, view, 4, null, DialogSubscribeRetainUserBindingImpl.sViewsWithIds);
        MaterialTextView view1 = (MaterialTextView) views[1];
        TextView view2 = (TextView) views[3];
        TextView view3 = (TextView) views[2];
        DialogSubscribeRetainUserBindingImpl impl = new DialogSubscribeRetainUserBindingImpl(component,
            view, view2, view3);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        InlinedBindings.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // dialog_update: six slots, with a MaterialButton at 4 passed last.
      case  LAYOUT_DIALOGUPDATE: {
        if (!"layout/dialog_update_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        Object ids = DialogUpdateBindingImpl.sViewsWithIds;
        Object[] views = InlinedBindings.mapBindings(component, view, 6, null, DialogUpdateBindingImpl.sViewsWithIds);
        ImageView view1 = (ImageView) views[5];
        MaterialTextView view2 = (MaterialTextView) views[2];
        LinearLayout layout = (LinearLayout) views[1];
        MaterialTextView view3 = (MaterialTextView) views[3];
        MaterialButton button = (MaterialButton) views[4];
        DialogUpdateBindingImpl impl = new DialogUpdateBindingImpl(component, view, view1, view2, view3,
            button);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        InlinedBindings.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // dialog_voice_select here and dialog_web_chat in the next case use the two-argument path.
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
      // dialog_web_describe: three slots; order is view, root LinearLayout at 0, TextView at 1,
      // component, RecyclerView at 2.
      case  LAYOUT_DIALOGWEBDESCRIBE: {
        if (!"layout/dialog_web_describe_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_web_describe is invalid. Received: " + tag);
        }
        Object ids = DialogWebDescribeBindingImpl.sViewsWithIds;
        Object[] views = InlinedBindings.mapBindings(component, view, 3, null, DialogWebDescribeBindingImpl.sViewsWithIds);
        LinearLayout layout = (LinearLayout) views[0];
        RecyclerView view1 = (RecyclerView) views[2];
        TextView view2 = (TextView) views[1];
        DialogWebDescribeBindingImpl impl = new DialogWebDescribeBindingImpl(view, layout, view2, component,
            view1);
        impl.mDirtyFlags = -1L;
        layout.setTag(null);
        InlinedBindings.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // fragment_assistant: six slots with a TabLayout at 4; the LinearLayout at 1 is cleared
      // together with the root.
      case  LAYOUT_FRAGMENTASSISTANT: {
        if (!"layout/fragment_assistant_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_assistant is invalid. Received: " + tag);
        }
        Object ids = FragmentAssistantBindingImpl.sViewsWithIds;
        Object[] views = InlinedBindings.mapBindings(component, view, 6, null, FragmentAssistantBindingImpl.sViewsWithIds);
        RecyclerView view1 = (RecyclerView) views[5];
        TextView view2 = (TextView) views[3];
        ImageView view3 = (ImageView) views[2];
        LinearLayout layout = (LinearLayout) views[1];
        TabLayout layout1 = (TabLayout) views[4];
        // Three views are passed: RecyclerView 5, LinearLayout 1, TabLayout 4.
        FragmentAssistantBindingImpl impl = new FragmentAssistantBindingImpl(component, view, view1, layout,
            layout1);
        impl.mDirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        layout.setTag(null);
        InlinedBindings.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // fragment_chat here and fragment_chat_item_hi_help in the next case take the two-argument
      // path.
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
      // fragment_chat_item_load_more: four slots; the root ConstraintLayout at 0 is passed and
      // then cleared through the binding's rootLayout field, not the local.
      case  LAYOUT_FRAGMENTCHATITEMLOADMORE: {
        if (!"layout/fragment_chat_item_load_more_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_chat_item_load_more is invalid. Received: " + tag);
        }
        Object ids = FragmentChatItemLoadMoreBindingImpl.sViewsWithIds;
        Object[] views = InlinedBindings.mapBindings(component, view, 4, null, FragmentChatItemLoadMoreBindingImpl.sViewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) views[0];
        ImageView view1 = (ImageView) views[3];
        TextView view2 = (TextView) views[1];
        ImageView view3 = (ImageView) views[2];
        FragmentChatItemLoadMoreBindingImpl impl = new FragmentChatItemLoadMoreBindingImpl(component, view,
            layout, view1, view2, view3);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        InlinedBindings.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // fragment_chat_link_view: seven slots; the root at 0 is a LinearLayoutShape, with a
      // FrameLayout at 4 and a TextViewShape at 5 among the children.
      case  LAYOUT_FRAGMENTCHATLINKVIEW: {
        if (!"layout/fragment_chat_link_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_chat_link_view is invalid. Received: " + tag);
        }
        Object ids = FragmentChatLinkViewBindingImpl.sViewsWithIds;
        Object[] views = InlinedBindings.mapBindings(component, view, 7, null, FragmentChatLinkViewBindingImpl.sViewsWithIds);
        FrameLayout layout = (FrameLayout) views[4];
        TextView view1 = (TextView) views[1];
        TextViewShape shape = (TextViewShape) views[5];
        LinearLayoutShape shape1 = (LinearLayoutShape) views[0];
        ImageView view2 = (ImageView) views[6];
        ImageView view3 = (ImageView) views[2];
        TextView view4 = (TextView) views[3];
        FragmentChatLinkViewBindingImpl impl = new FragmentChatLinkViewBindingImpl(component, view, layout,
            view1, shape, shape1, view2, view3, view4);
        impl.mDirtyFlags = -1L;
        // rootLayout is read from the binding, so this clear follows whichever argument the
        // constructor assigned to that field.
        impl.rootLayout.setTag(null);
        InlinedBindings.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // fragment_collect_chat here and fragment_collect_create in the next case share one shape:
      // three slots, view before component, list at 2 before refresh layout at 1.
      case  LAYOUT_FRAGMENTCOLLECTCHAT: {
        if (!"layout/fragment_collect_chat_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_collect_chat is invalid. Received: " + tag);
        }
        Object ids = FragmentCollectChatBindingImpl.sViewsWithIds;
        Object[] views = InlinedBindings.mapBindings(component, view, 3, null, FragmentCollectChatBindingImpl.sViewsWithIds);
        RecyclerView view1 = (RecyclerView) views[2];
        SmartRefreshLayout layout = (SmartRefreshLayout) views[1];
        FragmentCollectChatBindingImpl impl = new FragmentCollectChatBindingImpl(view, component, view1,
            layout);
        impl.mDirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        InlinedBindings.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_FRAGMENTCOLLECTCREATE: {
        if (!"layout/fragment_collect_create_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_collect_create is invalid. Received: " + tag);
        }
        Object ids = FragmentCollectCreateBindingImpl.sViewsWithIds;
        Object[] views = InlinedBindings.mapBindings(component, view, 3, null, FragmentCollectCreateBindingImpl.sViewsWithIds);
        RecyclerView view1 = (RecyclerView) views[2];
        SmartRefreshLayout layout = (SmartRefreshLayout) views[1];
        FragmentCollectCreateBindingImpl impl = new FragmentCollectCreateBindingImpl(view, component, view1,
            layout);
        impl.mDirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        InlinedBindings.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // fragment_create: eight slots with a ViewPager2 at 7, a SmartRefreshLayout at 2 and a
      // TabLayout at 5.
      case  LAYOUT_FRAGMENTCREATE: {
        if (!"layout/fragment_create_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_create is invalid. Received: " + tag);
        }
        Object ids = FragmentCreateBindingImpl.sViewsWithIds;
        Object[] views = InlinedBindings.mapBindings(component, view, 8, null, FragmentCreateBindingImpl.sViewsWithIds);
        ViewPager2 pager = (ViewPager2) views[7];
        SmartRefreshLayout layout = (SmartRefreshLayout) views[2];
        TextView view1 = (TextView) views[4];
        ImageView view2 = (ImageView) views[3];
        LinearLayout layout1 = (LinearLayout) views[1];
        RecyclerView view3 = (RecyclerView) views[6];
        TabLayout layout2 = (TabLayout) views[5];
        // Five views are passed: pager 7, refresh 2, LinearLayout 1, list 6, tabs 5; the
        // LinearLayout at 1 is cleared next to the root.
        FragmentCreateBindingImpl impl = new FragmentCreateBindingImpl(component, view, pager, layout,
            layout1, view3, layout2);
        impl.mDirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        layout1.setTag(null);
        InlinedBindings.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // fragment_draw: the two-argument path.
      case  LAYOUT_FRAGMENTDRAW: {
        if ("layout/fragment_draw_0".equals(tag)) {
          return new FragmentDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_draw is invalid. Received: " + tag);
      }
      // fragment_draw_eaxmple: two slots, one RecyclerView passed. The tag literal uses the
      // layout's own spelling, and InnerLayoutIdLookup holds the same string, so both must change
      // together.
      case  LAYOUT_FRAGMENTDRAWEAXMPLE: {
        if (!"layout/fragment_draw_eaxmple_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_draw_eaxmple is invalid. Received: " + tag);
        }
        Object ids = FragmentDrawEaxmpleBindingImpl.sViewsWithIds;
        Object[] views = InlinedBindings.mapBindings(component, view, 2, null, FragmentDrawEaxmpleBindingImpl.sViewsWithIds);
        RecyclerView view1 = (RecyclerView) views[1];
        FragmentDrawEaxmpleBindingImpl impl = new FragmentDrawEaxmpleBindingImpl(component, view, view1);
        impl.mDirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        InlinedBindings.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // fragment_draw_enter: ten slots, a LoginLinearLayout root and a Banner from pager2banner at
      // 8; this class uses dirtyFlags.
      case  LAYOUT_FRAGMENTDRAWENTER: {
        if (!"layout/fragment_draw_enter_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_draw_enter is invalid. Received: " + tag);
        }
        Object ids = FragmentDrawEnterBindingImpl.sViewsWithIds;
        Object[] views = InlinedBindings.mapBindings(component, view, 10, null, FragmentDrawEnterBindingImpl.sViewsWithIds);
        Banner banner = (Banner) views[8];
        ImageView view1 = (ImageView) views[4];
        LinearLayoutShape shape = (LinearLayoutShape) views[2];
        TextView view2 = (TextView) views[3];
        RecyclerView view3 = (RecyclerView) views[9];
        LinearLayout layout = (LinearLayout) views[7];
        ImageView view4 = (ImageView) views[6];
        TextView view5 = (TextView) views[5];
        RelativeLayout layout1 = (RelativeLayout) views[1];
        // Eight views are passed, beginning with the Banner and ending with the RelativeLayout at
        // 1.
        FragmentDrawEnterBindingImpl impl = new FragmentDrawEnterBindingImpl(component, view, banner, view1,
            shape, view2, view3, view4, view5, layout1);
        impl.dirtyFlags = -1L;
        ((LoginLinearLayout) views[0]).setTag(null);
        InlinedBindings.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // fragment_home: the two-argument path.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // fragment_page: two slots, one RecyclerView at 1, dirtyFlags field.
      case  LAYOUT_FRAGMENTPAGE: {
        if (!"layout/fragment_page_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_page is invalid. Received: " + tag);
        }
        Object ids = FragmentPageBindingImpl.sViewsWithIds;
        Object[] views = InlinedBindings.mapBindings(component, view, 2, null, FragmentPageBindingImpl.sViewsWithIds);
        RecyclerView view1 = (RecyclerView) views[1];
        FragmentPageBindingImpl impl = new FragmentPageBindingImpl(component, view, view1);
        impl.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        InlinedBindings.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // fragment_page_assistant: one slot with no id table; element 0 is cast to RecyclerView,
      // passed and cleared.
      case  LAYOUT_FRAGMENTPAGEASSISTANT: {
        if (!"layout/fragment_page_assistant_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_page_assistant is invalid. Received: " + tag);
        }
        RecyclerView view1 = (RecyclerView) InlinedBindings.mapBindings(component, view, 1, null, null)[0];
        FragmentPageAssistantBindingImpl impl = new FragmentPageAssistantBindingImpl(component, view, view1);
        impl.dirtyFlags = -1L;
        view1.setTag(null);
        InlinedBindings.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
    }
    // Null means an index outside 51 to 100, which getDataBinder never passes here since it routes
    // only group 1 to this method.
    return null;
  }


  /**
   * Constants for createBinding2's indexes 101 to 150, listed in the same order as layoutIds.
   */
  private static final int LAYOUT_FRAGMENTPAGECREATE = 101;

  private static final int LAYOUT_FRAGMENTSCENE = 102;

  private static final int LAYOUT_FRAGMENTSEARCH = 103;

  private static final int LAYOUT_FRAGMENTSVIP = 104;

  private static final int LAYOUT_FRAGMENTVIP = 105;

  /**
   * history_dialog_delete_room sits between the fragment and item layouts, at 106.
   */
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

  /**
   * item_create_type_layout1 takes 136, right after item_create_type_layout at 135, following the
   * resource-id order in layoutIds.
   */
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

  /**
   * 150 is the last index routed here: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMDRAWKEYDETAIL = 150;

  // Builds the binding for one of the layouts above after checking the root view's tag.
  public static ViewDataBinding createBinding2(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Every case here uses the match-then-build order, with the throw after the matching block; an
    // unmatched index falls out of the switch to null.
    switch (internalId) {
      // fragment_page_create: two slots, a RecyclerView at 1, dirtyFlags field.
      case  LAYOUT_FRAGMENTPAGECREATE: {
        if ("layout/fragment_page_create_0".equals(tag)) {
          Object viewsWithIds = FragmentPageCreateBindingImpl.sViewsWithIds;
          Object[] bindings = InlinedBindings.mapBindings(component, view, 2, null, FragmentPageCreateBindingImpl.sViewsWithIds);
          RecyclerView recyclerView = (RecyclerView) bindings[1];
          FragmentPageCreateBindingImpl binding = new FragmentPageCreateBindingImpl(component, view, recyclerView);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          InlinedBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_page_create is invalid. Received: " + tag);
      }
      // fragment_scene mirrors activity_scene, case 35 of getBindingForLayout: LoginLinearLayout
      // root, the same slot classes and the same view-first, component-last argument order.
      case  LAYOUT_FRAGMENTSCENE: {
        if ("layout/fragment_scene_0".equals(tag)) {
          Object viewsWithIds = FragmentSceneBindingImpl.sViewsWithIds;
          Object[] bindings = InlinedBindings.mapBindings(component, view, 4, null, FragmentSceneBindingImpl.sViewsWithIds);
          RelativeLayout relativeLayout = (RelativeLayout) bindings[2];
          LinearLayout linearLayout = (LinearLayout) bindings[1];
          ImageView imageView = (ImageView) bindings[3];
          FragmentSceneBindingImpl binding = new FragmentSceneBindingImpl(view, imageView, linearLayout, relativeLayout,
              component);
          binding.mDirtyFlags = -1L;
          ((LoginLinearLayout) bindings[0]).setTag(null);
          linearLayout.setTag(null);
          InlinedBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_scene is invalid. Received: " + tag);
      }
      // fragment_search here and fragment_svip in the next case use the two-argument path.
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSVIP: {
        if ("layout/fragment_svip_0".equals(tag)) {
          return new FragmentSvipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_svip is invalid. Received: " + tag);
      }
      // fragment_vip: three slots read through the viewsWithIds field; the FrameLayout root and
      // both RecyclerViews are passed, and the root plus the first list are cleared.
      case  LAYOUT_FRAGMENTVIP: {
        if ("layout/fragment_vip_0".equals(tag)) {
          Object viewsWithIds = FragmentVipBindingImpl.viewsWithIds;
          Object[] bindings = InlinedBindings.mapBindings(component, view, 3, null, FragmentVipBindingImpl.viewsWithIds);
          FrameLayout rootLayout = (FrameLayout) bindings[0];
          RecyclerView firstList = (RecyclerView) bindings[1];
          RecyclerView secondList = (RecyclerView) bindings[2];
          FragmentVipBindingImpl binding = new FragmentVipBindingImpl(component, view, rootLayout, firstList, secondList);
          binding.dirtyFlags = -1L;
          rootLayout.setTag(null);
          firstList.setTag(null);
          InlinedBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
      }
      // history_dialog_delete_room: five slots with TextViews at 1 to 4; the constructor takes 3
      // and 4, and the root at 0 is a LinearLayoutShape.
      case  LAYOUT_HISTORYDIALOGDELETEROOM: {
        if ("layout/history_dialog_delete_room_0".equals(tag)) {
          Object viewsWithIds = HistoryDialogDeleteRoomBindingImpl.viewsWithIds;
          Object[] bindings = InlinedBindings.mapBindings(component, view, 5, null, HistoryDialogDeleteRoomBindingImpl.viewsWithIds);
          TextView thirdText = (TextView) bindings[3];
          TextView fourthText = (TextView) bindings[4];
          TextView secondText = (TextView) bindings[2];
          TextView firstText = (TextView) bindings[1];
          HistoryDialogDeleteRoomBindingImpl binding = new HistoryDialogDeleteRoomBindingImpl(component, view,
              thirdText, fourthText);
          binding.dirtyFlags = -1L;
          ((LinearLayoutShape) bindings[0]).setTag(null);
          InlinedBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for history_dialog_delete_room is invalid. Received: " + tag);
      }
      // item_assistant_list: two slots, one RecyclerView at 1.
      case  LAYOUT_ITEMASSISTANTLIST: {
        if ("layout/item_assistant_list_0".equals(tag)) {
          Object viewsWithIds = ItemAssistantListBindingImpl.viewsWithIds;
          Object[] bindings = InlinedBindings.mapBindings(component, view, 2, null, ItemAssistantListBindingImpl.viewsWithIds);
          RecyclerView recyclerView = (RecyclerView) bindings[1];
          ItemAssistantListBindingImpl binding = new ItemAssistantListBindingImpl(component, view, recyclerView);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          InlinedBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_assistant_list is invalid. Received: " + tag);
      }
      // item_banner_dot_layout: two slots and no id table; the plain View at 1 is passed and then
      // cleared through the binding's dotView field.
      case  LAYOUT_ITEMBANNERDOTLAYOUT: {
        if ("layout/item_banner_dot_layout_0".equals(tag)) {
          Object[] bindings = InlinedBindings.mapBindings(component, view, 2, null, null);
          View dotView = (View) bindings[1];
          ItemBannerDotLayoutBindingImpl binding = new ItemBannerDotLayoutBindingImpl(component, view, dotView);
          binding.dirtyFlags = -1L;
          binding.dotView.setTag(null);
          ((LinearLayout) bindings[0]).setTag(null);
          InlinedBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_banner_dot_layout is invalid. Received: " + tag);
      }
      // item_banner_layout: two slots, an ImageView at 1, and a ConstraintLayout root.
      case  LAYOUT_ITEMBANNERLAYOUT: {
        if ("layout/item_banner_layout_0".equals(tag)) {
          Object viewsWithIds = ItemBannerLayoutBindingImpl.viewsWithIds;
          Object[] bindings = InlinedBindings.mapBindings(component, view, 2, null, ItemBannerLayoutBindingImpl.viewsWithIds);
          ImageView imageView = (ImageView) bindings[1];
          ItemBannerLayoutBindingImpl binding = new ItemBannerLayoutBindingImpl(component, view, imageView);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          InlinedBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_banner_layout is invalid. Received: " + tag);
      }
      // item_call_hot_assist: three slots; order is view, root LinearLayout, TextView 2, TextView
      // 1, component.
      case  LAYOUT_ITEMCALLHOTASSIST: {
        if ("layout/item_call_hot_assist_0".equals(tag)) {
          Object viewsWithIds = ItemCallHotAssistBindingImpl.viewsWithIds;
          Object[] bindings = InlinedBindings.mapBindings(component, view, 3, null, ItemCallHotAssistBindingImpl.viewsWithIds);
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          TextView secondText = (TextView) bindings[2];
          TextView firstText = (TextView) bindings[1];
          ItemCallHotAssistBindingImpl binding = new ItemCallHotAssistBindingImpl(view, rootLayout, secondText, firstText,
              component);
          binding.dirtyFlags = -1L;
          rootLayout.setTag(null);
          InlinedBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_call_hot_assist is invalid. Received: " + tag);
      }
      // item_chat_animate_layout: eleven slots including a VideoView at 5 and two FrameLayouts at
      // 1 and 4.
      case  LAYOUT_ITEMCHATANIMATELAYOUT: {
        if ("layout/item_chat_animate_layout_0".equals(tag)) {
          Object viewsWithIds = ItemChatAnimateLayoutBindingImpl.viewsWithIds;
          Object[] bindings = InlinedBindings.mapBindings(component, view, 11, null, ItemChatAnimateLayoutBindingImpl.viewsWithIds);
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
          // Ten views are passed, one for each slot from 1 to 10; the root at 0 is only cleared.
          ItemChatAnimateLayoutBindingImpl binding = new ItemChatAnimateLayoutBindingImpl(component, view, firstImage,
              secondImage, imageFrame, thirdImage, videoFrame, videoView, linearLayout, firstText, recyclerView,
              secondText);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          InlinedBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_chat_animate_layout is invalid. Received: " + tag);
      }
      // item_chat_assistant_call here and item_chat_bottom in the next case take the two-argument
      // path.
      case  LAYOUT_ITEMCHATASSISTANTCALL: {
        if ("layout/item_chat_assistant_call_0".equals(tag)) {
          return new ItemChatAssistantCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_assistant_call is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATBOTTOM: {
        if ("layout/item_chat_bottom_0".equals(tag)) {
          return new ItemChatBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_bottom is invalid. Received: " + tag);
      }
      // item_chat_image_action: five slots; the root at 0 is a FrameLayout, passed and cleared,
      // and a ComposeView sits at 4.
      case  LAYOUT_ITEMCHATIMAGEACTION: {
        if ("layout/item_chat_image_action_0".equals(tag)) {
          Object viewsWithIds = ItemChatImageActionBindingImpl.sViewsWithIds;
          Object[] bindings = InlinedBindings.mapBindings(component, view, 5, null, ItemChatImageActionBindingImpl.sViewsWithIds);
          ImageView firstIcon = (ImageView) bindings[2];
          ImageView secondIcon = (ImageView) bindings[3];
          FrameLayout rootLayout = (FrameLayout) bindings[0];
          ImageView imageView = (ImageView) bindings[1];
          ComposeView composeView = (ComposeView) bindings[4];
          ItemChatImageActionBindingImpl binding = new ItemChatImageActionBindingImpl(component, view, firstIcon,
              secondIcon, rootLayout, imageView, composeView);
          binding.mDirtyFlags = -1L;
          rootLayout.setTag(null);
          InlinedBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_chat_image_action is invalid. Received: " + tag);
      }
      // item_chat_image_action_failed: five slots; the constructor takes the icon at 2, text 3,
      // root 0 and text 4.
      case  LAYOUT_ITEMCHATIMAGEACTIONFAILED: {
        if ("layout/item_chat_image_action_failed_0".equals(tag)) {
          Object viewsWithIds = ItemChatImageActionFailedBindingImpl.sViewsWithIds;
          Object[] bindings = InlinedBindings.mapBindings(component, view, 5, null, ItemChatImageActionFailedBindingImpl.sViewsWithIds);
          ImageView iconView = (ImageView) bindings[2];
          LinearLayout linearLayout = (LinearLayout) bindings[1];
          TextView firstText = (TextView) bindings[3];
          FrameLayout rootLayout = (FrameLayout) bindings[0];
          TextView secondText = (TextView) bindings[4];
          ItemChatImageActionFailedBindingImpl binding = new ItemChatImageActionFailedBindingImpl(component,
              view, iconView, firstText, rootLayout, secondText);
          binding.mDirtyFlags = -1L;
          rootLayout.setTag(null);
          InlinedBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_chat_image_action_failed is invalid. Received: " + tag);
      }
      // item_chat_left_layout: the two-argument path.
      case  LAYOUT_ITEMCHATLEFTLAYOUT: {
        if ("layout/item_chat_left_layout_0".equals(tag)) {
          return new ItemChatLeftLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_left_layout is invalid. Received: " + tag);
      }
      // item_chat_model_layout, item_chat_prompt and item_chat_source_layout share a constructor
      // shape (view, icon, root, text, component), but their slot numbers differ: here the icon is
      // at 1 and the text at 2.
      case  LAYOUT_ITEMCHATMODELLAYOUT: {
        if ("layout/item_chat_model_layout_0".equals(tag)) {
          Object viewsWithIds = ItemChatModelLayoutBindingImpl.sViewsWithIds;
          Object[] bindings = InlinedBindings.mapBindings(component, view, 3, null, ItemChatModelLayoutBindingImpl.sViewsWithIds);
          ImageView iconView = (ImageView) bindings[1];
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          TextView textView = (TextView) bindings[2];
          ItemChatModelLayoutBindingImpl binding = new ItemChatModelLayoutBindingImpl(view, iconView, rootLayout, textView,
              component);
          binding.mDirtyFlags = -1L;
          rootLayout.setTag(null);
          InlinedBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_chat_model_layout is invalid. Received: " + tag);
      }
      // item_chat_pic_pre_question: two slots, the root LinearLayout and a TextView at 1, both
      // passed.
      case  LAYOUT_ITEMCHATPICPREQUESTION: {
        if ("layout/item_chat_pic_pre_question_0".equals(tag)) {
          Object viewsWithIds = ItemChatPicPreQuestionBindingImpl.sViewsWithIds;
          Object[] bindings = InlinedBindings.mapBindings(component, view, 2, null, ItemChatPicPreQuestionBindingImpl.sViewsWithIds);
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          TextView textView = (TextView) bindings[1];
          ItemChatPicPreQuestionBindingImpl binding = new ItemChatPicPreQuestionBindingImpl(component, view,
              rootLayout, textView);
          binding.mDirtyFlags = -1L;
          rootLayout.setTag(null);
          InlinedBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_chat_pic_pre_question is invalid. Received: " + tag);
      }
      // item_chat_pre_text_layout: two slots, one TextViewShape at 1.
      case  LAYOUT_ITEMCHATPRETEXTLAYOUT: {
        if ("layout/item_chat_pre_text_layout_0".equals(tag)) {
          Object viewsWithIds = ItemChatPreTextLayoutBindingImpl.sViewsWithIds;
          Object[] bindings = InlinedBindings.mapBindings(component, view, 2, null, ItemChatPreTextLayoutBindingImpl.sViewsWithIds);
          TextViewShape textShape = (TextViewShape) bindings[1];
          ItemChatPreTextLayoutBindingImpl binding = new ItemChatPreTextLayoutBindingImpl(component, view, textShape);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          InlinedBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_chat_pre_text_layout is invalid. Received: " + tag);
      }
      // item_chat_prompt: icon at 1, text at 2, the same slot pattern as item_chat_model_layout.
      case  LAYOUT_ITEMCHATPROMPT: {
        if ("layout/item_chat_prompt_0".equals(tag)) {
          Object viewsWithIds = ItemChatPromptBindingImpl.sViewsWithIds;
          Object[] bindings = InlinedBindings.mapBindings(component, view, 3, null, ItemChatPromptBindingImpl.sViewsWithIds);
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          TextView textView = (TextView) bindings[2];
          ImageView iconView = (ImageView) bindings[1];
          ItemChatPromptBindingImpl binding = new ItemChatPromptBindingImpl(view, iconView, rootLayout, textView,
              component);
          binding.mDirtyFlags = -1L;
          rootLayout.setTag(null);
          InlinedBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_chat_prompt is invalid. Received: " + tag);
      }
      // item_chat_right_layout: the two-argument path.
      case  LAYOUT_ITEMCHATRIGHTLAYOUT: {
        if ("layout/item_chat_right_layout_0".equals(tag)) {
          return new ItemChatRightLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_right_layout is invalid. Received: " + tag);
      }
      // item_chat_source_layout swaps the slots, text at 1 and icon at 2, and clears the root
      // through the binding's rootLayout field.
      case  LAYOUT_ITEMCHATSOURCELAYOUT: {
        if ("layout/item_chat_source_layout_0".equals(tag)) {
          Object viewsWithIds = ItemChatSourceLayoutBindingImpl.sViewsWithIds;
          Object[] bindings = InlinedBindings.mapBindings(component, view, 3, null, ItemChatSourceLayoutBindingImpl.sViewsWithIds);
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          TextView textView = (TextView) bindings[1];
          ImageView iconView = (ImageView) bindings[2];
          ItemChatSourceLayoutBindingImpl binding = new ItemChatSourceLayoutBindingImpl(view, iconView, rootLayout,
              textView, component);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          InlinedBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_chat_source_layout is invalid. Received: " + tag);
      }
      // item_collect_chat_layout: the two-argument path.
      case  LAYOUT_ITEMCOLLECTCHATLAYOUT: {
        if ("layout/item_collect_chat_layout_0".equals(tag)) {
          return new ItemCollectChatLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collect_chat_layout is invalid. Received: " + tag);
      }
      // item_comment_star: one slot and no id table; the ImageView at 0 is passed and cleared.
      case  LAYOUT_ITEMCOMMENTSTAR: {
        if ("layout/item_comment_star_0".equals(tag)) {
          ImageView starView = (ImageView) InlinedBindings.mapBindings(component, view, 1, null, null)[0];
          ItemCommentStarBindingImpl binding = new ItemCommentStarBindingImpl(component, view, starView);
          binding.mDirtyFlags = -1L;
          starView.setTag(null);
          InlinedBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_comment_star is invalid. Received: " + tag);
      }
      // item_create_advanced: the same slots and argument order as item_chat_source_layout, text
      // at 1 and icon at 2.
      case  LAYOUT_ITEMCREATEADVANCED: {
        if ("layout/item_create_advanced_0".equals(tag)) {
          Object viewsWithIds = ItemCreateAdvancedBindingImpl.sViewsWithIds;
          Object[] bindings = InlinedBindings.mapBindings(component, view, 3, null, ItemCreateAdvancedBindingImpl.sViewsWithIds);
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          TextView textView = (TextView) bindings[1];
          ImageView iconView = (ImageView) bindings[2];
          ItemCreateAdvancedBindingImpl binding = new ItemCreateAdvancedBindingImpl(view, iconView, rootLayout, textView,
              component);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          InlinedBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_create_advanced is invalid. Received: " + tag);
      }
      // item_create_class_layout here, and the next three cases up to item_create_dialog, use the
      // two-argument path.
      case  LAYOUT_ITEMCREATECLASSLAYOUT: {
        if ("layout/item_create_class_layout_0".equals(tag)) {
          return new ItemCreateClassLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_class_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATECOLLECTLAYOUT: {
        if ("layout/item_create_collect_layout_0".equals(tag)) {
          return new ItemCreateCollectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_collect_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATEDATE: {
        if ("layout/item_create_date_0".equals(tag)) {
          return new ItemCreateDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATEDETAILINPUT: {
        if ("layout/item_create_detail_input_0".equals(tag)) {
          return new ItemCreateDetailInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_detail_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATEDIALOG: {
        if ("layout/item_create_dialog_0".equals(tag)) {
          return new ItemCreateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_dialog is invalid. Received: " + tag);
      }
      // item_create_flow: three slots; order is view, TextView 1, component, RecyclerView 2, and
      // the TextView is cleared with the root.
      case  LAYOUT_ITEMCREATEFLOW: {
        if ("layout/item_create_flow_0".equals(tag)) {
          Object viewsWithIds = ItemCreateFlowBindingImpl.sViewsWithIds;
          Object[] bindings = InlinedBindings.mapBindings(component, view, 3, null, ItemCreateFlowBindingImpl.sViewsWithIds);
          RecyclerView recyclerView = (RecyclerView) bindings[2];
          TextView textView = (TextView) bindings[1];
          ItemCreateFlowBindingImpl binding = new ItemCreateFlowBindingImpl(view, textView, component, recyclerView);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          textView.setTag(null);
          InlinedBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_create_flow is invalid. Received: " + tag);
      }
      // item_create_input_language here and item_create_input_limit in the next case take the
      // two-argument path.
      case  LAYOUT_ITEMCREATEINPUTLANGUAGE: {
        if ("layout/item_create_input_language_0".equals(tag)) {
          return new ItemCreateInputLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_input_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATEINPUTLIMIT: {
        if ("layout/item_create_input_limit_0".equals(tag)) {
          return new ItemCreateInputLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_input_limit is invalid. Received: " + tag);
      }
      // item_create_tone: four slots; order is view, icon 2, LinearLayout 1, text 3, component.
      case  LAYOUT_ITEMCREATETONE: {
        if ("layout/item_create_tone_0".equals(tag)) {
          Object viewsWithIds = ItemCreateToneBindingImpl.sViewsWithIds;
          Object[] bindings = InlinedBindings.mapBindings(component, view, 4, null, ItemCreateToneBindingImpl.sViewsWithIds);
          ImageView iconView = (ImageView) bindings[2];
          LinearLayout linearLayout = (LinearLayout) bindings[1];
          TextView textView = (TextView) bindings[3];
          ItemCreateToneBindingImpl binding = new ItemCreateToneBindingImpl(view, iconView, linearLayout, textView,
              component);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          InlinedBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_create_tone is invalid. Received: " + tag);
      }
      // item_create_type_layout and item_create_type_layout1 in the next case have identical slots
      // and argument order; only the tag string and binding class differ.
      case  LAYOUT_ITEMCREATETYPELAYOUT: {
        if ("layout/item_create_type_layout_0".equals(tag)) {
          Object viewsWithIds = ItemCreateTypeLayoutBindingImpl.sViewsWithIds;
          Object[] bindings = InlinedBindings.mapBindings(component, view, 4, null, ItemCreateTypeLayoutBindingImpl.sViewsWithIds);
          RecyclerView recyclerView = (RecyclerView) bindings[3];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          ImageView iconView = (ImageView) bindings[1];
          TextView textView = (TextView) bindings[2];
          ItemCreateTypeLayoutBindingImpl binding = new ItemCreateTypeLayoutBindingImpl(component, view, recyclerView,
              rootLayout, iconView, textView);
          binding.mDirtyFlags = -1L;
          rootLayout.setTag(null);
          InlinedBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_create_type_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATETYPELAYOUT1: {
        if ("layout/item_create_type_layout1_0".equals(tag)) {
          Object viewsWithIds = ItemCreateTypeLayout1BindingImpl.sViewsWithIds;
          Object[] bindings = InlinedBindings.mapBindings(component, view, 4, null, ItemCreateTypeLayout1BindingImpl.sViewsWithIds);
          RecyclerView recyclerView = (RecyclerView) bindings[3];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          ImageView iconView = (ImageView) bindings[1];
          TextView textView = (TextView) bindings[2];
          ItemCreateTypeLayout1BindingImpl binding = new ItemCreateTypeLayout1BindingImpl(component, view, recyclerView,
              rootLayout, iconView, textView);
          binding.mDirtyFlags = -1L;
          rootLayout.setTag(null);
          InlinedBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_create_type_layout1 is invalid. Received: " + tag);
      }
      // item_dialog_benefit here and item_dialog_benefit_diamond in the next case take the
      // two-argument path.
      case  LAYOUT_ITEMDIALOGBENEFIT: {
        if ("layout/item_dialog_benefit_0".equals(tag)) {
          return new ItemDialogBenefitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_benefit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGBENEFITDIAMOND: {
        if ("layout/item_dialog_benefit_diamond_0".equals(tag)) {
          return new ItemDialogBenefitDiamondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_benefit_diamond is invalid. Received: " + tag);
      }
      // item_dialog_models: four slots; RecyclerView 3, then TextViews 1 and 2.
      case  LAYOUT_ITEMDIALOGMODELS: {
        if ("layout/item_dialog_models_0".equals(tag)) {
          Object viewsWithIds = ItemDialogModelsBindingImpl.sViewsWithIds;
          Object[] bindings = InlinedBindings.mapBindings(component, view, 4, null, ItemDialogModelsBindingImpl.sViewsWithIds);
          RecyclerView recyclerView = (RecyclerView) bindings[3];
          TextView firstText = (TextView) bindings[1];
          TextView secondText = (TextView) bindings[2];
          ItemDialogModelsBindingImpl binding = new ItemDialogModelsBindingImpl(component, view, recyclerView, firstText,
              secondText);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          InlinedBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_dialog_models is invalid. Received: " + tag);
      }
      // item_dialog_prompt: three slots; order is view, root LinearLayout, TextView 1, TextView 2,
      // component.
      case  LAYOUT_ITEMDIALOGPROMPT: {
        if ("layout/item_dialog_prompt_0".equals(tag)) {
          Object viewsWithIds = ItemDialogPromptBindingImpl.sViewsWithIds;
          Object[] bindings = InlinedBindings.mapBindings(component, view, 3, null, ItemDialogPromptBindingImpl.sViewsWithIds);
          TextView firstText = (TextView) bindings[1];
          TextView secondText = (TextView) bindings[2];
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          ItemDialogPromptBindingImpl binding = new ItemDialogPromptBindingImpl(view, rootLayout, firstText, secondText,
              component);
          binding.mDirtyFlags = -1L;
          rootLayout.setTag(null);
          InlinedBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_dialog_prompt is invalid. Received: " + tag);
      }
      // item_dialog_web_desc: three slots; the icon at 2 is passed before the text at 1.
      case  LAYOUT_ITEMDIALOGWEBDESC: {
        if ("layout/item_dialog_web_desc_0".equals(tag)) {
          Object viewsWithIds = ItemDialogWebDescBindingImpl.sViewsWithIds;
          Object[] bindings = InlinedBindings.mapBindings(component, view, 3, null, ItemDialogWebDescBindingImpl.sViewsWithIds);
          ImageView iconView = (ImageView) bindings[2];
          TextView textView = (TextView) bindings[1];
          ItemDialogWebDescBindingImpl binding = new ItemDialogWebDescBindingImpl(component, view, iconView, textView);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          InlinedBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_dialog_web_desc is invalid. Received: " + tag);
      }
      // item_diamond_deduction_rule: four slots; the root at 0 is a CardView, passed and cleared.
      case  LAYOUT_ITEMDIAMONDDEDUCTIONRULE: {
        if ("layout/item_diamond_deduction_rule_0".equals(tag)) {
          Object viewsWithIds = ItemDiamondDeductionRuleBindingImpl.sViewsWithIds;
          Object[] bindings = InlinedBindings.mapBindings(component, view, 4, null, ItemDiamondDeductionRuleBindingImpl.sViewsWithIds);
          TextView secondText = (TextView) bindings[3];
          ImageView iconView = (ImageView) bindings[2];
          CardView cardView = (CardView) bindings[0];
          TextView firstText = (TextView) bindings[1];
          ItemDiamondDeductionRuleBindingImpl binding = new ItemDiamondDeductionRuleBindingImpl(component, view,
              secondText, iconView, cardView, firstText);
          binding.mDirtyFlags = -1L;
          cardView.setTag(null);
          InlinedBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_diamond_deduction_rule is invalid. Received: " + tag);
      }
      // item_diamond_sku: the two-argument path.
      case  LAYOUT_ITEMDIAMONDSKU: {
        if ("layout/item_diamond_sku_0".equals(tag)) {
          return new ItemDiamondSkuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_diamond_sku is invalid. Received: " + tag);
      }
      // item_draw_detail: one slot and no id table; the TextView at 0 is passed and cleared.
      case  LAYOUT_ITEMDRAWDETAIL: {
        if ("layout/item_draw_detail_0".equals(tag)) {
          TextView textView = (TextView) InlinedBindings.mapBindings(component, view, 1, null, null)[0];
          ItemDrawDetailBindingImpl binding = new ItemDrawDetailBindingImpl(component, view, textView);
          binding.mDirtyFlags = -1L;
          textView.setTag(null);
          InlinedBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_draw_detail is invalid. Received: " + tag);
      }
      // item_draw_enter_banner: two slots from viewIdIndexes; index 1 must be a Banner, and the
      // constructor uses the (view, 0, component) shape.
      case  LAYOUT_ITEMDRAWENTERBANNER: {
        if ("layout/item_draw_enter_banner_0".equals(tag)) {
          Object viewsWithIds = ItemDrawEnterBannerBindingImpl.viewIdIndexes;
          Object[] bindings = InlinedBindings.mapBindings(component, view, 2, null, ItemDrawEnterBannerBindingImpl.viewIdIndexes);
          Banner banner = (Banner) bindings[1];
          ItemDrawEnterBannerBindingImpl binding = new ItemDrawEnterBannerBindingImpl(view, 0, component);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          InlinedBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_draw_enter_banner is invalid. Received: " + tag);
      }
      // item_draw_enter_banner_adapter: four slots under a CardView root: image 1, text 2,
      // TextViewShape 3.
      case  LAYOUT_ITEMDRAWENTERBANNERADAPTER: {
        if ("layout/item_draw_enter_banner_adapter_0".equals(tag)) {
          Object viewsWithIds = ItemDrawEnterBannerAdapterBindingImpl.viewIdIndexes;
          Object[] bindings = InlinedBindings.mapBindings(component, view, 4, null, ItemDrawEnterBannerAdapterBindingImpl.viewIdIndexes);
          ImageView imageView = (ImageView) bindings[1];
          TextView textView = (TextView) bindings[2];
          TextViewShape textShape = (TextViewShape) bindings[3];
          ItemDrawEnterBannerAdapterBindingImpl binding = new ItemDrawEnterBannerAdapterBindingImpl(component,
              view, imageView, textView, textShape);
          binding.mDirtyFlags = -1L;
          ((CardView) bindings[0]).setTag(null);
          InlinedBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_draw_enter_banner_adapter is invalid. Received: " + tag);
      }
      // item_draw_enter_style: three slots; index 1 must be a DrawEnterImageView, and the CardView
      // root is cleared through the binding's cardView field.
      case  LAYOUT_ITEMDRAWENTERSTYLE: {
        if ("layout/item_draw_enter_style_0".equals(tag)) {
          Object viewsWithIds = ItemDrawEnterStyleBindingImpl.viewIdIndexes;
          Object[] bindings = InlinedBindings.mapBindings(component, view, 3, null, ItemDrawEnterStyleBindingImpl.viewIdIndexes);
          CardView cardView = (CardView) bindings[0];
          DrawEnterImageView imageView = (DrawEnterImageView) bindings[1];
          TextView textView = (TextView) bindings[2];
          ItemDrawEnterStyleBindingImpl binding = new ItemDrawEnterStyleBindingImpl(component, view, cardView,
              imageView, textView);
          binding.mDirtyFlags = -1L;
          binding.cardView.setTag(null);
          InlinedBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_draw_enter_style is invalid. Received: " + tag);
      }
      // item_draw_example: the same one-slot TextView shape as item_draw_detail.
      case  LAYOUT_ITEMDRAWEXAMPLE: {
        if ("layout/item_draw_example_0".equals(tag)) {
          TextView textView = (TextView) InlinedBindings.mapBindings(component, view, 1, null, null)[0];
          ItemDrawExampleBindingImpl binding = new ItemDrawExampleBindingImpl(component, view, textView);
          binding.mDirtyFlags = -1L;
          textView.setTag(null);
          InlinedBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_draw_example is invalid. Received: " + tag);
      }
      // item_draw_history_key_detail: two slots, no id table; both the root and the TextView at 1
      // are passed and cleared.
      case  LAYOUT_ITEMDRAWHISTORYKEYDETAIL: {
        if ("layout/item_draw_history_key_detail_0".equals(tag)) {
          Object[] bindings = InlinedBindings.mapBindings(component, view, 2, null, null);
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          TextView textView = (TextView) bindings[1];
          ItemDrawHistoryKeyDetailBindingImpl binding = new ItemDrawHistoryKeyDetailBindingImpl(component, view,
              rootLayout, textView);
          binding.mDirtyFlags = -1L;
          rootLayout.setTag(null);
          textView.setTag(null);
          InlinedBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_draw_history_key_detail is invalid. Received: " + tag);
      }
      // item_draw_key_detail: three slots; order is view, icon 2, root 0, text 1, component, and
      // root and text are cleared.
      case  LAYOUT_ITEMDRAWKEYDETAIL: {
        if ("layout/item_draw_key_detail_0".equals(tag)) {
          Object viewsWithIds = ItemDrawKeyDetailBindingImpl.viewIdIndexes;
          Object[] bindings = InlinedBindings.mapBindings(component, view, 3, null, ItemDrawKeyDetailBindingImpl.viewIdIndexes);
          ImageView iconView = (ImageView) bindings[2];
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          TextView textView = (TextView) bindings[1];
          ItemDrawKeyDetailBindingImpl binding = new ItemDrawKeyDetailBindingImpl(view, iconView, rootLayout, textView,
              component);
          binding.mDirtyFlags = -1L;
          rootLayout.setTag(null);
          textView.setTag(null);
          InlinedBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_draw_key_detail is invalid. Received: " + tag);
      }
    }
    // Null means an index outside 101 to 150.
    return null;
  }

  /**
   * Returns a new list of four new mapper objects on each call; capacity 4 matches the four adds,
   * and list order is the order of the adds. The first comes from the data binding library's
   * baseAdapters package.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ellerix.core.DataBinderMapperImpl());
    result.add(new com.ellerix.snapsolve.DataBinderMapperImpl());
    result.add(new smb.z.feedback.DataBinderMapperImpl());
    return result;
  }


  /**
   * Main entry for a single root view: translates the resource id to an index, insists on a tag
   * for known layouts, then picks one of four builders by (index - 1) / 50.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: 2131558655 gives 151. An id with no entry, such as 2131558430, gives 0, and the
    // method returns null at the end without touching the view.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so root views of layouts
      // outside this table are never inspected.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag stops here with RuntimeException, so on this path the
        // IllegalArgumentException branches below only ever see a non-null tag that differs from
        // the expected one.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50; the fourth group is bound here.
      int group = (localizedLayoutId - 1) / 50;
      // Worked groups: indexes 1 to 50 give 0, 51 to 100 give 1, 101 to 150 give 2, and 151 to 186
      // give 3; for example index 151 gives 150 / 50 = 3.
      if (group == 0) {
        return getBindingForLayout(component, view, localizedLayoutId, tag);
      }
      if (group == 1) {
        return createBinding(component, view, localizedLayoutId, tag);
      }
      if (group == 2) {
        return createBinding2(component, view, localizedLayoutId, tag);
      }
      if (group == 3) {
        // Unlike the three builders above, group 3 is switched on the literal indexes 151 to 186
        // inside this method itself.
        switch(localizedLayoutId) {
          // item_draw_picture: three slots and a CardView root, with the ComposeView at 2 passed
          // before the ImageView at 1.
          case  151: {
            if ("layout/item_draw_picture_0".equals(tag)) {
              Object viewsWithIds = ItemDrawPictureBindingImpl.sViewsWithIds;
              Object[] bindings = InlinedBindings.mapBindings(component, view, 3, null, ItemDrawPictureBindingImpl.sViewsWithIds);
              ComposeView compose2 = (ComposeView) bindings[2];
              ImageView image1 = (ImageView) bindings[1];
              ItemDrawPictureBindingImpl impl = new ItemDrawPictureBindingImpl(component, view, compose2, image1);
              impl.mDirtyFlags = -1L;
              ((CardView) bindings[0]).setTag(null);
              InlinedBindings.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_draw_picture is invalid. Received: " + tag);
          }
          // item_draw_picture_proportion: the two-argument path.
          case  152: {
            if ("layout/item_draw_picture_proportion_0".equals(tag)) {
              return new ItemDrawPictureProportionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_draw_picture_proportion is invalid. Received: " + tag);
          }
          // item_draw_ratio_layou: six slots; the plain View at 5 comes first among the five views
          // passed.
          case  153: {
            if ("layout/item_draw_ratio_layou_0".equals(tag)) {
              Object viewsWithIds = ItemDrawRatioLayouBindingImpl.sViewsWithIds;
              Object[] bindings = InlinedBindings.mapBindings(component, view, 6, null, ItemDrawRatioLayouBindingImpl.sViewsWithIds);
              View child5 = (View) bindings[5];
              ImageView image2 = (ImageView) bindings[2];
              LinearLayout linear1 = (LinearLayout) bindings[1];
              TextView text3 = (TextView) bindings[3];
              ImageView image4 = (ImageView) bindings[4];
              ItemDrawRatioLayouBindingImpl impl = new ItemDrawRatioLayouBindingImpl(component, view,
                  child5, image2, linear1, text3, image4);
              impl.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              InlinedBindings.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_draw_ratio_layou is invalid. Received: " + tag);
          }
          // item_draw_record requests 23 slots, the most of any case, and reads indexes 0 to 22.
          case  154: {
            if ("layout/item_draw_record_0".equals(tag)) {
              Object viewsWithIds = ItemDrawRecordBindingImpl.sViewsWithIds;
              Object[] bindings = InlinedBindings.mapBindings(component, view, 23, null, ItemDrawRecordBindingImpl.sViewsWithIds);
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
              // Index 3 is read as Object and tested for null before use, the only slot handled
              // that way in this case. When present it is passed to
              // ItemChatLeftLayoutVipCardBinding.bind; when absent the binding receives null for
              // it.
              Object vipCardView = bindings[3];
              ItemChatLeftLayoutVipCardBinding vipCard;
              if (vipCardView != null) {
                vipCard = ItemChatLeftLayoutVipCardBinding.bind((View) vipCardView);
              } else {
                vipCard = null;
              }
              // Twenty arguments follow component and root: nineteen views, then the vip card
              // binding last.
              ItemDrawRecordBindingImpl impl = new ItemDrawRecordBindingImpl(component, view, text14,
                  frame16, recycler10, image6, image22, image11, text12, linear2, compose18, image17, recycler15, text19,
                  text1, text5, text13, image21, expandable8, image20, linear9, vipCard);
              impl.dirtyFlags = -1L;
              // The TextView at 1, the root ConstraintLayout and the LinearLayout at 2 are
              // cleared.
              text1.setTag(null);
              ((ConstraintLayout) bindings[0]).setTag(null);
              linear2.setTag(null);
              InlinedBindings.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_draw_record is invalid. Received: " + tag);
          }
          // item_draw_sheet here and item_draw_style in the next case take the two-argument path.
          case  155: {
            if ("layout/item_draw_sheet_0".equals(tag)) {
              return new ItemDrawSheetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_draw_sheet is invalid. Received: " + tag);
          }
          case  156: {
            if ("layout/item_draw_style_0".equals(tag)) {
              return new ItemDrawStyleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_draw_style is invalid. Received: " + tag);
          }
          // item_feedback_layout: three slots and a RelativeLayout root; the ImageButton at 2 is
          // passed before the RoundedImageView at 1.
          case  157: {
            if ("layout/item_feedback_layout_0".equals(tag)) {
              Object viewsWithIds = ItemFeedbackLayoutBindingImpl.sViewsWithIds;
              Object[] bindings = InlinedBindings.mapBindings(component, view, 3, null, ItemFeedbackLayoutBindingImpl.sViewsWithIds);
              ImageButton button2 = (ImageButton) bindings[2];
              RoundedImageView rounded1 = (RoundedImageView) bindings[1];
              ItemFeedbackLayoutBindingImpl impl = new ItemFeedbackLayoutBindingImpl(component, view,
                  button2, rounded1);
              impl.mDirtyFlags = -1L;
              ((RelativeLayout) bindings[0]).setTag(null);
              InlinedBindings.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_feedback_layout is invalid. Received: " + tag);
          }
          // item_home_advance: seven slots under a FrameLayout root, which is passed and cleared.
          case  158: {
            if ("layout/item_home_advance_0".equals(tag)) {
              Object viewsWithIds = ItemHomeAdvanceBindingImpl.viewIdMap;
              Object[] bindings = InlinedBindings.mapBindings(component, view, 7, null, ItemHomeAdvanceBindingImpl.viewIdMap);
              TextView text2 = (TextView) bindings[2];
              ImageView image5 = (ImageView) bindings[5];
              ImageView image6 = (ImageView) bindings[6];
              FrameLayout frame0 = (FrameLayout) bindings[0];
              TextView text4 = (TextView) bindings[4];
              TextView text1 = (TextView) bindings[1];
              TextView text3 = (TextView) bindings[3];
              ItemHomeAdvanceBindingImpl impl = new ItemHomeAdvanceBindingImpl(component, view, text2,
                  image5, image6, frame0, text4, text1, text3);
              impl.dirtyFlags = -1L;
              frame0.setTag(null);
              text1.setTag(null);
              text2.setTag(null);
              text4.setTag(null);
              // titleTv is read back from the binding and cleared in addition to the locals above,
              // so it clears whatever view the constructor assigned to that field.
              impl.titleTv.setTag(null);
              // Instead of setRootTag, the binding is stored on the root under a keyed tag.
              // Android keeps keyed tags apart from the plain tag, so the plain-tag clears above
              // do not remove it; several later group 3 cases use the same keyed call.
              view.setTag(2131362209, impl);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_home_advance is invalid. Received: " + tag);
          }
          // item_home_assistant: three slots; order is view, image 2, root 0, text 1, component,
          // and the text is also cleared through nameText.
          case  159: {
            if ("layout/item_home_assistant_0".equals(tag)) {
              Object viewsWithIds = ItemHomeAssistantBindingImpl.viewIdMap;
              Object[] bindings = InlinedBindings.mapBindings(component, view, 3, null, ItemHomeAssistantBindingImpl.viewIdMap);
              ImageView image2 = (ImageView) bindings[2];
              LinearLayout linear0 = (LinearLayout) bindings[0];
              TextView text1 = (TextView) bindings[1];
              ItemHomeAssistantBindingImpl impl = new ItemHomeAssistantBindingImpl(view, image2, linear0,
                  text1, component);
              impl.dirtyFlags = -1L;
              linear0.setTag(null);
              impl.nameText.setTag(null);
              view.setTag(2131362209, impl);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_home_assistant is invalid. Received: " + tag);
          }
          // item_home_banner_layout here and item_home_prompt in the next case take the
          // two-argument path.
          case  160: {
            if ("layout/item_home_banner_layout_0".equals(tag)) {
              return new ItemHomeBannerLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_banner_layout is invalid. Received: " + tag);
          }
          case  161: {
            if ("layout/item_home_prompt_0".equals(tag)) {
              return new ItemHomePromptBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_prompt is invalid. Received: " + tag);
          }
          // item_home_suggest: two slots; only the root LinearLayout is passed, and index 1 must
          // still be an ImageView for its cast.
          case  162: {
            if ("layout/item_home_suggest_0".equals(tag)) {
              Object viewsWithIds = ItemHomeSuggestBindingImpl.viewIdMap;
              Object[] bindings = InlinedBindings.mapBindings(component, view, 2, null, ItemHomeSuggestBindingImpl.viewIdMap);
              ImageView image1 = (ImageView) bindings[1];
              LinearLayout linear0 = (LinearLayout) bindings[0];
              ItemHomeSuggestBindingImpl impl = new ItemHomeSuggestBindingImpl(component, view, linear0);
              impl.dirtyFlags = -1L;
              impl.rootLayout.setTag(null);
              view.setTag(2131362209, impl);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_home_suggest is invalid. Received: " + tag);
          }
          // item_main_assistant: five slots; texts 1 and 2, images 4 and 3, and the root last
          // among the arguments.
          case  163: {
            if ("layout/item_main_assistant_0".equals(tag)) {
              Object viewsWithIds = ItemMainAssistantBindingImpl.viewIdMap;
              Object[] bindings = InlinedBindings.mapBindings(component, view, 5, null, ItemMainAssistantBindingImpl.viewIdMap);
              TextView text1 = (TextView) bindings[1];
              ImageView image4 = (ImageView) bindings[4];
              ImageView image3 = (ImageView) bindings[3];
              TextView text2 = (TextView) bindings[2];
              LinearLayout linear0 = (LinearLayout) bindings[0];
              ItemMainAssistantBindingImpl impl = new ItemMainAssistantBindingImpl(component, view, text1,
                  image4, image3, text2, linear0);
              impl.dirtyFlags = -1L;
              impl.rootLayout.setTag(null);
              view.setTag(2131362209, impl);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_main_assistant is invalid. Received: " + tag);
          }
          // item_output_language: two slots, the root and one TextView, both passed.
          case  164: {
            if ("layout/item_output_language_0".equals(tag)) {
              Object viewsWithIds = ItemOutputLanguageBindingImpl.viewIdMap;
              Object[] bindings = InlinedBindings.mapBindings(component, view, 2, null, ItemOutputLanguageBindingImpl.viewIdMap);
              LinearLayout linear0 = (LinearLayout) bindings[0];
              TextView text1 = (TextView) bindings[1];
              ItemOutputLanguageBindingImpl impl = new ItemOutputLanguageBindingImpl(component, view,
                  linear0, text1);
              impl.dirtyFlags = -1L;
              impl.rootLayout.setTag(null);
              view.setTag(2131362209, impl);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_output_language is invalid. Received: " + tag);
          }
          // item_price_layout: the two-argument path.
          case  165: {
            if ("layout/item_price_layout_0".equals(tag)) {
              return new ItemPriceLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_price_layout is invalid. Received: " + tag);
          }
          // item_prompt_list: two slots, a RecyclerView cast at 1, and the (view, 0, component)
          // constructor form; this case attaches the root with setRootTag, not the keyed tag.
          case  166: {
            if ("layout/item_prompt_list_0".equals(tag)) {
              Object viewsWithIds = ItemPromptListBindingImpl.sViewsWithIds;
              Object[] bindings = InlinedBindings.mapBindings(component, view, 2, null, ItemPromptListBindingImpl.sViewsWithIds);
              RecyclerView recycler1 = (RecyclerView) bindings[1];
              ItemPromptListBindingImpl impl = new ItemPromptListBindingImpl(view, 0, component);
              impl.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              InlinedBindings.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_prompt_list is invalid. Received: " + tag);
          }
          // item_search_feature here and item_search_model in the next case take the two-argument
          // path.
          case  167: {
            if ("layout/item_search_feature_0".equals(tag)) {
              return new ItemSearchFeatureBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_feature is invalid. Received: " + tag);
          }
          case  168: {
            if ("layout/item_search_model_0".equals(tag)) {
              return new ItemSearchModelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_model is invalid. Received: " + tag);
          }
          // item_set_meal_divide: one slot, no id table; the root LinearLayout at 0 is passed and
          // cleared, and the binding is then stored under the keyed tag.
          case  169: {
            if ("layout/item_set_meal_divide_0".equals(tag)) {
              LinearLayout linear0 = (LinearLayout) InlinedBindings.mapBindings(component, view, 1, null, null)[0];
              ItemSetMealDivideBindingImpl impl = new ItemSetMealDivideBindingImpl(component, view,
                  linear0);
              impl.mDirtyFlags = -1L;
              linear0.setTag(null);
              view.setTag(2131362209, impl);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_set_meal_divide is invalid. Received: " + tag);
          }
          // item_set_meal_free_trial: two slots; the RadioButton at 1 is passed before the root.
          case  170: {
            if ("layout/item_set_meal_free_trial_0".equals(tag)) {
              Object viewsWithIds = ItemSetMealFreeTrialBindingImpl.sViewsWithIds;
              Object[] bindings = InlinedBindings.mapBindings(component, view, 2, null, ItemSetMealFreeTrialBindingImpl.sViewsWithIds);
              RadioButton radio1 = (RadioButton) bindings[1];
              LinearLayout linear0 = (LinearLayout) bindings[0];
              ItemSetMealFreeTrialBindingImpl impl = new ItemSetMealFreeTrialBindingImpl(component, view,
                  radio1, linear0);
              impl.mDirtyFlags = -1L;
              linear0.setTag(null);
              view.setTag(2131362209, impl);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_set_meal_free_trial is invalid. Received: " + tag);
          }
          // item_set_meal_permision: six slots; two images, three texts and the root at 0 are all
          // passed.
          case  171: {
            if ("layout/item_set_meal_permision_0".equals(tag)) {
              Object viewsWithIds = ItemSetMealPermisionBindingImpl.sViewsWithIds;
              Object[] bindings = InlinedBindings.mapBindings(component, view, 6, null, ItemSetMealPermisionBindingImpl.sViewsWithIds);
              ImageView image5 = (ImageView) bindings[5];
              TextView text4 = (TextView) bindings[4];
              ImageView image3 = (ImageView) bindings[3];
              TextView text2 = (TextView) bindings[2];
              LinearLayout linear0 = (LinearLayout) bindings[0];
              TextView text1 = (TextView) bindings[1];
              ItemSetMealPermisionBindingImpl impl = new ItemSetMealPermisionBindingImpl(component, view,
                  image5, text4, image3, text2, linear0, text1);
              impl.mDirtyFlags = -1L;
              linear0.setTag(null);
              view.setTag(2131362209, impl);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_set_meal_permision is invalid. Received: " + tag);
          }
          // item_set_meal_permission_list: one slot, a RecyclerView at 0, cleared through the
          // binding's permissionList field.
          case  172: {
            if ("layout/item_set_meal_permission_list_0".equals(tag)) {
              RecyclerView recycler0 = (RecyclerView) InlinedBindings.mapBindings(component, view, 1, null, null)[0];
              ItemSetMealPermissionListBindingImpl impl = new ItemSetMealPermissionListBindingImpl(component,
                  view, recycler0);
              impl.mDirtyFlags = -1L;
              impl.permissionList.setTag(null);
              view.setTag(2131362209, impl);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_set_meal_permission_list is invalid. Received: " + tag);
          }
          case  173: {
            if ("layout/item_set_meal_sku_0".equals(tag)) {
              return new ItemSetMealSkuBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_set_meal_sku is invalid. Received: " + tag);
          }
          case  174: {
            if ("layout/item_set_meal_text_0".equals(tag)) {
              return new ItemSetMealTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_set_meal_text is invalid. Received: " + tag);
          }
          // item_smart_question_layout: six slots; the constructor takes root 0, text 3, the View
          // at 5, text 1 and the LinearLayoutShape at 2.
          case  175: {
            if ("layout/item_smart_question_layout_0".equals(tag)) {
              Object viewsWithIds = ItemSmartQuestionLayoutBindingImpl.sViewsWithIds;
              Object[] bindings = InlinedBindings.mapBindings(component, view, 6, null,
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
              linear0.setTag(null);
              view.setTag(2131362209, impl);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_smart_question_layout is invalid. Received: " + tag);
          }
          // item_subscribe_benefit_introduce here and item_subscribe_func_introduce in the next
          // case take the two-argument path.
          case  176: {
            if ("layout/item_subscribe_benefit_introduce_0".equals(tag)) {
              return new ItemSubscribeBenefitIntroduceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_subscribe_benefit_introduce is invalid. Received: " + tag);
          }
          case  177: {
            if ("layout/item_subscribe_func_introduce_0".equals(tag)) {
              return new ItemSubscribeFuncIntroduceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_subscribe_func_introduce is invalid. Received: " + tag);
          }
          // item_svip_sku and item_vip_sku in case 180 have identical slot classes, argument order
          // and cleared views; only the tag and binding class differ.
          case  178: {
            if ("layout/item_svip_sku_0".equals(tag)) {
              Object viewsWithIds = ItemSvipSkuBindingImpl.sViewsWithIds;
              Object[] bindings = InlinedBindings.mapBindings(component, view, 11, null, ItemSvipSkuBindingImpl.sViewsWithIds);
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
              // Ten views follow component and root, nine of them TextViews; the FrameLayoutShape
              // root goes sixth.
              ItemSvipSkuBindingImpl impl = new ItemSvipSkuBindingImpl(component, view, text6, text7,
                  text9, text8, text1, shape0, text3, text4, text10, text5);
              impl.mDirtyFlags = -1L;
              shape0.setTag(null);
              text1.setTag(null);
              view.setTag(2131362209, impl);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_svip_sku is invalid. Received: " + tag);
          }
          // item_video_right_layout: the two-argument path.
          case  179: {
            if ("layout/item_video_right_layout_0".equals(tag)) {
              return new ItemVideoRightLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_video_right_layout is invalid. Received: " + tag);
          }
          case  180: {
            if ("layout/item_vip_sku_0".equals(tag)) {
              Object viewsWithIds = ItemVipSkuBindingImpl.sViewsWithIds;
              Object[] bindings = InlinedBindings.mapBindings(component, view, 11, null, ItemVipSkuBindingImpl.sViewsWithIds);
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
              shape0.setTag(null);
              text1.setTag(null);
              view.setTag(2131362209, impl);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_vip_sku is invalid. Received: " + tag);
          }
          // layout_assistant_empty: two slots, one TextView passed, attached with setRootTag.
          case  181: {
            if ("layout/layout_assistant_empty_0".equals(tag)) {
              Object viewsWithIds = LayoutAssistantEmptyBindingImpl.sViewsWithIds;
              Object[] bindings = InlinedBindings.mapBindings(component, view, 2, null, LayoutAssistantEmptyBindingImpl.sViewsWithIds);
              TextView text1 = (TextView) bindings[1];
              LayoutAssistantEmptyBindingImpl impl = new LayoutAssistantEmptyBindingImpl(component, view,
                  text1);
              impl.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              InlinedBindings.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for layout_assistant_empty is invalid. Received: " + tag);
          }
          // layout_collect_empty here, and layout_empty and layout_history_empty in the next two
          // cases, map one slot without an id table and use the (view, 0, component) constructor;
          // layout_empty alone has a ConstraintLayout root.
          case  182: {
            if ("layout/layout_collect_empty_0".equals(tag)) {
              Object[] bindings = InlinedBindings.mapBindings(component, view, 1, null, null);
              LayoutCollectEmptyBindingImpl impl = new LayoutCollectEmptyBindingImpl(view, 0, component);
              impl.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              InlinedBindings.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for layout_collect_empty is invalid. Received: " + tag);
          }
          case  183: {
            if ("layout/layout_empty_0".equals(tag)) {
              Object[] bindings = InlinedBindings.mapBindings(component, view, 1, null, null);
              LayoutEmptyBindingImpl impl = new LayoutEmptyBindingImpl(view, 0, component);
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              InlinedBindings.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
          }
          case  184: {
            if ("layout/layout_history_empty_0".equals(tag)) {
              Object[] bindings = InlinedBindings.mapBindings(component, view, 1, null, null);
              LayoutHistoryEmptyBindingImpl impl = new LayoutHistoryEmptyBindingImpl(view, 0, component);
              impl.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              InlinedBindings.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for layout_history_empty is invalid. Received: " + tag);
          }
          // main_dialog_activity: ten slots; nine views are passed, the FrameLayout at 1 and the
          // RelativeLayout at 6 among them.
          case  185: {
            if ("layout/main_dialog_activity_0".equals(tag)) {
              Object viewsWithIds = MainDialogActivityBindingImpl.sViewsWithIds;
              Object[] bindings = InlinedBindings.mapBindings(component, view, 10, null, MainDialogActivityBindingImpl.sViewsWithIds);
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
              InlinedBindings.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for main_dialog_activity is invalid. Received: " + tag);
          }
          // main_dialog_new_chat: five slots with TextViews at 1 to 4; the constructor takes 3 and
          // 4, and the root is a LinearLayoutShape.
          case  186: {
            if ("layout/main_dialog_new_chat_0".equals(tag)) {
              Object viewsWithIds = MainDialogNewChatBindingImpl.sViewsWithIds;
              Object[] bindings = InlinedBindings.mapBindings(component, view, 5, null, MainDialogNewChatBindingImpl.sViewsWithIds);
              TextView text3 = (TextView) bindings[3];
              TextView text4 = (TextView) bindings[4];
              TextView text2 = (TextView) bindings[2];
              TextView text1 = (TextView) bindings[1];
              MainDialogNewChatBindingImpl impl = new MainDialogNewChatBindingImpl(component, view, text3,
                  text4);
              impl.mDirtyFlags = -1L;
              ((LinearLayoutShape) bindings[0]).setTag(null);
              InlinedBindings.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for main_dialog_new_chat is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached for ids not in layoutIds, and for an index in no case; the table stops at 186, so no
    // stored index misses a case. Unknown layouts give null, not an exception, and the mappers
    // from collectDependencies are not consulted in this method.
    return null;
  }

    /**
     * Resolves numeric property ids to their names for convertBrIdToString; as a nested class, its
     * table is filled the first time the class is used.
     */
    public static class InnerBrLookup {
        /**
         * Capacity 40 matches the forty entries, 0 to 39.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(40);

        static {
            SparseArray<String> sparseArray = sKeys;
            // Id 0 is "_all"; ids 1 to 39 are assigned to the remaining names in alphabetical
            // order.
            sparseArray.put(0, "_all");
            sparseArray.put(1, "bgColor");
            sparseArray.put(2, "bindViewState");
            sparseArray.put(3, "chat");
            sparseArray.put(4, "chooseState");
            sparseArray.put(5, "collectChat");
            sparseArray.put(6, "contentState");
            sparseArray.put(7, "data");
            sparseArray.put(8, "dialog");
            sparseArray.put(9, "dialogState");
            sparseArray.put(10, "diamondSku");
            sparseArray.put(11, "drawPreInfo");
            sparseArray.put(12, "festivalDownBg");
            sparseArray.put(13, "imageUrl");
            sparseArray.put(14, "introduce");
            sparseArray.put(15, "isSensitive");
            sparseArray.put(16, "itemData");
            sparseArray.put(17, "layoutItemBean");
            sparseArray.put(18, "modelBgColor");
            sparseArray.put(19, "payWay");
            sparseArray.put(20, "pictureProportionBean");
            sparseArray.put(21, "pictureSheetBean");
            sparseArray.put(22, "priceBean");
            sparseArray.put(23, "ratioSelect");
            sparseArray.put(24, "rotate");
            sparseArray.put(25, "searchBorderColor");
            sparseArray.put(26, "selectState");
            sparseArray.put(27, "setMealPowerText");
            sparseArray.put(28, "setMealSku");
            sparseArray.put(29, "styleBean");
            sparseArray.put(30, "tagBgColor");
            sparseArray.put(31, "tagBgEndColor");
            sparseArray.put(32, "tagBgStarColor");
            sparseArray.put(33, "tagItemBean");
            sparseArray.put(34, "unlockTextBgColor");
            sparseArray.put(35, "viewState");
            sparseArray.put(36, "viewStateColor");
            sparseArray.put(37, "vm");
            sparseArray.put(38, "webBgColor");
            sparseArray.put(39, "webStrokeColor");
        }
    }

    /**
     * Reverse of layoutIds: maps each tag string checked by the cases above to its resource id,
     * for getLayoutId.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Capacity 186 matches the 186 entries, one per index in layoutIds.
         */
        public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(186);

        static {
            // Round trip: "layout/activity_about_0" gives 2131558428, layoutIds turns that into 1,
            // and case 1 of getBindingForLayout accepts exactly this tag.
            layoutIdMap.put("layout/activity_about_0", 2131558428);
            layoutIdMap.put("layout/activity_ai_video_double_people_0", 2131558429);
            layoutIdMap.put("layout/activity_ai_video_one_people_0", 2131558431);
            layoutIdMap.put("layout/activity_ai_video_result_0", 2131558432);
            layoutIdMap.put("layout/activity_assistant_advice_0", 2131558434);
            layoutIdMap.put("layout/activity_assistant_search_0", 2131558435);
            layoutIdMap.put("layout/activity_base_web_0", 2131558436);
            layoutIdMap.put("layout/activity_bind_confirm_0", 2131558437);
            layoutIdMap.put("layout/activity_bind_phone_0", 2131558438);
            layoutIdMap.put("layout/activity_call_phone_0", 2131558439);
            layoutIdMap.put("layout/activity_chat_0", 2131558440);
            layoutIdMap.put("layout/activity_collect_0", 2131558441);
            layoutIdMap.put("layout/activity_collect_detail_0", 2131558442);
            layoutIdMap.put("layout/activity_create_detail_0", 2131558443);
            layoutIdMap.put("layout/activity_create_result_0", 2131558444);
            layoutIdMap.put("layout/activity_create_video_0", 2131558445);
            layoutIdMap.put("layout/activity_diamond_purchase_0", 2131558446);
            layoutIdMap.put("layout/activity_draw_0", 2131558447);
            layoutIdMap.put("layout/activity_draw_pay_result_0", 2131558448);
            layoutIdMap.put("layout/activity_draw_record_0", 2131558449);
            layoutIdMap.put("layout/activity_draw_result_0", 2131558450);
            layoutIdMap.put("layout/activity_forget_pw_0", 2131558453);
            layoutIdMap.put("layout/activity_google_ads_0", 2131558454);
            layoutIdMap.put("layout/activity_grade_first_0", 2131558456);
            layoutIdMap.put("layout/activity_grade_second_0", 2131558457);
            layoutIdMap.put("layout/activity_image_edit_0", 2131558458);
            layoutIdMap.put("layout/activity_login_0", 2131558461);
            layoutIdMap.put("layout/activity_main_0", 2131558462);
            layoutIdMap.put("layout/activity_one_key_login_0", 2131558463);
            layoutIdMap.put("layout/activity_output_language_0", 2131558464);
            layoutIdMap.put("layout/activity_phone_login_0", 2131558465);
            layoutIdMap.put("layout/activity_preview_filter_0", 2131558466);
            layoutIdMap.put("layout/activity_redemption_0", 2131558467);
            layoutIdMap.put("layout/activity_register_0", 2131558468);
            layoutIdMap.put("layout/activity_scene_0", 2131558469);
            layoutIdMap.put("layout/activity_service_0", 2131558470);
            layoutIdMap.put("layout/activity_set_meal_0", 2131558471);
            layoutIdMap.put("layout/activity_setting_0", 2131558472);
            layoutIdMap.put("layout/activity_splash_0", 2131558473);
            layoutIdMap.put("layout/activity_subscribe_join_0", 2131558474);
            layoutIdMap.put("layout/activity_subsrcbe_already_0", 2131558475);
            layoutIdMap.put("layout/activity_subsrcbe_result_0", 2131558476);
            layoutIdMap.put("layout/activity_test_0", 2131558477);
            layoutIdMap.put("layout/activity_user_center_0", 2131558478);
            layoutIdMap.put("layout/ai_video_task_view_sub_0", 2131558480);
            layoutIdMap.put("layout/base_binding_list_0", 2131558481);
            layoutIdMap.put("layout/chat_file_layout_0", 2131558484);
            layoutIdMap.put("layout/chat_history_adapter_empty_item_0", 2131558485);
            layoutIdMap.put("layout/chat_history_adapter_item_0", 2131558486);
            layoutIdMap.put("layout/chat_input_bottom_layout_0", 2131558487);
            // chat_picture_layout's entry pairs with index 51 and LAYOUT_CHATPICTURELAYOUT.
            layoutIdMap.put("layout/chat_picture_layout_0", 2131558488);
            layoutIdMap.put("layout/dialog_ads_tips_0", 2131558513);
            layoutIdMap.put("layout/dialog_assist_0", 2131558514);
            layoutIdMap.put("layout/dialog_benefits_0", 2131558515);
            layoutIdMap.put("layout/dialog_cancel_0", 2131558516);
            layoutIdMap.put("layout/dialog_chat_search_0", 2131558517);
            layoutIdMap.put("layout/dialog_choose_0", 2131558518);
            layoutIdMap.put("layout/dialog_choose_date_0", 2131558519);
            layoutIdMap.put("layout/dialog_comment_0", 2131558520);
            layoutIdMap.put("layout/dialog_compose_layout_0", 2131558521);
            layoutIdMap.put("layout/dialog_confirm_0", 2131558522);
            layoutIdMap.put("layout/dialog_diamond_deduction_rules_0", 2131558523);
            layoutIdMap.put("layout/dialog_discounts_0", 2131558524);
            layoutIdMap.put("layout/dialog_image_operate_0", 2131558525);
            layoutIdMap.put("layout/dialog_image_select_0", 2131558526);
            layoutIdMap.put("layout/dialog_in_app_push_0", 2131558527);
            layoutIdMap.put("layout/dialog_keyword_0", 2131558528);
            layoutIdMap.put("layout/dialog_language_0", 2131558529);
            layoutIdMap.put("layout/dialog_language_item_0", 2131558530);
            layoutIdMap.put("layout/dialog_model_0", 2131558532);
            layoutIdMap.put("layout/dialog_model_explain_0", 2131558533);
            layoutIdMap.put("layout/dialog_model_item_0", 2131558534);
            layoutIdMap.put("layout/dialog_pay_way_0", 2131558535);
            layoutIdMap.put("layout/dialog_problem_0", 2131558536);
            layoutIdMap.put("layout/dialog_prompt_0", 2131558537);
            layoutIdMap.put("layout/dialog_recognit_introduce_0", 2131558538);
            layoutIdMap.put("layout/dialog_setting_use_0", 2131558540);
            layoutIdMap.put("layout/dialog_setting_web_0", 2131558541);
            layoutIdMap.put("layout/dialog_setting_widget_0", 2131558542);
            layoutIdMap.put("layout/dialog_shield_zone_0", 2131558543);
            layoutIdMap.put("layout/dialog_subscribe_0", 2131558544);
            layoutIdMap.put("layout/dialog_subscribe_retain_user_0", 2131558545);
            layoutIdMap.put("layout/dialog_update_0", 2131558546);
            layoutIdMap.put("layout/dialog_voice_select_0", 2131558547);
            layoutIdMap.put("layout/dialog_web_chat_0", 2131558548);
            layoutIdMap.put("layout/dialog_web_describe_0", 2131558549);
            layoutIdMap.put("layout/fragment_assistant_0", 2131558583);
            layoutIdMap.put("layout/fragment_chat_0", 2131558584);
            layoutIdMap.put("layout/fragment_chat_item_hi_help_0", 2131558585);
            layoutIdMap.put("layout/fragment_chat_item_load_more_0", 2131558586);
            layoutIdMap.put("layout/fragment_chat_link_view_0", 2131558587);
            layoutIdMap.put("layout/fragment_collect_chat_0", 2131558588);
            layoutIdMap.put("layout/fragment_collect_create_0", 2131558589);
            layoutIdMap.put("layout/fragment_create_0", 2131558590);
            layoutIdMap.put("layout/fragment_draw_0", 2131558591);
            layoutIdMap.put("layout/fragment_draw_eaxmple_0", 2131558592);
            layoutIdMap.put("layout/fragment_draw_enter_0", 2131558593);
            layoutIdMap.put("layout/fragment_home_0", 2131558594);
            layoutIdMap.put("layout/fragment_page_0", 2131558596);
            layoutIdMap.put("layout/fragment_page_assistant_0", 2131558597);
            layoutIdMap.put("layout/fragment_page_create_0", 2131558598);
            layoutIdMap.put("layout/fragment_scene_0", 2131558599);
            layoutIdMap.put("layout/fragment_search_0", 2131558600);
            layoutIdMap.put("layout/fragment_svip_0", 2131558601);
            layoutIdMap.put("layout/fragment_vip_0", 2131558602);
            layoutIdMap.put("layout/history_dialog_delete_room_0", 2131558603);
            layoutIdMap.put("layout/item_assistant_list_0", 2131558609);
            layoutIdMap.put("layout/item_banner_dot_layout_0", 2131558610);
            layoutIdMap.put("layout/item_banner_layout_0", 2131558611);
            layoutIdMap.put("layout/item_call_hot_assist_0", 2131558612);
            layoutIdMap.put("layout/item_chat_animate_layout_0", 2131558614);
            layoutIdMap.put("layout/item_chat_assistant_call_0", 2131558615);
            layoutIdMap.put("layout/item_chat_bottom_0", 2131558616);
            layoutIdMap.put("layout/item_chat_image_action_0", 2131558617);
            layoutIdMap.put("layout/item_chat_image_action_failed_0", 2131558618);
            layoutIdMap.put("layout/item_chat_left_layout_0", 2131558619);
            layoutIdMap.put("layout/item_chat_model_layout_0", 2131558621);
            layoutIdMap.put("layout/item_chat_pic_pre_question_0", 2131558622);
            layoutIdMap.put("layout/item_chat_pre_text_layout_0", 2131558623);
            layoutIdMap.put("layout/item_chat_prompt_0", 2131558624);
            layoutIdMap.put("layout/item_chat_right_layout_0", 2131558625);
            layoutIdMap.put("layout/item_chat_source_layout_0", 2131558626);
            layoutIdMap.put("layout/item_collect_chat_layout_0", 2131558627);
            layoutIdMap.put("layout/item_comment_star_0", 2131558628);
            layoutIdMap.put("layout/item_create_advanced_0", 2131558629);
            layoutIdMap.put("layout/item_create_class_layout_0", 2131558630);
            layoutIdMap.put("layout/item_create_collect_layout_0", 2131558631);
            layoutIdMap.put("layout/item_create_date_0", 2131558632);
            layoutIdMap.put("layout/item_create_detail_input_0", 2131558633);
            layoutIdMap.put("layout/item_create_dialog_0", 2131558634);
            layoutIdMap.put("layout/item_create_flow_0", 2131558635);
            layoutIdMap.put("layout/item_create_input_language_0", 2131558636);
            layoutIdMap.put("layout/item_create_input_limit_0", 2131558637);
            layoutIdMap.put("layout/item_create_tone_0", 2131558638);
            layoutIdMap.put("layout/item_create_type_layout_0", 2131558639);
            layoutIdMap.put("layout/item_create_type_layout1_0", 2131558640);
            layoutIdMap.put("layout/item_dialog_benefit_0", 2131558641);
            layoutIdMap.put("layout/item_dialog_benefit_diamond_0", 2131558642);
            layoutIdMap.put("layout/item_dialog_models_0", 2131558643);
            layoutIdMap.put("layout/item_dialog_prompt_0", 2131558644);
            layoutIdMap.put("layout/item_dialog_web_desc_0", 2131558645);
            layoutIdMap.put("layout/item_diamond_deduction_rule_0", 2131558646);
            layoutIdMap.put("layout/item_diamond_sku_0", 2131558647);
            layoutIdMap.put("layout/item_draw_detail_0", 2131558648);
            layoutIdMap.put("layout/item_draw_enter_banner_0", 2131558649);
            layoutIdMap.put("layout/item_draw_enter_banner_adapter_0", 2131558650);
            layoutIdMap.put("layout/item_draw_enter_style_0", 2131558651);
            layoutIdMap.put("layout/item_draw_example_0", 2131558652);
            layoutIdMap.put("layout/item_draw_history_key_detail_0", 2131558653);
            layoutIdMap.put("layout/item_draw_key_detail_0", 2131558654);
            layoutIdMap.put("layout/item_draw_picture_0", 2131558655);
            layoutIdMap.put("layout/item_draw_picture_proportion_0", 2131558656);
            layoutIdMap.put("layout/item_draw_ratio_layou_0", 2131558657);
            layoutIdMap.put("layout/item_draw_record_0", 2131558658);
            layoutIdMap.put("layout/item_draw_sheet_0", 2131558659);
            layoutIdMap.put("layout/item_draw_style_0", 2131558660);
            layoutIdMap.put("layout/item_feedback_layout_0", 2131558661);
            layoutIdMap.put("layout/item_home_advance_0", 2131558662);
            layoutIdMap.put("layout/item_home_assistant_0", 2131558663);
            layoutIdMap.put("layout/item_home_banner_layout_0", 2131558664);
            layoutIdMap.put("layout/item_home_prompt_0", 2131558665);
            layoutIdMap.put("layout/item_home_suggest_0", 2131558666);
            layoutIdMap.put("layout/item_main_assistant_0", 2131558667);
            layoutIdMap.put("layout/item_output_language_0", 2131558668);
            layoutIdMap.put("layout/item_price_layout_0", 2131558669);
            layoutIdMap.put("layout/item_prompt_list_0", 2131558670);
            layoutIdMap.put("layout/item_search_feature_0", 2131558672);
            layoutIdMap.put("layout/item_search_model_0", 2131558673);
            layoutIdMap.put("layout/item_set_meal_divide_0", 2131558674);
            layoutIdMap.put("layout/item_set_meal_free_trial_0", 2131558675);
            layoutIdMap.put("layout/item_set_meal_permision_0", 2131558676);
            layoutIdMap.put("layout/item_set_meal_permission_list_0", 2131558677);
            layoutIdMap.put("layout/item_set_meal_sku_0", 2131558678);
            layoutIdMap.put("layout/item_set_meal_text_0", 2131558679);
            layoutIdMap.put("layout/item_smart_question_layout_0", 2131558680);
            layoutIdMap.put("layout/item_subscribe_benefit_introduce_0", 2131558681);
            layoutIdMap.put("layout/item_subscribe_func_introduce_0", 2131558682);
            layoutIdMap.put("layout/item_svip_sku_0", 2131558683);
            layoutIdMap.put("layout/item_video_right_layout_0", 2131558685);
            layoutIdMap.put("layout/item_vip_sku_0", 2131558686);
            layoutIdMap.put("layout/layout_assistant_empty_0", 2131558688);
            layoutIdMap.put("layout/layout_collect_empty_0", 2131558689);
            layoutIdMap.put("layout/layout_empty_0", 2131558690);
            layoutIdMap.put("layout/layout_history_empty_0", 2131558691);
            layoutIdMap.put("layout/main_dialog_activity_0", 2131558700);
            // Last entry, matching index 186 in layoutIds.
            layoutIdMap.put("layout/main_dialog_new_chat_0", 2131558701);
        }
    }

    /**
     * Multi-root form. The length test runs first, so an empty array never reaches views[0], and
     * the layoutIds test runs before getTag, so only this class's layouts are checked for a tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // A known layout's root view must carry its binding tag
        if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Null is returned whenever no exception is thrown.
        return null;
    }

    /**
     * SparseArray.get gives null for ids outside 0 to 39, so callers receive null rather than an
     * exception.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * A null tag returns 0 without a lookup, and an unknown tag also gives 0, the same value
     * layoutIds uses for "not here". Example: "layout/item_vip_sku_0" gives 2131558686.
     */
    @Override
    public final int getLayoutId(String tag) {
        Integer tmpLayoutId;
        // The assignment inside the condition keeps the looked-up Integer so it is unboxed only
        // when non-null; unboxing a null Integer would throw NullPointerException.
        return (tag == null || (tmpLayoutId = InnerLayoutIdLookup.layoutIdMap.get(tag)) == null) ? 0 : tmpLayoutId.intValue();
    }

    }
