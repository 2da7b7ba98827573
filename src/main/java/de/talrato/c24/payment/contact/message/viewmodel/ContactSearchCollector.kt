/*
 * Streams paged contact search results for a search string into a paging flow collector, using the
 * view model's contact transaction use case.
 */
package de.talrato.c24.payment.contact.message.viewmodel

import androidx.paging.PagingData
import de.talrato.c24.payment.contact.data.ContactBookItemWithImage
import de.talrato.c24.payment.contact.usecases.search
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ContactSearchCollector(
    private val viewModel: ContactMessageViewModel
) {
    suspend operator fun invoke(
        it: FlowCollector<PagingData<ContactBookItemWithImage>>,
        searchString: String
    ) {
        // emitAll suspends until the search flow completes or collection is cancelled.
        it.emitAll(viewModel.getContactTransactionUseCase.search(searchString))
    }
}
