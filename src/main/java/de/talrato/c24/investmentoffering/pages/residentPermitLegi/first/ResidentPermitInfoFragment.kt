/*
 * Shows the resident permit info screen on top of the shared video ident screen. It hides the
 * explanation text and adds a close button to the toolbar. The view model drives the rest through
 * observed values: the title, a pager of ident methods, the next button's text and enabled state,
 * and whether the terms and privacy links show. Both overrides call super first, so the base class
 * setup runs before these changes are applied.
 */
package de.talrato.c24.investmentoffering.pages.residentPermitLegi.first

import android.view.View
import androidx.lifecycle.LifecycleOwner
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.investmentoffering.pages.residentPermitLegi.first.viewModel.ResidentPermitInfoViewModel
import de.talrato.c24.security.data.videoident.adapter.VideoIdentPagerAdapter
import de.talrato.c24.security.databinding.SecurityScreenBinding
import de.talrato.c24.security.pages.videoident.VideoIdentFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class ResidentPermitInfoFragment : VideoIdentFragment<ResidentPermitInfoViewModel>() {

  override val viewModel: ResidentPermitInfoViewModel by viewModel()

  override val contactEntryPoint: ContactBottomSheetEntryPoint
    get() = ContactBottomSheetEntryPoint.LoggedInOrSecurity

  override fun initUI(binding: SecurityScreenBinding) {
    super.initUI(binding)
    binding.securityTitleAndExplanation.explanationView.visibility = View.GONE

    binding.customToolbar.apply {
      setClosingXVisible(true)
      setClosingCallback(ResidentPermitInfoToolbarListener(this@ResidentPermitInfoFragment))
    }
  }

  override fun observeViewModelData(
    viewLifecycleOwner: LifecycleOwner,
    viewModel: ResidentPermitInfoViewModel,
    binding: SecurityScreenBinding,
  ) {
    super.observeViewModelData(viewLifecycleOwner, viewModel, binding)
    with(viewModel) {
      title.observe(viewLifecycleOwner) { titleText ->
        binding.securityTitleAndExplanation.setTitle(titleText)
      }

      // Each new list builds a fresh adapter and reattaches the page indicator, so the indicator
      // follows the current adapter rather than an earlier one.
      identMethods.observe(viewLifecycleOwner) { securityMethods ->
        val adapter = VideoIdentPagerAdapter(securityMethods)
        binding.pager.adapter = adapter
        binding.pageIndicator.attachToPager(binding.pager)
      }

      nextButtonText.observe(viewLifecycleOwner) { nextText ->
        binding.nextButton.text = nextText
      }
      buttonEnabled.observe(viewLifecycleOwner) { isEnabled ->
        MobileNumberVerificationHelpers.setButtonEnabled(isEnabled, binding.nextButton)
      }

      // A true value shows both the terms and privacy links. False hides them with GONE, so they
      // take no layout space.
      mutableCanStart.observe(viewLifecycleOwner) { shouldShowHint ->
        binding.apply {
          termsAndConditions.visibility = if (shouldShowHint) View.VISIBLE else View.GONE
          privacyPolicyButton.visibility = if (shouldShowHint) View.VISIBLE else View.GONE
        }
      }
    }
  }
}
