/*
 * Navigation action to the surplus details destination that hands over one SavingsRuleEntity in
 * the Bundle under savingsRule; equals and hashCode delegate to the entity's own, so two instances
 * match when their entities are equal.
 */
package de.talrato.c24

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity
import java.io.Serializable

@Suppress("ClassName", "RedundantSuppression")
public class SurplusDetailsDirections(
    public val savingsRule: SavingsRuleEntity,
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToSurplusDetails

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The branch follows the declared class: Parcelable wins over Serializable if both apply,
      // and a class that is neither makes every arguments read throw
      // UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(SavingsRuleEntity::class.java)) {
        result.putParcelable("savingsRule", this.savingsRule as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SavingsRuleEntity::class.java)) {
        result.putSerializable("savingsRule", this.savingsRule as Serializable)
      } else {
        throw UnsupportedOperationException(SavingsRuleEntity::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SurplusDetailsDirections) return false
    return this.savingsRule == other.savingsRule
  }

  override fun hashCode(): Int {
    return this.savingsRule.hashCode()
  }

  override fun toString(): String {
    return "ActionNavigateToSurplusDetails(savingsRule=$savingsRule)"
  }
}
