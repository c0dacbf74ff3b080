/*
 * Package-private HtmlNodeRendererFactory implementation that declares no members of its own.
 */
package org.commonmark.ext.ins;

import org.commonmark.renderer.html.HtmlNodeRendererFactory;

class InsNodeRendererFactory implements HtmlNodeRendererFactory {
}
