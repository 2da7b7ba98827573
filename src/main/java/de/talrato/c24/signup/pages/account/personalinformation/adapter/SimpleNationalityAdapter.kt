/*
 * Dropdown adapter that holds the given list directly and returns an EmptyFilter instead of
 * ArrayAdapter's default filter.
 */
package de.talrato.c24.signup.pages.account.personalinformation.adapter

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

internal class SimpleNationalityAdapter(
    context: Context,
    resource: Int,
    data: List<String>,
) : ArrayAdapter<String>(context, resource, data) {
    private val emptyFilter = EmptyFilter()

    override fun getFilter(): Filter = emptyFilter
}
