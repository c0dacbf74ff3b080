package io.noties.markwon.syntax

import com.ellerix.chatart.R
import android.content.Context
import android.text.SpannableStringBuilder
import android.util.Log
import android.widget.TextView

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.ext.latex.JLatexMathPlugin
import io.noties.markwon.ext.tables.TableAwareMovementMethod
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.ext.tables.TableTheme
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.inlineparser.MarkwonInlineParserPlugin
import io.noties.markwon.movement.MovementMethodPlugin
import io.noties.markwon.syntax.languages.MyGrammarLocator
import io.noties.markwon.utils.Dip
import io.noties.prism4j.Prism4j

import kotlin.math.roundToInt

import org.apache.commons.text.StringEscapeUtils

object TextMarkDown {
    private val TAG = TextMarkDown::class.java.simpleName
    private var markdown: Markwon? = null
    private var tableMarkdown: Markwon? = null


    /**
     * A new Markwon is built on every call and also stored in tableMarkdown, replacing the
     * previous one.
     */
    private fun getTableMarkdown(
        context: Context,
        textSize: Float,
        markdownText: String,
        diffWidth: Int,
        supportLatex: Boolean = true
    ): Markwon {
        val dip = Dip(context.resources.displayMetrics.density)
        val displayMetrics = context.resources.displayMetrics
        // If toPx(4) gives 8 and scaledDensity is 2, padding is 8*2*2+0.5 = 32.5, so diff is 33 +
        // diffWidth.
        val padding = dip.toPx(4) * 2 * displayMetrics.scaledDensity + 0.5f
        val diff = padding.roundToInt() + diffWidth
        println("getTableMarkdown " + diff +" "+padding +" "+dip.toPx(1))

        val tableThemeBuilder = TableTheme.Builder()
        tableThemeBuilder.tableHeaderRowBackgroundColor(context.getColor(R.color.markdown_table_row_bg))
        tableThemeBuilder.tableBorderColor(context.getColor(R.color.markdown_table_border))
        tableThemeBuilder.tableCellPadding(dip.toPx(4))
        val tableTheme = tableThemeBuilder.build()

        val markwon = Markwon
            .builder(context)
            .usePlugin(object : AbstractMarkwonPlugin() {
                override fun configureTheme(builder: MarkwonTheme.Builder) {
                    builder.codeBackgroundColor(context.getColor(R.color.markdown_code_text))
                    builder.codeBlockBackgroundColor(context.getColor(R.color.markdown_code_text))
                    builder.codeTextColor(context.getColor(R.color.markdown_list_text))
                    builder.linkColor(context.getColor(R.color.markdown_link))
                    // Integer division: toPx(1) of 3 gives 1, and toPx(1) of 1 gives 0.
                    builder.thematicBreakHeight(dip.toPx(1)/2)
                    builder.thematicBreakColor(context.getColor(R.color.markdown_break))
                }
            })
            .usePlugin(HtmlPlugin.create { })
            .usePlugin(TablePlugin.create(tableTheme))
            .usePlugin(MovementMethodPlugin.create(TableAwareMovementMethod.create()))
            .usePlugin(SyntaxHighlightPlugin.create(Prism4j(MyGrammarLocator()), Prism4jThemeDefault.create()))
            .usePlugin(MarkwonInlineParserPlugin.create())
            .apply {
                // The LaTeX plugin is added only on request and gets the view's text size plus the
                // same preprocessed text.
                if (supportLatex) {
                    usePlugin(
                        JLatexMathPlugin.create(
                            textSize,
                            JLatexMathPlugin.BuilderConfigure { builder ->
                                builder.inlinesEnabled(true)
                            })
                    )
                }
            }
            .build()
        tableMarkdown = markwon
        return markwon


    }


    private fun showMoreText(
        mMoreContent: TextView,
        markdownText: String
    ) {
        mMoreContent.text = markdownText.trimIndent()
    }

    fun clear() {


    }

    fun getEditTextSpanned(
        context: Context,
        text: String
    ): SpannableStringBuilder {
        val markdown = Markwon.builder(context).build()
        // Uses a plain Markwon with none of the table, HTML, syntax or LaTeX plugins.
        return SpannableStringBuilder(markdown.toMarkdown(markdownLaTeX(text)))
    }

    fun setMarkdownText(
        context: Context,
        textView: TextView,
        text: String,
        viewWidth: Int = 0,
        isLatex: Boolean = true
    ) {

        // Rendering uses the preprocessed text, while the failure path below falls back to the raw
        // input.
        val markdownText = unescapedMarkdownLaTeX(text)

        // Any exception while building or rendering leaves the view showing the unformatted text.
        runCatching {
            getTableMarkdown(context, textView.textSize, markdownText, viewWidth, isLatex).setMarkdown(textView, markdownText)
        }.onFailure {
            it.printStackTrace()

            Log.d(TAG, "kotlin.onFailure ${Unit} ")
            textView.text = text
        }
    }


    /**
     * LaTeX written as \( \) or \[ \] becomes the $$ blocks that the LaTeX plugin reads.
     */
    private fun markdownLaTeX(text: String): String =
        text.replace("\\[", "$$").replace("\\]", "$$").replace("\\(", "$$").replace("\\)", "$$")

    /**
     * The text a reply is rendered from: its escapes undone, then its LaTeX marked for the plugin.
     */
    private fun unescapedMarkdownLaTeX(text: String): String = markdownLaTeX(unescapeJava(text))

    fun unescapeJava(text: String): String {
        return try {
            // On any exception the input is returned unchanged.
            StringEscapeUtils.unescapeJava(text)!!
        } catch (e: Exception) {
            text
        }
    }

}

/**
 * Turns the escaped line breaks of a reply into real ones and drops escaped carriage returns.
 */
fun turnLine(text: String): String = text.replace("\\n", "\n").replace("\\r", "")

/**
 * Drops the backslashes that escape a reply's characters.
 */
fun wipeOffSlash(text: String): String = text.replace("\\", "")
