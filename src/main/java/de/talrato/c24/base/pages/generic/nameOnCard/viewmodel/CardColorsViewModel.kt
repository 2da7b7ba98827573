package de.talrato.c24.base.pages.generic.nameOnCard.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.CardColorEnum
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.data.card.CardColor
import de.talrato.c24.base.data.card.CardReorderDesign
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.pages.generic.accountCreation.viewmodel.BaseAccountCreationViewModel
import kotlinx.coroutines.launch

abstract class CardColorsViewModel(
    app: Application,
    private val userRepository: AccountRepository,
    private val accountPlanRepository: AccountPlanRepository,
    promoCodeRepository: PromoCodeRepository,
    pdfRepository: PdfDataSource
) :
    BaseAccountCreationViewModel(app, promoCodeRepository, pdfRepository) {
    val cardColorsLiveData = MutableLiveData<List<CardColor>>()
    override val isLoading = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<String?>()
    val navigationLiveData = MutableLiveData<Boolean>()
    val eventAction = MutableLiveData<Bundle>()

    var accountPlan: AccountPlan? = null
    var selectedCardColor: CardColor? = null

    suspend fun loadCardColors(
        upsellColorEnum: CardColorEnum? = null,
        cardReorderColor: List<CardReorderDesign>? = null,
    ) {
        // The plan key picks the default color. A null plan or an unlisted key falls back to
        // Basic.
        val cardColorList: List<CardColor>? = when (accountPlan?.key) {
            AccountPlanEnum.C24Basis, AccountPlanEnum.C24Smart -> buildCardColorOptions(
                upsellColorEnum,
                CardColorEnum.ElectricBLue,
                accountPlan,
                cardReorderColor
            )
            AccountPlanEnum.C24Plus -> buildCardColorOptions(
                upsellColorEnum,
                CardColorEnum.Blue,
                accountPlan,
                cardReorderColor
            )
            AccountPlanEnum.C24Max -> buildCardColorOptions(
                upsellColorEnum,
                CardColorEnum.Black,
                accountPlan,
                cardReorderColor
            )
            else -> buildCardColorOptions(
                upsellColorEnum,
                CardColorEnum.Basic,
                accountPlan,
                cardReorderColor
            )
        }
        cardColorsLiveData.setValue(cardColorList)

        // We have pre selected a card color
        selectedCardColor?.let { syncCardColor(it) }
    }

    suspend fun buildCardColorOptions(
        upsellCardColor: CardColorEnum? = null, // factoryColor of the card that is ordered with upsell reason
        factoryColor: CardColorEnum, // factoryColor of the current plan
        accountPlan: AccountPlan?,
        cardReorderColor: List<CardReorderDesign>?,
    ): List<CardColor> {
        val options = mutableListOf<CardColor>()

        // Prio High: Upsell Card Color is in the account plan list -> Has to be preselected
        // Prio Medium: Card Color of Upsell Card (maybe not in this plan) has to be preselected

        val availableColors = if (cardReorderColor != null) {
            // A non-null reorder list replaces the plan's card designs, even when it is empty.
            cardReorderColor.map { it.cardColor }
        } else {
            accountPlan?.cardDesign
        }

        availableColors?.forEach { availableColor ->
            // availableColor can be null and is skipped then
            availableColor?.let {
                // An upsell color outranks the plan's factory color. Any option equal to the
                // winner is marked selected.
                val isSelected = (upsellCardColor ?: factoryColor) == it
                val cardOption = CardColor(color = it, isSelected = isSelected)
                // The stored selection is only replaced when it differs from the matching option.
                if (isSelected && selectedCardColor != cardOption) {
                    selectedCardColor = CardColor.select(cardOption)
                }
                options.add(cardOption)
            }
        }

        // No color is selected, then select the first one
        if (options.isNotEmpty() && options.none(CardColor::isSelected)) {
            options[0] = CardColor.select(options.first())
            selectedCardColor = options[0]
        } else {
            // Add the Giro upsell color to the selection to show, what color is selected at the upsell.
            if (upsellCardColor == CardColorEnum.Giro) {
                options.add(CardColor(color = CardColorEnum.Giro))
                selectedCardColor = options[0]
            }
        }

        // With no usable colors, the list holds one selected color from mapPlan(planId = null).
        return options.ifEmpty {
            val basicCardColor = CardColor(
                color = accountPlanRepository.mapPlan(accountPlanEnum = null),
                isSelected = true
            )
            options.add(basicCardColor)
            selectedCardColor = options[0]
            options
        }
    }

    open fun syncCardColor(cardColor: CardColor) {
        viewModelScope.launch {
            // Without a plan nothing is synced and selectedCardColor stays unchanged.
            val planKey = accountPlan?.key ?: return@launch
            val cardColorPlan = cardColor.color
            // The update is written only when the color returned for the plan key differs from the
            // chosen one.
            if (accountPlanRepository.setPlan(planKey) != cardColorPlan) {
                accountPlanRepository.updateCardColor(cardColorPlan, planKey)
            }
            // This is set inside the launched coroutine, so it can still hold the old value right
            // after syncCardColor returns.
            selectedCardColor = CardColor.select(cardColor)
        }
    }

    open fun onCardColorSelected(cardColor: CardColor) {
        // Method to be used to override and add custom logic on selecting card color
    }
}
