/*
 * Describes the navigation action to the result screen: a fixed action id plus a Bundle holding
 * the redirect URL and process id.
 */
package de.talrato.c24.kws.c24kwswebview

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToAccountChangeC24KWSResult(
  public val redirectUrl: String? = null,
  public val processId: String? = null
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToAccountChangeC24KWSResult

  public override val arguments: Bundle
    get() {
      // A new Bundle is built on every read, and both keys are written even when their values are
      // null.
      val result = Bundle()
      result.putString("redirectUrl", this.redirectUrl)
      result.putString("processId", this.processId)
      return result
    }
}
