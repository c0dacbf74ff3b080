/*
 * Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary), which no registry
 * serves: whether a text was just expanded or folded back.
 */
package com.ctetin.expandabletextviewlibrary.app;

public enum StatusType {
    STATUS_EXPAND,
    STATUS_CONTRACT
}
