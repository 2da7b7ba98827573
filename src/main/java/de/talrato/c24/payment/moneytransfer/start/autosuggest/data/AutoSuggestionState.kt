/*
 * Holds the converted recipients and templates. Either list may be null, which is distinct from an
 * empty list.
 */
package de.talrato.c24.payment.moneytransfer.start.autosuggest.data

import de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateEntity

data class AutoSuggestionState(
  val recipients: List<AutoSuggestEntity>? = null,
  val templates: List<TransactionTemplateEntity>? = null,
)
