/*
 * Renders the eID permissions screen, which shows either a loading skeleton or the permission
 * details held in the view model's UI state. EidPermissionsScreen collects the view model's state
 * and actions and starts loading the content. The private EidPermissionsScreenInternal wires the
 * toolbar and back presses to the expanded flag, and the internal overload lays out a scrollable
 * body above a fixed footer. The body switches between a collapsed summary with an expand link and
 * an expanded list of certificate details. One ScrollState is shared by the scrolling column, the
 * footer and the auto-scroll that runs after expanding.
 */
package de.talrato.android.sofortident.core.pages.eid.permissions.presentation

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.presentation.ui.compose.DefaultSkeleton
import de.talrato.android.sofortident.core.shared.utils.LifecycleState
import de.talrato.android.sofortident.core.shared.utils.ToolbarController
import de.talrato.android.sofortident.core.shared.utils.logLifeCycleState
import de.talrato.android.sofortident.core.theme.compose.Footer
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBlue
import de.talrato.android.sofortident.core.theme.compose.SofortIdentDarkGrey
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import de.talrato.android.sofortident.sdk.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@OptIn(ExperimentalComposeUiApi::class)
/**
 * Display the ui described by the given [state].
 *
 * @param state The [EidPermissionsViewModel.State] which will define which ui scene to display.
 */
@Suppress("LongParameterList")
@Composable
private fun Content(
    state: EidPermissionsViewModel.State.UiState,
    onExpandClicked: () -> Unit,
    onProceedClicked: () -> Unit,
    onCancelClicked: () -> Unit,
) {
    // The scrolling column below has weight(1f, fill = false), so it takes only the height its
    // content needs, up to the space left over. This keeps the Footer at the bottom of the screen
    // rather than letting it scroll away.
    Column(
        modifier = Modifier
            .fillMaxSize()
            // Swallow all touch events while loading
            .pointerInteropFilter { state.isLoading },
    ) {
        // This scope belongs to the composition and is handed to the inner Content, where the
        // expand link's click launches its handler in it.
        val scope = rememberCoroutineScope()
        // The same scroll state drives the scroll container, is handed to Footer and is used by
        // the inner Content to scroll to the end after expanding.
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f, fill = false)
                .verticalScroll(scrollState),
        ) {
            // The title follows isExpanded, so collapsing and expanding swap the heading without
            // any other change to the layout.
            Text(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .align(Alignment.CenterHorizontally)
                    .semantics { heading() },
                text = if (state.isExpanded) {
                    stringResource(R.string.sofortident_eid_permissions_expanded_title)
                } else {
                    stringResource(R.string.sofortident_eid_permissions_collapsed_title)
                },
                style = MaterialTheme.typography.headlineMedium,
            )

            Spacer(Modifier.height(16.dp))

            // This call picks the private overload that takes coroutineScope and scrollState by
            // its named arguments, so it is not a recursive call of the enclosing function.
            Content(
                state = state,
                coroutineScope = scope,
                onExpandClicked = onExpandClicked,
                scrollState = scrollState,
            )
        }

        // The primary button is never disabled here, and clicks are only held back through
        // isLoading and the touch filter on the outer column.
        Footer(
            modifier = Modifier,
            primaryButtonText = stringResource(R.string.sofortident_eid_permissions_cta_button),
            isButtonDisabled = false,
            secondaryButtonText = stringResource(R.string.sofortident_eid_permissions_cancel_button),
            scrollState = scrollState,
            isLoading = state.isLoading,
            onPrimaryButtonClick = onProceedClicked,
            onSecondaryButtonClick = onCancelClicked,
            secondaryButtonTestTag = "buttonCancel"
        )
    }
}

/**
 * Show the screen.
 *
 * @param modifier Modifier to be applied to the layout.
 * @param viewModel ViewModel to manage state and logic.
 * @param sofortNavController The custom [SofortIdentNavController]
 * @param navController The standard [NavController]
 * @param toolbarController The custom [ToolbarController]
 * @param backPressFlow The [backPressFlow]
 */
@Suppress("LongParameterList")
@Composable
fun EidPermissionsScreen(
    modifier: Modifier,
    viewModel: EidPermissionsViewModel,
    sofortNavController: SofortIdentNavController,
    navController: NavController,
    toolbarController: ToolbarController,
    backPressFlow: Flow<Unit>,
) {
    // Keyed on Unit, so the STARTED log runs once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        logLifeCycleState("EidPermissionsScreen", LifecycleState.STARTED)
    }

    // collectAsState without an initial value needs uiState to be a StateFlow, so the first
    // composition already reads the view model's current state.
    val uiState by viewModel.uiState.collectAsState()

    val action by viewModel.action.collectAsState()

    // consumeAction is passed as the completion callback so the view model can clear an action
    // once it has been handled.
    HandleViewModelActions(
        action = action,
        sofortNavController = sofortNavController,
        navController = navController,
        onCompleted = viewModel::consumeAction,
    )

    // The load starts once per entry into composition. The first frame shows whatever state the
    // view model holds until then.
    LaunchedEffect(Unit) {
        viewModel.loadContent()
    }

    // uiState is a delegated property, so Kotlin cannot smart-cast it and the UiState branch casts
    // it explicitly. Any other State subtype renders nothing.
    when (uiState) {
        is EidPermissionsViewModel.State.Loading -> {
            DefaultSkeleton()
        }
        is EidPermissionsViewModel.State.UiState -> EidPermissionsScreenInternal(
            modifier = modifier,
            state = uiState as EidPermissionsViewModel.State.UiState,
            viewModel = viewModel,
            sofortNavController = sofortNavController,
            navController = navController,
            toolbarController = toolbarController,
            backPressFlow = backPressFlow,
            onExpandClicked = viewModel::expandInformation,
            onCancelClicked = viewModel::cancelCase,
            onProceedClicked = viewModel::navigateToPin,
        )
        else -> Unit
    }
}

/**
 * Links screen-level side effects (toolbar, back presses) to the current UI state, then hands the
 * layout to the internal overload with the same name.
 */
@Composable
private fun EidPermissionsScreenInternal(
    modifier: Modifier,
    state: EidPermissionsViewModel.State.UiState,
    viewModel: EidPermissionsViewModel,
    sofortNavController: SofortIdentNavController,
    navController: NavController,
    toolbarController: ToolbarController,
    backPressFlow: Flow<Unit>,
    onExpandClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    onProceedClicked: () -> Unit,
) {
    // Keyed on isExpanded, so the toolbar's up affordance is turned on while details are expanded
    // and off when they collapse.
    LaunchedEffect(state.isExpanded) {
        toolbarController.setHomeAsUpEnabled(state.isExpanded)
    }

    // The collector below is started only once, so it reads the state through this holder to see
    // the latest value instead of the state captured in the first composition.
    val currentState by rememberUpdatedState(state)
    LaunchedEffect(Unit) {
        // collectLatest cancels the handling of an earlier back press if a newer one arrives. A
        // press is ignored while a load is running. Otherwise back
        // first collapses the expanded details and only cancels the case from the collapsed view.
        backPressFlow.collectLatest {
            if (!currentState.isLoading) {
                if (currentState.isExpanded) {
                    viewModel.collapseInformation()
                } else {
                    viewModel.cancelCase()
                }
            }
        }
    }

    // These named arguments match only the internal five-parameter overload, so this is a call to
    // that layout function and not recursion.
    EidPermissionsScreenInternal(
        modifier = modifier,
        state = state,
        onExpandClicked = onExpandClicked,
        onCancelClicked = onCancelClicked,
        onProceedClicked = onProceedClicked,
    )
}

@Preview
@Composable
fun EidInfoScreenPreview() {
    SofortIdentTheme {

    }
}

/**
 * Shows a bold heading and then the access rights as a bullet list. The heading is always shown,
 * even when no rights are present.
 */
@Composable
private fun AccessRights(
    state: EidPermissionsViewModel.State.UiState
) {
    Column(
        modifier = Modifier.padding(bottom = 16.dp),
    ) {
        Text(
            text = stringResource(id = R.string.sofortident_eid_permissions_access_rights_title),
            style = TextStyle(
                color = SofortIdentDarkGrey,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp,
            ),
        )

        Spacer(Modifier.height(2.dp))

        // If permissions or accessRights is null, only the heading is shown.
        state.permissions?.accessRights?.let { text ->
            Text(
                modifier = Modifier,
                text = annotatedBulletString(text),
                style = TextStyle(
                    color = SofortIdentDarkGrey,
                    fontSize = 16.sp,
                    fontStyle = FontStyle.Normal,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp,
                ),
            )
        }
    }
}

@Suppress("MaxLineLength")
@Preview
@Composable
fun ExpandedContentPreview() {
    SofortIdentTheme {

    }
}

/**
 * Shows a bold title, marked as a heading for accessibility, above a body value. Both texts use
 * the same horizontal alignment. The value is centred only for CenterHorizontally and
 * start-aligned for every other alignment, for example Alignment.Start as passed by
 * ExpandedContent.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun InfoBlock(
    title: String,
    value: String,
    alignment: Alignment.Horizontal = Alignment.CenterHorizontally,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
    ) {
        Text(
            modifier = Modifier
                .align(alignment)
                .semantics {
                    heading()
                },
            text = title,
            style = TextStyle(
                color = SofortIdentDarkGrey,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp,
            ),
        )

        Spacer(
            Modifier.height(2.dp)
        )

        // Text alignment inside the value follows the chosen block alignment, so multi-line values
        // line up with the title.
        Text(
            modifier = Modifier
                .align(alignment)
                .semantics {
                    testTagsAsResourceId = true
                },
            text = value,
            style = MaterialTheme.typography.bodyMedium.copy(
                fontStyle = FontStyle.Normal,
                textAlign = if (alignment == Alignment.CenterHorizontally) TextAlign.Center else TextAlign.Start,
            ),
        )
    }
}

/**
 * Builds one paragraph per string resource id, each starting with a bullet and two tabs. For
 * example, ids [a, b] give two paragraphs, "•\t\t" followed by a's text and then by b's text. The
 * restLine indent makes the wrapped lines of a paragraph start 12.sp in.
 */
@Composable
fun annotatedBulletString(@StringRes id: List<Int>): AnnotatedString {
    // Only the resources are kept, and the strings are resolved inside the remembered block below.
    val context = LocalContext.current.resources
    // Indent wrapped lines so they align past the bullet
    val bulletStyle = ParagraphStyle(textIndent = TextIndent(restLine = 12.sp))
    val bullet = "•"
    // Keyed on the id list, so the string is rebuilt only when an equal list is no longer passed.
    // A list with the same ids reuses the earlier result.
    return remember(id) {
        return@remember buildAnnotatedString {
            // map is used only for its side effect of appending. Each withStyle(ParagraphStyle)
            // call opens a separate paragraph, so every entry starts on its own line.
            id.map { text ->
                withStyle(bulletStyle) {
                    append(bullet)
                    append("\t\t")
                    append(context.getString(text))
                }
            }
        }
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun EidPermissionsScreenInternal(
    modifier: Modifier,
    state: EidPermissionsViewModel.State.UiState,
    onExpandClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    onProceedClicked: () -> Unit,
) {
    // The caller's modifier is chained after this Box's own fillMaxSize and test-tag semantics, so
    // it applies on top of them.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .semantics { testTagsAsResourceId = true }
            .then(modifier),
    ) {
        Content(
            state = state,
            onExpandClicked = onExpandClicked,
            onProceedClicked = onProceedClicked,
            onCancelClicked = onCancelClicked,
        )
    }
}

/**
 * Holds the body between the title and the footer. It shows collapsed or expanded content and,
 * when collapsed, an expand link under a flexible spacer.
 */
@Composable
private fun Content(
    state: EidPermissionsViewModel.State.UiState,
    coroutineScope: CoroutineScope,
    onExpandClicked: () -> Unit,
    scrollState: ScrollState,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        // Keyed on isExpanded, so this runs on every toggle. Collapsing does nothing, while
        // expanding scrolls to the new end of the content.
        LaunchedEffect(state.isExpanded) {
            if (state.isExpanded) {
                // Wait one frame so the expanded details are laid out before reading the maximum
                withFrameNanos { }
                // Scrolling to maxValue brings the end of the expanded details, and thus the
                // footer-adjacent content, into view.
                scrollState.animateScrollTo(scrollState.maxValue)
            }
        }

        // Exactly one of the two content variants is composed at a time, chosen by isExpanded.
        if (!state.isExpanded) {
            CollapsedContent(
                modifier = Modifier.fillMaxWidth(),
                state = state,
            )
        } else {
            ExpandedContent(state = state)
        }

        // The expand link exists only in the collapsed view, and the expanded view has no in-body
        // control to collapse. Collapsing happens through the back press handling.
        if (!state.isExpanded) {
            // The weighted spacer with fill = false takes up spare height so the expand link sits
            // towards the bottom of the body when there is room.
            Spacer(
                Modifier
                    .fillMaxHeight()
                    .weight(1f, fill = false)
            )

            Text(
                modifier = Modifier
                    .semantics { role = Role.Button }
                    .padding(8.dp)
                    .align(Alignment.CenterHorizontally)
                    .clickable {
                        coroutineScope.launch {
                            // Expand; the view then scrolls towards the revealed details once laid out
                            onExpandClicked()
                        }
                    },
                text = stringResource(R.string.sofortident_eid_permissions_expand_button),
                color = SofortIdentBlue,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Collapsed summary: the certificate's purpose text centred above a permissions icon.
 */
@Composable
internal fun CollapsedContent(
    modifier: Modifier,
    state: EidPermissionsViewModel.State.UiState
) {
    Column(
        modifier = modifier,
    ) {
        // If permissions, certificate or purposeText is null, the text falls back to an empty
        // string instead of being omitted, so the spacing below stays the same.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .semantics {
                    contentDescription = ""
                },
            text = state.permissions?.certificate?.purposeText.orEmpty(),
            style = MaterialTheme.typography.bodyMedium.copy(
                fontStyle = FontStyle.Normal,
                textAlign = TextAlign.Center,
            ),
        )

        Spacer(Modifier.height(64.dp))

        // The icon is given a description both through the Image parameter and through the
        // semantics modifier.
        Image(
            painter = painterResource(R.drawable.sofortident_ic_eid_info_logo),
            contentDescription = "Permissions icon",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .semantics { contentDescription = "Permissions icon" }
                .padding(vertical = 32.dp),
        )
    }
}

@Preview
@Composable
fun CollapsedContentPreview() {
    SofortIdentTheme {

    }
}

/**
 * Lists the access rights, then each certificate description field that is present in a fixed
 * order: subject name, subject URL, terms of usage, issuer name, issuer URL and validity.
 */
@Composable
internal fun ExpandedContent(
    state: EidPermissionsViewModel.State.UiState
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Access Rights
        AccessRights(state = state)

        // run makes the description's fields available as receivers. If permissions, certificate
        // or description is null, the whole block is skipped and only the access rights are shown.
        state.permissions?.certificate?.description?.run {
            subjectName?.let {
                InfoBlock(
                    title = stringResource(R.string.sofortident_eid_permissions_subject_name_title),
                    value = it,
                    alignment = Alignment.Start
                )
            }

            // The subject URL is shown through toString, so its text is whatever that type's
            // string form gives.
            subjectUrl?.let {
                InfoBlock(
                    title = stringResource(R.string.sofortident_eid_permissions_subject_url_title),
                    value = it.toString(),
                    alignment = Alignment.Start
                )
            }

            // Terms of usage
            termsOfUsage?.run {
                // forEach returns Unit, so the raw fallback is used only when sections is null. An
                // empty sections list shows nothing, not the raw text.
                sections?.forEach { (title, content) ->
                    InfoBlock(
                        title = title,
                        value = content,
                        alignment = Alignment.Start
                    )
                } ?: run {
                    // When there are no sections, the unparsed raw terms text is shown
                    // start-aligned without a title.
                    Text(
                        modifier = Modifier.align(Alignment.Start),
                        text = raw,
                        style = MaterialTheme.typography.bodyMedium.copy(
                            fontStyle = FontStyle.Normal,
                            textAlign = TextAlign.Start,
                        ),
                    )
                }
            }

            issuerName?.let {
                InfoBlock(
                    title = stringResource(R.string.sofortident_eid_permissions_issuer_name_title),
                    value = it,
                    alignment = Alignment.Start
                )
            }

            // The issuer URL is also shown through toString, like the subject URL.
            issuerUrl?.let {
                InfoBlock(
                    title = stringResource(R.string.sofortident_eid_permissions_issuer_url_title),
                    value = it.toString(),
                    alignment = Alignment.Start
                )
            }

            // The validity value is shown exactly as stored, with no extra formatting here.
            certificateValidity?.let {
                InfoBlock(
                    title = stringResource(R.string.sofortident_eid_permissions_cert_valid_title),
                    value = it,
                    alignment = Alignment.Start
                )
            }
        }
    }
}
