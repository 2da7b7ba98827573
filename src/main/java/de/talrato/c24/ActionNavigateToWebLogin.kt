/*
 * Pairs a navigation action id with a Bundle holding the optional token, put under its key even
 * when null.
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToWebLogin(
  public val token: String? = null,
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToWebLogin

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("token", this.token)
      return result
    }
}
