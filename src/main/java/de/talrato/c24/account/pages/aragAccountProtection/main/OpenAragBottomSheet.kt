/*
 * Describes navigation to the ARAG bottom sheet, carrying the chosen CTA item type in the argument
 * Bundle under the key type.
 */
package de.talrato.c24.account.pages.aragAccountProtection.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.account.pages.aragAccountProtection.data.AragCtaItemType
import java.io.Serializable

data class OpenAragBottomSheet(public val type: AragCtaItemType) : NavDirections {
    override val actionId: Int = R.id.openAragBottomSheet

    /**
     * A new Bundle is built on every access. The check is on the declared class, not on the value:
     * Parcelable is tried first, and an enum type would take the Serializable branch because Java
     * enums are Serializable.
     */
    override val arguments: Bundle
        get() {
            return Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(AragCtaItemType::class.java)) {
                    this.putParcelable("type", this@OpenAragBottomSheet.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AragCtaItemType::class.java)) {
                    this.putSerializable("type", this@OpenAragBottomSheet.type as Serializable)
                } else {
                    throw UnsupportedOperationException("${AragCtaItemType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }
}
