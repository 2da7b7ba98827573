/*
 * Describes navigation to the fraud screen with two flags, which default to no back button and a
 * visible contact button. Each read of arguments builds a new Bundle under the keys hasBackButton
 * and hasContactButton, so the destination must read these exact names. Equality, hashing and
 * toString use only the two flags, so instances with equal flags are interchangeable.
 */
package de.talrato.c24.security.pages.pinreset.autoIdentLoading

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public class ActionNavigateToPinResetAutoIdentFraudFragment(
    public val hasBackButton: Boolean = false,
  public val hasContactButton: Boolean = true,
) : NavDirections {
    public override val actionId: Int = R.id.action_navigateToPinResetAutoIdentFraudFragment

    public override val arguments: Bundle
        @SuppressLint("RestrictedApi")
        get() {
            // A fresh Bundle is built on every read, so changing a returned bundle never affects
            // this object.
            val result = Bundle()
            result.putBoolean("hasBackButton", this.hasBackButton)
            result.putBoolean("hasContactButton", this.hasContactButton)
            return result
        }


    /**
     * Combines the flags in order with multiplier 31. For the defaults (false, true), Boolean
     * hashes are 1237 and 1231, giving 1237 * 31 + 1231 = 39578.
     */
    public override fun hashCode(): Int = run {
            var result = hasBackButton.hashCode()
            result = 31 * result + hasContactButton.hashCode()
            result
          }

    public override fun toString(): String = buildString {
            append("ActionNavigateToPinResetAutoIdentFraudFragment(")
            append("hasBackButton=")
            append(hasBackButton)
            append(", ")
            append("hasContactButton=")
            append(hasContactButton)
            append(')')
          }

    public override fun equals(other: Any?): Boolean = this === other || other is ActionNavigateToPinResetAutoIdentFraudFragment && hasBackButton == other.hasBackButton &&
            hasContactButton == other.hasContactButton
}
