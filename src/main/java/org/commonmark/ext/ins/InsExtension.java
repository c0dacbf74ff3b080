/*
 * Registers insert-text parsing with commonmark by adding the plus-sign delimiter processor to the
 * parser builder.
 */
package org.commonmark.ext.ins;

import org.commonmark.ext.ins.internal.InsDelimiterProcessor;
import org.commonmark.parser.Parser;
import org.commonmark.renderer.html.HtmlRenderer;

/**
 * Extension for ins using insert ({@literal ++text++}).
 */
public class InsExtension implements Parser.ParserExtension, HtmlRenderer.HtmlRendererExtension {

    @Override
    public void extend(Parser.Builder parserBuilder) {
        // Each Parser.Builder passed in receives its own new processor instance.
        parserBuilder.customDelimiterProcessor(new InsDelimiterProcessor());
    }
}
