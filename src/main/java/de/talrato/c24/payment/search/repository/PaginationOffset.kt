package de.talrato.c24.payment.search.repository

import de.talrato.c24.base.data.Pagination

/**
 * The same page data with the offset moved to [offset]; limit, count, total and more are kept.
 */
fun Pagination.withOffset(offset: Int): Pagination = copy(offset = offset)
