/*
 * Decides where the account closure flow goes next, based on the first error code in the loaded
 * closure response. Blocking errors lead to a contact dialog, a balance screen, a joint-account
 * screen or a pending-tax alert. With no matching error, the user either goes straight to the next
 * plan step or, when the survey feature is neither visible nor blocked, goes to the closure
 * survey. The function reads response and accountPlanChangeDatabase from the view model, so both
 * must be filled before it runs. It does nothing when response is null.
 */
package de.talrato.c24.account.pages.closure.consequences.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.navigation.entrypoints.AccountClosureErrorType
import de.talrato.c24.account.pages.closure.survey.data.AccountClosureSurveyAnswers
import de.talrato.c24.account.pages.closure.survey.data.SurveyException
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.data.dialog.ContactDialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.pages.dialogs.ContactDialogEntryPoint
import org.koin.core.component.get

suspend fun loadClosureConsequences(viewModel: AccountClosureConsequencesViewModel) {
    val accountClosureResponse = viewModel.response ?: return
    // Only the first error decides the branch, and all codes are still passed along unchanged in
    // errors. A null or empty error list gives null, which falls through to the else case.
    val error = accountClosureResponse.errors?.firstOrNull()
    // A missing balance is passed on as the string "0", so the balance screens below always get a
    // value. For example, a null remainingAccountBalance with NEGATIVE_BALANCE opens that screen
    // with "0".
    val remainingAccountDebit =
        accountClosureResponse.remainingAccountBalance ?: "0"

    // Forwards the closure response to the next-step helper with the survey turned off, and treats
    // a missing ibanRequired as false.
    fun navigate(
        accountPlans: List<AccountPlan>,
        currentPlan: AccountPlan
    ) {
        viewModel.accountClosureNavigationHelper.navigateToNext(
            accountPlans,
            currentPlan,
            upcomingDowngradePlan = viewModel.accountPlanChangeDatabase?.upcomingDowngrade?.accountPlanKey,
            accountClosureUuid = accountClosureResponse.accountClosureUuid,
            remainingAccountBalance = accountClosureResponse.remainingAccountBalance,
            ibanRequired = accountClosureResponse.ibanRequired ?: false,
            errors = accountClosureResponse.errors,
            showSurvey = false
        )
    }

    // Navigates only when both a plan list and a current plan are available. If either is null,
    // nothing happens and the user stays on this screen.
    fun navigateFromPlanList() {
        val accountPlanChangeDatabase = viewModel.accountPlanChangeDatabase
        val accountPlanList = accountPlanChangeDatabase?.buildPlanList(viewModel.app)
        val currentPlan = accountPlanChangeDatabase?.current
        if (accountPlanList != null && currentPlan != null) {
            navigate(accountPlanList, currentPlan)
        }
    }

    // error is a string, so each case compares it with the enum constant's toString().
    when (error) {
        // Locked closures and blocked funds have the same outcome: the contact dialog, opened with
        // the account-closure entry point.
        AccountClosureErrorType.ACCOUNT_CLOSURE_LOCKED.toString(),
        AccountClosureErrorType.BLOCKED_FUNDS_POSITIVE_BALANCE.toString() -> {
            val contactDialogData =
                ContactDialogData(
                    contactDialogEntryPoint = ContactDialogEntryPoint.AccountClosure
                )
            viewModel.navigationDelegate.navigateToContactDialog(contactDialogData)
        }
        // NEGATIVE_BALANCE, INVALID_BALANCE and HAS_AUTH_HOLDS open the same screen and differ
        // only in the error type passed along.
        AccountClosureErrorType.NEGATIVE_BALANCE.toString() -> {
            viewModel.accountNavigationDelegate.navigateDirectlyToAccountClosureNegativeBalance(
                balance = remainingAccountDebit,
                errorType = AccountClosureErrorType.NEGATIVE_BALANCE
            )
        }
        AccountClosureErrorType.INVALID_BALANCE.toString() -> {
            viewModel.accountNavigationDelegate.navigateDirectlyToAccountClosureNegativeBalance(
                balance = remainingAccountDebit,
                errorType = AccountClosureErrorType.INVALID_BALANCE
            )
        }
        AccountClosureErrorType.HAS_AUTH_HOLDS.toString() -> {
            viewModel.accountNavigationDelegate.navigateDirectlyToAccountClosureNegativeBalance(
                balance = remainingAccountDebit,
                errorType = AccountClosureErrorType.HAS_AUTH_HOLDS
            )
        }
        AccountClosureErrorType.HAS_JOINT_ACCOUNT.toString() -> {
            viewModel.accountNavigationDelegate.navigateToAccountClosureJointAccount()
        }
        AccountClosureErrorType.HAS_PENDING_TAX_PAYMENT.toString() -> {
            val data = DialogData(
                title = viewModel.app.getString(R.string.account_close_pending_taxes_headline),
                message = viewModel.app.getString(R.string.account_close_pending_taxes_subline),
                positiveButton = viewModel.app.getString(R.string.dialog_ok)
            )
            // The alert is shown through the observable field and no navigation follows, so the
            // user stays on this screen.
            viewModel.mutableShowSimpleAlertDialog.value = ConsumableValue(data)
        }
        else -> {
            // Check if survey feature is enabled or blocked.
            // If so, skip the survey and navigate on directly
            if (viewModel.get<AppConfigRepository>().let {
                    it.isFeatureVisible(FeatureEnum.AccountClosureSurvey) ||
                        it.isFeatureBlocked(FeatureEnum.AccountClosureSurvey)
                }
            ) {
                navigateFromPlanList()
            } else {
                try {
                    // navigationEvent is true while the survey is fetched and is set back to false
                    // afterwards, both on success and after a SurveyException.
                    viewModel.navigationEvent.value = true

                    val response = viewModel.accountClosureGetSurveyUseCase.getAccountClosureSurveyResponse()
                    // A null survey response leads to no navigation, and only the flag is reset.
                    if (response != null) {
                        val activeQuestion = response.question
                        // Earlier answer values are cleared before the question starts a fresh
                        // answer set keyed by the survey id. The follow-up list starts with just
                        // this question.
                        activeQuestion.clearAnswerValues()
                        val answers = AccountClosureSurveyAnswers(response.surveyId, activeQuestion)
                        val accountPlanList = viewModel.accountPlanChangeDatabase?.buildPlanList(viewModel.app)
                        val currentPlan = viewModel.accountPlanChangeDatabase?.current
                        if (accountPlanList != null && currentPlan != null) {
                            viewModel.accountNavigationDelegate.navigateToAccountClosureSurvey(
                                question = activeQuestion,
                                followUps = listOf(activeQuestion),
                                accountPlans = accountPlanList,
                                currentAccountPlan = currentPlan,
                                upcomingDowngradePlan = viewModel.accountPlanChangeDatabase?.upcomingDowngrade?.accountPlanKey,
                                accountClosureUuid = accountClosureResponse.accountClosureUuid,
                                remainingAccountBalance = accountClosureResponse.remainingAccountBalance,
                                ibanRequired = accountClosureResponse.ibanRequired ?: false,
                                errors = accountClosureResponse.errors,
                                answers = answers
                            )
                        }

                    }

                    viewModel.navigationEvent.value = false
                } catch (e: SurveyException) {
                    // A failed survey fetch is logged, and the flow then continues without the
                    // survey through the plan list.
                    AccountScreenUtils.logInfo(
                        tag = viewModel,
                        message = "ClosureConsequencesViewModel getAccountClosureSurveyResponse failed: $e"
                    )
                    navigateFromPlanList()
                    viewModel.navigationEvent.value = false
                }

            }
        }
    }
}
