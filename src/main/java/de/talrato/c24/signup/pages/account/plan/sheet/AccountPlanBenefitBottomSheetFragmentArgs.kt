/*
 * Carries the benefit sheet's navigation arguments: a required advantage info type and an account
 * plan id that defaults to 0. toBundle and fromBundle use the same keys, so a round trip gives
 * equal args.
 */
package de.talrato.c24.signup.pages.account.plan.sheet

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.c24.base.data.accountPlan.AccountPlanAdvantageInfoType

data class AccountPlanBenefitBottomSheetFragmentArgs(
    val type: AccountPlanAdvantageInfoType,
    val accountPlanId: Int = 0
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // The keys are the ones fromBundle reads; the enum goes in as Serializable.
        result.putSerializable("type", this.type)
        result.putInt("accountPlanId", this.accountPlanId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountPlanBenefitBottomSheetFragmentArgs {
            // Sets the class loader so the Serializable enum can be read back from the bundle.
            bundle.setClassLoader(AccountPlanBenefitBottomSheetFragmentArgs::class.java.classLoader)
            // A present key holding null or a value that is not the enum also throws, through the
            // safe cast.
            val type = if (bundle.containsKey("type")) {
                @Suppress("DEPRECATION")
                bundle.get("type") as? AccountPlanAdvantageInfoType
                    ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            // A missing id falls back to 0, the same as the constructor default.
            val accountPlanId = if (bundle.containsKey("accountPlanId")) bundle.getInt("accountPlanId") else 0
            return AccountPlanBenefitBottomSheetFragmentArgs(type, accountPlanId)
        }
    }
}
