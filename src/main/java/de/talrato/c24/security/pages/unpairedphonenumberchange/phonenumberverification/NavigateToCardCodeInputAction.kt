/*
 * Navigation direction to the card code input screen of the unpaired number change. It carries the
 * change's uuid and a hasBackButton flag, which defaults to true. A fresh arguments Bundle is
 * built on each access. equals, hashCode and toString all cover both fields, so the two flags must
 * stay in step if a field is added.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.phonenumberverification

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

class NavigateToCardCodeInputAction(
    val unpairedPhoneNumberChangeUuid: String,
    val hasBackButton: Boolean = true,
) : NavDirections {
    override val actionId = R.id.action_navigateToUnpairedChangeNumberCardCodeInput

    @Suppress("CyclomaticComplexMethod")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Always written, even when it is the default. The receiver therefore never has to
            // fall back to its own default.
            result.putBoolean("hasBackButton", hasBackButton)
            result.putString("unpairedPhoneNumberChangeUuid", unpairedPhoneNumberChangeUuid)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToCardCodeInputAction) return false

        if (unpairedPhoneNumberChangeUuid != other.unpairedPhoneNumberChangeUuid) return false
        if (hasBackButton != other.hasBackButton) return false

        return true
    }

    override fun hashCode(): Int {
        // Multiplies by 31 to combine the uuid hash with the flag hash. This keeps the hash
        // consistent with equals, which compares both fields.
        var result = unpairedPhoneNumberChangeUuid.hashCode()
        result = 31 * result + hasBackButton.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionNavigateToUnpairedChangeNumberCardCodeInput(unpairedPhoneNumberChangeUuid=$unpairedPhoneNumberChangeUuid, hasBackButton=$hasBackButton)"
    }
}
