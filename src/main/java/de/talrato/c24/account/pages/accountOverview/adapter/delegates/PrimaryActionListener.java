/*
 * Callback contract with one no-argument method for a primary action.
 */
package de.talrato.c24.account.pages.accountOverview.adapter.delegates;

import kotlin.Metadata;

@Metadata
public interface PrimaryActionListener {
    void onPrimaryAction();
}
