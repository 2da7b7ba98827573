/*
 * Builds the item list for the card settings page and carries out the card actions offered there,
 * such as lock toggles, Google Pay pushes, card orders and dialogs. All page state lives in one
 * mutable CardSettingsData object. The init block wraps five interactor flows, and each emission
 * rebuilds the whole list through buildListItems, which publishes it through _cardListLiveData.
 * One-shot events go out as ConsumableValue live data or as emissions on the shared action flow.
 * onCreate should run before a Google Pay push, because the push's fallback label looks up the
 * physical card id that onCreate stores.
 */
package de.talrato.c24.payment.cardsettings.viewmodel

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.crashreporting.CrashLogHelper
import de.talrato.c24.base.data.CardColorEnum
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.data.banking.card.LogicalCardDataEntity
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.card.CardOrderType
import de.talrato.c24.base.data.dialog.PhoneDialogData
import de.talrato.c24.base.data.supportinformation.SupportInformationEntity
import de.talrato.c24.base.delegates.action.ActionDelegateData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.usecases.user.UserException
import de.talrato.c24.base.util.DelayedActionScheduler
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.commonui.views.actionicon.ActionIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.payment.cardsettings.CardSettingsDelegateFactory
import de.talrato.c24.payment.cardsettings.CardSettingsFragmentArgs
import de.talrato.c24.payment.cardsettings.data.CardDataState
import de.talrato.c24.payment.cardsettings.data.CardLockToggleState
import de.talrato.c24.payment.cardsettings.data.CardSettingsData
import de.talrato.c24.payment.cardsettings.delegates.CardSettingsCardItem
import de.talrato.c24.payment.cardsettings.delegates.CashWithdrawData
import de.talrato.c24.payment.cardsettings.delegates.VirtualCardAmountInfoData
import de.talrato.c24.payment.cardsettings.enums.CardSettingsAction
import de.talrato.c24.payment.cardsettings.useCases.CardSettingsInteractor
import de.talrato.c24.payment.cardsettings.useCases.CardSettingsUseCase2
import de.talrato.c24.payment.cardsettings.useCases.PushGooglePayCardUseCase
import de.talrato.c24.payment.navigation.PaymentNavigator
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.lifecycle.distinctUntilChanged

/**
 * This ViewModel provides all data required for the card settings page. It manages the data displayed as well as
 * the card actions that are available for the user.
 *
 * User facing events are wrapped in [ConsumableValue] live data elements so that they are processed only once.
 */
class CardSettingsViewModel(
    app: Application,
    internal val tempBlockHandler: DelayedActionScheduler,
    val navigationDelegate: AppNavigator,
    val paymentNavigationDelegate: PaymentNavigator,
    val zendeskData: ZendeskData,
    private val cardSettingsDataManager: CardSettingsDelegateFactory,
    val googlePayUseCase: CardSettingsUseCase2,
    val cardSettingsUseCase: CardSettingsInteractor,
    val helpCenterNavigationHelper: ContactBottomSheetNavigator,
    private val pushGooglePayCardUseCase: PushGooglePayCardUseCase,
    private val textProvider: PluralStringResources,
) : BasePageViewModel(app) {

    /**
     * Read only by showSoftLockDialog. While it is null, that method shows nothing.
     */
    var supportInformation: SupportInformationEntity? = null
    var isBusy: Boolean = false

    /**
     * Live data cards lists and card action delegate data objects
     */
    private val _cardListLiveData = MediatorLiveData<List<Any>>()
    /**
     * Because buildListItems can run several times in a row from different flows, observers are
     * notified only when the new list differs from the last one by element equality. This avoids
     * redrawing an identical page.
     */
    val cardListLiveData = _cardListLiveData.distinctUntilChanged()

    val cardSettingsData = MediatorLiveData<CardDataState>()

    /**
     * Live data objects with navigation actions
     */
    val actionData: MutableLiveData<Boolean> = MutableLiveData()
    val navigationData: MutableLiveData<Boolean> = MutableLiveData()
    val dialogData: MutableLiveData<ConsumableValue<DialogData>> = MutableLiveData()
    val bankDialogData: MutableLiveData<ConsumableValue<PhoneDialogData>> = MutableLiveData()

    /**
     * SharedFlow with `replay = 0` will not suspend the emission if no consumer is available
     */
    private val _actionEvents = MutableSharedFlow<Boolean>()
    val actionFlow = _actionEvents

    private val _navigationEvents = MutableSharedFlow<Any>()
    val navigationFlow = _navigationEvents
    /**
     * Returns the same flow instance as navigationFlow, so emissions seen through either property
     * are the same events.
     */
    val navigationEvents: MutableSharedFlow<Any> get() = _navigationEvents

    /**
     * Live data objects for events that should display UI
     */
    private val _toastData: MutableLiveData<ConsumableValue<String>> = MutableLiveData()
    val toastData = _toastData
    val loadingData: MutableLiveData<ConsumableValue<Unit>> = MutableLiveData()
    private val _errorData: MutableLiveData<ConsumableValue<String>> = MutableLiveData()
    val errorData = _errorData
    val refreshData: MutableLiveData<ConsumableValue<Boolean>> = MutableLiveData()

    /** The result of deleting a virtual card: true when it was deleted. */
    val toastLiveData: MutableLiveData<ConsumableValue<Boolean>> = MutableLiveData()

    val pinState = googlePayUseCase.getGooglePayStateFlow()
    val limitState = googlePayUseCase.cardStatusLiveData
    private val _orderData = MutableLiveData<ConsumableValue<Int>>()
    val orderData = _orderData
    private val _labelData = MutableLiveData<Int>()
    val labelData = _labelData
    private val _lockData = MutableLiveData<ConsumableValue<Boolean>>()
    val lockData = _lockData

    /**
     * This single mutable state object is shared by the whole class: onCreate and
     * refreshCardSettings write to it, and buildListItems and the action handlers read it. The
     * list only reflects a change after buildListItems runs again.
     */
    val cardSettingsState: CardSettingsData = CardSettingsData()

    /**
     * Every collector is launched in viewModelScope, so all of them stop when the ViewModel is
     * cleared. Each of the five card-related flows answers any emission by rebuilding the complete
     * list rather than patching single items.
     */
    init {
        // Bank account changed
        cardSettingsUseCase.bankAccountFlow.onEach {
            // Here the page is only signalled to refresh; the list is not rebuilt. The value is
            // wrapped in a ConsumableValue so the observer handles each bank account change once.
            refreshData.value = ConsumableValue(true)
        }.launchIn(viewModelScope)

        CardSettingsFlow(cardSettingsUseCase.settingsFlow, this).onEach {
            buildListItems()
        }.launchIn(viewModelScope)

        // Card state changed
        CardListFlow(cardSettingsUseCase.cardStateFlow, this).onEach {
            buildListItems()
        }.launchIn(viewModelScope)

        // MC changed
        SelectedCardFlow(cardSettingsUseCase.masterCardStateFlow, this).onEach {
            buildListItems()
        }.launchIn(viewModelScope)

        // GiroCard changed
        PhysicalCardFlow(cardSettingsUseCase.giroCardStateFlow, this).onEach {
            buildListItems()
        }.launchIn(viewModelScope)

        // Virtual card changed
        CardDetailFlow(cardSettingsUseCase.virtualCardStateFlow, this).onEach {
            buildListItems()
        }.launchIn(viewModelScope)
    }

    /**
     * Pushes the [selectedCard] to Google Pay and updates the lock state of the card at [index]
     * depending on the result
     */
    suspend fun pushCardToGooglePay(
        selectedCard: LogicalCardDataEntity,
        activity: Activity,
        index: Int
    ) {
        // Only UserException is turned into false. Any other exception thrown while resolving the
        // label or pushing propagates out of this suspend function, and in that case neither the
        // event nor the lock update happens.
        val success = try {
            // Fall back to the label of the current physical card if the card has no label
            val physicalCardLabel = selectedCard.cardLabel ?: run {
                // When the selected card has no label, the physical card whose id equals
                // currentPhysicalCardId supplies its resolved text. If no card matches, for
                // example because the id is still unset, the generic Mastercard string is used
                // instead.
                val physicalCard = cardSettingsState.physicalCards.find {
                    it.id == cardSettingsState.currentPhysicalCardId
                }
                if (physicalCard != null) {
                    physicalCard.resolveText(textProvider)
                } else {
                    textProvider.getString(R.string.c24_mastercard)
                }
            }
            // No user data (null) counts as a failed push.
            pushGooglePayCardUseCase.pushCardToGooglePay(
                selectedCard.entityId,
                physicalCardLabel,
                activity
            ) == true
        } catch (e: UserException) {
            logInfo("[CardSettingsViewModel] failed push card to GPay ${e.message}")
            false
        }

        // With no replay and no buffer, emit waits until every current subscriber has taken the
        // value. If nobody is collecting, the value is dropped rather than stored.
        _actionEvents.emit(success)

        // The last two arguments are always opposites: success passes false and true, failure
        // passes true and false. handleWalletResult and handleWalletFailure use the same pattern.
        googlePayUseCase.setCardLockState(index, !success, success)
    }

    fun showVirtualCardNotPossibleDialog() {
        // Posts a one-shot dialog that has only an OK button, so the user can just dismiss it.
        dialogData.setValueOnMainThread(
            ConsumableValue(
                DialogData(
                    title = app.getString(R.string.virtual_card_order_not_possible_title),
                    message = app.getString(R.string.virtual_card_order_not_possible_message),
                    positiveButton = app.getString(R.string.dialog_ok)
                )
            )
        )
    }

    /** Loads the cards again from the server; the card flows then rebuild the list. */
    suspend fun loadCardSettings() {
        cardSettingsUseCase.cardRepository.refreshAllCards()
    }

    /**
     * This writes the toggle state into the shared state object and then rebuilds the list
     * synchronously, so the next list already reflects it. handleCardAction calls it with (false,
     * true) to uncheck the toggle and mark the block toggle for reset after an action is refused.
     */
    fun refreshCardSettings(
        enabled: Boolean,
        refreshData: Boolean = false,
    ) {
        cardSettingsState.currentCardState.softLockToggleIsChecked = enabled
        cardSettingsState.resetCardBlockToggle = refreshData
        buildListItems()
    }

    /**
     * The branches are checked in order, so when both the giro and virtual flags are true the giro
     * branch wins. When neither flag is set, the final branch builds the physical card list. Each
     * path starts from an empty list and ends with one value assignment, which has to happen on
     * the main thread.
     */
    fun buildListItems() {
        val dataState = cardSettingsState
        val data = dataState.currentCardState
        val context = cardSettingsDataManager.context

        val finalList = mutableListOf<Any>()

        // A mocked giro card is one that cannot be managed yet. It gets a single info item that
        // advertises it and passes an empty availability text, unlike the mocked virtual card.
        if (data.isGiroCardSelected && data.isMockedGiroCard) {
            // create list items for giro card
            val giroCardListItems = listOf(CardSettingsCardItem(
                R.string.card_settings_giro_card_acceptance_text,
                R.string.card_settings_giro_card_paying_text,
                R.string.card_settings_giro_card_contact_terminal_text,
                R.string.card_settings_giro_card_contact_info_text,
                R.string.card_settings_giro_card_order_button_text,
                "",
                cardType = CardType.GiroCard
            )).toMutableList<Any>()

            // Corner types are computed per group before the group is merged. Items added straight
            // to finalList, such as the card toggle or the amount info, are therefore outside the
            // rounded block.
            giroCardListItems.applyCornerTypes()
            finalList.addAll(giroCardListItems)
        } else if (data.isGiroCardSelected && !data.isMockedGiroCard) {
            // create list items for a real giro card
            val logicalCardItems = mutableListOf<Any>()

            cardSettingsDataManager.addCardLock(logicalCardItems, dataState, data)

            val currentCardState = data.cardActionState
            // Only two states add a PIN entry: Available adds an enabled entry, and
            // ToggleInteractionDisabled adds one that is shown but disabled. Locked, the outage
            // and account states, and a null state all map to null, so no PIN row appears at all.
            val cardPinStatus = when (currentCardState.cardPinChangeButtonState) {
                CardLockToggleState.Available -> true
                CardLockToggleState.Locked -> null
                CardLockToggleState.ToggleInteractionDisabled -> false
                CardLockToggleState.AccountLocked,
                CardLockToggleState.SoftLockFeatureDown,
                CardLockToggleState.TogglePersistenceDown,
                null -> null
            }

            cardPinStatus?.let {
                val pinSettings = ActionDelegateData(
                    title = context.getString(R.string.card_settings_change_pin),
                    subTitle = null,
                    enabled = it,
                    showSubtitle = false,
                    type = CardSettingsAction.CardPinChange,
                    startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.SHIELD_CHECK)
                )
                logicalCardItems.add(pinSettings)

                // Writes the security settings state to the crash log each time the PIN row is
                // added, which helps explain the row's presence in later reports.
                CrashLogHelper.logMessage(
                    cardSettingsDataManager.crashReporter,
                    "CardSettingsDataManager - Added Pin Change ${currentCardState.cardSecuritySettingsState}"
                )
            }
            // For a real giro card the order is lock, PIN change, linked account and then reorder.
            // This card type has no card information, security settings or Google Pay rows.
            cardSettingsDataManager.addLinkedAccount(logicalCardItems, data)

            cardSettingsDataManager.addCardReOrder(logicalCardItems, data)

            logicalCardItems.applyCornerTypes()
            finalList.addAll(logicalCardItems)
        } else if (data.isVirtualCardSelected && data.isMockedVirtualCard) {
            // A mocked virtual card also gets one info item, but with a resolved availability
            // text. The order amount info is then added below it, outside the corner group.
            val mockedVirtualCardItems = listOf(CardSettingsCardItem(
                R.string.card_settings_virtual_card_acceptance_text,
                R.string.card_settings_virtual_card_paying_text,
                R.string.card_settings_virtual_card_contact_terminal_text,
                R.string.card_settings_virtual_card_contact_info_text,
                R.string.card_settings_virtual_card_order_button_text,
                context.getString(R.string.card_settings_virtual_card_availability_text),
                cardType = CardType.VirtualCard
            )
            ).toMutableList<Any>()
            mockedVirtualCardItems.applyCornerTypes()
            finalList.addAll(mockedVirtualCardItems)
            finalList.add(VirtualCardAmountInfoData(data.virtualCardOrderAmountText))
        } else if (data.isVirtualCardSelected && !data.isMockedVirtualCard) {
            // The card toggle goes into finalList before the grouped actions, so it stays the
            // first item and is not part of the corner styling.
            cardSettingsDataManager.addCardToggle(finalList, dataState, data)

            val virtualCardActions = mutableListOf<Any>()

            cardSettingsDataManager.addCardLock(virtualCardActions, dataState, data)
            cardSettingsDataManager.addCardInformation(virtualCardActions, data)
            cardSettingsDataManager.addSecuritySettings(virtualCardActions, data)
            cardSettingsDataManager.addLinkedAccount(virtualCardActions, data)
            cardSettingsDataManager.addGooglePay(virtualCardActions, dataState, data)

            val cardActionVisibility = data.cardActionVisibility

            // The label change row depends only on the visibility flag, and it is always enabled
            // when shown.
            if (cardActionVisibility.showCardLabelChange) {
                virtualCardActions += ActionDelegateData(
                    title = context.getString(R.string.card_settings_change_card_label_title),
                    subTitle = context.getString(R.string.card_settings_change_card_label_subtitle),
                    isSelected = false,
                    enabled = true,
                    showSubtitle = true,
                    type = CardSettingsAction.ChangeCardLabel,
                    startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.EDIT),
                    endIcon = R.drawable.ic_arrow_forward
                )
            }

            // Visibility and enablement come from different sources. The flag decides whether the
            // delete row is shown, while a locked account keeps it visible but disabled.
            if (cardActionVisibility.showDeleteCard) {
                virtualCardActions += ActionDelegateData(
                    title = context.getString(R.string.card_security_settings_delete_virtual_card),
                    subTitle = null,
                    isSelected = false,
                    enabled = !dataState.accountLocked,
                    showSubtitle = false,
                    type = CardSettingsAction.VirtualCardDelete,
                    startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.TRASH),
                    endIcon = R.drawable.ic_arrow_forward
                )
            }

            virtualCardActions.applyCornerTypes()
            finalList.addAll(virtualCardActions)
        } else {
            // In any other case
            cardSettingsDataManager.addCardToggle(finalList, dataState, data)

            val physicalCardActions = mutableListOf<Any>()

            cardSettingsDataManager.addCardLock(physicalCardActions, dataState, data)
            cardSettingsDataManager.addCardInformation(physicalCardActions, data)
            cardSettingsDataManager.addSecuritySettings(physicalCardActions, data)
            cardSettingsDataManager.addLinkedAccount(physicalCardActions, data)
            cardSettingsDataManager.addCardReOrder(physicalCardActions, data)
            cardSettingsDataManager.addGooglePay(physicalCardActions, dataState, data)

            physicalCardActions.applyCornerTypes()
            finalList.addAll(physicalCardActions)
            // The cash withdrawal limit is appended last, after the rounded group, and only when
            // it is non-null and non-empty. An empty string adds no row.
            dataState.currentCashWithdrawLimit?.let {
                if (it.isNotEmpty()) {
                    finalList.add(CashWithdrawData(it))
                }
            }
        }

        _cardListLiveData.value = finalList
    }

    /**
     * Updates the cards lock state of the card with a given [cardPosition] to a new [enabled] state
     */
    fun handleCardAction(
        cardPosition: Int,
        enabled: Boolean,
        blockCard: Boolean,
    ) {
        // AccountLocked resets the toggle and also explains why with the card not active dialog.
        // SoftLockFeatureDown only resets the toggle. Every other state, including null, performs
        // the real update in a coroutine.
        when (cardSettingsState.currentCardState.cardActionState.cardLockToggleState) {
            CardLockToggleState.AccountLocked -> {
                refreshCardSettings(false, true)
                showCardNotActiveDialog()
            }
            CardLockToggleState.SoftLockFeatureDown -> {
                refreshCardSettings(false, true)
            }
            else -> {
                viewModelScope.launch {
                    SoftLockUpdateCoroutine(this@CardSettingsViewModel, cardPosition, enabled, blockCard)()
                }
            }
        }
    }

    /**
     * When the physical card has no design, the order screen receives CardColorEnum.Basic. When it
     * has no card type, it receives DebitMasterCard, so the navigator never gets nulls for these
     * two.
     */
    fun navigateToCardOrder(
        selectedCard: PhysicalCardDataEntity,
        origin: CardOrderType,
        physicalCardLabel: String?
    ) {
        paymentNavigationDelegate.navigateToCardOrder(
            logicalCardId = selectedCard.logicalCardId,
            origin = origin,
            cardSubType = selectedCard.cardSubType,
            cardDesign = selectedCard.design ?: CardColorEnum.Basic,
            cardType = selectedCard.cardType ?: CardType.DebitMasterCard,
            physicalCardLabel = physicalCardLabel
        )
    }

    /**
     * Launches the card action for the card at [position] in the card list
     */
    fun launchCardAction(position: Int): Job = viewModelScope.launch {
        // The launched coroutine's own scope is passed in, and the list is rebuilt only after the
        // selection step has returned. The returned Job lets a caller wait for or cancel both
        // steps.
        SelectCardPosition(this, this@CardSettingsViewModel, position)()
        buildListItems()
    }

    /**
     * Shows a dialog with the support contact information, if it is available
     */
    fun showSoftLockDialog() {
        // A dialog with the support phone number and weekday hours is shown only when support
        // information is present.
        supportInformation?.let {
            bankDialogData.value = ConsumableValue(
                PhoneDialogData(
                    title = app.getString(R.string.card_settings_soft_lock_blocked),
                    message = app.getString(R.string.card_settings_deactivated_subtitle),
                    phoneNumber = it.phoneNumber,
                    supportFrom = it.supportWeekdayFrom,
                    supportUntil = it.supportWeekdayUntil
                )
            )
        }
    }

    fun showCardNotActiveDialog() {
        val title = app.getString(R.string.card_not_active_dialog_title)
        val message = app.getString(R.string.card_not_active_dialog_message)

        DialogData(
            title = title,
            message = message,
            positiveButton = app.getString(R.string.dialog_ok)
        ).let {
            // The value is assigned directly rather than posted, so this method must be called on
            // the main thread.
            dialogData.value = ConsumableValue(it)
        }
    }

    /** Loads the cards again and selects the card on page [cardPageIndex]. */
    fun getCreditCardStatus(cardPageIndex: Int) {
        viewModelScope.launch {
            // The card reload runs with a delay of 0L and finishes before the card at
            // cardPageIndex is selected. launchCardAction then starts its own job, which is not
            // awaited here.
            DelayedLoadCards(this@CardSettingsViewModel, 0L)()
            launchCardAction(cardPageIndex)
        }
    }

    /** The wallet added the token of the card at [cardPosition]. */
    fun handleWalletResult(cardPosition: Int, issuerTokenId: String?) {
        // Only whether a token id arrived is logged, never the id itself.
        logInfo("[CardSettingsViewModel] wallet token added ${issuerTokenId != null}")
        viewModelScope.launch {
            // The success event is emitted first, and the card is updated with false, true, the
            // same values a successful pushCardToGooglePay uses.
            _actionEvents.emit(true)
            googlePayUseCase.setCardLockState(cardPosition, false, true)
        }
    }

    /** The wallet flow for the card at [cardPosition] was cancelled or failed. */
    fun handleWalletFailure(cardPosition: Int) {
        viewModelScope.launch {
            // The failure event is emitted first, and the card gets true, false, matching the
            // failed branch of pushCardToGooglePay.
            _actionEvents.emit(false)
            googlePayUseCase.setCardLockState(cardPosition, true, false)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The Google Pay use case outlives this ViewModel, so it is refreshed when the page's
        // ViewModel goes away.
        googlePayUseCase.refresh()
    }

    override fun onCreate(bundle: Bundle) {
        // The preselected card id from the fragment arguments is stored in the shared state.
        // pushCardToGooglePay later uses it to find the fallback label.
        cardSettingsState.currentPhysicalCardId = CardSettingsFragmentArgs.fromBundle(bundle).preselectedCardId

        // After the preselection is stored, the Google Pay state is reloaded.
        googlePayUseCase.reload()
    }

}
