/*
 * Describes the navigation action to the phone number change PIN input screen. The navigation
 * component reads actionId to choose the destination and arguments to fill it, carrying the
 * number, change UUID and two toolbar flags (back button shown, contact button hidden unless
 * overridden).
 */
package de.talrato.c24.security.pages.phonenumberchange.phonenumberverification

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public data class ActionNavigatePhoneNumberChangePinInputFragment(
    public val phoneNumber: String,
    public val phoneNumberChangeUuid: String,
    public val hasBackButton: Boolean = true,
    public val hasContactButton: Boolean = false,
) : NavDirections {
    public override val actionId: Int = R.id.action_navigatePhoneNumberChangePinInputFragment

    public override val arguments: Bundle
        get() {
            // A fresh Bundle is built on every read, so changes to a returned Bundle never reach
            // this object.
            val result = Bundle()
            result.putBoolean("hasBackButton", this.hasBackButton)
            result.putBoolean("hasContactButton", this.hasContactButton)
            result.putString("phoneNumber", this.phoneNumber)
            result.putString("phoneNumberChangeUuid", this.phoneNumberChangeUuid)
            return result
        }
}
