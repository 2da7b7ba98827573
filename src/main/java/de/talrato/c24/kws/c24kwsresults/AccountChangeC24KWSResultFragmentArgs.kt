/*
 * Navigation arguments for the result fragment, both optional strings. fromBundle sets the class
 * loader and then reads each key, giving null for any key that is absent.
 */
package de.talrato.c24.kws.c24kwsresults

import android.os.Bundle
import androidx.navigation.NavArgs

data class AccountChangeC24KWSResultFragmentArgs(
  val redirectUrl: String? = null,
  val processId: String? = null,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AccountChangeC24KWSResultFragmentArgs {
      bundle.setClassLoader(AccountChangeC24KWSResultFragmentArgs::class.java.classLoader)
      return AccountChangeC24KWSResultFragmentArgs(
        redirectUrl = if (bundle.containsKey("redirectUrl")) bundle.getString("redirectUrl") else null,
        processId = if (bundle.containsKey("processId")) bundle.getString("processId") else null
      )
    }
  }
}
