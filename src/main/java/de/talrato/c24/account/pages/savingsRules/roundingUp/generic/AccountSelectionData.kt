/*
 * Immutable value holding an account name, pocket and joint flags, an optional pocket icon and an
 * optional icon string.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.generic

import de.talrato.c24.base.pockets.data.PocketIconData

data class AccountSelectionData(
    val accountName: String,
    val isPocket: Boolean,
    val pocketIconData: PocketIconData?,
    val icon: String?,
    val isJoint: Boolean
)
