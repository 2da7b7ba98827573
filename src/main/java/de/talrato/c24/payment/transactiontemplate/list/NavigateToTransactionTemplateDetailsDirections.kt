/*
 * Navigation action that opens the transaction template details screen with a nullable template
 * uuid as its only argument; equality and hash both depend only on uuid, so two directions for the
 * same template compare equal.
 */
package de.talrato.c24.payment.transactiontemplate.list

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public class NavigateToTransactionTemplateDetailsDirections(
  public val uuid: String?,
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToTransactionTemplateDetailsFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // A null uuid is still written under the key.
      result.putString("uuid", this.uuid)
      return result
    }

  public override fun toString(): String =
      "ActionNavigateToTransactionTemplateDetailsFragment(uuid=$uuid)"

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NavigateToTransactionTemplateDetailsDirections) return false

    if (uuid != other.uuid) return false

    return true
  }

  public override fun hashCode(): Int = uuid?.hashCode() ?: 0
}
