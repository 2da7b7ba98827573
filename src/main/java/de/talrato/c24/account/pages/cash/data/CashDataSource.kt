package de.talrato.c24.account.pages.cash.data

import de.talrato.c24.account.pages.cash.data.database.CashVoucherDao2

/**
 * The cash repository as its voucher continuations know it: it holds the cash service, the token
 * provider and the voucher DAO they use.
 */
typealias CashDataSource = CashRepositoryImpl

/** Removes every stored cash voucher. */
internal fun CashVoucherDao2.clearCashVouchers() = deleteAll()

/** The voucher the service has deleted is removed from the local store as well. */
internal fun CashVoucherDao2.markVoucherAsStored(voucherId: String) = deleteById(voucherId)
