/*
 * Carries nullable flags that say which actions a bank connection allows, and is Parcelable so it
 * can be passed between Android components.
 */
package de.talrato.c24.multibanking.base.data.userBankConnection

import android.os.Parcelable
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankConnectionCapabilities(
    val detailsViewable: Boolean?,
    val deletable: Boolean?,
    val autoUpdateConfigurable: Boolean?,
    val editable: Boolean?,
) : Parcelable, SafeLoggable {
    /**
     * Prints all four flags; a null flag prints as the text null, so an unknown value stays
     * distinct from false.
     */
    override fun getSafeLog(): String =
        buildString {
            append("BankConnectionCapabilities(detailsViewable=")
            append(detailsViewable)
            append(", deletable=")
            append(deletable)
            append(", autoUpdateConfigurable=")
            append(autoUpdateConfigurable)
            append(", editable=")
            append(editable)
            append(')')
        }
}
