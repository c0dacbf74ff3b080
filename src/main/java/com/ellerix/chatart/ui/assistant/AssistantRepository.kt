/*
 * Hilt can inject this class through its empty `@Inject` constructor. It holds no state and has no
 * methods.
 */
package com.ellerix.chatart.ui.assistant

import javax.inject.Inject

class AssistantRepository @Inject constructor() {

}
