/*
 * Describes navigation to the external account detail destination, carrying the account number as
 * a String under the "accountNumber" key.
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ExternalAccountDetailAction(

    val accountNumber: String,
) : NavDirections {
  override val actionId = R.id.action_navigateToExternalAccountDetail

  override val arguments: Bundle
    get() {
      val __outBundle__ = Bundle()
      __outBundle__.putString("accountNumber", this.accountNumber)
      return __outBundle__
    }
}
