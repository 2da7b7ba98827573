/*
 * Describes the navigation action to the phone number verification screen. It pairs the action id
 * with a Bundle rebuilt on each read of arguments, holding a reset id that may be null, the phone
 * number and two flags that default to true.
 */
package de.talrato.c24.security.pages.unpairedpinreset.phonenumber

import android.os.Bundle

import androidx.navigation.NavDirections

import de.c24.bankapp.R

data class ActionNavigateToPhoneNumberVerification(
  val pinResetUuid: String?,
  val phoneNumber: String,
  val hasBackButton: Boolean = true,
  val hasContactButton: Boolean = true
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToPhoneNumberVerification

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("pinResetUuid", this.pinResetUuid)
      result.putString("phoneNumber", this.phoneNumber)
      result.putBoolean("hasBackButton", this.hasBackButton)
      result.putBoolean("hasContactButton", this.hasContactButton)
      return result
    }
}
