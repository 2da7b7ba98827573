/*
 * Navigation action to the web view destination that carries an optional process id.
 */
package de.talrato.c24.kws

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToAccountChangeWebView(
  val processId: String? = null,
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToAccountChangeWebView

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // A null processId is still written under its key as a null string.
      result.putString("processId", this.processId)
      return result
    }
}
