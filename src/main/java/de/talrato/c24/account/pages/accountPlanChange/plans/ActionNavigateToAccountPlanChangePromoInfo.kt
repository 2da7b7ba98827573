/*
 * Bundles the values for one account plan change step into a navigation action: a fixed action id
 * plus an arguments Bundle built on demand. The arguments getter writes the strings and arrays
 * directly. For each object field it checks the declared class at runtime and stores the value as
 * Parcelable or as Serializable, throwing if the class is neither. equals, hashCode and toString
 * handle the two array fields by content, so actions built from equal values compare equal and
 * hash alike.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.account.data.accountPlanChange.data.DowngradeConsequence
import de.talrato.c24.account.data.accountPlanChange.data.RequiredConsents
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.navigation.entrypoints.AccountPlanChangeEntryPoint
import java.io.Serializable

/**
 * Holds nine navigation values, and only requiredConsents may be null. The arrays are kept as
 * passed in, so later writes to their elements show up in arguments, equals and hashCode.
 */
public class ActionNavigateToAccountPlanChangePromoInfo(
  public val accountUpgradeUuid: String,
  public val promoDate: String,
  public val currentAccountPlan: AccountPlanEnum,
  public val entryPoint: AccountPlanChangeEntryPoint,
  public val selectedAccountPlan: AccountPlan,
  public val requiredConsents: RequiredConsents?,
  public val dateOfChange: String,
  public val downgradeConsequences: Array<DowngradeConsequence>,
  public val nameSuggestions: Array<String>,
) : NavDirections {
  /**
   * Every instance carries the same resource id; only the arguments differ between instances.
   */
  public override val actionId: Int = R.id.action_navigateToAccountPlanChangePromoInfo

  /**
   * A new Bundle is built on every read, so edits to a returned Bundle do not reach later reads.
   * The keys equal the property names, and whatever reads this Bundle has to use those same keys.
   */
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("accountUpgradeUuid", this.accountUpgradeUuid)
      result.putString("promoDate", this.promoDate)
      // The branch depends on the declared class, not on the value. AccountPlanEnum goes through
      // putParcelable if it implements Parcelable, otherwise through putSerializable if it is
      // Serializable (as every Java enum is). If it is neither, the getter throws and returns no
      // Bundle.
      if (Parcelable::class.java.isAssignableFrom(AccountPlanEnum::class.java)) {
        result.putParcelable("currentAccountPlan", this.currentAccountPlan as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AccountPlanEnum::class.java)) {
        result.putSerializable("currentAccountPlan", this.currentAccountPlan as Serializable)
      } else {
        throw UnsupportedOperationException(AccountPlanEnum::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(AccountPlanChangeEntryPoint::class.java)) {
        result.putParcelable("entryPoint", this.entryPoint as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AccountPlanChangeEntryPoint::class.java)) {
        result.putSerializable("entryPoint", this.entryPoint as Serializable)
      } else {
        throw UnsupportedOperationException(AccountPlanChangeEntryPoint::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(AccountPlan::class.java)) {
        result.putParcelable("selectedAccountPlan", this.selectedAccountPlan as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AccountPlan::class.java)) {
        result.putSerializable("selectedAccountPlan", this.selectedAccountPlan as Serializable)
      } else {
        throw UnsupportedOperationException(AccountPlan::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // requiredConsents may be null, and the nullable cast lets null through, so the key is still
      // written with a null value rather than left out.
      if (Parcelable::class.java.isAssignableFrom(RequiredConsents::class.java)) {
        result.putParcelable("requiredConsents", this.requiredConsents as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(RequiredConsents::class.java)) {
        result.putSerializable("requiredConsents", this.requiredConsents as Serializable?)
      } else {
        throw UnsupportedOperationException(RequiredConsents::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("dateOfChange", this.dateOfChange)
      // putParcelableArray accepts this array only because DowngradeConsequence is a Parcelable
      // type.
      result.putParcelableArray("downgradeConsequences", this.downgradeConsequences)
      result.putStringArray("nameSuggestions", this.nameSuggestions)
      return result
    }

  /**
   * Folds the field hashes together in constructor order, multiplying the running value by 31
   * before each addition, and Int overflow simply wraps. A null requiredConsents adds 0. The
   * arrays use contentHashCode, so this stays consistent with the contentEquals checks in equals.
   */
  public override fun hashCode(): Int {
    var result = accountUpgradeUuid.hashCode()
    result = 31 * result + promoDate.hashCode()
    result = 31 * result + currentAccountPlan.hashCode()
    result = 31 * result + entryPoint.hashCode()
    result = 31 * result + selectedAccountPlan.hashCode()
    result = 31 * result + (requiredConsents?.hashCode() ?: 0)
    result = 31 * result + dateOfChange.hashCode()
    result = 31 * result + downgradeConsequences.contentHashCode()
    result = 31 * result + nameSuggestions.contentHashCode()
    return result
  }

  /**
   * contentToString prints the array elements instead of an array identity string.
   */
  public override fun toString(): String =
      """ActionNavigateToAccountPlanChangePromoInfo(accountUpgradeUuid=$accountUpgradeUuid, promoDate=$promoDate, currentAccountPlan=$currentAccountPlan, entryPoint=$entryPoint, selectedAccountPlan=$selectedAccountPlan, requiredConsents=$requiredConsents, dateOfChange=$dateOfChange, downgradeConsequences=${downgradeConsequences.contentToString()}, nameSuggestions=${nameSuggestions.contentToString()})"""

  /**
   * Every field must match. The arrays are compared element by element, so two actions built from
   * distinct arrays with equal contents are equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // This compares the exact KClass rather than using an is check, so an instance of any other
    // class never counts as equal.
    if (other == null || this::class != other::class) return false

    other as ActionNavigateToAccountPlanChangePromoInfo

    if (accountUpgradeUuid != other.accountUpgradeUuid) return false
    if (promoDate != other.promoDate) return false
    if (currentAccountPlan != other.currentAccountPlan) return false
    if (entryPoint != other.entryPoint) return false
    if (selectedAccountPlan != other.selectedAccountPlan) return false
    if (requiredConsents != other.requiredConsents) return false
    if (dateOfChange != other.dateOfChange) return false
    if (!downgradeConsequences.contentEquals(other.downgradeConsequences)) return false
    if (!nameSuggestions.contentEquals(other.nameSuggestions)) return false

    return true
  }
}
