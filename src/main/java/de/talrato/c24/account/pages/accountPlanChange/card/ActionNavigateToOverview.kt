/*
 * Describes one navigation action toward the overview destination and packs its data into a
 * Bundle. On each read, `arguments` builds a new Bundle. It stores the strings directly and picks
 * Parcelable or Serializable storage per object type by checking the class. A type that fits
 * neither makes the getter throw, except for the address, which is then left out.
 */
package de.talrato.c24.account.pages.accountPlanChange.card

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.account.data.accountPlanChange.data.RequiredConsents
import de.talrato.c24.base.data.AccountAddress
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.navigation.entrypoints.AccountPlanChangeEntryPoint
import java.io.Serializable

/**
 * Every argument but `userAccountAddress` must be passed in; the address defaults to null.
 */
data class ActionNavigateToOverview(
  val accountUpgradeUuid: String,
  val selectedAccountPlan: AccountPlan,
  val nameOnCard: String,
  val dateOfChange: String,
  val changeType: AccountPlanChangeEntryPoint,
  val requiredConsents: RequiredConsents?,
  val userAccountAddress: AccountAddress? = null,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToOverview

    /**
     * Nothing is cached, so each read of this property builds a new Bundle from the current field
     * values.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("accountUpgradeUuid", this.accountUpgradeUuid)
            // The check is on the declared class, not on the instance, so the storage branch
            // depends only on the type.
            if (Parcelable::class.java.isAssignableFrom(AccountPlan::class.java)) {
                result.putParcelable("selectedAccountPlan", this.selectedAccountPlan as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccountPlan::class.java)) {
                result.putSerializable("selectedAccountPlan",
                        this.selectedAccountPlan as Serializable)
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

            if (Parcelable::class.java.isAssignableFrom(RequiredConsents::class.java)) {
                // A null `requiredConsents` passes the nullable cast and is stored as a null value
                // under its key.
                result.putParcelable("requiredConsents", this.requiredConsents as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(RequiredConsents::class.java)) {
                result.putSerializable("requiredConsents", this.requiredConsents as Serializable?)
            } else {
                throw UnsupportedOperationException(RequiredConsents::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

            // This check has no else branch: if `AccountAddress` is neither Parcelable nor
            // Serializable, the key is left out and nothing is thrown.
            if (Parcelable::class.java.isAssignableFrom(AccountAddress::class.java)) {
                result.putParcelable("userAccountAddress", this.userAccountAddress as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AccountAddress::class.java)) {
                result.putSerializable("userAccountAddress",
                        this.userAccountAddress as Serializable?)
            }

            return result
        }
}
