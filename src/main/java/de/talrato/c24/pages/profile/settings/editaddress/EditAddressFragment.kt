/*
 * Address edit screen built on the shared address form that asks before leaving with changes.
 * After the base observers are set up, it reacts to the view model's close event. If the next
 * button is enabled, it shows a discard-changes dialog; otherwise it goes back at once. Address
 * validity decides whether that button is enabled, so the two observers together decide whether
 * the dialog appears.
 */
package de.talrato.c24.pages.profile.settings.editaddress

import android.content.DialogInterface
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.databinding.StandardAddressBinding
import de.talrato.c24.base.lifecycle.observeEvent
import de.talrato.c24.base.pages.generic.addressV2.AddressFormFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.pages.profile.settings.editaddress.viewmodel.EditAddressViewModel
import de.talrato.c24.pages.profile.settings.editaddress.viewmodel.NavigateBackAction
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditAddressFragment : AddressFormFragment<EditAddressViewModel>() {

    /**
     * Koin supplies the instance lazily on first access.
     */
    override val viewModel: EditAddressViewModel by viewModel()

    /**
     * Disabled on this Fragment.
     */
    override var closeKeyboardOnDestroy: Boolean = false
    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: BaseViewModel, binding: ViewBinding) {
        // The base observers are registered first, and the handlers below are added to them.
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)
        // A cast that throws ClassCastException if the form uses another binding type.
        binding as StandardAddressBinding

        with(viewModel as EditAddressViewModel) {
            closeEvent.observeEvent(viewLifecycleOwner) {
                // The button's enabled state comes from the isAddressValid observer below.
                if (binding.nextButton.isEnabled) {
                    // The dialog that is shown is stored in the inherited alertDialog property.
                    alertDialog = (
                        MaterialAlertDialogBuilder(requireContext())
                            .setTitle(R.string.discard_changes)
                            .setMessage(R.string.discard_changes_message)
                            .setNegativeButton(R.string.dialog_cancel, null)
                            .setPositiveButton(
                                R.string.discard_changes
                            ) { _: DialogInterface, _: Int ->
                                navigationDelegate.popBackStackToPreviousEntryOrElse(NavigateBackAction(navigationDelegate))
                            }
                            .show()
                    )
                } else {
                    // The same back navigation as the dialog's confirm button, without asking.
                    navigationDelegate.popBackStackToPreviousEntryOrElse(NavigateBackAction(navigationDelegate))
                }
            }

            isAddressValid.observe(viewLifecycleOwner) {
                // Each validity change sets whether nextButton is enabled, and the close handler
                // above reads that state.
                MobileNumberVerificationHelpers.setButtonEnabled(it, binding.nextButton)
            }
        }


    }
}
