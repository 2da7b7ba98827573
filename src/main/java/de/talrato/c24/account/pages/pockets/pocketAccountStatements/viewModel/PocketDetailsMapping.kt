package de.talrato.c24.account.pages.pockets.pocketAccountStatements.viewModel

import de.talrato.c24.base.pockets.data.PocketCustomDetails

/** The pocket's details as the statements header shows them: its name. */
internal fun PocketCustomDetails.toDetails(): String? = name
