/*
 * Describes the navigation action to the account reset PIN step and packs the change UUID and two
 * button flags into its arguments.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.accountReset.info

import android.os.Bundle

import androidx.navigation.NavDirections

import de.c24.bankapp.R

/**
 * Both button flags default to true.
 */
data class ActionNavigateAccountResetPinViewModel(
  val unpairedPhoneNumberChangeUuid: String,
  val hasBackButton: Boolean = true,
  val hasContactButton: Boolean = true
) : NavDirections {

  override val actionId: Int = R.id.action_navigateAccountResetPinViewModel

  /**
   * A new Bundle is built on each read, so callers never share one instance.
   */
  override val arguments: Bundle
    get() = Bundle().apply {
      putString("unpairedPhoneNumberChangeUuid", unpairedPhoneNumberChangeUuid)
      putBoolean("hasBackButton", hasBackButton)
      putBoolean("hasContactButton", hasContactButton)
    }
}
