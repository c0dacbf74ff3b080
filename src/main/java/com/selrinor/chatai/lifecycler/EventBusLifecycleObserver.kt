/*
 * Registers the lifecycle owner itself with the default EventBus on create and unregisters it on
 * destroy, so the owner must declare subscriber methods or register throws.
 */
package com.selrinor.chatai.lifecycler

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.selrinor.chatai.ext.logd
import org.greenrobot.eventbus.EventBus

/**
 * EventBus 订阅辅助类
 */
class EventBusLifecycleObserver : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        logd("订阅 EventBus")
        EventBus.getDefault().register(owner)
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        logd("解除订阅 EventBus")
        EventBus.getDefault().unregister(owner)
        super.onDestroy(owner)
    }
}
