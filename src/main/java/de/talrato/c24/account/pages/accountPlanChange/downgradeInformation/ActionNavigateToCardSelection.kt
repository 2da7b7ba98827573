/*
 * Describes the navigation action to card selection and packs its six arguments into a Bundle
 * under their property names. downgradeConsequences is not among them. arguments builds a new
 * Bundle on every read and picks putParcelable before putSerializable for each object-typed field.
 * equals and hashCode handle nameSuggestions by content.
 */
package de.talrato.c24.account.pages.accountPlanChange.downgradeInformation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.account.data.accountPlanChange.data.RequiredConsents
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.navigation.entrypoints.AccountPlanChangeEntryPoint
import java.io.Serializable

public data class ActionNavigateToCardSelection(
  public val accountUpgradeUuid: String,
  public val selectedAccountPlan: AccountPlan,
  public val dateOfChange: String,
  public val nameSuggestions: Array<String>,
  public val changeType: AccountPlanChangeEntryPoint,
  public val requiredConsents: RequiredConsents?
) : NavDirections {
  /**
   * The navigation graph resolves this resource id to the target destination.
   */
  override val actionId: Int = R.id.action_navigateToCardSelection

  /**
   * A new Bundle is built on each access, so later changes to a returned Bundle do not affect this
   * object.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("accountUpgradeUuid", this.accountUpgradeUuid)
      // Parcelable is tested first, so a type implementing both interfaces is stored as
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(AccountPlan::class.java)) {
        result.putParcelable("selectedAccountPlan", this.selectedAccountPlan as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AccountPlan::class.java)) {
        result.putSerializable("selectedAccountPlan", this.selectedAccountPlan as Serializable)
      } else {
        throw UnsupportedOperationException(AccountPlan::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("dateOfChange", this.dateOfChange)
      // Stores the array reference as given.
      result.putStringArray("nameSuggestions", this.nameSuggestions)
      if (Parcelable::class.java.isAssignableFrom(AccountPlanChangeEntryPoint::class.java)) {
        result.putParcelable("changeType", this.changeType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AccountPlanChangeEntryPoint::class.java)) {
        result.putSerializable("changeType", this.changeType as Serializable)
      } else {
        throw UnsupportedOperationException(AccountPlanChangeEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(RequiredConsents::class.java)) {
        // A null requiredConsents is still written under its key, so the key is always present in
        // the Bundle.
        result.putParcelable("requiredConsents", this.requiredConsents as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(RequiredConsents::class.java)) {
        result.putSerializable("requiredConsents", this.requiredConsents as Serializable?)
      } else {
        throw UnsupportedOperationException(RequiredConsents::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  /**
   * Same field order as the constructor; nameSuggestions uses contentEquals, so equal strings in
   * the same order match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as ActionNavigateToCardSelection

    if (accountUpgradeUuid != other.accountUpgradeUuid) return false
    if (selectedAccountPlan != other.selectedAccountPlan) return false
    if (dateOfChange != other.dateOfChange) return false
    if (!nameSuggestions.contentEquals(other.nameSuggestions)) return false
    if (changeType != other.changeType) return false
    if (requiredConsents != other.requiredConsents) return false

    return true
  }

  /**
   * Matches equals: content hash for nameSuggestions and 0 for a null requiredConsents.
   */
  override fun hashCode(): Int {
    var result = accountUpgradeUuid.hashCode()
    result = 31 * result + selectedAccountPlan.hashCode()
    result = 31 * result + dateOfChange.hashCode()
    result = 31 * result + nameSuggestions.contentHashCode()
    result = 31 * result + changeType.hashCode()
    result = 31 * result + (requiredConsents?.hashCode() ?: 0)
    return result
  }
}
