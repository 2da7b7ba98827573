/*
 * Runs the day-of-month step of creating a surplus rule. initUI wires the toolbar, the next button
 * and the digits-only day field; bindViewModelAsync mirrors the view model's flows into the views.
 * A submitted day passes from this screen's own view model into the creation graph's shared form,
 * so later steps see it. Every collection is launched in the scope passed in, so it ends when that
 * scope ends.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.date

import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.navGraphViewModels
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.DateSelectionBinding
import de.talrato.c24.account.pages.savingsRules.surplus.creation.date.viewModel.SurplusRuleCreationDateViewModel
import de.talrato.c24.account.pages.savingsRules.surplus.generic.viewmodel.SurplusGenericViewModel
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.commonUiCompose.components.buttons.setDigitsOnly
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.commonui.util.KeyboardUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Day of the month step of a new surplus rule. The typed day is checked by
 * [SurplusRuleCreationDateTextWatcher]; on submit it goes into the creation graph's shared form.
 */
class SurplusRuleCreationDateFragment : ViewModelDialogFragment<SurplusRuleCreationDateViewModel, DateSelectionBinding>(
    R.layout.fragment_surplus_rule_date,
) {
    override val viewModel: SurplusRuleCreationDateViewModel by viewModel()

    /*
     * Scoped to the creation nav graph, so every step of the flow shares one form.
     */
    private val sharedViewModel: SurplusGenericViewModel by navGraphViewModels(R.id.nav_graph_surplus_rule_creation)

    override fun bindView(view: View): DateSelectionBinding = DateSelectionBinding.bind(view)

    override fun initUI(binding: DateSelectionBinding) {
        with(binding) {
            customToolbar.setClosingCallback(SurplusRuleCreationDateToolbarListener(this@SurplusRuleCreationDateFragment))
            layoutContainer.applyInsetMargins(applyLeftMargin = true, applyRightMargin = true)
            nextButton.setDebouncedClickAction {
                // Set before submit, so the flag is already in place if submitting leads away from
                // the screen.
                closeKeyboardOnDestroy = viewModel.isUpdate
                viewModel.submit()
            }
            selectDate.run {
                // The day field takes focus and accepts digits only before the watcher and the
                // Done key handling are attached.
                requestFocus()
                setDigitsOnly()
                KeyboardUtils.toggleSoftInput(context, false)
                addTextChangedListener(SurplusRuleCreationDateTextWatcher(this, this@SurplusRuleCreationDateFragment))
                // Kind 0 selects the creation-fragment branch, so the keyboard's Done key calls
                // the same submit as the next button.
                setOnEditorActionListener(EditorActionListener(this@SurplusRuleCreationDateFragment, 0))
            }
        }
    }

    override fun bindViewModelAsync(
        scope: CoroutineScope,
        viewModel: SurplusRuleCreationDateViewModel,
        binding: DateSelectionBinding
    ) {
        // The next button is enabled exactly while backPressDialogFlow emits true.
        viewModel.backPressDialogFlow.onEach { binding.nextButton.isEnabled = it }.launchIn(scope)
        // isLoadingFlow only toggles the info text's visibility.
        viewModel.isLoadingFlow.onEach { binding.infoText.isVisible = it }.launchIn(scope)
        // selectedDateFlow carries the error message; null hides the error text, any other value
        // shows it.
        viewModel.selectedDateFlow.onEach { error ->
            binding.errorText.isVisible = error != null
            binding.errorText.text = error
        }.launchIn(scope)
        // update works on the form's current value, so copy replaces only the date and keeps the
        // fields set by other steps.
        viewModel.submitEvents.onEach { date ->
            sharedViewModel.mutableState.update { it.copy(date = date) }
        }.launchIn(scope)
        // Each dialog event is shown with its own positive action as the confirm callback.
        viewModel.dialogEvents.onEach { showAlertDialog(it, it.positiveCtaCallback) }.launchIn(scope)
    }
}
