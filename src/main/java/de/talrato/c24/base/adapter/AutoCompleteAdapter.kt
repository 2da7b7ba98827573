/*
 * String ArrayAdapter whose filtering is done by a single ListFilter built from the given data and
 * this adapter.
 */
package de.talrato.c24.base.adapter

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

class AutoCompleteAdapter(
    context: Context,
    resource: Int,
    data: List<String>
) : ArrayAdapter<String>(context, resource) {
    private val filter = ListFilter(
        data,
        this
    )

    override fun getFilter(): Filter = filter
}
