/*
 * Shows an information page before CAN entry and routes its two buttons and the back key through a
 * view model. CanInformationScreen collects the model's state, turns each pending action into
 * navigation or the cancellation dialog, and then tells the model the action is consumed.
 * CanInformationContent only lays out the scrollable text, image and footer, and reports clicks
 * through plain callbacks. The clicks do not navigate directly: they call model methods, and the
 * resulting action returns through state to the effect in the screen. The preview renders the
 * content alone with a progress bar.
 */
package de.talrato.android.sofortident.core.pages.eid.can

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.utils.LifecycleState
import de.talrato.android.sofortident.core.shared.utils.ToolbarController
import de.talrato.android.sofortident.core.shared.utils.logLifeCycleState
import de.talrato.android.sofortident.core.theme.compose.rememberStepProgressState
import de.talrato.android.sofortident.core.theme.compose.StepProgressBar
import de.talrato.android.sofortident.core.theme.compose.Footer
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import de.talrato.android.sofortident.core.theme.compose.SofortIdentDarkGrey
import de.talrato.android.sofortident.core.theme.compose.StepProgressState
import de.talrato.android.sofortident.sdk.R
import de.talrato.c24.signup.composables.promocodeBottomSheet.handleBackPressed
import kotlinx.coroutines.flow.Flow

@Composable
public fun CanInformationScreen(
    viewModel: CanInformationModel,
    title: String = stringResource(R.string.sofortident_can_information_title),
    subtitle: String = stringResource(R.string.sofortident_can_information_subtitle),
    sofortIdentNavController: SofortIdentNavController,
    backPressEventFlow: Flow<Unit>,
    toolbarController: ToolbarController,
    onNavigateToCanEnterClick: () -> Unit = {},
    stepProgressState: StepProgressState? = null
) {
    // Keyed on Unit, so the STARTED state is logged once each time the screen enters composition,
    // not on every recomposition.
    LaunchedEffect(Unit) {
        logLifeCycleState(
            screen = "EidCanInfoScreen",
            state = LifecycleState.STARTED
        )
    }
    val state by viewModel.state.collectAsState()

    // Keyed on Unit so the toolbar is set up once. Whatever handleBackPressed starts runs inside
    // this effect's coroutine and is cancelled when the screen leaves composition. Each back press
    // asks the model for the cancel dialog instead of leaving the page.
    LaunchedEffect(Unit) {
        toolbarController.setHomeAsUpEnabled(false)
        backPressEventFlow.handleBackPressed {
            viewModel.showCancelDialog()
        }
    }

    // Read into a local so the effect below is keyed on this exact value and the when checks the
    // same value it was keyed on.
    val action = state.action
    // Restarts whenever the action changes. For example, tapping the primary button sets
    // NavigateToCan, so this block calls onNavigateToCanEnterClick and then consumeAction.
    LaunchedEffect(action) {
        when (action) {
            CanInformationModel.Action.NavigateToCan -> {
                onNavigateToCanEnterClick()
            }
            CanInformationModel.Action.ShowCancelDialog -> {
                sofortIdentNavController.showCancellationDialog()
            }
            else -> {}
        }
        // Runs for every value, including when no action is pending, so a handled action is
        // cleared instead of firing again when the effect restarts.
        viewModel.consumeAction()
    }

    CanInformationContent(
        title = title,
        subtitle = subtitle,
        stepProgressState = stepProgressState,
        onPrimaryClicked = viewModel::navigateToCan,
        onSecondaryClicked = viewModel::showCancelDialog
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun CanInformationContent(
    title: String,
    subtitle: String,
    stepProgressState: StepProgressState? = null,
    onPrimaryClicked: () -> Unit = {},
    onSecondaryClicked: () -> Unit = {},
) {
    // The tags are exposed as resource ids so UI tests can find this page and its parts by id.
    Column(
        modifier = Modifier
            .semantics {
                testTag = "pageEidCanEntry"
                testTagsAsResourceId = true
            }
    ) {
        // Shared with the footer so it can react to the content's scroll position
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .verticalScroll(state = scrollState)
        ) {
            // The bar is drawn only when a state is passed. The screen defaults it to null, so by
            // default the page has no progress bar.
            stepProgressState?.let {
                StepProgressBar(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    state = stepProgressState
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
            ) {
                val text = title
                Text(
                    text = text,
                    modifier = Modifier.semantics {
                        testTag = "labelTitle"
                        testTagsAsResourceId = true
                    },
                    style = MaterialTheme.typography.headlineMedium
                )
                Spacer(modifier = Modifier.height(16.dp))
                val text1 = subtitle
                Text(
                    text = text1,
                    modifier = Modifier.semantics {
                        testTag = "labelDetails"
                        testTagsAsResourceId = true
                    },
                    style = MaterialTheme.typography.bodyLarge.copy(
                        color = SofortIdentDarkGrey,
                        textAlign = TextAlign.Center
                    )
                )
                Spacer(modifier = Modifier.height(32.dp))
                // A null contentDescription makes accessibility services treat the image as
                // decorative, so the title and subtitle alone carry the meaning.
                Image(
                    painter = painterResource(
                        id = R.drawable.sofortident_can_help
                    ),
                    contentDescription = null
                )
            }
        }
        // The weight, with fill = false, lets this spacer take only the height the content leaves
        // free. This pushes the footer to the bottom on tall screens and shrinks the spacer to
        // nothing when the content fills the screen.
        Spacer(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f, fill = false)
        )
        // The button test tags match the other semantics tags in this file, and the two callbacks
        // are passed through unchanged from the caller.
        Footer(
            primaryButtonText = stringResource(R.string.sofortident_enter_can),
            secondaryButtonText = stringResource(R.string.sofortident_text_abbrechen),
            primaryButtonTestTag = "buttonEnterCan",
            secondaryButtonTestTag = "buttonCancel",
            scaffoldPaddings = false,
            scrollState = scrollState,
            onPrimaryButtonClick = onPrimaryClicked,
            onSecondaryButtonClick = onSecondaryClicked
        )
    }
}

@Composable
@Preview(showBackground = true)
@Suppress("MagicNumber", "Style.MaxLineLength.max=120")
private fun CanHelpPreview() {
    // Three steps with index 2 active, so the preview shows the progress bar. No click callbacks
    // are passed, so both footer buttons fall back to the empty default lambdas.
    val stepProgressState = rememberStepProgressState(
        stepsCount = 3,
        activeStepIndex = 2,
    )
    SofortIdentTheme {
        SofortIdentBackground {
            CanInformationContent(
                title = stringResource(id = R.string.sofortident_can_information_title),
                subtitle = stringResource(id = R.string.sofortident_can_information_subtitle),
                stepProgressState = stepProgressState
            )
        }
    }
}
