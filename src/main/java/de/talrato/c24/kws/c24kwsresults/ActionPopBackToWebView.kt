/*
 * A navigation action back to the web view. Each read of arguments builds a new Bundle, and
 * processId is put in it even when null.
 */
package de.talrato.c24.kws.c24kwsresults

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionPopBackToWebView(val processId: String? = null) : NavDirections {
  private val actionIdValue: Int = R.id.action_popBackToWebView

  override val actionId: Int get() = actionIdValue

  override val arguments: Bundle get() {
    return Bundle().apply {
      putString("processId", this@ActionPopBackToWebView.processId)
    }
  }
}
