/*
 * Coordinates cash conditions, vouchers and voucher notifications for callers. Most suspend
 * operations switch to the default dispatcher from schedulerProvider and hand the work to a small
 * command object that receives this repository and uses its internal fields. Observers get streams
 * from the database and DAO as LiveData or Flow. A private Unit LiveData serves as a refresh
 * signal. Deleting a voucher, fetching vouchers and handling notifications post to it, and
 * observeLoadingState turns each post into false.
 */
package de.talrato.c24.account.pages.cash.data

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import de.talrato.c24.account.pages.cash.data.database.CashConditionsEntity
import de.talrato.c24.account.pages.cash.data.database.CashVoucher
import de.talrato.c24.account.pages.cash.data.database.CashVoucherDao2
import de.talrato.c24.account.pages.cash.data.database.CashVoucherDatabase
import de.talrato.c24.account.pages.cash.data.database.CashVoucherEntity
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.cash.CashType
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.notifications.data.NotificationEntity
import de.talrato.c24.base.notifications.data.NotificationTypeFilter
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

/**
 * Repository handling cash conditions and vouchers as well as their notifications.
 */
@Suppress("LongParameterList")
class CashRepositoryImpl(
    internal val cashService: CashService,
    internal val cashConditionsDao: CashVoucherDatabase,
    internal val schedulerProvider: CoroutineDispatchers,
    internal val tokenReceiver: TokenProvider,
    internal val cashVoucherDao: CashVoucherDao2,
    internal val crashUtils: CrashReporter,
    private val timeSynchronizer: TimeProvider
) : CashRepository,
    KoinComponent {

    /**
     * This is a getter, so it reads notificationTypes on each access even though that field is
     * declared further down.
     */
    override val settings: NotificationTypeFilter get() = notificationTypes

    /**
     * Emits false once for each signal posted to notificationEvents. Until the first post, the
     * mapped LiveData holds no value.
     */
    override fun observeLoadingState(): LiveData<Boolean> = notificationEvents.map { false }

    /**
     * Carries no data and only marks that something changed. postValue lets coroutines on the
     * default dispatcher set it, and LiveData may merge posts made in quick succession into one
     * delivery.
     */
    private val notificationEvents = MutableLiveData<Unit>()

    /**
     * These are the four notification types this repository accepts. handleNotification matches
     * the same strings.
     */
    private val notificationTypes = NotificationTypeFilter(
        listOf(
            "cash_voucher_pay_in_booked",
            "cash_voucher_pay_out_booked",
            "cash_voucher_pay_in_expired",
            "cash_voucher_pay_out_expired"
        )
    )

    /**
     * The cast is unchecked, so a wrong element type only shows up when an observer reads a value.
     */
    @Suppress("UNCHECKED_CAST")
    private val conditionsLiveData = cashConditionsDao.conditionsQuery() as LiveData<CashConditionsEntity>

    /**
     * Fields initialise in declaration order, so this runs after conditionsLiveData is assigned
     * and before vouchersFlow.
     */
    init {
        cashConditionsDao.getConditions()
    }

    private val vouchersFlow = cashVoucherDao.observeAll()

    private lateinit var pendingVouchers: Flow<List<CashVoucher>>

    /**
     * Returns the Boolean from FetchCashConditions, computed off the caller's thread.
     */
    override suspend fun loadCashVoucherConditions(): Boolean =
        withContext(schedulerProvider.getDefaultDispatcher()) {
            FetchCashConditions(this@CashRepositoryImpl)()
        }

    override fun observeCashVoucherStatus(): LiveData<CashConditionsEntity> = conditionsLiveData

    override suspend fun createCashVoucher(code: String, reference: String, type: CashType): CashVoucherResponse? =
        withContext(schedulerProvider.getDefaultDispatcher()) {
            StartCashVoucherCreation(this@CashRepositoryImpl, code, reference, type)()
        }

    /**
     * The signal is posted only after the service call returns. If the call throws, nothing is
     * posted.
     */
    override suspend fun deleteCashVoucher(voucherId: String) =
        withContext(schedulerProvider.getDefaultDispatcher()) {
            cashService.deleteCashVoucher(tokenReceiver.getToken(), voucherId)
            notificationEvents.postValue(Unit)
        }

    /**
     * Returns true when insertVoucher yields a non-empty collection. Unlike its neighbours, it
     * runs on the caller's dispatcher.
     */
    override suspend fun syncCashVouchers(): Boolean = cashVoucherDao.insertVoucher().isNotEmpty()

    /**
     * Returns the stores that StoresWithinBoundsFetch finds for the given boundaries and cash
     * type.
     */
    override suspend fun startCashVoucherCreation(latLngBounds: CashMapBoundaries, type: CashType): List<CashStore> =
        withContext(schedulerProvider.getDefaultDispatcher()) {
            StoresWithinBoundsFetch(this@CashRepositoryImpl, type, latLngBounds)()
        }

    override suspend fun confirmCashVoucher(cashVoucherProcessUuid: String, pin: String?, otp: String?): CashVoucherResponse? =
        withContext(schedulerProvider.getDefaultDispatcher()) {
            ConfirmCashVoucherContinuation(this@CashRepositoryImpl, cashVoucherProcessUuid, pin, otp)()
        }

    override fun observeBookedCashVouchers(): Flow<List<CashVoucherEntity>> {
        return vouchersFlow
    }

    /**
     * Emits only the first pending voucher of the type, or null when there is none.
     */
    @Suppress("UNCHECKED_CAST")
    override fun observeCashVouchers(type: CashType): LiveData<CashVoucherEntity?> = flow<CashVoucherEntity?> {
        (cashVoucherDao.observeByType(type) as Flow<List<CashVoucherEntity>>).collect(PendingVoucherFilter(this))
    }.asLiveData()

    /**
     * Returns the result of FetchCashVouchers and posts no signal. fetchCashVouchers below runs
     * the same command and then posts one.
     */
    override suspend fun refreshCashVouchers() = withContext(schedulerProvider.getDefaultDispatcher()) {
        return@withContext FetchCashVouchers(this@CashRepositoryImpl)()
    }

    override suspend fun fetchCashVouchers() = withContext(schedulerProvider.getDefaultDispatcher()) {
        FetchCashVouchers(this@CashRepositoryImpl)()
        notificationEvents.postValue(Unit)
    }

    override suspend fun requestConditions() = withContext(schedulerProvider.getDefaultDispatcher()) {
        HasCashConditionsCheck(this@CashRepositoryImpl)()
    }

    override suspend fun getCashVoucherBarcode(voucherID: String): Bitmap? =
        withContext(schedulerProvider.getDefaultDispatcher()) {
            FetchCashVoucherBarCode(this@CashRepositoryImpl, voucherID)()
        }

    /**
     * Only the first notification is handled and returned. An empty list makes first() throw
     * NoSuchElementException, which comes back as Result.failure.
     */
    override suspend fun fetchNotifications(
        userAuthToken: String,
        notifications: List<NotificationEntity>
    ): Result<List<NotificationEntity>> = try {
        handleNotification(notifications.first())
        Result.success(listOf(notifications.first()))
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * Handles cash voucher notifications by updating the stored vouchers of the notified type.
     */
    fun handleNotification(notification: NotificationEntity) {
        logInfo("[CashRepositoryImpl] getLiveNotificationsByType type = ${notification.type} id = ${notification.uuid}")

        // The two booked types call clearType and the two expired types call deleteByType for the
        // matching CashType. Each case posts the signal and returns early.
        when (notification.type) {
            "cash_voucher_pay_in_booked" -> {
                cashVoucherDao.clearType(CashType.PayIn)
                notificationEvents.postValue(Unit)
                return
            }
            "cash_voucher_pay_out_booked" -> {
                cashVoucherDao.clearType(CashType.PayOut)
                notificationEvents.postValue(Unit)
                return
            }
            "cash_voucher_pay_in_expired" -> {
                cashVoucherDao.deleteByType(CashType.PayIn)
                notificationEvents.postValue(Unit)
                return
            }
            "cash_voucher_pay_out_expired" -> {
                cashVoucherDao.deleteByType(CashType.PayOut)
                notificationEvents.postValue(Unit)
                return
            }
            else -> {
                logInfo("handleCashVoucherNotification: ${notification.getSafeLog()} is not a cash voucher notification")
            }
        }
        // Reached only for unmatched types, so every call posts exactly one signal.
        notificationEvents.postValue(Unit)
    }
}
