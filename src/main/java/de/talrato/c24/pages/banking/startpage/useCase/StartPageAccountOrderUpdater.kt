/*
 * Fills the start page state with quick actions, account order and the contact book flag, using
 * the state object from the start page use case's initialState.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.startpage.pages.quickActionSelection.data.QuickActionType
import de.talrato.c24.pages.banking.startpage.data.StartPageState
import de.talrato.c24.startpage.data.personalization.StartPageAccountOrderEntity
import de.talrato.c24.startpage.data.personalization.StartPagePersonalizationAccountOrder

class StartPageAccountOrderUpdater(private val useCase: StartPageUseCase) {
    suspend operator fun invoke(
        quickActions: List<QuickActionType>,
        data: StartPageAccountOrderEntity?,
        contactBook: Boolean,
    ): StartPageState {
        // The returned state is this same object, changed in place.
        val state = useCase.initialState
        state.contactBookEnabled = contactBook
        // An empty selection falls back to QuickActionType.defaultOrder, and a null entity or null
        // accountOrder falls back to a default-constructed order.
        state.quickActions = quickActions.ifEmpty { QuickActionType.defaultOrder }
        state.order = data?.accountOrder ?: StartPagePersonalizationAccountOrder()
        return state
    }
}
