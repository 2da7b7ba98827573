/*
 * Rebuilds the lead prefilling screen's arguments from a Bundle; a missing "leadType" key yields
 * the default null.
 */
package de.talrato.c24.signup.pages.account.prefilling.lead

import android.os.Bundle
import android.os.Parcelable
import de.talrato.c24.base.enums.LeadType
import java.io.Serializable

/**
 * Arguments of the lead prefilling screen: the lead type, as NavigateToLeadPreFillingDataFragmentDirections
 * puts it into the bundle (absent or null when no lead type was given).
 */
public data class LeadPreFillingDataFragmentArgs(
    val leadType: LeadType? = null,
) {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): LeadPreFillingDataFragmentArgs {
            // The class loader is set before reading, so a Parcelable or Serializable value under
            // the key can be unmarshalled with this app's classes.
            bundle.setClassLoader(LeadPreFillingDataFragmentArgs::class.java.classLoader)
            val leadType: LeadType? = if (bundle.containsKey("leadType")) {
                // The type is checked at runtime; a type that is neither is refused with an
                // exception rather than cast unchecked.
                if (Parcelable::class.java.isAssignableFrom(LeadType::class.java) ||
                    Serializable::class.java.isAssignableFrom(LeadType::class.java)
                ) {
                    // Bundle.get is deprecated; a key that is present but holds null also yields
                    // null.
                    @Suppress("DEPRECATION")
                    bundle.get("leadType") as LeadType?
                } else {
                    throw UnsupportedOperationException(
                        LeadType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            } else {
                null
            }
            return LeadPreFillingDataFragmentArgs(leadType)
        }
    }
}
