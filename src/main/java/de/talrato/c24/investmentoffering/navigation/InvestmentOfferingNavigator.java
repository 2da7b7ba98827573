/*
 * Defines the navigation contract that the investment-offering screens call to move between
 * destinations. These cover identity checks (SofortIdent, video ident, post ident, resident
 * permit), pay-in and pay-out flows with PIN or password verification, pocket creation status, PDF
 * documents and back-stack control. Callers pass only identifiers such as account numbers, pocket
 * ids, amounts or references as plain strings, and implementations decide how each destination is
 * reached.
 */
package de.talrato.c24.investmentoffering.navigation;

import android.os.Bundle;

import de.talrato.c24.base.data.GraphicUrl;
import de.talrato.c24.base.data.securityLock.IdentStatusEnum;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;

@Metadata
public interface InvestmentOfferingNavigator {

    public void logout();

    public void navigateToNavGraphFinhubTerminationPinScreen(String accountNr);

    public void navigateToPayInPinVerificationScreen(String arg);

    public void navigateToPayInPasswordVerificationScreen(String accountNr);

    public void navigateToPayInSuccessScreenFromPasswordScreen();

    public void navigateToPayInSuccessScreenFromPinScreen();

    public void navigateToAccountSofortIdentIban(String accountNr);

    public void navigateToAccountSofortIdentResult(String accountNr, String result);

    public void navigateToLegitimationVerificationSuccess();

    public void navigateToPostIdentFragment(String accountNr);

    public void navigateToPendingIdentPageByState(IdentStatusEnum currentState);

    public void navigateToVideoIdentIntroFragment(String arg);

    public void navigateToSofortIdentInformation(String pocketId);

    public void navigateToVideoIdentNotAvailableFragment(String arg);

    public void navigateToVideoIdentLoadingFragment(String arg);

    public void navigateInvestmentOfferringResidentPermitLegi(String pocketId);

    /**
     * pockets is a raw List, so its element type is not checked here, and callers and
     * implementations must agree on it.
     */
    public void navigateToInvestmentLegiSelectionFragment(List pockets, String pocketId);

    public void navigateToInvestmentLegiSelectionFragmentFromResidentPermitLoading(List pockets, String pocketId);

    /**
     * The amount is passed as a String, so any parsing or formatting happens on the receiving
     * side.
     */
    public void navigateToInvestmentAmountChangeFragment(String pocketId, String amount);

    public void navigateToInvestmentOfferingResidentPermitLoading(String pocketGroupId, String pocketEntityId, String contractId, String accountNr);

    public void navigateToInvestmentOfferingTerminationSuccessPage();

    /**
     * info is a raw List, and both image and videoId are GraphicUrl values that are handed through
     * unchanged to the sheet.
     */
    public void navigateToAdditionalInfoBottomSheet(List info, String title, String subtitle, GraphicUrl image, GraphicUrl videoId);

    public void navigateToResidentPermitFailed();

    /**
     * destinationId is a boxed Integer, so callers may pass null; what null means, and when
     * onPopped is invoked, is up to the implementation.
     */
    public void popBackStack(Integer destinationId, boolean includeSelf, Bundle arguments, Function0 onPopped);

    public void popUpToHomeTab();

    public void navigateToPDFViewer(String title, String url, String type);

    public void navigateToPayInAmountScreen();

    public void navigateToPayInOverviewScreen();

    public void navigateToPayOutPinVerificationScreen();

    public void navigateToPayOutAmountScreen();

    public void navigateToEditPayInAmountScreen();

    public void navigateToEditPayOutAmountScreen();

    public void navigateToPayOutOverviewScreen();

    public void navigateToPayOutCancellationScreen();

    public void navigateToPayOutCancellationPinScreen(String reference);

    public void navigateToPayOutSuccessScreenFromPinScreen();

    /**
     * The state travels as a String together with the pocket and transaction ids, so the status
     * screen receives it unparsed.
     */
    public void navigateToCreationStatus(String pocketId, String state, String transactionId);

    public void popUpToRetryResidentPermitPage();

    public void navigateToCreationSSORequiredFragment(String pocketId);

    public void popUpToLegiSelectionFragment();
}
