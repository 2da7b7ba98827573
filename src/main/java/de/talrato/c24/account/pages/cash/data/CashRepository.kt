package de.talrato.c24.account.pages.cash.data

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import de.talrato.c24.account.pages.cash.data.database.CashConditionsEntity
import de.talrato.c24.account.pages.cash.data.database.CashVoucher
import de.talrato.c24.account.pages.cash.data.database.CashVoucherEntity
import de.talrato.c24.base.data.cash.CashType
import de.talrato.c24.base.notifications.data.NotificationDataSource
import kotlinx.coroutines.flow.Flow

/**
 * Cash conditions, vouchers and stores, and their notifications.
 */
interface CashRepository : NotificationDataSource {

    /**
     * Confirms a started voucher by its process uuid with the PIN or the one-time password.
     */
    suspend fun confirmCashVoucher(cashVoucherProcessUuid: String, pin: String?, otp: String?): CashVoucherResponse?

    /**
     * Starts a voucher for the given type; confirmCashVoucher finishes it.
     */
    suspend fun createCashVoucher(accountNumber: String, amount: String, type: CashType): CashVoucherResponse?

    suspend fun deleteCashVoucher(cashVoucherId: String)

    suspend fun fetchCashVouchers()

    suspend fun getCashVoucherBarcode(cashVoucherId: String): Bitmap?

    /** Fetches the conditions and stores them; true when the request succeeded. */
    suspend fun loadCashVoucherConditions(): Boolean

    fun observeCashVoucherStatus(): LiveData<CashConditionsEntity>

    /** The first pending voucher of the type, or null. */
    fun observeCashVouchers(type: CashType): LiveData<CashVoucherEntity?>

    fun observeBookedCashVouchers(): Flow<List<CashVoucherEntity>>

    fun observeLoadingState(): LiveData<Boolean>

    suspend fun refreshCashVouchers(): Boolean

    suspend fun requestConditions(): Boolean

    /**
     * Loads stores inside the given map bounds for the given cash type.
     */
    suspend fun startCashVoucherCreation(latLngBounds: CashMapBoundaries, type: CashType): List<CashStore>

    suspend fun syncCashVouchers(): Boolean
}
