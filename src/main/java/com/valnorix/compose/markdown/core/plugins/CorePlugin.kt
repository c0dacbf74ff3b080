/*
 * Bundles the built-in Markdown support: a map from flexmark block node classes to composable
 * block renderers, a map from inline node classes to string builders, and the parser extensions
 * that make table and strikethrough/subscript nodes appear at all. Every call to either map method
 * builds a new mutable map with new renderer instances, so no state is shared between calls.
 * Paragraph and Heading are keys in both maps, so they can be drawn as blocks and also turned into
 * inline strings.
 */
package com.valnorix.compose.markdown.core.plugins

import com.valnorix.compose.markdown.config.IMarkdownRenderPlugin
import com.valnorix.compose.markdown.core.renders.BlockQuoteRenderer
import com.valnorix.compose.markdown.core.renders.BreakLineRenderer
import com.valnorix.compose.markdown.core.renders.BulletListItemRenderer
import com.valnorix.compose.markdown.core.renders.BulletListRenderer
import com.valnorix.compose.markdown.core.renders.CodeNodeStringBuilder
import com.valnorix.compose.markdown.core.renders.DocumentRenderer
import com.valnorix.compose.markdown.core.renders.EmphasisNodeStringBuilder
import com.valnorix.compose.markdown.core.renders.FencedCodeBlockRenderer
import com.valnorix.compose.markdown.core.renders.HardLineBreakNodeStringBuilder
import com.valnorix.compose.markdown.core.renders.HeadingNodeStringBuilder
import com.valnorix.compose.markdown.core.renders.HeadingRenderer
import com.valnorix.compose.markdown.core.renders.ImageNodeStringBuilder
import com.valnorix.compose.markdown.core.renders.IndentedCodeBlockRenderer
import com.valnorix.compose.markdown.core.renders.LinkNodeStringBuilder
import com.valnorix.compose.markdown.core.renders.OrderedListItemRenderer
import com.valnorix.compose.markdown.core.renders.OrderedListRenderer
import com.valnorix.compose.markdown.core.renders.ParagraphNodeStringBuilder
import com.valnorix.compose.markdown.core.renders.ParagraphRenderer
import com.valnorix.compose.markdown.core.renders.SoftLineBreakNodeStringBuilder
import com.valnorix.compose.markdown.core.renders.StrikethroughNodeStringBuilder
import com.valnorix.compose.markdown.core.renders.StrongEmphasisNodeStringBuilder
import com.valnorix.compose.markdown.core.renders.SubscriptNodeStringBuilder
import com.valnorix.compose.markdown.core.renders.TableCellNodeStringBuilder
import com.valnorix.compose.markdown.core.renders.TableRenderer
import com.valnorix.compose.markdown.core.renders.TextNodeStringBuilder
import com.valnorix.compose.markdown.render.IBlockRenderer
import com.valnorix.compose.markdown.render.IInlineNodeStringBuilder
import com.vladsch.flexmark.ast.BlockQuote
import com.vladsch.flexmark.ast.BulletList
import com.vladsch.flexmark.ast.BulletListItem
import com.vladsch.flexmark.ast.Code
import com.vladsch.flexmark.ast.Emphasis
import com.vladsch.flexmark.ast.FencedCodeBlock
import com.vladsch.flexmark.ast.HardLineBreak
import com.vladsch.flexmark.ast.Heading
import com.vladsch.flexmark.ast.Image
import com.vladsch.flexmark.ast.IndentedCodeBlock
import com.vladsch.flexmark.ast.Link
import com.vladsch.flexmark.ast.OrderedList
import com.vladsch.flexmark.ast.OrderedListItem
import com.vladsch.flexmark.ast.Paragraph
import com.vladsch.flexmark.ast.SoftLineBreak
import com.vladsch.flexmark.ast.StrongEmphasis
import com.vladsch.flexmark.ast.Text
import com.vladsch.flexmark.ast.ThematicBreak
import com.vladsch.flexmark.ext.gfm.strikethrough.Strikethrough
import com.vladsch.flexmark.ext.gfm.strikethrough.StrikethroughSubscriptExtension
import com.vladsch.flexmark.ext.gfm.strikethrough.Subscript
import com.vladsch.flexmark.ext.tables.TableBlock
import com.vladsch.flexmark.ext.tables.TableCell
import com.vladsch.flexmark.ext.tables.TablesExtension
import com.vladsch.flexmark.util.ast.Block
import com.vladsch.flexmark.util.ast.Document
import com.vladsch.flexmark.util.ast.Node
import com.vladsch.flexmark.util.misc.Extension

/**
 * Implements IMarkdownRenderPlugin with no fields; all of its output comes from the three factory
 * methods.
 */
class CorePlugin : IMarkdownRenderPlugin {
    /**
     * Each node class is put once, so no entry replaces another; the result is typed as Map
     * although the object behind it is a mutable map.
     */
    override fun blockRenderers(): Map<Class<out Block>, IBlockRenderer<*>> {
        return mutableMapOf<Class<out Block>, IBlockRenderer<*>>().apply {
            put(Document::class.java, DocumentRenderer())
            // TableBlock nodes only occur when the TablesExtension returned by extensions() is
            // registered with the parser.
            put(TableBlock::class.java, TableRenderer())
            put(Paragraph::class.java, ParagraphRenderer())
            put(Heading::class.java, HeadingRenderer())
            put(OrderedList::class.java, OrderedListRenderer())
            put(BulletList::class.java, BulletListRenderer())
            put(OrderedListItem::class.java, OrderedListItemRenderer())
            put(BulletListItem::class.java, BulletListItemRenderer())
            put(FencedCodeBlock::class.java, FencedCodeBlockRenderer())
            put(IndentedCodeBlock::class.java, IndentedCodeBlockRenderer())
            // ThematicBreak, the horizontal rule, is drawn by the break line renderer.
            put(ThematicBreak::class.java, BreakLineRenderer())
            put(BlockQuote::class.java, BlockQuoteRenderer())
        }
    }

    /**
     * Paragraph, Heading and TableCell are container nodes whose inline children carry their text,
     * which is why they have builders here next to the leaf nodes such as Text and Code.
     */
    override fun inlineNodeStringBuilders(): Map<Class<out Node>, IInlineNodeStringBuilder<*>> {
        return mutableMapOf<Class<out Node>, IInlineNodeStringBuilder<*>>().apply {
            put(Text::class.java, TextNodeStringBuilder())
            put(Paragraph::class.java, ParagraphNodeStringBuilder())
            put(Image::class.java, ImageNodeStringBuilder())
            put(Code::class.java, CodeNodeStringBuilder())
            put(StrongEmphasis::class.java, StrongEmphasisNodeStringBuilder())
            put(Emphasis::class.java, EmphasisNodeStringBuilder())
            // Subscript and Strikethrough nodes come only from StrikethroughSubscriptExtension;
            // without it the parser never produces them and these two entries are never matched.
            put(Subscript::class.java, SubscriptNodeStringBuilder())
            put(Strikethrough::class.java, StrikethroughNodeStringBuilder())
            // Soft and hard line breaks get separate builders, so each kind of break can be
            // rendered differently.
            put(SoftLineBreak::class.java, SoftLineBreakNodeStringBuilder())
            put(HardLineBreak::class.java, HardLineBreakNodeStringBuilder())
            put(Link::class.java, LinkNodeStringBuilder())
            put(Heading::class.java, HeadingNodeStringBuilder())
            put(TableCell::class.java, TableCellNodeStringBuilder())
        }
    }

    /**
     * The parser must include both extensions for the TableBlock, TableCell, Strikethrough and
     * Subscript entries above to be reached; a new list is built on each call.
     */
    override fun extensions(): List<Extension> {
        return listOf(
            TablesExtension.create(),
            StrikethroughSubscriptExtension.create(),
        )
    }
}
