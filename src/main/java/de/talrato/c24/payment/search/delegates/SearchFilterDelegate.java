/*
 * Callbacks for the search filter: one when the filter type changes, and one when the recipient
 * account kind changes.
 */
package de.talrato.c24.payment.search.delegates;

import de.talrato.c24.payment.search.data.AccountKind;
import de.talrato.c24.payment.search.data.SearchFilterType;

import kotlin.Metadata;

@Metadata
public interface SearchFilterDelegate {
    void onFilterTypeChanged(SearchFilterType type);
    void onRecipientTypeChanged(AccountKind recipientType);
}
