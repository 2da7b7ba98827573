/*
 * Parcelable name and text pair, used in ActionDialog.buttonResponses.
 */
package de.talrato.android.sofortident.core.pages.entry.domain.model.entry

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Button(
    val name: String,
    val text: String
) : Parcelable
