/*
 * A cold Flow<Boolean> over a flow of contact lists. Each collect runs the delegate into a
 * ContactChangeFilterCollector that holds the downstream collector and staffId.
 */
package de.talrato.c24.payment.contact.usecases

import de.talrato.c24.base.util.contact.ContactData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredContactFlow(
    private val delegate: Flow<List<ContactData>>,
    private val staffId: String,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        delegate.collect(ContactChangeFilterCollector(collector, staffId))
    }
}
