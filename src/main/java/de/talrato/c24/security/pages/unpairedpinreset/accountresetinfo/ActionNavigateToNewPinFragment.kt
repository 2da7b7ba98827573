/*
 * Describes the navigation from the account-reset info step to the new-PIN screen. actionId
 * selects the navigation action, and arguments packs all four fields under the keys the
 * destination reads. Equality and hashing compare every field, so two directions are equal only
 * when uuid and all three flags match.
 */
package de.talrato.c24.security.pages.unpairedpinreset.accountresetinfo

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

/**
 * Only pinResetUuid has to be given; by default the target opens as an account reset with no back
 * button and with a contact button.
 */
internal class ActionNavigateToNewPinFragment(
    private val pinResetUuid: String,
    private val isAccountReset: Boolean = true,
    private val hasBackButton: Boolean = false,
    private val hasContactButton: Boolean = true,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToUnpairedPinResetNewPinFragment

    override val arguments: Bundle
        get() {
            // A fresh Bundle is built on each read, so changing one returned Bundle does not alter
            // later ones.
            val result = Bundle()
            result.putBoolean("isAccountReset", isAccountReset)
            result.putBoolean("hasBackButton", hasBackButton)
            result.putBoolean("hasContactButton", hasContactButton)
            result.putString("pinResetUuid", pinResetUuid)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ActionNavigateToNewPinFragment

        if (pinResetUuid != other.pinResetUuid) return false
        if (isAccountReset != other.isAccountReset) return false
        if (hasBackButton != other.hasBackButton) return false
        if (hasContactButton != other.hasContactButton) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in as 31 * result + its hash; with the defaults, a uuid hash h
        // gives 31*h + 1231 (true), then times 31 plus 1237 (false), then times 31 plus 1231
        // (true).
        var result = pinResetUuid.hashCode()
        result = 31 * result + isAccountReset.hashCode()
        result = 31 * result + hasBackButton.hashCode()
        result = 31 * result + hasContactButton.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionNavigateToUnpairedPinResetNewPinFragment(" +
            "pinResetUuid=$pinResetUuid, " +
            "isAccountReset=$isAccountReset, " +
            "hasBackButton=$hasBackButton, " +
            "hasContactButton=$hasContactButton)"
    }
}
