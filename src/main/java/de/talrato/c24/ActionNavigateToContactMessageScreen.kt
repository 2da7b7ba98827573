/*
 * Describes a single navigation action to the contact message screen. The action id selects the
 * route, and the arguments Bundle carries the phone number and the optional id under the keys the
 * destination reads back. Equality and hashing use both values, so two directions with the same
 * data compare equal.
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

class ActionNavigateToContactMessageScreen(
    val phoneNumber: String,
    val id: String? = null
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToContactMessageScreen
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("phoneNumber", this.phoneNumber)
            // putString accepts null, so a missing id is still written under the "id" key as a
            // null entry.
            result.putString("id", this.id)
            return result
        }

    override fun toString(): String {
        return "ActionNavigateToContactMessageScreen(phoneNumber=$phoneNumber, id=$id)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionNavigateToContactMessageScreen) return false
        if (phoneNumber != other.phoneNumber) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        var result = phoneNumber.hashCode()
        // A null id contributes 0, so the result is 31 times the phone number's hash; for a hash
        // of 2 that gives 62.
        result = 31 * result + (id?.hashCode() ?: 0)
        return result
    }
}
