/*
 * Screen for entering the new phone number in the unpaired phone number change flow, built on the
 * generic phone number input fragment. It replaces the title and explanation texts and sends both
 * the toolbar back press and the close callbacks to the login screen. It also shows the view
 * model's temporary block dialog once loading has finished, and any button on that dialog clears
 * it.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.newphonenumberinput

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.security.databinding.SecurityPhoneNumberFormBinding
import de.talrato.c24.security.pages.generic.phonenumberinput.PhoneNumberInputFragment
import de.talrato.c24.security.pages.unpairedphonenumberchange.newphonenumberinput.viewmodel.UnpairedPhoneNumberChangeNewNumberInputViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnpairedPhoneNumberChangeNewNumberFragment : PhoneNumberInputFragment<UnpairedPhoneNumberChangeNewNumberInputViewModel>() {

    override val viewModel: UnpairedPhoneNumberChangeNewNumberInputViewModel by viewModel()

    override var closeKeyboardOnDestroy: Boolean = false

    override val isClosingXVisible: Boolean get() = true

    override fun SecurityPhoneNumberFormBinding.setupToolbar() {
        customToolbar.apply {
            setClosingXVisible(false)
            addBackPressCallback {
                // Inside with(viewModel), a bare navigationDelegate would resolve to the view
                // model's delegate, so the label selects the fragment's own one.
                with(viewModel) { viewModelScope.launchSingleJob { this@UnpairedPhoneNumberChangeNewNumberFragment.navigationDelegate.navigateToLogin() } }
            }
            setClosingCallback(object : C24ToolbarView.ToolbarListener {
                override fun onCloseClicked() {
                    with(viewModel) { viewModelScope.launchSingleJob { this@UnpairedPhoneNumberChangeNewNumberFragment.navigationDelegate.navigateToLogin() } }
                }

                override fun onBackClicked() {
                    // Back in the toolbar takes the same path as close and ends at login.
                    onCloseClicked()
                }

                override fun onSearchClicked() {
                }

                override fun onInfoCLicked() {
                }
            })
        }
    }

    override fun initUI(binding: SecurityPhoneNumberFormBinding) {
        super.initUI(binding)

        val title = getString(R.string.unpaired_change_phonenumber_new_phonenumber_title)
        binding.securityTitleAndExplanation.run {
            setTitle(title)
            setExplanation(getString(R.string.unpaired_change_phonenumber_new_phonenumber_explanation))
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: UnpairedPhoneNumberChangeNewNumberInputViewModel,
        binding: SecurityPhoneNumberFormBinding,
    ) {
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)
        // The dialog is shown only when isLoading is exactly false, so a null or true loading
        // value skips it for this emission.
        viewModel.temporaryBlockDialog.observe(viewLifecycleOwner) { data ->
            data?.let {
                if (viewModel.isLoading.value == false) {
                    // Every button resets the value to null, which the observer ignores, so the
                    // same dialog is not shown again when the observer re-attaches and receives
                    // the latest value.
                    showAlertDialog(
                        dialogData = it,
                        onPositive = { viewModel.temporaryBlockDialog.value = null },
                        onNegative = { viewModel.temporaryBlockDialog.value = null },
                        onNeutral = { viewModel.temporaryBlockDialog.value = null }
                    )
                }
            }
        }
    }
}
