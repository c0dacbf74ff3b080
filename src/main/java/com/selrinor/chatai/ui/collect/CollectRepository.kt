/*
 * Empty repository with an injectable constructor, so Hilt can supply it.
 */
package com.selrinor.chatai.ui.collect

import javax.inject.Inject

class CollectRepository @Inject constructor()
