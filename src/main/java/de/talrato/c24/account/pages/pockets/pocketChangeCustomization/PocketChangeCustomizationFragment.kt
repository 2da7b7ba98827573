/*
 * Screen for changing an existing pocket's name, icon and color, built on
 * BasePocketCustomizationFragment with a PocketChangeCustomizationViewModel supplied by Koin.
 * initUI sets up the toolbar and then hands off to the base setup. observeViewModelData adds its
 * observers after the base ones: pocket data fills the name field and icon, a loading flag locks
 * the inputs, and one-shot events show a toast or a confirmation dialog.
 */
package de.talrato.c24.account.pages.pockets.pocketChangeCustomization

import de.talrato.c24.base.navigation.popBackStackTo
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.PocketCreationBinding
import de.talrato.c24.account.pages.pockets.generic.customization.BasePocketCustomizationFragment
import de.talrato.c24.account.pages.pockets.pocketChangeCustomization.viewModel.PocketChangeCustomizationViewModel
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle
import de.talrato.c24.commonui.views.imagetoast.ImageToast
import de.talrato.c24.commonui.views.textdrawable.TextDrawable
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment for pocket customization
 */
internal class PocketChangeCustomizationFragment : BasePocketCustomizationFragment<PocketChangeCustomizationViewModel>() {
    override val viewModel: PocketChangeCustomizationViewModel by viewModel()

    override fun initUI(binding: PocketCreationBinding) {
        binding.customToolbar.setClosingCallback(
            object : C24ToolbarView.ToolbarListener {
                override fun onBackClicked() {
                    // The keyboard is closed before the view model reacts to the back press.
                    keyboardManager.hideKeyboard(this@PocketChangeCustomizationFragment, requireActivity())
                    viewModel.onBackClicked()
                }

                override fun onCloseClicked() {
                    // unused
                }

                override fun onInfoCLicked() {
                    // unused
                }

                override fun onSearchClicked() {
                    // unused
                }
            }
        )
        // Only the back arrow is offered, which matches the empty onCloseClicked handler above.
        binding.customToolbar.setClosingXVisible(false)
        super.initUI(binding)
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: PocketChangeCustomizationViewModel,
        binding: PocketCreationBinding
    ) {
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)
        viewModel.isNextEnabled.observe(viewLifecycleOwner) { pocketData ->
            binding.pocketNameInput.setText(pocketData.selectedPocketName)
            // Moves the cursor to the end of the restored name; null text gives position 0.
            binding.pocketNameInput.setSelection(binding.pocketNameInput.text?.length ?: 0)
            binding.customToolbar.setToolbarTitle(getString(R.string.pocket_customization_change_title))
            // The icon is drawn as a 40-size duotone FontAwesome glyph in the selected color. The
            // same color resource also tints pocketItem as a color state list.
            val pocketIcons = TextDrawable(binding.pocketIcon.context)
            pocketIcons.setFontAwesomeIcon(
                40f,
                ContextCompat.getColor(binding.pocketIcon.context, pocketData.selectedPocketColor.colorRes),
                FontAwesomeStyle.DUOTONE,
                pocketData.selectedPocketIcon
            )
            binding.pocketIcon.setImageDrawable(pocketIcons)

            val colorStateList = ContextCompat.getColorStateList(
                binding.pocketIcon.context,
                pocketData.selectedPocketColor.colorRes
            )
            binding.pocketItem.setImageTintList(colorStateList)
        }

        // While the value is true, the button shows loading and the pocket item and name layout
        // are disabled, so input cannot change during a save. False re-enables them.
        viewModel.saveResult.observe(viewLifecycleOwner) { isLoading ->
            binding.nextButton.setLoading(isLoading)
            binding.pocketItem.isEnabled = !isLoading
            binding.pocketNameLayout.isEnabled = !isLoading
        }

        viewModel.nameValidation.observe(viewLifecycleOwner) { validationResult ->
            if (!validationResult.hasBeenHandled) {
                validationResult.hasBeenHandled = true
                val string = validationResult.content as String
                ImageToast(requireContext(), string, yOffset = 64).show()
            }
        }
        viewModel.dialogEvent.observe(viewLifecycleOwner) {
            if (!it.hasBeenHandled) {
                it.hasBeenHandled = true
                val consume = it.content as DialogData
                // Only the positive button navigates, calling popBackStackTo with no arguments
                // through the view model's navigationDelegate.
                showAlertDialog(
                    dialogData = consume,
                    onPositive = {
                        viewModel.navigationDelegate.popBackStackTo()
                    }
                )
            }
        }
    }
}
