/*
 * Turns each cursor emitted by the upstream flow into one list of ContactData, emits it, and
 * closes the cursor through use once it has been read. Each row is mapped by mapRow into one entry
 * per phone-like value, and the per-row lists are then joined and deduplicated. A null cursor, or
 * one with no rows, still emits an empty list.
 */
package de.talrato.c24.base.util.contact

import android.database.Cursor
import android.provider.ContactsContract
import android.util.Patterns
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.crashreporting.logWithDefaults
import de.talrato.c24.base.util.phonenumberhelper.PhoneNumberValidator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.koin.core.context.GlobalContext

class PhoneContactFlow(
    private val upstream: Flow<Cursor?>,
    private val phoneNumberHelper: PhoneNumberValidator
) : Flow<List<ContactData>> {

    override suspend fun collect(collector: FlowCollector<List<ContactData>>) {
        upstream.collect { cursor ->
            // Maps the current cursor row to one entry per usable phone number
            val mapRow: (Cursor) -> List<ContactData> = { row ->
                val idColumn = row.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)
                val contactId = if (idColumn > -1) row.getLong(idColumn) else null
                if (contactId == null) {
                    emptyList()
                } else {
                    val columnTypes = listOf(
                        ContactsContract.CommonDataKinds.Phone.NUMBER,
                        ContactsContract.CommonDataKinds.Phone.TYPE,
                        ContactsContract.CommonDataKinds.Phone.LABEL
                    )
                    // Reads NUMBER, TYPE and LABEL as strings from each column with a positive
                    // index. A value is kept only if the validator or Patterns.PHONE accepts it
                    // and it is longer than four characters, so a short value such as "2" is
                    // dropped.
                    val numbers = columnTypes.mapNotNull { column ->
                        val index = row.getColumnIndex(column)
                        if (index > 0) {
                            row.getString(index)
                        } else null
                    }.filter {
                        (phoneNumberHelper.isValidPhoneNumber(it) || Patterns.PHONE.matcher(it).matches()) &&
                                it.length > 4
                    }
                    // Each value that passes becomes its own ContactData, sharing the row's
                    // contact ID and display name.
                    numbers.map { number ->
                        val displayName = row.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME).let { displayNameIndex ->
                            if (displayNameIndex > -1) {
                                row.getString(displayNameIndex)
                            } else null
                        }
                        ContactData(
                            contactId = contactId,
                            displayName = displayName,
                            phoneNumber = number
                        )
                    }
                }
            }
            // Flattening joins the per-row lists, and distinctBy keeps only the first entry for
            // each number in cursor order. If two contacts share "030123456", only the earlier
            // contact's entry remains.
            collector.emit(
                (cursor?.use { stream ->
                    if (!stream.moveToFirst()) {
                        emptyList<List<ContactData>>()
                    } else {
                        val contacts = ArrayList<List<ContactData>>()
                        do {
                            // A row that throws while being mapped is logged and skipped, and the
                            // loop still moves on to the next row.
                            try {
                                contacts.add(mapRow(stream))
                            } catch (cause: Exception) {
                                GlobalContext.get().get<CrashReporter>()
                                    .logWithDefaults("ContentProviderExtensions: cannot map cause of $cause")
                            }
                        } while (stream.moveToNext())
                        contacts.toList()
                    }
                } ?: emptyList()).flatten().distinctBy { it.phoneNumber }
            )
        }
    }

}
