/*
 * Draws the closure survey from a StateFlow of ClosureAccountSurveyStatus. The screen collects the
 * flow and shows only the toolbar while the value is null. Once there is a value, the bottom bar
 * holds the next button, whose spinner follows isButtonLoading, and the body lists the header and
 * one row per question. Each row keeps its own input in saveable state keyed by question id and
 * reports every change to the listener as it happens.
 */
package de.talrato.c24.account.pages.closure.survey.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.account.pages.closure.survey.data.AccountClosureSurveyAnswerType
import de.talrato.c24.account.pages.closure.survey.data.AccountClosureSurveyQuestion
import de.talrato.c24.account.pages.closure.survey.viewModel.ClosureAccountSurveyStatus
import de.talrato.c24.base.navigation.ToolbarScreen
import de.talrato.c24.commonUiCompose.components.buttons.PrimaryButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlinx.coroutines.flow.StateFlow

/**
 * The closure survey page: the survey's title and subtitle, one row per answer (a checkbox, or a
 * text field for free text) and the next button. Every answer change goes to
 * [SurveyScreenListener.onAnswerEntered] with the answer's id; nothing is shown while the state is
 * null.
 */
@Composable
fun SurveyScreen(
    uiState: StateFlow<ClosureAccountSurveyStatus?>,
    listener: SurveyScreenListener,
) {
    // Recomposes on each new value of the flow; while the value is null, only the toolbar is
    // drawn.
    val state = uiState.collectAsState().value
    // Always enabled, so system back is always routed to onBackPressed, just like the toolbar
    // arrow.
    BackHandler(enabled = true) { listener.onBackPressed() }
    ToolbarScreen(
        title = stringResource(R.string.account_closure_info_title),
        onBackClicked = { listener.onBackPressed() },
        withBottomDivider = true,
        bottomBar = {
            if (state != null) {
                PrimaryButton(
                    onClick = { listener.onNextButtonClicked() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(AppTheme.dimens.screenPadding),
                    text = stringResource(R.string.next),
                    isLoading = state.isButtonLoading,
                )
            }
        },
    ) {
        if (state != null) {
            SurveyContent(state, listener)
        }
    }
}

/**
 * The survey's title, subtitle and answers in a scrolling list.
 */
@Composable
private fun SurveyContent(
    state: ClosureAccountSurveyStatus,
    listener: SurveyScreenListener,
) {
    // The title and subtitle form one list item, so they scroll together with the answers.
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        item {
            Column(
                modifier = Modifier.padding(AppTheme.dimens.screenPadding),
                verticalArrangement = Arrangement.spacedBy(AppTheme.shapes.standard),
            ) {
                Text(text = state.surveyTitle, style = AppTheme.typo.title)
                Text(text = state.surveySubtitle, style = AppTheme.typo.body)
            }
        }
        // Question ids serve as lazy list keys and must be unique; a duplicate id makes the lazy
        // list throw.
        items(state.questions, key = { it.id }) { question ->
            SurveyAnswer(question, listener)
        }
    }
}

/**
 * One answer: a checkbox reporting "true"/"false", or a text field reporting its text.
 */
@Composable
private fun SurveyAnswer(
    question: AccountClosureSurveyQuestion,
    listener: SurveyScreenListener,
) {
    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = AppTheme.dimens.screenPadding)
    when (question.type) {
        AccountClosureSurveyAnswerType.CHECKBOX -> {
            // Saved across recreation and keyed by id. The initial value comes from
            // question.checked; later taps change only this local state and the report to the
            // listener.
            val checked = rememberSaveable(question.id) { mutableStateOf(question.checked) }
            Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
                // Reports Boolean.toString, so the listener receives "true" or "false".
                Checkbox(
                    checked = checked.value,
                    onCheckedChange = {
                        checked.value = it
                        listener.onAnswerEntered(question.id, it.toString())
                    },
                )
                Text(text = question.text, style = AppTheme.typo.body)
            }
        }
        AccountClosureSurveyAnswerType.TEXT -> {
            // Starts empty whatever the question holds, and each keystroke reports the full
            // current text.
            val text = rememberSaveable(question.id) { mutableStateOf("") }
            OutlinedTextField(
                value = text.value,
                onValueChange = {
                    text.value = it
                    listener.onAnswerEntered(question.id, it)
                },
                modifier = modifier,
                label = { Text(text = question.text) },
            )
        }
    }
}
