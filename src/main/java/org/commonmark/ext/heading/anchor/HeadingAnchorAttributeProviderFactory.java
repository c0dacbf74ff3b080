/*
 * Package-private AttributeProviderFactory implementation that declares no members of its own.
 */
package org.commonmark.ext.heading.anchor;

import org.commonmark.renderer.html.AttributeProviderFactory;

class HeadingAnchorAttributeProviderFactory implements AttributeProviderFactory {
}
