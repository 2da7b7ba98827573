/*
 * Holds the seven arguments of the downgrade information destination and rebuilds them from a
 * navigation Bundle. fromBundle reads the keys in declaration order and throws on the first key
 * that is missing or on a null value where null is not allowed. A sender must therefore write
 * every key, including requiredConsents, even when its value is null. equals and hashCode are
 * overridden so the two array fields are compared and hashed by content rather than by reference.
 */
package de.talrato.c24.account.pages.accountPlanChange.downgradeInformation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.account.data.accountPlanChange.data.DowngradeConsequence
import de.talrato.c24.account.data.accountPlanChange.data.RequiredConsents
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.navigation.entrypoints.AccountPlanChangeEntryPoint
import java.io.Serializable

/**
 * Only requiredConsents is nullable; fromBundle guarantees every other field is present and
 * non-null.
 */
public data class AccountPlanChangeDowngradeInformationFragmentArgs(
  public val accountUpgradeUuid: String,
  public val selectedAccountPlan: AccountPlan,
  public val dateOfChange: String,
  public val downgradeConsequences: Array<DowngradeConsequence>,
  public val nameSuggestions: Array<String>,
  public val changeType: AccountPlanChangeEntryPoint,
  public val requiredConsents: RequiredConsents?
) : NavArgs {
  /**
   * Returns false on the first field that differs, checking fields in declaration order; only
   * another instance of exactly this class can be equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as AccountPlanChangeDowngradeInformationFragmentArgs

    if (accountUpgradeUuid != other.accountUpgradeUuid) return false
    if (selectedAccountPlan != other.selectedAccountPlan) return false
    if (dateOfChange != other.dateOfChange) return false
    // Element-wise comparison, so two distinct arrays holding equal consequences in the same order
    // count as equal; two empty arrays are equal.
    if (!downgradeConsequences.contentEquals(other.downgradeConsequences)) return false
    if (!nameSuggestions.contentEquals(other.nameSuggestions)) return false
    if (changeType != other.changeType) return false
    if (requiredConsents != other.requiredConsents) return false

    return true
  }

  /**
   * Mixes the fields in the same order as equals using the 31-multiplier scheme, so equal
   * instances always hash alike. Int overflow wraps silently. For example, a running result r
   * becomes 31*r + h for the next field hash h.
   */
  override fun hashCode(): Int {
    var result = accountUpgradeUuid.hashCode()
    result = 31 * result + selectedAccountPlan.hashCode()
    result = 31 * result + dateOfChange.hashCode()
    // contentHashCode keeps the hash consistent with the contentEquals check in equals; an empty
    // array contributes a fixed value, not 0.
    result = 31 * result + downgradeConsequences.contentHashCode()
    result = 31 * result + nameSuggestions.contentHashCode()
    result = 31 * result + changeType.hashCode()
    // A null requiredConsents contributes 0, so it hashes the same as a non-null value whose
    // hashCode is 0.
    result = 31 * result + (requiredConsents?.hashCode() ?: 0)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AccountPlanChangeDowngradeInformationFragmentArgs {
      // Gives the Bundle the app's class loader so Parcelable and Serializable values of app types
      // such as AccountPlan can be unmarshalled when read below.
      bundle.classLoader = AccountPlanChangeDowngradeInformationFragmentArgs::class.java.classLoader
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
        // The Parcelable/Serializable check is on the class, not the stored value.
        if (Parcelable::class.java.isAssignableFrom(AccountPlan::class.java) ||
            Serializable::class.java.isAssignableFrom(AccountPlan::class.java)) {
          // If the stored value has a different type, the cast raises ClassCastException rather
          // than IllegalArgumentException.
          __selectedAccountPlan = bundle.get("selectedAccountPlan") as AccountPlan?
        } else {
          throw UnsupportedOperationException(AccountPlan::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selectedAccountPlan == null) {
          throw IllegalArgumentException("Argument \"selectedAccountPlan\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedAccountPlan\" is missing and does not have an android:defaultValue")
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
      val __downgradeConsequences : Array<DowngradeConsequence>?
      if (bundle.containsKey("downgradeConsequences")) {
        // getParcelableArray yields a Parcelable array, and each element is cast to
        // DowngradeConsequence, so one wrong element type fails the whole read. A null array stays
        // null through the safe calls and is rejected below.
        val _gson_downgradeConsequences = bundle.getParcelableArray("downgradeConsequences")?.map{it as DowngradeConsequence}
        val mutableList__downgradeConsequences = _gson_downgradeConsequences?.toMutableList()
        // Copies the elements into a new typed array; an empty stored array gives an empty,
        // non-null result, which is accepted.
        __downgradeConsequences = mutableList__downgradeConsequences?.toTypedArray()
        if (__downgradeConsequences == null) {
          throw IllegalArgumentException("Argument \"downgradeConsequences\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"downgradeConsequences\" is missing and does not have an android:defaultValue")
      }
      val __nameSuggestions : Array<String>
      if (bundle.containsKey("nameSuggestions")) {
        // The Elvis operator throws directly when the stored array is null, so no separate null
        // check follows.
        __nameSuggestions = bundle.getStringArray("nameSuggestions") ?:
            throw IllegalArgumentException("Argument \"nameSuggestions\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"nameSuggestions\" is missing and does not have an android:defaultValue")
      }
      val __changeType : AccountPlanChangeEntryPoint?
      if (bundle.containsKey("changeType")) {
        if (Parcelable::class.java.isAssignableFrom(AccountPlanChangeEntryPoint::class.java) ||
            Serializable::class.java.isAssignableFrom(AccountPlanChangeEntryPoint::class.java)) {
          __changeType = bundle.get("changeType") as AccountPlanChangeEntryPoint?
        } else {
          throw UnsupportedOperationException(AccountPlanChangeEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__changeType == null) {
          throw IllegalArgumentException("Argument \"changeType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"changeType\" is missing and does not have an android:defaultValue")
      }
      val __requiredConsents : RequiredConsents?
      if (bundle.containsKey("requiredConsents")) {
        if (Parcelable::class.java.isAssignableFrom(RequiredConsents::class.java) ||
            Serializable::class.java.isAssignableFrom(RequiredConsents::class.java)) {
          __requiredConsents = bundle.get("requiredConsents") as RequiredConsents?
        } else {
          throw UnsupportedOperationException(RequiredConsents::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requiredConsents\" is missing and does not have an android:defaultValue")
      }
      // Positional arguments follow the constructor's declaration order.
      return AccountPlanChangeDowngradeInformationFragmentArgs(__accountUpgradeUuid,
          __selectedAccountPlan, __dateOfChange, __downgradeConsequences, __nameSuggestions,
          __changeType, __requiredConsents)
    }
  }
}
