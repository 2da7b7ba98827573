/*
 * Describes one navigation step to the phone-number verification screen of the device-unlock flow.
 * It carries the entered number, the unlock UUID and two toolbar-button flags. Equality and
 * hashing cover all four values, so two instances with the same arguments compare equal. The
 * arguments getter builds a new Bundle on every read.
 */
package de.talrato.c24.security.pages.deviceLock.phonenumberinput

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

class NavigateToVerificationAction(
    val phoneNumber: String,
    val deviceUnlockUuid: String,
    val hasBackButton: kotlin.Boolean = false,
    val hasContactButton: kotlin.Boolean = true
) : NavDirections {
    override val actionId = R.id.action_navigateToUnlockDeviceLockPhoneNumberVerificationFragment

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is NavigateToVerificationAction) return false

        if (phoneNumber != other.phoneNumber) return false
        if (deviceUnlockUuid != other.deviceUnlockUuid) return false
        if (hasBackButton != other.hasBackButton) return false
        if (hasContactButton != other.hasContactButton) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        var result = phoneNumber.hashCode()
        result = 31 * result + deviceUnlockUuid.hashCode()
        // Each flag is folded in with the constants that Java's Boolean.hashCode uses, 1231 for
        // true and 1237 for false. With the defaults, these two steps add 1237 and then 1231 after
        // each multiplication by 31.
        result = 31 * result + if (hasBackButton) 1231 else 1237
        result = 31 * result + if (hasContactButton) 1231 else 1237

        return result
    }

    override fun toString(): kotlin.String {
        return "ActionNavigateToUnlockDeviceLockPhoneNumberVerificationFragment(" +
            "phoneNumber=$phoneNumber, " +
            "deviceUnlockUuid=$deviceUnlockUuid, " +
            "hasBackButton=$hasBackButton, " +
            "hasContactButton=$hasContactButton" +
            ")"
    }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The keys are the argument names under which the destination looks these values up.
            result.putBoolean("hasBackButton", this.hasBackButton)
            result.putBoolean("hasContactButton", this.hasContactButton)
            result.putString("phoneNumber", this.phoneNumber)
            result.putString("deviceUnlockUuid", this.deviceUnlockUuid)

            return result
        }
}
