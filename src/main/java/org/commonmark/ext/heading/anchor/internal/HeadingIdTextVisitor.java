/*
 * Walks a node tree and appends the literal of each Code and Text node, in visit order, to one
 * StringBuilder.
 */
package org.commonmark.ext.heading.anchor.internal;

import org.commonmark.node.AbstractVisitor;
import org.commonmark.node.Code;
import org.commonmark.node.Text;

class HeadingIdTextVisitor extends AbstractVisitor {
    private StringBuilder sb = new StringBuilder();

    @Override
    public final void visit(Code code) {
        sb.append(code.getLiteral());
    }

    @Override
    public final void visit(Text text) {
        sb.append(text.getLiteral());
    }
}
