/*
 * Binds a TitleBar to a one-argument function object. Given an AppCompatCheckedTextView, it calls
 * one of five static TitleBar methods with the bound title bar and that view, and classId picks
 * the method.
 */
package view.titlebar.callbacks;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.ellerix.core.view.TitleBar;

import kotlin.jvm.functions.Function1;

public final class TitleBarLambda implements Function1 {
    // Chooses which TitleBar callback invoke() delegates to
    public final int classId;
    public final TitleBar titleBar;

    public TitleBarLambda(TitleBar titleBar, int i) {
        classId = i;
        this.titleBar = titleBar;
    }

    @Override
    public final Object invoke(Object obj) {
        // Values 0 to 3 each pick a fixed method, and any other value, such as 4 or -1, reaches
        // updateCheckedTextView. An argument that is not an AppCompatCheckedTextView fails the
        // cast with ClassCastException.
        switch (classId) {
            case 0:
                return TitleBar.initCheckedTextView(this.titleBar, (AppCompatCheckedTextView) obj);
            case 1:
                return TitleBar.bindCheckedTextView(this.titleBar, (AppCompatCheckedTextView) obj);
            case 2:
                return TitleBar.styleCheckedTextView(this.titleBar, (AppCompatCheckedTextView) obj);
            case 3:
                return TitleBar.setupCheckedTextView(this.titleBar, (AppCompatCheckedTextView) obj);
            default:
                return TitleBar.updateCheckedTextView(this.titleBar, (AppCompatCheckedTextView) obj);
        }
    }

}
