/*
 * One account choice for pocket creation, with display text, an account type and nullable
 * identifiers.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.data

import de.talrato.c24.base.data.account.AccountType

data class PocketCreationAccountSelectionData(
    val key: String?,
    val title: String,
    val subTitle: String,
    val contractUUid: String?,
    val accountType: AccountType
)
