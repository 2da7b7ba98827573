/*
 * Saves the account order given at construction through the personalization repository of the view
 * model's start page use case.
 */
package de.talrato.c24.pages.banking.startpage.viewModel

import de.talrato.c24.startpage.data.personalization.StartPagePersonalizationAccountOrder
import kotlinx.coroutines.CoroutineScope

class AccountOrderSaver(
    private val owner: StartPageViewModel,
    private val order: StartPagePersonalizationAccountOrder
) {
    suspend fun save(scope: CoroutineScope) {
        owner.startPageUseCase.startPagePersonalizationRepository.saveAccountOrder(order)
    }
}
