/*
 * Directions object for the invitation creation error destination, carrying one error screen
 * value. The arguments getter packs that value into a newly created Bundle under "error" on every
 * access. Actions holding equal error values are equal and hash alike.
 */
package de.talrato.c24.jointAccounts

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.jointAccounts.base.error.data.JointAccountInvitationErrorScreenValue
import java.io.Serializable

class JointAccountInvitationCreationErrorAction(
    public val error: JointAccountInvitationErrorScreenValue
) : NavDirections {
    /**
     * Constant action id shared by all instances, independent of the carried error.
     */
    public override val actionId: Int = R.id.action_navigateToJointAccountInvitationCreationErrorFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The storage method is picked from the static type
            // JointAccountInvitationErrorScreenValue, checking Parcelable first and then
            // Serializable. A type implementing neither makes the getter throw
            // UnsupportedOperationException at read time.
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
        if (other !is JointAccountInvitationCreationErrorAction) return false
        if (this.error != other.error) return false
        return true
    }

    /**
     * Uses error alone, matching the single field compared in equals.
     */
    public override fun hashCode(): Int {
        var result = error.hashCode()
        return result
    }

    public override fun toString(): String =
            "ActionNavigateToJointAccountInvitationCreationErrorFragment(error=$error)"
}
