/*
 * Declares an injectable repository class with no constructor parameters or members.
 */
package com.ellerix.chatart.ui.assistant.search

import javax.inject.Inject

class AssistantSearchRepository @Inject constructor()
