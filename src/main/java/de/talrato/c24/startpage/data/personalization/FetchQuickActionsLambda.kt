/*
 * Downloads the quick actions with the current token and stores them through the DAO when the call
 * succeeds.
 */
package de.talrato.c24.startpage.data.personalization

class FetchQuickActionsLambda(
    private val repository: StartPagePersonalizationRepositoryImpl
) {
    suspend operator fun invoke(): Boolean {
        val response = repository.personalizationService.getStartPageQuickActions(repository.tokenReceiver.getToken())
        if (response.isSuccessful) {
            // A missing body or data field stores nothing, but the result still reports success.
            response.body()?.data?.let {
                repository.quickActionDao.insertOne(it.toEntity())
            }
        }

        return response.isSuccessful
    }
}
