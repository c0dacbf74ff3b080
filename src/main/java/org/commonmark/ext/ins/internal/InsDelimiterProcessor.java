/*
 * Turns a matched pair of plus-sign delimiter runs into an Ins node that adopts every node between
 * them.
 */
package org.commonmark.ext.ins.internal;

import org.commonmark.ext.ins.Ins;
import org.commonmark.internal.Delimiter;
import org.commonmark.node.Node;
import org.commonmark.node.Text;
import org.commonmark.parser.delimiter.DelimiterProcessor;

public class InsDelimiterProcessor implements DelimiterProcessor {

    @Override
    public char getOpeningCharacter() {
        return '+';
    }

    @Override
    public char getClosingCharacter() {
        return '+';
    }

    @Override
    public int getMinLength() {
        return 2;
    }

    /**
     * Uses exactly two characters only when both runs have g of at least 2: runs of 3 and 2 give
     * 2, runs of 1 and 2 give 0.
     */
    @Override
    public int getDelimiterUse(Delimiter opener, Delimiter closer) {
        if (opener.g >=2 && closer.g >= 2){
            return 2;
        }
        return 0;
    }

    @Override
    public void process(Text opener, Text closer, int delimiterUse) {
        Node ins = new Ins();
        Node tmp = opener.getNext();
        Node next;
        while (tmp != null && tmp != closer) {
            // appendChild detaches tmp from its siblings, so its successor must be read before tmp
            // is moved.
            next = tmp.getNext();
            ins.appendChild(tmp);
            tmp = next;
        }
        opener.insertAfter(ins);
    }
}
