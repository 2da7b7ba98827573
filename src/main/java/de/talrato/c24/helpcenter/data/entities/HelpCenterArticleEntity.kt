package de.talrato.c24.helpcenter.data.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * sectionId may be null or the -1 default; callers must handle both.
 */
@Parcelize
data class HelpCenterArticleEntity(
    @JvmField
    val articleId: Long,
    @JvmField
    val sectionId: Long? = -1,
    @JvmField
    val title: String,
    @JvmField
    val isPromoted: Boolean = false,
) : Parcelable {
    // Not part of the parcel, equality or toString
    var label: String? = null
}
