/*
 * Navigation action to the coupon code screen whose only argument is whether that screen shows a
 * back button, true unless the caller passes false.
 */
package de.talrato.c24.signup.pages.signup.phonenumber

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToAccountCouponCodeFragment(
    val hasBackButton: Boolean = true
) : NavDirections {

    override val actionId: Int = R.id.action_navigateToAccountCouponCodeFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putBoolean("hasBackButton", this.hasBackButton)
            return bundle
        }
}
