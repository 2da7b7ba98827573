/*
 * Mutable search results and loading flag read by buildItems; null means unset.
 */
package de.talrato.c24.pages.importbank.data

import de.talrato.c24.multibanking.base.data.importbank.Bank

data class BankSearchListData(
  var searchItems: List<Bank>? = null,
  var isLoading: Boolean? = null
)
