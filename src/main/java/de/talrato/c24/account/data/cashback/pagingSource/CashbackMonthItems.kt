package de.talrato.c24.account.data.cashback.pagingSource

import de.talrato.c24.base.data.transaction.CashbackMonthlyTransactionEntity
import de.talrato.c24.base.data.transaction.TransactionDto

/**
 * A points transaction of the cashback month [monthId] as it is stored for the month list: the
 * row of the month's table (insertAll binds this entity), which the month's category mapping
 * (saveCategoryMapping) then keeps by its id.
 */
fun TransactionDto.toMonthItem(monthId: String): CashbackMonthlyTransactionEntity = toMonthlyTransaction(monthId)
