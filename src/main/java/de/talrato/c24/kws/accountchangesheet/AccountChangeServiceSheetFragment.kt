/*
 * Builds the dialog in which the user must tick a terms checkbox before the continue button is
 * enabled, and sends continue, link taps and retries to AccountChangeSheetViewModel. Each click or
 * observer is a small handler class that holds this fragment or its binding and launches
 * view-model work. initUI wires the controls, and observeViewModelData connects the loading state
 * and the dialog events.
 */
package de.talrato.c24.kws.accountchangesheet

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.setClickableLinks
import de.talrato.c24.account.pages.savingsRules.selection.screen.setClickableLinksDefault
import de.talrato.c24.base.pages.BaseDialogFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.kws.accountchangesheet.viewmodel.AccountChangeSheetViewModel
import de.talrato.c24.kws.databinding.AccountChangeServiceBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Because the generic types are only BaseViewModel and ViewBinding, both overrides cast to the
 * concrete types, and those casts throw if bindView or viewModel start returning something else.
 */
class AccountChangeServiceSheetFragment : BaseDialogFragment<BaseViewModel, ViewBinding>(R.layout.bottom_sheet_account_change_service) {

    override fun bindView(view: View) = AccountChangeServiceBinding.bind(view)

    override val viewModel by viewModel<AccountChangeSheetViewModel>()

    override fun initUI(viewBinding: ViewBinding) {
        viewBinding as AccountChangeServiceBinding

        // Turns the link text inside the content into a clickable span coloured primaryBlue, and
        // tapping it opens more info through LinkClickAction.
        viewBinding.content
            .setClickableLinks(
                false,
                arrayOf(
                    getString(R.string.account_change_service_sheet_content_link) to
                        LinkClickAction(this@AccountChangeServiceSheetFragment)
                ),
                R.color.primaryBlue
            )

        viewBinding.termsCheckBox.apply {
            // The checkbox state alone controls whether continue is enabled, because
            // CheckedChangeHandler sets isEnabled on every change.
            setOnCheckedChangeListener(CheckedChangeHandler(this@AccountChangeServiceSheetFragment, viewBinding))

            // Tapping the privacy policy link also ticks the checkbox, which fires the listener
            // set just above.
            htmlTextView.setClickableLinksDefault(
                false,
                arrayOf(
                    getString(R.string.account_change_service_sheet_privacy_policy_link) to
                        PrivacyPolicyClickAction(viewBinding, this@AccountChangeServiceSheetFragment)
                )
            )
        }

        viewBinding.changeServiceContinueButton.setOnClickListener {
            viewModel.onContinueClicked()
        }
    }

    override fun observeViewModelData(
        lifecycleOwner: LifecycleOwner,
        viewModel: BaseViewModel,
        viewBinding: ViewBinding
    ) {
        viewModel as AccountChangeSheetViewModel
        viewBinding as AccountChangeServiceBinding

        viewModel.isLoading.observe(lifecycleOwner, LoadingVisibilityHandler(viewBinding))
        // Dialog events are one-shot values, and ErrorEventHandler offers retry on the dialog it
        // shows.
        viewModel.dialogEvent.observe(lifecycleOwner, ErrorEventHandler(this, viewModel))
    }
}
