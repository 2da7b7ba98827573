package de.talrato.c24.payment.contact.message.viewmodel

import de.talrato.c24.payment.contact.data.ContactBookEntryDao
import de.talrato.c24.payment.contact.usecases.ContactRepositoryHolder2
import org.koin.core.context.GlobalContext

/**
 * Marks the chat with the contact of this phone number hash as read: its unread-message counter goes back to 0 and
 * the date of its last message stays. A contact without a stored counter is left as it is. The counters live in
 * ContactBookEntryDao (Koin, DataModule), the counterpart of ContactBookEntryDao.insertOrUpdateEntry.
 */
internal suspend operator fun ContactRepositoryHolder2.invoke(contactPhoneNumber: String) {
    val dao = GlobalContext.get().get<ContactBookEntryDao>()
    val entry = dao.getEntry(contactPhoneNumber) ?: return
    dao.upsertOne(entry.copy(unseenMessageCounter = 0))
}
