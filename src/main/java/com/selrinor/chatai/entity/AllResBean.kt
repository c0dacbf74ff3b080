/*
 * Open parcelable paging fields that default to page 1 of 1, ten per page and a total of zero.
 */
package com.selrinor.chatai.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
open class AllResBean(
    var current_page: Int = 1,
    var last_page: Int = 1,
    var per_page: Int = 10,
    var total: Int = 0
) : Parcelable
