/*
 * Rebuilds the address-change screen's navigation arguments from a Bundle by reading each value
 * under its field name and casting it to the declared type, the same keys that
 * ActionNavigateBackToAccountPlanChangeOverview writes.
 */
package de.talrato.c24.account.pages.accountPlanChange.addressChange

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.c24.account.data.accountPlanChange.data.RequiredConsents
import de.talrato.c24.base.data.AccountAddress
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.navigation.entrypoints.AccountPlanChangeEntryPoint

data class AccountPlanChangeAddressFragmentArgs(
    val accountUpgradeUuid: String,
    val selectedAccountPlan: AccountPlan,
    val nameOnCard: String,
    val dateOfChange: String,
    val changeType: AccountPlanChangeEntryPoint,
    val requiredConsents: RequiredConsents?,
    val userAccountAddress: AccountAddress
) : NavArgs {

    companion object {
        /**
         * Only requiredConsents may be absent or null. Any other missing key, or a value of
         * another type, makes its cast throw. For example, a bundle without userAccountAddress
         * fails here even though the back-navigation action lets that field default to null.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountPlanChangeAddressFragmentArgs =
            AccountPlanChangeAddressFragmentArgs(
                bundle.get("accountUpgradeUuid") as String,
                bundle.get("selectedAccountPlan") as AccountPlan,
                bundle.get("nameOnCard") as String,
                bundle.get("dateOfChange") as String,
                bundle.get("changeType") as AccountPlanChangeEntryPoint,
                bundle.get("requiredConsents") as RequiredConsents?,
                bundle.get("userAccountAddress") as AccountAddress
            )
    }
}
