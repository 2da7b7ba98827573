/*
 * Shows the name-on-card step of the card order flow, where the user picks a name and, through two
 * tabs, a metal or standard card. Screen-local state lives in CardOrderNameOnCardViewModel, while
 * the choices that later steps need go into CardOrderSharedViewModel, which is scoped to the
 * card-order navigation graph. onCreate reads the navigation arguments, sets the tracking screen
 * and seeds the shared order. initUI then wires the toolbar, tabs and input listeners, and
 * observeViewModelData binds each view-model LiveData to a view through observer helpers.
 * onDestroyView dismisses any open dialog and restores the window's soft input mode.
 */
package de.talrato.c24.payment.cardorder.name

import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.card.CardMaterialEnum
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.databinding.CardSecurityBinding
import de.talrato.c24.base.pages.generic.nameOnCard.NameOnCardFragment
import de.talrato.c24.commonui.util.DensityUtils
import de.talrato.c24.payment.cardorder.data.viewmodel.CardOrderSharedViewModel
import de.talrato.c24.payment.cardorder.name.viewmodel.CardOrderNameOnCardViewModel
import de.talrato.c24.payment.cardorder.name.viewmodel.isGirocard
import de.talrato.c24.helpcenter.page.chatty.ChattyClickListener
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardOrderNameFragment : NameOnCardFragment<CardOrderNameOnCardViewModel>() {
    /**
     * Fragment-scoped view model, read through the viewModel override below.
     */
    private val viewModelLazy = viewModel<CardOrderNameOnCardViewModel>()

    /**
     * Dismissed in onDestroyView, so an open dialog does not outlive the view.
     */
    var dialog: Dialog? = null

    /**
     * Scoped to the card-order navigation graph, so all screens of that graph share one CardOrder.
     */
    // koin-androidx-navigation resolves the fragment's Koin scope when called, which needs the
    // attached activity, so the view model's lazy is made on first use.
    private val sharedViewModelLazy by lazy {
            koinNavGraphViewModel<CardOrderSharedViewModel>(R.id.nav_graph_card_order) }

    override fun initUI(binding: CardSecurityBinding) {
        super.initUI(binding)

        val activityContext = requireContext()
        val screenDensity = DensityUtils.DEFAULT_VALUE
        val windowManager = ContextCompat.getSystemService(activityContext, WindowManager::class.java)
        val size = Point()
        windowManager?.defaultDisplay?.getSize(size)

        binding.customToolbar.setCaretVisible(true)
        binding.customToolbar.setClosingXVisible(true)
        binding.customToolbar.setClosingCallback(ToolbarActionListener(this))

        addBackPressCallback(backPressCallback = BackNavigationAction(this))
        binding.cardLabelInput.addTextChangedListener(CardLabelTextWatcher(this))

        binding.nextButton.setOnClickListener(ChattyClickListener(this, binding, 15))

        binding.apply {
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.metal_karte_text)))
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.standard_karte_text)))
            // Restores the tab from the shared order and falls back to the first (metal) tab when
            // no order or position is stored; because the tab is selected before the listener is
            // added below, CardOrderTabListener does not fire for this restore.
            tabLayout.getTabAt(getSharedCardOrderViewModel().cardOrderData.value?.selectedTabPosition
                    ?: 0)?.select()
            tabLayout.addOnTabSelectedListener(CardOrderTabListener(this@CardOrderNameFragment))
            // Position 0, the metal tab, gives METAL; any other value, including a missing
            // position, gives PLASTIC.
            viewModel.buttonText.value =
                    if (getSharedCardOrderViewModel().cardOrderData.value?.selectedTabPosition == 0) {
                        CardMaterialEnum.METAL
                    } else {
                        CardMaterialEnum.PLASTIC
                    }

        }
        // The window belongs to the activity, so the ADJUST_PAN set here is switched back to
        // ADJUST_RESIZE in onDestroyView.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    /**
     * Saves the chosen name in the shared order and tracks the one-based button, so index 0 is
     * sent as buttonName1.
     */
    override fun onNameSelected(index: Int, cardName: String) {
        getSharedCardOrderViewModel().updateCardOrder(initialCardName = cardName)
        trackMatomoEvent(viewModel.tracker, "cardReorderColour", "click", "buttonName${index.inc()}")
    }

    fun getSharedCardOrderViewModel() = sharedViewModelLazy.value

    /** The shared card order, as the observers of this screen read it. */
    val sharedCardOrderViewModel: CardOrderSharedViewModel
        /**
         * Without the JvmName, this getter and getSharedCardOrderViewModel() would have the same
         * JVM signature; both return the same view model.
         */
        @JvmName("sharedCardOrderViewModelValue") get() = sharedViewModelLazy.value

    override val viewModel: CardOrderNameOnCardViewModel
        get() = viewModelLazy.value

    /**
     * Every observer is registered against the passed viewLifecycleOwner, and each lambda is
     * wrapped in LiveDataFunctionObserver; the superclass call keeps the base screen's own
     * bindings.
     */
    @Suppress("LongMethod")
    override fun observeViewModelData(
            viewLifecycleOwner: LifecycleOwner,
            viewModel: CardOrderNameOnCardViewModel,
            binding: CardSecurityBinding
    ) {
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)

        viewModel.run {
            // launchWhenStarted suspends the event handling whenever the fragment is below
            // STARTED, so events are not processed while it is stopped.
            lifecycleScope.launchWhenStarted {
                ObserveEventsCoroutine(viewModel, this@CardOrderNameFragment).invoke(this)
            }

            cardTitle.observe(
                    viewLifecycleOwner,
                    LiveDataFunctionObserver(ToolbarTitleObserver(binding))
            )
            headerTitle.observe(
                    viewLifecycleOwner,
                    LiveDataFunctionObserver(TitleObserver(binding))
            )
            isLoading.observe(
                    viewLifecycleOwner,
                    LiveDataFunctionObserver(LoadingStateObserver(binding))
            )
            // cardNameHint drives the next button's loading indicator, not a hint text.
            cardNameHint.observe(
                    viewLifecycleOwner,
                    LiveDataFunctionObserver<Boolean> {
                        MobileNumberVerificationHelpers.setButtonLoading(it, binding.nextButton)
                    }
            )
            cardUnavailable.observe(
                    viewLifecycleOwner,
                    LiveDataFunctionObserver<Boolean> {
                        binding.changeNameSpinnerLayout.visibility = if (it) View.VISIBLE else View.GONE
                    }
            )
            // The value of errorLiveData, null included, becomes the next button's text.
            errorLiveData.observe(
                    viewLifecycleOwner,
                    LiveDataFunctionObserver<String?> { binding.nextButton.text = it }
            )
            cardSubtitle.observe(
                    viewLifecycleOwner,
                    LiveDataFunctionObserver<String> {
                        binding.securityTitleAndExplanation.explanationView.setHtmlText(it)
                    })

            standardSelected.observe(
                    viewLifecycleOwner,
                    LiveDataFunctionObserver<Boolean> {
                        binding.termAndCondition.visibility = if (it) View.VISIBLE else View.GONE
                        // When standard is selected, the chosen name is cleared only if the name
                        // adapter exists; passing false to setText keeps the empty text from
                        // filtering the dropdown, and notifyDataSetChanged refreshes the list.
                        if (it) {
                            // Clear the selected name in the name list
                            this@CardOrderNameFragment.nameAdapter?.let { adapter ->
                                binding.changeNameSpinner.setText("", false)
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
            )

            cardLabelHidden.observe(
                    viewLifecycleOwner,
                    LiveDataFunctionObserver(CardLabelVisibility(binding))
            )
            loadingState.observe(
                    viewLifecycleOwner,
                    LiveDataFunctionObserver(ErrorFieldBinder(binding))
            )
            termsText.observe(
                    viewLifecycleOwner,
                    LiveDataFunctionObserver(TermsTextBinder(binding, this@CardOrderNameFragment, viewModel))
            )
            pdfLoading.observe(viewLifecycleOwner, LiveDataFunctionObserver(ProgressVisibilityObserver(binding)))

            buttonSubtitle.observe(viewLifecycleOwner, LiveDataFunctionObserver(CardListObserver(this@CardOrderNameFragment)))
            cardColorsLiveData.observe(viewLifecycleOwner,
                    LiveDataFunctionObserver(CardOrderUpdater(
                            this@CardOrderNameFragment, viewModel)))

            cardPrice.observe(viewLifecycleOwner, LiveDataFunctionObserver(FeeAmountObserver(this@CardOrderNameFragment)))
            closeEvent.observe(viewLifecycleOwner,
                    CloseEventObserver(ShowStartErrorDialog(this@CardOrderNameFragment, viewModel)))
            feesText.observe(viewLifecycleOwner, LiveDataFunctionObserver(CardFeeTextObserver(binding)))
            metalSelected.observe(viewLifecycleOwner, LiveDataFunctionObserver(TabLayoutVisibilityObserver(binding)))
            buttonText.observe(viewLifecycleOwner, LiveDataFunctionObserver(CardMaterialObserver(viewModel)))

            // Any updateCardOrder call, from this step or another, republishes the shared order
            // and so re-runs CardSelectionObserver while the view is active.
            getSharedCardOrderViewModel().cardOrderData.observe(viewLifecycleOwner, LiveDataFunctionObserver(
                    CardSelectionObserver(this@CardOrderNameFragment, binding, viewModel)
            ))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was opened without arguments.
        val safeArgs = CardOrderNameFragmentArgs.fromBundle(requireArguments())
        viewModel.run {
            val cardOrderType = safeArgs.cardOrderType
            val cardType = safeArgs.cardType

            // Picks the analytics screen name: DebitMasterCard always gives cardReorderColour,
            // GiroCard splits on isGirocard(cardType) into order and reorder, and any other card
            // type gets undefined.
            trackingScreen =
                    when (cardType) {
                        CardType.DebitMasterCard -> "cardReorderColour"
                        CardType.GiroCard -> {
                            if (cardOrderType.isGirocard(cardType)) {
                                "girocardOrderColor"
                            } else {
                                "girocardReorderColour"
                            }
                        }
                        else -> "undefined"
                    }
        }

        // Seeds the shared order from the navigation arguments each time the fragment is created;
        // this also publishes cardOrderData, so the names and address loaded in the shared view
        // model's init become visible to observers from here on, if that load has finished.
        getSharedCardOrderViewModel().updateCardOrder(
                cardId = safeArgs.cardId,
                cardColor = safeArgs.currentCardColor,
                cardType = safeArgs.cardType,
                cardSubType = safeArgs.cardSubType,
                cardOrderType = safeArgs.cardOrderType
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dialog?.dismiss()
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the material held in buttonText each time the screen resumes; if none is set
        // yet, nothing is selected.
        viewModel.buttonText.value?.let { viewModel.selectCardMaterial(it) }
    }
}
