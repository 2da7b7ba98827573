/*
 * Overwrites the view model's incoming, request and outgoing pagination in one call.
 * TransactionsLoader later reads the incoming and outgoing values to decide whether to start a
 * refreshing fetch.
 */
package de.talrato.c24.payment.contact.message.viewmodel

import de.talrato.c24.base.data.Pagination
import de.talrato.c24.payment.contact.message.data.ContactMessagePagination

class PaginationUpdater(
    private val viewModel: ContactMessageViewModel
) {
    operator fun invoke(
        incomingPagination: ContactMessagePagination,
        requestPagination: Pagination,
        outgoingPagination: ContactMessagePagination
    ) {
        viewModel.incomingPagination = incomingPagination
        viewModel.requestPagination = requestPagination
        viewModel.outgoingPagination = outgoingPagination
    }
}
