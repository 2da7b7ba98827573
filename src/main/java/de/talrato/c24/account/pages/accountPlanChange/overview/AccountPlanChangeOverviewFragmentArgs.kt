/*
 * Holds the typed arguments of the overview destination and rebuilds them from a navigation
 * Bundle. fromBundle reads each key in the order the constructor declares them. It throws
 * IllegalArgumentException when a required key is missing or a non-null argument holds null.
 * Object arguments are cast only after their declared class is confirmed to be Parcelable or
 * Serializable. The key names match the ones ActionNavigateToAddressChange writes into its
 * arguments bundle.
 */
package de.talrato.c24.account.pages.accountPlanChange.overview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.account.data.accountPlanChange.data.RequiredConsents
import de.talrato.c24.base.data.AccountAddress
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.navigation.entrypoints.AccountPlanChangeEntryPoint
import java.io.Serializable

public data class AccountPlanChangeOverviewFragmentArgs(
  public val accountUpgradeUuid: String,
  public val selectedAccountPlan: AccountPlan,
  public val nameOnCard: String,
  public val dateOfChange: String,
  public val changeType: AccountPlanChangeEntryPoint,
  public val requiredConsents: RequiredConsents?,
  public val userAccountAddress: AccountAddress? = null,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AccountPlanChangeOverviewFragmentArgs {
      // The bundle's class loader is set before any bundle.get call, so Parcelable or Serializable
      // values of the app's own classes can be unpacked.
      bundle.setClassLoader(AccountPlanChangeOverviewFragmentArgs::class.java.classLoader)
      val __accountUpgradeUuid : String?
      if (bundle.containsKey("accountUpgradeUuid")) {
        __accountUpgradeUuid = bundle.getString("accountUpgradeUuid")
        if (__accountUpgradeUuid == null) {
          throw IllegalArgumentException("Argument \"accountUpgradeUuid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountUpgradeUuid\" is missing and does not have an android:defaultValue")
      }
      val __selectedAccountPlan : AccountPlan?
      if (bundle.containsKey("selectedAccountPlan")) {
        // The check looks at the declared class, not the stored value, so it gives the same result
        // on every call. A value of another type under this key fails at the cast with
        // ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(AccountPlan::class.java) ||
            Serializable::class.java.isAssignableFrom(AccountPlan::class.java)) {
          __selectedAccountPlan = bundle.get("selectedAccountPlan") as AccountPlan?
        } else {
          throw UnsupportedOperationException(AccountPlan::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selectedAccountPlan == null) {
          throw IllegalArgumentException("Argument \"selectedAccountPlan\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedAccountPlan\" is missing and does not have an android:defaultValue")
      }
      val __nameOnCard : String?
      if (bundle.containsKey("nameOnCard")) {
        __nameOnCard = bundle.getString("nameOnCard")
        if (__nameOnCard == null) {
          throw IllegalArgumentException("Argument \"nameOnCard\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nameOnCard\" is missing and does not have an android:defaultValue")
      }
      val __dateOfChange : String?
      if (bundle.containsKey("dateOfChange")) {
        __dateOfChange = bundle.getString("dateOfChange")
        if (__dateOfChange == null) {
          throw IllegalArgumentException("Argument \"dateOfChange\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dateOfChange\" is missing and does not have an android:defaultValue")
      }
      val __changeType : AccountPlanChangeEntryPoint?
      if (bundle.containsKey("changeType")) {
        if (Parcelable::class.java.isAssignableFrom(AccountPlanChangeEntryPoint::class.java) ||
            Serializable::class.java.isAssignableFrom(AccountPlanChangeEntryPoint::class.java)) {
          __changeType = bundle.get("changeType") as AccountPlanChangeEntryPoint?
        } else {
          throw UnsupportedOperationException(AccountPlanChangeEntryPoint::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__changeType == null) {
          throw IllegalArgumentException("Argument \"changeType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"changeType\" is missing and does not have an android:defaultValue")
      }
      // requiredConsents is the one argument whose key must be present while its value may be
      // null. There is no null check after the cast. A bundle with "requiredConsents" mapped to
      // null gives args with requiredConsents = null, while a bundle without that key throws.
      val __requiredConsents : RequiredConsents?
      if (bundle.containsKey("requiredConsents")) {
        if (Parcelable::class.java.isAssignableFrom(RequiredConsents::class.java) ||
            Serializable::class.java.isAssignableFrom(RequiredConsents::class.java)) {
          __requiredConsents = bundle.get("requiredConsents") as RequiredConsents?
        } else {
          throw UnsupportedOperationException(RequiredConsents::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requiredConsents\" is missing and does not have an android:defaultValue")
      }
      // userAccountAddress is the only optional key.
      val __userAccountAddress : AccountAddress?
      if (bundle.containsKey("userAccountAddress")) {
        if (Parcelable::class.java.isAssignableFrom(AccountAddress::class.java) ||
            Serializable::class.java.isAssignableFrom(AccountAddress::class.java)) {
          __userAccountAddress = bundle.get("userAccountAddress") as AccountAddress?
        } else {
          throw UnsupportedOperationException(AccountAddress::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key gives null, the same as the constructor default.
        __userAccountAddress = null
      }
      // The positional order here must match the constructor parameters. Swapping nameOnCard and
      // dateOfChange would still compile, because both are String.
      return AccountPlanChangeOverviewFragmentArgs(__accountUpgradeUuid, __selectedAccountPlan,
          __nameOnCard, __dateOfChange, __changeType, __requiredConsents, __userAccountAddress)
    }
  }
}
