/*
 * Shows the welcome screen of the shortened sign-up flow. initUI wires the next button, a long
 * press on the logo and a back press that closes the app. observeViewModelData fills the title and
 * message from the view model and shows one-time alert dialogs. Both methods cast the generic
 * binding to PersonalWelcomeBinding, which holds because bindView produces that type.
 */
package de.talrato.c24.signup.pages.shortenedsignup.welcome

import android.view.View
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.signup.databinding.PersonalWelcomeBinding
import de.talrato.c24.signup.pages.pairedaccountreset.textaccountcreationpinreset.ButtonClickListener
import de.talrato.c24.signup.pages.shortenedsignup.welcome.viewmodel.ShortenedSignUpWelcomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class ShortenedSignUpWelcomeFragment : BasePageFragment<BaseViewModel, ViewBinding>(R.layout.fragment_shortened_signup_welcome) {

    override val viewModel by viewModel<ShortenedSignUpWelcomeViewModel>()

    override var closeKeyboardOnDestroy: Boolean = false

    override val hasLightNavigationBar: Boolean
        get() = false

    override val hasLightStatusBar: Boolean
        get() = false

    override fun bindView(view: View) = PersonalWelcomeBinding.bind(view)

    override fun initUI(binding: ViewBinding) {
        val viewBinding = binding as PersonalWelcomeBinding
        with(viewBinding) {
            nextButton.apply {
                setText(R.string.next)
                setOnClickListener(ButtonClickListener(this@ShortenedSignUpWelcomeFragment, 3))
            }
            c24Logo.setOnLongClickListener(WelcomeLogoLongClickListener(this@ShortenedSignUpWelcomeFragment))
        }
        // If the user presses the back button, we instead want to close the app
        addBackPressCallback {
            navigationDelegate.closeApp()
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BaseViewModel,
        binding: ViewBinding
    ) {
        // The base hands over the view model as BaseViewModel; this cast matches the type supplied
        // by the viewModel delegate above.
        viewModel as ShortenedSignUpWelcomeViewModel
        val viewBinding = binding as PersonalWelcomeBinding
        with(viewModel) {
            titleLiveData.observe(viewLifecycleOwner) { title ->
                viewBinding.personalWelcome.text = title
                // The title fades to full opacity each time a new title arrives.
                viewBinding.personalWelcome.animate().alpha(1f)
            }

            messageLiveData.observe(viewLifecycleOwner) { message ->
                viewBinding.welcomeMessage.text = message
            }
            actionLiveData.observe(viewLifecycleOwner) { event ->
                // Each dialog event is shown only once
                if (!event.consumed) {
                    // The event is marked before the dialog is shown. When LiveData redelivers its
                    // latest value to a new observer, for example after the view is recreated, the
                    // same dialog therefore does not appear again.
                    event.consumed = true
                    showAlertDialog(event.value, {
                        // The dialog's extra action sends a crash report and confirms it with a
                        // long toast.
                        crashUtils.sendReport()
                        Toast.makeText(context, R.string.onboarding_sentry_report_sent, Toast.LENGTH_LONG).show()
                    })
                }
            }
        }
    }
}
