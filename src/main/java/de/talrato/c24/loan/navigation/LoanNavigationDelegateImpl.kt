/*
 * Implements the loan module's LoanNavigator by turning each navigation request into a command
 * object handed to navigationChannelHolder.logNavigation. The exception is popBackStack, which
 * goes straight through NavigationUtils2 with the AppNavigator. Most methods wrap a NavDirections
 * action, built from a contract UUID or other screen data, in NavigateByNavDirectionsWithData. The
 * revoke-residual-debt success route instead sends a PopFirstAndNavigate. The class keeps no state
 * beyond its two collaborators, so the methods can be called in any order.
 */
package de.talrato.c24.loan.navigation

import androidx.navigation.ActionOnlyNavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigateByNavDirectionsWithData
import de.talrato.c24.base.navigation.NavigationChannelHolder
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.navigation.PopFirstAndNavigate
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import de.talrato.c24.loan.ActionNavigateToLoanDebitAccountChangeConfirmation
import de.talrato.c24.loan.ActionNavigateToLoanDetail
import de.talrato.c24.loan.ActionNavigateToLoanSettings
import de.talrato.c24.loan.data.response.PaymentHolidayStatus
import de.talrato.c24.loan.data.response.SddDateState
import de.talrato.c24.loan.pages.changePayDay.ActionNavigateToChangePayDayPendingFragment
import de.talrato.c24.loan.pages.insurance.ActionNavigateRevokeResidualDebtOverview
import de.talrato.c24.loan.pages.personalize.customize.ActionNavigateToLoanIconSelectionChangeFragment
import de.talrato.c24.loan.pages.personalize.iconchange.ActionReturnToLoanCustomizationChangeFragment
import de.talrato.c24.loan.pages.settings.ActionNavigateToChangePayDayFragment
import de.talrato.c24.loan.pages.settings.ActionNavigateToLoanCustomizationChangeFragment
import de.talrato.c24.loan.pages.settings.ActionNavigateToPaymentHolidayFragment
import de.talrato.c24.loan.pages.settings.ActionNavigateToPaymentHolidayNotPossibleFragment
import de.talrato.c24.loan.pages.settings.ActionNavigateToResidualDebtInsuranceFragment
import de.talrato.c24.loan.pages.settings.ActionNavigateToStartSpecialRepayment
import de.talrato.c24.loan.pages.specialrepayment.freeofcharge.ActionNavigateToLoanAmount
import de.talrato.c24.loan.pages.specialrepayment.startpage.NavigateToCompleteRepaymentAction
import de.talrato.c24.loan.pages.specialrepayment.startpage.NavigateToFreeOfChargeRepaymentAction

/**
 * [LoanNavigationDelegateImpl] contains all navigation actions for the loan module and passes
 * them as navigation events to the [NavigationChannelHolder].
 */
class LoanNavigationDelegateImpl(
    /**
     * Receives the navigation events of the loan module.
     */
    private val navigationChannelHolder: NavigationChannelHolder,

    /**
     * Used to pop the back stack directly.
     */
    private val navigationDelegate: AppNavigator
) : LoanNavigator {

    /**
     * The only method that bypasses navigationChannelHolder: it hands the AppNavigator to
     * NavigationUtils2.popBackStackTo and returns whatever that call returns.
     */
    override fun popBackStack() =
        NavigationUtils2.popBackStackTo(navigationDelegate)

    /**
     * Expression-bodied like most methods here, so it returns whatever logNavigation returns; the
     * contract UUID travels as the argument of the action.
     */
    override fun navigateToLoanDetailScreen(loanContractUuid: String) =
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(ActionNavigateToLoanDetail(loanContractUuid))
        )

    override fun navigateToLoanSettingsScreen(loanContractUuid: String) =
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(ActionNavigateToLoanSettings(loanContractUuid))
        )

    override fun navigateToResidualDebtInsuranceScreen(loanContractUuid: String) =
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToResidualDebtInsuranceFragment(loanContractUuid)
            )
        )

    /**
     * Takes contractUuid where the other routes name it loanContractUuid, but the value is passed
     * to its action in the same way.
     */
    override fun navigateToRevokeResidualDebtOverviewScreen(contractUuid: String) =
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateRevokeResidualDebtOverview(contractUuid)
            )
        )

    /**
     * The only route keyed by an amount rather than a contract: maximumSpecialRepayment is
     * nullable and is passed on unchanged, so null reaches the action as null.
     */
    override fun navigateToLoanAmountScreen(maximumSpecialRepayment: String?) =
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(ActionNavigateToLoanAmount(maximumSpecialRepayment))
        )

    /**
     * Written with a block body, so unlike its neighbours it returns Unit whatever logNavigation
     * returns.
     */
    override fun navigateToCompleteRepaymentScreen(loanContractUuid: String) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                NavigateToCompleteRepaymentAction(loanContractUuid)
            )
        )
    }

    override fun navigateToStartSpecialRepaymentScreen(loanContractUuid: String) =
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(ActionNavigateToStartSpecialRepayment(loanContractUuid))
        )

    override fun navigateToFreeOfChargeRepaymentScreen(loanContractUuid: String) =
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(NavigateToFreeOfChargeRepaymentAction(loanContractUuid))
        )

    override fun navigateToPaymentHolidayFragment(loanContractUuid: String) =
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToPaymentHolidayFragment(loanContractUuid)
            )
        )

    /**
     * Carries the PaymentHolidayStatus that gives the refusal reason instead of a contract UUID,
     * so the destination receives that reason directly.
     */
    override fun navigateToPaymentHolidayNotPossibleFragment(
        reason: PaymentHolidayStatus
    ) =
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToPaymentHolidayNotPossibleFragment(reason)
            )
        )

    override fun navigateToChangePayDayFragment(loanContractUuid: String) =
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToChangePayDayFragment(loanContractUuid)
            )
        )

    /**
     * Shares one action class with navigateToUpdatePayDayPendingFragment, and only the
     * SddDateState differs (NotAvailable here, Pending there), so a single destination serves both
     * cases.
     */
    override fun navigateToUpdatePayDayNotAvailableFragment() =
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToChangePayDayPendingFragment(SddDateState.NotAvailable)
            )
        )

    override fun navigateToUpdatePayDayPendingFragment() =
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToChangePayDayPendingFragment(SddDateState.Pending)
            )
        )

    /**
     * Forwards both values positionally to the action, the UUID first and isConfirmationDataChange
     * second, so their order must match that action's constructor.
     */
    override fun navigateToDebitAccountChangeConfirmation(
        loanContractUuid: String,
        isConfirmationDataChange: Boolean
    ) =
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToLoanDebitAccountChangeConfirmation(
                    loanContractUuid,
                    isConfirmationDataChange
                )
            )
        )

    /**
     * The only route not using NavigateByNavDirectionsWithData. It sends a PopFirstAndNavigate
     * whose action carries no arguments and names the revoke overview destination as the one to
     * pop from, with the inclusive flag set. The pop target and the new destination therefore
     * travel together in one command.
     */
    override fun navigateToRevokeResidualDebtSuccessScreen() =
        navigationChannelHolder.logNavigation(
            PopFirstAndNavigate(
                /*navDirections = */ActionOnlyNavDirections(
                    R.id.action_navigateRevokeResidualDebSuccess
                ),
                /*popFromDestinationIds = */listOf(R.id.revokeResidualDebtOverviewScreenFragment),
                /*isInclusive = */true
            )
        )

    /**
     * Opens the customization change screen with the current PocketCustomizationData;
     * navigateBackToLoanCustomizationChange reaches the same screen through a different action
     * with the same data type.
     */
    override fun navigateToLoanCustomizationChange(
        pocketCustomizationData: PocketCustomizationData
    ) =
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToLoanCustomizationChangeFragment(pocketCustomizationData)
            )
        )

    override fun navigateBackToLoanCustomizationChange(
        pocketCustomizationData: PocketCustomizationData
    ) =
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionReturnToLoanCustomizationChangeFragment(pocketCustomizationData)
            )
        )

    override fun navigateToLoanIconSelectionChangeScreen(
        pocketCustomizationData: PocketCustomizationData
    ) =
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToLoanIconSelectionChangeFragment(pocketCustomizationData)
            )
        )
}
