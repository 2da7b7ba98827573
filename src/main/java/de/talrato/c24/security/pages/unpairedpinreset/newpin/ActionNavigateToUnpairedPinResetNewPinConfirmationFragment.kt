/*
 * Describes a navigation to the new-PIN confirmation destination. It pairs a fixed action id with
 * a Bundle that is built from the five constructor values each time the arguments are read. The
 * destination therefore receives the reset id, the account-reset flag, the entered PIN and the two
 * button flags. Equality and hashing compare all five values, so two directions holding the same
 * values are interchangeable.
 */
package de.talrato.c24.security.pages.unpairedpinreset.newpin

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

/**
 * Navigation action to the confirmation screen of the new PIN.
 */
class ActionNavigateToUnpairedPinResetNewPinConfirmationFragment(
    val pinResetUuid: String,
    val isAccountReset: Boolean,
    val pin: String,
    val hasBackButton: Boolean = false,
    val hasContactButton: Boolean = true,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToUnpairedPinResetNewPinConfirmationFragment
    /**
     * The getter builds a new Bundle on every access, so changing one returned Bundle does not
     * change later reads; each key is the name of its constructor parameter.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("hasBackButton", hasBackButton)
            result.putBoolean("hasContactButton", hasContactButton)
            result.putString("pinResetUuid", pinResetUuid)
            result.putBoolean("isAccountReset", isAccountReset)
            result.putString("pin", pin)
            return result
        }

    override fun toString(): String {
        return "ActionNavigateToUnpairedPinResetNewPinConfirmationFragment(pinResetUuid=$pinResetUuid, isAccountReset=$isAccountReset, pin=$pin, hasBackButton=$hasBackButton, hasContactButton=$hasContactButton)"
    }

    /**
     * Two directions are equal only when all five fields match; null or any other type is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other==null || other!is ActionNavigateToUnpairedPinResetNewPinConfirmationFragment) return false
        if (this.pinResetUuid != other.pinResetUuid) return false
        if (this.isAccountReset != other.isAccountReset) return false
        if (this.pin != other.pin) return false
        if (this.hasBackButton != other.hasBackButton) return false
        if (this.hasContactButton != other.hasContactButton) return false
        return true
    }

    override fun hashCode(): Int {
        var hashCodeResult = pinResetUuid.hashCode()
        // Each step multiplies the running value by 31 before adding the next field's hash, so
        // field order matters. A Boolean adds 1231 for true and 1237 for false.
        hashCodeResult = 31 * hashCodeResult + (isAccountReset.hashCode())
        hashCodeResult = 31 * hashCodeResult + (pin.hashCode())
        hashCodeResult = 31 * hashCodeResult + (hasBackButton.hashCode())
        hashCodeResult = 31 * hashCodeResult + (hasContactButton.hashCode())
        return hashCodeResult
    }
}
