/*
 * Reads the arguments for the promotion-info screen back out of a navigation Bundle into one
 * immutable value. The only entry point is fromBundle, which routes every non-null field through
 * required and then casts it to its declared type. The keys must match the ones the sender wrote.
 * Only requiredConsents may be absent or null.
 */
package de.talrato.c24.account.pages.accountPlanChange.promotionInfo

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.c24.account.data.accountPlanChange.data.DowngradeConsequence
import de.talrato.c24.account.data.accountPlanChange.data.RequiredConsents
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.navigation.entrypoints.AccountPlanChangeEntryPoint

data class AccountPlanChangePromoInfoFragmentArgs(
    val accountUpgradeUuid: String,
    val promoDate: String,
    val currentAccountPlan: AccountPlanEnum,
    val entryPoint: AccountPlanChangeEntryPoint,
    val selectedAccountPlan: AccountPlan,
    val requiredConsents: RequiredConsents?,
    val dateOfChange: String,
    val downgradeConsequences: Array<DowngradeConsequence>,
    val nameSuggestions: Array<String>,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountPlanChangePromoInfoFragmentArgs {
            // The class loader is set first so that custom Parcelable or Serializable values in
            // the bundle can be unmarshalled when get is first called.
            bundle.setClassLoader(AccountPlanChangePromoInfoFragmentArgs::class.java.classLoader)
            // downgradeConsequences is cast element by element into a new array because a bundle
            // can hand back a plain Parcelable array, which would fail a direct cast to
            // Array<DowngradeConsequence>.
            @Suppress("UNCHECKED_CAST")
            return AccountPlanChangePromoInfoFragmentArgs(
                accountUpgradeUuid = required(bundle, "accountUpgradeUuid") as String,
                promoDate = required(bundle, "promoDate") as String,
                currentAccountPlan = required(bundle, "currentAccountPlan") as AccountPlanEnum,
                entryPoint = required(bundle, "entryPoint") as AccountPlanChangeEntryPoint,
                selectedAccountPlan = required(bundle, "selectedAccountPlan") as AccountPlan,
                requiredConsents = bundle.get("requiredConsents") as RequiredConsents?,
                dateOfChange = required(bundle, "dateOfChange") as String,
                downgradeConsequences = (required(bundle, "downgradeConsequences") as Array<*>)
                    .map { it as DowngradeConsequence }
                    .toTypedArray(),
                nameSuggestions = required(bundle, "nameSuggestions") as Array<String>,
            )
        }

        // A non-null argument must be present in the bundle and must not be null.
        private fun required(bundle: Bundle, key: String): Any {
            // bundle.get returns null both for a missing key and for a key stored with null, so
            // containsKey is checked first to give a separate message for each case.
            if (!bundle.containsKey(key)) {
                throw IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but null fails here, so each caller can cast the result
            // without a null check.
            return bundle.get(key)
                ?: throw IllegalArgumentException("Argument \"$key\" is marked as non-null but was passed a null value.")
        }
    }

}
