/*
 * Casts whatever the producer returns to ViewModelStoreOwner, and throws on null or any other
 * type.
 */
package com.ellerix.chatart.ui.home

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerLambda(private val ownerProducer: Function0<Any?>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
