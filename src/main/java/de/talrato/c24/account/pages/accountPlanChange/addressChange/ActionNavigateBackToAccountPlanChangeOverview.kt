/*
 * Describes the navigation action back to the account plan change overview and packs its fields
 * into a new Bundle on each read of arguments. Strings are stored directly. Each custom type is
 * stored as Parcelable if its class implements Parcelable, otherwise as Serializable, with the
 * check made by reflection at runtime. The keys are the field names, the same ones
 * AccountPlanChangeAddressFragmentArgs.fromBundle reads.
 */
package de.talrato.c24.account.pages.accountPlanChange.addressChange

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.account.data.accountPlanChange.data.RequiredConsents
import de.talrato.c24.base.data.AccountAddress
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.navigation.entrypoints.AccountPlanChangeEntryPoint
import java.io.Serializable

public data class ActionNavigateBackToAccountPlanChangeOverview(
  public val accountUpgradeUuid: String,
  public val selectedAccountPlan: AccountPlan,
  public val nameOnCard: String,
  public val dateOfChange: String,
  public val changeType: AccountPlanChangeEntryPoint,
  public val requiredConsents: RequiredConsents?,
  public val userAccountAddress: AccountAddress? = null,
) : NavDirections {
  /**
   * Resource id of the navigation graph action this direction triggers; the NavController resolves
   * the destination from it.
   */
  public override val actionId: Int =
      R.id.action_navigateBackToAccountPlanChangeOverview

  @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("accountUpgradeUuid", this.accountUpgradeUuid)
      // Parcelable is tested first, so a type implementing both interfaces is stored with
      // putParcelable.
      if (Parcelable::class.java.isAssignableFrom(AccountPlan::class.java)) {
        result.putParcelable("selectedAccountPlan", this.selectedAccountPlan as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AccountPlan::class.java)) {
        result.putSerializable("selectedAccountPlan", this.selectedAccountPlan as
            Serializable)
      } else {
        // Thrown on every read of arguments when AccountPlan supports neither interface, so this
        // action cannot be navigated at all.
        throw UnsupportedOperationException(AccountPlan::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("nameOnCard", this.nameOnCard)
      result.putString("dateOfChange", this.dateOfChange)
      if (Parcelable::class.java.isAssignableFrom(AccountPlanChangeEntryPoint::class.java)) {
        result.putParcelable("changeType", this.changeType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AccountPlanChangeEntryPoint::class.java)) {
        result.putSerializable("changeType", this.changeType as Serializable)
      } else {
        throw UnsupportedOperationException(AccountPlanChangeEntryPoint::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(RequiredConsents::class.java)) {
        // The cast is to a nullable type, so a null requiredConsents is stored as an explicit null
        // entry under its key.
        result.putParcelable("requiredConsents", this.requiredConsents as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(RequiredConsents::class.java)) {
        result.putSerializable("requiredConsents", this.requiredConsents as Serializable?)
      } else {
        throw UnsupportedOperationException(RequiredConsents::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Unlike the other custom types there is no throwing branch here: if AccountAddress supports
      // neither interface, the key is simply left out of the bundle.
      if (Parcelable::class.java.isAssignableFrom(AccountAddress::class.java)) {
        result.putParcelable("userAccountAddress", this.userAccountAddress as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(AccountAddress::class.java)) {
        result.putSerializable("userAccountAddress", this.userAccountAddress as Serializable?)
      }
      return result
    }
}
