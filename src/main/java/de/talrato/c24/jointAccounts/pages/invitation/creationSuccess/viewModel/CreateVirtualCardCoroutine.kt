/*
 * Handles the virtual-card action. It logs a click, shows the button loader, and fetches the
 * virtual card status and a card record. It then opens the card order screen with them, unless the
 * first-order feature is under maintenance. The loader is cleared in finally, so it resets after
 * navigation, after the maintenance early exit, and when either fetch throws.
 */
package de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.viewModel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.CardColorEnum
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.data.card.CardOrderType
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import kotlinx.coroutines.flow.update
import org.koin.core.context.GlobalContext

internal suspend fun createVirtualCard(viewModel: CreationSuccessViewModel) {
	trackMatomoEvent(
		viewModel.tracker,
		viewModel.trackingScreen,
		"click",
		"buttonJointAccountCreateCard",
	)

	try {
		viewModel.uiState.update { it.copy(buttonIsLoading = true) }
		val cardFeeResponse = viewModel.getVirtualCardStatusUseCase.cardRepository.fetchVirtualCardStatus()
		val myCard = viewModel.getMockedVirtualCardUseCase.cardRepository.getMockedVirtualCard()
		with(viewModel.navigationDelegate) launch@{
			if (GlobalContext.get().get<AppConfigRepository>()
					.isFeatureUnderMaintenance(this, FeatureEnum.VirtualCardFirstOrder, true, false, false, false)
			) {
				// Leaves only the with block; the finally below still runs and clears the button
				// loader.
				return@launch
			}
			navigateToCardOrder(
				cardOrderId = myCard.logicalCardId,
				cardOrderType = CardOrderType.Order,
				clientReference = myCard.cardSubType,
				currentCardColor = myCard.design ?: CardColorEnum.Basic,
				cardType = myCard.cardType ?: CardType.VirtualCard,
				cardOrderFees = cardFeeResponse?.fee,
				cardOrderAccountId = viewModel.accountId,
			)
		}
	} finally {
		viewModel.uiState.update { it.copy(buttonIsLoading = false) }
	}
}
