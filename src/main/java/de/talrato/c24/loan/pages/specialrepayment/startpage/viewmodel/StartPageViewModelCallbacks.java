package de.talrato.c24.loan.pages.specialrepayment.startpage.viewmodel;

import kotlin.B;

/**
 * Implementers get one call per start-page action; the interface holds no state.
 */
@B
public interface StartPageViewModelCallbacks {

    void onBackClicked();
    void onInfoClicked();
    void onContinueClicked();

}
