/*
 * Declares the callbacks that a tax information handler must implement, covering navigation,
 * dialogs, data loading, retries and consent choices. The methods that take a TaxCountryState act
 * on that one country's entry. onOptionSelected receives only an int, so what it selects is left
 * to the implementer.
 */
package de.talrato.c24.signup.pages.account.taxinformation.viewmodel;

import kotlin.Metadata;

@Metadata
public interface TaxInformationActions {
    void navigateBack();

    void showTaxIdError(TaxCountryState taxCountryState);

    void onAcceptClicked();

    void onCancelClicked();

    void onOptionSelected(int i);

    void onContinueClicked();

    void showTaxInfoDetails(TaxCountryState taxCountryState);

    void onDeclineClicked();

    void onDismissClicked();

    void onHelpClicked();

    void onLoadData();

    void onNextClicked();

    void onRetryClicked();

    void onSaveClicked();

    void onBackClicked();

    void showTaxInfoDialog(TaxCountryState taxCountryState);

    void onSkipClicked();

    void onGermanTaxMandatoryInfoClicked();

    void onTaxLiableInGermanyBottomSheetDismissed();

    void onPromoBannerClick();

    void onRemoveTaxCountryCancelled();

    void onSecondaryClicked();
}
