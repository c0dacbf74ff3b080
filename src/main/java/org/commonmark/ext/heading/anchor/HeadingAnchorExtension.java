package org.commonmark.ext.heading.anchor;

import org.commonmark.renderer.html.HtmlRenderer;

/**
 * Extension for generating anchor ids for headings.
 */
public class HeadingAnchorExtension implements HtmlRenderer.HtmlRendererExtension {

    /**
     * The builder declares no members and holds no settings.
     */
    public static class Builder {
    }
}
