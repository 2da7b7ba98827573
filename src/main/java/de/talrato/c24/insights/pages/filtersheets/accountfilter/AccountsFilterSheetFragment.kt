/*
 * Shows the account filter as a bottom sheet made of an account list, an action button and a CTA
 * button, all driven by AccountFilterViewModel. Row taps and the action button launch a toggle
 * coroutine, and the CTA button launches the apply coroutine. The view model's LiveData and flows
 * fill the list, title and button texts. Each loading value is written into the previous back
 * stack entry's saved state under the result tag from the navigation arguments, and the sheet then
 * navigates back.
 */
package de.talrato.c24.insights.pages.filtersheets.accountfilter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.account.pages.savingsRules.selection.screen.crashOnError
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.navigation.navigateBack
import de.talrato.c24.base.pages.BaseDialogFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.extensions.applyInsetPaddings
import de.talrato.c24.insights.databinding.BottomSheetBinding
import de.talrato.c24.insights.pages.filtersheets.accountfilter.adapter.AccountFilterAdapterListener
import de.talrato.c24.insights.pages.filtersheets.accountfilter.adapter.AccountFilterAdapter
import de.talrato.c24.insights.pages.filtersheets.accountfilter.delegates.AccountFilterData
import de.talrato.c24.insights.pages.filtersheets.accountfilter.viewmodel.AccountFilterViewModel
import de.talrato.c24.insights.pages.filtersheets.accountfilter.viewmodel.ToggleAccountFilterCoroutine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Also serves as the adapter's listener, so each row click reaches onAccountClicked.
 */
class AccountsFilterSheetFragment : BaseDialogFragment<BaseViewModel, ViewBinding>(R.layout.analysis_base_bottom_sheet), AccountFilterAdapterListener {

    private val imageLoader: ImageLoader by inject { parametersOf(requireContext()) }
    override val viewModel: AccountFilterViewModel by viewModel()
    private val adapter by viewWithInitialiser { AccountFilterAdapter(this, imageLoader) }

    // Result channel of the previous back stack entry, keyed by the result tag passed in the arguments
    private val resultLiveData: MutableLiveData<Boolean>? by lazy {
        // This is null when there is no previous entry, and the loading observer then only
        // navigates back without writing a result.
        findNavController().previousBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(getResultTag())
    }
    override fun bindView(view: View): ViewBinding = BottomSheetBinding.bind(view)

    /**
     * The cast holds because bindView always returns a BottomSheetBinding, and both buttons are
     * forced visible with their own listener keyed by type.
     */
    override fun initUI(binding: ViewBinding) = (binding as BottomSheetBinding).run {
        actionButton.apply {
            isVisible = true
            setOnClickListener(AccountsFilterClickListener(this@AccountsFilterSheetFragment, AccountsFilterClickListener.BUTTON_CLEAR))
        }
        ctaButton.apply {
            isVisible = true
            setOnClickListener(AccountsFilterClickListener(this@AccountsFilterSheetFragment, AccountsFilterClickListener.BUTTON_SAVE))
        }
        rootView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.background))
        recyclerView.let {
            it.applyInsetPaddings(applyTopPadding = true, applyRightPadding = true, applyBottomPadding = true)
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun observeViewModelData(lifecycleOwner: LifecycleOwner, viewModel: BaseViewModel, binding: ViewBinding) {
        with(viewModel as AccountFilterViewModel) {
            accounts.observe(lifecycleOwner) { adapter.submitList(it) }
            selectAllText.observe(lifecycleOwner) { (binding as BottomSheetBinding).actionButton.text = it }
            // Every loading emission forwards its value to the caller and closes the sheet, and
            // the value is set before the back navigation starts.
            loading.observe(lifecycleOwner) { resultLiveData?.value = it; navigationDelegate.navigateBack() }
            lifecycleOwner.lifecycleScope.launch {
                // The title and button text collectors run only while the owner is at least
                // STARTED, and they are cancelled below that state and restarted when it returns.
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    title.onEach { (binding as BottomSheetBinding).title.text = it }.launchIn(this)
                    buttonText.onEach { (binding as BottomSheetBinding).ctaButton.text = it }.launchIn(this)
                }
            }
        }
    }

    /**
     * This launches the same coroutine as the action button, but it carries the tapped account
     * instead of null.
     */
    override fun onAccountClicked(item: AccountFilterData) {
        with(viewModel) {
            viewModelScope.launchSingleJob(
                block = ToggleAccountFilterCoroutine(
                    filterItem = item,
                    viewModel = this,
                    continuation = null
                )
            )
        }
    }

    /**
     * resultLiveData reads this lazily, and a missing bundle or a missing resultTag both call
     * crashOnError, where the trailing let discards that result so the expression still yields a
     * String.
     */
    private fun getResultTag(): String = arguments?.let {
        AccountsFilterSheetFragmentArgs.fromBundle(it).resultTag
            ?: crashOnError("[AccountsFilterSheetFragment] getResultTag() -> Result tag should be set").let { "" }
    } ?: crashOnError("[AccountsFilterSheetFragment] getResultTag() -> Result tag should be set").let { "" }
}
