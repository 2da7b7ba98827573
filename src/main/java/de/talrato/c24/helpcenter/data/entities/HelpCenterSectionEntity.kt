/*
 * Parcelable section record linking a section id to its category id; omitted ids default to -1.
 */
package de.talrato.c24.helpcenter.data.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HelpCenterSectionEntity(
    @JvmField
    val sectionId: Long? = -1,
    @JvmField
    val categoryId: Long? = -1,
    @JvmField
    val name: String?,
) : Parcelable
