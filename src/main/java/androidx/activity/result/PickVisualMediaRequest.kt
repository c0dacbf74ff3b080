package androidx.activity.result

import androidx.activity.result.PickVisualMediaRequest.Builder
import androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.DefaultTab
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.DefaultTab.PhotosTab
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageAndVideo
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType
import androidx.annotation.IntRange

/**
 * Hidden deprecation keeps this signature in the binary for already-compiled callers while hiding
 * it from source, so new calls resolve to a newer overload.
 */
@Deprecated(
  message = "Superseded by PickVisualMediaRequest that takes an optional maxItems",
  level = DeprecationLevel.HIDDEN,
)
/**
 * Only the media type is set; every other option keeps the Builder default.
 */
fun PickVisualMediaRequest(
  mediaType: VisualMediaType = ImageAndVideo
): PickVisualMediaRequest {
  return Builder()
    .setMediaType(mediaType)
    .build()
}

@Deprecated(
  level = DeprecationLevel.HIDDEN,
  message =
    "Superseded by PickVisualMediaRequest that take optional isOrderedSelection and defaultTab",
)
fun PickVisualMediaRequest(
  mediaType: VisualMediaType = ImageAndVideo,
  @IntRange(from = 2) maxItems: Int = PickMultipleVisualMedia.maxItems,
): PickVisualMediaRequest {
  return Builder().setMediaType(mediaType).setMaxItems(maxItems).build()
}

/**
 * Create a new request for photo picker, use this to provide an input to [ActivityResultLauncher]
 * by calling [ActivityResultLauncher.launch]
 *
 * @param mediaType type of media being requested
 * @param maxItems selection limit in photo picker, defaults to [PickMultipleVisualMedia.maxItems]
 */
fun PickVisualMediaRequest(
  mediaType: VisualMediaType = ImageAndVideo,
  @IntRange(from = 2) maxItems: Int = PickMultipleVisualMedia.maxItems,
  isOrderedSelection: Boolean = false,
  defaultTab: DefaultTab = PhotosTab,
): PickVisualMediaRequest {
  return Builder()
    .setMediaType(mediaType)
    .setMaxItems(maxItems)
    .setOrderedSelection(isOrderedSelection)
    .setDefaultTab(defaultTab)
    .build()
}

/**
 * Create a new request for photo picker, use this to provide an input to [ActivityResultLauncher]
 * by calling [ActivityResultLauncher.launch]
 *
 * @param accentColor accent color applied to picker UI
 * @param mediaType type of media being requested
 * @param maxItems selection limit in photo picker, defaults to [PickMultipleVisualMedia.maxItems]
 */
fun PickVisualMediaRequest(
  accentColor: Long,
  mediaType: VisualMediaType = ImageAndVideo,
  @IntRange(from = 2) maxItems: Int = PickMultipleVisualMedia.maxItems,
  isOrderedSelection: Boolean = false,
  defaultTab: DefaultTab = PhotosTab,
): PickVisualMediaRequest {
  // accentColor has no default, so calls that omit it resolve to the overload above, keeping the
  // two unambiguous.
  return Builder()
    .setMediaType(mediaType)
    .setMaxItems(maxItems)
    .setOrderedSelection(isOrderedSelection)
    .setDefaultTab(defaultTab)
    .setAccentColor(accentColor)
    .build()
}
