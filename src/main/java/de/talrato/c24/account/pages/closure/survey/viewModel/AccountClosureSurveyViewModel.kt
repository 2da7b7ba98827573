/*
 * Drives one page of the account-closure survey. onCreate reads the fragment arguments into the
 * current survey, the queue of follow-up surveys and the shared answers object, and publishes an
 * initial ClosureAccountSurveyStatus. onAnswerEntered writes each value into both the current
 * survey and the root survey held by answers. onNextButtonClicked either opens another survey page
 * with the merged queue and the same answers, or, once the queue is empty, posts the root survey's
 * answers and calls accountClosureNavigationHelper.navigateToNext. Nothing happens on Next until
 * onCreate's coroutine has stored surveyResponse.
 */
package de.talrato.c24.account.pages.closure.survey.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.closure.consequences.navigation.ClosureConsequencesNavigator
import de.talrato.c24.account.pages.closure.data.AccountClosureSurveyRequest
import de.talrato.c24.account.pages.closure.survey.AccountClosureSurveyFragmentArgs
import de.talrato.c24.account.pages.closure.survey.data.AccountClosureSurveyAnswers
import de.talrato.c24.account.pages.closure.survey.data.AccountClosureSurveyData
import de.talrato.c24.account.pages.closure.survey.data.AccountClosureSurveyQuestion
import de.talrato.c24.account.pages.closure.survey.screen.SurveyScreenListener
import de.talrato.c24.account.pages.closure.useCases.AccountClosureSurveyUseCase
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AccountClosureSurveyViewModel(
    app: Application,
    private val navigationDelegate: AppNavigator,
    private val accountClosurePostSurveyUseCase: AccountClosureSurveyUseCase,
    private val accountNavigationDelegate: AccountNavigator,
    private val accountClosureNavigationHelper: ClosureConsequencesNavigator
) : BasePageViewModel(app), SurveyScreenListener {

    /**
     * Assigned last in onCreate, so a non-null value means initialisation has finished; its fields
     * are forwarded to whichever page comes next.
     */
    private var surveyResponse: AccountClosureSurveyFragmentArgs? = null
    /**
     * Follow-up surveys still to be shown after the current one; null when the arguments carry
     * none.
     */
    private var surveyList: MutableList<AccountClosureSurveyData>? = null
    private var survey: AccountClosureSurveyData? = null
    /**
     * Rebuilt on each Next click from the selected follow-ups and surveyList; if the current
     * survey is null it is not reassigned and keeps its previous value.
     */
    private var mergedSurveys: ArrayList<AccountClosureSurveyData>? = null
    /**
     * Passed on unchanged to each following survey page, so every page writes into the same
     * rootSurvey that is finally posted.
     */
    private var answers: AccountClosureSurveyAnswers? = null

    val uiState: MutableStateFlow<ClosureAccountSurveyStatus?> = MutableStateFlow(null)

    override var trackingScreen: String = "accountClosureSurvey"

    override fun onBackPressed() {
        viewModelScope.launchSingleJob {
            navigationDelegate.popBackStackTo()
        }
    }

    override fun onCreate(arguments: Bundle) {
        // Init Page with parsed arguments
        viewModelScope.launch {

            val survey: AccountClosureSurveyFragmentArgs = AccountClosureSurveyFragmentArgs.fromBundle(arguments)
            val mainSurvey = survey.questions
            answers = survey.accountClosureSurveyAnswers
            this@AccountClosureSurveyViewModel.survey = mainSurvey
            this@AccountClosureSurveyViewModel.surveyList = survey.followUps?.toMutableList()

            // Stays null when answers has no surveyId; later updates then leave it null, because
            // they only copy a non-null state.
            uiState.value = answers?.surveyId?.let { surveyId ->
                ClosureAccountSurveyStatus(
                    surveyId = surveyId,
                    surveyTitle = mainSurvey.title,
                    surveySubtitle = mainSurvey.subtitle,
                    isButtonLoading = false,
                    questions = mainSurvey.answers.map {
                        // Every question starts unchecked, whatever was entered before.
                        AccountClosureSurveyQuestion(
                            id = it.id,
                            type = it.type,
                            text = it.text,
                            checked = false,
                            followUp = it.followUp
                        )
                    }
                )
            }

            // Removes this page's own survey from the queue so it is not shown again; removal
            // matches by AccountClosureSurveyData equality.
            surveyList?.remove(mainSurvey)

            this@AccountClosureSurveyViewModel.surveyResponse = survey
        }
    }

    override fun onNextButtonClicked() {
        viewModelScope.launchSingleJob {
            // Returns silently if onCreate has not yet stored the arguments.
            val args = surveyResponse ?: return@launchSingleJob

            uiState.update { it?.copy(isButtonLoading = true) }

            // An answer contributes only if its value is not the string false and it has a
            // follow-up; answers a (true, follow-up X), b (false, follow-up Y) and c (true, none)
            // yield [X].
            val mappedNonNullAnswers = survey?.answers
                ?.filter { it.value != "false" && it.followUp != null }
                ?.mapNotNull { it.followUp }

            val surveys: List<AccountClosureSurveyData> = surveyList ?: emptyList()
            if (mappedNonNullAnswers != null) {
                // Selected follow-ups go ahead of the remaining queue, so [X] plus queue [Z] gives
                // [X, Z].
                mergedSurveys = mappedNonNullAnswers.plus(surveys).toCollection(arrayListOf())
            }

            // The head becomes the next page's question while the whole list, head included, is
            // forwarded; that page's onCreate then removes its own question.
            val hasMoreSurveys = mergedSurveys?.takeIf { it.isNotEmpty() }?.first()
            if (hasMoreSurveys != null) {
                mergedSurveys?.let { list ->
                    accountNavigationDelegate.navigateToAccountClosureSurvey(
                        question = hasMoreSurveys,
                        followUps = list,
                        accountPlans = args.accountPlans.toList(),
                        currentAccountPlan = args.currentAccountPlan,
                        upcomingDowngradePlan = args.upcomingDowngradePlan,
                        accountClosureUuid = args.accountClosureUuid,
                        remainingAccountBalance = args.remainingAccountBalance,
                        ibanRequired = args.ibanRequired,
                        errors = args.errors?.toList(),
                        answers = answers
                    )
                }
            } else {
                // Posts only when surveyId, rootSurvey, its answers and its id are all present;
                // otherwise result is null and navigation still proceeds.
                val result = answers?.let { answers ->
                    answers.surveyId?.let { surveyId ->
                        answers.rootSurvey?.answers?.let { surveyAnswers ->
                            answers.rootSurvey.id?.let { rootId ->
                                accountClosurePostSurveyUseCase.postSurvey(
                                    surveyId = surveyId,
                                    accountClosureSurveyData = AccountClosureSurveyRequest(
                                        surveyId = rootId,
                                        answers = surveyAnswers
                                    )
                                )
                            }
                        }
                    }
                }

                logInfo("AccountClosureSurveyViewModel: triggered AccountClosurePostSurveyRequest Result: $result")

                accountClosureNavigationHelper.navigateToNext(
                    accountPlans = args.accountPlans.toList(),
                    currentAccountPlan = args.currentAccountPlan,
                    upcomingDowngradePlan = args.upcomingDowngradePlan,
                    accountClosureUuid = args.accountClosureUuid,
                    remainingAccountBalance = args.remainingAccountBalance,
                    ibanRequired = args.ibanRequired,
                    errors = args.errors?.toList(),
                    showSurvey = true
                )
            }

            // Runs after either branch, clearing the loading flag once the navigation call has
            // returned.
            uiState.update { it?.copy(isButtonLoading = false) }
        }
    }

    override fun onAnswerEntered(answerId: String, value: String) {
        // Writing to both objects keeps this page's survey and the root survey that is finally
        // posted in step.
        survey?.setAnswerValue(answerId, value)
        answers?.rootSurvey?.setAnswerValue(answerId, value)
    }
}
