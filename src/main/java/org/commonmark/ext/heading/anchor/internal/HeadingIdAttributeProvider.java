/*
 * Public AttributeProvider implementation that declares no members of its own.
 */
package org.commonmark.ext.heading.anchor.internal;

import org.commonmark.renderer.html.AttributeProvider;

public class HeadingIdAttributeProvider implements AttributeProvider {
}
