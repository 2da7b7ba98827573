/*
 * Callback contract the SSO step of creation uses for continuing or going back.
 */
package de.talrato.c24.investmentoffering.pages.creationsso.viewmodel;

import kotlin.Metadata;

@Metadata
public interface CreationSsoViewModelListener {
    public void onContinue();

    public void onBackPressed();
}
