package de.talrato.c24.signup.pages.pairedaccountreset.textaccountcreationpinreset

import android.view.View
import androidx.lifecycle.viewModelScope
import com.google.android.material.snackbar.Snackbar
import de.talrato.c24.signup.pages.pairedaccountreset.textchangepin.PairedAccountResetTextChangePinFragment
import de.talrato.c24.signup.pages.shortenedsignup.accountloading.ShortenedSignUpAccountLoadingBaseFragment
import de.talrato.c24.signup.pages.shortenedsignup.welcome.ShortenedSignUpWelcomeFragment
import de.talrato.c24.signup.pages.signup.phonenumberverification.SignUpPhoneNumberVerificationFragment
import de.talrato.c24.signup.pages.unpairedaccountreset.textaccountreset.UnpairedAccountResetTextFragment
import kotlinx.coroutines.launch

/**
 * One click listener for several screens: [action] names what a click does with [target].
 */
class ButtonClickListener(private val target: Any, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // Paired account reset: go on to the sign-up's reset with a new PIN.
            1 -> (target as PairedAccountResetTextChangePinFragment).navigationDelegate.navigateToPairedAccountChangePinTextReset()
            // Account loading failed: load again with the screen's arguments.
            2 -> (target as ShortenedSignUpAccountLoadingBaseFragment<*>).let { it.viewModel.onCreate(it.requireArguments()) }
            // Welcome page: on to the phone number of the shortened sign-up.
            3 -> (target as ShortenedSignUpWelcomeFragment).let {
                val viewModel = it.viewModel
                it.navigationDelegate.navigateToShortenedSignUpPhoneNumberInput(
                    viewModel.fullName,
                    viewModel.phoneNumber.orEmpty(),
                    viewModel.source.orEmpty(),
                    viewModel.leadToken.orEmpty(),
                )
            }
            // Joint account banner: open the joint account sheet.
            4 -> (target as SignUpPhoneNumberVerificationFragment).viewModel.let {
                it.viewModelScope.launch { it.showJointAccountSheet() }
            }
            // Unpaired account reset: send the SMS and go on to the code entry.
            5 -> (target as UnpairedAccountResetTextFragment).let { it.viewModel.navigateTo(it.navigationDelegate) }
            21 -> (target as Snackbar).dismiss()
        }
    }
}
