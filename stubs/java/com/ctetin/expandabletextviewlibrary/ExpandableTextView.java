/*
 * Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary), which no registry
 * serves: a text view that shows a long text folded to a few lines and unfolds it on a tap
 * (called members only).
 */
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ctetin.expandabletextviewlibrary.app.StatusType;

public class ExpandableTextView extends AppCompatTextView {
    private static final int LIMIT_LINES = 4;

    public interface OnExpandOrContractClickListener {
        void onClick(StatusType type);
    }

    private boolean needExpend = true;
    private boolean expanded;
    private OnExpandOrContractClickListener listener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(v -> {
            if (!needExpend) return;
            expanded = !expanded;
            applyLines();
            if (listener != null) listener.onClick(expanded ? StatusType.STATUS_EXPAND : StatusType.STATUS_CONTRACT);
        });
    }

    /** Shows the text folded (when folding is on). */
    public void setContent(String content) {
        expanded = false;
        applyLines();
        setText(content);
    }

    public void setNeedExpend(boolean needExpend) {
        this.needExpend = needExpend;
        applyLines();
    }

    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener) {
        this.listener = listener;
    }

    private void applyLines() {
        setMaxLines(needExpend && !expanded ? LIMIT_LINES : Integer.MAX_VALUE);
    }
}
