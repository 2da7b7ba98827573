/*
 * Error action decoded from JSON and Parcelable for passing between Android components.
 */
package de.talrato.android.sofortident.core.pages.genericError.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ErrorActionNetworkModel(
    var title: String,
    var url: String? = null,
    var type: String

) : Parcelable {
    /**
     * Known type values; type is a plain String, so other values still decode.
     */
    object Type {
        const val Navigate = "NAVIGATE"
        const val Cancel = "CANCEL"
        const val Retry = "RETRY"
    }
}
