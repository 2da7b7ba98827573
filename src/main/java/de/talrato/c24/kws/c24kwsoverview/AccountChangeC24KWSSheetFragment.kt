/*
 * Shows a consent bottom sheet in which every user action launches a coroutine object on
 * AccountChangeKwsOverviewViewModel's viewModelScope through launchSingleJob. The consent link in
 * the body opens more info. The privacy policy link beside the checkbox ticks the box and shows
 * the policy document. The privacy policy button loads the PDF, and the next button starts data
 * transmission. In the other direction, the fragment collects visibilityFlow to toggle a loading
 * overlay and passes eventFlow items to AccountChangeSheetMessageCollector.
 */
package de.talrato.c24.kws.c24kwsoverview

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.setClickableLinks
import de.talrato.c24.account.pages.savingsRules.selection.screen.setClickableLinksDefault
import de.talrato.c24.base.pages.BaseDialogFragment
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.kws.c24kwsoverview.viewmodel.AccountChangeKwsOverviewViewModel
import de.talrato.c24.kws.c24kwsoverview.viewmodel.LoadPrivacyPolicyPdfCoroutine
import de.talrato.c24.kws.c24kwsoverview.viewmodel.OpenMoreInfoCoroutine
import de.talrato.c24.kws.c24kwsoverview.viewmodel.ShowPrivacyPolicyDocumentCoroutine
import de.talrato.c24.kws.c24kwsoverview.viewmodel.StartDataTransmissionCoroutine
import de.talrato.c24.kws.databinding.AccountChangeConsentBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountChangeC24KWSSheetFragment :
    BaseDialogFragment<AccountChangeKwsOverviewViewModel, AccountChangeConsentBinding>(R.layout.bottom_sheet_account_change_c24kws) {

    val sheetViewModel: AccountChangeKwsOverviewViewModel by viewModel()

    override val viewModel: AccountChangeKwsOverviewViewModel get() = sheetViewModel

    override fun initUI(binding: AccountChangeConsentBinding) {
        binding.run {
            // Only this link text inside the content text is made clickable and tinted
            // primaryBlue. The other text stays plain.
            val consentLink = getString(R.string.c24kws_consent_description_link)
            val onConsentLinkClick: () -> Unit = {
                with(sheetViewModel) {
                    viewModelScope.launchSingleJob(block = OpenMoreInfoCoroutine(this))
                }
            }
            content.setClickableLinks(false, arrayOf(consentLink to onConsentLinkClick), R.color.primaryBlue)
            termsCheckBox.setOnCheckedChangeListener { _, _ -> }
            val htmlTextView = termsCheckBox.htmlTextView
            val privacyPolicyLink = getString(R.string.account_change_service_sheet_privacy_policy_link)
            // Clicking the privacy policy link also sets the checkbox to checked before the
            // document coroutine is launched.
            val onPrivacyPolicyLinkClick: () -> Unit = {
                binding.termsCheckBox.checkedFlag = true
                val viewModel = sheetViewModel
                val context = requireContext()
                with(viewModel) {
                    viewModelScope.launchSingleJob(block = ShowPrivacyPolicyDocumentCoroutine(this, context))
                }
            }
            htmlTextView.setClickableLinksDefault(false, arrayOf(privacyPolicyLink to onPrivacyPolicyLinkClick))
            // the consent given, the portal's web view starts
            nextButton.setDebouncedClickAction { with(sheetViewModel) { viewModelScope.launchSingleJob { StartDataTransmissionCoroutine(sheetViewModel)() } } }
            privacyPolicyButton.setDebouncedClickAction {
                with(sheetViewModel) {
                    viewModelScope.launchSingleJob(block = LoadPrivacyPolicyPdfCoroutine(this))
                }
            }
        }
    }

    override fun bindView(view: View): AccountChangeConsentBinding = AccountChangeConsentBinding.bind(view)

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: AccountChangeKwsOverviewViewModel,
        binding: AccountChangeConsentBinding
    ) {
        // Collecting in the view lifecycle's scope stops the collection when the view is
        // destroyed, so the binding is not touched after that.
        viewLifecycleOwner.lifecycleScope.launch {
            // For example, true shows the overlay and false hides it with GONE, so it takes no
            // layout space.
            viewModel.visibilityFlow.collect { show ->
                binding.loadingOverlay.visibility = if (show) View.VISIBLE else View.GONE
            }
        }

        // Needs its own launch because collect suspends until the flow completes, so a second
        // collect in the first coroutine would not start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventFlow.collect(AccountChangeSheetMessageCollector(this@AccountChangeC24KWSSheetFragment))
        }
    }
}
