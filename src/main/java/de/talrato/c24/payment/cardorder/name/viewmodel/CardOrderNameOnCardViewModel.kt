/*
 * Drives the name-and-design step of a card order. onCreate hands the bundle to
 * LoadCardOrderContinuation in a coroutine; the Mastercard, virtual card and girocard entry points
 * then fill the screen's LiveData (title, subtitle, price, fees and flags) and load the card
 * colors. Both card load methods read the lateinit cardType and cache the fetched designs in
 * cards. selectCardMaterial and updateFeesText later filter that cached list, so a load method has
 * to run before either does anything. One-off navigation signals go out over a shared flow, and
 * closing the screen is signalled through closeEvent.
 */
package de.talrato.c24.payment.cardorder.name.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmountPlain
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.CardColorEnum
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.card.CardColor
import de.talrato.c24.base.data.card.CardMaterialEnum
import de.talrato.c24.base.data.card.CardReorderDesign
import de.talrato.c24.base.data.nameOnCard.NameOnCardFactory
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.generic.nameOnCard.viewmodel.CardColorsViewModel
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.usecases.accounts.joint.JointAccountCallback
import de.talrato.c24.payment.cardorder.data.CardOrderRepository
import de.talrato.c24.payment.navigation.PaymentNavigator
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import org.koin.core.component.get

/**
 * Extends CardColorsViewModel and writes to its inherited state (errorLiveData,
 * cardColorsLiveData, selectedCardColor, contactSheetAvailable, navigationLiveData and
 * accountPlan) next to its own LiveData.
 */
class CardOrderNameOnCardViewModel(
    app: Application,
    private val userRepository: AccountRepository,
    internal val accountPlanRepository: AccountPlanRepository,
    val cardRepository: CardRepository,
    val cardOrderRepository: CardOrderRepository,
    val nameOnCardRepository: NameOnCardFactory,
    val navigationDelegate: AppNavigator,
    val paymentNavigationDelegate: PaymentNavigator,
    pdfRepository: PdfDataSource,
    internal val removeExtraVirtualCardFlagUseCase: JointAccountCallback,
    promoCodeRepository: PromoCodeRepository,
) : CardColorsViewModel(app, userRepository, accountPlanRepository, promoCodeRepository, pdfRepository) {
    val cardTitle = MutableLiveData<String>()
    val cardSubtitle = MutableLiveData<String>()
    val termsText = MutableLiveData<String>()
    val standardSelected = MutableLiveData<Boolean>()
    val cardLabelHidden = MutableLiveData<Boolean>()
    /**
     * Set when no usable design or fee is found; each close is a new ConsumableValue.
     */
    val closeEvent = MutableLiveData<ConsumableValue<Unit>>()
    val cardNameHint = MutableLiveData<Boolean>()
    /**
     * Holds the fee of the shown design or the parsed virtual card fee; the text built from it is
     * formatted as EUR.
     */
    val cardPrice = MutableLiveData<Double>()
    val headerTitle = MutableLiveData<String>()
    val metalSelected = MutableLiveData<Boolean>()

    val feesText = MutableLiveData<String>()
    val buttonText = MutableLiveData<CardMaterialEnum>()
    val buttonSubtitle = MutableLiveData<List<String>>()
    val cardUnavailable = MutableLiveData<Boolean>()
    val feesVisible = MutableLiveData<Boolean>()

    /**
     * Has no replay or buffer, so a value emitted while nothing is collecting is dropped.
     */
    val navigationEvents = MutableSharedFlow<Any>()
    val navigationEventsFlow: SharedFlow<Any> = navigationEvents

    /**
     * Must be assigned before loadMasterCardOrder or loadVirtualCardOrder runs, because both read
     * it and would otherwise throw UninitializedPropertyAccessException.
     */
    lateinit var cardType: CardType
    /** The card label error; null while the label is accepted. */
    val loadingState = MutableLiveData<String?>()

    /** True while a PDF (terms, price list, pre-contract information) is downloading. */
    val pdfLoading = MutableLiveData<Boolean>()

    /**
     * Stays null until a load method fetches designs; until then material selection and fee text
     * updates find nothing.
     */
    private var cards: List<CardReorderDesign>? = null

    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)
        // Runs in viewModelScope, so loading is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            loadCardOrder(bundle)
        }
    }

    /**
     * Needs no repository: it shows the single Giro color already selected, turns metal off and
     * puts the given message into errorLiveData.
     */
    fun showGiroCard(accountName: String, accountIban: String, errorMessage: String) {
        cardTitle.value = getApp().getString(R.string.c24_girocard)
        headerTitle.value = accountName
        cardSubtitle.value = accountIban
        errorLiveData.value = errorMessage
        cardColorsLiveData.value = listOf(CardColor(CardColorEnum.Giro))
        selectedCardColor = CardColor(CardColorEnum.Giro, true)
        metalSelected.value = false
    }

    private suspend fun loadCardOrder(bundle: Bundle?) {
        // A missing bundle or a missing required argument throws.
        LoadCardOrderContinuation(this, bundle ?: throw IllegalArgumentException("Bundle was null."))()
    }

    /**
     * The Max plan offers only metal designs; every other plan shows the first design's fee. Both
     * branches end by loading the order's sub card.
     */
    suspend fun loadMasterCardOrder(cardOrderId: Long) {
        cardTitle.value = getApp().getString(R.string.c24_mastercard)
        headerTitle.value = getApp().getString(R.string.card_order_header_title)
        accountPlan = accountPlanRepository.clearPlans()?.toAccountPlan()

        cards = cardOrderRepository.requestCardDesigns(
            productId = cardType.name,
            globalUserId = cardType.value,
        )

        // With designs [STANDARD 0.0, METAL 99.0], only the METAL design is passed on for colors,
        // and the fee text and price come from 99.0. metalSelected stays null if cards is null.
        if (accountPlan?.key == AccountPlanEnum.C24Max) {
            cardSubtitle.value = getApp().getString(R.string.account_name_on_master_card_sub_title)
            val filteredList = cards?.filter { it.material == CardMaterialEnum.METAL }?.let { ArrayList(it) }

            metalSelected.value = cards?.isNotEmpty()
            updateFeesText(CardMaterialEnum.METAL)
            loadPhysicalCardOrder(cardOrderId, filteredList)
        } else {
            // Smart and Basis use the same fee-bearing subtitle. With no design at all, the
            // contact sheet is disabled and close is signalled, but the sub card is still loaded
            // below.
            cards?.firstOrNull()?.let {
                cardSubtitle.value = when (accountPlan?.key) {
                    AccountPlanEnum.C24Smart -> getApp().getString(R.string.card_order_smart_card_start_fee_info, it.fee.formatAmountPlain(currencyCode = "EUR"))
                    AccountPlanEnum.C24Basis -> getApp().getString(R.string.card_order_smart_card_start_fee_info, it.fee.formatAmountPlain(currencyCode = "EUR"))
                    else -> getApp().getString(R.string.card_order_start_fee_info)
                }
                cardPrice.value = it.fee
            } ?: run {
                contactSheetAvailable.value = false
                closeEvent.value = ConsumableValue(Unit)
            }
            // Passing null gives loadCardColors no design list for non-Max plans.
            loadPhysicalCardOrder(cardOrderId, null)
        }
    }

    suspend fun loadVirtualCardOrder(cardTypeCode: String, fee: String?) {
        cardTitle.value = getApp().getString(R.string.c24_virtual_card)
        headerTitle.value = getApp().getString(R.string.virtual_card_order_title)
        cardSubtitle.value = getApp().getString(R.string.virtual_card_order_info)
        accountPlan = accountPlanRepository.clearPlans()?.toAccountPlan()

        // The code passes the card type name as productId and the given type code as globalUserId.
        cards = cardOrderRepository.requestCardDesigns(
            productId = cardType.name,
            globalUserId = cardTypeCode,
        )

        loadCardColors(CardColorEnum.VirtualLightBlue, cards)
        // A fee of "0" shows the free button text, and "4.90" shows the text with the amount. Null
        // or unparsable input such as "abc" marks the card unavailable and closes.
        val parsedFee = fee?.toDoubleOrNull()
        if (fee != null && parsedFee != null) {
            errorLiveData.value = if (parsedFee == 0.0) {
                getApp().getString(R.string.virtual_card_order_button_text)
            } else {
                getApp().getString(R.string.virtual_card_order_with_fee_button_text, parsedFee.formatAmountPlain(currencyCode = "EUR"))
            }
            cardPrice.value = parsedFee
            // Emits in a separate coroutine so this method does not wait on the emit.
            viewModelScope.launch {
                navigationEvents.emit(Unit)
            }
        } else {
            contactSheetAvailable.value = false
            cardUnavailable.value = true
            closeEvent.value = ConsumableValue(Unit)
        }

        standardSelected.value = true

        // The label is hidden unless the feature is either visible or blocked in the app config
        val hasCardLabelOn = get<AppConfigRepository>().run {
            isFeatureVisible(FeatureEnum.VirtualCardCardLabel) || isFeatureBlocked(FeatureEnum.VirtualCardCardLabel)
        }

        cardLabelHidden.value = !hasCardLabelOn
        termsText.value = getApp().getString(R.string.card_order_term_and_conditions)
        metalSelected.value = false
    }

    /**
     * The metal flag takes precedence. Standard uses the full unfiltered list, and neither flag
     * gives a null list. Colors reload only when a color is already selected, but the fee text is
     * updated either way.
     */
    fun selectCardMaterial(cardMaterialEnum: CardMaterialEnum) {
        val filteredList = when {
            metalSelected.value == true -> cards?.filter { it.material == cardMaterialEnum }?.let { ArrayList(it) }
            standardSelected.value == true -> cards
            else -> null
        }

        selectedCardColor?.color?.let { color ->
            viewModelScope.launch {
                loadCardColors(color, filteredList)
            }
        }
        updateFeesText(cardMaterialEnum)
    }

    /**
     * Uses the first cached design with the given material; if none matches, the fee text and
     * price keep their previous values.
     */
    private fun updateFeesText(cardMaterialEnum: CardMaterialEnum) {
        cards?.find { it.material == cardMaterialEnum }?.let { card ->
            val fees = card.fee
            val feesText = if (cardMaterialEnum == CardMaterialEnum.METAL) {
                getApp().getString(R.string.account_name_on_metal_card_fees_text, fees.formatAmountPlain("EUR"))
            } else {
                getApp().getString(R.string.account_name_on_standard_card_fees_text, fees.formatAmountPlain("EUR"))
            }
            this.feesText.value = feesText
            this.cardPrice.value = fees
        }
    }

    private suspend fun loadPhysicalCardOrder(cardOrderId: Long, cardList: ArrayList<CardReorderDesign>?) {
        // True only for the Max and Plus plans, including when accountPlan is null.
        navigationLiveData.value = when (accountPlan?.key) {
            AccountPlanEnum.C24Max, AccountPlanEnum.C24Plus -> true
            else -> false
        }

        // Only the first sub card of the order is used, and its design is passed as the color to
        // load. If there are no sub cards, colors are not loaded.
        cardRepository.fetchSubCards(cardOrderId).firstOrNull()?.let {
            loadCardColors(it.design, cardList)
        }
    }
}
