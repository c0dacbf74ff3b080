/*
 * Specializes InlineMathNodeStringBuilder for flexmark's GitLabInlineMath nodes, passing style,
 * padding and the adaptive-inline-content flag, which defaults to true, straight through.
 */
package com.valnorix.compose.markdown.latex

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.TextStyle
import com.vladsch.flexmark.ext.gitlab.GitLabInlineMath

class GitLabInlineMathNodeStringBuilder(
    textStyle: TextStyle,
    paddingValues: PaddingValues,
    useAdaptiveInlineContent: Boolean = true,
) : InlineMathNodeStringBuilder<GitLabInlineMath>(
    textStyle = textStyle,
    padding = paddingValues,
    useAdaptiveInlineContent = useAdaptiveInlineContent
)
