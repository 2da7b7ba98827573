/*
 * Sets up the shared loan-customization dialog layout for any subclass view model.
 * bindViewModelAsync registers LiveData observers for the button text, name error, save-failure
 * snackbar, placeholder and selected color. It also collects the colors flow in the given scope
 * and rebuilds a radio group of tinted circle buttons on each emission. initUI attaches the text
 * watcher and forwards Next and pocket taps to the view model. Subclasses provide the view model
 * and can extend initUI before calling super.
 */
package de.talrato.c24.loan.pages.personalize.customize

import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.RadioButton
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.NavigationUtils
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.base.pockets.data.PocketColor
import de.talrato.c24.base.util.DrawableTinter
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.commonui.util.DensityUtils
import de.talrato.c24.loan.databinding.FragmentLoanCustomizationBinding
import de.talrato.c24.loan.pages.personalize.customize.viewmodel.BaseLoanCustomizationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class BaseLoanCustomizationFragment<T : BaseLoanCustomizationViewModel> : ViewModelDialogFragment<T, FragmentLoanCustomizationBinding>(R.layout.fragment_loan_customization) {

    override fun bindViewModelAsync(scope: CoroutineScope, viewModel: T, binding: FragmentLoanCustomizationBinding) {

        viewModel.selectedIconLiveData.observe(viewLifecycleOwner) {
            binding.nextButton.setText(it)
        }
        viewModel.nameErrorLiveData.observe(viewLifecycleOwner) {
            binding.loanName.error = it
            // The Next button is enabled only while there is no name error, so any non-null error
            // message disables it.
            binding.nextButton.isEnabled = it == null
        }

        viewModel.saveFailedEvent.observe(viewLifecycleOwner) {
            // LiveData hands the last event again to a new observer. The consumed flag makes sure
            // the snackbar appears only once for each failure.
            if (!it.consumed) {
                it.consumed = true
                NavigationUtils.showSnackbar(this, getString(R.string.general_error))
            }
        }

        viewModel.pendingEvent.observe(viewLifecycleOwner) {
            binding.loanName.placeholderText = it
        }

        viewModel.customizationLiveData.observe(viewLifecycleOwner) {
            // Each radio button's id is its color value (see below), so checking by colorValue
            // selects the matching circle.
            binding.colorSelectorLayout.check(it.selectedPocketColor.colorValue)
        }

        viewModel.colors
            .onEach { colors ->
                binding.colorSelectorLayout.apply {
                    // With one color or none there is nothing to choose, so the selector is
                    // hidden.
                    if (colors.size > 1) {
                        // Adds 4dp, converted to pixels, on the left and right of each circle.
                        val padding = DensityUtils.dpToPixels(4f).toInt()
                        visibility = View.VISIBLE
                        // Clearing the check and the children first keeps repeated emissions from
                        // duplicating buttons or keeping a stale selection.
                        clearCheck()
                        removeAllViews()
                        colors.map { pocketColor ->
                            val button = RadioButton(this@BaseLoanCustomizationFragment.context)
                            // Unchecked and checked circle states in the color of this pocket color
                            val buttonState = StateListDrawable()
                            // A state of -state_checked matches when the button is not checked,
                            // and the next entry covers the checked state. Both use the same
                            // pocket color.
                            DrawableTinter.applyTintedState(requireContext(), buttonState, pocketColor.colorValue, R.drawable.circle_button, -android.R.attr.state_checked, false)
                            DrawableTinter.applyTintedState(requireContext(), buttonState, pocketColor.colorValue, R.drawable.circle_button_selected, android.R.attr.state_checked, false)
                            button.id = pocketColor.colorValue
                            button.buttonDrawable = buttonState
                            button.setOnClickListener(ColorClickHandler(viewModel, pocketColor, binding))
                            button.setPadding(padding, 0, padding, 0)
                            addView(button)
                        }

                        // Before any customization has arrived, the selection falls back to
                        // DarkBlue.
                        val currentColor = viewModel.customizationLiveData.value?.selectedPocketColor?.colorValue
                            ?: PocketColor.DarkBlue.colorValue
                        check(currentColor)
                    } else {
                        visibility = View.GONE
                    }
                }
            }
            .launchIn(scope)
    }

    override fun initUI(binding: FragmentLoanCustomizationBinding) {
        binding.loanNameInput.addTextChangedListener(CustomizeTextWatcher(this))
        binding.nextButton.setDebouncedClickAction {
            // Sends both the typed text and the current placeholder, so the view model has both
            // values when Next is pressed.
            viewModel.onNameTextChanged(binding.loanNameInput.text, binding.loanName.placeholderText)
        }
        binding.pocketItem.setOnClickListener {
            viewModel.onPocketClicked()
        }
    }

    override fun bindView(view: View): FragmentLoanCustomizationBinding = FragmentLoanCustomizationBinding.bind(view)

    companion object {
        /** Read by [CustomizeTextWatcher]; the position a new name starts from. */
        const val DEFAULT_POSITION = 0
    }
}
