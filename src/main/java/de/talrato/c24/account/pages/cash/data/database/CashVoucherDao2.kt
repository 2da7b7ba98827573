package de.talrato.c24.account.pages.cash.data.database

import de.talrato.c24.base.data.cash.CashType
import de.talrato.c24.base.database.InsertRetryStore
import kotlinx.coroutines.flow.Flow

/**
 * Declares the cash_voucher operations a concrete DAO must supply. deleteByIds takes an ArrayList,
 * so callers holding another List type must convert it first. (Source form of the compiled
 * CashVoucherDao2.java.)
 */
abstract class CashVoucherDao2 : InsertRetryStore() {
    abstract fun deleteAll()

    abstract fun clearType(cashType: CashType)

    abstract fun deleteById(str: String)

    abstract fun deleteByIds(arrayList: ArrayList<String>)

    abstract fun observeAll(): Flow<List<CashVoucherEntity>>

    abstract fun observeByType(cashType: CashType): Flow<List<CashVoucherEntity>>

    /** The stored vouchers that are not booked yet. */
    abstract suspend fun insertVoucher(): List<CashVoucherEntity>

    abstract fun deleteByType(cashType: CashType)
}
