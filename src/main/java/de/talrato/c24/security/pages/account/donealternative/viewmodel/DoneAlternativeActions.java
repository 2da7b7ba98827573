/*
 * Declares four click callbacks, for close, continue, back and help, that implementers handle.
 */
package de.talrato.c24.security.pages.account.donealternative.viewmodel;

import kotlin.Metadata;

@Metadata
public interface DoneAlternativeActions
{
    void onCloseClicked();

    void onContinueClicked();

    void onBackClicked();

    void onHelpClicked();
}
