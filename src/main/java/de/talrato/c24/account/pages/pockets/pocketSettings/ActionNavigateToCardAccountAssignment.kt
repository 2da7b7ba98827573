/*
 * Describes a navigation to the card account assignment destination. Each read of arguments packs
 * the logical card id as a long and the linked account number as a string into a new bundle.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToCardAccountAssignment(
  val logicalCardId: Long,
  val linkedAccountNumber: String
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToCardAccountAssignment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putLong("logicalCardId", this.logicalCardId)
      result.putString("linkedAccountNumber", this.linkedAccountNumber)
      return result
    }
}
