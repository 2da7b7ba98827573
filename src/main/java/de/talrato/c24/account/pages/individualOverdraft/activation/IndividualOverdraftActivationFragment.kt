/*
 * Shows the individual overdraft activation screen and sends each user action to
 * OverdraftActivationViewModel as a coroutine started with launchSingleJob. initUI wires up the
 * toolbar, the inset margins, the two buttons, three inline links and the back press.
 * observeViewModelData pushes the view model's LiveData into the views for as long as the view
 * lives. Both methods receive their arguments as base types and cast them, so the view model and
 * binding must be OverdraftActivationViewModel and AccountCancellationBinding, the types that the
 * lazy property and bindView produce.
 */
package de.talrato.c24.account.pages.individualOverdraft.activation

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.account.databinding.AccountCancellationBinding
import de.talrato.c24.account.pages.individualOverdraft.activation.viewModel.ActivateButtonCoroutine
import de.talrato.c24.account.pages.individualOverdraft.activation.viewModel.DownloadOverdraftInfoCoroutine
import de.talrato.c24.account.pages.individualOverdraft.activation.viewModel.OnCloseClickedCoroutine
import de.talrato.c24.account.pages.individualOverdraft.activation.viewModel.OnConditionsClickedCoroutine
import de.talrato.c24.account.pages.individualOverdraft.activation.viewModel.OnNotNowClickedCoroutine
import de.talrato.c24.account.pages.individualOverdraft.activation.viewModel.OverdraftActivationViewModel
import de.talrato.c24.account.pages.individualOverdraft.activation.viewModel.PrivacyPolicyOfferCoroutine
import de.talrato.c24.account.pages.savingsRules.selection.screen.setClickableLinksPrimary
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class IndividualOverdraftActivationFragment : BasePageFragment<BaseViewModel, ViewBinding>(R.layout.fragment_individual_overdraft_activation) {

    // Resolves the view model from the fragment's Koin scope
    override val viewModel: OverdraftActivationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE skips locking, so the first read must happen on a single
        // thread, such as the main thread where fragment callbacks run.
        resolveViewModel(
            OverdraftActivationViewModel::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            this.getKoinScope(),
            null,
        )
    }

    override fun bindView(view: View): ViewBinding {
        return AccountCancellationBinding.bind(view)
    }

    override fun initUI(binding: ViewBinding) {
        // This cast throws ClassCastException if bindView ever returns a different binding type.
        binding as AccountCancellationBinding

        binding.customToolbar.apply {
            setClosingCallback(ActivationToolbarListener(this@IndividualOverdraftActivationFragment))
        }

        binding.layoutContainer.applyInsetMargins(applyBottomMargin = true, applyLeftMargin = true, applyRightMargin = true)

        // The abort button starts the not-now coroutine, and the next button below starts the
        // activation coroutine.
        binding.abortButton.setDebouncedClickAction {
            with(viewModel) {
                viewModelScope.launchSingleJob(block = OnNotNowClickedCoroutine(this, null))
            }
        }

        binding.nextButton.setDebouncedClickAction {
            with(viewModel) {
                viewModelScope.launchSingleJob(block = ActivateButtonCoroutine(this, null))
            }
        }

        // Three link texts from string resources are each paired with a handler that launches its
        // own coroutine: conditions, offer, and the download of overdraft information.
        binding.additionalInformation.setClickableLinksPrimary(
            Pair(
                getString(R.string.overdraft_individual_activation_information_link_conditions),
                {
                    with(viewModel) {
                        viewModelScope.launchSingleJob(block = OnConditionsClickedCoroutine(this, null))
                    }
                },
            ),
            Pair(
                getString(R.string.overdraft_individual_activation_information_link_offer),
                {
                    with(viewModel) {
                        viewModelScope.launchSingleJob(block = PrivacyPolicyOfferCoroutine(this, null))
                    }
                },
            ),
            Pair(
                getString(R.string.overdraft_individual_activation_information_link_seci),
                {
                    with(viewModel) {
                        viewModelScope.launchSingleJob(block = DownloadOverdraftInfoCoroutine(this, null))
                    }
                },
            ),
        )

        // System back runs the same close coroutine as the toolbar's back and close buttons, so
        // all three exits behave alike.
        addBackPressCallback {
            with(viewModel) {
                viewModelScope.launchSingleJob(block = OnCloseClickedCoroutine(this, null))
            }
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BaseViewModel,
        binding: ViewBinding,
    ) {
        viewModel as OverdraftActivationViewModel
        binding as AccountCancellationBinding

        // A true title value shows the back caret and hides the close X, and false does the
        // reverse, so exactly one of them is visible.
        viewModel.titleData.observe(viewLifecycleOwner) {
            binding.customToolbar.setCaretVisible(it)
            binding.customToolbar.setClosingXVisible(!it)
        }

        viewModel.amountData.observe(viewLifecycleOwner) {
            binding.firstAdvantage.text = it
        }
        viewModel.interestData.observe(viewLifecycleOwner) {
            binding.secondAdvantage.text = it
        }
        viewModel.validUntilData.observe(viewLifecycleOwner) {
            binding.expireDate.text = it
        }
        // Each progress value sets the loading state of the next button through the helper.
        viewModel.progressData.observe(viewLifecycleOwner) {
            MobileNumberVerificationHelpers.setButtonLoading(it, binding.nextButton)
        }

        // The progress bar is visible only when the helper returns true for the emitted error
        // value. Otherwise it is set to GONE and takes no space in the layout.
        viewModel.errorData.observe(viewLifecycleOwner) {
            binding.progressBar.visibility =
                if (MobileNumberVerificationHelpers.unboxLoadingFlag(binding.progressBar, "progressBar", it)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }
}
