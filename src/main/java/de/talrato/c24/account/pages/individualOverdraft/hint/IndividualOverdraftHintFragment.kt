/*
 * Binds the overdraft hint screen and links its widgets to IndividualOverdraftHintViewModel. In
 * initUI, taps on close, back, the next button, the two inline links and the system back press
 * each start a view model action in viewModelScope, while the SCHUFA checkbox state is passed
 * straight through. In observeViewModelData, LiveData and a Flow from the view model drive the
 * toolbar icons, the interest text, snackbars, the progress bar, the next button's enabled state
 * and alert dialogs.
 */
package de.talrato.c24.account.pages.individualOverdraft.hint

import android.view.View

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner

import de.c24.bankapp.R
import de.talrato.c24.account.databinding.SchufaConditionsBinding
import de.talrato.c24.account.pages.individualOverdraft.hint.viewModel.IndividualOverdraftHintViewModel
import de.talrato.c24.account.pages.savingsRules.selection.screen.setClickableLinksPrimary
import de.talrato.c24.base.navigation.showSnackbar
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.koin.androidx.viewmodel.ext.android.viewModel

class IndividualOverdraftHintFragment :
    BasePageFragment<IndividualOverdraftHintViewModel, SchufaConditionsBinding>(
        layoutRes = R.layout.fragment_individual_overdraft_hint,
    ) {
    override val viewModel: IndividualOverdraftHintViewModel by viewModel()

    override fun bindView(view: View): SchufaConditionsBinding = SchufaConditionsBinding.bind(view)

    override fun initUI(binding: SchufaConditionsBinding) {
        with(binding) {
            customToolbar.setClosingCallback(
                object : C24ToolbarView.ToolbarListener {
                    // The action is launched in viewModelScope, so it keeps running even if the
                    // fragment's view is destroyed first; the toolbar back arrow below uses this
                    // same handler.
                    override fun onCloseClicked() {
                        with(viewModel) {
                            viewModel.viewModelScope.launchSingleJob { viewModel.onCloseClicked() }
                        }
                    }

                    override fun onBackClicked() = onCloseClicked()
                    override fun onSearchClicked() = Unit
                    override fun onInfoCLicked() = Unit
                },
            )
            nextButton.setDebouncedClickAction {
                with(viewModel) {
                    viewModel.viewModelScope.launchSingleJob { viewModel.onRequestOffer() }
                }
            }
            layoutContainer.applyInsetMargins(applyBottomMargin = true, applyLeftMargin = true, applyRightMargin = true)
            val moreInformation = getString(R.string.overdraft_individual_hint_message_more_information)
            // Makes only the "more information" substring of the subtitle clickable and attaches
            // an action to it.
            cardSubTitle.setClickableLinksPrimary(
                arrayOf(
                    Pair<String, () -> Unit>(moreInformation) {
                        with(viewModel) {
                            viewModel.viewModelScope.launchSingleJob { viewModel.onMoreInformation() }
                        }
                    },
                ),
            )
            schufaConditions.htmlTextView.setOnClickListener(null)
            val schufaLink = getString(R.string.overdraft_individual_hint_schufa_link)
            // The SCHUFA link text inside the conditions view gets its own action, after the
            // view's plain click listener has been cleared.
            schufaConditions.htmlTextView.setClickableLinksPrimary(
                arrayOf(
                    Pair<String, () -> Unit>(schufaLink) {
                        with(viewModel) {
                            viewModel.viewModelScope.launchSingleJob { viewModel.onSchufaInfo() }
                        }
                    },
                ),
            )
            // The checked state goes to the view model synchronously, without starting a
            // coroutine.
            schufaConditions.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onSchufaInfoChecked(isChecked)
            }
        }
        // The system back press is handled the same way as the toolbar close button.
        addBackPressCallback {
            with(viewModel) {
                viewModel.viewModelScope.launchSingleJob { viewModel.onCloseClicked() }
            }
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: IndividualOverdraftHintViewModel,
        binding: SchufaConditionsBinding,
    ) {
        with(binding) {
            // Exactly one of the two toolbar icons is visible: true shows the caret and false
            // shows the closing X.
            viewModel.dataState.observe(viewLifecycleOwner) { isDataState ->
                customToolbar.setCaretVisible(isDataState)
                customToolbar.setClosingXVisible(!isDataState)
            }
            viewModel.formattedAmount.observe(viewLifecycleOwner) { formattedAmount ->
                secondAdvantage.text = getString(R.string.overdraft_individual_hint_interest, formattedAmount)
            }
            // LiveData hands its latest value to each new observer, for example after a
            // configuration change, so the consumed flag stops the same snackbar from showing
            // again.
            viewModel.downloadState.observe(viewLifecycleOwner) { event ->
                // Each message is shown only once
                if (!event.consumed) {
                    event.consumed = true
                    showSnackbar(event.value)
                }
            }
            viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
                progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
            // The next button is enabled only while pdfState is true.
            viewModel.pdfState.observe(viewLifecycleOwner) { isEnabled ->
                nextButton.isEnabled = isEnabled
            }
            // The flow is collected in the view's lifecycleScope, so collection stops when the
            // view is destroyed, and each emitted alert opens a dialog.
            viewModel.events
                .onEach { alert -> showAlertDialog(alert) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }
}
