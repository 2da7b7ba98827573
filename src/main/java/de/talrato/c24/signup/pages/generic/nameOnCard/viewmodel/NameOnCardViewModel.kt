package de.talrato.c24.signup.pages.generic.nameOnCard.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.CardColorEnum
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum.C24Basis
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum.C24Max
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum.C24Plus
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum.C24Smart
import de.talrato.c24.base.data.card.CardColor
import de.talrato.c24.base.data.card.CardReorderDesign
import de.talrato.c24.base.data.nameOnCard.PersonalizedCardInformation
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import de.talrato.c24.signup.pages.generic.signupaccount.viewmodel.SignupAccountViewModel
import de.talrato.c24.signup.usecase.HasJointAccountUseCase
import kotlinx.coroutines.coroutineScope

/**
 * Card-selection state shared by the name-on-card signup pages; accountPlan must be set before
 * loadCardOptions for the plan's designs to be offered.
 */
abstract class NameOnCardViewModel(
    app: Application,
    promoCodeBottomSheetComponentModel: PromoCodeBottomSheetViewModel,
    internal val accountPlanRepository: AccountPlanRepository,
    shouldShowJointAccountBannerUseCase: HasJointAccountUseCase,
    pdfNavigationHandler: PdfDocumentLoader,
    promoCodeRepository: PromoCodeRepository,
    pdfRepository: PdfDataSource
) : SignupAccountViewModel(
    shouldShowJointAccountBannerUseCase,
    pdfNavigationHandler,
    promoCodeBottomSheetComponentModel,
    app,
    promoCodeRepository,
    pdfRepository
) {

    internal var accountPlan: AccountPlan? = null
    internal var selectedCard: CardColor? = null
    val cardOptions = MutableLiveData<List<CardColor>>()
    val colorLiveData = MutableLiveData<PersonalizedCardInformation>()
    val planLiveData = MutableLiveData<String>()
    private val extraLiveData = MutableLiveData<Any?>()
    val visibilityLiveData = MutableLiveData<String>()
    val messageLiveData = MutableLiveData<String>()

    /**
     * returns a list of options, if card reorder designs is null, returns all cards depending on the account plan
     * otherwise fills the list with only those cards that are part of the card reorder designs.
     * If no option remains, the card mapped by the repository is used as the only, selected option.
     * updates the selectedCard depending on the color and the plan
     */
    private suspend fun buildCardOptions(
        currentColor: CardColorEnum?,
        planInitColor: CardColorEnum,
        plan: AccountPlan?,
        cardReorderDesigns: List<CardReorderDesign>?,
    ): List<CardColor> {
        val cardOptions = mutableListOf<CardColor>()

        // Reorder designs take precedence even when empty: an empty list does not fall back to
        // plan.cardDesign, so the repository fallback below is used.
        val allowedOccurrences = cardReorderDesigns?.map { it.cardColor } ?: plan?.cardDesign

        allowedOccurrences?.forEach {
            if (it != null) {
                // An explicit currentColor wins over the plan default, e.g. null on C24Plus
                // preselects Blue.
                val isSelected = (currentColor ?: planInitColor) == it
                val card = CardColor(it, isSelected)
                // selectedCard is replaced only when it differs from the matching card.
                if(isSelected && selectedCard != card) {
                    selectedCard = CardColor.select(card)
                }
                cardOptions.add(card)
            }
        }

        if (cardOptions.isNotEmpty() && cardOptions.none { it.isSelected }) {
            cardOptions[0] = CardColor.select(cardOptions[0])
            selectedCard = cardOptions[0]
        } else if (currentColor == CardColorEnum.Giro) {
            cardOptions.add(CardColor(CardColorEnum.Giro))
            selectedCard = cardOptions[0]
        }

        // Guarantees a non-empty result with one selected entry, built from mapPlan(null).
        if (cardOptions.isEmpty()) {
            cardOptions.add(CardColor(accountPlanRepository.mapPlan(null), true))
            selectedCard = cardOptions[0]
        }

        return cardOptions
    }

    /** Stores the chosen card's color for the current plan and marks the card as selected. */
    suspend fun cardColorSync(card: CardColor) = coroutineScope { CardColorSyncLambda(this@NameOnCardViewModel, card).invoke(this) }

    suspend fun loadCardOptions(currentColor: CardColorEnum?, cardReorderDesigns: List<CardReorderDesign>?) {
        // Default colors: C24Plus Blue, C24Max MaxBlack, everything else Basic; a null accountPlan also
        // lands in else, with no plan designs.
        cardOptions.value = when (accountPlan?.key) {
            C24Plus -> {
                buildCardOptions(currentColor, CardColorEnum.Blue, accountPlan, cardReorderDesigns)
            }
            C24Max -> {
                buildCardOptions(
                    currentColor,
                    CardColorEnum.MaxBlack,
                    accountPlan,
                    cardReorderDesigns
                )
            }
            C24Smart, C24Basis -> {
                buildCardOptions(
                    currentColor,
                    CardColorEnum.Basic,
                    accountPlan,
                    cardReorderDesigns
                )
            }
            else -> {
                buildCardOptions(currentColor, CardColorEnum.Basic, accountPlan, cardReorderDesigns)
            }
        }
    }
}
