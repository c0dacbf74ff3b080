/*
 * Open Parcelable paging fields, defaulting to page 1 of 1, 10 per page and a total of 0.
 */
package com.ellerix.chatart.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
open class AllResBean(
    var current_page: Int  = 1,
    var last_page: Int  = 1,
    var per_page: Int  = 10,
    var total: Int = 0,
) : Parcelable
