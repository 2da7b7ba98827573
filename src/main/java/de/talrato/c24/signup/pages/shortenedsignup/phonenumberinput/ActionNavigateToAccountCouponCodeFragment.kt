/*
 * Navigation action to the account coupon code screen. Its Bundle carries only `hasBackButton`,
 * which defaults to true, and a new Bundle is built on each read of `arguments`.
 */
package de.talrato.c24.signup.pages.shortenedsignup.phonenumberinput

import android.os.Bundle

import androidx.navigation.NavDirections

import de.c24.bankapp.R

public data class ActionNavigateToAccountCouponCodeFragment(
    public val hasBackButton: Boolean = true,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToAccountCouponCodeFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("hasBackButton", this.hasBackButton)
            return result
        }
}
