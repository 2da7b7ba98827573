package de.talrato.c24.payment.contact.verification

import android.content.DialogInterface
import de.talrato.c24.base.navigation.logoutUser

/**
 * The lock dialog's cancel and OK both log the user out, as in the money transfer verification.
 */
class LogoutDialogListener(private val fragment: ContactMoneySendVerificationFragment) :
  DialogInterface.OnCancelListener, DialogInterface.OnClickListener {
  override fun onCancel(dialog: DialogInterface) {
    logoutUser(fragment.viewModel.navigationDelegate)
  }

  override fun onClick(dialog: DialogInterface, which: Int) {
    logoutUser(fragment.viewModel.navigationDelegate)
  }
}
