/*
 * Declares a callback that gets the selected item as a string.
 */
package de.talrato.c24.account.pages.interestCenter.month.adapter;

import kotlin.Metadata;

@Metadata
public interface AccountSelectionListener {
    void onItemSelected(String str);
}
