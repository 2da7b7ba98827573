/*
 * Builds a contacts-provider query for phone rows whose display name contains every
 * whitespace-separated word of the query. It hands a flow of the resulting cursor to
 * PhoneContactFlow, which maps and closes it. Because the flow is cold, the query runs only when
 * that flow is collected, and runs again on each new collection.
 */
package de.talrato.c24.base.util.contact

import android.app.Application
import android.provider.ContactsContract
import de.talrato.c24.base.util.phonenumberhelper.PhoneNumberValidator
import kotlinx.coroutines.flow.flow

class ContactSearcher(
    private val app: Application,
    private val phoneNumberHelper: PhoneNumberValidator
) {

    fun searchContacts(query: String): PhoneContactFlow {
        // Each word becomes a LIKE pattern, bound in order to one ? placeholder. "Anna Maria"
        // gives "%Anna%" and "%Maria%", while an empty query gives "%%".
        val searchTerms = query.split("\\s+".toRegex()).map { "%$it%" }
        // Phone entries whose display name contains every search term
        val selectionStatement = ContactsContract.Data.MIMETYPE +
                " IS " + "'" + ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE + "' AND "
        val selection = buildString {
            append(selectionStatement)
            searchTerms.forEachIndexed { index, _ ->
                append(searchStatementWithParameter)
                if (index != searchTerms.lastIndex) append(" AND ")
            }
        }

        // The cursor may be null and is emitted as it is; PhoneContactFlow turns a null cursor
        // into an empty list.
        val cursor = flow {
            app.contentResolver.query(
                ContactsContract.Data.CONTENT_URI,
                projection,
                selection,
                searchTerms.toTypedArray(),
                ORDER_BY
            ).apply {
                emit(this)
            }
        }

        return PhoneContactFlow(upstream = cursor, phoneNumberHelper)
    }

    companion object {
        private const val ORDER_BY = ContactsContract.Contacts.SORT_KEY_PRIMARY

        private const val searchStatementWithParameter =
            ContactsContract.Data.DISPLAY_NAME + " LIKE ?"

        private val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.Data.MIMETYPE,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.TYPE,
            ContactsContract.CommonDataKinds.Phone.LABEL
        )
    }
}
