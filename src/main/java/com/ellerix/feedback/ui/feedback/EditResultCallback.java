/*
 * Packs several single-method callbacks into one class. The constructor stores a target and a kind
 * code, and the switching methods use kind to pick a static handler and cast target to the type
 * that handler takes. The kind passed in must therefore match both the interface the instance is
 * registered as and the target's class, or the cast throws ClassCastException. Unlisted kinds go
 * to each switch's default branch.
 */
package com.ellerix.feedback.ui.feedback;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.alipay.sdk.app.H5PayActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.gyf.immersionbar.OnKeyboardListener;
import com.ellerix.chatart.google.GooglePlayReviews;
import com.ellerix.snapsolve.ui.take.TakePhotoActivity;
import com.ellerix.snapsolve.utils.PictureSelectUtils;
import com.vladsch.flexmark.ast.HtmlEntity;
import com.vladsch.flexmark.formatter.FormatterUtils;
import com.vladsch.flexmark.formatter.MarkdownWriter;
import com.vladsch.flexmark.formatter.NodeFormatterContext;
import com.vladsch.flexmark.formatter.TranslatingSpanRender;
import com.vladsch.flexmark.formatter.internal.CoreNodeFormatter;
import com.vladsch.flexmark.util.ast.Node;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.tasks.TasksKt;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

public final class EditResultCallback implements ActivityResultCallback, OnKeyboardListener, TranslatingSpanRender, OnCompleteListener, EventListener.Factory, OnApplyWindowInsetsListener {
    public final Object target;
    public final int kind;

    @Override
    public void onActivityResult(Object p1) {
        switch (kind) {
            case 0:
                // Any kind other than 0 and 1, including kinds meant for the other interfaces,
                // lands in PictureSelectUtils, so a mismatched kind fails at that cast.
                FeedbackActivity.onPickMediaResult(((FeedbackActivity) target), ((ActivityResult) p1));
                return;
            case 1:
                TakePhotoActivity.onEditPhotoResult(((TakePhotoActivity) target), ((ActivityResult) p1));
                return;
            default:
                PictureSelectUtils.handlePickResult(((PictureSelectUtils) target), ((ActivityResult) p1));
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View p1, WindowInsetsCompat p2) {
        // Ignores kind: target must be a View, passed ahead of the callback's view and insets, and
        // the insets returned are whatever H5PayActivity.a returns.
        return H5PayActivity.a(((View) target), p1, p2);
    }

    /**
     * Ignores kind and target; keyboard changes need no handling here.
     */
    @Override
    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
    }

    @Override
    public void onComplete(Task p1) {
        switch (kind) {
            case 6:
                // Kind 6 expects a GooglePlayFlowListener target; every other kind expects a
                // CompletableDeferred, passed along with the finished task.
                GooglePlayReviews.onReviewFlowCompleted(((GooglePlayReviews.GooglePlayFlowListener) target), p1);
                return;
            default:
                TasksKt.b(((CompletableDeferred) target), p1);
        }
    }

    @Override
    public void render(NodeFormatterContext p1, MarkdownWriter p2) {
        switch (kind) {
            case 4:
                // Kind 4 expects any flexmark Node as target; other kinds expect an HtmlEntity.
                FormatterUtils.b(((Node) target), p1, p2);
                return;
            default:
                CoreNodeFormatter.C(((HtmlEntity) target), p1, p2);
        }
    }

    @Override
    public EventListener create(Call p1) {
        // Ignores kind; target must be an EventListener, handed with each new call to Util.a.
        return Util.a((EventListener) target, p1);
    }

    public EditResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
