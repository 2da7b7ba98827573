/*
 * Describes the navigation action to the account personal-information screen, with seven options
 * that have defaults. The arguments getter writes the six booleans under their property names. It
 * stores entryPoint as Parcelable or Serializable, depending on which interface
 * AccountSignUpEntryPoint implements.
 */
package de.talrato.c24.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.entrypoints.AccountSignUpEntryPoint
import java.io.Serializable

data class ActionNavigateToAccountPersonalInformationFragment(
    val hasBackButton : Boolean = true,
    val hasContactButton: Boolean = true,
    val isAdjustment: Boolean = false,
    val entryPoint: AccountSignUpEntryPoint = AccountSignUpEntryPoint.Regular,
    val shouldFocusRecyclerview: Boolean = false,
    val withTimestamp: Boolean = false,
    val withFadeAnimAndAccessibilityFocus: Boolean = false,
    ) : NavDirections {
    override val actionId: Int = R.id.action_navigateToAccountPersonalInformationFragment

    override val arguments: Bundle
        get() {
            // Each read of arguments builds a new Bundle, so changing one result does not affect
            // the action or later reads.
            val result = Bundle()
            result.putBoolean("hasBackButton", this.hasBackButton)
            result.putBoolean("hasContactButton", this.hasContactButton)
            result.putBoolean("isAdjustment", this.isAdjustment)
            result.putBoolean("shouldFocusRecyclerview", this.shouldFocusRecyclerview)
            result.putBoolean("withTimestamp", this.withTimestamp)
            result.putBoolean("withFadeAnimAndAccessibilityFocus", this.withFadeAnimAndAccessibilityFocus)
            // Parcelable is checked first, so a type implementing both is stored as Parcelable. A
            // type implementing neither leaves the entryPoint key out.
            if (Parcelable::class.java.isAssignableFrom(AccountSignUpEntryPoint::class.java)) {
                result.putParcelable("entryPoint", this.entryPoint as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccountSignUpEntryPoint::class.java)) {
                result.putSerializable("entryPoint", this.entryPoint as Serializable)
            }
            return result
        }
}
