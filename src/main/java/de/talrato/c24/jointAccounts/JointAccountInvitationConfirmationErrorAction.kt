/*
 * Navigation directions that carry a JointAccountInvitationErrorScreenValue to the invitation
 * confirmation error destination. Each read of arguments builds a new Bundle holding the value
 * under the key "error". Equality and hash code depend only on error, so two actions with equal
 * errors compare equal.
 */
package de.talrato.c24.jointAccounts

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.jointAccounts.base.error.data.JointAccountInvitationErrorScreenValue
import java.io.Serializable

class JointAccountInvitationConfirmationErrorAction(
    public val error: JointAccountInvitationErrorScreenValue
) : NavDirections {
    /**
     * Fixed navigation action resource id; it is the same for every instance, whatever the error
     * is.
     */
    public override val actionId: Int = R.id.action_navigateToJointAccountInvitationConfirmationErrorFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch is chosen from the declared class of
            // JointAccountInvitationErrorScreenValue, not from the runtime object. If that class
            // is neither Parcelable nor Serializable, the exception surfaces when arguments is
            // read, not when the action is built.
            if (Parcelable::class.java.isAssignableFrom(JointAccountInvitationErrorScreenValue::class.java)) {
                result.putParcelable("error", this.error as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(JointAccountInvitationErrorScreenValue::class.java)) {
                result.putSerializable("error", this.error as Serializable)
            } else {
                throw UnsupportedOperationException(JointAccountInvitationErrorScreenValue::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JointAccountInvitationConfirmationErrorAction) return false
        if (this.error != other.error) return false
        return true
    }

    /**
     * Derived only from error, which keeps it consistent with equals.
     */
    public override fun hashCode(): Int {
        var result = error.hashCode()
        return result
    }

    public override fun toString(): String =
            "ActionNavigateToJointAccountInvitationConfirmationErrorFragment(error=$error)"
}
