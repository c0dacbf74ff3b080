/*
 * Reuses PayViewModel's payment behaviour unchanged, adding only a private log tag.
 */
package com.ellerix.chatart.ui.subscribe.festival

import com.ellerix.chatart.ui.subscribe.PayViewModel

class FestivalPurchaseViewModel : PayViewModel() {
    private val TAG = "FestivalPurchaseViewModel"

}
