/*
 * Lists the payment and permission-sync states as singleton objects, so a when over PayState can
 * be exhaustive.
 */
package com.ellerix.chatart.ui.subscribe

sealed interface PayState{
    object Default: PayState

    object Paying: PayState

    object PaySuccessful: PayState

    object PayFailure: PayState

    object UserCanceled: PayState

    object SynchronizedPermission:PayState

    object SynchronizedPermissionComplete:PayState
}
