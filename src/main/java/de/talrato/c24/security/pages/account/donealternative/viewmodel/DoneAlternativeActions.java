package de.talrato.c24.security.pages.account.donealternative.viewmodel;

import kotlin.B;

/**
 * Implementations must provide all four callbacks, since none has a default.
 */
@B
public interface DoneAlternativeActions
{
    void onCloseClicked();

    void onContinueClicked();

    void onBackClicked();

    void onHelpClicked();
}
