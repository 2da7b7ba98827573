package de.talrato.c24.payment.contact.list

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import de.c24.bankapp.R
import de.talrato.c24.commonui.views.search.SearchView

/**
 * Filters the contact list on every edit of the search input. The end icon (which clears the
 * search) is shown only while the input holds text.
 */
class SearchTextWatcher(
    private val searchView: SearchView,
    private val fragment: ContactListFragment
) : TextWatcher {

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        val query = text?.toString().orEmpty()
        searchView.endDrawable = if (query.isEmpty()) {
            null
        } else {
            ContextCompat.getDrawable(searchView.context, R.drawable.ic_close_cross)
        }
        fragment.viewModel.filterContacts(query)
    }

    override fun afterTextChanged(editable: Editable?) = Unit
}
