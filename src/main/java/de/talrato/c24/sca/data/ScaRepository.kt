/*
 * Keeps strong customer authentication (SCA) requests in a local DAO in step with the service: it
 * fetches authentications with a token, maps each one by its source into a ScaEntity, stores it
 * and schedules a job that deletes it once its time has passed. Every pin, biometric, approve or
 * decline submission goes through submitSca, which on success refreshes the state through
 * fetchScaStatus. Pending deletion jobs share scaExpirationSchedules, which is locked by
 * synchronizing on the map, so each reference has at most one job. The repository registers for
 * SSO unlink at construction, and an unlink runs the fetch-and-schedule pass.
 */
package de.talrato.c24.sca.data

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.addMinutes
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.nextMillisFor
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateInZone
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.account.AccountDao2
import de.talrato.c24.base.data.banking.sca.BaseScaRepository
import de.talrato.c24.base.data.banking.sca.ScaEntity
import de.talrato.c24.base.data.banking.sca.data.ScaSenderData
import de.talrato.c24.base.data.banking.sca.enums.SCASource
import de.talrato.c24.base.data.banking.sca.enums.SCAType
import de.talrato.c24.base.data.sso.unlink.SsoUnlinkHandler
import de.talrato.c24.base.data.sso.unlink.SsoUnlinkManager
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.exceptions.AppException
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.launchInApplicationScope
import de.talrato.c24.base.notifications.data.NotificationEntity
import de.talrato.c24.base.notifications.data.NotificationTypeFilter
import de.talrato.c24.base.pockets.data.PocketDao2
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.util.Calendar
import java.util.TimeZone

/**
 * ssoUnlinkHandlerManager is a plain constructor parameter rather than a property; it is used once
 * in init and not kept.
 */
class ScaRepository(
    ssoUnlinkHandlerManager: SsoUnlinkManager,
    val userRepository: AccountRepository,
    val strongCustomerAuthenticationService: StrongCustomerAuthenticationService,
    val strongCustomerAuthenticationDao: StrongCustomerAuthenticationDao,
    val bankAccountDao: AccountDao2,
    val pocketDao: PocketDao2,
    private val schedulerProvider: CoroutineDispatchers,
    private val timeSynchronizer: TimeProvider,
    val tokenReceiver: TokenProvider,
    private val appConfigHolder: AppConfigRepository,
) : BaseScaRepository, SsoUnlinkHandler {

    override val settings: NotificationTypeFilter = NotificationTypeFilter("sca")

    init {
        // Registers this instance so that an SSO unlink calls handleUnlink, which runs
        // clearScaState.
        ssoUnlinkHandlerManager.addListener(this)
        strongCustomerAuthenticationDao.getAllQuery()
    }

    /**
     * A flow of every stored entity, read straight from the DAO; observeOverview narrows the same
     * source to one reference.
     */
    override val scaEntities = strongCustomerAuthenticationDao.observeAll()

    /**
     * Set by clearScaState; while this job is active, a second call returns without fetching
     * again.
     */
    private var authenticationPollerCoroutine: Job? = null

    // expiry jobs, keyed by SCA reference
    internal val scaExpirationSchedules = mutableMapOf<String, Job>()
    /**
     * Starts one background pass that fetches all authentications and hands each one, mapped with
     * toScaRequest whatever its source, to scheduleExpiry, which stores it and schedules its
     * deletion. A pass that is still running makes this call a no-op; a finished pass is replaced.
     */
    override fun clearScaState() {
        if (authenticationPollerCoroutine?.isActive == true) return
        authenticationPollerCoroutine = launchInApplicationScope {
            strongCustomerAuthenticationService.getAuthentications(tokenReceiver.getToken())
                .body()
                .orEmpty()
                .forEach { scheduleExpiry(it.toScaRequest()) }
        }
    }

    /**
     * Looks the reference up in a fresh list from the service, not in the DAO.
     */
    override suspend fun cancelSca(reference: String): ScaEntity? {
        schedulerProvider.default + CoroutineExceptionHandler { _, _ -> }
        val response = strongCustomerAuthenticationService.getAuthentications(tokenReceiver.getToken())
        val body = response.body()
        val authDto = body?.find { it.reference == reference }

        // A failed call and a reference missing from a successful list both throw.
        if (!response.isSuccessful || authDto == null) {
            throw BaseResponseException(response.errorBody())
        }
        // Card sources keep their card ids. An Investments item is kept only when its scaType is
        // RelegiNeeded and neither InvestmentOffering nor InvestmentScaRelegi is visible;
        // otherwise the elvis returns null before anything is stored.
        val scaEntity = when (authDto.source) {
            SCASource.Petafuel, SCASource.Karma -> authDto.toScaRequestWithCardIds()
            SCASource.WebApp, SCASource.Finapi -> authDto.toScaRequest()
            SCASource.Investments -> {
                if (
                    authDto.scaType == SCAType.RelegiNeeded &&
                    !appConfigHolder.isFeatureVisible(FeatureEnum.InvestmentOffering) &&
                    !appConfigHolder.isFeatureVisible(FeatureEnum.InvestmentScaRelegi)
                ) {
                    authDto.toScaRequest()
                } else {
                    null
                }
            }
        } ?: return null
        // Stores the entity and schedules its deletion; if its date has already passed, nothing is
        // stored, but the entity is still returned.
        scheduleExpiry(scaEntity)
        return scaEntity
    }

    override suspend fun startSca(reference: String, pin: CharSequence, source: SCASource): Boolean {
        // The pin goes as `pin` here, as in restartSca (the PIN screen's submit).
        return submitSca(reference, StrongCustomerAuthenticationPostRequest(pin = pin.toString(), approved = true, source = source))
    }

    override suspend fun restartSca(reference: String, pin: CharSequence, source: SCASource): Boolean {
        return submitSca(reference, StrongCustomerAuthenticationPostRequest(pin = pin.toString(), approved = true, source = source))
    }

    override suspend fun resumeSca(reference: String, biometricToken: String, source: SCASource): Boolean {
        return submitSca(reference, StrongCustomerAuthenticationPostRequest(biometricToken = biometricToken, approved = true, source = source))
    }

    /**
     * Approves without a pin or biometric token.
     */
    override suspend fun confirmSca(reference: String, source: SCASource): Boolean {
        return submitSca(reference, StrongCustomerAuthenticationPostRequest(approved = true, source = source))
    }

    /**
     * Uses the same endpoint as the approvals, with approved set to false.
     */
    override suspend fun declineSca(reference: String, source: SCASource): Boolean {
        return submitSca(reference, StrongCustomerAuthenticationPostRequest(approved = false, source = source))
    }

    /**
     * Reads only the local DAO; nothing is fetched from the service.
     */
    override suspend fun updateOverview(reference: String): ScaEntity? = withContext(schedulerProvider.default) {
        strongCustomerAuthenticationDao.findByReference(reference)
    }

    /**
     * The withContext covers only the building of the flow; map is cold, so the lookup runs in the
     * collector's context and emits null while the reference is absent.
     */
    override suspend fun observeOverview(reference: String): Flow<ScaEntity?> {
        return withContext(schedulerProvider.default) {
            strongCustomerAuthenticationDao.observeAll().map { scaEntities ->
                scaEntities.find { it.reference == reference }
            }
        }
    }

    override suspend fun deleteSca(reference: String) = withContext(schedulerProvider.default) {
        strongCustomerAuthenticationDao.deleteByReference(reference)
    }

    override suspend fun getStrongCustomerAuthentication(reference: String): ScaEntity =
        withContext(schedulerProvider.default) { FetchAuthSuspend(this@ScaRepository, reference)() }

    // The account (by id) or else the pocket behind the given id.
    override suspend fun submitPin(iban: String): ScaSenderData? = withContext(schedulerProvider.default) {
        ResolveScaAccount(this, this@ScaRepository, iban).resolve()
    }

    // The account plan or else the pocket behind the given account number.
    override suspend fun sendScaRequest(accountNumber: String): ScaSenderData? = withContext(schedulerProvider.default) {
        ResolveScaEntity(this, this@ScaRepository, accountNumber).resolve()
    }

    /**
     * The reference is not used; the given list comes back unchanged unless clearScaState throws
     * while launching its pass.
     */
    override suspend fun fetchNotifications(
        reference: String,
        data: List<NotificationEntity>,
    ): Result<List<NotificationEntity>> = try {
        clearScaState()
        Result.success(data)
    } catch (exception: Exception) {
        Result.failure(exception)
    }

    /**
     * Returns true or throws; it never returns false.
     */
    suspend fun submitSca(
        reference: String,
        scaPostRequest: StrongCustomerAuthenticationPostRequest,
    ): Boolean {
        schedulerProvider.default + CoroutineExceptionHandler { _, _ -> }
        val result = strongCustomerAuthenticationService.updateSca(
            token = tokenReceiver.getToken(),
            uuid = reference,
            request = scaPostRequest,
        )

        if (result.isSuccessful) {
            // The refreshed entity is discarded; the call is made for its effect on the DAO and on
            // account data.
            fetchScaStatus(reference)
        } else {
            // A 403 becomes AppException only when a biometric token was sent; a 403 on a pin
            // submission falls through to BaseResponseException.
            if (result.code() == HttpURLConnection.HTTP_FORBIDDEN && scaPostRequest.biometricToken != null) {
                throw AppException()
            }
            throw BaseResponseException(result.errorBody())
        }
        return true
    }

    /**
     * Dates are parsed in the Berlin time zone; the expiry is scheduled once per reference.
     */
    suspend fun scheduleExpiry(scaEntity: ScaEntity) {
        // Card sources use purchaseDate and web or Finapi sources use creationDate, each shifted
        // by addMinutes(5); Investments use endDate unshifted. A null date ends the method without
        // storing anything.
        val calendar = when (scaEntity.source) {
            SCASource.Petafuel, SCASource.Karma ->
                scaEntity.purchaseDate?.let { parseToCalendar(it, TimeZone.getTimeZone("Europe/Berlin"), 5) }
            SCASource.WebApp, SCASource.Finapi ->
                scaEntity.creationDate?.let { parseToCalendar(it, TimeZone.getTimeZone("Europe/Berlin"), 5) }
            SCASource.Investments ->
                scaEntity.endDate?.let { parseToCalendar(it, TimeZone.getTimeZone("Europe/Berlin"), 0) }
        } ?: return

        // For the non-investment sources the delay is capped at 300 000 ms. A parsed time 600 000
        // ms after nextMillisFor gives a difference of 600 000, which is cut to 300 000, so
        // deletion comes before the parsed time. Investments are not capped.
        val timeDifference = when (scaEntity.source) {
            SCASource.Petafuel, SCASource.Karma, SCASource.WebApp, SCASource.Finapi ->
                (calendar.timeInMillis - nextMillisFor(timeSynchronizer)).coerceAtMost(300_000L)
            SCASource.Investments ->
                calendar.timeInMillis - nextMillisFor(timeSynchronizer)
        }
        // A time that has already passed returns before the insert, so no stale entity is stored;
        // a difference of exactly 0 still schedules a job.
        if (timeDifference < 0) {
            return
        }
        // The insert runs before the map is checked, so a repeated call for a reference that
        // already has a job still attempts it.
        try {
            strongCustomerAuthenticationDao.tryInsertOne(scaEntity)
        } catch (e: Exception) {
            // insertion failures are ignored
        }

        // Only the first call for a reference launches a job; later calls keep the existing delay
        // even when their own would differ.
        synchronized(scaExpirationSchedules) {
            if (!scaExpirationSchedules.containsKey(scaEntity.reference)) {
                lateinit var job: Job
                job = launchInApplicationScope {
                    delay(timeDifference)
                    strongCustomerAuthenticationDao.deleteByReference(scaEntity.reference)
                    synchronized(scaExpirationSchedules) {
                        // The job removes the map entry only if it still points to this job; after
                        // that, the reference can be scheduled again.
                        if (scaExpirationSchedules[scaEntity.reference] == job) {
                            scaExpirationSchedules.remove(scaEntity.reference)
                        }
                    }
                }
                scaExpirationSchedules[scaEntity.reference] = job
            }
        }
    }

    /**
     * Refreshes from the service and returns the stored entity for the reference, or null when the
     * service reports no authentications.
     */
    override suspend fun fetchScaStatus(reference: String): ScaEntity? = withContext(schedulerProvider.default) {
        val response = strongCustomerAuthenticationService.getAuthentications(tokenReceiver.getToken())

        // Reads as (!successful && 404) || (successful && body null or empty), so a successful
        // empty list also clears the reference.
        if (!response.isSuccessful && response.code() == 404 || response.isSuccessful && response.body().isNullOrEmpty()) {
            // A 404, or a successful but empty list, means nothing is pending, so the reference is
            // dropped locally and the account data is reloaded.
            strongCustomerAuthenticationDao.deleteByReference(reference)

            // update bank accounts if exist and wait for application scope coroutine to finish
            userRepository.loadLiveAccounts()
            userRepository.loadCardAccounts()
            // Only the transactions job is joined before returning; the two account loads are not
            // awaited here.
            userRepository.updateTransactions()?.join()

            return@withContext null
        } else {
            // Other failures, such as a 500, skip the list and fall through to the lookup below
            // with the DAO unchanged.
            if (response.isSuccessful) {
                // Each item is inserted here and again inside scheduleExpiry; a failure is ignored
                // there but propagates from this insert.
                response.body()!!.forEach injectedVolatileScaEntity@{ item ->
                    val entityWithCardIds = when (item.source) {
                        SCASource.Petafuel, SCASource.Karma -> {
                            item.toScaRequestWithCardIds()
                        }
                        SCASource.WebApp, SCASource.Finapi -> {
                            item.toScaRequest()
                        }
                        SCASource.Investments -> {
                            if (
                                item.scaType == SCAType.RelegiNeeded &&
                                !appConfigHolder.isFeatureVisible(FeatureEnum.InvestmentOffering) &&
                                !appConfigHolder.isFeatureVisible(FeatureEnum.InvestmentScaRelegi)
                            ) {
                                item.toScaRequest()
                            } else {
                                // Skips only this item; the label continues the forEach instead of
                                // returning from fetchScaStatus.
                                return@injectedVolatileScaEntity
                            }
                        }
                    }
                    strongCustomerAuthenticationDao.tryInsertOne(entityWithCardIds)
                    scheduleExpiry(entityWithCardIds)
                }
            }

            // bank account sca
            if (strongCustomerAuthenticationDao.findByReference(reference) == null) {
                // When the reference is still not stored after the refresh, the live accounts are
                // reloaded and awaited before the final lookup.
                strongCustomerAuthenticationDao.deleteByReference(reference)
                userRepository.loadLiveAccounts()?.join()
            }
            // Null when the reference was neither in the list nor already stored.
            return@withContext strongCustomerAuthenticationDao.findByReference(reference)
        }
    }

    companion object {
        @JvmStatic
        fun parseToCalendar(date: String, zone: TimeZone, minutes: Int): Calendar {

            // Starts at the current time in the default zone; if parseDateInZone returns null,
            // that time is kept and no minutes are added.
            return Calendar.getInstance().apply {
                val parsedDate = date.parseDateInZone(zone)

                parsedDate?.let {
                    time = parsedDate.addMinutes(minutes)
                }
            }
        }
    }

    /**
     * An SSO unlink only starts the fetch pass; stored entities and scheduled jobs stay as they
     * are.
     */
    override suspend fun handleUnlink() = clearScaState()
}

/** The name the Koin definition builds the repository by. */
internal typealias ScaRepositoryImpl = ScaRepository
