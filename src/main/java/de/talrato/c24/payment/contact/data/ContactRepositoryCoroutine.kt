/*
 * Exposes the DAO's contact book state as a repository property.
 */
package de.talrato.c24.payment.contact.data

val ContactRepositoryImpl.contactRepositoryCoroutine get() = contactDao.getContactBookState()
