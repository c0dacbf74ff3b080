/*
 * Stand-in for the app's backend media services: uploads (chat images, OSS-style posts and puts,
 * voice notes), OCR, drawing and photo-style tasks, video tasks, the video catalogue and its
 * collections. Generated results are plain stand-ins computed from the request: a solid-colour PNG
 * whose colour comes from the prompt, and a short MP4 file without tracks, served by this server.
 */
package stubs.backend;

import static stubs.backend.Backend.a;
import static stubs.backend.Backend.o;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import stubs.backend.Accounts.Member;
import stubs.backend.Backend.ApiError;
import stubs.backend.Backend.Part;
import stubs.backend.Backend.Req;
import stubs.backend.Backend.Stored;

final class Media {
    static final class Image {
        int id;
        int memberId;
        String url;
        String type;
        int width;
        int height;
        int size;
        int pixel = -1;
    }

    /** A drawing or photo-style task, answered over the websocket (chat_type 6) or done after two listings. */
    static final class Draw {
        int id;
        int replyId;
        int memberId;
        int kind; // 1 text drawing, 2 photo style
        String prompt;
        JsonObject input;
        long createAt;
        boolean done;
        int polls;
        int width = 512;
        int height = 512;
        final List<JsonObject> images = new ArrayList<>();
    }

    /** A video task; it is generating until it has been looked at twice. */
    static final class Video {
        int id;
        int answerId;
        int memberId;
        String kind;
        int videoId;
        String prompt = "";
        String quality = "720p";
        int duration = 5;
        List<Integer> imageIds = new ArrayList<>();
        int polls;
        boolean reported;
        long createAt;
        String url = "";
        String thumb = "";

        boolean done() {
            return polls >= 2;
        }
    }

    /** Video templates: video id, class id, title, number of people (photos) in it. */
    private static final Object[][] MATERIALS = {
        {501, 1, "Dance", 1}, {502, 1, "Hug", 2}, {503, 2, "Superhero", 1}, {504, 2, "Old photo", 1}};
    private static final Object[][] CLASSES = {{1, "Popular"}, {2, "Fun"}};
    private static final int TEMPLATE_POINTS = 50;

    private final Backend b;
    private final Map<Integer, Image> images = new LinkedHashMap<>();
    private final Map<Integer, Draw> draws = new LinkedHashMap<>();
    private final Map<Integer, Video> videos = new LinkedHashMap<>();
    private final Map<Integer, Set<Integer>> collected = new LinkedHashMap<>();
    private final Map<Integer, Map<Integer, Integer>> used = new LinkedHashMap<>();

    Media(Backend b) {
        this.b = b;
        b.route(this::uploadV2, "/v2/chat_gpt/upload_image");
        b.route(r -> o("url", upload(b.accounts.member(r), r).url), "/v1/chat_gpt/upload_image");
        b.route(this::uploadPolicy, "/v1/chat_gpt/get_upload_policy");
        b.route(r -> {
            Image img = upload(b.accounts.member(r), r);
            return o("url", img.url, "file_id", img.id);
        }, "/oss/post");
        b.route(this::recognize, "/v1/ocr/recognize-question");
        b.route(r -> o("words_result", a(o("words", describe(image(b.accounts.member(r), r.i("url_id")))))),
            "/v1/chat_gpt/image_to_text");
        b.route(this::allImages, "/v1/media/get_all_images");
        b.route(this::drawList, "/v1/chat_draw/get_draw_list");
        b.route(r -> drawPreInfo(r.i("style_id")), "/v2/chat_draw/get_drawpre_info");
        b.route(this::createDraw, "/v2/chat_draw/create_draw");
        b.route(r -> {
            Member m = b.accounts.member(r);
            draws.values().removeIf(d -> d.memberId == m.id);
            return a();
        }, "/v1/chat_draw/del_all_draw");
        b.route(r -> drawCase(), "/v4/chat_draw/get_draw_case");
        b.route(r -> o("beautify", beautify(r.s("keyword"))), "/v2/chat_draw/prompt_optimization");
        b.route(r -> o("case_list", a(o("title", "A lighthouse at dawn"), o("title", "A cat reading a book")),
            "keyword_list", a(o("category", "Style", "category_id", 1, "keyword",
                a(o("id", 1, "title", "watercolor"), o("id", 2, "title", "sketch"), o("id", 3, "title", "neon"))))),
            "/v1/chat_draw/get_text2img_init_config");
        b.route(this::createStyle, "/v1/chat_ps/create_ps");
        b.route(r -> faceCase(), "/v1/chat_draw/get_ai_face_case");
        b.route(r -> filters(), "/v2/chat_draw/get_filter_list");
        b.route(r -> videoConfig(b.accounts.member(r)), "/v1/media/get_config");
        b.route(this::history, "/v1/media/get_history_list");
        b.route(this::usageList, "/v1/usage_record/list");
        b.route(r -> inspirations(), "/v1/media/get_display_assets");
        b.route(r -> a(o("child", inspirations(), "id", 1, "name", "Extend")), "/v1/media/get_display_assets_tpl");
        b.route(r -> promptCategories(), "/v1/index/prompt_materials_category_list");
        b.route(r -> materials(b.accounts.member(r), r.i("class_id")), "/v1/media/get_materials_list_by_class");
        b.route(r -> materials(b.accounts.member(r), 0), "/v1/media/get_materials_list_by_activity");
        b.route(r -> o("style_list", a(o("show_url", b.img("style " + r.s("video_id")), "sort", "1",
            "style_url", b.img("style " + r.s("video_id")))), "video_id", r.i("video_id"), "video_type", 1),
            "/v1/index/get_video_style_img_info");
        b.route(r -> createVideo(r, "ai_text_to_video", 0), "/v1/task/create_user_text_to_video_task");
        b.route(r -> createVideo(r, "ai_img_to_video_no_tpl", 0), "/v1/media/img2video_custom");
        b.route(r -> createVideo(r, "ai_filter", r.i("video_id")), "/v1/chat_draw/create_filter");
        b.route(r -> createVideo(r, "ai_img_to_video", r.i("video_id")), "/v1/media/img2video_generate");
        b.route(r -> createVideo(r, "ai_video_extend", 0), "/v1/media/video_extend");
        b.route(this::retryVideo, "/v1/video/img2video_generate");
        b.route(this::taskInfo, "/v1/message/get_task_latest_info");
        b.route(r -> {
            Member m = b.accounts.member(r);
            if (!videos.values().removeIf(v -> v.memberId == m.id && v.answerId == r.i("answer_id"))) {
                throw new ApiError(10046, "Video not found");
            }
            return a();
        }, "/v1/media/del_history");
        b.route(this::collectionList, "/v1/collection/list");
        b.route(this::collectionToggle, "/v1/collection/toggle");
    }

    // ---------------------------------------------------------------- generated files

    /** Serves /img/<text>.png (solid colour from the text) and /video/<text>.mp4. */
    Stored generated(String path, Map<String, String> query) {
        if (path.startsWith("/img/") && path.endsWith(".png")) {
            String seed = java.net.URLDecoder.decode(path.substring(5, path.length() - 4), StandardCharsets.UTF_8);
            return new Stored(png(colour(seed), 64, 64), "image/png");
        }
        if (path.startsWith("/video/") && path.endsWith(".mp4")) return new Stored(mp4(5), "video/mp4");
        return null;
    }

    /** An RGB colour from a text: same text, same colour; bright enough to tell apart. */
    static int colour(String text) {
        double h = (text.hashCode() & 0xffff) / 65536.0 * 6, s = 0.55, v = 0.85;
        int i = (int) h;
        double f = h - i, p = v * (1 - s), q = v * (1 - s * f), t = v * (1 - s * (1 - f));
        double[][] rgb = {{v, t, p}, {q, v, p}, {p, v, t}, {p, q, v}, {t, p, v}, {v, p, q}};
        double[] c = rgb[i % 6];
        return (int) (c[0] * 255) << 16 | (int) (c[1] * 255) << 8 | (int) (c[2] * 255);
    }

    /** A solid-colour PNG, written byte by byte. */
    static byte[] png(int rgb, int w, int h) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < h; y++) {
                raw.write(0);
                for (int x = 0; x < w; x++) {
                    raw.write(rgb >> 16 & 0xff);
                    raw.write(rgb >> 8 & 0xff);
                    raw.write(rgb & 0xff);
                }
            }
            Deflater d = new Deflater();
            d.setInput(raw.toByteArray());
            d.finish();
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            while (!d.finished()) z.write(buf, 0, d.deflate(buf));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream hd = new DataOutputStream(ihdr);
            hd.writeInt(w);
            hd.writeInt(h);
            hd.write(new byte[] {8, 2, 0, 0, 0});
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream o = new DataOutputStream(out);
        o.writeInt(data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        o.write(t);
        o.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        o.writeInt((int) crc.getValue());
    }

    /** A short MP4 file: an "ftyp" box and a movie header of the given length, with no tracks. */
    static byte[] mp4(int seconds) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream o = new DataOutputStream(out);
            o.writeInt(24);
            o.writeBytes("ftypisom");
            o.writeInt(0x200);
            o.writeBytes("isommp41");
            o.writeInt(8 + 108);
            o.writeBytes("moov");
            o.writeInt(108);
            o.writeBytes("mvhd");
            o.writeInt(0); // version, flags
            o.writeInt(0); // created
            o.writeInt(0); // modified
            o.writeInt(1000); // timescale
            o.writeInt(seconds * 1000); // duration
            o.writeInt(0x00010000); // rate 1.0
            o.writeShort(0x0100); // volume 1.0
            o.write(new byte[10]);
            int[] matrix = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
            for (int v : matrix) o.writeInt(v);
            o.write(new byte[24]);
            o.writeInt(1); // next track id
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Width and height from a PNG, JPEG or GIF header; {0, 0} when unknown. */
    static int[] size(byte[] d) {
        if (d.length > 24 && (d[0] & 0xff) == 0x89 && d[1] == 'P') return new int[] {be(d, 16), be(d, 20)};
        if (d.length > 10 && d[0] == 'G' && d[1] == 'I') return new int[] {(d[6] & 0xff) | (d[7] & 0xff) << 8, (d[8] & 0xff) | (d[9] & 0xff) << 8};
        if (d.length > 4 && (d[0] & 0xff) == 0xff && (d[1] & 0xff) == 0xd8) {
            int i = 2;
            while (i + 9 < d.length) {
                if ((d[i] & 0xff) != 0xff) return new int[] {0, 0};
                int marker = d[i + 1] & 0xff, len = (d[i + 2] & 0xff) << 8 | (d[i + 3] & 0xff);
                if (marker >= 0xc0 && marker <= 0xcf && marker != 0xc4 && marker != 0xc8 && marker != 0xcc) {
                    return new int[] {(d[i + 7] & 0xff) << 8 | (d[i + 8] & 0xff), (d[i + 5] & 0xff) << 8 | (d[i + 6] & 0xff)};
                }
                i += 2 + len;
            }
        }
        return new int[] {0, 0};
    }

    /** The top-left pixel of an 8-bit RGB(A) PNG as 0xRRGGBB, or -1 (the first pixel needs no unfiltering). */
    static int firstPixel(byte[] d) {
        if (d.length < 33 || (d[0] & 0xff) != 0x89 || d[1] != 'P' || d[24] != 8 || (d[25] != 2 && d[25] != 6)) return -1;
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        for (int i = 8; i + 8 <= d.length; ) {
            int len = be(d, i);
            String type = new String(d, i + 4, 4, StandardCharsets.US_ASCII);
            if (len < 0 || i + 12 + len > d.length) break;
            if (type.equals("IDAT")) idat.write(d, i + 8, len);
            i += 12 + len;
        }
        java.util.zip.Inflater inf = new java.util.zip.Inflater();
        inf.setInput(idat.toByteArray());
        byte[] px = new byte[4];
        try {
            if (inf.inflate(px) < 4) return -1;
        } catch (java.util.zip.DataFormatException e) {
            return -1;
        } finally {
            inf.end();
        }
        return (px[1] & 0xff) << 16 | (px[2] & 0xff) << 8 | (px[3] & 0xff);
    }

    /** The nearest plain colour name. */
    static String colourName(int rgb) {
        Object[][] names = {{"black", 0x000000}, {"white", 0xffffff}, {"grey", 0x808080}, {"red", 0xd03030},
            {"orange", 0xf09030}, {"yellow", 0xe8d830}, {"green", 0x40b040}, {"teal", 0x30b0a0}, {"blue", 0x3060d0},
            {"purple", 0x8040c0}, {"pink", 0xe070b0}, {"brown", 0x8b5a2b}};
        String best = "";
        long bestD = Long.MAX_VALUE;
        for (Object[] n : names) {
            int c = (int) n[1];
            long dr = (rgb >> 16 & 0xff) - (c >> 16 & 0xff), dg = (rgb >> 8 & 0xff) - (c >> 8 & 0xff), db = (rgb & 0xff) - (c & 0xff);
            long dist = dr * dr + dg * dg + db * db;
            if (dist < bestD) {
                bestD = dist;
                best = (String) n[0];
            }
        }
        return best;
    }

    private static int be(byte[] d, int i) {
        return (d[i] & 0xff) << 24 | (d[i + 1] & 0xff) << 16 | (d[i + 2] & 0xff) << 8 | (d[i + 3] & 0xff);
    }

    // ---------------------------------------------------------------- uploads

    Image image(Member m, int id) {
        Image img = images.get(id);
        if (img == null || img.memberId != m.id) throw new ApiError(10062, "Please upload a picture");
        return img;
    }

    /** Stores the request's file (a multipart file part, else the raw body). */
    private Image upload(Member m, Req r) {
        Part p = r.file();
        byte[] data = p != null ? p.data : r.body;
        if (data.length == 0) throw new ApiError(10062, "Please upload a picture");
        String name = p != null ? p.filename : "upload.bin";
        String key = r.s("key");
        if (!key.isEmpty()) name = key.substring(key.lastIndexOf('/') + 1);
        Image img = new Image();
        img.id = b.ids.incrementAndGet();
        img.memberId = m.id;
        img.type = Backend.typeOf(name, p != null ? p.type : r.contentType);
        img.url = b.store(name, data, img.type);
        int[] wh = size(data);
        img.width = wh[0];
        img.height = wh[1];
        img.size = data.length;
        img.pixel = firstPixel(data);
        images.put(img.id, img);
        return img;
    }

    private Object uploadV2(Req r) {
        Image img = upload(b.accounts.member(r), r);
        return o("url_id", img.id, "url", img.url);
    }

    private Object uploadPolicy(Req r) {
        Member m = b.accounts.member(r);
        long expire = b.now() + 3600;
        String dir = "uploads/" + r.i("type") + "/";
        String policy = Base64.getEncoder().encodeToString(Backend.GSON.toJson(o("expiration", expire,
            "conditions", a(a("starts-with", "$key", dir)))).getBytes(StandardCharsets.UTF_8));
        return o("accessid", "local-" + m.id, "host", b.baseUrl() + "oss/post", "policy", policy,
            "signature", Integer.toHexString(policy.hashCode()), "expire", expire, "dir", dir, "callback", "");
    }

    /** What can be told about a stored picture without a vision model. */
    String describe(Image img) {
        String kind = img.type.startsWith("image/") ? img.type.substring(6).toUpperCase() + " picture" : "file";
        String dims = img.width > 0 ? " of " + img.width + " x " + img.height + " pixels" : "";
        String colour = img.pixel < 0 ? "" : ", whose top-left pixel is " + colourName(img.pixel) + String.format(" (#%06x)", img.pixel);
        String start = "";
        Stored f = b.fileAt(img.url);
        if (f != null && img.type.startsWith("text/")) {
            String text = new String(f.data, StandardCharsets.UTF_8).trim().replaceAll("\\s+", " ");
            start = ", which starts \"" + (text.length() > 120 ? text.substring(0, 120) + "..." : text) + "\"";
        }
        return "a " + kind + dims + " (" + img.size + " bytes)" + colour + start;
    }

    /** Stand-in for speech recognition: what is known about the recording. */
    static String transcript(String url, int seconds, Stored audio) {
        String name = url == null ? "" : url.substring(url.lastIndexOf('/') + 1);
        StringBuilder s = new StringBuilder("Voice message");
        if (seconds > 0) s.append(" of ").append(seconds).append(seconds == 1 ? " second" : " seconds");
        if (audio != null) s.append(" (").append(audio.data.length).append(" bytes)");
        if (!name.isEmpty()) s.append(" named ").append(name);
        return s.toString();
    }

    /**
     * Speech stand-in: a WAV (16 kHz mono 16-bit) with one short tone per character of the text, its
     * pitch from the character, silence for white space.
     */
    static byte[] speech(String text) {
        int rate = 16000, per = rate * 60 / 1000, n = text.codePointCount(0, text.length()) * per;
        java.nio.ByteBuffer buf = java.nio.ByteBuffer.allocate(44 + 2 * n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        buf.put("RIFF".getBytes()).putInt(36 + 2 * n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
            .putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
            .put("data".getBytes()).putInt(2 * n);
        text.codePoints().forEach(c -> {
            double hz = 180 + (c % 48) * 12;
            for (int i = 0; i < per; i++) {
                buf.putShort(Character.isWhitespace(c) ? 0 : (short) (Math.sin(2 * Math.PI * hz * i / rate) * 6000));
            }
        });
        return buf.array();
    }

    /** OCR stand-in: the whole picture is one question region, described in words. */
    private Object recognize(Req r) {
        Image img = image(b.accounts.member(r), r.i("url_id"));
        int w = img.width > 0 ? img.width : 1000, h = img.height > 0 ? img.height : 1000;
        JsonArray pos = a(o("x", 0, "y", 0), o("x", w, "y", 0), o("x", w, "y", h), o("x", 0, "y", h));
        return o("is_has_subject", true, "is_has_text", true,
            "subject_list", a(o("doc_index", 0, "pos", pos, "text", "Question in " + describe(img))),
            "page_width", w, "page_height", h);
    }

    private Object allImages(Req r) {
        Member m = b.accounts.member(r);
        List<String> urls = new ArrayList<>();
        for (Image img : images.values()) if (img.memberId == m.id && img.type.startsWith("image/")) urls.add(img.url);
        for (Draw d : draws.values()) if (d.memberId == m.id) for (JsonObject i : d.images) urls.add(i.get("url").getAsString());
        java.util.Collections.reverse(urls);
        int page = Math.max(1, r.i("page")), per = r.i("page_size") <= 0 ? 10 : r.i("page_size");
        List<Object> data = new ArrayList<>();
        for (int i = (page - 1) * per; i < Math.min(urls.size(), page * per); i++) data.add(o("url", urls.get(i)));
        return Chat.page(data, page, per, urls.size());
    }

    // ---------------------------------------------------------------- drawing

    private static final String[][] STYLES = {{"Watercolor", "watercolor"}, {"Anime", "anime"}, {"Oil painting", "oil"}};
    private static final int[][] COUNTS = {{1, 4}, {2, 8}, {4, 16}}; // pictures, diamonds

    private Object drawPreInfo(int styleId) {
        List<Object> counts = new ArrayList<>(), styles = new ArrayList<>();
        for (int[] c : COUNTS) counts.add(o("content", String.valueOf(c[0]), "ali_value", c[0], "diamond_consumption", c[1]));
        for (String[] s : STYLES) styles.add(o("content", s[0], "icon_url", b.img(s[0]), "ali_value", s[1], "default", 0));
        return o("lang", "en", "model", "local", "rotating_chart", a(o("url", b.img("draw banner"))), "time_out", 20,
            "case_compulsory_select", 0, "case_content", a(), "case_status", 0, "case_title", "Examples",
            "describe_compulsory_select", 1, "describe_placeholder", "Describe the picture you want", "describe_status", 1,
            "describe_content_limit", 800, "describe_title", "Description",
            "detailed_compulsory_select", 0, "detailed_content", a(o("content", "Detailed", "ali_value", "detailed", "value", 0)),
            "detailed_description_status", 0, "detailed_title", "Details",
            "picture_counts_compulsory_select", 1, "picture_counts_content", counts, "picture_counts_status", 1,
            "picture_counts_title", "Number of pictures",
            "picture_scale_compulsory_select", 1, "picture_scale_content", a(
                o("content", "1:1", "ali_value", "1:1", "icon_url", b.img("1:1"), "selected", 1),
                o("content", "3:4", "ali_value", "3:4", "icon_url", b.img("3:4"), "selected", 0),
                o("content", "16:9", "ali_value", "16:9", "icon_url", b.img("16:9"), "selected", 0)),
            "picture_scale_selection_status", 1, "picture_scale_title", "Aspect ratio",
            "style_compulsory_select", 0, "style_content", styles, "style_selection_status", 1, "style_title", "Style",
            "prompt", styleId == 0 ? "" : "A picture in style " + styleId,
            "model_list", a(o("name", "Local painter", "code", "local", "default", 1)), "model_title", "Model",
            "model_status", 1, "model_compulsory_select", 0);
    }

    private Object drawCase() {
        List<Object> styles = new ArrayList<>();
        for (int i = 0; i < STYLES.length; i++) {
            styles.add(o("prompt", "A quiet harbour, " + STYLES[i][1], "imageUrl", b.img(STYLES[i][0]), "styleId", i + 1,
                "title", STYLES[i][0]));
        }
        return o("banners", a(o("prompt", "A mountain lake at sunrise", "imageUrl", b.img("draw banner"), "styleId", 0,
                "title", "Create art", "activity_desc", "Turn words into pictures")), "styleList", styles,
            "model_profile", o("title", "About the model", "content", a(o("title", "Local painter", "image", b.img("painter")))),
            "current_page", 1, "last_page", 1, "per_page", 10, "total", styles.size());
    }

    private static String beautify(String keyword) {
        String k = keyword.trim();
        if (k.isEmpty()) throw new ApiError(10062, "Please describe the picture");
        List<String> words = Model.keywords(k, 3);
        return k + ", detailed, soft light, balanced composition" + (words.isEmpty() ? "" : ", focus on " + String.join(" and ", words));
    }

    private static int[] ratio(String scale, int base) {
        try {
            String[] p = scale.split(":");
            int w = Integer.parseInt(p[0].trim()), h = Integer.parseInt(p[1].trim());
            return w >= h ? new int[] {base, base * h / w} : new int[] {base * w / h, base};
        } catch (RuntimeException e) {
            return new int[] {base, base};
        }
    }

    private Draw newDraw(Member m, int kind, String prompt, JsonObject input, int count, String scale) {
        Draw d = new Draw();
        d.id = b.ids.incrementAndGet();
        d.replyId = b.ids.incrementAndGet();
        d.memberId = m.id;
        d.kind = kind;
        d.prompt = prompt;
        d.input = input;
        d.createAt = b.now();
        int[] wh = ratio(scale, 512);
        d.width = wh[0];
        d.height = wh[1];
        for (int i = 0; i < Math.max(1, count); i++) {
            byte[] pic = png(colour(prompt + "#" + i), Math.max(8, d.width / 8), Math.max(8, d.height / 8));
            String url = b.store("draw_" + d.id + "_" + i + ".png", pic, "image/png");
            d.images.add(o("url", url, "thumbnail_url", url));
        }
        draws.put(d.id, d);
        return d;
    }

    private Object createDraw(Req r) {
        Member m = b.accounts.member(r);
        String keyword = r.s("keyword");
        if (keyword.isBlank()) throw new ApiError(10062, "Please describe the picture");
        int count = Math.max(1, r.i("picture_counts"));
        int cost = COUNTS[0][1] * count;
        for (int[] c : COUNTS) if (c[0] == count) cost = c[1];
        b.accounts.spendDiamonds(m, cost);
        JsonObject input = r.p.deepCopy();
        String prompt = keyword + " " + r.s("style") + " " + r.s("detailed");
        Draw d = newDraw(m, 1, prompt.trim(), input, count, r.s("picture_scale"));
        List<String> keys = new ArrayList<>();
        for (JsonElement e : r.arr("detail_words_text")) keys.add(e.getAsString());
        return o("question_info", o("id", d.id, "content", keyword, "role", "send", "detailKeyList", keys),
            "answer_info", o("id", d.replyId, "content", "", "role", "reply", "detailKeyList", a()), "diamond_counts", m.diamonds);
    }

    /** Finishes a drawing when its result is asked for over the websocket; null if unknown. */
    Draw finishDraw(int memberId, int id) {
        Draw d = draws.get(id);
        if (d == null || d.memberId != memberId) return null;
        d.done = true;
        return d;
    }

    private Object drawList(Req r) {
        Member m = b.accounts.member(r);
        int kind = r.i("drawType");
        List<Draw> mine = new ArrayList<>();
        for (Draw d : draws.values()) if (d.memberId == m.id && (kind <= 0 || d.kind == kind)) mine.add(d);
        mine.sort(Comparator.comparingInt(d -> d.id));
        int page = Math.max(1, r.i("page")), per = r.i("per_page") <= 0 ? 10 : r.i("per_page");
        int end = Math.max(0, mine.size() - (page - 1) * per), from = Math.max(0, end - per);
        List<Object> data = new ArrayList<>();
        for (Draw d : mine.subList(from, end)) {
            if (++d.polls >= 2) d.done = true; // also finished by being looked at, without the websocket
            List<Object> pics = new ArrayList<>();
            if (d.done) {
                for (JsonObject i : d.images) pics.add(o("url", i.get("url"), "thumbnail_url", i.get("thumbnail_url"),
                    "image_width", d.width, "image_height", d.height));
            }
            data.add(o("id", d.id, "user_id", String.valueOf(m.id), "send_id", "0", "reply_id", String.valueOf(d.replyId),
                "content", d.prompt, "create_at", d.createAt, "pic_url", a(), "user_input_params", d.input, "task_status", 1));
            data.add(o("id", d.replyId, "user_id", String.valueOf(m.id), "send_id", "1", "reply_id", String.valueOf(d.replyId),
                "content", "", "create_at", d.createAt, "pic_url", pics, "user_input_params", d.input, "task_status", d.done ? 1 : 0)); // the app's states: 0 generating, 1 done
        }
        return Chat.page(data, page, per, mine.size());
    }

    // ---------------------------------------------------------------- photo styles

    private static final String[] FACE_STYLES = {"Pumpkin", "Vampire", "Witch"};

    private Object faceCase() {
        List<Object> info = new ArrayList<>();
        for (int i = 0; i < FACE_STYLES.length; i++) {
            info.add(o("icon_url", b.img(FACE_STYLES[i]), "id", i + 1, "type", "merge_face", "title", FACE_STYLES[i],
                "point_action", "style_" + (i + 1), "point", COUNTS[0][1], "config", o("title", FACE_STYLES[i])));
        }
        JsonObject faces = o("info", info, "title_name", "Styles");
        return o("ai-filters", faces, "free-trial-cases", o("info", a(), "title_name", "Try it"), "merge-face", faces,
            "loading", a(o("icon_url", b.img("loading"), "id", 1, "description", "Working on your picture")),
            "diamond_consumption", o("num", COUNTS[0][1], "unit", "diamonds"));
    }

    private Object filters() {
        List<Object> l = new ArrayList<>();
        for (int i = 0; i < FACE_STYLES.length; i++) {
            l.add(o("image_url", b.img(FACE_STYLES[i]), "scene_id", i + 1, "type", "2", "ga_name", "filter_" + (i + 1), // "2": the app's AI filters
                "point", COUNTS[0][1], "config", o("title", FACE_STYLES[i])));
        }
        return l;
    }

    private Object createStyle(Req r) {
        Member m = b.accounts.member(r);
        Image img = image(m, r.i("url_id"));
        int style = r.i("id");
        if (style < 1 || style > FACE_STYLES.length) throw new ApiError(10046, "Unknown style");
        b.accounts.spendDiamonds(m, COUNTS[0][1]);
        Draw d = newDraw(m, 2, FACE_STYLES[style - 1] + " " + img.url, r.p.deepCopy(), 1, "1:1");
        return o("answer_info", o("content", "", "id", d.replyId, "role", "reply"), "diamond_counts", m.diamonds,
            "question_info", o("content", FACE_STYLES[style - 1], "id", d.id, "role", "send"));
    }

    // ---------------------------------------------------------------- video

    private JsonObject material(int videoId) {
        for (Object[] x : MATERIALS) {
            if ((int) x[0] != videoId) continue;
            String title = (String) x[2];
            return o("class_id", x[1], "config_type", 1, "content", title, "content_ga", title.toLowerCase().replace(' ', '_'),
                "detail_first_frame_url", b.img(title), "detail_url", b.baseUrl() + "video/" + videoId + ".mp4",
                "icon_first_frame_url", b.img(title), "icon_url", b.img(title), "image_num", x[3], "is_vip", 0,
                "points_num", TEMPLATE_POINTS, "sort", videoId, "video_id", videoId, "video_ratio", o("width", 3, "height", 4),
                "video_type", 1);
        }
        return null;
    }

    private Object materials(Member m, int classId) {
        List<Object> l = new ArrayList<>();
        for (Object[] x : MATERIALS) {
            if (classId != 0 && (int) x[1] != classId) continue;
            JsonObject item = material((int) x[0]);
            item.addProperty("is_collection", isCollected(m, (int) x[0]) ? 1 : 0);
            item.add("label", a());
            l.add(item);
        }
        return l;
    }

    private boolean isCollected(Member m, int videoId) {
        return collected.getOrDefault(m.id, Set.of()).contains(videoId);
    }

    /** The first video class, shown as the home screen's hot videos. */
    JsonObject hotStyle(Member m) {
        return styles(m).get(0);
    }

    private List<JsonObject> styles(Member m) {
        List<JsonObject> styles = new ArrayList<>();
        for (Object[] c : CLASSES) {
            List<Object> data = new ArrayList<>();
            for (Object[] x : MATERIALS) {
                if ((int) x[1] != (int) c[0]) continue;
                JsonObject mat = material((int) x[0]);
                data.add(o("content", x[2], "content_ga", mat.get("content_ga"), "detail_url", mat.get("detail_url"),
                    "detail_first_frame_url", mat.get("icon_url"), "gender", 0, "gpt_type", "ai_img_to_video", "group_type", 0,
                    "guide_type", 0, "icon_url", mat.get("icon_url"), "icon_first_frame_url", mat.get("icon_url"), "image_num", mat.get("image_num"),
                    "video_ratio", o("width", 3, "height", 4), "is_hot", 0, "template_id", String.valueOf(x[0]),
                    "material_key", "", "detail_desc", "", "is_show_buy", 0, "buy_url", "", "video_type", 1, "class_id", c[0],
                    "video_id", x[0], "config_type", 1, "is_vip", 0, "points_num", TEMPLATE_POINTS,
                    "is_collection", isCollected(m, (int) x[0]) ? 1 : 0));
            }
            styles.add(o("data", data, "is_hot", 0, "title", c[1], "title_ga", ((String) c[1]).toLowerCase(), "class_id", c[0],
                "list_type", 1, "is_show_all", true));
        }
        return styles;
    }

    private Object videoConfig(Member m) {
        List<JsonObject> styles = styles(m);
        JsonArray durations = a(o("name", "5s", "code", 5, "desc", "", "is_need_vip", 0), o("name", "10s", "code", 10, "desc", "", "is_need_vip", 0));
        JsonObject model = o("model_name", "Local video", "logo", b.img("video model"), "desc", "Plain stand-in video", "value", "local",
            "is_default", 1, "tag_style", "", "lit_web_value", "", "lit_app_value", "", "is_need_vip", 0, "is_ud_vip_free", 0,
            "support_durations", durations, "support_qualitys", a(o("name", "720p", "code", "720p", "desc", "", "is_need_vip", 0)),
            "usage_tips", "", "is_audio", 0);
        return o("banner_list", a(o("banner_style", 1, "type", 1, "src", b.img("video banner"), "image_src", b.img("video banner"),
                "desc", "Turn a photo into a video", "title", "Photo to video", "point_action", "banner_video", "feature_type", 35,
                "prompt", "", "duration", 5, "quality", "720p", "ref_img_urls", a(), "model_code", "local", "is_new", 0)),
            "style_list", styles, "model_config", o("list", a(model), "point_rule", a(
                o("model", "local", "duration", 5, "point", videoCost(5), "quality", "720p"),
                o("model", "local", "duration", 10, "point", videoCost(10), "quality", "720p"))),
            "demo_list", a(o("prompt", "Waves rolling onto a beach at sunset", "duration", 5, "quality", "720p",
                "model_code", "local", "ref_img_urls", a())),
            "video_extend_config", o("list", a(o("model_name", "Local video", "model_code", "local", "is_need_vip", 0,
                "is_ud_vip_free", 0, "desc", "", "support_durations", a(o("name", "5s", "code", 5, "is_need_vip", 0, "desc", "")))),
                "point_rule", a(o("model", "local", "duration", 5, "point", videoCost(5)))));
    }

    private static int videoCost(int seconds) {
        return seconds <= 5 ? 100 : 200;
    }

    private Object createVideo(Req r, String kind, int videoId) {
        Member m = b.accounts.member(r);
        List<Integer> ids = new ArrayList<>();
        JsonArray given = r.arr("image_ids");
        if (given.isEmpty()) given = r.arr("ids");
        for (JsonElement e : given) ids.add(image(m, e.getAsInt()).id);
        String prompt = r.s("prompt");
        if (videoId != 0 && material(videoId) == null) throw new ApiError(10046, "Unknown template");
        if (videoId != 0 && ids.isEmpty()) throw new ApiError(10062, "Please upload a picture");
        if (videoId == 0 && prompt.isBlank() && ids.isEmpty()) throw new ApiError(10062, "Please describe the video");
        int duration = r.i("duration") <= 0 ? 5 : r.i("duration");
        b.accounts.spendDiamonds(m, videoId != 0 ? TEMPLATE_POINTS : videoCost(duration));
        Video v = new Video();
        v.id = b.ids.incrementAndGet();
        v.answerId = b.ids.incrementAndGet();
        v.memberId = m.id;
        v.kind = kind;
        v.videoId = videoId;
        v.prompt = prompt;
        v.duration = duration;
        if (!r.s("quality").isEmpty()) v.quality = r.s("quality");
        v.imageIds = ids;
        v.createAt = b.now();
        String seed = prompt + videoId + ids;
        v.thumb = b.store("video_" + v.id + ".png", png(colour(seed), 48, 64), "image/png");
        v.url = b.store("video_" + v.id + ".mp4", mp4(duration), "video/mp4");
        videos.put(v.id, v);
        if (videoId != 0) used.computeIfAbsent(m.id, k -> new LinkedHashMap<>()).merge(videoId, 1, Integer::sum);
        return generated(m, v);
    }

    private JsonObject generated(Member m, Video v) {
        return o("answer_info", o("content", "", "id", v.answerId, "role", "reply"), "balance", m.diamonds,
            "image2video_free_times", 0, "image2video_custom_free_times", 0, "video_extend_custom_free_times", 0,
            "question_info", o("content", v.prompt, "id", v.id, "role", "send"));
    }

    private Object retryVideo(Req r) {
        Member m = b.accounts.member(r);
        Video old = videos.get(r.i("fail_retry_question_id"));
        if (old == null || old.memberId != m.id) throw new ApiError(10046, "Task not found");
        old.polls = 0;
        old.reported = false;
        return generated(m, old);
    }

    private JsonObject inputParams(Member m, Video v) {
        JsonArray urls = new JsonArray();
        for (int id : v.imageIds) {
            Image img = images.get(id);
            if (img != null) urls.add(o("id", id, "url", img.url));
        }
        return o("create_video_version", 2, "image_ids", v.imageIds, "image_urls", urls, "raw_image_ids", v.imageIds,
            "raw_image_urls", urls, "style_url", "", "task_type", 2, "video_id", String.valueOf(v.videoId), "quality", v.quality,
            "prompt", v.prompt, "duration", v.duration, "video_url", v.done() ? v.url : "", "model", "local");
    }

    private JsonObject materialOrEmpty(int videoId) {
        JsonObject mat = material(videoId);
        return mat != null ? mat : o("class_id", 0, "config_type", 0, "content", "", "content_ga", "", "detail_first_frame_url", "",
            "detail_url", "", "icon_first_frame_url", "", "icon_url", "", "image_num", 0, "is_vip", 0, "points_num", 0, "sort", 0,
            "video_id", 0, "video_ratio", o("width", 1, "height", 1), "video_type", 0);
    }

    /** The member's video tasks, newest first; looking at them moves generating ones on. */
    private Object history(Req r) {
        Member m = b.accounts.member(r);
        List<Video> mine = new ArrayList<>();
        for (Video v : videos.values()) if (v.memberId == m.id) mine.add(v);
        mine.sort(Comparator.comparingInt((Video v) -> v.id).reversed());
        int page = Math.max(1, r.i("page")), per = r.i("per_page") <= 0 ? 10 : r.i("per_page");
        List<Object> data = new ArrayList<>();
        for (int i = (page - 1) * per; i < Math.min(mine.size(), page * per); i++) {
            Video v = mine.get(i);
            v.polls++;
            data.add(o("create_at", v.createAt, "create_video_version", 2, "deleted_at", "", "fail_code", 0, "fail_msg", "",
                "fail_msg_white", "", "web_url", "", "is_white", false, "id", v.answerId, "is_darwing", v.done() ? 1 : 0,
                "is_fail", 0, "model_type", v.kind, "parent_id", 0,
                "pic_url", v.done() ? a(o("image_height", 64, "image_width", 48, "pid", v.id, "thumbnail_url", v.thumb,
                    "url", v.url, "length", v.duration)) : a(),
                "question_id", v.id, "reply_id", String.valueOf(v.answerId), "send_id", String.valueOf(v.id), "style_url", "",
                "template_id", String.valueOf(v.videoId), "video_id", v.videoId, "video_material_info", materialOrEmpty(v.videoId),
                "video_material_key", "", "user_input_params", inputParams(m, v),
                "isCollect", isCollected(m, v.videoId) ? 1 : 0));
        }
        return Chat.page(data, page, per, mine.size());
    }

    /** The newest video task not yet reported as finished; task_type 0 when there is none. */
    private Object taskInfo(Req r) {
        Member m = b.accounts.member(r);
        Video latest = null;
        for (Video v : videos.values()) if (v.memberId == m.id && !v.reported) latest = v;
        if (latest == null) {
            return o("info", o("answer_id", 0, "gpt_type", "", "input", null, "output", null, "question_id", 0, "task_type", 0,
                "video_question_id", 0, "fail_msg", "", "fail_code", 0, "fail_msg_white", "", "web_url", "", "is_white", false));
        }
        latest.polls++;
        if (latest.done()) latest.reported = true;
        JsonArray given = new JsonArray();
        for (int id : latest.imageIds) {
            Image img = images.get(id);
            if (img != null) given.add(o("id", id, "url", img.url));
        }
        String status = latest.done() ? "success" : "generating";
        return o("info", o("answer_id", latest.answerId, "gpt_type", latest.kind,
            "input", o("dad_url", "", "mon_url", "", "video_images", given, "weight", 50,
                "video_material_info", materialOrEmpty(latest.videoId), "input_url", "", "user_input_params", inputParams(m, latest)),
            "output", o("pic_status", status, "pic_url", a(), "video_status", status,
                "video_info", latest.done() ? o("id", latest.answerId, "thumbnail_url", latest.thumb, "type", 0, "url", latest.url) : null),
            "question_id", latest.id, "task_type", 2, "video_question_id", latest.id, "fail_msg", "", "fail_code", 0,
            "fail_msg_white", "", "web_url", "", "is_white", false));
    }

    private Object usageList(Req r) {
        Member m = b.accounts.member(r);
        List<Object> l = new ArrayList<>();
        used.getOrDefault(m.id, Map.of()).forEach((videoId, count) -> l.add(0, o("detail", material(videoId), "id", videoId,
            "usage_count", count, "usage_id", videoId, "isCollect", isCollected(m, videoId) ? 1 : 0)));
        int page = Math.max(1, r.i("page")), limit = r.i("limit") <= 0 ? 10 : r.i("limit");
        List<Object> slice = l.subList(Math.min(l.size(), (page - 1) * limit), Math.min(l.size(), page * limit));
        return o("limit", limit, "list", slice, "page", page, "total", l.size());
    }

    private Object inspirations() {
        List<Object> l = new ArrayList<>();
        String[] prompts = {"A paper boat drifting down a rainy street", "Clouds racing over a mountain ridge"};
        for (int i = 0; i < prompts.length; i++) {
            String img = b.img(prompts[i]);
            l.add(o("aspect_ratio", "3:4", "button_text", "Try it", "cover_mp4", b.baseUrl() + "video/inspiration" + i + ".mp4",
                "cover_static", img, "cover_webp", img, "createtime", "", "desc", prompts[i], "duration", 5, "ext_config", "",
                "icon", img, "id", i + 1, "model_code", "local", "name", "Idea " + (i + 1), "point_action", "inspiration_" + (i + 1),
                "point_desc", "", "prompt", prompts[i], "ref_images", a(), "resolution", "720p", "scene_biz_key", "",
                "scene_code", "image_to_video_case", "sort", i, "status", 1, "tag_type", "", "title", "Idea " + (i + 1),
                "updatetime", ""));
        }
        return l;
    }

    private Object promptCategories() {
        List<Object> l = new ArrayList<>();
        for (Object[] c : CLASSES) {
            List<Object> data = new ArrayList<>();
            for (Object[] x : MATERIALS) {
                if ((int) x[1] != (int) c[0]) continue;
                data.add(o("class_id", c[0], "content", x[2], "content_ga", ((String) x[2]).toLowerCase(), "icon_first_frame_url",
                    b.img((String) x[2]), "icon_url", b.img((String) x[2]), "prompt", "A short clip: " + x[2], "sort", x[0],
                    "video_id", x[0], "video_ratio", o("width", 3, "height", 4)));
            }
            l.add(o("class_id", c[0], "data", data, "material_count", data.size(), "title", c[1], "title_ga", ((String) c[1]).toLowerCase()));
        }
        return l;
    }

    private Object collectionList(Req r) {
        Member m = b.accounts.member(r);
        List<Integer> ids = new ArrayList<>(collected.getOrDefault(m.id, Set.of()));
        java.util.Collections.reverse(ids);
        int page = Math.max(1, r.i("page")), limit = r.i("limit") <= 0 ? 10 : r.i("limit");
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * limit; i < Math.min(ids.size(), page * limit); i++) {
            list.add(o("collection_detail", material(ids.get(i)), "collection_id", ids.get(i), "collection_type", 1, "id", ids.get(i)));
        }
        return o("limit", limit, "list", list, "page", page, "total", ids.size());
    }

    private Object collectionToggle(Req r) {
        Member m = b.accounts.member(r);
        int id = r.i("collection_id");
        if (material(id) == null) throw new ApiError(10046, "Unknown video");
        Set<Integer> set = collected.computeIfAbsent(m.id, k -> new java.util.LinkedHashSet<>());
        if (r.i("action") == 1) set.add(id);
        else set.remove(id);
        return a();
    }
}
