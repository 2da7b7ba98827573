/*
 * Fetches partner icons and stores only those whose toModel result is non-null. An unsuccessful
 * response or a missing body is silently ignored.
 */
package de.talrato.c24.account.data.cashback.repository

class CashbackPartnerIconsSync(private val repository: CashbackRepositoryImpl) {
    suspend operator fun invoke() {
        val response = repository.cashbackService.getCashbackPartnerIcons(repository.tokenReceiver.getToken())
        val body = response.body()

        if (response.isSuccessful && body != null) {
            repository.cashbackPartnerIconDao.insertAll(body.mapNotNull { it.toModel() })
        }
    }
}
