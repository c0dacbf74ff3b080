/*
 * Pairs a Locale with its display name and is parcelable for Bundles. ENGLISH is the fallback
 * language.
 */
package com.ellerix.uicore.utils

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.util.Locale

@Parcelize
data class LanguageType(val locale: Locale,val languageName:String): Parcelable {
    companion object{
        internal val ENGLISH = LanguageType(Locale.ENGLISH,"English")
    }
}
