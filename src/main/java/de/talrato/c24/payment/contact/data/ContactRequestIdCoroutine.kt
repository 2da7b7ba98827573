/*
 * Exposes the DAO's request lookup by request id on the repository.
 */
package de.talrato.c24.payment.contact.data

internal fun ContactRepositoryImpl.contactRequestIdCoroutine(requestId: String) = contactDao.getRequest(requestId)
