/*
 * Pairs a navigation action id with a Bundle holding the optional providers array; a null array is
 * still put under its key.
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToAutoIdent(
  public val providers: Array<String>? = null,
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToAutoIdent

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putStringArray("providers", this.providers)
      return result
    }
}
