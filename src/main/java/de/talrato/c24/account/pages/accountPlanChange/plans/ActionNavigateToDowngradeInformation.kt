/*
 * Carries seven values as a navigation action with one fixed id: an upgrade id, the selected plan,
 * a change date, a consequences array, name suggestions, a change type and optional consents. Each
 * read of arguments assembles a fresh Bundle. Strings and arrays go in directly, while each object
 * field is stored as Parcelable or Serializable depending on a runtime check of its class, and the
 * getter throws if a class is neither. The two array fields are compared, hashed and printed by
 * content, which keeps equals and hashCode consistent.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.account.data.accountPlanChange.data.DowngradeConsequence
import de.talrato.c24.account.data.accountPlanChange.data.RequiredConsents
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.navigation.entrypoints.AccountPlanChangeEntryPoint
import java.io.Serializable

/**
 * Only requiredConsents may be null. Both arrays are stored as given, so the caller must not
 * change their elements while the action is still in use or used as a hash key.
 */
public class ActionNavigateToDowngradeInformation(
  public val accountUpgradeUuid: String,
  public val selectedAccountPlan: AccountPlan,
  public val dateOfChange: String,
  public val downgradeConsequences: Array<DowngradeConsequence>,
  public val nameSuggestions: Array<String>,
  public val changeType: AccountPlanChangeEntryPoint,
  public val requiredConsents: RequiredConsents?,
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToDowngradeInformation

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("accountUpgradeUuid", this.accountUpgradeUuid)
      // This check runs on every read of arguments. A class that is both Parcelable and
      // Serializable takes the Parcelable branch because it is tested first.
      if (Parcelable::class.java.isAssignableFrom(AccountPlan::class.java)) {
        result.putParcelable("selectedAccountPlan", this.selectedAccountPlan as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AccountPlan::class.java)) {
        result.putSerializable("selectedAccountPlan", this.selectedAccountPlan as Serializable)
      } else {
        throw UnsupportedOperationException(AccountPlan::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("dateOfChange", this.dateOfChange)
      // This call compiles only because DowngradeConsequence is a Parcelable type, so no runtime
      // class check is needed here.
      result.putParcelableArray("downgradeConsequences", this.downgradeConsequences)
      result.putStringArray("nameSuggestions", this.nameSuggestions)
      if (Parcelable::class.java.isAssignableFrom(AccountPlanChangeEntryPoint::class.java)) {
        result.putParcelable("changeType", this.changeType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AccountPlanChangeEntryPoint::class.java)) {
        result.putSerializable("changeType", this.changeType as Serializable)
      } else {
        throw UnsupportedOperationException(AccountPlanChangeEntryPoint::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A null requiredConsents passes the nullable cast, so the key is present with a null value.
      if (Parcelable::class.java.isAssignableFrom(RequiredConsents::class.java)) {
        result.putParcelable("requiredConsents", this.requiredConsents as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(RequiredConsents::class.java)) {
        result.putSerializable("requiredConsents", this.requiredConsents as Serializable?)
      } else {
        throw UnsupportedOperationException(RequiredConsents::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  /**
   * Worked case: suppose accountUpgradeUuid hashes to 1 and each later field adds 0. The value
   * then goes 1, 31, 961, 29791, 923521, 28629151, and ends at 887503681, which is 31 to the sixth
   * and still fits in an Int. Larger inputs wrap around on overflow.
   */
  public override fun hashCode(): Int {
    var result = accountUpgradeUuid.hashCode()
    result = 31 * result + selectedAccountPlan.hashCode()
    result = 31 * result + dateOfChange.hashCode()
    result = 31 * result + downgradeConsequences.contentHashCode()
    result = 31 * result + nameSuggestions.contentHashCode()
    result = 31 * result + changeType.hashCode()
    result = 31 * result + (requiredConsents?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      """ActionNavigateToDowngradeInformation(accountUpgradeUuid=$accountUpgradeUuid, selectedAccountPlan=$selectedAccountPlan, dateOfChange=$dateOfChange, downgradeConsequences=${downgradeConsequences.contentToString()}, nameSuggestions=${nameSuggestions.contentToString()}, changeType=$changeType, requiredConsents=$requiredConsents)"""

  /**
   * The class check comes before the cast, so the cast cannot fail. Array fields use
   * contentEquals, so arrays with equal contents count as equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ActionNavigateToDowngradeInformation

    if (accountUpgradeUuid != other.accountUpgradeUuid) return false
    if (selectedAccountPlan != other.selectedAccountPlan) return false
    if (dateOfChange != other.dateOfChange) return false
    if (!downgradeConsequences.contentEquals(other.downgradeConsequences)) return false
    if (!nameSuggestions.contentEquals(other.nameSuggestions)) return false
    if (changeType != other.changeType) return false
    if (requiredConsents != other.requiredConsents) return false

    return true
  }
}
