/*
 * Describes the navigation to SSO prefilling and packs its five values into a new Bundle each time
 * arguments is read. The login type and lead type are stored as Parcelable when their class
 * implements it, otherwise as Serializable, and otherwise not at all.
 */
package de.talrato.c24.signup.pages.account.email

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.enums.LeadType
import de.talrato.c24.base.navigation.entrypoints.SsoLoginType
import java.io.Serializable

internal data class ActionNavigateToSsoPrefilling(
    val ssoLoginType: SsoLoginType = SsoLoginType.Email,
    val ssoLogin: String = "",
    val leadType: LeadType? = null,
    val hasContactButton: Boolean = true,
    val hasBackButton: Boolean = true,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToSsoPrefilling
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The Parcelable check comes first, so a type that implements both is written only
            // with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(SsoLoginType::class.java)) {
                result.putParcelable("ssoLoginType", this.ssoLoginType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SsoLoginType::class.java)) {
                result.putSerializable("ssoLoginType", this.ssoLoginType as Serializable)
            }

            result.putString("ssoLogin", this.ssoLogin)
            if (Parcelable::class.java.isAssignableFrom(LeadType::class.java)) {
                // A null leadType is still written, so the key exists with a null value.
                result.putParcelable("leadType", this.leadType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(LeadType::class.java)) {
                result.putSerializable("leadType", this.leadType as Serializable?)
            }

            result.putBoolean("hasContactButton", this.hasContactButton)
            result.putBoolean("hasBackButton", this.hasBackButton)
            return result
        }
}
