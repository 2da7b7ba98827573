/*
 * Navigation directions to the password input step, carrying the change UUID and two toolbar flags
 * as Bundle arguments. Equality, hash and string form all use those same three values, so two
 * instances built from equal values compare equal.
 */
package de.talrato.c24.security.pages.passwordchange.cardcode

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public class PasswordChangeInputArgs(
    public val passwordChangeUuid: String,
    public val hasBackButton: Boolean = false,
    public val hasContactButton: Boolean = false,
) : NavDirections {
    /**
     * The navigation action these directions trigger.
     */
    override val actionId: Int = R.id.action_navigateToPasswordChangePasswordInput

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read, so changing it does not alter these directions.
            val result = Bundle()
            result.putBoolean("hasBackButton", this.hasBackButton)
            result.putBoolean("hasContactButton", this.hasContactButton)
            result.putString("passwordChangeUuid", this.passwordChangeUuid)
            return result
        }

    public override fun toString(): String {
        var output = "ActionNavigateToPasswordChangePasswordInput("
        output += "passwordChangeUuid="
        output += this.passwordChangeUuid
        output += ", "
        output += "hasBackButton="
        output += this.hasBackButton
        output += ", "
        output += "hasContactButton="
        output += this.hasContactButton
        output += ")"
        return output
    }

    /**
     * Combines the fields with the usual 31 multiplier; a boolean adds 1231 for true and 1237 for
     * false, as Boolean.hashCode does.
     */
    public override fun hashCode(): Int {
        var result = passwordChangeUuid.hashCode()
        result = (31 * result) + (if (hasBackButton) 1231 else 1237)
        result = (31 * result) + (if (hasContactButton) 1231 else 1237)
        return result
    }

    /**
     * Equal only for another PasswordChangeInputArgs whose UUID and both flags all match.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is PasswordChangeInputArgs) {
            return false
        }

        if (this.passwordChangeUuid != other.passwordChangeUuid) {
            return false
        }

        if (this.hasBackButton != other.hasBackButton) {
            return false
        }

        if (this.hasContactButton != other.hasContactButton) {
            return false
        }

        return true
    }
}
