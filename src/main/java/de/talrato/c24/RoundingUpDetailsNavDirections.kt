/*
 * Navigation directions along action_navigateToRoundingUpDetails, passing one SavingsRuleEntity
 * under key savingsRule. The entity alone decides equality, hash and string form, and arguments
 * builds a new Bundle on each access.
 */
package de.talrato.c24

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity
import java.io.Serializable

public class RoundingUpDetailsNavDirections(
  public val savingsRule: SavingsRuleEntity,
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToRoundingUpDetails

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The branch is chosen from SavingsRuleEntity's declared class: Parcelable first, then
      // Serializable, and UnsupportedOperationException if it implements neither. Changing that
      // class's interfaces therefore changes how the rule is stored.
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

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RoundingUpDetailsNavDirections) return false
    if (savingsRule != other.savingsRule) return false
    return true
  }

  public override fun hashCode(): Int = savingsRule.hashCode()

  public override fun toString(): String = "ActionNavigateToRoundingUpDetails(savingsRule=${savingsRule})"
}
