/*
 * Shows the accounts offered for cash barcode creation in a vertical list and lets the user pick
 * one or leave the screen. The fragment holds the binding and the adapter, while small helper
 * classes do the work. ToolbarListener and AccountSelectionListener turn user actions into view
 * model jobs. ToolbarTitleSetter, ErrorTextSetter and AccountListUpdater copy the view model's
 * LiveData into the views, each wrapped in LiveDataObserver.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.accountlist

import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import de.c24.bankapp.R
import de.talrato.c24.account.databinding.AccountListBinding
import de.talrato.c24.account.pages.cash.barcodeCreation.accountlist.viewmodel.AccountListViewModel
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.commonui.extensions.applyInsetMargins
import org.koin.androidx.viewmodel.ext.android.viewModel

class CashAccountListFragment :
	BasePageFragment<AccountListViewModel, AccountListBinding>(
		R.layout.fragment_cash_account_list,
	) {
	override val viewModel: AccountListViewModel by viewModel()
	override var closeKeyboardOnDestroy: Boolean = false

	/**
	 * Set when the fragment is constructed, so it already exists when CashAccountAdapterFactory
	 * reads it to build the adapter.
	 */
	internal val accountSelectionListener = AccountSelectionListener(this)
	val adapterList by viewWithInitialiser(CashAccountAdapterFactory(this))

	override fun bindView(view: View): AccountListBinding = AccountListBinding.bind(view)

	override fun initUI(binding: AccountListBinding) {
		binding.customToolbar.setClosingCallback(ToolbarListener(this@CashAccountListFragment))
		// Only the left, right and bottom margins take the insets; the top margin is not changed
		// here.
		binding.nestedScroll.applyInsetMargins(applyLeftMargin = true, applyRightMargin = true, applyBottomMargin = true)

		binding.accountListRecyclerView.apply {
			val layoutManager = LinearLayoutManager(requireContext())
			this.layoutManager = layoutManager
			// Tells RecyclerView that changes to the adapter's content do not change the list's
			// own size, so it can skip a full relayout.
			setHasFixedSize(true)
			adapter = adapterList
		}
	}

	override fun observeViewModelData(
		viewLifecycleOwner: LifecycleOwner,
		viewModel: AccountListViewModel,
		binding: AccountListBinding,
	) {
		viewModel.titleLiveData.observe(viewLifecycleOwner, LiveDataObserver(ToolbarTitleSetter(binding)))
		viewModel.subtitleLiveData.observe(viewLifecycleOwner, LiveDataObserver(ErrorTextSetter(binding)))

		// AccountListUpdater submits each list to the same adapterList that initUI set on the
		// RecyclerView, and skips null values.
		viewModel.accountsLiveData.observe(viewLifecycleOwner, LiveDataObserver(AccountListUpdater(this@CashAccountListFragment)))
	}
}
