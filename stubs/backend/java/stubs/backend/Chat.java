/*
 * Stand-in for the app's backend chat service: rooms, messages and their history per member,
 * collections, writing templates ("box" chats) and stories. Replies come from the Model stand-in
 * and are streamed by ChatSocket after the HTTP call has made the message ids.
 */
package stubs.backend;

import static stubs.backend.Backend.a;
import static stubs.backend.Backend.o;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubs.backend.Accounts.Member;
import stubs.backend.Backend.ApiError;
import stubs.backend.Backend.Req;

final class Chat {
    /** One message: a question ("send") or its reply. */
    static final class Msg {
        int id;
        int memberId;
        int roomId;
        boolean send;
        int partner;
        String content = "";
        long createAt;
        int collected;
        String gptType = "35";
        String fileUrl = "";
        int length;
        int urlId;
        String picUrl;
        boolean done;
        boolean interrupted;
        int boxType; // 0: chat; otherwise the writing template
        JsonArray form; // the writing template's fields
        String note = ""; // what the reply also knows (a picture's description)
        boolean voice;
    }

    static final class Room {
        int id;
        int memberId;
        String gptType = "35";
        int assistantId;
        int roleId;
        int aiSearch;
        int msgType = 1;
        long updated;
        final List<Msg> msgs = new ArrayList<>();
    }

    static final class Novel {
        int id;
        int memberId;
        String title;
        String idea;
        String type;
        String wordCount;
        String perspective;
        String outline;
        String setting;
        long updated;
        final List<Msg> parts = new ArrayList<>();
    }

    /** Writing templates: id, name, parent (box type); none takes an id that the app keeps for a form of its own (CreateBoxDescList). */
    private static final Object[][] BOXES = {
        {14, "Email", 1}, {12, "Essay", 1}, {13, "Social post", 1}, {21, "Poem", 2}, {22, "Song lyrics", 2}, {46, "Story", 2}};
    private static final String[][] BOX_TYPES = {{"1", "Writing"}, {"2", "Creative"}};

    private final Backend b;
    final Map<Integer, Msg> msgs = new HashMap<>();
    private final Map<Integer, Room> rooms = new LinkedHashMap<>();
    private final Map<Integer, Novel> novels = new LinkedHashMap<>();

    Chat(Backend b) {
        this.b = b;
        b.route(r -> chat(r, false), "/v6/chat_gpt/chat", "/v5/chat_gpt/chat", "/v1/chat_gpt/chat_vision");
        b.route(r -> ((JsonObject) chat(r, false)).get("data"), "api/chat_gpt/chat");
        b.route(r -> chat(r, true), "/v5/chat_gpt/chat_alibaba_voice", "/v5/chat_gpt/chat_alibaba_voice_vision");
        b.route(this::streamText, "/v1/chat_gpt/get_stream_chat", "/v1/chat_gpt/get_box_stream_chat");
        b.route(r -> o("room_id", newRoom(b.accounts.member(r), "35", 0, 0).id), "/v4/chat_gpt/add_room");
        b.route(this::delRoom, "/v4/chat_gpt/del_room");
        b.route(this::roomList, "/v5/chat_gpt/get_room_list");
        b.route(this::updateRoom, "/v4/chat_gpt/update_room");
        b.route(this::chatList, "/v5/chat_gpt/chat_list");
        b.route(this::endSingle, "/v4/chat_gpt/end_single_chat", "/api/chat_gpt/end_box_single_chat");
        b.route(this::endAssistantChat, "/api/chat_gpt/end_chat");
        b.route(this::endBoxChat, "/api/chat_gpt/end_box_chat");
        b.route(this::collect, "/api/chat_gpt/chat_change_collection", "/api/chat_gpt/chat_box_change_collection");
        b.route(r -> collectList(r, 0), "v4/chat_gpt/chat_collect_list");
        b.route(r -> collectList(r, Math.max(1, r.i("box_self_type"))), "v4/chat_gpt/chat_box_collect_list");
        b.route(r -> o("rewrite_message", rewrite(r.s("keyword"))), "/v1/chat_gpt/rewrite_chat");
        b.route(r -> firstChat(), "api/chat_gpt/first_chat");
        b.route(r -> o("language_key", "local", "access_token", "local-" + b.accounts.member(r).id, "voice", "default"),
            "/v1/chat_gpt/get_voice_key");
        b.route(this::uploadSite, "/v2/chat_gpt/upload_site_url");
        b.route(r -> boxClasses(b.accounts.member(r)), "/v2/chat_gpt/get_box_class", "/v2/chat_gpt/get_box_collection_count");
        b.route(this::boxPrelist, "/v2/chat_gpt/get_box_prelist");
        b.route(this::sendBox, "/v2/chat_gpt/send_box_chat");
        b.route(this::boxList, "v4/chat_gpt/box_list");
        b.route(this::createNovel, "/v2/novel/create");
        b.route(this::novelHistory, "/v2/novel/history");
        b.route(this::novelDetail, "/v2/novel/detail");
        b.route(r -> o("base_info", o("title", novel(r).title)), "/v2/novel/base-info");
        b.route(r -> {
            novels.remove(novel(r).id);
            return a();
        }, "/v2/novel/delete");
        b.route(this::continueNovel, "/v2/novel/continue");
    }

    /** Drops all chat data of a member whose account was cancelled. */
    void forget(int memberId) {
        rooms.values().removeIf(x -> x.memberId == memberId);
        msgs.values().removeIf(x -> x.memberId == memberId);
        novels.values().removeIf(x -> x.memberId == memberId);
    }

    private Room newRoom(Member m, String gptType, int assistantId, int roleId) {
        Room room = new Room();
        room.id = b.ids.incrementAndGet();
        room.memberId = m.id;
        room.gptType = gptType.isEmpty() ? "35" : gptType;
        room.assistantId = assistantId;
        room.roleId = roleId;
        room.updated = b.now();
        rooms.put(room.id, room);
        return room;
    }

    private Room room(Member m, int id) {
        Room room = rooms.get(id);
        if (room == null || room.memberId != m.id) throw new ApiError(10046, "Chat not found");
        return room;
    }

    private Msg msg(Member m, int id) {
        Msg x = msgs.get(id);
        if (x == null || x.memberId != m.id) throw new ApiError(10046, "Message not found");
        return x;
    }

    /** Makes the question and its (still empty) reply; the reply text is streamed afterwards. */
    private Msg[] pair(Member m, int roomId, String question, String gptType, int boxType) {
        Msg q = new Msg(), rep = new Msg();
        q.id = b.ids.incrementAndGet();
        rep.id = b.ids.incrementAndGet();
        for (Msg x : new Msg[] {q, rep}) {
            x.memberId = m.id;
            x.roomId = roomId;
            x.createAt = b.now();
            x.gptType = gptType.isEmpty() ? "35" : gptType;
            x.boxType = boxType;
            msgs.put(x.id, x);
        }
        q.send = true;
        q.done = true;
        q.content = question;
        q.partner = rep.id;
        rep.partner = q.id;
        return new Msg[] {q, rep};
    }

    private Object chat(Req r, boolean voice) {
        Member m = b.accounts.member(r);
        String gpt = r.s("gpt_type");
        int urlId = r.i("url_id");
        String question = r.s("keyword", "content");
        Backend.Stored audio = null;
        if (voice) {
            audio = b.fileAt(r.s("url", "audioUrl", "voiceUrl"));
            question = Media.transcript(r.s("url", "audioUrl", "voiceUrl"), r.i("length", "voiceDuration"), audio);
        }
        if (question.isBlank() && urlId == 0) throw new ApiError(10062, "Please enter your question");
        String picUrl = null;
        boolean picture = false;
        if (urlId != 0) {
            Media.Image img = b.media.image(m, urlId);
            picture = img.type.startsWith("image/");
            if (picture) picUrl = img.url;
            if (question.isBlank()) question = picture ? "Describe this picture." : "Summarize this file.";
        }
        Room room = r.i("room_id") == 0 ? null : rooms.get(r.i("room_id"));
        if (room != null && room.memberId != m.id) throw new ApiError(10046, "Chat not found");
        b.accounts.useChat(m, gpt);
        if (room == null) room = newRoom(m, gpt, r.i("assistant_id"), r.i("role_id"));
        room.gptType = gpt.isEmpty() ? room.gptType : gpt;
        room.aiSearch = r.i("ai_search");
        room.updated = b.now();
        if (voice) room.msgType = 2;
        Msg[] p = pair(m, room.id, question, gpt, 0);
        p[0].urlId = urlId;
        p[0].picUrl = picUrl;
        if (urlId != 0) p[0].note = "About the " + (picture ? "picture" : "file") + ": " + b.media.describe(b.media.image(m, urlId)) + ".";
        if (voice) {
            p[0].fileUrl = r.s("url", "audioUrl", "voiceUrl");
            p[0].length = r.i("length", "voiceDuration");
            p[0].voice = true;
        }
        room.msgs.add(p[0]);
        room.msgs.add(p[1]);
        JsonArray data = a(o("id", p[0].id, "content", question, "role", "send"), o("id", p[1].id, "content", "", "role", "reply"));
        return o("data", data, "times", b.accounts.times(m, gpt), "all_times", b.accounts.allTimes(m),
            "room_id", room.id, "url", picUrl, "id", urlId == 0 ? null : urlId);
    }

    /** Saves one turn of a voice call in its room (made on the first turn); returns the room id. */
    int callTurn(Member m, int roomId, String gptType, String question, String answer, String fileUrl) {
        Room room = roomId == 0 ? null : rooms.get(roomId);
        if (room == null || room.memberId != m.id) room = newRoom(m, gptType, 0, 0);
        room.msgType = 3;
        room.updated = b.now();
        Msg[] p = pair(m, room.id, question, gptType, 0);
        p[0].fileUrl = fileUrl;
        p[1].content = answer;
        p[1].done = true;
        room.msgs.add(p[0]);
        room.msgs.add(p[1]);
        return room.id;
    }

    /** The reply of a question, written now if it was not streamed yet. */
    String replyText(Msg q) {
        Msg rep = msgs.get(q.partner);
        if (rep != null && !rep.done) {
            rep.content = q.boxType != 0 ? boxDraft(q) : q.voice ? Model.voiceReply(q.content)
                : Model.answer(q.content, q.gptType) + (q.note.isEmpty() ? "" : "\n\n" + q.note);
        }
        return rep == null ? "" : rep.content;
    }

    private String boxDraft(Msg q) {
        List<String[]> fields = new ArrayList<>();
        if (q.form != null) {
            for (JsonElement e : q.form) {
                JsonObject f = e.getAsJsonObject();
                fields.add(new String[] {str(f, "title"), str(f, "content")});
            }
        }
        return Model.draft(boxName(q.boxType), fields);
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The HTTP fetch of a whole stream. */
    private Object streamText(Req r) {
        Member m = b.accounts.member(r);
        Msg q = msg(m, r.i("stream_id", "chatReqId"));
        if (!q.send) q = msgs.get(q.partner);
        String text = replyText(q);
        Msg rep = msgs.get(q.partner);
        rep.done = true;
        return o("user_id", String.valueOf(m.id), "message", text, "stream_id", q.id, "chat_type", r.i("chat_type") == 0 ? 1 : r.i("chat_type"),
            "more_question", Model.followUps(q.content));
    }

    private Object delRoom(Req r) {
        Member m = b.accounts.member(r);
        Room room = room(m, r.i("room_id"));
        rooms.remove(room.id);
        room.msgs.forEach(x -> msgs.remove(x.id));
        return a();
    }

    private Object roomList(Req r) {
        Member m = b.accounts.member(r);
        List<Room> mine = new ArrayList<>();
        for (Room room : rooms.values()) if (room.memberId == m.id && !room.msgs.isEmpty()) mine.add(room);
        mine.sort(Comparator.comparingLong((Room x) -> x.updated).thenComparingInt(x -> x.id).reversed());
        int page = Math.max(1, r.i("page")), per = 20;
        List<Object> data = new ArrayList<>();
        for (int i = (page - 1) * per; i < Math.min(mine.size(), page * per); i++) {
            Room room = mine.get(i);
            Msg first = room.msgs.get(0), last = room.msgs.get(room.msgs.size() - 1);
            data.add(o("desc", snippet(last.content), "is_chatting", 0, "member_id", m.id, "msg_type", room.msgType,
                "name", snippet(first.content), "room_id", room.id, "updated_at", room.updated, "gpt_type", room.gptType,
                "ai_search", room.aiSearch, "msg_type_key", room.roleId));
        }
        return page(data, page, per, mine.size());
    }

    static JsonObject page(List<Object> data, int page, int per, int total) {
        return o("data", data, "current_page", page, "last_page", Math.max(1, (total + per - 1) / per),
            "per_page", per, "total", total);
    }

    private static String snippet(String s) {
        String t = s == null ? "" : s.replaceAll("\\s+", " ").trim();
        return t.length() > 40 ? t.substring(0, 40) + "..." : t;
    }

    private Object updateRoom(Req r) {
        Member m = b.accounts.member(r);
        Room room = room(m, r.i("id"));
        room.aiSearch = r.i("ai_search");
        if (r.i("assistant_id") != 0) room.assistantId = r.i("assistant_id");
        return a();
    }

    JsonObject record(Msg x) {
        Msg q = x.send ? x : msgs.get(x.partner);
        JsonObject pic = x.picUrl == null ? null : o("url", x.picUrl, "id", x.urlId, "image_width", 1, "image_height", 1, "status", 1);
        return o("id", x.id, "send_id", x.send ? "1" : String.valueOf(x.partner), "reply_id", x.send ? String.valueOf(x.partner) : String.valueOf(x.id),
            "collection_type", x.collected, "content", x.content, "create_at", x.createAt, "reasoning_content", "",
            "reasoning_time", 0, "file_url", x.fileUrl, "web_file_id", 0, "web_file_url", "", "length", x.length,
            "pic_url", pic == null ? null : a(pic), "is_user_interrupted", x.interrupted ? 1 : 0, "res_type", null,
            "user_input_params", q != null && q.form != null ? o("data", q.form, "responseContent", x.send ? "" : x.content) : null);
    }

    /** The newest messages of a room, oldest first; "start" counts from 1 back from the newest. */
    private Object chatList(Req r) {
        Member m = b.accounts.member(r);
        int id = r.i("id", "roomId");
        Room room = id == 0 ? null : rooms.get(id);
        if (room != null && room.memberId != m.id) throw new ApiError(10046, "Chat not found");
        List<Msg> all = room == null ? List.of() : room.msgs;
        int offset = Math.max(0, r.i("start", "page") - 1), length = r.i("length", "pageSize");
        if (length <= 0) length = 20;
        int end = Math.max(0, all.size() - offset), from = Math.max(0, end - length);
        List<Object> data = new ArrayList<>();
        for (Msg x : all.subList(from, end)) data.add(record(x));
        return o("data", data, "room_id", room == null ? 0 : room.id, "start", offset, "total", all.size(),
            "roomRow", room == null ? null : o("ai_search", room.aiSearch));
    }

    /** Deletes one question with its reply (either id). */
    private Object endSingle(Req r) {
        Member m = b.accounts.member(r);
        Msg x = msg(m, r.i("id"));
        Msg other = msgs.get(x.partner);
        for (Msg y : new Msg[] {x, other}) {
            if (y == null) continue;
            msgs.remove(y.id);
            Room room = rooms.get(y.roomId);
            if (room != null) room.msgs.remove(y);
        }
        return a();
    }

    /** Clears the chats with an assistant. */
    private Object endAssistantChat(Req r) {
        Member m = b.accounts.member(r);
        int assistant = r.i("character_id");
        for (Room room : new ArrayList<>(rooms.values())) {
            if (room.memberId == m.id && room.assistantId == assistant) {
                rooms.remove(room.id);
                room.msgs.forEach(x -> msgs.remove(x.id));
            }
        }
        return a();
    }

    private Object endBoxChat(Req r) {
        Member m = b.accounts.member(r);
        int type = r.i("box_self_type");
        msgs.values().removeIf(x -> x.memberId == m.id && x.boxType != 0 && (type == 0 || x.boxType == type));
        return a();
    }

    /** Marks a question/reply pair ("sendId,replyId") as collected or not. */
    private Object collect(Req r) {
        Member m = b.accounts.member(r);
        int value = r.i("collection") == 0 ? 0 : 1;
        for (String id : r.s("id").split(",")) {
            if (id.isBlank()) continue;
            Msg x = msg(m, Integer.parseInt(id.trim()));
            x.collected = value;
            Msg other = msgs.get(x.partner);
            if (other != null) other.collected = value;
        }
        return a();
    }

    /**
     * Collected pairs, newest first, each as question then reply. The app pages by records, two a
     * pair: "start" is the 1-based record to begin at, "length" the records wanted and "total"
     * counts records.
     */
    private Object collectList(Req r, int boxType) {
        Member m = b.accounts.member(r);
        List<Msg> qs = new ArrayList<>();
        for (Msg x : msgs.values()) {
            if (x.memberId == m.id && x.send && x.collected == 1 && (boxType == 0 ? x.boxType == 0 : x.boxType == boxType)) qs.add(x);
        }
        qs.sort(Comparator.comparingInt((Msg x) -> x.id).reversed());
        int start = Math.max(0, r.i("start") - 1) / 2, length = Math.max(1, (r.i("length") <= 0 ? 6 : r.i("length")) / 2);
        List<Object> data = new ArrayList<>();
        for (int i = start; i < Math.min(qs.size(), start + length); i++) {
            data.add(record(qs.get(i)));
            Msg rep = msgs.get(qs.get(i).partner);
            if (rep != null) data.add(record(rep));
        }
        return o("data", data, "total", qs.size() * 2);
    }

    private static String rewrite(String text) {
        String t = text.trim().replaceAll("\\s+", " ");
        if (t.isEmpty()) throw new ApiError(10062, "Please enter some text");
        t = Character.toUpperCase(t.charAt(0)) + t.substring(1);
        if (!t.matches(".*[.!?]$")) t += t.toLowerCase().matches("^(how|what|why|when|where|who|which|can|is|are|do|does).*") ? "?" : ".";
        return "Could you help me with this: " + t;
    }

    private Object firstChat() {
        String[][] q = {{"Explain a topic simply", "用简单的话解释一个话题"}, {"Plan my day", "规划我的一天"},
            {"Write a short email", "写一封简短的邮件"}, {"Solve a math problem", "解一道数学题"}};
        List<Object> l = new ArrayList<>();
        for (int i = 0; i < q.length; i++) {
            l.add(o("id", i + 1, "type_cn", q[i][1], "type_en", q[i][0], "describe_cn", q[i][1], "describe_en", q[i][0]));
        }
        return l;
    }

    /** A web page link handed in for a chat: known by its address only (nothing is fetched). */
    private Object uploadSite(Req r) {
        b.accounts.member(r);
        String url = r.s("url").trim();
        java.net.URI u;
        try {
            u = java.net.URI.create(url);
        } catch (IllegalArgumentException e) {
            throw new ApiError(10046, "Please enter a valid link");
        }
        if (u.getHost() == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            throw new ApiError(10046, "Please enter a valid link");
        }
        String path = u.getPath() == null ? "" : u.getPath().replaceAll("[/_-]+", " ").trim();
        return o("file_id", b.ids.incrementAndGet(), "info", o("cover_img", b.img(u.getHost()),
            "description", "Page at " + u.getHost() + (path.isEmpty() ? "" : " about " + path), "is_base_download", 1,
            "is_detail_download", 0, "title", path.isEmpty() ? u.getHost() : path, "url", url, "support_type", a()));
    }

    // ---------------------------------------------------------------- writing templates

    private static String boxName(int type) {
        for (Object[] x : BOXES) if ((int) x[0] == type) return (String) x[1];
        return "Text";
    }

    private Object boxClasses(Member m) {
        List<Object> out = new ArrayList<>();
        for (String[] t : BOX_TYPES) {
            List<Object> items = new ArrayList<>();
            for (Object[] x : BOXES) {
                if (!String.valueOf(x[2]).equals(t[0])) continue;
                int id = (int) x[0];
                long n = msgs.values().stream().filter(y -> y.memberId == m.id && y.send && y.boxType == id && y.collected == 1).count();
                // "num" counts records, two a collected pair, as the app halves it
                items.add(o("id", id, "type_name", x[1], "parent_id", x[2], "box_self_type", id, "num", 2 * n,
                    "intro", "Write a " + ((String) x[1]).toLowerCase() + " from a few details", "icon_src", b.img((String) x[1]),
                    "icon_src_v2", b.img((String) x[1]), "match_colors", a(o("color", "#6A5AE0", "alpha", 1.0)),
                    "special_text_status", 0));
            }
            out.add(o("box_type", Integer.parseInt(t[0]), "box_self_type", items, "type_name", t[1], "icon_src", b.img(t[1])));
        }
        return out;
    }

    private Object boxPrelist(Req r) {
        int type = r.i("chat_type");
        String name = boxName(type);
        List<Object> desc = List.of(
            o("title", "Topic", "type", 1, "placeholder", "What should the " + name.toLowerCase() + " be about?", "limit", 500,
                "button_desc", "Say in a few words what the text is about", "box_type", "topic", "content", "", "output_language", "", "selected", 0, "status", 1, "published", 1),
            o("title", "Tone", "type", 3, "data", a("Friendly", "Formal", "Persuasive"), "box_type", "tone", "selected", 0,
                "content", "", "output_language", "", "status", 1),
            o("title", "Length", "type", 3, "data", a("Short", "Medium", "Long"), "box_type", "length", "selected", 0,
                "content", "", "output_language", "", "status", 1),
            o("title", "Generate", "type", 10, "button_text", "Generate", "button_desc", "", "box_type", "generate",
                "content", "", "output_language", "", "selected", 0, "status", 1));
        return o("list", o("output_language", "en", "output_language_code_name", "English", "desc", desc,
            "advance", a(), "advance_title", ""));
    }

    private Object sendBox(Req r) {
        Member m = b.accounts.member(r);
        // chat_type is "firstType,boxType" (a form) or the box type alone (a field's outline)
        String chatType = r.s("chat_type").trim();
        int type;
        try {
            type = Integer.parseInt(chatType.substring(chatType.lastIndexOf(',') + 1).trim());
        } catch (NumberFormatException e) {
            type = 0;
        }
        JsonArray form = r.arr("data");
        StringBuilder question = new StringBuilder();
        for (JsonElement e : form) {
            JsonObject f = e.getAsJsonObject();
            if (!str(f, "content").isBlank()) question.append(str(f, "title")).append(": ").append(str(f, "content")).append('\n');
        }
        if (question.length() == 0) throw new ApiError(10062, "Please fill in the form");
        String gpt = r.s("gpt_type");
        b.accounts.useChat(m, gpt);
        Msg[] p = pair(m, 0, question.toString().trim(), gpt, type == 0 ? 14 : type);
        p[0].form = form;
        return o("data", a(o("id", p[0].id, "content", p[0].content, "role", "send"), o("id", p[1].id, "content", "", "role", "reply")),
            "times", b.accounts.times(m, gpt), "all_times", b.accounts.allTimes(m), "room_id", 0, "url", null, "id", null);
    }

    private Object boxList(Req r) {
        Member m = b.accounts.member(r);
        int type = r.i("box_self_type");
        List<Msg> all = new ArrayList<>();
        for (Msg x : msgs.values()) if (x.memberId == m.id && x.boxType != 0 && (type == 0 || x.boxType == type)) all.add(x);
        all.sort(Comparator.comparingInt(x -> x.id));
        // "start" counts from the newest record, 1-based (the app sends the records it shows, plus one)
        int start = Math.max(0, r.i("start") - 1), length = r.i("length") <= 0 ? 20 : r.i("length");
        int end = Math.max(0, all.size() - start), from = Math.max(0, end - length);
        List<Object> data = new ArrayList<>();
        for (Msg x : all.subList(from, end)) data.add(record(x));
        return o("data", data, "room_id", 0, "total", all.size());
    }

    // ---------------------------------------------------------------- stories

    private Novel novel(Req r) {
        Member m = b.accounts.member(r);
        Novel n = novels.get(r.i("novel_id"));
        if (n == null || n.memberId != m.id) throw new ApiError(10046, "Story not found");
        return n;
    }

    private Msg newPart(Member m, Novel n) {
        Msg part = new Msg();
        part.id = b.ids.incrementAndGet();
        part.memberId = m.id;
        part.roomId = n.id;
        part.createAt = b.now();
        part.content = Model.story(n.idea, n.type, n.perspective, n.setting, n.outline, n.parts.size() + 1);
        n.parts.add(part);
        n.updated = b.now();
        msgs.put(part.id, part);
        return part;
    }

    private Object createNovel(Req r) {
        Member m = b.accounts.member(r);
        String idea = r.s("content");
        if (idea.isBlank()) throw new ApiError(10062, "Please describe your story idea");
        b.accounts.useChat(m, "35");
        Novel n = new Novel();
        n.id = b.ids.incrementAndGet();
        n.memberId = m.id;
        n.idea = idea;
        n.title = Model.title(idea);
        n.type = r.s("novel_type");
        n.wordCount = r.s("word_count");
        n.perspective = r.s("character_perspective");
        n.outline = r.s("novel_outline");
        n.setting = r.s("novel_setting");
        novels.put(n.id, n);
        return o("novel_detail_id", newPart(m, n).id, "novel_id", n.id);
    }

    private Object continueNovel(Req r) {
        Novel n = novel(r);
        Member m = b.accounts.member(r);
        b.accounts.useChat(m, "35");
        return o("novel_detail_id", newPart(m, n).id, "novel_id", n.id);
    }

    private Object novelHistory(Req r) {
        Member m = b.accounts.member(r);
        List<Novel> mine = new ArrayList<>();
        for (Novel n : novels.values()) if (n.memberId == m.id) mine.add(n);
        mine.sort(Comparator.comparingLong((Novel n) -> n.updated).thenComparingInt(n -> n.id).reversed());
        int page = Math.max(1, r.i("page")), per = r.i("page_size") <= 0 ? 10 : r.i("page_size");
        List<Object> data = new ArrayList<>();
        for (int i = (page - 1) * per; i < Math.min(mine.size(), page * per); i++) {
            Novel n = mine.get(i);
            data.add(o("id", n.id, "title", n.title, "description", snippet(n.idea), "update_at", n.updated,
                "novel_type", n.type, "word_count", n.wordCount));
        }
        return page(data, page, per, mine.size());
    }

    /** The parts of a story, newest first: the newest (last_id 0) or those before last_id, page_size at a time. */
    private Object novelDetail(Req r) {
        Novel n = novel(r);
        int last = r.i("last_id"), size = r.i("page_size") <= 0 ? 10 : r.i("page_size");
        List<Object> list = new ArrayList<>();
        boolean running = false;
        for (int i = n.parts.size() - 1; i >= 0; i--) {
            Msg part = n.parts.get(i);
            if (!part.done) running = true;
            if ((last == 0 || part.id < last) && list.size() < size) list.add(o("id", part.id, "content", part.done ? part.content : ""));
        }
        return o("total", n.parts.size(), "is_running", running ? 1 : 0, "list", list);
    }
}
