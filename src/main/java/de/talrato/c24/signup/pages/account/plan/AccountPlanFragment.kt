/*
 * Shows the sign up plan selection page: plan cards in a RecyclerView inside a scroll view, a
 * scroll-down button, a joint account banner and a title block. Card clicks go through
 * AccountPlanActionListener and the benefits observer to the view model and its navigation
 * delegate. initUI wires views and listeners, then observeViewModelData feeds plans, contact
 * availability, plan flag, caret and loading state back into the views. Layout and scroll changes
 * both call updateFabVisibility to show or hide the scroll-down button.
 */
package de.talrato.c24.signup.pages.account.plan

import android.view.View
import androidx.lifecycle.distinctUntilChanged
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.account.pages.savingsRules.selection.screen.setClickableLinksPrimary
import de.talrato.c24.base.data.accountPlan.AccountPlanAdvantageInfoType
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.signup.databinding.AccountPlanCardsBinding
import de.talrato.c24.signup.pages.account.plan.adapter.AccountPlanChipAdapter
import de.talrato.c24.signup.pages.account.plan.delegate.AccountPlanCardChipData
import de.talrato.c24.signup.pages.account.plan.viewmodel.AccountPlanViewModel
import de.talrato.c24.signup.pages.generic.signupaccount.SignupAccountPage
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Plan selection page in the account sign up screens.
 * User can view the account plans, their advantages
 * and select their desired plan.
 */
class AccountPlanFragment : SignupAccountPage<AccountPlanViewModel, AccountPlanCardsBinding>(
    R.layout.fragment_account_plan_signup
) {
    override val viewModel: AccountPlanViewModel by viewModel()
    /**
     * Holds the fragment and reads viewModel only when a click arrives, so it can be created
     * before the view model is first used.
     */
    private val actionListener = AccountPlanActionListener(this)

    /**
     * Every chip benefits click opens the benefits sheet with the PocketPromo type, preselecting
     * the plan of the tapped chip.
     */
    private val benefitsClickObserver: (AccountPlanCardChipData) -> Unit = {
        viewModel.navigationDelegate.navigateToAccountPlanBenefitsSheet(
            type = AccountPlanAdvantageInfoType.PocketPromo,
            preSelectedAccountPlan = it.accountPlanId
        )
    }

    private val adapter by viewWithInitialiser {
        AccountPlanChipAdapter(actionListener, benefitsClickObserver)
    }

    override fun bindView(view: View): AccountPlanCardsBinding {
        return AccountPlanCardsBinding.bind(view)
    }

    override fun initUI(binding: AccountPlanCardsBinding) {
        binding.customToolbar.setClosingCallback(AccountPlanToolbarListener(this))

        binding.accountPlanCardsRecyclerView.apply {
            // The qualified name picks the fragment's adapter property, not the RecyclerView's own
            // adapter that is being assigned inside apply.
            adapter = this@AccountPlanFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        binding.scrollDownFab.setOnClickListener {
            binding.scrollView.fullScroll(View.FOCUS_DOWN)
        }
        binding.scrollDownFab.applyInsetMargins(applyLeftMargin = true, applyBottomMargin = true, applyRightMargin = true)
        binding.scrollView.applyInsetMargins(applyLeftMargin = true, applyBottomMargin = true, applyRightMargin = true)

        // If something in the layout changes, need to force a scroll change check
        with(binding) {
            // A layout pass can change the content height without any scroll event, for example
            // when the plan list is filled, so the button state is checked here too.
            scrollView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                updateFabVisibility(this)
            }

            scrollView.setOnScrollChangeListener(AccountPlanScrollListener(this@AccountPlanFragment, this))
        }
        updateTitleAndExplanation()

        binding.jointAccountBanner.setOnClickListener {
            viewModel.showJointAccountSheet()
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: AccountPlanViewModel,
        binding: AccountPlanCardsBinding
    ) {
        bindObservers(viewLifecycleOwner, viewModel, binding)
    }

    private fun bindObservers(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: AccountPlanViewModel,
        binding: AccountPlanCardsBinding
    ) = with(viewModel) {
        // Runs the base page's observers as well, since the override above replaces them.
        super.observeViewModelData(viewLifecycleOwner, this, binding)

        // distinctUntilChanged skips an emission equal to the previous one, so the adapter is not
        // handed the same plans again.
        plansLiveData.distinctUntilChanged().observe(viewLifecycleOwner) { plans ->
            adapter.submitList(plans)
        }

        // Only a true value adds the phone menu item; false leaves the toolbar unchanged, and each
        // further true value calls addPhoneMenuItem again.
        contactSheetAvailable.observe(viewLifecycleOwner) { isAvailable ->
            if (isAvailable) {
                addPhoneMenuItem(binding.customToolbar, ContactBottomSheetEntryPoint.AccountCreation)
            }
        }

        planFlagState.observe(viewLifecycleOwner) { updateTitleAndExplanation() }
        caretVisible.observe(viewLifecycleOwner) { isVisible -> binding.customToolbar.setCaretVisible(isVisible) }
        isLoading.observe(viewLifecycleOwner) { showProgressBar -> binding.progressBar.isVisible = showProgressBar }
    }

    private fun updateTitleAndExplanation() {
        binding?.apply {
            // Only an explicit true selects the basis texts; false or a value not yet set shows
            // the default texts with the termination link.
            val isShowingBasisPlan = viewModel.planFlagState.value == true

            with(securityTitleAndExplanation) {
                if (isShowingBasisPlan) {
                    title = getString(R.string.account_plan_basis_page_title)
                    explanation = getString(R.string.account_plan_selection_subtitle_basis)
                } else {
                    title = getString(R.string.account_plan_title)
                    explanation = getString(R.string.account_plan_selection_subtitle)
                    // Makes the given link text inside the explanation clickable so that it opens
                    // the termination info sheet.
                    explanationView.setClickableLinksPrimary(
                        arrayOf(
                            getString(R.string.account_plan_selection_subtitle_link) to {
                                viewModel.navigationDelegate.navigateToTerminationInfoSheet()
                            },
                        )
                    )
                }
            }
        }
    }

    /**
     * Hides the button once the bottom of the scroll view's first child lies within the visible
     * area, otherwise shows it. Example: height 800 and scrollY 400 give a visible bottom of 1200,
     * so a child bottom of 1500 shows the button; at scrollY 700 both are 1500 and it hides.
     */
    fun updateFabVisibility(binding: AccountPlanCardsBinding) {
        with(binding) {
            val height = scrollView.height
            val scrollViewHeight = scrollView.scrollY + height
            val remainingScroll = scrollView.getChildAt(0).bottom

            if (remainingScroll <= scrollViewHeight) {
                scrollDownFab.hide()
            } else {
                scrollDownFab.show()
            }
        }
    }
}
