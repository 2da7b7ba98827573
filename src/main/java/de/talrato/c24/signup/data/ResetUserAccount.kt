/*
 * Removes stored registration and prefill preference keys, then asks the user service to reset the
 * account. The repo's token is sent as the phone number and the pairing flag as unpair.
 */
package de.talrato.c24.signup.data

import de.talrato.c24.base.data.user.models.PostResetPairedUserAccountRequest
import de.talrato.c24.base.data.user.models.ResetUserAccountResponse

class ResetUserAccount(
  private val userRepo: SignUpRepoImpl,
  private val isPaired: Boolean
) {
  suspend operator fun invoke(): ResetUserAccountResponse? {
    // remove any register or prefill data
    userRepo.prefsUtil.remove("register_data")
    userRepo.prefsUtil.remove("prefs_is_sso_pre_filling_linked")
    userRepo.prefsUtil.remove("prefs_is_sso_pre_filling_confirmed")
    userRepo.prefsUtil.remove("energy_lead_external_partner_name")
    userRepo.prefsUtil.remove("prefs_is_lead_pre_filling_confirmed")
    userRepo.prefsUtil.remove("prefs_is_change_lead_data_clicked")
    userRepo.prefsUtil.remove("LEAD_DATA_FILLED_MANUALLY")

    // The preferences are cleared even without a token. In that case the method returns null
    // without a network call. A response without a body also yields null.
    val token = userRepo.token ?: return null
    // reset response
    return userRepo.userService.resetUserAccount(
      PostResetPairedUserAccountRequest(
        phoneNumber = token,
        unpair = isPaired,
      )
    ).body()
  }
}
