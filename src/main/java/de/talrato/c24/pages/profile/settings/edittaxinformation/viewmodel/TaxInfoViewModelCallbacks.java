/*
 * Declares callbacks for init, text entry, stop, back and close; only onTextEntered carries data.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel;

import kotlin.Metadata;

@Metadata
public interface TaxInfoViewModelCallbacks {
    void onInit();

    void onTextEntered(String text);

    void onStop();

    void onBackClicked();

    void onClose();
}
