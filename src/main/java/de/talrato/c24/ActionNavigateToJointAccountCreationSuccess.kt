/*
 * Describes navigation to the joint account creation success screen, passing the account number as
 * a String under the key accountNumber in a newly built Bundle.
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public data class ActionNavigateToJointAccountCreationSuccess(
  public val accountNumber: String
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToJointAccountCreationSuccess

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("accountNumber", this.accountNumber)
      return result
    }
}
