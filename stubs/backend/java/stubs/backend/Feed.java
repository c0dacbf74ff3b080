/*
 * Stand-in for the app's backend configuration and home feed: region lookup, update info, the
 * model list, assistants, prompts and tools, banners, alerts, popups, the OSS upload settings and
 * the web pages (agreements). Pictures are plain solid-colour images served by this server.
 */
package stubs.backend;

import static stubs.backend.Backend.a;
import static stubs.backend.Backend.o;

import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import stubs.backend.Accounts.Member;
import stubs.backend.Backend.Req;
import stubs.backend.Backend.Stored;

final class Feed {
    /** model code, name, tier style ("35" basic), word limit, can see pictures. */
    private static final Object[][] MODELS = {
        {"35", "Standard", "35", 2500, 0}, {"4o", "Advanced", "4", 4000, 1}, {"gpt-5", "Advanced Plus", "4", 4000, 1},
        {"claude35-sonnet", "Writer", "4", 4000, 0}, {"deepseek-r1", "Reasoner", "4", 4000, 0},
        {"qwen-plus", "Multilingual", "4", 4000, 0}};
    /** Assistants: id, name, profession, greeting. */
    private static final Object[][] ASSISTANTS = {
        {31, "Tutor", "Teacher", "Hi! Which topic shall we go through step by step?"},
        {32, "Travel planner", "Travel agent", "Hello! Where would you like to go?"},
        {33, "Chef", "Cook", "Hi! What ingredients do you have at hand?"},
        {34, "Writer", "Author", "Hello! What would you like to write today?"}};

    private final Backend b;

    Feed(Backend b) {
        this.b = b;
        // The request is ignored, so every caller is placed in the United States wherever it
        // connects from, unlike a lookup by address, which answers per caller.
        b.route(r -> o("country", "United States", "countryCode", "US"), "/v2/public/ip");
        b.route(r -> o("status", 0, "update_info", "", "update_status", false, "title", ""), "/v1/chat_gpt/get_update_info");
        b.route(r -> modelGroups(b.accounts.member(r)), "/v5/setting/get_model_list");
        b.route(r -> homepage(), "/v4/index/homepage");
        b.route(r -> searchPage(), "/v2/index/homepage");
        b.route(r -> specialScenes(), "/v2/chat_gpt/special_scenes_list");
        b.route(r -> assistants(Math.max(1, r.i("page"))), "/v4/assistant/getList");
        b.route(r -> preQuestions(), "/v1/setting/get_pre_questions");
        b.route(r -> roles(), "/v1/setting/role_chat_page_config");
        b.route(r -> o("multi_tool_list", tools()), "/v4/chat_gpt/get_role_chat_tool_config");
        b.route(r -> prompts(r.s("type")), "/v4/chat_gpt/get_chat_prompt_list");
        b.route(r -> tools(), "/v4/chat_gpt/get_chat_tool_list");
        b.route(r -> o("info", "", "lang", "en", "title", "", "enable", 0, "go_app", 0, "buttonBg", "", "dialogBg", "",
            "buttonText", ""), "/v1/activity/get_alert");
        b.route(r -> o("buttonBg", "", "buttonText", "", "desc", "", "dialogBg", "", "discountOff", "", "enable", 0, "info", "",
            "lang", "en", "title", ""), "/v5/activity/get_alert");
        b.route(this::popup, "/v1/popup/get_message");
        b.route(r -> {
            b.accounts.member(r).popupsSeen.add(r.i("pop_id"));
            return a();
        }, "/v1/popup/update_action");
        b.route(r -> o("url", b.baseUrl() + "web/survey", "is_show", 0), "/v1/setting/get_questionnaire_survey");
        // the sheet's items by the app's MessageIdType: 1 the styled-photo page, 4 a chat with the item's model
        b.route(r -> o("content", a(o("content", "Your photo in a festive style", "id", 1, "image", b.img("AI selfie"),
                "title", "AI selfie", "button_text", "Style my photo", "model_code", "", "point_action", "whats_new_selfie"),
            o("content", "Chat with several models and switch at any time", "id", 4,
                "image", b.img("whats new"), "title", "More models", "button_text", "Try it", "model_code", "4o",
                "point_action", "whats_new_models")), "title", "What's new", "total_nums", 2), "/v1/activity/whats_new");
        b.route(r -> o("list", a(o("coast", 4, "icon", b.img("drawing"), "title", "One picture", "unit", "diamonds"),
            o("coast", 100, "icon", b.img("video"), "title", "5 second video", "unit", "diamonds"))), "/v1/setting/get_rights_rule");
        b.route(r -> a(o("code", "en-US", "name", "English"), o("code", "zh-CN", "name", "中文"), o("code", "es-ES", "name", "Español")),
            "/v1/chat_gpt/chat_voice_language");
        b.route(r -> o("config", Backend.encrypt(Backend.GSON.toJson(o("access_key", "local", "access_secret", "local",
            "bucket", "oss", "endpoint", b.baseUrl().substring(0, b.baseUrl().length() - 1), "domain", b.baseUrl() + "oss/")))),
            "/v1/chat_gpt/oss_config");
        b.route(r -> o("hot_video_category", b.media.hotStyle(b.accounts.member(r)),
            "popup_discount_config", o("is_enabled", 0, "sku_id", 301)), "/v1/index/user_homepage");
    }

    /** Plain web pages on this server (agreements, search links, checkout); null for other paths. */
    Stored page(String path) {
        String title;
        if (path.startsWith("/web/index/privacy") || path.startsWith("/v2/web/index/privacy")) title = "Privacy policy";
        else if (path.startsWith("/web/index/ai_user_agreement")) title = "User agreement";
        else if (path.startsWith("/web/")) title = path.substring(5).replace('/', ' ');
        else if (path.equals("/v1/redirect/discord")) title = "Community";
        else return null;
        String html = "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
            + title + "</h1><p>This page is served by the local backend.</p></body></html>";
        return new Stored(html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    private JsonObject submodel(Object[] m) {
        String code = (String) m[0], name = (String) m[1];
        return o("desc", name + " model", "icon_src", b.img(name), "is_new", 0, "model_code", code, "model_name", name,
            "status", 1, "small_icon", b.img(name), "pre_questions", a("What can you do?", "Explain it simply"),
            "pre_greeting", a("Hi, I am the " + name + " model."), "tag_content", "", "tag_type", 0, "point_action", "model_" + code);
    }

    private Object modelGroups(Member m) {
        List<Object> basic = new ArrayList<>(), advanced = new ArrayList<>();
        for (Object[] x : MODELS) (x[2].equals("35") ? basic : advanced).add(submodel(x));
        boolean vip = b.accounts.isVip(m);
        return a(o("title", "Standard", "style_type", "35", "submodels", basic, "times", vip ? -1 : m.basicLeft,
                "word_limit", 2500, "use_times_context_color", "#6A5AE0", "diamond_count", 0),
            o("title", "Advanced", "style_type", "4", "submodels", advanced, "times", vip ? -1 : m.advancedLeft,
                "word_limit", 4000, "use_times_context_color", "#6A5AE0", "diamond_count", 0));
    }

    private JsonObject models() {
        List<Object> l = new ArrayList<>();
        for (Object[] x : MODELS) {
            l.add(o("name", x[1], "icon_src", b.img((String) x[1]), "model_code", x[0], "word_limit", x[3], "desc", x[1] + " model",
                "ability", x[4], "small_icon", b.img((String) x[1]), "point_action", "model_" + x[0], "default", x[0].equals("35") ? 1 : 0));
        }
        return o("title", "Models", "list", l);
    }

    /**
     * Feature entries: id, name, feature type on the home page (ActivityRouteManage's types; null: not
     * there, as no route asks about a photo) and on the search page (SearchFragment's FeaturesBean types).
     */
    private static final Object[][] FEATURES = {
        {1, "AI drawing", 1, 1}, {2, "Photo questions", null, 2}, {3, "AI search", 7, 5}, {4, "Web page chat", 9, 9},
        {5, "AI video", 30, 30}, {6, "Photo to video", 35, 35}};

    private Object homepage() {
        List<Object> advanced = new ArrayList<>(), assistants = new ArrayList<>();
        for (Object[] f : FEATURES) {
            if (f[2] == null) continue;
            // a tool's item carries what the video form reads (its quality, length, model and pictures)
            advanced.add(o("id", f[0], "parent_id", 0, "icon_src", b.img((String) f[1]), "feature_type", f[2], "name", f[1],
                "desc", f[1], "model_code", f[2].equals(35) ? "local" : "", "point_action", "feature_" + f[0], "point_desc", "",
                "is_large_logo", 0, "tag_style", "", "quality", "720p", "duration", 5, "ref_img_urls", a()));
        }
        for (Object[] x : ASSISTANTS) {
            assistants.add(o("name", x[1], "model_code", "35", "word_limit", 2500, "icon_src", b.img((String) x[1]),
                "small_icon", b.img((String) x[1]), "ability", 0, "feature_type", 4, "desc", x[2], "description", x[3],
                "point_action", "assistant_" + x[0], "point_desc", "", "id", x[0], "parent_id", 0, "special_text_status", 0,
                "row_style", 0));
        }
        return o("model", models(), "banners", a(o("title", "Create pictures", "name", "AI drawing", "src", b.img("home banner"),
                "point_action", "banner_draw", "feature_type", 1, "feature_id", 1, "model_code", "", "prompt", "", "ref_img_url", "",
                "template_id", 0, "quality", "", "duration", 0, "ref_img_urls", a(), "banner_style", "1")),
            "advanced_functions", o("title", "Tools", "list", advanced),
            "ai_assistants", o("title", "Assistants", "model_code", "35", "list", assistants),
            "model_enable", 1, "vision_enable", 1, "reputation_alert_enable", 0, "reputation_alert_desc", "",
            "abPackageReport", "", "sku_AB_test_status", 0, "v400_page_ab_test", o("group_value", "a", "ab_report", ""),
            "discount_ab_report", "", "show_action_point", "", "subscribe_more_click_action_point", "",
            "spring_festival_activity_switch", 0);
    }

    private Object searchPage() {
        List<Object> features = new ArrayList<>();
        for (Object[] f : FEATURES) {
            features.add(o("id", f[0], "parent_id", 0, "name", f[1], "feature_type", f[3], "icon_src", b.img((String) f[1]),
                "point_action", "feature_" + f[0], "point_label", null));
        }
        return o("model", models(), "feature", o("title", "Tools", "list", features),
            "picture_recognition_guide", o("guide_icon_src", b.img("photo guide"), "title", "Ask about a photo",
                "desc", "Take a picture of a question", "button_text", "Got it"),
            "pre_questions", a("What is the tallest mountain?", "Help me plan a weekend", "What is 12 * 7?"),
            "model_enable", 1, "vision_enable", 1, "reputation_alert_enable", 0, "reputation_alert_desc", "");
    }

    private JsonObject assistantItem(Object[] x) {
        return o("desc", x[2], "greeting", x[3], "icon", b.img((String) x[1]), "id", x[0], "parent_id", 0, "type", 2,
            "image_recognition", 0, "liveChat", 0, "name", x[1], "model_code", "35", "point_action", "assistant_" + x[0],
            "special_text_status", 0);
    }

    private Object specialScenes() {
        List<Object> info = new ArrayList<>();
        for (Object[] x : ASSISTANTS) info.add(assistantItem(x));
        return o("search_model_code", "35", "model_code", "35",
            "data", a(o("name", "Assistants", "icon", b.img("Assistants"), "id", 1, "type", 2, "info", info)));
    }

    private Object assistants(int page) {
        List<Object> info = new ArrayList<>();
        if (page == 1) {
            for (Object[] x : ASSISTANTS) {
                String name = (String) x[1];
                info.add(o("app_type", 1, "create_at", 0, "id", x[0], "identity_id", "", "name", name, "recently", false,
                    "sort", x[0], "updated_at", 0, "type", 2,
                    "info", o("avatar", b.img(name), "avatar_background", b.img(name + " background"), "color1", "#6A5AE0",
                        "color1_gradient", "#8E7CFF", "color2", "#FFFFFF", "color2_gradient", "#F2F0FF", "description", x[2],
                        "famous_person", "", "greeting", x[3], "lang", "en", "name", name, "profession", x[2], "sex", 0,
                        "ask_info", "", "point_action", "assistant_" + x[0], "model_code", "35", "image_recognition", 0,
                        "liveChat", 0)));
            }
        }
        return o("data", page == 1 ? a(o("type_name", "Assistants", "info", info)) : a(),
            "current_page", page, "last_page", 1, "per_page", 10, "total", ASSISTANTS.length);
    }

    private Object preQuestions() {
        List<Object> assistant = new ArrayList<>();
        for (Object[] x : ASSISTANTS) {
            assistant.add(o("title", x[1], "id", x[0], "questions", a("What can you help me with?", "Give me a first step")));
        }
        return o("model_questions", a("What is the tallest mountain?", "How do plants make food?", "What is 15 + 27?"),
            "assistant_questions", assistant, "role_questions", a());
    }

    private Object roles() {
        List<Object> l = new ArrayList<>();
        for (Object[] x : ASSISTANTS) {
            l.add(o("role_id", x[0], "model_list", a(o("name", "Standard", "desc", "Standard model", "model_code", "35",
                "logo", b.img("Standard"), "is_default", 1, "point", 0, "tag_style", "", "point_action", "role_model_35", "is_need_vip", 0))));
        }
        return l;
    }

    private JsonObject prompt(int id, String title, String text, String type) {
        return o("id", id, "title", title, "desc", text, "prompt", text, "point_action", "prompt_" + id, "type", type,
            "ref_img_url", "", "icon", b.img(title), "template_id", 0, "prompts", a());
    }

    private Object prompts(String type) {
        return a(prompt(41, "Summarize", "Summarize the following text in three sentences:", "prompt"),
            prompt(42, "Translate", "Translate the following text into English:", "prompt"),
            prompt(43, "Explain", "Explain this as if I were new to the topic:", "prompt"));
    }

    /** The chat's tool cards; id 16 is snap and solve (the chat opens its photo screen). */
    private Object tools() {
        return a(prompt(16, "Snap and solve", "Take a photo of a question", ""),
            prompt(51, "Create a picture", "Draw a picture of ", "chat_text2img"),
            prompt(52, "Ask about a photo", "What is in this picture?", "pic_chat"),
            prompt(53, "Summarize a file", "Summarize this file", "file_summary"));
    }

    /** One "what's new" popup until the member has acted on it. */
    private Object popup(Req r) {
        Member m = b.accounts.member(r);
        int id = 61;
        if (m.popupsSeen.contains(id)) return o("list", a(), "pop_type", "", "pop_id", 0);
        return o("pop_type", "new_feature", "pop_id", id, "list", a(o("button_text", "Try it", "class_id", 0, "config_type", 1,
            "content", "Turn a photo into a short video", "content_ga", "photo_to_video", "desc", "New: photo to video",
            "detail_first_frame_url", b.img("popup"), "detail_url", b.baseUrl() + "video/popup.mp4", "feature_id", 6,
            "feature_type", 35, "icon_first_frame_url", b.img("popup"), "icon_src", b.img("popup"), "icon_url", b.img("popup"),
            "image_num", 1, "is_vip", 0, "model_code", "local", "name", "Photo to video", "parent_id", 0,
            "point_action", "popup_video", "points_num", 0, "pop_img", b.img("popup"), "pop_mp4", "", "prompt", "",
            "ref_img_url", "", "sort", 1, "template_id", 0, "video_id", 0, "video_ratio", o("height", 4, "width", 3),
            "video_type", 0, "pop_title", "What's new", "ref_img_urls", a(), "quality", "720p", "duration", 5, "tool_model", "")));
    }
}
