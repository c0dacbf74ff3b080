/*
 * Stand-in for the feedback ("CBS") server of the feedback module, under the path prefix "cbs/"
 * with its own envelope (code 1 means success), and for the backend's in-app feedback route.
 * Feedback is kept in memory; an empty text is refused.
 */
package stubs.backend;

import static stubs.backend.Backend.o;

import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import stubs.backend.Backend.ApiError;
import stubs.backend.Backend.Part;
import stubs.backend.Backend.Req;

final class Feedback {
    /** The key of the app's CbsHeaderInterceptor signature. */
    private static final String SIGN_KEY = "YOUR_CBS_SIGN_KEY";

    private final Backend b;
    final List<JsonObject> received = new ArrayList<>();

    Feedback(Backend b) {
        this.b = b;
        b.cbs(this::upload, "api/upload");
        b.cbs(this::submit, "api/feedback");
        b.route(this::userBack, "/v1/chat_gpt/user_back");
    }

    /** An image, video or log file of a feedback: stored and served back. */
    private Object upload(Req r) {
        Part p = r.file();
        if (p == null || p.data.length == 0) throw new ApiError(0, "No file uploaded");
        return o("location", b.store(p.filename, p.data, p.type));
    }

    /** The form of a feedback; when it carries "sign", the signature must match its fields. */
    private Object submit(Req r) {
        String sign = r.s("sign");
        if (!sign.isEmpty()) {
            Map<String, String> sorted = new TreeMap<>();
            r.p.entrySet().forEach(e -> {
                if (!e.getKey().equals("sign")) sorted.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            });
            StringBuilder s = new StringBuilder();
            sorted.forEach((k, v) -> s.append(k).append('=').append(v).append('&'));
            s.append("key=").append(SIGN_KEY);
            if (!md5(s.toString()).equalsIgnoreCase(sign)) throw new ApiError(0, "Signature mismatch");
        }
        String text = r.s("content", "feedback_content", "describe", "desc").trim();
        if (text.isEmpty()) throw new ApiError(0, "Please describe the problem");
        JsonObject f = o("id", b.ids.incrementAndGet(), "content", text, "email", r.s("email", "contact"),
            "type", r.s("problem_type", "type"), "images", r.s("images", "imgs"), "logs", r.s("logs", "log"),
            "account", r.s("account"), "model", r.s("model"), "pid", r.s("pid"), "app_name", r.s("app_name", "appName"));
        received.add(f);
        return o("id", f.get("id"));
    }

    private Object userBack(Req r) {
        b.accounts.member(r);
        String text = r.s("feedback_context").trim();
        if (text.isEmpty()) throw new ApiError(10046, "Please describe the problem");
        JsonObject f = o("id", b.ids.incrementAndGet(), "content", text, "email", r.s("feedback_email"), "images", r.s("file_url"));
        received.add(f);
        return o("id", f.get("id"));
    }

    private static String md5(String s) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) out.append(String.format("%02X", x));
            return out.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
