package de.talrato.c24.pages.banking.startpage.dataManager

import de.talrato.c24.base.data.account.shared.SharedAccountRole
import de.talrato.c24.base.pockets.data.PocketEntity

/**
 *  A user only sees shared savings pockets in which he is owner of the pocket; pockets that are
 *  not shared are always shown.
 */
object SharedAccountOwnerPredicate : (PocketEntity) -> Boolean {
    override fun invoke(it: PocketEntity): Boolean {
        // When sharedAccountData exists but me or its role is missing, the role check is false and
        // the pocket is hidden.
        return (it.sharedAccountData?.me?.role == SharedAccountRole.Owner).or(other = it.sharedAccountData == null)
    }
}
