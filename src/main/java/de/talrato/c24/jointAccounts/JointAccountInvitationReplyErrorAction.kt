/*
 * Navigation directions toward the invitation reply error destination, holding one
 * JointAccountInvitationErrorScreenValue. Reading arguments creates a fresh Bundle that stores the
 * value under the key "error". equals, hashCode and toString are all based only on error.
 */
package de.talrato.c24.jointAccounts

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.jointAccounts.base.error.data.JointAccountInvitationErrorScreenValue
import java.io.Serializable

class JointAccountInvitationReplyErrorAction(
    public val error: JointAccountInvitationErrorScreenValue
) : NavDirections {
    /**
     * Same resource id for every instance of this action.
     */
    public override val actionId: Int = R.id.action_navigateToJointAccountInvitationReplyErrorFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable wins over Serializable when the declared type implements both. If it
            // implements neither, UnsupportedOperationException is raised each time arguments is
            // read.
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
        if (other !is JointAccountInvitationReplyErrorAction) return false
        if (this.error != other.error) return false
        return true
    }

    /**
     * Hash taken from error only, so equal actions hash alike.
     */
    public override fun hashCode(): Int {
        var result = error.hashCode()
        return result
    }

    public override fun toString(): String =
            "ActionNavigateToJointAccountInvitationReplyErrorFragment(error=$error)"
}
