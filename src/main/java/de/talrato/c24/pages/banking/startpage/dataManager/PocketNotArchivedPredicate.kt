/*
 * Returns true for pockets whose isFrozen flag is false, so filtering with it removes frozen
 * pockets.
 */
package de.talrato.c24.pages.banking.startpage.dataManager

import de.talrato.c24.base.pockets.data.PocketEntity

object PocketNotArchivedPredicate : (PocketEntity) -> Boolean {
    override fun invoke(it: PocketEntity): Boolean {
        return !it.isFrozen
    }
}
