/*
 * Shows a free trial case as a finished generation by publishing its result and model icons as a
 * Successful state, with its original icon parsed as the source Uri.
 */
package com.ellerix.chatart.ui.draw.halloween

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.ellerix.chatart.entity.old.DrawUrl
import com.ellerix.chatart.ui.draw.halloween.bean.FreeTrialCases
import kotlinx.coroutines.launch

internal fun HalloweenViewModel.processFreeStyle(info: FreeTrialCases.Info) {
    viewModelScope.launch {
        val drawUrl = DrawUrl(info.resultIcon, info.modelIcon)
        setGenerateState(
            HalloweenGenerateState.Successful(
                drawUrl,
                Uri.parse(info.originalIcon)
            )
        )
    }
}
