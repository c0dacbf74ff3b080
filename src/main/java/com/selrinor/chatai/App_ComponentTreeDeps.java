/*
 * Empty class that only carries Hilt's @ComponentTreeDeps marker for aggregating the component
 * tree.
 */
package com.selrinor.chatai;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

@ComponentTreeDeps
public final class App_ComponentTreeDeps {
}
