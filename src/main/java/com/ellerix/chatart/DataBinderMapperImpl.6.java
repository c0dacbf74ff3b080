package com.ellerix.chatart;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.compose.ui.autofill.a_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.HashMap;

/**
 * Maps binding ids to layout data for this module. Layout tags are resolved through a string-keyed
 * map; the binder lookup only checks the root view tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout resource id. SparseIntArray.get returns 0 for an absent key, so any id never
     * put here counts as unregistered in getDataBinder. The 186 is only an initial capacity; the
     * array grows if more entries are added.
     */
    public static final SparseIntArray internalLayoutIds = new SparseIntArray(186);

    /**
     * Binding variable names indexed by their numeric id, filled once when the class is
     * initialised.
     */
    public static class InnerBrLookup {
        static {
            // The capacity of 40 matches the ids 0 through 39 put below. Adding a name past 39
            // still works, because SparseArray grows on demand.
            SparseArray sparseArray = new SparseArray(40);
            // Id 0 is the "_all" entry, listed ahead of the named variables 1 through 39.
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
     * Maps a layout tag string to its layout resource id, filled once when the class is
     * initialised.
     */
    public static class InnerLayoutIdLookup {
        /**
         * The 186 is an initial capacity, not a limit; HashMap resizes as entries are added.
         */
        public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(186);

        static {
            // Each call here passes layoutIdMap with two id and tag pairs. Tags are full strings
            // such as "layout/activity_about_0", suffix included, and getLayoutId matches them
            // exactly.
            a_2.y(2131558428, layoutIdMap, "layout/activity_about_0", 2131558429, "layout/activity_ai_video_double_people_0");
            a_2.y(2131558431, layoutIdMap, "layout/activity_ai_video_one_people_0", 2131558432,
                    "layout/activity_ai_video_result_0");
            a_2.y(2131558434, layoutIdMap, "layout/activity_assistant_advice_0", 2131558435, "layout/activity_assistant_search_0");
            a_2.y(2131558436, layoutIdMap, "layout/activity_base_web_0", 2131558437, "layout/activity_bind_confirm_0");
            a_2.y(2131558438, layoutIdMap, "layout/activity_bind_phone_0", 2131558439, "layout/activity_call_phone_0");
            a_2.y(2131558440, layoutIdMap, "layout/activity_chat_0", 2131558441, "layout/activity_collect_0");
            a_2.y(2131558442, layoutIdMap, "layout/activity_collect_detail_0", 2131558443, "layout/activity_create_detail_0");
            a_2.y(2131558444, layoutIdMap, "layout/activity_create_result_0", 2131558445, "layout/activity_create_video_0");
            a_2.y(2131558446, layoutIdMap, "layout/activity_diamond_purchase_0", 2131558447, "layout/activity_draw_0");
            a_2.y(2131558448, layoutIdMap, "layout/activity_draw_pay_result_0", 2131558449, "layout/activity_draw_record_0");
            a_2.y(2131558450, layoutIdMap, "layout/activity_draw_result_0", 2131558453, "layout/activity_forget_pw_0");
            a_2.y(2131558454, layoutIdMap, "layout/activity_google_ads_0", 2131558456, "layout/activity_grade_first_0");
            a_2.y(2131558457, layoutIdMap, "layout/activity_grade_second_0", 2131558458, "layout/activity_image_edit_0");
            a_2.y(2131558461, layoutIdMap, "layout/activity_login_0", 2131558462, "layout/activity_main_0");
            a_2.y(2131558463, layoutIdMap, "layout/activity_one_key_login_0", 2131558464, "layout/activity_output_language_0");
            a_2.y(2131558465, layoutIdMap, "layout/activity_phone_login_0", 2131558466, "layout/activity_preview_filter_0");
            a_2.y(2131558467, layoutIdMap, "layout/activity_redemption_0", 2131558468, "layout/activity_register_0");
            a_2.y(2131558469, layoutIdMap, "layout/activity_scene_0", 2131558470, "layout/activity_service_0");
            a_2.y(2131558471, layoutIdMap, "layout/activity_set_meal_0", 2131558472, "layout/activity_setting_0");
            a_2.y(2131558473, layoutIdMap, "layout/activity_splash_0", 2131558474, "layout/activity_subscribe_join_0");
            a_2.y(2131558475, layoutIdMap, "layout/activity_subsrcbe_already_0", 2131558476, "layout/activity_subsrcbe_result_0");
            a_2.y(2131558477, layoutIdMap, "layout/activity_test_0", 2131558478, "layout/activity_user_center_0");
            a_2.y(2131558480, layoutIdMap, "layout/ai_video_task_view_sub_0", 2131558481, "layout/base_binding_list_0");
            a_2.y(2131558484, layoutIdMap, "layout/chat_file_layout_0", 2131558485, "layout/chat_history_adapter_empty_item_0");
            a_2.y(2131558486, layoutIdMap, "layout/chat_history_adapter_item_0", 2131558487, "layout/chat_input_bottom_layout_0");
            a_2.y(2131558488, layoutIdMap, "layout/chat_picture_layout_0", 2131558513, "layout/dialog_ads_tips_0");
            a_2.y(2131558514, layoutIdMap, "layout/dialog_assist_0", 2131558515, "layout/dialog_benefits_0");
            a_2.y(2131558516, layoutIdMap, "layout/dialog_cancel_0", 2131558517, "layout/dialog_chat_search_0");
            a_2.y(2131558518, layoutIdMap, "layout/dialog_choose_0", 2131558519, "layout/dialog_choose_date_0");
            a_2.y(2131558520, layoutIdMap, "layout/dialog_comment_0", 2131558521, "layout/dialog_compose_layout_0");
            a_2.y(2131558522, layoutIdMap, "layout/dialog_confirm_0", 2131558523, "layout/dialog_diamond_deduction_rules_0");
            a_2.y(2131558524, layoutIdMap, "layout/dialog_discounts_0", 2131558525, "layout/dialog_image_operate_0");
            a_2.y(2131558526, layoutIdMap, "layout/dialog_image_select_0", 2131558527, "layout/dialog_in_app_push_0");
            a_2.y(2131558528, layoutIdMap, "layout/dialog_keyword_0", 2131558529, "layout/dialog_language_0");
            a_2.y(2131558530, layoutIdMap, "layout/dialog_language_item_0", 2131558532, "layout/dialog_model_0");
            a_2.y(2131558533, layoutIdMap, "layout/dialog_model_explain_0", 2131558534, "layout/dialog_model_item_0");
            a_2.y(2131558535, layoutIdMap, "layout/dialog_pay_way_0", 2131558536, "layout/dialog_problem_0");
            a_2.y(2131558537, layoutIdMap, "layout/dialog_prompt_0", 2131558538, "layout/dialog_recognit_introduce_0");
            a_2.y(2131558540, layoutIdMap, "layout/dialog_setting_use_0", 2131558541, "layout/dialog_setting_web_0");
            a_2.y(2131558542, layoutIdMap, "layout/dialog_setting_widget_0", 2131558543, "layout/dialog_shield_zone_0");
            a_2.y(2131558544, layoutIdMap, "layout/dialog_subscribe_0", 2131558545, "layout/dialog_subscribe_retain_user_0");
            a_2.y(2131558546, layoutIdMap, "layout/dialog_update_0", 2131558547, "layout/dialog_voice_select_0");
            a_2.y(2131558548, layoutIdMap, "layout/dialog_web_chat_0", 2131558549, "layout/dialog_web_describe_0");
            a_2.y(2131558583, layoutIdMap, "layout/fragment_assistant_0", 2131558584, "layout/fragment_chat_0");
            a_2.y(2131558585, layoutIdMap, "layout/fragment_chat_item_hi_help_0", 2131558586,
                    "layout/fragment_chat_item_load_more_0");
            a_2.y(2131558587, layoutIdMap, "layout/fragment_chat_link_view_0", 2131558588, "layout/fragment_collect_chat_0");
            a_2.y(2131558589, layoutIdMap, "layout/fragment_collect_create_0", 2131558590, "layout/fragment_create_0");
            a_2.y(2131558591, layoutIdMap, "layout/fragment_draw_0", 2131558592, "layout/fragment_draw_eaxmple_0");
            a_2.y(2131558593, layoutIdMap, "layout/fragment_draw_enter_0", 2131558594, "layout/fragment_home_0");
            a_2.y(2131558596, layoutIdMap, "layout/fragment_page_0", 2131558597, "layout/fragment_page_assistant_0");
            a_2.y(2131558598, layoutIdMap, "layout/fragment_page_create_0", 2131558599, "layout/fragment_scene_0");
            a_2.y(2131558600, layoutIdMap, "layout/fragment_search_0", 2131558601, "layout/fragment_svip_0");
            a_2.y(2131558602, layoutIdMap, "layout/fragment_vip_0", 2131558603, "layout/history_dialog_delete_room_0");
            a_2.y(2131558609, layoutIdMap, "layout/item_assistant_list_0", 2131558610, "layout/item_banner_dot_layout_0");
            a_2.y(2131558611, layoutIdMap, "layout/item_banner_layout_0", 2131558612, "layout/item_call_hot_assist_0");
            a_2.y(2131558614, layoutIdMap, "layout/item_chat_animate_layout_0", 2131558615, "layout/item_chat_assistant_call_0");
            a_2.y(2131558616, layoutIdMap, "layout/item_chat_bottom_0", 2131558617, "layout/item_chat_image_action_0");
            a_2.y(2131558618, layoutIdMap, "layout/item_chat_image_action_failed_0", 2131558619, "layout/item_chat_left_layout_0");
            a_2.y(2131558621, layoutIdMap, "layout/item_chat_model_layout_0", 2131558622, "layout/item_chat_pic_pre_question_0");
            a_2.y(2131558623, layoutIdMap, "layout/item_chat_pre_text_layout_0", 2131558624, "layout/item_chat_prompt_0");
            a_2.y(2131558625, layoutIdMap, "layout/item_chat_right_layout_0", 2131558626, "layout/item_chat_source_layout_0");
            a_2.y(2131558627, layoutIdMap, "layout/item_collect_chat_layout_0", 2131558628, "layout/item_comment_star_0");
            a_2.y(2131558629, layoutIdMap, "layout/item_create_advanced_0", 2131558630, "layout/item_create_class_layout_0");
            a_2.y(2131558631, layoutIdMap, "layout/item_create_collect_layout_0", 2131558632, "layout/item_create_date_0");
            a_2.y(2131558633, layoutIdMap, "layout/item_create_detail_input_0", 2131558634, "layout/item_create_dialog_0");
            a_2.y(2131558635, layoutIdMap, "layout/item_create_flow_0", 2131558636, "layout/item_create_input_language_0");
            a_2.y(2131558637, layoutIdMap, "layout/item_create_input_limit_0", 2131558638, "layout/item_create_tone_0");
            a_2.y(2131558639, layoutIdMap, "layout/item_create_type_layout_0", 2131558640, "layout/item_create_type_layout1_0");
            a_2.y(2131558641, layoutIdMap, "layout/item_dialog_benefit_0", 2131558642, "layout/item_dialog_benefit_diamond_0");
            a_2.y(2131558643, layoutIdMap, "layout/item_dialog_models_0", 2131558644, "layout/item_dialog_prompt_0");
            a_2.y(2131558645, layoutIdMap, "layout/item_dialog_web_desc_0", 2131558646, "layout/item_diamond_deduction_rule_0");
            a_2.y(2131558647, layoutIdMap, "layout/item_diamond_sku_0", 2131558648, "layout/item_draw_detail_0");
            a_2.y(2131558649, layoutIdMap, "layout/item_draw_enter_banner_0", 2131558650,
                    "layout/item_draw_enter_banner_adapter_0");
            a_2.y(2131558651, layoutIdMap, "layout/item_draw_enter_style_0", 2131558652, "layout/item_draw_example_0");
            a_2.y(2131558653, layoutIdMap, "layout/item_draw_history_key_detail_0", 2131558654, "layout/item_draw_key_detail_0");
            a_2.y(2131558655, layoutIdMap, "layout/item_draw_picture_0", 2131558656, "layout/item_draw_picture_proportion_0");
            a_2.y(2131558657, layoutIdMap, "layout/item_draw_ratio_layou_0", 2131558658, "layout/item_draw_record_0");
            a_2.y(2131558659, layoutIdMap, "layout/item_draw_sheet_0", 2131558660, "layout/item_draw_style_0");
            a_2.y(2131558661, layoutIdMap, "layout/item_feedback_layout_0", 2131558662, "layout/item_home_advance_0");
            a_2.y(2131558663, layoutIdMap, "layout/item_home_assistant_0", 2131558664, "layout/item_home_banner_layout_0");
            a_2.y(2131558665, layoutIdMap, "layout/item_home_prompt_0", 2131558666, "layout/item_home_suggest_0");
            a_2.y(2131558667, layoutIdMap, "layout/item_main_assistant_0", 2131558668, "layout/item_output_language_0");
            a_2.y(2131558669, layoutIdMap, "layout/item_price_layout_0", 2131558670, "layout/item_prompt_list_0");
            a_2.y(2131558672, layoutIdMap, "layout/item_search_feature_0", 2131558673, "layout/item_search_model_0");
            a_2.y(2131558674, layoutIdMap, "layout/item_set_meal_divide_0", 2131558675, "layout/item_set_meal_free_trial_0");
            a_2.y(2131558676, layoutIdMap, "layout/item_set_meal_permision_0", 2131558677,
                    "layout/item_set_meal_permission_list_0");
            a_2.y(2131558678, layoutIdMap, "layout/item_set_meal_sku_0", 2131558679, "layout/item_set_meal_text_0");
            a_2.y(2131558680, layoutIdMap, "layout/item_smart_question_layout_0", 2131558681,
                    "layout/item_subscribe_benefit_introduce_0");
            a_2.y(2131558682, layoutIdMap, "layout/item_subscribe_func_introduce_0", 2131558683, "layout/item_svip_sku_0");
            a_2.y(2131558685, layoutIdMap, "layout/item_video_right_layout_0", 2131558686, "layout/item_vip_sku_0");
            a_2.y(2131558688, layoutIdMap, "layout/layout_assistant_empty_0", 2131558689, "layout/layout_collect_empty_0");
            a_2.y(2131558690, layoutIdMap, "layout/layout_empty_0", 2131558691, "layout/layout_history_empty_0");
            a_2.y(2131558700, layoutIdMap, "layout/main_dialog_activity_0", 2131558701, "layout/main_dialog_new_chat_0");
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // A known layout's root view must carry its binding tag
        if (views.length != 0 && internalLayoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            // Fails loudly instead of returning null, because an untagged root cannot be matched
            // to its layout.
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        Integer tmpLayoutId;
        // The null check comes first, which keeps null from ever reaching the map lookup. The
        // assignment inside the condition ensures the map is queried once per call.
        return (tag == null || (tmpLayoutId = InnerLayoutIdLookup.layoutIdMap.get(tag)) == null) ? 0 : tmpLayoutId.intValue();
    }
}
