/*
 * Supplies email suggestions to an autocomplete field: the adapter's filter is an
 * EmailSuggestionFilter built from the adapter itself and the given list.
 */
package de.talrato.c24.signup.pages.account.email.adapter

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

internal class EmailSuggestionAdapter(context: Context, resource: Int, data: List<String>) :
    ArrayAdapter<String>(context, resource) {
    @JvmField
    val suggestions = ArrayList<String>()
    val suggestionFilter = EmailSuggestionFilter(this, data)
    /**
     * Each call returns the same filter instance, created once when the adapter is built.
     */
    override fun getFilter(): Filter = suggestionFilter

}
