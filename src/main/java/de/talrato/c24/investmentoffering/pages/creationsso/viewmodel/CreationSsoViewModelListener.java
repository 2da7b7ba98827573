package de.talrato.c24.investmentoffering.pages.creationsso.viewmodel;

import kotlin.B;

/**
 * Callbacks the SSO step sends to its view model.
 */
@B
public interface CreationSsoViewModelListener {
    public void onContinue();

    public void onBackPressed();
}
