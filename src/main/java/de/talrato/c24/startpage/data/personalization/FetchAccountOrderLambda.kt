/*
 * Downloads the account order with the current token and stores it through the DAO when the call
 * succeeds.
 */
package de.talrato.c24.startpage.data.personalization

class FetchAccountOrderLambda(
    private val repository: StartPagePersonalizationRepositoryImpl
) {
    suspend operator fun invoke(): Boolean {
        val response = repository.personalizationService.getStartAccountOrder(repository.tokenReceiver.getToken())
        if (response.isSuccessful) {
            // An empty body stores nothing, but the result still reports success.
            response.body()?.let {
                repository.accountOrderDao.insertOne(it.toEntity())
            }
        }

        return response.isSuccessful
    }
}
