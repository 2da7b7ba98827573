/*
 * Defines a single callback with no arguments, which list items call to report a user action.
 */
package de.talrato.c24.account.pages.cashback.overview.adapter.delegates;

import kotlin.Metadata;

@Metadata
public interface CashbackOverviewListener {
    void onAction();
}
