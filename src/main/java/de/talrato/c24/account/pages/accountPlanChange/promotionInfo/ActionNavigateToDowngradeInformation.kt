/*
 * Describes the navigation action to the downgrade-information screen and writes its seven fields
 * into a Bundle under fixed keys. It carries the same fields as the card-selection action plus
 * downgradeConsequences. Plan, entry point and consents are stored as Parcelable when their class
 * allows it, else as Serializable, else an exception is thrown. The keys must match those that the
 * destination reads.
 */
package de.talrato.c24.account.pages.accountPlanChange.promotionInfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.account.data.accountPlanChange.data.DowngradeConsequence
import de.talrato.c24.account.data.accountPlanChange.data.RequiredConsents
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.navigation.entrypoints.AccountPlanChangeEntryPoint
import java.io.Serializable

data class ActionNavigateToDowngradeInformation(
    val accountUpgradeUuid: String,
    val selectedAccountPlan: AccountPlan,
    val dateOfChange: String,
    val downgradeConsequences: Array<DowngradeConsequence>,
    val nameSuggestions: Array<String>,
    val changeType: AccountPlanChangeEntryPoint,
    val requiredConsents: RequiredConsents?
) : NavDirections {
    /**
     * The action id comes from the generated resource class and must exist in the navigation
     * graph.
     */
    override val actionId: Int = R.id.action_navigateToDowngradeInformation

    /**
     * The Bundle is rebuilt on each read, so the array fields are put in again each time.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("accountUpgradeUuid", this.accountUpgradeUuid)
            // The branch depends only on the declared class, so it is the same for every instance.
            // Parcelable takes precedence.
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
            // The array is passed straight to putParcelableArray, which only compiles if
            // DowngradeConsequence is Parcelable. The receiving fromBundle casts each element
            // back.
            result.putParcelableArray("downgradeConsequences", this.downgradeConsequences)
            result.putStringArray("nameSuggestions", this.nameSuggestions)
            if (Parcelable::class.java.isAssignableFrom(AccountPlanChangeEntryPoint::class.java)) {
                // The entry point goes under changeType, whereas
                // AccountPlanChangePromoInfoFragmentArgs reads its own value from entryPoint.
                result.putParcelable("changeType", this.changeType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccountPlanChangeEntryPoint::class.java)) {
                result.putSerializable("changeType", this.changeType as Serializable)
            } else {
                throw UnsupportedOperationException(
                    AccountPlanChangeEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            if (Parcelable::class.java.isAssignableFrom(RequiredConsents::class.java)) {
                // A null requiredConsents is stored as a present key with a null value. It
                // therefore reads back as null, not as a missing argument.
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
