/*
 * Phone-number entry screen for the change flow, built on the generic PhoneNumberInputFragment
 * with its view model supplied by Koin. Toolbar setup shows the closing X and installs a
 * back-press confirmation dialog built from string resources. Confirming that dialog closes the
 * keyboard and navigates to personal data through the view model's navigation delegate. A separate
 * listener takes the closing-X tap. initUI lets the base class set up the form first, then sets
 * this screen's title and explanation.
 */
package de.talrato.c24.security.pages.phonenumberchange.newphonenumber

import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.security.databinding.SecurityPhoneNumberFormBinding
import de.talrato.c24.security.pages.generic.phonenumberinput.PhoneNumberInputFragment
import de.talrato.c24.security.pages.phonenumberchange.newphonenumber.viewmodel.NewPhoneNumberViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhoneNumberChangeNewPhoneNumberFragment : PhoneNumberInputFragment<NewPhoneNumberViewModel>() {

    override val isClosingXVisible = true

    /**
     * Kept false, which is why the back-press confirmation below closes the keyboard itself.
     */
    override var closeKeyboardOnDestroy = false

    override val viewModel: NewPhoneNumberViewModel by viewModel()

    override fun SecurityPhoneNumberFormBinding.setupToolbar() {
        customToolbar.apply {
            setClosingXVisible(isClosingXVisible)

            addBackPressCallback(
                dialogData = DialogData(
                    title = getString(R.string.backpress_title),
                    message = getString(R.string.discard_changes_message),
                    negativeButton = getString(R.string.not_now),
                    positiveButton = getString(R.string.yes),
                ),
            ) {
                // Runs only after the user confirms discarding changes; dismissing the dialog
                // leaves the screen as it is.
                closeKeyboard()
                viewModel.securityNavigationDelegate.navigateToPersonalDataFromPhoneNumberChanged()
            }

            // The listener receives this fragment, not the toolbar, which is the receiver inside
            // apply.
            setClosingCallback(NewPhoneNumberToolbarListener(this@PhoneNumberChangeNewPhoneNumberFragment))
        }
    }

    override fun initUI(binding: SecurityPhoneNumberFormBinding) {
        // Base setup runs before the title and explanation below are applied.
        super.initUI(binding)
        val title = getString(R.string.change_phonenumber_new_phonenumber_title)
        binding.securityTitleAndExplanation.apply {
            setTitle(title)
            setExplanation(getString(R.string.change_phonenumber_new_phonenumber_explanation))
        }
    }
}
