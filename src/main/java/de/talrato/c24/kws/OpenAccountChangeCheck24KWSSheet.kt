/*
 * Navigation action that opens the sheet destination, passing whether it should navigate back.
 */
package de.talrato.c24.kws

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class OpenAccountChangeCheck24KWSSheet(
  val isNavigateBack: Boolean = false,
) : NavDirections {
  override val actionId: Int = R.id.openAccountChangeCheck24KWSSheet

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The flag is false when the action is built without arguments.
      result.putBoolean("isNavigateBack", this.isNavigateBack)
      return result
    }
}
