/*
 * Navigation action that carries the unpaired phone number change UUID to the auto ident fragment,
 * packing it into a fresh Bundle each time arguments is read.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.cardcode

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToUnpairedChangeAutoIdentFragment(
  val unpairedPhoneNumberChangeUuid: String,
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToUnpairedChangeAutoIdentFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The key must match the one the receiving side reads, or the UUID will not be found there.
      result.putString("unpairedPhoneNumberChangeUuid", this.unpairedPhoneNumberChangeUuid)
      return result
    }
}
