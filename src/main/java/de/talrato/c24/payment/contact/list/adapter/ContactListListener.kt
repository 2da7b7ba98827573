package de.talrato.c24.payment.contact.list.adapter

/**
 * Clicks in the contact list.
 */
interface ContactListListener {
    fun onContactSelected(phoneNumber: String)
    fun onSearchCleared()
}
