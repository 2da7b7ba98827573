/*
 * Hosts the account edit page: it binds the layout, wires the toolbar, recycler and action field,
 * then mirrors the view model's LiveData and event flow into the UI for the view's lifecycle. Rows
 * come from accountLiveData into AccountEditAdapter, whose taps go to AccountEditActions. Errors,
 * results and events are handed to separate observer and collector classes that receive this
 * fragment. The view model and image loader are resolved lazily through Koin, so neither is looked
 * up until first use.
 */
package de.talrato.c24.pages.banking.accountEdit

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.views.imagetoast.ImageToast
import de.talrato.c24.databinding.AccountEditBinding
import de.talrato.c24.kws.c24kwswebview.WebViewClickListener
import de.talrato.c24.pages.banking.accountEdit.viewmodel.AccountEditViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.parameter.parametersOf
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountEditFragment : BasePageFragment<AccountEditViewModel, AccountEditBinding>(R.layout.banking_account_edit_fragment) {

    override val viewModel: AccountEditViewModel
        get() = viewModelDelegate.value

    /**
     * Koin resolves the view model on the first access to viewModel, which AccountEditActions also
     * reads through this fragment.
     */
    private val viewModelDelegate: Lazy<AccountEditViewModel> = viewModel()

    /**
     * The image loader takes the fragment's context as a parameter, so it must not be read before
     * the fragment is attached. It is first read when the adapter is created.
     */
    private val imageLoaderDelegate: Lazy<ImageLoader> = inject { parametersOf(requireContext()) }

    private val actionListener = AccountEditActions(this)

    private val adapter: AccountEditAdapter by viewWithInitialiser { AccountEditAdapter(actionListener, imageLoaderDelegate.value) }

    override fun bindView(view: View): AccountEditBinding = AccountEditBinding.bind(view)

    override fun initUI(binding: AccountEditBinding) {
        binding.apply {
            toolbar.setClosingCallback(AccountEditToolbarListener(this@AccountEditFragment))
            coordinatorLayout.applyInsetMargins(applyLeftMargin = true, applyTopMargin = true, applyRightMargin = true, applyBottomMargin = true)
            accountEditRecyclerView.adapter = adapter
            accountEditRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            actionField.setOnClickListener(
                WebViewClickListener(
                    this@AccountEditFragment,
                    5
                )
            )
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: AccountEditViewModel,
        binding: AccountEditBinding
    ) {
        // distinctUntilChanged skips resubmitting a list equal to the previous emission.
        viewModel.accountLiveData.distinctUntilChanged().observe(viewLifecycleOwner) { adapter.submitList(it) }

        viewModel.buttonVisibility.observe(viewLifecycleOwner) { isVisible ->
            binding.actionField.isVisible = isVisible
        }

        // Events are collected in the view lifecycle's scope, so collection stops when the view is
        // destroyed.
        viewModel.events.onEach(AccountEditMessageCollector(this)).launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.errorLiveData.observe(viewLifecycleOwner, TextColorUpdater(this, binding))

        viewModel.resultLiveData.observe(viewLifecycleOwner, AccountEditUiStateObserver(this, binding, viewModel))

        viewModel.accountInfoCopyHelper.viewModelStore.observe(viewLifecycleOwner) { clickableText ->
            // Show the toast only once per emitted value
            if (!clickableText.consumed) {
                clickableText.consumed = true
                // The value is a string resource id for the copy message shown in the toast.
                val copyAction: Int = clickableText.value
                ImageToast(requireContext(), getString(copyAction), yOffset = 64).playAnimationAndShow()
            }
        }
    }

    override fun showSnackbar(error: String, duration: Int, isError: Boolean, forceVersion: Int) {
        // The binding may already be gone, so the progress overlay is hidden only if it still
        // exists, before the base snackbar is shown.
        val binding = binding as AccountEditBinding?
        binding?.progressLayout?.isGone = true
        super.showSnackbar(error, duration, isError, forceVersion)
    }
}
