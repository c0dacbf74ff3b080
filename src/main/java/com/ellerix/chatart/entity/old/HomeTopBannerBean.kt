/*
 * Models a home-screen top banner with an image source, an icon and nested content, all optional.
 * Gson maps them to snake_case keys, and the class is Parcelable so it can be passed in bundles.
 * The companion object keeps one process-wide current banner in a state flow, which starts as
 * null. Callers push a banner through setHomeTopBanner, and observers collect rebatesTopBanner.
 */
package com.ellerix.chatart.entity.old

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeTopBannerBean(
    @SerializedName("banner_src")
    val bannerSrc: String? = null,
    @SerializedName("banner_icon")
    val bannerIcon: String? = null,
    @SerializedName("banner_content")
    val content: BannerContentBean? = null,
) : Parcelable {
    companion object {
        /**
         * Only this companion writes to the flow. Setting a banner equal to the current one does
         * not re-emit, because StateFlow skips values that are equal under the equals defined
         * below.
         */
        private val _rebatesTopBanner: MutableStateFlow<HomeTopBannerBean?> = MutableStateFlow(null)
        val rebatesTopBanner: StateFlow<HomeTopBannerBean?> = _rebatesTopBanner.asStateFlow()
        fun setHomeTopBanner(rebatesTopBanner: HomeTopBannerBean?) {
            _rebatesTopBanner.value = rebatesTopBanner
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeTopBannerBean) return false

        if (bannerSrc != other.bannerSrc) return false
        if (bannerIcon != other.bannerIcon) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bannerSrc?.hashCode() ?: 0
        result = 31 * result + (bannerIcon?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HomeTopBannerBean(bannerSrc=$bannerSrc, bannerIcon=$bannerIcon, content=$content)"
    }


}
