/*
 * Stand-in for the app's chat websocket (web_Sockert_URL): after the HTTP call has made the
 * message ids, the client sends one JSON frame naming the stream and this server streams the
 * reply in pieces, then the "[Txx-DONE]" frame. Also drawing results (chat_type 6), voice calls
 * (7/11), search results (10), stories (30), the stop frame (action 1) and ping/pong.
 */
package stubs.backend;

import static stubs.backend.Backend.GSON;
import static stubs.backend.Backend.o;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import stubs.backend.Accounts.Member;
import stubs.backend.Backend.ApiError;
import stubs.backend.Chat.Msg;

final class ChatSocket extends WebSocketServer {
    static final String DONE = "[Txx-DONE]";
    private static final long PIECE_DELAY_MS = 30;

    private final Backend b;
    private final CountDownLatch started = new CountDownLatch(1);
    private final ExecutorService jobs = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-stream");
        t.setDaemon(true);
        return t;
    });
    /** Streams that the client asked to stop, with the text it had so far. */
    private final Map<Integer, String> stops = new ConcurrentHashMap<>();

    ChatSocket(Backend b, InetSocketAddress address) {
        super(address);
        this.b = b;
        setReuseAddr(true);
        setDaemon(true);
    }

    void startAndWait() {
        start();
        try {
            if (!started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("websocket did not start");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    void shutdown() {
        jobs.shutdownNow();
        try {
            stop(500);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String desc = handshake.getResourceDescriptor();
        int q = desc.indexOf('?');
        String token = Backend.query(q < 0 ? "" : desc.substring(q + 1), true).getOrDefault("member_token", "");
        Member m;
        synchronized (b) {
            m = b.accounts.byToken(token);
        }
        if (m == null) {
            conn.close(4001, "Please log in first");
            return;
        }
        conn.setAttachment(m.id);
        // the connection is acknowledged: the app takes a frame that is no reply as "connected"
        // (the voice call leaves its connecting state on it)
        conn.send(GSON.toJson(o("msg", "connected")));
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {}

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) ex.printStackTrace();
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        if (message.equals("ping")) {
            conn.send("pong");
            return;
        }
        Integer memberId = conn.getAttachment();
        JsonObject j;
        try {
            j = JsonParser.parseString(message).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        if (memberId == null) return;
        int stream = num(j, "stream_id", "chat_req_id", "chatReqId");
        int type = num(j, "chat_type", "scene");
        if (num(j, "action") == 1) {
            stops.put(stream, str(j, "message"));
            return;
        }
        jobs.execute(() -> {
            try {
                switch (type) {
                    case 6 -> draw(conn, memberId, stream);
                    case 7, 11 -> call(conn, memberId, j, type);
                    case 10 -> search(conn, memberId, stream);
                    default -> streamText(conn, memberId, stream, type == 0 ? 1 : type);
                }
            } catch (RuntimeException e) { // the client went away
                if (!(e instanceof org.java_websocket.exceptions.WebsocketNotConnectedException)) e.printStackTrace();
            }
        });
    }

    private static int num(JsonObject j, String... names) {
        for (String n : names) {
            JsonElement e = j.get(n);
            if (e != null && e.isJsonPrimitive()) {
                try {
                    return (int) Double.parseDouble(e.getAsString());
                } catch (NumberFormatException ignored) {
                    return 0;
                }
            }
        }
        return 0;
    }

    private static String str(JsonObject j, String name) {
        JsonElement e = j.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static JsonObject doneFrame(int memberId, int stream, int type) {
        return o("user_id", String.valueOf(memberId), "message", DONE, "stream_id", stream, "chat_type", type);
    }

    /** Splits a text into pieces of a few words, keeping all of its characters. */
    static List<String> pieces(String text) {
        List<String> out = new ArrayList<>();
        StringBuilder cur = new StringBuilder();
        int words = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            cur.append(c);
            if (Character.isWhitespace(c) && ++words >= 3) {
                out.add(cur.toString());
                cur.setLength(0);
                words = 0;
            }
        }
        if (cur.length() > 0) out.add(cur.toString());
        return out;
    }

    /** Streams the reply of a chat, writing-template or story message. */
    private void streamText(WebSocket conn, int memberId, int stream, int type) {
        String text;
        List<String> more;
        Msg target;
        synchronized (b) {
            Msg x = b.chat.msgs.get(stream);
            if (x == null || x.memberId != memberId) {
                conn.send(GSON.toJson(o("user_id", String.valueOf(memberId), "message", "This message was not found.",
                    "stream_id", stream, "chat_type", type, "action", 1)));
                return;
            }
            if (x.send) {
                text = b.chat.replyText(x);
                more = x.boxType == 0 ? Model.followUps(x.content) : List.of();
                target = b.chat.msgs.get(x.partner);
            } else { // a story part streams itself
                text = x.content;
                more = List.of();
                target = x;
            }
        }
        StringBuilder sent = new StringBuilder();
        String stoppedWith = null;
        for (String piece : pieces(text)) {
            stoppedWith = stops.remove(stream);
            if (stoppedWith != null) break;
            conn.send(GSON.toJson(o("user_id", String.valueOf(memberId), "message", piece, "stream_id", stream,
                "chat_type", type, "action", 0)));
            sent.append(piece);
            pause(PIECE_DELAY_MS);
        }
        if (stoppedWith == null) stoppedWith = stops.remove(stream);
        synchronized (b) {
            if (target != null) {
                target.done = true;
                if (stoppedWith != null) {
                    target.content = stoppedWith.isEmpty() ? sent.toString() : stoppedWith;
                    target.interrupted = true;
                } else {
                    target.content = text;
                }
            }
        }
        JsonObject done = doneFrame(memberId, stream, type);
        done.add("more_question", GSON.toJsonTree(stoppedWith == null ? more : List.of()));
        conn.send(GSON.toJson(done));
    }

    /** Search results for a message (chat_type 10): links made from its key words. */
    private void search(WebSocket conn, int memberId, int stream) {
        List<Object> results = new ArrayList<>();
        synchronized (b) {
            Msg x = b.chat.msgs.get(stream);
            if (x != null && x.memberId == memberId) {
                Msg q = x.send ? x : b.chat.msgs.get(x.partner);
                for (String k : Model.keywords(q == null ? "" : q.content, 3)) {
                    results.add(o("title", k, "url", b.baseUrl() + "web/search?q=" + URLEncoder.encode(k, StandardCharsets.UTF_8),
                        "icon", b.img(k)));
                }
            }
        }
        JsonObject frame = o("user_id", String.valueOf(memberId), "message", "", "stream_id", stream, "chat_type", 10,
            "ai_search", o("content", results));
        conn.send(GSON.toJson(frame));
        conn.send(GSON.toJson(doneFrame(memberId, stream, 10)));
    }

    /** A drawing task's result (chat_type 6): the images as a JSON array in "message", then the done frame. */
    private void draw(WebSocket conn, int memberId, int stream) {
        pause(300); // the task is generating for a moment
        Media.Draw d;
        int balance;
        synchronized (b) {
            d = b.media.finishDraw(memberId, stream);
            Member m = b.accounts.byId(memberId);
            balance = m == null ? 0 : m.diamonds;
        }
        if (d == null) {
            conn.send(GSON.toJson(o("error", 1, "diamond_counts", balance, "error_msg", "Drawing not found", "message", DONE)));
            return;
        }
        conn.send(GSON.toJson(o("user_id", String.valueOf(memberId), "message", GSON.toJson(d.images), "stream_id", stream,
            "chat_type", 6, "image_width", d.width, "image_height", d.height)));
        conn.send(GSON.toJson(o("error", 0, "diamond_counts", balance, "error_msg", "", "message", DONE)));
    }

    /**
     * A voice call turn (chat_type 7, 11 for an assistant): the recording is answered in one frame whose
     * message is the URL of the spoken answer; a used-up quota answers error 2 (the app then offers a
     * subscription).
     */
    private void call(WebSocket conn, int memberId, JsonObject j, int type) {
        JsonObject frame;
        synchronized (b) {
            Member m = b.accounts.byId(memberId);
            String gpt = str(j, "gpt_type");
            String url = str(j, "file_url");
            try {
                if (m == null) throw new ApiError(10001, "Please log in first");
                b.accounts.useChat(m, gpt);
                String question = Media.transcript(url, 0, b.fileAt(url));
                String answer = Model.voiceReply(question);
                int room = b.chat.callTurn(m, num(j, "room_id"), gpt, question, answer, url);
                String speech = b.store("call_reply.wav", Media.speech(answer), "audio/wav");
                frame = o("identity_id", str(j, "identity_id"), "message", speech, "room_id", room,
                    "all_times", b.accounts.allTimes(m), "error", 0);
            } catch (ApiError e) {
                frame = o("identity_id", str(j, "identity_id"), "message", e.getMessage(), "room_id", num(j, "room_id"),
                    "all_times", m == null ? null : b.accounts.allTimes(m), "error", e.code == 10021 || e.code == 10047 ? 2 : e.code);
            }
        }
        conn.send(GSON.toJson(frame));
        conn.send(GSON.toJson(doneFrame(memberId, num(j, "stream_id"), type)));
    }
}
