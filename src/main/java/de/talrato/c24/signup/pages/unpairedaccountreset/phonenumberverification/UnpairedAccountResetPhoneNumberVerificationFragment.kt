/*
 * Shows the phone number verification page of the unpaired account reset flow, using the shared
 * verification-code binding from BasePhoneNumberVerificationFragment and a
 * ResetPhoneNumberVerificationViewModel supplied through Koin. On top of the base binding,
 * canResend enables or disables the code input and the resend button together.
 */
package de.talrato.c24.signup.pages.unpairedaccountreset.phonenumberverification

import androidx.lifecycle.LifecycleOwner
import de.talrato.c24.security.databinding.SecurityVerificationCodeBinding
import de.talrato.c24.security.pages.generic.phonenumberverification.BasePhoneNumberVerificationFragment
import de.talrato.c24.signup.pages.unpairedaccountreset.phonenumberverification.viewmodel.ResetPhoneNumberVerificationViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class UnpairedAccountResetPhoneNumberVerificationFragment : BasePhoneNumberVerificationFragment<ResetPhoneNumberVerificationViewModel>() {
  // Resolved from this fragment's view model store, default creation extras and Koin scope.
  override val viewModel: ResetPhoneNumberVerificationViewModel by lazy(LazyThreadSafetyMode.NONE) {
    resolveViewModel(
      ResetPhoneNumberVerificationViewModel::class,
      viewModelStore,
      null,
      defaultViewModelCreationExtras,
      null,
      this.getKoinScope(),
      null
    ) as ResetPhoneNumberVerificationViewModel
  }

  override fun bindViewModel(viewLifecycleOwner: LifecycleOwner, viewModel: ResetPhoneNumberVerificationViewModel, binding: SecurityVerificationCodeBinding) {
    super.bindViewModel(viewLifecycleOwner, viewModel, binding)

    // This is observed with the view lifecycle, so updates stop when the view is destroyed.
    viewModel.canResend.observe(viewLifecycleOwner) {
      binding.verificationCode.setEnabled(it)
      binding.resendButton.setEnabled(it)
    }
  }
}
