/*
 * Hands Prism4j the same small C-like grammar for every language name in a fixed set and null for
 * any other name, so other languages get no grammar from here. The grammar is built anew on each
 * call and carries the requested name.
 */
package io.noties.markwon.syntax.languages

import io.noties.prism4j.GrammarLocator
import io.noties.prism4j.Prism4j
import java.util.regex.Pattern

/**
 * Grammars for the code blocks of a reply: one C-like grammar (comments, strings, numbers,
 * keywords) serves the common languages that replies name.
 */
class MyGrammarLocator : GrammarLocator {

    private val languages = setOf(
        "c", "cpp", "csharp", "java", "kotlin", "javascript", "js", "typescript", "go",
        "swift", "python", "json", "clike"
    )

    override fun grammar(prism4j: Prism4j, language: String): Prism4j.Grammar? {
        // Exact, case-sensitive match: "kotlin" gets the grammar, while "Kotlin" or "kt" get null.
        if (language !in languages) return null
        // Comments and strings are listed before keywords so that a word like "if" inside them is
        // matched as part of them. A "#" starts a comment for every listed language, and numbers
        // match 42, 3.14, 0x1F and 0X1F.
        return Prism4j.grammar(
            language,
            Prism4j.token("comment", Prism4j.pattern(Pattern.compile("(//|#).*|/\\*[\\s\\S]*?\\*/"))),
            Prism4j.token("string", Prism4j.pattern(Pattern.compile("([\"'])(?:\\\\.|(?!\\1)[^\\\\\\r\\n])*\\1"), false, true)),
            Prism4j.token(
                "keyword",
                Prism4j.pattern(
                    Pattern.compile(
                        "\\b(?:if|else|for|while|do|return|break|continue|class|fun|def|val|var|let|const|" +
                            "function|import|package|public|private|protected|static|new|null|true|false|" +
                            "try|catch|finally|throw|in|is|as|struct|func|switch|case|default)\\b"
                    )
                )
            ),
            Prism4j.token("number", Prism4j.pattern(Pattern.compile("\\b0x[\\da-f]+\\b|\\b\\d+(?:\\.\\d+)?\\b", Pattern.CASE_INSENSITIVE))),
            Prism4j.token("operator", Prism4j.pattern(Pattern.compile("[-+*/%=!<>&|^~?:]+"))),
            Prism4j.token("punctuation", Prism4j.pattern(Pattern.compile("[{}\\[\\];(),.]")))
        )
    }

    override fun languages(): Set<String> = languages
}
