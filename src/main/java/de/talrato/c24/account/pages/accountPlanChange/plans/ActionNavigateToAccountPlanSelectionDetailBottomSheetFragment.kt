/*
 * Wraps a selling propositions entity and the section selected in it as a navigation action with a
 * fixed action id. Each read of arguments builds a fresh Bundle holding both objects. Parcelable
 * or Serializable storage is chosen by a runtime check on each declared class. equals and hashCode
 * use both fields, so two actions with an equal entity and section act as the same key in hashed
 * collections.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.account.data.accountPlanChange.data.SellingPropositionSection
import de.talrato.c24.account.data.accountPlanChange.database.SellingPropositionsEntity
import java.io.Serializable

/**
 * Both values are required and non-null, and there are no arrays, so equality and hashing need no
 * content comparison.
 */
public class ActionNavigateToAccountPlanSelectionDetailBottomSheetFragment(
  public val sellingPropositionsEntity: SellingPropositionsEntity,
  public val selectedSection: SellingPropositionSection,
) : NavDirections {
  public override val actionId: Int =
      R.id.action_navigateToAccountPlanSelectionDetailBottomSheetFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is tested first, so a class that implements both interfaces is written with
      // putParcelable. A class that implements neither makes reading arguments throw
      // UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(SellingPropositionsEntity::class.java)) {
        result.putParcelable("sellingPropositionsEntity",
            this.sellingPropositionsEntity as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SellingPropositionsEntity::class.java)) {
        result.putSerializable("sellingPropositionsEntity",
            this.sellingPropositionsEntity as Serializable)
      } else {
        throw UnsupportedOperationException(SellingPropositionsEntity::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(SellingPropositionSection::class.java)) {
        result.putParcelable("selectedSection", this.selectedSection as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SellingPropositionSection::class.java)) {
        result.putSerializable("selectedSection", this.selectedSection as Serializable)
      } else {
        throw UnsupportedOperationException(SellingPropositionSection::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ActionNavigateToAccountPlanSelectionDetailBottomSheetFragment

    if (sellingPropositionsEntity != other.sellingPropositionsEntity) return false
    if (selectedSection != other.selectedSection) return false

    return true
  }

  /**
   * Example: if sellingPropositionsEntity hashes to 2 and selectedSection to 5, the result is 2 *
   * 31 + 5 = 67. Swapping the two hashes gives 5 * 31 + 2 = 157, so field order matters.
   */
  public override fun hashCode(): Int {
    var result = sellingPropositionsEntity.hashCode()
    result = 31 * result + selectedSection.hashCode()
    return result
  }

  public override fun toString(): String =
      """ActionNavigateToAccountPlanSelectionDetailBottomSheetFragment(sellingPropositionsEntity=$sellingPropositionsEntity, selectedSection=$selectedSection)"""
}
