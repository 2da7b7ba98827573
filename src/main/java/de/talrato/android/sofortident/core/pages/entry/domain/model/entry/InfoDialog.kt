/*
 * Info dialog texts, made Parcelable by @Parcelize so they can be placed in a Bundle.
 */
package de.talrato.android.sofortident.core.pages.entry.domain.model.entry

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoDialog(
    val title: String,
    val message: String,
    val buttonText: String
) : Parcelable
