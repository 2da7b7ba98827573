/*
 * Holds a session key, an optional backend URL and a scroll flag in a Parcelable value.
 */
package de.talrato.android.sofortident.sdk.utils.fintec

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class FinTechConfig(
    val sessionKey: String,
    val backendURL: String? = null,
    val enableScroll: Boolean = true,
) : Parcelable
