/*
 * Builds a RenderNode named for overscroll edge drawing, and sets a node's bounds to start at 0,0
 * with the given width and height.
 */
package androidx.compose.foundation;

import android.graphics.RenderNode;

public abstract class EdgeEffectRenderNodes {
    public static RenderNode createRenderNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static void setSizeAtOrigin(RenderNode node, int width, int height) {
        node.setPosition(0, 0, width, height);
    }
}
