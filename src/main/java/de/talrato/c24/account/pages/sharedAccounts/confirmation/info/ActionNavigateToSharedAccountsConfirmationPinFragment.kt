/*
 * Navigation directions for the action that opens the shared-accounts confirmation PIN screen,
 * carrying one uuid argument; equality and hash depend only on uuid, so two instances with the
 * same uuid compare equal.
 */
package de.talrato.c24.account.pages.sharedAccounts.confirmation.info

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

@Suppress("ClassName")
public class
    ActionNavigateToSharedAccountsConfirmationPinFragment(public val uuid: String) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToSharedAccountsConfirmationPinFragment

  // A new Bundle is built on every read, so changes to a returned Bundle never affect later reads.
  public override val arguments: Bundle
    get() = Bundle().apply {
        this.putString("uuid", uuid)
      }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as ActionNavigateToSharedAccountsConfirmationPinFragment

    if (uuid != other.uuid) return false

    return true
  }

  public override fun hashCode(): Int {
    return uuid.hashCode()
  }

  public override fun toString(): String {
    return "ActionNavigateToSharedAccountsConfirmationPinFragment(uuid=${uuid})"
  }
}
