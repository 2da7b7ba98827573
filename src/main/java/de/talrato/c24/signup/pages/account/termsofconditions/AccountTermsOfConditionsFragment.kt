/*
 * Builds the consent page on a view binding in three parts. initUI fills in the texts and links
 * and attaches the checkbox listeners. observeViewModelData binds the view model's LiveData to the
 * toolbar, the scoring box and the submit button. submit marks each unticked box with an error,
 * then passes all four states to the view model. Checkbox changes come back through
 * updateSubmitEnabled, so the view model can recompute the button.
 */
package de.talrato.c24.signup.pages.account.termsofconditions

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.setClickableLinksDefault
import de.talrato.c24.base.data.documents.DocumentType
import de.talrato.c24.commonui.views.termsandconditions.TermsAndConditionsView
import de.talrato.c24.signup.databinding.ScoringConfirmBinding
import de.talrato.c24.signup.pages.account.termsofconditions.viewmodel.OpenDocumentPdfJob
import de.talrato.c24.signup.pages.account.termsofconditions.viewmodel.TermsOfConditionsViewModel
import de.talrato.c24.signup.pages.generic.signupaccount.SignupAccountPage
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Sign-up page where the user accepts the product conditions, the interest and personal data
 * consents and, when still missing, the scoring confirmation before the account is requested.
 */
class AccountTermsOfConditionsFragment :
    SignupAccountPage<TermsOfConditionsViewModel, ScoringConfirmBinding>(R.layout.fragment_account_terms_of_conditions) {

    /**
     * Koin supplies the view model, scoped to this fragment.
     */
    override val viewModel: TermsOfConditionsViewModel by viewModel()

    override fun bindView(view: View): ScoringConfirmBinding = ScoringConfirmBinding.bind(view)

    override fun initUI(binding: ScoringConfirmBinding) {
        binding.customToolbar.setClosingCallback(TermsOfConditionsToolbarListener(this))
        binding.securityTitleAndExplanation.setTitle(getString(R.string.account_terms_of_conditions_title))
        binding.securityTitleAndExplanation.setExplanation(getString(R.string.account_terms_of_conditions_explanation))
        binding.conditions.setText(R.string.account_terms_of_conditions_conditions_text)
        // In the conditions text, each pair maps a link's visible text to the handler that runs
        // when it is tapped.
        binding.conditions.htmlTextView.setClickableLinksDefault(
            false,
            Pair(getString(R.string.account_terms_of_conditions_pre_contract_link), OpenPreContractLink(this, binding)),
            Pair(getString(R.string.account_terms_of_conditions_c24_checking_accounts_fees_link), OpenC24FeesLink(this, binding)),
        )
        binding.interest.setText(R.string.account_terms_of_conditions_interest_text)
        binding.personalData.setText(R.string.account_terms_of_conditions_personal_data_text)
        // The personal data text has one link, which opens the special conditions dialog.
        binding.personalData.htmlTextView.setClickableLinksDefault(
            false,
            Pair(getString(R.string.account_terms_of_conditions_special_conditions_title), ShowSpecialConditionsDialog(binding, this)),
        )
        binding.scoringConfirm.setText(R.string.account_terms_of_conditions_scoring_text)
        // No errors yet: the binders only attach the checkbox listeners.
        CheckboxErrorBinder(binding, this).invoke(null)
        SecondCheckboxErrorBinder(binding, this).invoke(null)
        ThirdCheckboxErrorBinder(binding, this).invoke(null)
        FourthCheckboxErrorBinder(binding, this).invoke(null)
        binding.buttons.primaryButton.setText(R.string.account_terms_of_conditions_submit)
        // Each tap reruns the full error marking and hand-off in submit.
        binding.buttons.primaryButton.setOnClickListener { submit(binding) }
    }

    override fun observeViewModelData(
        parentLifecycleOwner: LifecycleOwner,
        viewModel: TermsOfConditionsViewModel,
        binding: ScoringConfirmBinding,
    ) {
        // The base page's observers are set up first, then this page's LiveData are bound to the
        // views.
        super.observeViewModelData(parentLifecycleOwner, viewModel, binding)
        viewModel.hasBackButton.observe(parentLifecycleOwner, FunctionObserver2(CaretVisibilityBinder(binding)))
        viewModel.hasContactButton.observe(parentLifecycleOwner, FunctionObserver2(AddPhoneMenuItemAction(this, binding)))
        // Whether the terms are accepted decides if the scoring confirmation box is shown.
        viewModel.termsAccepted.observe(parentLifecycleOwner, FunctionObserver2(ScoringConfirmVisibility(binding)))
        // Both submitEnabled and contactSheetAvailable drive the primary button, one through its
        // enabled flag and one through its state.
        viewModel.submitEnabled.observe(parentLifecycleOwner, FunctionObserver2(BindPrimaryButtonEnabled(binding)))
        viewModel.contactSheetAvailable.observe(parentLifecycleOwner, FunctionObserver2(BindPrimaryButtonState(binding)))
    }

    /** Recomputes the button from the ticked boxes. */
    fun updateSubmitEnabled(binding: ScoringConfirmBinding) {
        // The four states go in page order (conditions, interest, personal data, scoring), which
        // the view model's parameters must match.
        viewModel.updateSubmitEnabled(
            binding.conditions.checkBox.isChecked,
            binding.interest.checkBox.isChecked,
            binding.personalData.checkBox.isChecked,
            binding.scoringConfirm.checkBox.isChecked,
        )
    }

    private fun submit(binding: ScoringConfirmBinding) {
        // One error text is shared by every box.
        val error = getString(R.string.account_terms_of_conditions_checkbox_error)
        // A ticked box yields null, so binding it clears any earlier error on that box.
        fun errorFor(view: TermsAndConditionsView) = if (view.checkBox.isChecked) null else error
        CheckboxErrorBinder(binding, this).invoke(errorFor(binding.conditions))
        SecondCheckboxErrorBinder(binding, this).invoke(errorFor(binding.interest))
        ThirdCheckboxErrorBinder(binding, this).invoke(errorFor(binding.personalData))
        // The scoring box is only marked while visible; while it is hidden, its error is left as
        // it was.
        if (binding.scoringConfirm.visibility == View.VISIBLE) {
            FourthCheckboxErrorBinder(binding, this).invoke(errorFor(binding.scoringConfirm))
        }
        // This call follows the error marking without any check, so the view model receives all
        // four states, including that of a hidden scoring box, and the navigation delegate to move
        // on.
        viewModel.submitAccountData(
            navigationDelegate,
            binding.conditions.checkBox.isChecked,
            binding.interest.checkBox.isChecked,
            binding.personalData.checkBox.isChecked,
            binding.scoringConfirm.checkBox.isChecked,
        )
    }

    /**
     * JvmStatic lets Java callers reach openDocument as a static method of the fragment class.
     */
    companion object {
        /** Downloads the document and shows it; [anchor] is the consent whose text holds the link. */
        @JvmStatic
        fun openDocument(
            fragment: AccountTermsOfConditionsFragment,
            documentType: DocumentType,
            documentId: String,
            @Suppress("UNUSED_PARAMETER") anchor: TermsAndConditionsView,
        ) {
            val viewModel = fragment.viewModel
            // The job runs in viewModelScope, so it is tied to the view model's life rather than
            // the fragment's view; anchor is not used.
            viewModel.viewModelScope.launch {
                OpenDocumentPdfJob(viewModel, documentType, documentId, fragment.navigationDelegate).invoke()
            }
        }
    }
}
