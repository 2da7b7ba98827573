/*
 * Builds the AsyncListDiffer for BaseDelegateAdapter's lazy property, comparing items with
 * DiffItemCallback and sending updates to that adapter.
 */
package de.talrato.c24.base.adapter

import androidx.recyclerview.widget.AsyncListDiffer

internal class DifferFactory(private val adapter: BaseDelegateAdapter) :
    () -> AsyncListDiffer<DiffItem> {
    override fun invoke(): AsyncListDiffer<DiffItem> {
        val callback = DiffItemCallback()

        return AsyncListDiffer(adapter, callback)
    }
}
