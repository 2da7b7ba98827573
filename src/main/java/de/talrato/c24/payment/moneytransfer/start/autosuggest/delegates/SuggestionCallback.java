/*
 * Callback with two hooks, one for a removed and one for a selected suggestion, each given the
 * AutoSuggestData concerned.
 */
package de.talrato.c24.payment.moneytransfer.start.autosuggest.delegates;

import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestData;

import kotlin.Metadata;

@Metadata
public interface SuggestionCallback {
    void onSuggestionRemoved(AutoSuggestData autoSuggestData);

    void onSuggestionSelected(AutoSuggestData autoSuggestData);
}
