/*
 * Public NodeRenderer implementation that declares no members of its own.
 */
package org.commonmark.ext.ins.internal;

import org.commonmark.renderer.NodeRenderer;

public class InsNodeRenderer implements NodeRenderer{
}
