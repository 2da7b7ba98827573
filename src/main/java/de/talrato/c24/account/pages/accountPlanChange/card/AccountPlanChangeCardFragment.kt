/*
 * Lets the user pick the name printed on the card while changing account plan, building on the
 * shared name-on-card screen and its card preview. initUI sets up the toolbar, explanation text
 * and next button. observeViewModelData binds the view model's LiveData to the name list, the
 * warning box and the card preview. When a name is chosen, onNameSelected asks the name-on-card
 * repository for card data for the plan's first design and writes it to isLoadingLiveData, whose
 * observer then updates the spinner text and the card adapter. Each onResume asks the view model
 * to load the default card colour again.
 */
package de.talrato.c24.account.pages.accountPlanChange.card

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.account.pages.accountPlanChange.card.viewmodel.AccountPlanChangeCardViewModel
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logCrashReport
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.databinding.CardSecurityBinding
import de.talrato.c24.base.pages.generic.nameOnCard.NameOnCardFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountPlanChangeCardFragment :
    NameOnCardFragment<AccountPlanChangeCardViewModel>() {

    /**
     * Koin-backed lazy holder for the view model; it is public so ToolbarClickListener can reach
     * the same instance, and the overridden viewModel property below reads from it.
     */
    val viewModelLazy: Lazy<AccountPlanChangeCardViewModel> = viewModel<AccountPlanChangeCardViewModel>()

    override fun initUI(binding: CardSecurityBinding) {
        super.initUI(binding)

        binding.customToolbar.apply {
            setCaretVisible(true)
            setClosingXVisible(true)
            setToolbarTitle(getString(R.string.account_plan_change_title))
            // The close callback also gets back clicks, so both toolbar buttons are handled by
            // ToolbarClickListener.
            setClosingCallback(ToolbarClickListener(this@AccountPlanChangeCardFragment))
        }

        binding.securityTitleAndExplanation.apply {
            // Only the explanation line is shown; the title from the shared layout stays hidden.
            titleView.isVisible = false
            explanationView.setText(R.string.account_name_on_card_design_sub_title_base)
        }

        val buttonText = getString(R.string.account_plan_change_card_button)
        binding.nextButton.apply {
            setText(buttonText)
            setOnClickListener { viewModel.nextClicked() }
        }
    }

    /**
     * Records the choice for tracking and stores the name before anything else, so the view model
     * keeps the name even when no preview can be built.
     */
    override fun onNameSelected(position: Int, selectedNameOnCard: String) {
        viewModel.tracker.trackMatomoEvent("accountChangeCardSelection", "chosen", "nameOnCardChanged")
        viewModel.selectedCardName = selectedNameOnCard

        // Show the chosen name on the first card design of the selected plan
        val cardColor = viewModel.accountPlan?.cardDesign?.firstOrNull()
        // Only the first card design of the plan is used; a plan with a null or empty design list
        // skips the preview update.
        if (cardColor != null) {
            viewModel.isLoadingLiveData.value =
                viewModel.nameOnCardRepository.forCardColor(cardColor, viewModel.selectedCardName, null)
            // Returning here keeps the crash report below for the case where no design exists.
            return
        }
        // Logged at INFO level only; the screen keeps showing the previous preview.
        viewModel.logCrashReport(
            "[AccountPlanChangeCardViewModel] cardDesign for account plan ${viewModel.accountPlan?.key} is empty ",
            CrashReportLevel.INFO
        )
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: AccountPlanChangeCardViewModel,
        binding: CardSecurityBinding
    ) {
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)

        viewModel.cardColorOptions.observe(viewLifecycleOwner) { cardColorEntries ->
            nameAdapter.addAll(cardColorEntries)
        }

        viewModel.cardSubtitle.observe(viewLifecycleOwner) { subtitle ->
            binding.warningCardView.isGone = subtitle.isBlank()
            val cardWarningTextView = binding.cardWarningText
            cardWarningTextView.setHtmlText(subtitle)
        }

        viewModel.isLoadingLiveData.observe(viewLifecycleOwner) { personalizedCardInformation ->
            val spinnerItem = nameAdapter.getPosition(personalizedCardInformation.cardOwnerName)
            val cardOwnerName = personalizedCardInformation.cardOwnerName
            if (spinnerItem > -1) {
                binding.changeNameSpinner.setText(cardOwnerName, false)
            }
            // With no card adapter yet, the preview data is dropped for this emission.
            cardAdapter?.apply {
                this.cardOwnerName = cardOwnerName
                // The name switcher needs both a non-empty name and the showName flag; for example
                // an empty name with showName true keeps it hidden.
                showNameSwitcher = cardOwnerName.isNotEmpty() && personalizedCardInformation.showName
                validUntil = personalizedCardInformation.cardValidDate
                showValidUntilText = personalizedCardInformation.showValid
                // The whole card list is redrawn because several display fields changed at once.
                notifyDataSetChanged()
            }
        }
    }

    override val viewModel: AccountPlanChangeCardViewModel
        get() = viewModelLazy.value

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so the default colour is requested again after
        // returning to this screen.
        viewModelLazy.value.loadDefaultCardColor()
    }
}
