package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The module mappers hold binding constructors that the minifier inlined into them, and with them
 * calls to ViewDataBinding's protected mapBindings and setRootTag, which the minifier had made
 * public. This class, in ViewDataBinding's package, passes those calls on.
 */
public final class InlinedBindings {
  private InlinedBindings() {
  }

  public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
      ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
    return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
  }

  public static void setRootTag(ViewDataBinding binding, View view) {
    binding.setRootTag(view);
  }
}
