/*
 * Empty injectable class that Hilt supplies to CollectViewModel; it holds no state.
 */
package com.ellerix.chatart.ui.collect

import javax.inject.Inject

class CollectRepository @Inject constructor() {

}
