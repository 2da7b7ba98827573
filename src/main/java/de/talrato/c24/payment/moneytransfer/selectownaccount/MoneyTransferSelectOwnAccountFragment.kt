/*
 * Screen for a transfer between the user's own accounts. It shows a sender card and a receiver
 * card, an account list, frequency and amount fields, and a send button. Koin supplies the page
 * view model and a shared transfer view model. `observeLiveData` wires the page view model's
 * LiveData and `viewState` flow to the views, and `initUI` routes card, button and back taps back
 * into the view model. Changes in the shared transfer data reach the page through
 * `bindTransferViewModel`.
 */
package de.talrato.c24.payment.moneytransfer.selectownaccount

import android.app.Dialog
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.pages.addBackPressCallback
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.payment.databinding.MoneyTransferOwnAccountBinding
import de.talrato.c24.payment.moneytransfer.base.MoneyTransferBaseFragment
import de.talrato.c24.payment.moneytransfer.base.viewmodel.MoneyTransferViewModel
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferSenderAccountData
import de.talrato.c24.payment.moneytransfer.selectownaccount.viewmodel.SelectOwnAccountViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MoneyTransferSelectOwnAccountFragment : MoneyTransferBaseFragment<SelectOwnAccountViewModel, MoneyTransferOwnAccountBinding>(R.layout.fragment_money_transfer_select_own_account) {
	
	var dialog: Dialog? = null
	
	override val viewModel: SelectOwnAccountViewModel by viewModel()
	/**
	 * Overrides the base class flag so this page sets it to false.
	 */
	override var closeKeyboardOnDestroy = false
	
	/**
	 * The fragment itself is passed as the Koin parameter for this injection.
	 */
	private val dataViewModel: MoneyTransferViewModel by inject { parametersOf(this) }
	
	/** Loads the account logos of the account cells. */
	internal val imageLoader: ImageLoader by inject { parametersOf(requireContext()) }
	
	/**
	 * The view-model-facing entry points `bindViewModel` and `observeViewModelData` both end up
	 * here.
	 */
	@Suppress("LongMethod")
    fun observeLiveData(viewLifecycleOwner: LifecycleOwner, viewModel: SelectOwnAccountViewModel, binding: MoneyTransferOwnAccountBinding) {
		// Calls the base class version, not this class's override, so the base binding is in place
		// before the observers below are added.
		super.bindViewModel(viewLifecycleOwner, viewModel, binding)
		
		// The receiver list and the chosen accounts go into the shared transfer data, which the
		// account selection sheet and the next button read. Registered before the cards below,
		// whose observers consume the same one-shot values.
		viewModel.receiverAccountsLiveData.observe(viewLifecycleOwner, FunctionDelegateObserver(AccountListHandler(this)))
		@Suppress("UNCHECKED_CAST")
		viewModel.selectedAccountLiveData.observe(viewLifecycleOwner, FunctionDelegateObserver(SourceAccountItemBinder(binding, this)) as Observer<ConsumableValue<MoneyTransferSenderAccountData?>>)
		viewModel.transferDetailsLiveData.observe(viewLifecycleOwner, FunctionDelegateObserver(TargetAccountItemBinder(binding, this)))
		
		// A non-null value pops back to the menu and keeps it on the stack; a null value pops only
		// this screen.
		viewModel.resolvedAccountLiveData.observe(viewLifecycleOwner, eventFunction { isHandled ->
			if (isHandled != null) {
				navController.popBackStack(R.id.fragment_menu, inclusive = false)
			} else {
				navController.popBackStack()
			}
		})
		
		// Only one side is editable at a time: true unlocks the sender layout and locks the
		// receiver, false does the reverse.
		viewModel.ownAccountSelected.observe(viewLifecycleOwner) { ownAccountSelected ->
			if (ownAccountSelected) {
				binding.senderAccountLayout.enable()
				binding.receiverAccountLayout.disable()
			} else {
				binding.senderAccountLayout.disable()
				binding.receiverAccountLayout.enable()
			}
		}
		
		// All six labels come from one emitted value and are resolved against the root view's
		// context each time.
		viewModel.selectedAccountText.observe(viewLifecycleOwner) {
			binding.senderTitle.text = it.senderTitle.getString(binding.root.context)
			binding.senderSubTitle.text = it.senderSubtitle.getString(binding.root.context)
			binding.receiverTitle.text = it.receiverTitle.getString(binding.root.context)
			binding.receiverSubTitle.text = it.receiverSubtitle.getString(binding.root.context)
			binding.sourceAccountDescription.text = it.displaySenderName.getString(binding.root.context)
			binding.sourceAccountIban.text = it.displaySenderIban.getString(binding.root.context)
		}
		
		// Only the error state is applied to the recipient field; no message text is shown.
		viewModel.validationStateLiveData.observe(viewLifecycleOwner, eventFunction { hasError ->
			hasError.applyEditTextError(binding.recipientLayout, messages = emptyList())
		})
		
		viewModel.headerTitleLiveData.observe(viewLifecycleOwner) {
			binding.toolbar.title = it.getString(binding.root.context)
		}
		
		// A null text becomes empty before being resolved, and the same text is used for the send
		// button and the amount hint.
		viewModel.buttonTextLiveData.observe(viewLifecycleOwner) {
			binding.loadingStateView.setSendButtonText(it.orEmpty().getString(binding.root.context))
			binding.amountLayout.setHint(it.orEmpty().getString(binding.root.context))
		}
		
		viewModel.errorDialog.observe(viewLifecycleOwner) {
			TextAlertDialog.createFor(requireNotNull(requireContext())) {
				from(it)
			}.show()
		}
		
		// Each event brings the full list and a filtered list. The full list fills the recycler
		// view; which list opens a selection sheet depends on `accountSelectionType`.
		viewModel.accountList.observe(
			viewLifecycleOwner,
			eventFunction { (accounts: List<Account>, filteredAccounts: List<Account>) ->
	            
	            
	            val adapter = binding.recyclerView.getOrSetAdapter {
		            // Selection is set before conditions are checked, so the check sees the newly
		            // chosen account.
		            AccountsListAdapter {
			            viewModel.selectOwnAccount(it)
			            viewModel.checkConditions()
		            }
	            }
	            
	            adapter.submitList(
		            accounts.mapIndexed { index, account ->
			            adapter.createItem(viewModel.currentAccount != account).also { account.fillAccountItem(it) }
		            }
	            )
		        {
	            // openAccountSelection needs to see list of accounts.
	            // This observer should execute after account list is updated.
	            when (viewModel.accountSelectionType) {
		            AccountSelectionType.OwnAccount -> viewModel.openOwnAccountSelection(accounts)
		            AccountSelectionType.BeneficiaryAccount -> viewModel.openBeneficiaryAccountSelection(filteredAccounts)
		            AccountSelectionType.None -> Unit
	            }
	            // The reset means a pending sheet opens only once, even if the list event fires
	            // again.
	            viewModel.accountSelectionType = AccountSelectionType.None
            }
            
			},
		)
		
		// A second observer on the same one-shot value fills the sender card and gives its tag a
		// gray background.
		viewModel.selectedAccountLiveData.observe(viewLifecycleOwner, eventFunction {
			val item = it.toAccountCardData().getString(requireContext())
            
            with(binding.senderAccountCard) {
	            titleText = item.titleText
	            subTitleText = item.subTitleText
	            bodyText = item.bodyText
	            iconDrawable = item.iconDrawable
	            tagText = item.tagText
				tagBackgroundColor = requireContext().getColor(R.color.color_tag_gray)
			}
		})
		
		// Fills the receiver card like the sender card above, but with the standard digital
		// banking tag color.
		viewModel.transferDetailsLiveData.observe(viewLifecycleOwner, eventFunction {
			val item = it.toAccountCardData().getString(requireContext())
            
            with(binding.receiverAccountCard) {
	            titleText = item.titleText
	            subTitleText = item.subTitleText
	            bodyText = item.bodyText
	            iconDrawable = item.iconDrawable
	            tagText = item.tagText
				tagBackgroundColor = requireContext().getColor(R.color.color_standard_digitalbanking)
			}
		})
		
		viewModel.frequencyLiveData.observe(viewLifecycleOwner, eventFunction {
			binding.frequencyLayout.inputText = it.getString(requireContext())
		})
		
		// The progress bar is hidden whether or not the error view is shown.
		viewModel.noAccountsLiveData.observe(viewLifecycleOwner) {
			binding.errorView.showOrGone(it)
			binding.contentLoadingProgressBar.gone()
		}
		
		// While `error` is true, every input is locked and the loading/send view is hidden;
		// `flowWithLifecycle` stops collection when the view's lifecycle drops below started.
		lifecycleScope.launchWhenStarted {
			viewModel.viewState.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
	            binding.senderAccountLayout.setInputEnabled(!it.error)
	            binding.receiverAccountLayout.setInputEnabled(!it.error)
	            binding.amountLayout.setInputEnabled(!it.error)
	            binding.frequencyLayout.setInputEnabled(!it.error)
	            binding.loadingStateView.showOrGone(!it.error)
            }
		}
		
		// Any validation result ends the send button's loading state, whatever its content.
		viewModel.validationResult.observe(viewLifecycleOwner) { binding.loadingStateView.setLoading(false) }
	}
	
	/**
	 * Takes the same path as `bindViewModel`, so both base hooks lead to `observeLiveData`.
	 */
	override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: SelectOwnAccountViewModel, binding: MoneyTransferOwnAccountBinding) {
		observeLiveData(viewLifecycleOwner, viewModel, binding)
	}
	
	override fun initUI(binding: MoneyTransferOwnAccountBinding) {
		super.initUI(binding)
		
		// Back press first asks for confirmation. Only after the positive answer is the shared
		// transfer model refreshed and then the back stack cleared, in that order.
		addBackPressCallback(dialogData = DialogData(
			title = getString(R.string.money_transfer_cancel_title),
			message = getString(R.string.money_transfer_cancel_message),
			negativeButton = getString(R.string.not_now),
			positiveButton = getString(R.string.yes),
		)) {
            viewModel.refreshMoneyTransferViewModel()
            viewModel.clearBackStack()
        }
		
		// Margins are taken from window insets on every side except the left.
		binding.scrollView.applyInsetMargins(applyTopMargin = true, applyRightMargin = true, applyBottomMargin = true)
		
		with(binding.errorView) {
			setTitle(getString(R.string.error_title))
			setContent(getString(R.string.error_content))
			setRetryButtonText(getString(R.string.error_retry))
			// The retry action leaves the screen instead of reloading it.
			setOnClickListener {
				navController.popBackStack()
			}
		}
		
		binding.senderAccountCard.setOnClickListener {
			viewModel.onSourceCardTapped()
		}
		binding.receiverAccountCard.setOnClickListener {
			viewModel.onTargetCardTapped()
		}
		
		// Both arrows are turned 90 degrees from their layout orientation.
		binding.senderAccountLayout.arrow.rotation = 90f
		binding.receiverAccountLayout.arrow.rotation = 90f
		binding.nextButton.setOnClickListener {
			viewModel.onNextButtonTapped()
		}
	}
	
	override fun bindView(view: View) = MoneyTransferOwnAccountBinding.bind(view)
	
	/**
	 * Because `observeLiveData` calls `super.bindViewModel`, the base class binding still runs
	 * through this override.
	 */
	override fun bindViewModel(viewLifecycleOwner: LifecycleOwner, viewModel: SelectOwnAccountViewModel, binding: MoneyTransferOwnAccountBinding) {
		// There is no need to bind anything at this point.
		// This will be handled in "observeLiveData" method
		observeLiveData(viewLifecycleOwner, viewModel, binding)
	}
	
	override fun bindTransferViewModel(
		viewLifecycleOwner: LifecycleOwner,
		viewModel: SelectOwnAccountViewModel,
		dataViewModel: MoneyTransferViewModel,
		binding: MoneyTransferOwnAccountBinding,
	) {
		// Each change in the shared transfer data is passed on to the page's view model.
		dataViewModel.transferDataLiveData.observe(viewLifecycleOwner) {
			viewModel.onTransferDataChanged(it)
		}
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
		
		// Dismisses any dialog stored in `dialog` so it does not outlive the view.
		dialog?.dismiss()
	}
}
