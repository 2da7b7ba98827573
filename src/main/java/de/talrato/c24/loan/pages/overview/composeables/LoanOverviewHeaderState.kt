/*
 * Holds the tile's display values; amounts and the interest rate stay raw strings, which the tile
 * formats or parses itself.
 */
package de.talrato.c24.loan.pages.overview.composeables

import de.talrato.c24.base.pockets.data.PocketIconData

data class LoanOverviewHeaderState(
    val loanAmount: String,
    val paidAmount: String,
    val remainingAmount: String,
    val interestRate: String,
    val pocketIconData: PocketIconData
)
