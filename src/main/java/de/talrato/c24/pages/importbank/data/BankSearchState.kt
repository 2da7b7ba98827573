/*
 * Snapshot pushed to pagingState. Every field defaults to null, so a state sets only what it
 * needs. The Unit? fields carry no value; only their presence counts.
 */
package de.talrato.c24.pages.importbank.data

import de.talrato.c24.base.delegates.error.ErrorData

data class BankSearchState(
  val isLoading: Boolean? = null,
  val importProcessBankId: String? = null,
  val errorState: ErrorData? = null,
  val closeKeyboard: Unit? = null,
  val recyclerViewHasReachedEnd: Unit? = null,
  val resetEndlessScrollListener: Unit? = null,
  val lastSuccessfulPageCount: Int? = null,
  val dialogMessages: Triple<Int, Int, Int>? = null
)
