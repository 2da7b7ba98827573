/*
 * Holds the four navigation arguments of the personal information page, each with a default, and
 * rebuilds them from a Bundle by handing the Bundle to buildArgs.
 */
package de.talrato.c24.signup.pages.account.personalinformation

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.c24.base.navigation.entrypoints.AccountSignUpEntryPoint

data class AccountPersonalInformationFragmentArgs(

  val hasBackButton: Boolean = true,

  val hasContactButton: Boolean = true,

  val isAdjustment: Boolean = false,

  val entryPoint: AccountSignUpEntryPoint = AccountSignUpEntryPoint.Regular) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AccountPersonalInformationFragmentArgs =
        buildArgs(bundle)
  }
}
