/*
 * Describes navigation along action_navigateToAddressChange and packs its seven fields into the
 * Bundle that the navigation library passes on. Strings are stored with putString. Each object
 * field is stored as Parcelable if its class implements Parcelable, otherwise as Serializable, and
 * otherwise it throws UnsupportedOperationException. Unlike the overview arguments,
 * userAccountAddress is non-null here, so this action always supplies an address.
 */
package de.talrato.c24.account.pages.accountPlanChange.overview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.account.data.accountPlanChange.data.RequiredConsents
import de.talrato.c24.base.data.AccountAddress
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.navigation.entrypoints.AccountPlanChangeEntryPoint
import java.io.Serializable

public data class ActionNavigateToAddressChange(
  public val accountUpgradeUuid: String,
  public val selectedAccountPlan: AccountPlan,
  public val nameOnCard: String,
  public val dateOfChange: String,
  public val changeType: AccountPlanChangeEntryPoint,
  public val requiredConsents: RequiredConsents?,
  public val userAccountAddress: AccountAddress,
) : NavDirections {
  override public val actionId: Int = R.id.action_navigateToAddressChange

  @Suppress("CAST_NEVER_SUCCEEDS")
  public override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("accountUpgradeUuid", this.accountUpgradeUuid)
    // Parcelable is tried first, so a class implementing both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(AccountPlan::class.java)) {
      result.putParcelable("selectedAccountPlan", this.selectedAccountPlan as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AccountPlan::class.java)) {
      result.putSerializable("selectedAccountPlan", this.selectedAccountPlan as Serializable)
    } else {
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
    // The nullable casts mean a null requiredConsents is still written under its key. A reader
    // that checks containsKey will therefore find the key even when the value is null.
    if (Parcelable::class.java.isAssignableFrom(RequiredConsents::class.java)) {
      result.putParcelable("requiredConsents", this.requiredConsents as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(RequiredConsents::class.java)) {
      result.putSerializable("requiredConsents", this.requiredConsents as Serializable?)
    } else {
      throw UnsupportedOperationException(RequiredConsents::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(AccountAddress::class.java)) {
      result.putParcelable("userAccountAddress", this.userAccountAddress as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AccountAddress::class.java)) {
      result.putSerializable("userAccountAddress", this.userAccountAddress as Serializable)
    } else {
      throw UnsupportedOperationException(AccountAddress::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }
}
