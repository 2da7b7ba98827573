/*
 * Describes the navigation action to the SofortIdent result screen. It carries the result text,
 * the transaction id and two button flags as a Bundle for the navigation component. Equality
 * covers all four fields, and hashCode stays consistent with it.
 */
package de.talrato.c24.signup.pages.account.sofortident.iban

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

class ActionNavigateToAccountSofortIdentResultFragment(
    val result: String,
    val transactionId: String,
    val hasBackButton: Boolean = false,
    val hasContactButton: Boolean = false
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToAccountSofortIdentResultFragment

    override val arguments: Bundle
        get() {
            // A new Bundle is built on each read, so changing one returned Bundle does not affect
            // later reads of arguments.
            val bundle = Bundle()
            bundle.putBoolean("hasBackButton", this.hasBackButton)
            bundle.putBoolean("hasContactButton", this.hasContactButton)
            bundle.putString("result", this.result)
            bundle.putString("transactionId", this.transactionId)
            return bundle
        }

    override fun hashCode(): Int {
        // Fields are combined with the usual multiplier of 31. Booleans add 1231 for true and 1237
        // for false; for example, hasBackButton true turns the hash h into 31 * h + 1231.
        var hash = this.result.hashCode()
        hash = 31 * hash + this.transactionId.hashCode()
        hash = 31 * hash + if (this.hasBackButton) 1231 else 1237
        hash = 31 * hash + if (this.hasContactButton) 1231 else 1237
        return hash
    }

    override fun toString(): String {
        return "ActionNavigateToAccountSofortIdentResultFragment(result=" + this.result + ", transactionId=" + this.transactionId + ", hasBackButton=" + this.hasBackButton + ", hasContactButton=" + this.hasContactButton + ")"
    }

    /**
     * Checks identity, then type, then each field in the order hashCode uses, and returns false on
     * the first mismatch, so equal actions always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is ActionNavigateToAccountSofortIdentResultFragment) {
            return false
        } else if (this.result != other.result) {
            return false
        } else if (this.transactionId != other.transactionId) {
            return false
        } else if (this.hasBackButton != other.hasBackButton) {
            return false
        } else {
            return this.hasContactButton == other.hasContactButton
        }
    }
}
