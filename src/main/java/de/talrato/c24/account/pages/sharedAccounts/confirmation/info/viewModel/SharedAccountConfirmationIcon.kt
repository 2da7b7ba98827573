package de.talrato.c24.account.pages.sharedAccounts.confirmation.info.viewModel

import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.pockets.data.PocketIconData

data class SharedAccountConfirmationIcon(
    val pocketIconData: PocketIconData? = null,
    val accountIcon: GraphicUrl? = null,
    val userInitials: String
)
