package de.talrato.c24.account.data.pockets.repository

import de.talrato.c24.base.pockets.data.PocketDao2
import de.talrato.c24.base.pockets.data.PocketEntity

/**
 * The stored row of the pocket with id [pocketId] (its full local summary), null when none is
 * stored. Reads through the DAO's by-id query (`SELECT * from pockets where id = ?`), which the
 * DAO names getPocketByIban.
 */
internal fun PocketDao2.getPocketSummary(pocketId: String): PocketEntity? = getPocketByIban(pocketId)
