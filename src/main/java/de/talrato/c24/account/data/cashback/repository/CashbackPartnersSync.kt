/*
 * Fetches cashback partners while the shared mutableLiveData holds true as a busy flag. The
 * finally block resets it to false even when the request throws. On success with a body, it stores
 * the partner entities and passes their ids to insertTransactions.
 */
package de.talrato.c24.account.data.cashback.repository

class CashbackPartnersSync(private val repository: CashbackRepositoryImpl) {
    suspend operator fun invoke(): Boolean {
        return try {
            repository.mutableLiveData.postValue(true)

            val response = repository.cashbackService.getCashbackPartners(repository.tokenReceiver.getToken())
            val body = response.body()

            if (response.isSuccessful && body != null) {
                repository.cashbackPartnerDao.insertAll(body.map { it.toEntity() })
                repository.cashbackPartnerDao.insertTransactions(ArrayList(body.map { it.id }))
            }

            return !response.isSuccessful
        } finally {
            repository.mutableLiveData.postValue(false)
        }
    }
}
