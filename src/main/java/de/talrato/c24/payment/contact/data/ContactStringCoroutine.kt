/*
 * Exposes the DAO's lookup of a stored string by key.
 */
package de.talrato.c24.payment.contact.data

internal fun ContactRepositoryImpl.contactStringCoroutine(key: String) = contactDao.getString(key)
