/*
 * Saves a chosen account order locally first, then sends it to the personalization service as a
 * patch, wrapped in the same response shape used for fetching.
 */
package de.talrato.c24.startpage.data.personalization

class SaveAccountOrderLambda(
    private val repository: StartPagePersonalizationRepositoryImpl,
    private val order: StartPagePersonalizationAccountOrder
) {
    suspend operator fun invoke() {
        repository.accountOrderDao.insertOne(StartPageAccountOrderEntity(accountOrder = order))

        repository.personalizationService.patchStartPageAccountOrder(
            repository.tokenReceiver.getToken(),
            body = StartPageAccountOrderResponse(order)
        )
    }
}
