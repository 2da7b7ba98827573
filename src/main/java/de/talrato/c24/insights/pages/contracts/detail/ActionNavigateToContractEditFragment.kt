/*
 * Carries one contract id to the destination of action_navigateToContractEditFragment. actionId
 * selects the action and arguments packs the id under the key contractId. Equality and hash depend
 * on contractId alone, so two instances with the same id count as the same direction.
 */
package de.talrato.c24.insights.pages.contracts.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

/**
 * Implements [NavDirections] to pass argument values to
 * the destination associated with the action `action_navigateToContractEditFragment`.
 */
public class ActionNavigateToContractEditFragment(
  public val contractId: String,
) : NavDirections {
  public override val actionId: Int =
      R.id.action_navigateToContractEditFragment

  /**
   * Each read builds a new Bundle, so changing one returned bundle never affects a later read.
   */
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("contractId", this.contractId)
      return result
    }

  public override fun toString(): String =
      "ActionNavigateToContractEditFragment(contractId=${this.contractId})"

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionNavigateToContractEditFragment) return false
        
    if (this.contractId != other.contractId) return false
        
    return true
  }

  public override fun hashCode(): Int = contractId.hashCode()
}
