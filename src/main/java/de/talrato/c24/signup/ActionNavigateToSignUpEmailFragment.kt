/*
 * Navigation action to the sign-up email screen. leadType is required; entryPoint defaults to
 * Regular, and the three flags default to true, true and false. The arguments getter writes
 * leadType and then entryPoint, each as Parcelable or Serializable depending on which interface
 * its type implements, and then the booleans under their property names.
 */
package de.talrato.c24.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.enums.LeadType
import de.talrato.c24.base.navigation.entrypoints.AccountSignUpEntryPoint
import java.io.Serializable

data class ActionNavigateToSignUpEmailFragment(
    val leadType: LeadType,
    val entryPoint: AccountSignUpEntryPoint = AccountSignUpEntryPoint.Regular,
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = true,
    val isAdjustment: Boolean = false
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToSignUpEmailFragment

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A leadType type that is neither Parcelable nor Serializable makes every read of
            // arguments throw UnsupportedOperationException, before any key is written.
            if (Parcelable::class.java.isAssignableFrom(LeadType::class.java)) {
                result.putParcelable("leadType", leadType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LeadType::class.java)) {
                result.putSerializable("leadType", leadType as Serializable)
            } else {
                throw UnsupportedOperationException(
                    LeadType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // Unlike leadType, an entry-point type that fits neither interface is simply left out
            // of the Bundle.
            if (Parcelable::class.java.isAssignableFrom(AccountSignUpEntryPoint::class.java)) {
                result.putParcelable("entryPoint", this.entryPoint as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccountSignUpEntryPoint::class.java)) {
                result.putSerializable("entryPoint", this.entryPoint as Serializable)
            }
            result.putBoolean("hasBackButton", this.hasBackButton)
            result.putBoolean("hasContactButton", this.hasContactButton)
            result.putBoolean("isAdjustment", this.isAdjustment)
            return result
        }
}
