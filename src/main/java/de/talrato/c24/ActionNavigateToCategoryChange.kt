/*
 * Describes the navigation action that opens category change for one transaction, with an optional
 * category to highlight and an optional preselected subcategory. The getter builds a fresh Bundle
 * on each read. Both optional strings are written even when null, so the destination finds the key
 * holding null rather than a missing key.
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public class ActionNavigateToCategoryChange(
  public val transactionId: kotlin.String,
  public val highlightCategoryId: kotlin.String?,
  public val selectedSubCategoryId: kotlin.String?,
) : NavDirections {
  override val actionId: kotlin.Int = R.id.action_navigateToCategoryChange

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("transactionId", this.transactionId)
      result.putString("highlightCategoryId", this.highlightCategoryId)
      result.putString("selectedSubCategoryId", this.selectedSubCategoryId)
      return result
    }

  public override fun toString(): kotlin.String = "ActionNavigateToCategoryChange(transactionId=$transactionId, highlightCategoryId=$highlightCategoryId, selectedSubCategoryId=$selectedSubCategoryId)"

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionNavigateToCategoryChange) return false
    if (this.transactionId != other.transactionId) return false
    if (this.highlightCategoryId != other.highlightCategoryId) return false
    if (this.selectedSubCategoryId != other.selectedSubCategoryId) return false
    return true
  }

  public override fun hashCode(): kotlin.Int {
    var result = this.transactionId.hashCode()
    // Each null id contributes 0, so an action with both ids null hashes to 31 * 31 *
    // transactionId.hashCode(), that is 961 times it.
    result = 31 * result + (this.highlightCategoryId?.hashCode() ?: 0)
    result = 31 * result + (this.selectedSubCategoryId?.hashCode() ?: 0)
    return result
  }
}
