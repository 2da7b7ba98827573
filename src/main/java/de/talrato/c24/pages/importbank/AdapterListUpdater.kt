/*
 * Submits each observed value to the fragment's bank adapter as its new list; a null or non-list
 * value throws at the cast.
 */
package de.talrato.c24.pages.importbank

import de.talrato.c24.base.adapter.DiffItem

class AdapterListUpdater(private val fragment: ImportBankFragment) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        fragment.importBankAdapter.submitList(p1 as List<DiffItem>)
    }
}
