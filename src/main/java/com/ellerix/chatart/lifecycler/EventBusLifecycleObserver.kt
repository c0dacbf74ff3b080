/*
 * Registers the lifecycle owner itself as an EventBus subscriber when the owner is created and
 * unregisters it when the owner is destroyed. A component only needs to add this observer to its
 * lifecycle. The remaining overrides simply call the default implementations.
 */
package com.ellerix.chatart.lifecycler

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ellerix.core.ext.logd
import org.greenrobot.eventbus.EventBus

/**
 * 管理注册eventBus的生命周期, 组件中无需在添加onCreate{}, onDestroy{}管理生命周期
 */
class EventBusLifecycleObserver(): DefaultLifecycleObserver {

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onCreate(owner: LifecycleOwner) {
        logd( "订阅 EventBus")
        // EventBus rejects a subscriber that has no @Subscribe methods, so any owner using this
        // observer needs at least one.
        EventBus.getDefault().register(owner)
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        logd( "解除订阅 EventBus")
        EventBus.getDefault().unregister(owner)
        super.onDestroy(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
