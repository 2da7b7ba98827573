/*
 * Provides the customization screen for changing a loan, with CustomizeLoanViewModel injected
 * through Koin. initUI sets the toolbar title, the back handling and the name label, then hands
 * off to the base initUI. observeViewModelData adds to the base observers. It fills the name field
 * and pocket icon from the customization data and locks the inputs while saving. It also sends
 * success messages and screen data to their handlers.
 */
package de.talrato.c24.loan.pages.personalize.customize

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle
import de.talrato.c24.commonui.views.textdrawable.TextDrawable
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.loan.databinding.FragmentLoanCustomizationBinding
import de.talrato.c24.loan.pages.personalize.customize.viewmodel.CustomizeLoanViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoanCustomizationChangeFragment : BaseLoanCustomizationFragment<CustomizeLoanViewModel>() {

    override val viewModel by viewModel<CustomizeLoanViewModel>()

    override fun initUI(binding: FragmentLoanCustomizationBinding) {
        val title = getString(R.string.loan_action_customization_title)
        binding.customToolbar.apply {
            toolbarTitle = title
            setClosingCallback(object : C24ToolbarView.ToolbarListener {

                override fun onBackClicked() {
                    // Back does not pop directly. It hides the keyboard and lets the view model
                    // decide through checkUnsavedChanges.
                    keyboardManager.hideKeyboard(this@LoanCustomizationChangeFragment, requireActivity())
                    viewModel.checkUnsavedChanges()
                }

                override fun onSearchClicked() {}
                override fun onCloseClicked() {}
                override fun onInfoCLicked() {}
            })
            // Only back is active: the close X is hidden and the other toolbar callbacks do
            // nothing.
            setClosingXVisible(false)
        }

        binding.loanName.hint = getString(R.string.loan_customise_name_edit_label)

        // The base wiring (text watcher, Next and pocket clicks) runs after this screen's toolbar
        // and label setup.
        super.initUI(binding)
    }

    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: CustomizeLoanViewModel, binding: FragmentLoanCustomizationBinding) {
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)

        viewModel.customizationLiveData.observe(viewLifecycleOwner) {
            binding.loanNameInput.apply {
                // setText also fires the text watcher that the base initUI attached.
                setText(it.selectedPocketName)
                // Moves the cursor to the end of the loaded name. Null text puts it at position 0.
                setSelection(text?.length ?: 0)
            }

            binding.pocketIcon.apply {
                setImageDrawable(
                    TextDrawable(context)
                        .apply { setFontAwesomeIcon(40f, ContextCompat.getColor(context, it.selectedPocketColor.colorValue), FontAwesomeStyle.DUOTONE, it.selectedPocketIcon) }
                )
            }

            // Tints the pocket item with the selected color's resource, matching the icon drawn
            // above.
            binding.pocketItem.imageTintList = ContextCompat.getColorStateList(binding.pocketIcon.context, it.selectedPocketColor.colorValue)
        }

        viewModel.isSaving.observe(viewLifecycleOwner) {
            binding.apply {
                // While saving, the button shows loading and the pocket and name inputs are
                // disabled, so their values cannot change during the save.
                nextButton.isLoading = it
                pocketItem.isEnabled = !it
                loanName.isEnabled = !it
            }
        }

        viewModel.successMessageEvent.observe(viewLifecycleOwner, ImageToastHandler(this))

        viewModel.screenData.observe(viewLifecycleOwner, AlertDialogHandler(this, viewModel))
    }
}
