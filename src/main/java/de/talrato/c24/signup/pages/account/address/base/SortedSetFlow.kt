/*
 * Re-emits each set downstream as a TreeSet sorted by field declaration order, the order the form
 * lists its fields in.
 */
package de.talrato.c24.signup.pages.account.address.base

import kotlinx.coroutines.flow.FlowCollector
import java.util.TreeSet

class SortedSetFlow(
    private val downstream: FlowCollector<Set<AddressInputState>>
) : FlowCollector<Set<AddressInputState>> {
    override suspend fun emit(value: Set<AddressInputState>) {
        // TreeSet treats states for the same field as duplicates, so when two such states arrive,
        // only the first one added is kept.
        downstream.emit(TreeSet(AddressInputDefaults.sortComparator).apply {
            addAll(value)
        })
    }
}
