/*
 * Stores the chosen quick actions locally first, then patches them to the personalization service.
 */
package de.talrato.c24.startpage.data.personalization

import de.talrato.c24.startpage.pages.quickActionSelection.data.QuickActionType

class SaveQuickActionsLambda(
    private val repository: StartPagePersonalizationRepositoryImpl,
    private val quickActions: List<QuickActionType>
) {
    suspend operator fun invoke() {
        repository.quickActionDao.insertOne(StartPageQuickActionEntity(quickActions = quickActions))

        // The list is wrapped twice, in the DTO and then the response, so the JSON nests it under
        // the data and quick_actions keys.
        repository.personalizationService.patchStartPageQuickActions(
            repository.tokenReceiver.getToken(),
            body = StartPageQuickActionResponse(StartPageQuickActionDto(quickActions))
        )
    }
}
