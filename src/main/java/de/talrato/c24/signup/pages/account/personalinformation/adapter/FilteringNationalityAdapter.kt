/*
 * Dropdown adapter that starts with no items. The list is given only to its NationalityFilter,
 * which fills this adapter whenever the view runs filtering.
 */
package de.talrato.c24.signup.pages.account.personalinformation.adapter

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

class FilteringNationalityAdapter(
    context: Context,
    resource: Int,
    data: List<String>,
) : ArrayAdapter<String>(context, resource) {
    val values: ArrayList<String> = arrayListOf()
    val nationalityFilter: NationalityFilter = NationalityFilter(this, data)

    override fun getFilter(): Filter = nationalityFilter
}
