/*
 * Fills the confirmation page from the order. It stores the synced account and the card list on
 * the view model, then sets the header, subtitle and button texts after testing the order type as
 * new, re-order, virtual or other, in that order. Only the virtual branch looks up the card and
 * decides whether assignment is offered. MutableLiveData values set this way must be set on the
 * main thread.
 */
package de.talrato.c24.payment.cardorder.confirmation.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.data.banking.card.CardFeatureEnum
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.payment.cardorder.data.CardOrder
import org.koin.core.component.get

internal suspend fun loadConfirmationCoroutine(vm: CardOrderConfirmationViewModel, orderData: CardOrder) {
    // Fetch the account and the card assignments
    vm.account = vm.bankAccountRepository.syncAccounts()
    // The size of this list later decides assignability in the virtual branch.
    vm.cards = vm.cardAssignmentRepository.clearAssignments()

    // The first check that holds wins, so an order that matches several checks takes the earliest
    // branch.
    when {
        orderData.cardOrderType.isNewCardOrder(orderData.cardType) -> {
            // New card order confirmation
            vm.headerTitle.value = vm.getApp().getString(R.string.card_order_confirmation_header_title)
            vm.subtitle.value = vm.getApp().getString(R.string.giro_card_order_confirmation_title)
            vm.backButtonLabel.value = vm.getApp().getString(R.string.card_order_confirmation_back_to_card_settings)
        }

        orderData.cardOrderType.isReorderCardOrder(orderData.cardType) -> {
            // Re-order card order confirmation
            vm.headerTitle.value = vm.getApp().getString(R.string.card_order_confirmation_header_title)
            vm.subtitle.value = vm.getApp().getString(R.string.giro_card_order_confirmation_title_re_order)
            vm.backButtonLabel.value = vm.getApp().getString(R.string.card_order_confirmation_back_to_card_settings)
        }

        orderData.cardOrderType.isVirtualCardOrder(orderData.cardType, orderData.cardSubType) -> {
            // Virtual card order confirmation
            vm.headerTitle.value = vm.getApp().getString(R.string.card_order_confirmation_title)
            vm.subtitle.value = vm.getApp().getString(R.string.virtual_card_order_confirmation_title)
            // This uses the confirmationId set in onCreate. If onCreate has not run, -1 is passed.
            val logicalCard = vm.cardRepository.unblockCard(vm.confirmationId)

            // Assignment is offered only with more than one card, the feature flags unset and an assignable card
            vm.isAssignable =
                if (vm.cards.size > 1 && !vm.get<AppConfigRepository>().run {
                        // The repository is resolved through Koin when this runs. Example: with
                        // two cards, both flags off and ASSIGNABLE present, the result is true.
                        // With one card, or with a null card or features list, the result is
                        // false.
                        isFeatureVisible(FeatureEnum.VirtualCardAssignment) || isFeatureBlocked(FeatureEnum.VirtualCardAssignment)
                    } && logicalCard?.features?.contains(CardFeatureEnum.ASSIGNABLE) == true
                ) {
                    true
                } else {
                    false
                }

            // assignCardLabel is written only here, so in every other case it keeps whatever value
            // it had before.
            if (vm.isAssignable) {
                vm.backButtonLabel.value = vm.getApp().getString(R.string.card_order_confirmation_assign_card)
                vm.assignCardLabel.value = vm.getApp().getString(R.string.card_order_confirmation_back_to_card_settings)
            } else {
                vm.backButtonLabel.value = vm.getApp().getString(R.string.card_order_confirmation_back_to_card_settings)
            }
        }

        else -> {
            // Any other card order confirmation
            vm.headerTitle.value = vm.getApp().getString(R.string.card_order_confirmation_header_title)
            vm.subtitle.value = vm.getApp().getString(R.string.card_order_confirmation_sub_title)
            vm.backButtonLabel.value = vm.getApp().getString(R.string.card_order_confirmation_back_to_card_settings)
        }
    }
}
