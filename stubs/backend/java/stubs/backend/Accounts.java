/*
 * Stand-in for the app's backend: accounts, tokens, mail/SMS codes, permissions and quotas, the
 * product lists and the payment server. Members are unpaid; an order is only marked paid when the
 * purchase token was recorded by the store stand-in (Backend.recordStorePurchase).
 */
package stubs.backend;

import static stubs.backend.Backend.a;
import static stubs.backend.Backend.o;

import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import stubs.backend.Backend.ApiError;
import stubs.backend.Backend.Req;

final class Accounts {
    static final int BASIC_FREE = 10;
    static final int ADVANCED_FREE = 3;
    static final int AD_REWARD = 2; // the chats that the app's toast announces
    static final String PID = "10033";

    static final class Member {
        int id;
        String token;
        String device;
        boolean tourist = true;
        String touristsCode;
        String email = "";
        String password;
        String mobile = "";
        String day = "";
        int basicLeft;
        int advancedLeft;
        boolean adRewarded;
        int diamonds;
        String vipSku;
        String vipUntil;
        String outLanguage = "en";
        String chatLanguage = "en";
        final Set<Integer> popupsSeen = new HashSet<>();
    }

    static final class Order {
        String orderNo;
        int memberId;
        String skuId;
        boolean paid;
    }

    private final Backend b;
    private final SecureRandom random = new SecureRandom();
    final Map<String, String> emailCodes = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> storePurchases = new HashMap<>();
    private final Set<String> usedPurchases = new HashSet<>();
    private final Map<String, Member> byToken = new HashMap<>();
    private final Map<Integer, Member> byId = new HashMap<>();
    private final Map<String, Member> byEmail = new HashMap<>();
    private final Map<String, Member> byMobile = new HashMap<>();
    private final Map<String, Member> byProvider = new HashMap<>();
    private final Map<String, Member> deviceMember = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();

    Accounts(Backend b) {
        this.b = b;
        b.route(this::login, "v5/chat_user/login");
        b.route(r -> memberBean(register(r)), "/v2/api/chat_user/register");
        b.route(r -> o("token", register(r).token), "api/chat_user/register");
        b.route(r -> memberBean(passwordLogin(r)), "/v2/api/chat_user/login");
        b.route(this::checkEmail, "/api/chat_user/check_email_register");
        b.route(this::sendEmailCode, "/v2/api/chat_user/send_email_code");
        b.route(this::forgetPassword, "/v2/api/chat_user/forget_password");
        b.route(this::logout, "/v2/api/chat_user/logout");
        b.route(this::cancel, "/v2/api/chat_user/cancel");
        b.route(this::quickLogin, "/v1/api/chat_user/tourist_login");
        b.route(this::authCheck, "/api/chat_user/auth_check_login");
        b.route(this::authBindEmail, "/api/chat_user/auth_bind_email");
        b.route(this::sendSms, "/api/user/send-sms-code");
        b.route(this::smsLogin, "/cn/user/login");
        b.route(this::bindMobile, "/cn/user/update-account");
        b.route(r -> {
            throw new ApiError(10046, "One-tap phone login is not available");
        }, "/cn/user/auth-mobile-login");
        b.route(r -> {
            member(r);
            throw new ApiError(10046, "Invalid redemption code");
        }, "/v2/api/chat_user/redeemCode");
        b.route(r -> permissions(member(r)), "/v5/chat_user/get_permission");
        b.route(r -> userSetting(member(r)), "/v1/chat_gpt/get_user_setting");
        b.route(r -> times(member(r), r.s("gpt_type")), "/v2/api/chat_user/get_gpt_type");
        b.route(this::doActivity, "/v2/activity/do_activity");
        b.route(r -> languages(), "v2/chat_gpt/get_language");
        b.route(r -> {
            member(r).outLanguage = r.s("language");
            return a();
        }, "/v2/chat_gpt/set_out_language");
        b.route(r -> {
            member(r).chatLanguage = r.s("language");
            return a(r.s("language"));
        }, "/v1/chat_gpt/set_language");
        b.route(this::orderInfo, "/v4/chat_gpt/get_order_info");
        b.route(r -> a(), "/v2/chat_user/push_permission_info");
        b.route(r -> skuList(), "/v5/chat_user/get_sku");
        b.route(r -> vipSkuInfo(r.s("sku_type")), "/v6/chat_user/get_sku_info");
        b.route(r -> diamondSkus(member(r)), "/v3/chat_user/get_diamond_sku_info");
        b.route(r -> firstOrder(), "/v1/setting/first_order_list");
        b.route(this::createOrder, "/api/v2/payment/create", "/index.php/api/pay/order");
        b.route(this::confirmOrder, "/api/v2/payment/confirm");
        b.route(this::orderResult, "/idnex.php/api/pay/getResult");
        b.route(r -> o("info", o("p_source", "", "timezone_offset", r.s("timezone_offset"), "ip", "127.0.0.1",
            "pid", r.s("pid"), "id", "0", "product_key", r.s("pid"), "screen_resolution", r.s("screen_resolution"),
            "channel_code", "", "url", "", "add_time", String.valueOf(b.now()), "lang", "en", "source_site", "",
            "pixel_ratio", r.s("pixel_ratio"), "tourists_code", "")), "app/v2/get_info");
    }

    static String norm(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }

    /**
     * The app sends a password in clear to register, log in and reset, but MD5-hashed (lowercase
     * hex) to bind an email to a third-party sign-in; the member keeps the hash of the MD5 form.
     */
    private static String md5(String password) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder s = new StringBuilder();
            for (byte x : d) s.append(String.format("%02x", x));
            return s.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hash(String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder s = new StringBuilder();
            for (byte x : d) s.append(String.format("%02x", x));
            return s.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String code() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    private String newToken() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    private Member create(String device) {
        Member m = new Member();
        m.id = b.ids.incrementAndGet();
        m.device = device;
        m.touristsCode = "T" + m.id;
        m.token = newToken();
        byId.put(m.id, m);
        byToken.put(m.token, m);
        return m;
    }

    /** The member whose token the request carries; 10001 without a token, 10007 for an old one. */
    Member member(Req r) {
        Member m = memberOrNull(r);
        if (m == null) throw new ApiError(10001, "Please log in first");
        return m;
    }

    private Member memberOrNull(Req r) {
        String token = r.header("Member-Token");
        if (token.isEmpty()) token = r.header("member_token");
        if (token.isEmpty()) return null;
        Member m = byToken.get(token);
        if (m == null) throw new ApiError(10007, "Your login has expired, please log in again");
        return refresh(m);
    }

    /** The member that holds this websocket token, or null. */
    Member byToken(String token) {
        Member m = byToken.get(token);
        return m == null ? null : refresh(m);
    }

    Member byId(int id) {
        return byId.get(id);
    }

    /** Daily free quotas start again each day. */
    Member refresh(Member m) {
        String today = LocalDate.now().toString();
        if (!today.equals(m.day)) {
            m.day = today;
            m.basicLeft = BASIC_FREE;
            m.advancedLeft = ADVANCED_FREE;
            m.adRewarded = false;
        }
        return m;
    }

    boolean isVip(Member m) {
        return m.vipSku != null;
    }

    static boolean basicModel(String gptType) {
        return gptType == null || gptType.isEmpty() || gptType.equals("35");
    }

    /** Spends one free use of the model's tier, or refuses with 10021 when none is left. */
    void useChat(Member m, String gptType) {
        if (isVip(m)) return;
        if (basicModel(gptType)) {
            if (m.basicLeft <= 0) throw new ApiError(10021, "Your free uses for today are used up");
            m.basicLeft--;
        } else {
            if (m.advancedLeft <= 0) throw new ApiError(10021, "Your free uses of advanced models for today are used up");
            m.advancedLeft--;
        }
    }

    /** Spends diamonds, or refuses with 10058 when the balance is short. */
    void spendDiamonds(Member m, int cost) {
        if (cost <= 0) return;
        if (m.diamonds < cost) throw new ApiError(10058, "Not enough diamonds");
        m.diamonds -= cost;
    }

    JsonObject times(Member m, String gptType) {
        boolean basic = basicModel(gptType);
        return o("use_times", String.valueOf(isVip(m) ? -1 : basic ? m.basicLeft : m.advancedLeft),
            "total_times", String.valueOf(basic ? BASIC_FREE : ADVANCED_FREE));
    }

    JsonObject allTimes(Member m) {
        return o("gpt35Info", times(m, "35"), "gpt4Info", times(m, "4"));
    }

    // ---------------------------------------------------------------- views

    JsonObject permissions(Member m) {
        boolean vip = isVip(m);
        return o("identity_id", m.device, "email", m.email, "sku_id", vip ? Integer.parseInt(m.vipSku) : 1,
            "permissions_name", vip ? "VIP" : "Free", "pid", Integer.parseInt(PID), "status", 1,
            "frees", vip ? -1 : m.basicLeft, "gpt4_frees", vip ? -1 : m.advancedLeft,
            "pay_channel", vip ? 18 : null, "automatically_subscribe", vip ? 1 : 0,
            "vip_type", vip ? "1" : "0", "vip_name", vip ? 1 : 0, "failure_time", m.vipUntil,
            "order_time", vip ? LocalDate.now().toString() : "0", "gpt35_total_frees", BASIC_FREE,
            "gpt4_total_frees", ADVANCED_FREE, "gpt4_pay_frees", 0, "diamond", m.diamonds,
            "license_id", vip ? Integer.parseInt(m.vipSku) : 0, "image2video_free_times", 0,
            "image2video_custom_free_times", 0, "video_extend_custom_free_times", 0, "limit_diamond_vip", 0,
            "subscription_page_status", !vip);
    }

    JsonObject loginData(Member m) {
        return o("email", "", "failure_time", null, "member_id", String.valueOf(m.id),
            "member_email", m.tourist ? "" : m.email, "member_token", m.token, "tourists_code", m.touristsCode,
            "user_permissions", permissions(m), "assistant_live_status", 1);
    }

    private JsonObject memberBean(Member m) {
        return o("member_email", m.email, "member_id", String.valueOf(m.id), "member_token", m.token,
            "mobile", m.mobile, "user_permissions", permissions(m));
    }

    private JsonObject userSetting(Member m) {
        return o("system_language_type", "en", "service_email", "support@localhost", "update_type", "0",
            "logo", b.img("logo"), "product_info", "Local backend", "version", "4.4.1", "version_new", "4.4.1",
            "update_info", "", "create_at", null, "updated_at", null, "deleted_at", null,
            "force_update_version", "", "out_language", m.outLanguage, "out_language_name", langName(m.outLanguage),
            "user_permissions", permissions(m),
            "activity_list", a(o("activity_type", 3, "use_times", m.adRewarded ? 1 : 0, "total_free_times", 1,
                "user_activity_status", !m.adRewarded)));
    }

    private static final String[][] LANGS = {{"en", "English"}, {"zh", "中文"}, {"es", "Español"},
        {"fr", "Français"}, {"de", "Deutsch"}, {"ja", "日本語"}, {"ko", "한국어"}, {"pt", "Português"}};

    private static String langName(String code) {
        for (String[] l : LANGS) if (l[0].equalsIgnoreCase(code)) return l[1];
        return code;
    }

    private Object languages() {
        List<Object> l = new ArrayList<>();
        for (String[] x : LANGS) l.add(o("code", x[0], "name", x[1]));
        return l;
    }

    // ---------------------------------------------------------------- login and accounts

    private Object login(Req r) {
        String device = r.s("identity_id");
        if (device.isEmpty()) device = r.header("Identity-Id");
        if (device.isEmpty()) throw new ApiError(10046, "identity_id is required");
        Member m = deviceMember.get(device);
        if (m == null) {
            m = create(device);
            deviceMember.put(device, m);
        }
        return loginData(refresh(m));
    }

    private Member register(Req r) {
        String email = norm(r.s("email"));
        String pw = r.s("password", "newPassword");
        String confirm = r.s("password_confirmation", "repeatPassword");
        String code = r.s("code", "vercode");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(10046, "Please enter a valid email");
        if (pw.isEmpty()) throw new ApiError(10046, "Please enter a password");
        if (!confirm.isEmpty() && !confirm.equals(pw)) throw new ApiError(10046, "The passwords do not match");
        if (!code.isEmpty() && !code.equals(emailCodes.get(email))) throw new ApiError(10046, "The verification code is wrong");
        if (byEmail.containsKey(email)) throw new ApiError(10046, "This email is already registered");
        String device = r.s("identity_id");
        if (device.isEmpty()) device = r.header("Identity-Id");
        Member m = deviceMember.get(device);
        if (m == null || !m.tourist) { // a device without a tourist account gets a fresh member
            m = create(device);
        }
        m.tourist = false;
        m.email = email;
        m.password = hash(md5(pw));
        byEmail.put(email, m);
        emailCodes.remove(email);
        deviceMember.put(device, m);
        return refresh(m);
    }

    private Member passwordLogin(Req r) {
        String email = norm(r.s("email"));
        Member m = byEmail.get(email);
        if (m == null) throw new ApiError(10046, "This email is not registered");
        if (m.password == null || !m.password.equals(hash(md5(r.s("password"))))) {
            throw new ApiError(10046, "Incorrect email or password");
        }
        String device = r.s("identity_id");
        if (device.isEmpty()) device = r.header("Identity-Id");
        if (!device.isEmpty()) deviceMember.put(device, m);
        return refresh(m);
    }

    /**
     * An email's account: 410 for an unregistered email, except the own address of a sign-in that
     * waits for its email, which is answered as an account to make for that address.
     */
    private Object checkEmail(Req r) {
        String email = norm(r.s("email"));
        Member m = byEmail.get(email);
        if (m == null && signInEmails.contains(email)) {
            return o("email", email, "notice_email", email, "member_account", "", "account", "", "has_bind_provider", false);
        }
        if (m == null) throw new ApiError(410, "This email is not registered");
        boolean bound = byProvider.containsValue(m); // "account": the email already belongs to a sign-in
        return o("email", m.email, "notice_email", m.email, "member_account", m.email, "account", bound ? m.email : "",
            "has_bind_provider", bound);
    }

    private Object sendEmailCode(Req r) {
        String email = norm(r.s("email"));
        if (email.isEmpty()) throw new ApiError(10046, "Please enter your email");
        emailCodes.put(email, code());
        return a();
    }

    private Object forgetPassword(Req r) {
        String email = norm(r.s("email"));
        Member m = byEmail.get(email);
        if (m == null) throw new ApiError(10046, "This email is not registered");
        String code = r.s("code", "vercode");
        if (code.isEmpty() || !code.equals(emailCodes.get(email))) throw new ApiError(10046, "The verification code is wrong");
        String pw = r.s("password", "newPassword");
        String confirm = r.s("password_confirmation", "repeatPassword");
        if (pw.isEmpty() || (!confirm.isEmpty() && !confirm.equals(pw))) throw new ApiError(10046, "The passwords do not match");
        m.password = hash(md5(pw));
        emailCodes.remove(email);
        return a();
    }

    /** Ends the session: the token stops working and the device goes back to a tourist account. */
    private Object logout(Req r) {
        Member m = member(r);
        byToken.remove(m.token);
        m.token = newToken();
        byToken.put(m.token, m);
        deviceMember.entrySet().removeIf(e -> e.getValue() == m);
        return a();
    }

    private Object cancel(Req r) {
        Member m = byToken.get(r.s("member_token"));
        if (m == null) m = member(r);
        String code = r.s("code");
        if (!m.email.isEmpty() && (code.isEmpty() || !code.equals(emailCodes.get(m.email)))) {
            throw new ApiError(10046, "The verification code is wrong");
        }
        final Member gone = m;
        byToken.remove(m.token);
        byId.remove(m.id);
        byEmail.remove(m.email);
        byMobile.remove(m.mobile);
        byProvider.values().removeIf(x -> x == gone);
        deviceMember.values().removeIf(x -> x == gone);
        emailCodes.remove(m.email);
        b.chat.forget(m.id);
        return a();
    }

    /** Login after the web checkout: only for an account that was made on this same device. */
    private Object quickLogin(Req r) {
        Member m = byEmail.get(norm(r.s("email")));
        String device = r.s("identity_id");
        if (m == null || !device.equals(m.device)) throw new ApiError(10046, "No account for this email on this device");
        deviceMember.put(device, m);
        return memberBean(refresh(m));
    }

    /** Third-party sign-in: the sign-in stand-in's token arrives in "state". */
    private Object authCheck(Req r) {
        String provider = r.s("provider", "loginType");
        String openId = r.s("open_id", "openId");
        String token = r.s("state", "id_token");
        if (openId.isEmpty() || token.isEmpty()) throw new ApiError(10046, "Sign-in failed");
        Member m = byProvider.get(provider + ":" + openId);
        if (m == null || m.tourist) {
            pendingProviders.put(provider + ":" + openId, token);
            signInEmails.add(norm(r.s("username")));
            return o("is_bind", "1", "login_data", null);
        }
        String device = r.header("Identity-Id");
        if (!device.isEmpty()) deviceMember.put(device, m);
        return o("is_bind", "2", "login_data", loginData(refresh(m)));
    }

    /** Binds an email to a third-party sign-in (the state token names it), making or joining a member. */
    private Object authBindEmail(Req r) {
        String email = norm(r.s("email"));
        String pw = r.s("password");
        if (email.isEmpty() || pw.isEmpty()) throw new ApiError(10046, "Please enter email and password");
        String state = r.s("state");
        List<String> keys = new ArrayList<>();
        pendingProviders.forEach((k, v) -> {
            if (v.equals(state)) keys.add(k);
        });
        if (state.isEmpty() || keys.isEmpty()) throw new ApiError(10046, "Sign-in expired, please sign in again");
        Member m = byEmail.get(email);
        if (m != null && (m.password == null || !m.password.equals(hash(pw)))) {
            throw new ApiError(10046, "Incorrect email or password");
        }
        if (m == null) {
            m = create(r.header("Identity-Id"));
            m.tourist = false;
            m.email = email;
            m.password = hash(pw);
            byEmail.put(email, m);
        }
        for (String k : keys) {
            byProvider.put(k, m);
            pendingProviders.remove(k);
        }
        String device = r.header("Identity-Id");
        if (!device.isEmpty()) deviceMember.put(device, m);
        return loginData(refresh(m));
    }

    /** provider:open_id of sign-ins waiting for an email, by their state token. */
    private final Map<String, String> pendingProviders = new HashMap<>();
    /** The addresses of those sign-ins (the account's own email). */
    private final Set<String> signInEmails = new HashSet<>();

    private Object sendSms(Req r) {
        String mobile = r.s("mobile");
        if (!mobile.matches("\\+?[0-9]{5,15}")) throw new ApiError(10046, "Please enter a valid phone number");
        smsCodes.put(mobile, code());
        return a();
    }

    private void checkSms(Req r) {
        String mobile = r.s("mobile");
        String code = r.s("code");
        if (code.isEmpty() || !code.equals(smsCodes.get(mobile))) throw new ApiError(10046, "The verification code is wrong");
        smsCodes.remove(mobile);
    }

    private Object smsLogin(Req r) {
        checkSms(r);
        String mobile = r.s("mobile");
        Member m = byMobile.get(mobile);
        if (m == null) {
            m = create(r.s("identity_id"));
            m.tourist = false;
            m.mobile = mobile;
            byMobile.put(mobile, m);
        }
        deviceMember.put(r.s("identity_id"), m);
        return loginData(refresh(m));
    }

    private Object bindMobile(Req r) {
        Member m = member(r);
        checkSms(r);
        String mobile = r.s("mobile");
        Member other = byMobile.get(mobile);
        if (other != null && other != m) throw new ApiError(10046, "This phone number is already bound");
        byMobile.remove(m.mobile);
        m.mobile = mobile;
        byMobile.put(mobile, m);
        return a();
    }

    /** Rewarded activities: "3" (watched a rewarded ad) gives extra chats once a day. */
    private Object doActivity(Req r) {
        Member m = member(r);
        if (!r.s("activity_id").equals("3")) throw new ApiError(10046, "Unknown activity");
        if (m.adRewarded) throw new ApiError(10047, "Today's reward has already been used");
        m.adRewarded = true;
        m.basicLeft += AD_REWARD;
        return o("frees", m.basicLeft);
    }

    // ---------------------------------------------------------------- products and payment

    /** sku id, name, price, unit, subscription?, diamonds. */
    static final String[][] SKUS = {
        {"101", "Weekly", "6.99", "week", "1", "0"},
        {"102", "Monthly", "14.99", "month", "1", "0"},
        {"103", "Yearly", "59.99", "year", "1", "0"},
        {"104", "Lifetime", "99.99", "lifetime", "0", "0"},
        {"201", "100 Diamonds", "4.99", "", "0", "100"},
        {"202", "500 Diamonds", "19.99", "", "0", "500"}};

    /**
     * Offers sold only from the discount screens (the home feed's popup_discount_config, the
     * uninstall come-back offer in its release and test ids): the payment server knows them, the
     * plan lists do not show them.
     */
    static final String[][] OFFERS = {
        {"301", "Yearly (limited offer)", "29.99", "year", "1", "0"},
        {"6011230", "Yearly (come-back offer)", "29.99", "year", "1", "0"},
        {"6012350", "Yearly (come-back offer)", "29.99", "year", "1", "0"}};

    /** The one-time lifetime plan: a VIP plan that is no subscription. */
    static boolean lifetime(String[] s) {
        return s[3].equals("lifetime");
    }

    static String[] sku(String id) {
        for (String[] s : SKUS) if (s[0].equals(id)) return s;
        for (String[] s : OFFERS) if (s[0].equals(id)) return s;
        return null;
    }

    private Object skuList() {
        List<Object> l = new ArrayList<>();
        for (String[] s : SKUS) {
            if (!s[4].equals("1")) continue;
            l.add(o("automatically_subscribe", "1", "tag", s[3], "buy_url", b.baseUrl() + "web/index/buy?sku=" + s[0],
                "sku_id", s[0], "license_id", s[0], "name", s[1], "price", Float.parseFloat(s[2]), "virtual", s[2],
                "unit", s[3], "discount_ratio", 1, "unit_symbols", "$", "average_payment", s[2],
                "is_check", s[0].equals("103") ? 1 : 0, "promotional_labels", 0, "promotional_labels_text", "",
                "usage_scenarios", 0, "point_action", "sku_" + s[0], "isSelect", 0, "total_weeks", 52,
                "unit_week", "week", "averagePrice", s[2], "currency", "USD"));
        }
        return o("ab_report", "", "discount_end_time", 0, "sku_list", l);
    }

    private Object vipSkuInfo(String type) {
        List<Object> l = new ArrayList<>();
        for (String[] s : SKUS) {
            if (!s[4].equals("1") && !lifetime(s)) continue;
            // the app knows its lifetime plan (the festival offer) by licence "3"
            l.add(o("automatically_subscribe", s[4], "average_price", s[2], "buy_url", b.baseUrl() + "web/index/buy?sku=" + s[0],
                "discount_off", "", "license_id", lifetime(s) ? "3" : s[0], "name", s[1], "price", Float.parseFloat(s[2]), "sku_id", s[0],
                "tag_type", 0, "virtual", Float.parseFloat(s[2]), "permission_cycle", s[3], "desc", s[1] + " plan",
                "discount_off_tag", "", "day_unit", s[3], "use_platform", "android", "give_diamond_text", "",
                "months_number", s[3].equals("year") ? 12 : 1, "unit_symbols", "$", "discount_ratio", 1, "currency", "USD"));
        }
        return o("sku_list", l, "sku_desc", o("sku_top_desc", o("title", "Premium", "list",
            a("Unlimited chats", "Advanced models", "Image generation")), "sku_bottom_desc", a("Cancel anytime")),
            "ab_report", type);
    }

    private Object diamondSkus(Accounts.Member m) {
        List<Object> l = new ArrayList<>();
        for (String[] s : SKUS) {
            if (s[4].equals("1") || lifetime(s)) continue;
            l.add(o("automatically_subscribe", "0", "buy_url", b.baseUrl() + "web/index/buy?sku=" + s[0], "desc", s[1],
                "diamond_count", Integer.parseInt(s[5]), "discount_off_tag", "", "license_id", s[0], "name", s[1],
                "price", s[2], "sku_id", s[0], "tag_type", 0, "unit_symbols", "$", "virtual", s[2], "is_checked", 0,
                "select", 0, "currency", "USD"));
        }
        // the buy button's price: the pack that the list shows first, which the app has chosen
        String[] first = null;
        for (String[] s : SKUS) if (first == null && !s[4].equals("1") && !lifetime(s)) first = s;
        return o("sku_list", l, "total_diamond", m.diamonds, "price_desc", "$" + first[2]);
    }

    private Object firstOrder() {
        JsonObject colors = o("start_color", "#6A5AE0", "end_color", "#8E7CFF");
        return o("alert_enable", 0, "first_order_info", o("icon_url", b.img("first order"), "text", a(),
            "sku_desc", "", "sku_list", a(), "title_colors", colors, "text_title", a(), "text_icon", "",
            "mini_icon", "", "hot_bg", colors,
            "select_border_colors", o("select_color", "#6A5AE0", "unselect_color", "#CCCCCC"),
            "select_bg_colors", o("select_color", "#EEEAFF", "select_end_color", "#EEEAFF",
                "unselect_color", "#FFFFFF", "unselect_end_color", "#FFFFFF"),
            "button", o("bg_url", "", "content", "Continue", "button_tag", "", "bg_select_icon", null,
                "sku_tag_text_color", "#FFFFFF", "sku_tag_bg_start_color", "#6A5AE0", "sku_tag_bg_end_color", "#8E7CFF"),
            "enable", 0, "sku_page", o("bg_url", "", "content", "", "discount_end_time", 0, "countdown_style_color", "#000000"),
            "order_first_page", o("border_color", "#6A5AE0", "discountOff_icon", "", "search_icon_left", "",
                "search_icon_right", "")));
    }

    private Object orderInfo(Req r) {
        Member m = member(r);
        boolean vip = isVip(m);
        return o("diamond_count", String.valueOf(m.diamonds), "gpt_usage", vip ? "unlimited" : String.valueOf(m.basicLeft),
            "gpt_use_permission", vip ? "1" : "0", "license_id", vip ? Integer.parseInt(m.vipSku) : 0);
    }

    /** The payment host may get no token (it is sent only to BASE_URL): then the order's email names the member. */
    private Object createOrder(Req r) {
        Member m = memberOrNull(r);
        if (m == null) m = byEmail.get(norm(r.s("user_email")));
        if (m == null) throw new ApiError(10001, "Please log in first");
        String skuId = r.s("sku_id", "product_id", "good_id");
        String[] s = sku(skuId);
        if (s == null) throw new ApiError(10046, "Unknown product");
        Order order = new Order();
        order.orderNo = "ORD" + b.ids.incrementAndGet();
        order.memberId = m.id;
        order.skuId = skuId;
        orders.put(order.orderNo, order);
        boolean sub = s[4].equals("1");
        return o("currency", "USD", "order_type", sub ? 1 : 2, "amount", s[2], "order_no", order.orderNo,
            "channel_code", "googlepay", "redirect_url", "", "sku_id", skuId, "isSubscribe", sub, "is_subscribe", sub,
            "buyUrl", b.baseUrl() + "web/index/buy?sku=" + skuId, "licenseId", skuId, "license_id", skuId,
            "website_url", "", "order_info", order.orderNo);
    }

    /** Marks an order paid only for a purchase token that the store recorded for the same product. */
    private Object confirmOrder(Req r) {
        Member caller = memberOrNull(r);
        Order order = orders.get(r.s("order_no"));
        if (order == null || (caller != null && order.memberId != caller.id)) throw new ApiError(10046, "Order not found");
        Member m = byId.get(order.memberId);
        if (m == null) throw new ApiError(10046, "Order not found");
        String[] s = sku(order.skuId);
        if (!order.paid) {
            String token = null;
            for (String field : new String[] {"token", "purchaseToken", "googleOrderId", "googlePayClientOrderId"}) {
                String v = r.s(field);
                if (order.skuId.equals(storePurchases.get(v)) && !usedPurchases.contains(v)) token = v;
            }
            if (token == null) throw new ApiError(10046, "Payment not verified");
            usedPurchases.add(token);
            order.paid = true;
            if (s[4].equals("1") || lifetime(s)) {
                m.vipSku = s[0];
                m.vipUntil = lifetime(s) ? LocalDate.now().plusYears(100).toString()
                    : LocalDate.now().plusDays(s[3].equals("week") ? 7 : s[3].equals("month") ? 30 : 365).toString();
            } else {
                m.diamonds += Integer.parseInt(s[5]);
            }
        }
        return confirmation(order, s);
    }

    private Object orderResult(Req r) {
        Member caller = memberOrNull(r);
        Order order = orders.get(r.s("order_no"));
        if (order == null || (caller != null && order.memberId != caller.id) || !order.paid) {
            throw new ApiError(10046, "Payment not verified");
        }
        return confirmation(order, sku(order.skuId));
    }

    private JsonObject confirmation(Order order, String[] s) {
        return o("status", 1, "order_no", order.orderNo, "sku_name", s[1], "order_price", s[2],
            "is_subscribe", s[4].equals("1") ? 1 : 0, "currency_code", "USD", "sku_id", s[0]);
    }
}
