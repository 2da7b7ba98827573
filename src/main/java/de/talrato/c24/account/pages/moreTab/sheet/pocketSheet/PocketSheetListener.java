/*
 * Declares callbacks for confirming the sheet and for every change to its text input.
 */
package de.talrato.c24.account.pages.moreTab.sheet.pocketSheet;

import kotlin.Metadata;

@Metadata
public interface PocketSheetListener {
    void onConfirmClicked();

    void onInputChanged(String str);
}
