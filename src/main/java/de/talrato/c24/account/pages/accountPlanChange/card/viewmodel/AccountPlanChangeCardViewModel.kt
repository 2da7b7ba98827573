/*
 * Drives the card-selection step of an account plan change. onCreate must run first: it copies the
 * parsed screen arguments into the plan, entry point, account id, consents and name fields that
 * every later call reads. loadDefaultCardColor and onBackPressConfirmed hand their work to
 * coroutine helpers that read those fields back from this view model. nextClicked passes the plan
 * and entry point to PlanSelectionHandler. syncCardColor stores each picked color under the plan
 * key and refreshes the warning subtitle.
 */
package de.talrato.c24.account.pages.accountPlanChange.card.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.data.accountPlanChange.data.RequiredConsents
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.accountPlanChange.card.ArgsBundleReader
import de.talrato.c24.account.pages.accountPlanChange.card.useCase.GetCardColorForAccountPlanChangeUseCase
import de.talrato.c24.account.pages.accountPlanChange.card.useCase.SaveCardColorForAccountPlanChangeUseCase
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackEvent
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.card.CardColor
import de.talrato.c24.base.data.nameOnCard.NameOnCardFactory
import de.talrato.c24.base.data.nameOnCard.PersonalizedCardInformation
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.AccountPlanChangeEntryPoint
import de.talrato.c24.base.pages.generic.nameOnCard.viewmodel.CardColorsViewModel
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.usecases.card.CardColorWarningUseCase
import kotlinx.coroutines.launch

class AccountPlanChangeCardViewModel(
    app: Application,
    private val userRepository: AccountRepository,
    accountPlanRepository: AccountPlanRepository,
    val nameOnCardRepository: NameOnCardFactory,
    val bankAccountRepository: BankAccountRepository,
    val accountNavigationDelegate: AccountNavigator,
    val getCardColorForAccountPlanChangeUseCase: GetCardColorForAccountPlanChangeUseCase,
    val saveCardColorForAccountPlanChangeUseCase: SaveCardColorForAccountPlanChangeUseCase,
    val getMaxCardOrderWarningUseCase: CardColorWarningUseCase,
    promoCodeRepository: PromoCodeRepository,
    pdfRepository: PdfDataSource,
) : CardColorsViewModel(app, userRepository, accountPlanRepository, promoCodeRepository, pdfRepository) {

    /**
     * Set from the bundle in onCreate; nextClicked does nothing while it is null.
     */
    var entryPoint: AccountPlanChangeEntryPoint? = null
    var requiredConsents: RequiredConsents? = null
    var bankAccountId: String = ""
    var bankAccountIban: String = ""
    /**
     * Starts empty and takes the first of the bundle's name suggestions in onCreate;
     * LoadDefaultCardColorCoroutine puts it on the card preview.
     */
    var selectedCardName: String = ""
    override var trackingScreen: String = "accountChangeCardSelection"
    /**
     * Filled in onCreate with the bundle's nameSuggestions, in bundle order.
     */
    val cardColorOptions = MutableLiveData<List<String>>()
    /**
     * Holds the color warning set by syncCardColor and starts as an empty string.
     */
    val cardSubtitle = MutableLiveData("")

    /** The card preview: the selected plan's first card design with the chosen name on it. */
    val isLoadingLiveData = MutableLiveData<PersonalizedCardInformation>()

    /** Loads the plan's card colors, preselecting the one saved for this plan change. */
    fun loadDefaultCardColor() {
        viewModelScope.launch { LoadDefaultCardColorCoroutine(this@AccountPlanChangeCardViewModel)() }
    }

    /** Confirms the card selection and goes on to the overview; needs a plan and an entry point. */
    fun nextClicked() {
        // Both early returns make the click a silent no-op, for instance when onCreate has not yet
        // set the plan.
        val plan = accountPlan ?: return
        val type = entryPoint ?: return
        PlanSelectionHandler(this)(plan, type)
    }

    /**
     * Refreshes the user and builds the display name, returning an empty string when the refresh
     * yields no user. Example: a 12-letter first name and a 15-letter last name give 28
     * characters, which is over 21, so only the 15-letter last name is returned.
     */
    suspend fun loadCardholderName(): String {
        return userRepository.refreshUser()?.let {
            val userData = it.userData
            "${userData?.firstName} ${userData?.lastName}"
                .let { name ->
                    // Names longer than 21 characters fall back to the truncated last name
                    val lastName = userData?.lastName
                    if (name.length > 21 && lastName != null) lastName.take(21) else name
                }
        }.orEmpty()
    }

    override fun syncCardColor(cardColor: CardColor) {
        viewModelScope.launch {
            val color = cardColor.color
            // Without a plan key, nothing is saved and the selection stays as it was.
            val accountPlanKey = accountPlan?.key ?: return@launch
            // The color is stored under the current plan key.
            saveCardColorForAccountPlanChangeUseCase.saveCardColor(
                cardColor = color,
                planEnum = accountPlanKey,
            )
            selectedCardColor = CardColor.select(cardColor)

            // When no color ends up selected, the subtitle keeps its previous text.
            selectedCardColor?.color?.let {
                cardSubtitle.value = getMaxCardOrderWarningUseCase.getColorWarning(it)
            }
        }
    }

    override fun onCardColorSelected(cardColor: CardColor) {
        // Only tracks the pick, using the design's string form as the label; saving happens in
        // syncCardColor.
        trackEvent(tracker, "accountChangeCardSelection", "chosen", cardColor.color.design.toString())
    }

    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)
        with(ArgsBundleReader.parseBundle(bundle)) {
            bankAccountId = accountUpgradeUuid
            accountPlan = selectedAccountPlan
            bankAccountIban = dateOfChange
            entryPoint = changeType
            // The qualifier is needed because, inside with, the bare name resolves to the parsed
            // arguments' own requiredConsents.
            this@AccountPlanChangeCardViewModel.requiredConsents = requiredConsents
            val nameSuggestionList = nameSuggestions.toList()
            cardColorOptions.value = nameSuggestionList
            // An empty suggestion list leaves selectedCardName as the empty string.
            nameSuggestionList.firstOrNull()?.let { selectedCardName = it }
        }
    }

    /**
     * Called once the user confirms leaving the flow: goes back to the bank account overview.
     */
    fun onBackPressConfirmed(navigator: AppNavigator) {
        viewModelScope.launch { BankAccountBackNavigationCoroutine(navigator, this@AccountPlanChangeCardViewModel)() }
    }
}
