package de.talrato.c24.account.pages.pockets.pocketChangeCustomization.viewModel

import de.talrato.c24.base.pockets.enums.PocketType

/**
 * Whether the change page shows its placeholder row below the name field: only interest pockets
 * have the extra row; plain and joint pockets hide it.
 */
internal fun PocketType.typeToResultFab(): Boolean = this == PocketType.PocketInterest
