/*
 * Delegates storing the given pocket ID list directly to the pocket DAO.
 */
package de.talrato.c24.account.data.pockets.repository

suspend fun PocketRepositoryImpl.savePocketIds(pocketIds: List<String>): Unit = pocketDao.savePocketIds(pocketIds)
