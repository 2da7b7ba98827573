/*
 * This is the account-creation version of the name-on-card page. It lists the names from the view
 * model's account items, shows the chosen name on the card preview and saves the account item when
 * next is pressed. Choosing a name builds card data from the plan's first card design, and
 * cardLiveData pushes that back to the name input and the card adapter. Loading, toolbar and
 * disclaimer LiveData are wired to the binding in bindViewModel.
 */
package de.talrato.c24.signup.pages.account.nameoncard

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDestination
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.signup.databinding.SecurityPageBinding
import de.talrato.c24.signup.pages.account.nameoncard.viewmodel.NameOnCardViewModel
import de.talrato.c24.signup.pages.generic.nameOnCard.NameOnCardFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountNameOnCardFragment :
    NameOnCardFragment<NameOnCardViewModel>() {
    override val viewModel: NameOnCardViewModel by viewModel()

    /**
     * This is resolved lazily, so signUpPersonalDataGraph is read on first access rather than at
     * construction; the value is null if the graph or the node is missing.
     */
    override val destinationFragment: NavDestination? by lazy {
        signUpPersonalDataGraph?.findNode(R.id.accountProgressInCreationLegitimationFragment)
    }

    /**
     * The index is not used; the card is always built from the plan's first card design, and
     * nothing happens when the plan or its designs are null or empty.
     */
    override fun onCardSelected(index: Int, name: String) {
        viewModel.run {
            accountPlan?.cardDesign?.firstOrNull()?.let {
                cardLiveData.value = nameOnCardRepository.forCardColor(it, name, null)
            }
        }
    }

    override fun initUI(binding: SecurityPageBinding) {
        super.initUI(binding)
        binding.run {
            nextButton.setOnClickListener {
                viewModel.run {
                    val navigator = this@AccountNameOnCardFragment.navigationDelegate
                    // Saving starts only once cardLiveData holds a card owner name, which means
                    // after a name has been selected.
                    if (cardLiveData.value?.cardOwnerName != null) {
                        viewModelScope.launchSingleJob {
                            persistAccountItem(navigator)
                        }
                    }
                }
            }
            customToolbar.setClosingCallback(NameOnCardToolbarListener(this@AccountNameOnCardFragment))
            jointAccountBanner.setOnClickListener { viewModel.showJointAccountSheet() }
        }
    }

    override fun bindViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: de.talrato.c24.signup.pages.generic.nameOnCard.viewmodel.NameOnCardViewModel,
        binding: SecurityPageBinding
    ) {
        super.bindViewModel(viewLifecycleOwner, viewModel, binding)
        (viewModel as NameOnCardViewModel).run {
            accountItems.observe(viewLifecycleOwner) { accountItems ->
                nameAdapter.addAll(accountItems)
                // The first name is preselected, filling the input and the card preview as if
                // index 0 had been chosen.
                accountItems.firstOrNull()?.let {
                    binding.nameInput.setText(it)
                    onCardSelected(0, it)
                }
            }

            noAccounts.observe(viewLifecycleOwner) {
                if (it) {
                    // With no account names there is nothing to choose from, so the page navigates
                    // back.
                    goBack(navigationDelegate)
                }
            }

            cardLiveData.observe(viewLifecycleOwner) { card ->
                val cardOwnerPosition = nameAdapter.getPosition(card.cardOwnerName)
                val cardOwnerName = card.cardOwnerName

                // The input is updated only when the owner name is one of the adapter's entries.
                if (cardOwnerPosition > -1) {
                    binding.nameInput.setText(cardOwnerName)
                }

                cardAdapter?.let {
                    it.cardOwnerName = cardOwnerName
                    // The name switcher shows only for a non-empty owner name whose card data
                    // allows showing the name.
                    it.showNameSwitcher = cardOwnerName.isNotEmpty() && card.showName
                    it.validUntil = card.cardValidDate
                    it.showValidUntilText = card.showValid

                    // The card colour items are notified so the previews redraw with the new name
                    // and validity date.
                    val size = it.availableColors.size
                    for (i in 0..size) {
                        it.notifyItemChanged(i)
                    }
                }
            }

            isLoading.observe(viewLifecycleOwner) {
                // While loading, the name container is disabled and the next button shows its
                // loading state.
                binding.nameContainer.isEnabled = !it
                binding.nextButton.setLoading(it)
            }

            caretVisible.observe(viewLifecycleOwner) { isVisible ->
                binding.customToolbar.setCaretVisible(isVisible)
            }

            phoneMenuVisible.observe(viewLifecycleOwner) {
                if (it) {
                    addPhoneMenuItem(binding.customToolbar, ContactBottomSheetEntryPoint.AccountCreation)
                }
            }

            disclaimer.observe(viewLifecycleOwner) {
                WarningTextBinder(binding)(it.toString())
            }
        }
    }
}
