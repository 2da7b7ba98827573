/*
 * Stores contacts locally by first inserting their IBANs as message entries, then inserting the
 * contact rows.
 */
package de.talrato.c24.payment.contact.data

class UpdateContactIds(
    private val repository: ContactRepositoryImpl,
    private val contacts: List<ContactBookEntity>
) {

    suspend operator fun invoke() {
        // The IBANs are copied into an ArrayList; an empty contact list still runs both DAO calls
        // with empty input.
        val ibanList = ArrayList(contacts.map { it.iban })
        repository.contactBookDao.insertContactBookMessages(ibanList)
        repository.contactBookDao.insertAll(contacts)
    }
}
