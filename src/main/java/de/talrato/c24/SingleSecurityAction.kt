/*
 * Describes navigation to the single security destination, passing the security id as a String
 * under the "securityId" key.
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class SingleSecurityAction(

    val securityId: String,
) : NavDirections {
  override val actionId = R.id.action_navigateToSingleSecurity

  override val arguments: Bundle
    get() {
      val __outBundle__ = Bundle()
      __outBundle__.putString("securityId", this.securityId)
      return __outBundle__
    }
}
