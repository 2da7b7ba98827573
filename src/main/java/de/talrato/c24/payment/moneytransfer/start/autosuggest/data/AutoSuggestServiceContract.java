/*
 * Adds no members of its own and only inherits SuggestionCallback.
 */
package de.talrato.c24.payment.moneytransfer.start.autosuggest.data;

import de.talrato.c24.payment.moneytransfer.start.autosuggest.delegates.SuggestionCallback;

public interface AutoSuggestServiceContract extends SuggestionCallback {
}
