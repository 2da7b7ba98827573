/*
 * Exposes the DAO's lookup by argument string on the repository.
 */
package de.talrato.c24.payment.contact.data

internal fun ContactRepositoryImpl.contactArgumentCoroutine(argument: String) = contactDao.getArgument(argument)
