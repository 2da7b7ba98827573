/*
 * Extends the shared salary split callbacks with commands for the edit screen, covering feedback,
 * navigation and keyboard handling.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.edit.screen;

import de.talrato.c24.account.pages.savingsRules.salarySplit.generic.SalarySplitScreen;

import kotlin.Metadata;

@Metadata
public interface SalarySplitEditScreen extends SalarySplitScreen {

    void showError();
    void showSuccess();
    void navigateBack();
    void showSplitList();
    void hideKeyboard();
}
