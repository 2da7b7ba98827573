/*
 * Keeps customer-support contact details in a local DAO and refreshes them from a remote service,
 * so readers observe the stored copy rather than the network. Refreshing sends the user's token
 * only when logged in, writes any returned body to the DAO, and reports whether the HTTP call
 * succeeded. When nothing is stored yet, reads fall back to a hard-coded default entity. Toggling
 * the holiday flag reads the stored or default entity, changes that one field and writes it back.
 */
package de.talrato.c24.base.data.supportinformation

import de.talrato.c24.account.pages.savingsRules.selection.screen.forceNetworkCacheControl
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import kotlinx.coroutines.withContext

class SupportInformationRepository(
    private val schedulerProvider: CoroutineDispatchers,
    private val supportInformationService: SupportInformationService,
    private val supportInformationDao: SupportInformationDaoBase,
    private val userRepository: AccountRepository,
    private val tokenReceiver: TokenProvider,
) : SupportInformationDataSource {
    override val liveSupportInformation = supportInformationDao.getSupportInformationQuery()

    override val supportInformationFlow = supportInformationDao.observeSupportInformation()

    override suspend fun refreshSupportInformation(forceRefresh: Boolean): Boolean {
        return withContext(schedulerProvider.defaultDispatcher) {
            // Both branches send the same request; they differ only in whether an authorization
            // token is passed, and forceRefresh goes through forceNetworkCacheControl either way.
            val response =
                if (userRepository.isLoggedIn()) {
                    supportInformationService.getSupportInformation(
                        tokenReceiver.getToken(),
                        forceNetworkCacheControl(forceRefresh),
                    )
                } else {
                    supportInformationService.getSupportInformation(
                        null,
                        forceNetworkCacheControl(forceRefresh),
                    )
                }
            // A missing body skips the insert, and the return value below depends on isSuccessful
            // alone, not on whether anything was stored.
            response.body()?.let { supportInformationResponse ->
                supportInformationDao.insertOne(supportInformationResponse.toSupportInformation())
            }
            return@withContext response.isSuccessful
        }
    }

    override suspend fun getSupportInformationOrDefault(): SupportInformationEntity =
        withContext(schedulerProvider.defaultDispatcher) {
            // A null from the DAO, meaning no row yet, yields a freshly built default.
            supportInformationDao.getSupportInformation() ?: defaultValue
        }

    override suspend fun setHolidayActive(active: Boolean) {
        withContext(schedulerProvider.defaultDispatcher) {
            // Read-modify-write that changes only legiCurrentlyActive; with an empty DAO this
            // persists the default entity with the flag set.
            supportInformationDao.insertOne(getSupportInformationOrDefault().copy(legiCurrentlyActive = active))
        }
    }

    /**
     * The getter builds a new entity on every access, with id 0L, both active flags false and
     * every optional field null.
     */
    override val defaultValue: SupportInformationEntity
        get() =
            SupportInformationEntity(
                id = 0L,
                email = "kundenservice@service.example",
                phoneNumber = "004930123456789",
                supportWeekdayFrom = "08:00",
                supportWeekdayUntil = "20:00",
                supportSaturdayFrom = "08:00",
                supportSaturdayUntil = "20:00",
                supportSundayFrom = "08:00",
                supportSundayUntil = "20:00",
                currentlyActive = false,
                legiSupportDailyFrom = "08:00",
                legiSupportDailyUntil = "20:00",
                legiCurrentlyActive = false,
                legiCustomerServiceInformation = null,
                supportPublicHoliday = null,
                legiPublicHoliday = null,
                idNowChipType = null,
                idNowChipText = null,
            )
}
