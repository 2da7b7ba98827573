/*
 * Parcelable dialog model with title, text, type and Button responses; @Parcelize generates its
 * Parcel code.
 */
package de.talrato.android.sofortident.core.pages.entry.domain.model.entry

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActionDialog(
    val buttonText: String,
    val buttonResponses: List<Button>,
    val text: String,
    val title: String,
    val type: String
) : Parcelable
