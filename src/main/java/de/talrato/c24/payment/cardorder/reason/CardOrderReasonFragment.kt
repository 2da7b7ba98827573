/*
 * Runs the card order reason screen, where the user picks a lost, defective or other reason. Each
 * pick goes to the nav-graph-scoped CardOrderSharedViewModel and to CardReasonViewModel, together
 * with the order's current card type and design. The toolbar's back button launches
 * BackButtonAction, and the close button launches CloseReasonAction through the lambda given to a
 * confirmation dialog. A text watcher on the free-text field shows an error and disables the next
 * button while it reports invalid characters. LiveData observers are attached in
 * bindViewModelObservers, and the reason text flow is collected in bindViewModelAsync.
 */
package de.talrato.c24.payment.cardorder.reason

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.pages.pockets.generic.customization.ClickHandler
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.filters.TextChangedWatcher
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.pages.profile.settings.editemail.EditEmailFocusListener
import de.talrato.c24.payment.cardorder.data.viewmodel.CardOrderSharedViewModel
import de.talrato.c24.payment.cardorder.reason.data.CardOrderReason
import de.talrato.c24.payment.cardorder.reason.viewmodel.BackButtonAction
import de.talrato.c24.payment.cardorder.reason.viewmodel.CardReasonViewModel
import de.talrato.c24.payment.cardorder.reason.viewmodel.CloseReasonAction
import de.talrato.c24.payment.databinding.CardBlockReasonBinding
import de.talrato.c24.signup.composables.promocodeBottomSheet.collectLifecycleAware
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardOrderReasonFragment: ViewModelDialogFragment<BaseViewModel, ViewBinding>(R.layout.fragment_card_order_reason) {

    /**
     * Koin resolves this lazily on first access. The viewModel override returns it, so the base
     * class works with this CardReasonViewModel.
     */
    private val reasonViewModel: CardReasonViewModel by viewModel()

    // Scoped to the card order nav graph so all card order screens share the same instance
    val cardOrderData: CardOrderSharedViewModel by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(R.id.nav_graph_card_order) }
    )
    private val textFilter = TextChangedWatcher()

    override fun bindView(view: View): ViewBinding {
        return CardBlockReasonBinding.bind(view)
    }

    override val viewModel: CardReasonViewModel get() {
        return reasonViewModel
    }

    override fun initUI(viewBinding: ViewBinding) {
        // A standalone cast smart-casts viewBinding for the rest of the method. It matches what
        // bindView returns, and any other binding would throw ClassCastException here.
        viewBinding as CardBlockReasonBinding

        viewBinding.customToolbar.setClosingCallback(object : C24ToolbarView.ToolbarListener {
            override fun onInfoCLicked() {
            }

            override fun onBackClicked() {
                val viewModel = this@CardOrderReasonFragment.viewModel
                // BackButtonAction is built with the view model and invoked as a function inside a
                // job that launchSingleJob starts in viewModelScope.
                viewModel.launchSingleJob(viewModel.viewModelScope, null) { BackButtonAction(viewModel)() }
            }

            override fun onCloseClicked() {
                keyboardManager.hideKeyboard(this@CardOrderReasonFragment, requireActivity())
                openBackPressDialog(DialogData(
                    title = getString(R.string.card_order_backpress_title),
                    message = getString(R.string.card_order_backpress_message),
                    positiveButton = getString(R.string.yes),
                    negativeButton = getString(R.string.not_now),
                ),) {
                    // Runs only through the lambda passed to openBackPressDialog and launches
                    // CloseReasonAction the same way the back button launches its action.
                    val viewModel = this@CardOrderReasonFragment.viewModel
                    viewModel.launchSingleJob(viewModel.viewModelScope, null) { CloseReasonAction(viewModel)() }
                }
            }

            override fun onSearchClicked() {}
        })
        viewBinding.nextButton.setOnClickListener(ClickHandler(4, this, viewBinding, viewBinding))
        viewBinding.constraintLayout.setOnClickListener(ReasonFragmentClickListener(this, viewBinding, 0))
        viewBinding.customToolbar.setOnClickListener(ReasonFragmentClickListener(this, viewBinding, 1))
        viewBinding.otherReasonField.setOnFocusChangeListener(EditEmailFocusListener(viewBinding, this, 1))
        // Unchecked events return early, so only the item being selected acts. The reason is
        // written to the shared order first. applyCardReason then gets the order's current
        // cardType and cardDesign, which are null while the order has no value.
        viewBinding.lostCardItem.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) return@setOnCheckedChangeListener
            cardOrderData.updateCardOrder(
                reason = CardOrderReason.LOST)
            viewModel.applyCardReason(
                CardOrderReason.LOST,
                cardOrderData.cardOrderData.getValue()?.cardType,
                cardOrderData.cardOrderData.getValue()?.cardDesign
            )
        }
        // Same flow as the lost item, with CardOrderReason.DEFECT.
        viewBinding.defectCardItem.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) return@setOnCheckedChangeListener
            cardOrderData.updateCardOrder(
                reason = CardOrderReason.DEFECT)
            viewModel.applyCardReason(
                CardOrderReason.DEFECT,
                cardOrderData.cardOrderData.getValue()?.cardType,
                cardOrderData.cardOrderData.getValue()?.cardDesign
            )
        }
        // Same flow as the lost item, with CardOrderReason.OTHER.
        viewBinding.otherReasonCardItem.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) return@setOnCheckedChangeListener
            cardOrderData.updateCardOrder(
                reason = CardOrderReason.OTHER)
            viewModel.applyCardReason(
                CardOrderReason.OTHER,
                cardOrderData.cardOrderData.getValue()?.cardType,
                cardOrderData.cardOrderData.getValue()?.cardDesign
            )
        }
        // A null invalidChars clears the field error and enables next. Any non-null value is
        // formatted into invalid_character_used and disables next.
        textFilter.listener = { invalidChars ->
            viewBinding.otherReasonInputLayout.error = invalidChars?.let { getString(R.string.invalid_character_used, it) }
            viewBinding.nextButton.isEnabled = invalidChars == null
        }
        viewBinding.otherReasonField.addTextChangedListener(textFilter)

        // Chosen once, at setup, from the shared order's value. DebitMasterCard maps to
        // cardReorderReason and GiroCard to girocardReorderReason. Any other type, or no order
        // yet, maps to undefined.
        viewModel.setTrackingScreen(
            when (cardOrderData.cardOrderData.getValue()?.cardType) {
                CardType.DebitMasterCard -> "cardReorderReason"
                CardType.GiroCard -> "girocardReorderReason"
                else -> "undefined"
            }
        )
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BaseViewModel,
        viewBinding: ViewBinding
    ) {
        // observeViewModelData and bindViewModel both lead to bindViewModelObservers, so whichever
        // hook the base class calls attaches the same observers.
        bindViewModelObservers(viewLifecycleOwner, viewModel as CardReasonViewModel, viewBinding as CardBlockReasonBinding)
    }

    override fun bindViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BaseViewModel,
        binding: ViewBinding
    ) {
        bindViewModelObservers(viewLifecycleOwner, viewModel as CardReasonViewModel, binding as CardBlockReasonBinding)
    }

    override fun bindViewModelAsync(
        scope: CoroutineScope,
        viewModel: BaseViewModel,
        binding: ViewBinding
    ) {
        val cardBinding = binding as CardBlockReasonBinding
        viewModel as CardReasonViewModel
        // The standalone cast smart-casts viewModel. Each emission of reasonTextFlow is passed to
        // WarningTextCollector and collected through collectLifecycleAware in the given scope.
        viewModel.reasonTextFlow.onEach(WarningTextCollector(cardBinding, null)).collectLifecycleAware(scope)
    }

    fun bindViewModelObservers(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: CardReasonViewModel,
        binding: CardBlockReasonBinding
    ) {
        // Calls the base bindViewModel directly. Calling this class's override instead would lead
        // back into this method without end.
        super.bindViewModel(viewLifecycleOwner, viewModel, binding)
        // Observes the shared order with the view lifecycle, so values set by updateCardOrder
        // above reach CardOrderReasonStateObserver while the view exists.
        cardOrderData.cardOrderData.observe(viewLifecycleOwner, CardOrderReasonStateObserver(this, binding, viewModel))
        viewModel.titleLive.observe(viewLifecycleOwner, ToolbarTitleObserver(binding))
        viewModel.descriptionLive.observe(viewLifecycleOwner, ReasonHtmlObserver(binding, this, viewModel))
        viewModel.hasContactLive.observe(viewLifecycleOwner, OtherReasonVisibilityObserver(binding, this))
        viewModel.isLoading.observe(viewLifecycleOwner, MobileVerificationProgressObserver(binding))
        viewModel.isVisibleLive.observe(viewLifecycleOwner, MobileVerificationErrorObserver(binding))
    }
}
