/*
 * Drives the bank search dialog for importing a bank. Typed text reaches the view model's search
 * after a debounce, and observed LiveData then fills the list, toggles progress views and shows
 * dialogs. Selecting a bank or bank group, or receiving IBAN results, writes a BankSearchState
 * into pagingState, whose observer either starts the import or shows an alert. The scroll listener
 * is created in initUI, reset on each paging event and cleared in onDestroyView, so it exists only
 * while a view does.
 */
package de.talrato.c24.pages.importbank

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.lazyAdapter
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.adapter.LoadMoreScrollListener
import de.talrato.c24.base.adapter.delegates.listeners.BankListener
import de.talrato.c24.base.adapter.delegates.listeners.BankSearchKeyListener
import de.talrato.c24.base.adapter.delegates.listeners.SearchResultsListener
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.delegates.network.NetworkRefreshListener
import de.talrato.c24.base.delegates.tileError.TileErrorCallback
import de.talrato.c24.base.enums.DashboardPageSource
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.commonUiCompose.components.buttons.normalizeWhitespace
import de.talrato.c24.commonUiCompose.components.buttons.textChanges
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle
import de.talrato.c24.commonui.views.textdrawable.TextDrawable
import de.talrato.c24.databinding.BankSearchBinding
import de.talrato.c24.multibanking.base.data.importbank.Bank
import de.talrato.c24.multibanking.base.data.importbank.BankSearchKey
import de.talrato.c24.pages.importbank.adapter.ImportBankAdapter
import de.talrato.c24.pages.importbank.data.BankSearchState
import de.talrato.c24.pages.importbank.viewmodel.ImportBankViewModel
import de.talrato.c24.pages.importbank.viewmodel.LoadBanksCoroutine
import de.talrato.c24.pages.importbank.viewmodel.StartImportCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import de.talrato.c24.pages.importbank.adapter.BankSearchListeners
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ImportBankFragment :
    ViewModelDialogFragment<ImportBankViewModel, BankSearchBinding>(R.layout.fragment_import_bank),
    BankSearchKeyListener,
    BankListener,
    SearchResultsListener,
    TileErrorCallback,
    NetworkRefreshListener,
    BankSearchListeners {
    override val viewModel: ImportBankViewModel by viewModel()
    private val imageLoader: ImageLoader by inject { parametersOf(requireContext()) }
    /**
     * This fragment is passed in as the adapter's callback target, which lets it implement the
     * listener interfaces listed on the class.
     */
    internal val importBankAdapter: ImportBankAdapter by lazyAdapter { ImportBankAdapter(imageLoader, this) }
    /**
     * Stays nullable because it exists only between initUI and onDestroyView, so every use goes
     * through ?. and is skipped without a view.
     */
    internal var scrollListener: LoadMoreScrollListener? = null

    override fun bindViewModelAsync(
        coroutineScope: CoroutineScope,
        viewModel: ImportBankViewModel,
        binding: BankSearchBinding,
    ) {
        // debounce(1000) sends a query only after one second with no further text change, so
        // quickly typing several characters triggers a single search.
        binding.bankSearchEditText
            .textChanges()
            .debounce(1000)
            .onEach(viewModel::onSearchQueryChanged)
            .launchIn(coroutineScope)

        // Each status emission is cast to Boolean and handed to a DowntimeVisibilityUpdater built
        // for this binding.
        viewModel.finApiStatusHandler.onEach { isDown -> DowntimeVisibilityUpdater(binding)(isDown as Boolean) }.launchIn(coroutineScope)

        viewModel.listItems.observe(viewLifecycleOwner) { importBankAdapter.submitList(it) }
        // While a search runs, the list, header and error tile are hidden, progress is shown and
        // the field is disabled, so no new query starts mid-search.
        viewModel.searchInProgress.observe(viewLifecycleOwner) {
            with(binding) {
                addBankRecyclerView.isVisible = !it
                bankQuickLinkHeaderLayout.isVisible = !it
                errorTileView.isVisible = !it

                progressLayout.isVisible = it
                bankSearchEditText.isEnabled = !it
            }
        }

        // A dialog appears only when getContentIfNotHandled returns content, so a value that was
        // already handled produces nothing.
        viewModel.loadingState.observe(viewLifecycleOwner) { handler ->
            handler.getContentIfNotHandled()?.let {
                showAlertDialog(it)
            }
        }

        // The two branches are independent, so one state carrying both a bank id and dialog
        // messages would start the import and also show the dialog.
        viewModel.pagingState.observe(viewLifecycleOwner) { content ->
            content.importProcessBankId?.let {
                // Dropping focus fires the focus listener from initUI, which shows the list and
                // header again and hides the error tile.
                binding.bankSearchEditText.clearFocus()
                scrollListener?.reset()
                viewModel.viewModelScope.launch { StartImportCoroutine(viewModel, it).invoke() }
            }

            content.dialogMessages?.let {
                scrollListener?.reset()
                // The Triple holds string resource ids for title, message and button, in that
                // order, which are resolved here; onBankSelected fills it with the not-supported
                // texts.
                showAlertDialog(
                    DialogData(
                        title = getString(it.first as Int),
                        message = getString(it.second as Int),
                        positiveButton = getString(it.third as Int),
                    ),
                )
            }
        }
    }

    /**
     * defaultBankId is checked first and starts the import directly; only without it is
     * bankGroupId stored as the pending promo code and processed, and if both are null nothing
     * happens.
     */
    override fun onBankSearchKeySelected(bankSearchKey: BankSearchKey): Unit = with(viewModel) {
        logInfo("Clicked on parent bank ${bankSearchKey.bankGroupName} with id ${bankSearchKey.bankGroupId}.")

        when {
            bankSearchKey.defaultBankId != null -> {
                bankSearchKey.defaultBankId?.let {
                    viewModel.pagingState.value = BankSearchState(importProcessBankId = it)
                }
            }
            bankSearchKey.bankGroupId != null -> {
                bankSearchKey.bankGroupId?.let {
                    viewModel.pendingPromoCode = it
                    viewModel.processPendingPromo()
                }
            }
        }
    }

    override fun bindView(view: View) = BankSearchBinding.bind(view)

    override fun initUI(binding: BankSearchBinding): Unit = with(binding) {
        addBankRecyclerView.applyInsetMargins(applyTopMargin = false, applyBottomMargin = false)
        addBankRecyclerView.adapter = importBankAdapter
        val manager = LinearLayoutManager(requireContext())
        addBankRecyclerView.layoutManager = manager
        // Load-more scrolling uses the same layout manager as the list, is anchored to the
        // quick-link header and starts disabled.
        scrollListener = LoadMoreScrollListener(
            mLinearLayoutManager = manager,
            onLoadMoreListener = ImportBankItemClickListener(this@ImportBankFragment),
            anchorView = bankQuickLinkHeaderLayout,
        ).also {
            it.isEnabled = false
            addBankRecyclerView.addOnScrollListener(it)
        }
        customToolbar.apply {
            setClosingCallback(ImportBankToolbarListener(this@ImportBankFragment))
            setClosingXVisible(true)
            // The closing action becomes a light info-circle icon drawn at size 20 in the primary
            // colour.
            closingActionItem =
                TextDrawable(context).apply {
                    setIcon(
                        20f,
                        ContextCompat.getColor(context, R.color.primary),
                        FontAwesomeStyle.LIGHT,
                        FontAwesomeIcon.INFO_CIRCLE.code,
                    )
                }
        }

        // Back press applies the promo code, the same action the downtime button triggers through
        // action 1.
        addBackPressCallback { viewModel.applyPromoCode() }
        // Action 0 makes a tap on the error tile process the pending promo.
        errorTileView.setOnClickListener(ImportBankClickListener(this@ImportBankFragment, 0))

        downtimeButton.setOnClickListener(ImportBankClickListener(this@ImportBankFragment, 1))

        // Focus hides the list and header, while the error tile is hidden on every focus change,
        // whether gained or lost.
        bankSearchEditText.setOnFocusChangeListener { _, hasFocus ->
            addBankRecyclerView.isVisible = !hasFocus
            bankQuickLinkHeaderLayout.isVisible = !hasFocus
            errorTileView.isVisible = false
        }

        bankSearchTextInputLayout.setEndIconOnClickListener {
            // Tapping the end icon searches right away with whitespace-normalized text, bypassing
            // the one-second debounce on typing.
            viewModel.onSearchQueryChanged(bankSearchEditText.getText().normalizeWhitespace())
        }
    }

    /**
     * The branches are tried in order: any account still updating shows an alert through
     * loadingState; otherwise supported == true starts the import; false or null shows the
     * not-supported dialog; a bank without an id does nothing.
     */
    override fun onBankSelected(bank: Bank): Unit = with(viewModel) {
        tracker.trackMatomoEvent("bankImportSearch", "click", "bankImportSelectBank")

        logInfo("Clicked on child bank ${bank.name} with id ${bank.id}.")

        bank.id?.let {
            when {
                bankConnectionsRepository.isAnyBankAccountCurrentlyUpdating() ->
                    loadingState.value = ConsumableValue(
                        DialogData(
                            title = app.getString(R.string.multibanking_consent_update_alert),
                            message = app.getString(R.string.multibanking_consent_update_alert_message),
                            positiveButton = app.getString(R.string.dialog_ok),
                        ),
                    )
                bank.supported == true -> pagingState.value = BankSearchState(importProcessBankId = it)
                else -> pagingState.value =
                    BankSearchState(
                        dialogMessages = Triple(
                            R.string.import_bank_screen_bank_not_supported_title,
                            R.string.import_bank_screen_bank_not_supported_content,
                            R.string.dialog_ok,
                        ),
                    )
            }
        }
    }

    override fun onResultsLoaded(iban: String, bankIds: List<*>) {
        // Exactly one id starts the import with that id; zero or several ids instead put the IBAN
        // into the search field.
        if (bankIds.size == 1) {
            bankIds.firstOrNull()?.let {
                viewModel.pagingState.value = BankSearchState(importProcessBankId = it as String)
            }
        } else {
            binding?.bankSearchEditText?.setText(iban)
        }
    }

    override fun onErrorAction(type: DashboardPageSource) {
        // Any error type simply re-runs the search with the field's current normalized text;
        // without a binding the text is null.
        viewModel.onSearchQueryChanged(binding?.bankSearchEditText?.getText().normalizeWhitespace())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after the view is gone so the listener, which holds the old layout manager and
        // header view, is not kept alive.
        scrollListener = null
    }

    override fun onRetry() {
    }

    override fun showSnackbar(
        error: String,
        duration: Int,
        hasAction: Boolean,
        actionTextRes: Int,
    ) {
        // Only the status code (the second argument) is passed on, as the error code of the bank
        // load; the error text and the other arguments are not used.
        viewModel.viewModelScope.launch {
            // Launched in viewModelScope, so the load is tied to the view model's lifetime rather
            // than to the fragment's view.
            LoadBanksCoroutine(viewModel, duration).invoke()
        }
    }

    override val hasLightNavigationBar: Boolean
        get() = true
}
