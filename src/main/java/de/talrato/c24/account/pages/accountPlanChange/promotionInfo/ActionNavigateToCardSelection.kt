/*
 * Describes the navigation action to card selection and packs its six fields into a Bundle under
 * fixed string keys. Each AccountPlan, AccountPlanChangeEntryPoint and RequiredConsents value is
 * written as Parcelable if its class implements that interface, otherwise as Serializable. The
 * receiving screen must read the same keys.
 */
package de.talrato.c24.account.pages.accountPlanChange.promotionInfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.account.data.accountPlanChange.data.RequiredConsents
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.navigation.entrypoints.AccountPlanChangeEntryPoint
import java.io.Serializable

data class ActionNavigateToCardSelection(
    val accountUpgradeUuid: String,
    val selectedAccountPlan: AccountPlan,
    val dateOfChange: String,
    val nameSuggestions: Array<String>,
    val changeType: AccountPlanChangeEntryPoint,
    val requiredConsents: RequiredConsents?
) : NavDirections {
    /**
     * The action id comes from the generated resource class and must name an action in the
     * navigation graph.
     */
    override val actionId: Int = R.id.action_navigateToCardSelection

    /**
     * A new Bundle is built on every access, so later changes to the arrays show up in the next
     * read.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("accountUpgradeUuid", this.accountUpgradeUuid)
            // The check uses the declared class, not the runtime value, so the same branch is
            // taken for every instance, and Parcelable wins when both interfaces apply. A type
            // with neither interface makes every access throw.
            if (Parcelable::class.java.isAssignableFrom(AccountPlan::class.java)) {
                result.putParcelable("selectedAccountPlan", this.selectedAccountPlan as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccountPlan::class.java)) {
                result.putSerializable("selectedAccountPlan", this.selectedAccountPlan as Serializable)
            } else {
                throw UnsupportedOperationException(
                    AccountPlan::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putString("dateOfChange", this.dateOfChange)
            result.putStringArray("nameSuggestions", this.nameSuggestions)
            if (Parcelable::class.java.isAssignableFrom(AccountPlanChangeEntryPoint::class.java)) {
                // The entry point is stored under changeType, so the destination must read that
                // key, not entryPoint.
                result.putParcelable("changeType", this.changeType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccountPlanChangeEntryPoint::class.java)) {
                result.putSerializable("changeType", this.changeType as Serializable)
            } else {
                throw UnsupportedOperationException(
                    AccountPlanChangeEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The nullable casts store a null requiredConsents as a key with a null value, not as
            // a missing key. A reader using plain get then sees null either way.
            if (Parcelable::class.java.isAssignableFrom(RequiredConsents::class.java)) {
                result.putParcelable("requiredConsents", this.requiredConsents as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(RequiredConsents::class.java)) {
                result.putSerializable("requiredConsents", this.requiredConsents as Serializable?)
            } else {
                throw UnsupportedOperationException(
                    RequiredConsents::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
