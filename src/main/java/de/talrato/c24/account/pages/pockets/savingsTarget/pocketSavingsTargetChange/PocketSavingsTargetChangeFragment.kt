/*
 * Screen for editing or removing a pocket's savings target. Pocket data from the view model fills
 * the icon, the name, the current-target subtitle and a prefilled amount. Each edit of the amount
 * recomputes hasSavingsTarget, and that flag enables or disables the next button. The next button
 * and the keyboard Done action both save through saveSavingsTarget. A flag in the saved-state
 * bundle can reopen the keyboard when the user comes back to this screen, and the flag is removed
 * once it has been handled.
 */
package de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetChange

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.account.databinding.SavingsTargetBinding
import de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetChange.viewModel.PocketSavingsTargetChangeViewModel
import de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetChange.viewModel.SaveSavingsTargetLambda
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.base.navigation.NavigationUtils
import de.talrato.c24.base.pages.NavigationFragment
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.commonui.util.KeyboardUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PocketSavingsTargetChangeFragment :
    NavigationFragment<SavingsTargetBinding, PocketSavingsTargetChangeViewModel>(R.layout.fragment_pocket_savings_target) {
    /**
     * Its priority value is compared with Build.VERSION_CODES.R to choose how the keyboard is
     * reopened.
     */
    private val deviceInfo: ProductInfo by inject()

    override val viewModel: PocketSavingsTargetChangeViewModel by viewModel()
    override fun bindView(view: View): SavingsTargetBinding = SavingsTargetBinding.bind(view)

    override fun initUI(binding: SavingsTargetBinding) {
        binding.apply {
            customToolbar.setClosingCallback(
                PocketSavingsTargetChangeToolbarListener(
                    this@PocketSavingsTargetChangeFragment
                )
            )
            // Both this button and IME_ACTION_DONE below lead to the same save path.
            nextButton.setOnClickListener { saveSavingsTarget(this) }
            // The keyboard is hidden before popping, so it does not stay open over the previous
            // screen.
            addBackPressCallback {
                keyboardManager.hideKeyboard(this@PocketSavingsTargetChangeFragment, requireActivity())
                NavigationUtils.popBackStackTo(viewModel.navigationDelegate)
            }
            amountInput.run {
                // An empty input counts as 0.0. The button is enabled for a new positive amount,
                // or for clearing an existing target. Example with a current target of 100: an
                // input of 50 enables it, 100 disables it, and 0 enables it. With a current target
                // of 0, an input of 0 disables it.
                onChange = {
                    val amount = currentValue.value ?: 0.0
                    viewModel.hasSavingsTarget.setValue(
                        (amount > 0.0 && amount != viewModel.currentTarget) ||
                                (viewModel.currentTarget > 0.0 && amount == 0.0)
                    )
                }
                requestFocus()
                onEditorActionListener = { actionId ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) saveSavingsTarget(binding)
                }
                handleKeyboardC24VMAction(binding.amountInput, true)
            }
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: PocketSavingsTargetChangeViewModel,
        binding: SavingsTargetBinding
    ) {
        with(binding) {
            viewModel.run {
                // Runs on every pocket emission, so the subtitle and the prefill follow the latest
                // pocket.
                pocketLiveData.observe(viewLifecycleOwner) { pocket ->
                    pocketIcon.setPocketIconData(pocket.toIconData())
                    transferCurrency.text = pocket.selectedPocketName
                    val savingsTarget = pocket.savingsTargetAmount
                    val formattedTarget = getString(
                        R.string.pocket_settings_edit_savings_target_subtitle_amount,
                        savingsTarget?.formatCurrency()
                    )
                    currentSavingsTarget.text = formattedTarget
                    // Only a positive target prefills the input; a null or zero target leaves
                    // whatever is already typed.
                    if (savingsTarget != null && savingsTarget > 0.0)
                        amountInput.setFormattedValue(savingsTarget)
                }

                // While a request is loading, the button shows its loading state and the input is
                // locked against edits.
                loadingState.observe(viewLifecycleOwner) {
                    nextButton.setLoading(it)
                    amountInput.isEnabled = !it
                }
                // The trash-can closing icon and the current-target subtitle are shown or hidden
                // together.
                showEditHint.observe(viewLifecycleOwner) { showCloseButton ->
                    customToolbar.setClosingImage(R.drawable.ic_trash_can)
                    customToolbar.setClosingXVisible(showCloseButton)
                    currentSavingsTarget.visibility = if (showCloseButton) View.VISIBLE else View.GONE
                }

                // Each toast event is shown only once
                toastEvent.observe(viewLifecycleOwner) { event ->
                    if (!event.hasBeenHandled) {
                        event.hasBeenHandled = true
                        showImageToast(event.content)
                    }
                }

                hasSavingsTarget.observe(viewLifecycleOwner) { isEnabled ->
                    MobileNumberVerificationHelpers.setButtonEnabled(isEnabled, nextButton)
                }
            }
            // A bundle under this key may be set by another destination. Only a bundle with
            // open_keyboard_backpress set to true triggers any action.
            getSavedStateHandle()?.getLiveData<Bundle?>("nav_graph_data_shared_key")
                ?.observe(viewLifecycleOwner) { bundle ->
                    if (bundle != null && bundle.getBoolean("open_keyboard_backpress")) {
                        // From API level R the keyboard is shown through the window insets
                        // controller; older levels request focus and toggle the soft input
                        // instead.
                        if (deviceInfo.priority >= Build.VERSION_CODES.R) {
                            amountInput.windowInsetsController?.show(android.view.WindowInsets.Type.ime())
                        } else {
                            amountInput.requestFocus()
                            KeyboardUtils.toggleSoftInput(requireContext(), true)
                        }
                        // The key is cleared only after the keyboard is shown, so the same bundle
                        // cannot trigger it again on a later observation.
                        getSavedStateHandle()?.remove<Bundle>("nav_graph_data_shared_key")
                    }
                }
        }
    }
    /**
     * A null input value is saved as 0.0. The save runs as a SaveSavingsTargetLambda in the view
     * model's scope, through launchSingleJob.
     */
    fun saveSavingsTarget(binding: SavingsTargetBinding) {
        val amountInput = binding.amountInput.currentValue.value ?: 0.0
        viewModel.launchSingleJob(
            viewModel.viewModelScope,
            SaveSavingsTargetLambda(viewModel, amountInput)
        )
    }


}
