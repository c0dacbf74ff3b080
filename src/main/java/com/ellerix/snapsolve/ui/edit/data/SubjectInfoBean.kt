/*
 * Gson-mapped record with two flags, a list of Subject records and a page width and height.
 */
package com.ellerix.snapsolve.ui.edit.data

import com.google.gson.annotations.SerializedName

/**
 * Each field is read from the snake_case JSON key named in its annotation.
 */
data class SubjectInfoBean(
    @SerializedName("is_has_subject")
    val isHasSubject: Boolean,
    @SerializedName("is_has_text")
    val isHasText: Boolean,
    @SerializedName("subject_list")
    val subjectList: List<Subject>,
    @SerializedName("page_width")
    val pageWidth: Int,
    @SerializedName("page_height")
    val pageHeight: Int

)
