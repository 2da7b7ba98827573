/*
 * Packs the arguments for a navigation action to a plan-change screen: two optional
 * AccountPlanEnum values, an optional promo date and two flags with defaults. Each read of
 * arguments builds a fresh Bundle. Strings and booleans are written directly. The enum values go
 * in through putParcelable or putSerializable, depending on which interface AccountPlanEnum
 * implements.
 */
package de.talrato.c24

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import java.io.Serializable

data class ActionNavigateToAccountPlanChangeV2(
    val upcomingDowngradePlan: AccountPlanEnum? = null,
    val preselectedPlan: AccountPlanEnum? = null,
    val promoDate: String? = null,
    val showBackButton: Boolean = true,
    val isUpgrade: Boolean = false,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToAccountPlanChangeV2

    override val arguments: Bundle
        get() = Bundle().apply {
            // The check is made on the class, not the value, so a null upcomingDowngradePlan still
            // takes a branch and is written as a null entry. If AccountPlanEnum implemented
            // neither interface, no key would be written and nothing would throw.
            if (Parcelable::class.java.isAssignableFrom(AccountPlanEnum::class.java)) {
                putParcelable("upcomingDowngradePlan",
                    this@ActionNavigateToAccountPlanChangeV2.upcomingDowngradePlan as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AccountPlanEnum::class.java)) {
                putSerializable("upcomingDowngradePlan",
                    this@ActionNavigateToAccountPlanChangeV2.upcomingDowngradePlan as Serializable?)
            }
            // This is the same class check as above, so both plan keys always take the same
            // branch.
            if (Parcelable::class.java.isAssignableFrom(AccountPlanEnum::class.java)) {
                putParcelable("preselectedPlan", this@ActionNavigateToAccountPlanChangeV2.preselectedPlan as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AccountPlanEnum::class.java)) {
                putSerializable("preselectedPlan", this@ActionNavigateToAccountPlanChangeV2.preselectedPlan as Serializable?)
            }
            putString("promoDate", this@ActionNavigateToAccountPlanChangeV2.promoDate)
            // The defaults (true and false) are written even when the caller never set them, so
            // the destination always finds both keys.
            putBoolean("showBackButton", this@ActionNavigateToAccountPlanChangeV2.showBackButton)
            putBoolean("isUpgrade", this@ActionNavigateToAccountPlanChangeV2.isUpgrade)
        }
}
