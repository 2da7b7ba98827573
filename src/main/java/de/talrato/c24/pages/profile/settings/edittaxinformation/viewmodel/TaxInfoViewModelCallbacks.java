package de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel;

import kotlin.B;

/**
 * Five screen callbacks; onTextEntered receives the entered text.
 */
@B
public interface TaxInfoViewModelCallbacks {
    void onInit();

    void onTextEntered(String text);

    void onStop();

    void onBackClicked();

    void onClose();
}
