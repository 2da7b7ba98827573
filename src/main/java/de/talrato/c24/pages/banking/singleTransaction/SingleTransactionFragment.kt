/*
 * Shows the detail of one transaction as a dialog: a header view with icon, counterpart, amount
 * and subtitle, and a list of detail rows below it, entered through a shared-element container
 * transform. onCreateView names the root layout after the transaction id so the transform can pair
 * it, and initUI holds the enter transition until the header is first drawn. onActivityCreated
 * starts the lookup, and bindViewModelAsync turns the view model's LiveData and flows into header
 * updates, list submissions, toasts, snackbars and a pop of the back stack. Back press, the
 * toolbar back button and the close button all cancel the lookup through the view model.
 */
package de.talrato.c24.pages.banking.singleTransaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.transition.MaterialContainerTransform

import de.c24.bankapp.R
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.navigation.safeLet
import de.talrato.c24.base.navigation.showSnackbar
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.base.util.IconHelper
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.pages.banking.singleTransaction.adapter.SingleTransactionAdapter
import de.talrato.c24.pages.banking.singleTransaction.viewmodel.SingleTransactionViewModel
import de.talrato.c24.security.databinding.SecurityTransactionDetailBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SingleTransactionFragment :
    ViewModelDialogFragment<SingleTransactionViewModel, SecurityTransactionDetailBinding>(R.layout.fragment_single_transaction) {
    override val viewModel: SingleTransactionViewModel by viewModel()

    private val imageLoader: ImageLoader by inject { parametersOf(requireContext()) }

    override val hasLightStatusBar: Boolean = true

    override fun bindView(view: View) = SecurityTransactionDetailBinding.bind(view)

    internal val listener = SingleTransactionAdapterListener(this)

    private val transactionAdapter: SingleTransactionAdapter by viewWithInitialiser(TransactionAdapterFactory(this))

    override fun initUI(binding: SecurityTransactionDetailBinding) {
        addBackPressCallback {
            viewModel.cancelLookupFlow()
        }

        // The enter transition waits for the header's first pre-draw below, so the container
        // transform starts from a laid-out view; without the matching
        // startPostponedEnterTransition the screen would stay postponed.
        postponeEnterTransition()

        binding.transactionView.run {
            doOnPreDraw {
                startPostponedEnterTransition()
            }
            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.background))
            setCategoryEditButtonVisible(false)
        }

        binding.transactionDetailRecyclerView.run {
            applyInsetMargins(applyTopMargin = true, applyRightMargin = true, applyBottomMargin = true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = transactionAdapter
            (itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
        }

        // The toolbar's back button goes through onCloseClicked, so both buttons keep the keyboard
        // state and cancel the lookup the same way the back press callback does.
        binding.customToolbar.setClosingCallback(object : C24ToolbarView.ToolbarListener {
            override fun onInfoCLicked() {}
            override fun onSearchClicked() {}
            override fun onBackClicked() {
                onCloseClicked()
            }

            override fun onCloseClicked() {
                setCloseKeyboardOnDestroy(false)
                viewModel.cancelLookupFlow()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The 500 ms container transform only runs for a shared view whose transition name matches
        // the one set on the root layout in onCreateView.
        sharedElementEnterTransition =
            MaterialContainerTransform().apply {
                duration = 500L
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Example: an argument id of 42 names the root layout transactionView42. Without arguments
        // no name is set, so there is nothing for the shared-element transform to pair.
        arguments?.let { args ->
            val transactionId = SingleTransactionFragmentArgs.fromBundle(args).id
            val rootLayout = view?.findViewById<View>(R.id.rootLayout)
            rootLayout?.transitionName = "transactionView$transactionId"
        }
        return view
    }

    override fun bindViewModelAsync(scope: CoroutineScope, viewModel: SingleTransactionViewModel, binding: SecurityTransactionDetailBinding) {
        // Both this observer and the uiState observer below submit lists to the same adapter, so
        // whichever emits last decides the rows shown.
        viewModel.viewState.observe(viewLifecycleOwner) { list ->
            transactionAdapter.submitList(list)
        }

        viewModel.uiStateLiveData.observe(viewLifecycleOwner) { viewState ->
            viewState.title?.let { title ->
                binding.customToolbar.setToolbarTitle(title)
            }
            safeLet(viewState.transactionDetail, viewState.items) { data, list ->
                binding.transactionView.run {
                    discreetModeEnabled = viewState.discreetModeEnabled
                    loadIcon(
                        icon = IconHelper.resolveIconSource(
                            context,
                            data.iconKey,
                            data.categoryIcon,
                            data.type
                        ),
                        imageLoader = imageLoader
                    )
                    updateCounterpartName(data.transactionCounterpart, viewState.counterpartDetail, data.transactionAmount)
                    amount = data.transactionAmount
                    subTitleText = data.subtitle
                }
                transactionAdapter.submitList(list)
            }
        }

        // The handled flag is set before the header is applied, so an event that is delivered
        // again after the view is recreated is not applied twice. Unlike the uiState path, no
        // counterpart detail is passed here.
        viewModel.headerLiveData.observe(viewLifecycleOwner) { event ->
            if (!event.hasBeenHandled) {
                event.hasBeenHandled = true
                val transactionHeaderData = event.content
                binding.transactionView.run {
                    discreetModeEnabled = transactionHeaderData.discreetModeEnabled
                    updateCounterpartName(
                        transactionHeaderData.counterpart,
                        null,
                        transactionHeaderData.amount
                    )
                    amount = transactionHeaderData.amount
                    subTitleText = transactionHeaderData.subtitle
                    loadIcon(
                        icon = IconHelper.resolveIconSource(
                            context,
                            transactionHeaderData.iconKey,
                            transactionHeaderData.categoryIcon,
                            transactionHeaderData.transactionType
                        ),
                        imageLoader = imageLoader
                    )
                }
                binding.customToolbar.setToolbarTitle(transactionHeaderData.headerText)
            }
        }

        // Each error is shown once as a long toast; a redelivered event that is already marked
        // handled is skipped.
        viewModel.errorLiveData.observe(viewLifecycleOwner) { event ->
            if (!event.hasBeenHandled) {
                val context = requireContext()
                event.hasBeenHandled = true
                Toast.makeText(context, event.content, Toast.LENGTH_LONG).show()
            }
        }

        viewModel.eventLiveData.observe(viewLifecycleOwner) { event ->
            if (!event.hasBeenHandled) {
                event.hasBeenHandled = true
                // Copy confirmations arrive as ready text, other events as string resource ids.
                val message = (event.content as? Int)?.let { getString(it) } ?: event.content.toString()
                // Only content given as a resource id is shown as an error snackbar; ready text,
                // such as a copy confirmation, is shown as a normal one.
                showSnackbar(message, isError = (event.content as? Int) != null)
            }
        }

        // Any emission closes the screen, whatever its value; the collection runs in the scope
        // passed in by the base class.
        viewModel.eventFlow.onEach {
            findNavController().popBackStack()
        }.launchIn(scope)

        // Loading states are passed straight back into the view model, which then decides how to
        // react to them.
        viewModel.loadingState.onEach { state ->
            viewModel.onLoadingStateChanged(state)
        }.launchIn(scope)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The lookup starts only here; its results reach the screen through the observers set up
        // in bindViewModelAsync.
        viewModel.lookup()
    }

    // The close button keeps the keyboard state when the screen goes (the base closes it).
    @JvmName("applyCloseKeyboardOnDestroy")
    private fun setCloseKeyboardOnDestroy(enabled: Boolean) {
        // The base class reads this flag when the screen is destroyed; the close button sets it to
        // false.
        closeKeyboardOnDestroy = enabled
    }

    override fun onDestroyView() {
        // The adapter is detached before the base class tears down the view, so it no longer holds
        // on to the destroyed RecyclerView.
        binding?.transactionDetailRecyclerView?.adapter = null
        super.onDestroyView()
    }
}
