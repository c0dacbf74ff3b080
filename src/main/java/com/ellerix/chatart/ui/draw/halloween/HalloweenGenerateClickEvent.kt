/*
 * Click events from the generate screen; Generate carries an optional face info selection,
 * download and share carry an image URL, and UploadPicture carries an image Uri.
 */
package com.ellerix.chatart.ui.draw.halloween

import android.net.Uri
import com.ellerix.chatart.ui.draw.halloween.bean.HalloweenStyleBean

sealed interface HalloweenGenerateClickEvent {

    object GoBack : HalloweenGenerateClickEvent

    class DownloadImage(val url: String) : HalloweenGenerateClickEvent

    class ShareImage(val url: String) : HalloweenGenerateClickEvent

    class Generate(val info: HalloweenStyleBean.FaceInfo.Info?) : HalloweenGenerateClickEvent

    class UploadPicture(val uri: Uri) : HalloweenGenerateClickEvent

    object Retry : HalloweenGenerateClickEvent
}
