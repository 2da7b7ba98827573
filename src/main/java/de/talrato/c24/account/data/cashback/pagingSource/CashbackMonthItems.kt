package de.talrato.c24.account.data.cashback.pagingSource

import de.talrato.c24.base.data.transaction.TransactionDto
import de.talrato.c24.base.data.transaction.TransactionWithCategory

/**
 * A points transaction of the cashback month [monthId] as it is stored for the month list. The
 * row itself does not carry the month; the month's category mapping (saveCategoryMapping) links
 * the month to the rows' ids.
 */
@Suppress("UNUSED_PARAMETER")
fun TransactionDto.toMonthItem(monthId: String): TransactionWithCategory =
    toTransactionWithCategory(
        iconCode = "",
        iconStyle = null,
        mainCategory = null,
        subCategory = null,
    )
