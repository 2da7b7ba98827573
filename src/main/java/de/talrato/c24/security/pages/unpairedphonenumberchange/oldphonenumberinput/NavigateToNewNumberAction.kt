/*
 * Navigation direction to the new-number step, carrying the old phone number and a back-button
 * flag that defaults to true; equality, hash and text all use both fields.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.oldphonenumberinput

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

class NavigateToNewNumberAction(
    val oldPhoneNumber: String,
    val hasBackButton: Boolean = true,
) : NavDirections {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is NavigateToNewNumberAction) return false

        if (this.oldPhoneNumber != other.oldPhoneNumber) return false
        if (this.hasBackButton != other.hasBackButton) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields as 31 × hash(oldPhoneNumber) + hash(hasBackButton), so the same
        // number with a different flag usually hashes differently.
        var result = oldPhoneNumber.hashCode()
        result = 31 * result + hasBackButton.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionNavigateToUnpairedChangeNumberNewNumber" +
                "(oldPhoneNumber=$oldPhoneNumber, hasBackButton=$hasBackButton)"
    }

    override val actionId: Int = R.id.action_navigateToUnpairedChangeNumberNewNumber

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read, so no two callers get the same instance.
            val result = Bundle()
            result.putBoolean("hasBackButton", this.hasBackButton)
            result.putString("oldPhoneNumber", this.oldPhoneNumber)
            return result
        }
}
