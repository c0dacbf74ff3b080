/*
 * Empty repository with no members, created through constructor injection.
 */
package com.ellerix.chatart.ui.draw.result

import javax.inject.Inject

class DrawResultRepository @Inject constructor()
