package org.commonmark.ext.ins;

import org.commonmark.node.CustomNode;
import org.commonmark.node.Delimited;

/**
 * A node for inserted text (a pair of {@literal ++}).
 */
public class Ins extends CustomNode implements Delimited{
}
