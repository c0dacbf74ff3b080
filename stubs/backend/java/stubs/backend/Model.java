/*
 * Stand-in for the language model behind the app's backend: plain replies computed from the
 * question (restating it, picking its key words, working out simple arithmetic), follow-up
 * questions, writing drafts and story text. No canned answers; nothing is fetched.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Model {
    private static final Set<String> STOP = Set.of("about", "after", "again", "also", "because", "been", "before",
        "being", "between", "could", "does", "doing", "from", "have", "having", "into", "just", "make", "more",
        "most", "much", "need", "only", "other", "over", "please", "same", "should", "some", "such", "than",
        "that", "their", "them", "then", "there", "these", "they", "this", "those", "through", "very", "want",
        "what", "when", "where", "which", "while", "will", "with", "would", "your", "you", "tell", "give", "write",
        "explain", "know", "help", "like", "many", "the", "and", "for", "are", "how", "why", "who", "can");

    private Model() {}

    /** The key words of a text: longer words that are not common ones, in order, at most n. */
    static List<String> keywords(String text, int n) {
        Set<String> out = new LinkedHashSet<>();
        for (String w : text.split("[^\\p{L}\\p{N}'-]+")) {
            String k = w.toLowerCase(Locale.ROOT).replaceAll("^'+|'+$", "");
            if (k.length() >= 4 && !STOP.contains(k)) out.add(k);
            if (out.size() == n) break;
        }
        if (out.isEmpty()) { // short or non-Latin text: use its first words as they are
            for (String w : text.trim().split("\\s+")) {
                if (!w.isEmpty()) out.add(w);
                if (out.size() == n) break;
            }
        }
        return new ArrayList<>(out);
    }

    private static String list(List<String> k) {
        if (k.isEmpty()) return "your topic";
        if (k.size() == 1) return "\"" + k.get(0) + "\"";
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < k.size(); i++) {
            if (i > 0) s.append(i == k.size() - 1 ? " and " : ", ");
            s.append('"').append(k.get(i)).append('"');
        }
        return s.toString();
    }

    /** A reply to the question, made from the question itself. */
    static String answer(String question, String model) {
        String q = question.trim().replaceAll("\\s+", " ");
        if (q.isEmpty()) return "I did not receive any text. Please type your question.";
        List<String> k = keywords(q, 3);
        String lower = q.toLowerCase(Locale.ROOT);
        StringBuilder s = new StringBuilder();
        s.append("You asked: \"").append(q.length() > 200 ? q.substring(0, 200) + "..." : q).append("\"\n\n");
        String math = arithmetic(q);
        if (math != null) {
            s.append("Working it out: ").append(math).append(".");
        } else if (lower.matches("^(hi|hello|hey|good (morning|afternoon|evening))\\b.*")) {
            s.append("Hello! I am glad to help. Tell me what you would like to talk about.");
        } else if (lower.startsWith("how")) {
            s.append("A practical way to approach it: first get clear on ").append(list(k.subList(0, 1)));
            if (k.size() > 1) s.append(", then work through ").append(list(k.subList(1, k.size())));
            s.append(", take it one step at a time, and check the result after each step.");
        } else if (lower.startsWith("why")) {
            s.append(k.size() > 1 ? "The reasons usually come down to " + list(k) + ": each of them affects the outcome."
                : "The reason usually comes down to " + list(k) + " and how it affects the outcome.");
        } else if (lower.startsWith("what") || lower.startsWith("who") || lower.startsWith("which")) {
            s.append("In short, it is about ").append(list(k)).append(k.size() > 1
                ? ". The first is the core idea; the others give it context." : ", which is the core idea here.");
        } else if (lower.startsWith("when") || lower.startsWith("where")) {
            s.append("It depends mostly on ").append(list(k)).append("; once that is known, the time and place follow from it.");
        } else if (lower.matches("^(is|are|can|could|should|do|does|will|would)\\b.*")) {
            s.append("Yes, in most cases, as long as ").append(list(k)).append(k.size() > 1 ? " fit together" : " is in place")
                .append("; if not, the answer may be no.");
        } else {
            s.append(k.size() > 1 ? "Here are the key points: " + list(k) + ". Each deserves a closer look, starting with the first."
                : "The key point is " + list(k) + "; it deserves a closer look.");
        }
        int words = q.split("\\s+").length;
        s.append("\n\n(Your message has ").append(words).append(words == 1 ? " word" : " words")
            .append("; answered by the local stand-in model ").append(model == null || model.isEmpty() ? "35" : model)
            .append(".)");
        return s.toString();
    }

    /** The reply to a voice message: the recording cannot be listened to here, so it says what it got. */
    static String voiceReply(String transcript) {
        return "I received your " + Character.toLowerCase(transcript.charAt(0)) + transcript.substring(1)
            + ". This local server cannot listen to recordings, so I do not know what was said; please type your question"
            + " and I will answer it.";
    }

    /** Follow-up questions about the key words of the question. */
    static List<String> followUps(String question) {
        List<String> k = keywords(question, 2);
        List<String> out = new ArrayList<>();
        if (k.isEmpty()) return out;
        out.add("Can you tell me more about " + k.get(0) + "?");
        if (k.size() > 1) out.add("How does " + k.get(0) + " relate to " + k.get(1) + "?");
        out.add("What are common mistakes with " + k.get(k.size() - 1) + "?");
        return out;
    }

    /** Evaluates the first arithmetic expression in the text, as "expr = value", or null. */
    static String arithmetic(String text) {
        Matcher m = Pattern.compile("[-(]*\\d+(\\.\\d+)?(\\s*[-+*/x×÷]\\s*[(]*\\d+(\\.\\d+)?[)]*)+").matcher(text);
        if (!m.find()) return null;
        String expr = m.group().trim();
        try {
            double v = new Object() {
                int pos;
                final String e = expr.replace('x', '*').replace('×', '*').replace('÷', '/').replace(" ", "");

                double parse() {
                    double v = term();
                    while (pos < e.length() && (e.charAt(pos) == '+' || e.charAt(pos) == '-')) {
                        v = e.charAt(pos++) == '+' ? v + term() : v - term();
                    }
                    return v;
                }

                double term() {
                    double v = factor();
                    while (pos < e.length() && (e.charAt(pos) == '*' || e.charAt(pos) == '/')) {
                        v = e.charAt(pos++) == '*' ? v * factor() : v / factor();
                    }
                    return v;
                }

                double factor() {
                    if (e.charAt(pos) == '-') {
                        pos++;
                        return -factor();
                    }
                    if (e.charAt(pos) == '(') {
                        pos++;
                        double v = parse();
                        if (pos < e.length() && e.charAt(pos) == ')') pos++;
                        return v;
                    }
                    int start = pos;
                    while (pos < e.length() && (Character.isDigit(e.charAt(pos)) || e.charAt(pos) == '.')) pos++;
                    return Double.parseDouble(e.substring(start, pos));
                }
            }.parse();
            if (Double.isInfinite(v) || Double.isNaN(v)) return expr + " has no value (division by zero)";
            String shown = v == Math.rint(v) && Math.abs(v) < 1e15 ? String.valueOf((long) v) : String.format(Locale.ROOT, "%.4f", v).replaceAll("0+$", "");
            return expr + " = " + shown;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A writing draft from the form fields of a writing template ("title: content" pairs). */
    static String draft(String kind, List<String[]> fields) {
        StringBuilder brief = new StringBuilder();
        String topic = "";
        for (String[] f : fields) {
            if (f[1] == null || f[1].isBlank()) continue;
            if (topic.isEmpty()) topic = f[1].trim();
            brief.append(f[0]).append(": ").append(f[1].trim()).append('\n');
        }
        if (topic.isEmpty()) return "Please fill in the form so that I know what to write.";
        List<String> k = keywords(topic, 3);
        if (topic.length() > 1 && Character.isLowerCase(topic.charAt(1))) topic = Character.toLowerCase(topic.charAt(0)) + topic.substring(1);
        StringBuilder s = new StringBuilder();
        s.append(kind).append(" draft\n\n");
        s.append("This ").append(kind.toLowerCase(Locale.ROOT)).append(" is about ").append(topic).append(".\n\n");
        s.append("It starts with ").append(list(k.subList(0, Math.min(1, k.size()))))
            .append(", explains why it matters, and closes with a clear next step");
        if (k.size() > 1) s.append(" that ties in ").append(list(k.subList(1, k.size())));
        s.append(".\n\nBased on:\n").append(brief);
        return s.toString().trim();
    }

    /** A story title from its idea. */
    static String title(String idea) {
        List<String> k = keywords(idea, 3);
        StringBuilder t = new StringBuilder("The Tale of");
        for (String w : k) t.append(' ').append(Character.toUpperCase(w.charAt(0))).append(w.substring(1));
        return t.toString();
    }

    /** One part (chapter) of a story made from its settings. */
    static String story(String idea, String type, String perspective, String setting, String outline, int part) {
        List<String> k = keywords(idea + " " + setting + " " + outline, 4);
        String hero = k.isEmpty() ? "the traveller" : "the " + k.get(0);
        String place = setting.isBlank() ? (k.size() > 1 ? "a place of " + k.get(1) : "a quiet town") : setting.trim();
        String voice = perspective.toLowerCase(Locale.ROOT).contains("first") ? "I" : "They";
        StringBuilder s = new StringBuilder();
        s.append("Chapter ").append(part).append("\n\n");
        if (part == 1) {
            s.append("It began in ").append(place).append(", where everything turned on ").append(hero).append(". ");
            s.append(voice).append(" had heard the idea before: ").append(idea.trim()).append(". ");
        } else {
            s.append("The next morning the story of ").append(hero).append(" went on. ");
        }
        if (k.size() > 2) s.append("Soon ").append(k.get(2)).append(" changed the plan");
        else s.append("Soon something changed the plan");
        s.append(", and ").append(voice.equals("I") ? "I" : "they").append(" had to choose what mattered most. ");
        if (!outline.isBlank()) s.append("As planned: ").append(outline.trim()).append(". ");
        s.append("This ").append(type.isBlank() ? "story" : type.trim().toLowerCase(Locale.ROOT))
            .append(" part ends here, with the way ahead open.");
        return s.toString();
    }
}
