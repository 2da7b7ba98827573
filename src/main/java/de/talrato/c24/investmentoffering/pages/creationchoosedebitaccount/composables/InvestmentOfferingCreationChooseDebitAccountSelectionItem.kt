/*
 * Immutable model for one debit account choice: account number, display name and preformatted
 * amount text, a pocket flag with optional pocket icon data, a selected flag and the account type.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.pockets.data.PocketIconData

data class InvestmentOfferingCreationChooseDebitAccountSelectionItem(
  val accountNumber: String,
  val accountName: String,
  val selectedAmount: String,
  val isPocket: Boolean,
  val pocketIconData: PocketIconData?,
  val selected: Boolean,
  val accountType: AccountType
)
