/*
 * Declares sixteen event methods, covering confirm, save, retry, country selection and removal,
 * loading state and lifecycle steps. Only setLoading and the three country methods take arguments.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel;

import kotlin.Metadata;

@Metadata
public interface TaxInfoViewModelEvents {
    void onConfirm();

    void onCountrySelected(TaxCountryState state);

    void onRetry();

    void onSave();

    void onLoadFailed();

    void setLoading(boolean isLoading);

    void onDone();

    void onClear();

    void onReset();

    void onDismiss();

    void onStart();

    void onCountryPicked(TaxCountryState country);

    void onCountryRemoved(TaxCountryState country);

    void onRefresh();

    void onBackClicked();

    void onDestroy();
}
