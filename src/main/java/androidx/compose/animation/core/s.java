/*
 * A Function0 whose only state is a case number fixed at construction. Each call to invoke runs
 * the matching static provider and returns its value. Cases 0 to 21 return that value straight
 * from inside the switch. Later cases get a boolean from SafeActivityEmbeddingComponentProvider
 * and return it through the single exit at the end. Because nothing is captured, two instances
 * built with the same number behave the same way.
 */
package androidx.compose.animation.core;

import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt;
import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material.ripple.RippleThemeKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.compose.runtime.retain.ManagedRetainedValuesStoreKt;
import androidx.compose.runtime.retain.RetainedValuesStoreRegistryKt;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.compose.ui.text.SpanStyleKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.savedstate.internal.SavedStateRegistryImpl;
import androidx.window.area.WindowAreaController;
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import kotlin.jvm.functions.Function0;

// Shared no-argument lambda; caseIndex selects which provider it calls.
public final class s implements Function0 {
   /**
    * Negative values and values above 28 reach the default branch, which calls
    * SafeActivityEmbeddingComponentProvider.S.
    */
   public final int caseIndex;

   public s(int caseIndex) {
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object invoke() {
      // Used only by the embedding checks; it is assigned on every path that reaches the final
      // return, because each earlier case returns directly.
      boolean flag;
      switch (this.caseIndex) {
         case 0:
            // Returning inside the switch means cases 0 to 21 never touch flag or reach the shared
            // return below.
            return TransitionKt.a();
         case 1:
            return ReceiveContentConfigurationKt.a();
         case 2:
            return ContextMenuAreaKt.a();
         case 3:
            return TextContextMenuProviderKt.a();
         case 4:
            return TextContextMenuProviderKt.b();
         case 5:
            return PlatformSelectionBehaviors_androidKt.a();
         case 6:
            return SelectionContainerKt.e();
         case 7:
            return SelectionRegistrarKt.a();
         case 8:
            return TextSelectionColorsKt.a();
         case 9:
            return RippleThemeKt.a();
         case 10:
            return PullToRefreshKt.b();
         case 11:
            return LocalRetainedValuesStoreKt.b();
         case 12:
            return ManagedRetainedValuesStoreKt.a();
         case 13:
            return RetainedValuesStoreRegistryKt.a();
         case 14:
            return CompositionErrorContextKt.a();
         case 15:
            return InspectionTablesKt.a();
         case 16:
            return SpanStyleKt.a();
         case 17:
            return ViewModelLazy.a();
         case 18:
            return LocalLifecycleOwnerKt.a();
         case 19:
            return LocalViewModelStoreOwner.a();
         case 20:
            return SavedStateRegistryImpl.b();
         case 21:
            return WindowAreaController.a();
         case 22:
            // Cases 22 to 28 and the default all call boolean methods on the same provider and
            // differ only in which method they call.
            flag = SafeActivityEmbeddingComponentProvider.I();
            break;
         case 23:
            flag = SafeActivityEmbeddingComponentProvider.i();
            break;
         case 24:
            flag = SafeActivityEmbeddingComponentProvider.j();
            break;
         case 25:
            flag = SafeActivityEmbeddingComponentProvider.O();
            break;
         case 26:
            flag = SafeActivityEmbeddingComponentProvider.k();
            break;
         case 27:
            flag = SafeActivityEmbeddingComponentProvider.h();
            break;
         case 28:
            flag = SafeActivityEmbeddingComponentProvider.N();
            break;
         default:
            flag = SafeActivityEmbeddingComponentProvider.S();
      }

      // The primitive is autoboxed to a Boolean here, which lets it satisfy the Object return type
      // of invoke.
      return flag;
   }
}
