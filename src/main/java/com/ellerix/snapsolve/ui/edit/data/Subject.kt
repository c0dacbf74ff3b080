/*
 * Gson-mapped record holding a doc_index number, a list of Pos values and a text string.
 */
package com.ellerix.snapsolve.ui.edit.data

import com.google.gson.annotations.SerializedName

data class Subject(
    @SerializedName("doc_index")
    val docIndex: Int,
    val pos: List<Pos>,
    val text: String,
)
