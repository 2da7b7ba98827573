/*
 * Shows a screen of PIN notes as cards, each card with an optional link. PinInformationScreen
 * reads the uiState and action flows from PinInformationViewModel. On first composition it asks
 * the view model to load the data. It turns each one-shot action into a navigation call and then
 * consumes that action. While loading it shows a skeleton. On success it hands the list to
 * PinInformationContent, which lays out an intro text, one PinInfoCard per entry and a fixed
 * footer. A link tap goes up through onNavigateToUrl to viewModel.handleUrlNavigation. The screen
 * itself navigates only when a NavigateToUrl action comes back.
 */
package de.talrato.android.sofortident.core.pages.eid.pininfo.presentation

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.talrato.android.sofortident.core.pages.eid.pininfo.domain.model.PinInformation
import de.talrato.android.sofortident.core.pages.eid.pininfo.domain.model.PinInformationLink
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.presentation.ui.compose.DefaultSkeleton
import de.talrato.android.sofortident.core.shared.utils.logLifeCycleState
import de.talrato.android.sofortident.core.shared.utils.navigateBasedOnError
import de.talrato.android.sofortident.core.shared.utils.LifecycleState
import de.talrato.android.sofortident.core.shared.utils.ToolbarController
import de.talrato.android.sofortident.core.theme.compose.SofortIdentCornflowerBlue
import de.talrato.android.sofortident.core.theme.compose.SofortIdentFoam
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import de.talrato.android.sofortident.core.theme.compose.ImpressumText
import de.talrato.android.sofortident.core.theme.compose.modifiers.addScrollShadow
import de.talrato.android.sofortident.sdk.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Draws one note as a rounded card with a title, body text and, when url is given, a tappable link
 * row. The onUrlClick lambda is called on tap; the card never reads url.url itself.
 */
@Composable
fun PinInfoCard(
    modifier: Modifier = Modifier,
    title: String,
    text: String,
    url: Url? = null,
    onUrlClick: (() -> Unit)? = null
) {
    Card(
        modifier = modifier.semantics { testTag = "pinInfoCard" },
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = SofortIdentFoam),
        elevation = CardDefaults.cardElevation(),
        border = null
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.semantics { testTag = "pinInfoCardTitle" },
                text = title,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                modifier = Modifier.semantics { testTag = "pinInfoCardText" },
                text = text,
                style = MaterialTheme.typography.bodyMedium.copy(
                    lineHeight = 16.sp
                )
            )
            // With no url there is no link row and no 8dp spacer, so the card ends right after the
            // body text.
            if (url != null) {
                Spacer(modifier = Modifier.height(8.dp))

                // The clickable sits on the Row, so the text and the icon make up one tap target.
                // The 2dp padding comes before clickable in the chain, so it lies outside the tap
                // area. A null onUrlClick leaves the row clickable but the tap does nothing.
                Row(
                    modifier = Modifier
                        .padding(2.dp)
                        .clickable { onUrlClick?.invoke() }
                ) {
                    Text(
                        text = url.text,
                        style = MaterialTheme.typography.bodyMedium.copy(
                            color = SofortIdentCornflowerBlue,
                            fontSize = 14.sp,
                            lineHeight = 20.sp
                        )
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // contentDescription is null, so accessibility services skip the icon and read
                    // only the link text beside it.
                    Image(
                        painter = painterResource(R.drawable.sofortident_ic_open_external),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp)
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun PinInfoCardPreview() {
    SofortIdentTheme {
        // The trailing empty lambda fills the onUrlClick parameter, so tapping the link in the
        // preview does nothing.
        PinInfoCard(
            title = "MISSED PIN ENTRY WARNING",
            text = "WRONG PIN ENTRY REDUCES YOUR SMART EID APP ON CREDIT!",
            url = Url(
                text = "More Information",
                url = "https://www.finance.example/media/pin-info.pdf"
            )
        ) {}
    }
}

/**
 * Lays out the loaded entries with no view model. This lets the preview below call it with sample
 * data. onNavigateToUrl gets the raw link URL of the tapped entry and defaults to a no-op.
 */
@Composable
fun PinInformationContent(
    pinInformation: List<PinInformation>,
    onNavigateToUrl: (String) -> Unit = {},
) {
    Column(
        modifier = Modifier
            .semantics { testTag = "pageEidInfoPage" }
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The list state is made outside the LazyColumn so that the footer's addScrollShadow reads
        // the same scroll position.
        val listState = rememberLazyListState()

        // The weight(1f, fill = false) lets the list take the leftover height without being forced
        // to fill it, which keeps the footer directly below the list.
        LazyColumn(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f, fill = false),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            state = listState
        ) {
            // The intro text is the first lazy item, so it scrolls away with the cards. Its 20dp
            // spacer adds to the 16dp spacedBy gap, giving 36dp between the intro and the first
            // card.
            item {
                Text(
                    text = stringResource(R.string.sofortident_pin_info_text1),
                    style = SofortIdentTheme.typography.scanScreenText,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(20.dp))
            }

            // Each entry's link is mapped to a Url for display. The click handler reads
            // information.link?.url again, so an entry without a link never calls onNavigateToUrl.
            items(pinInformation) { information ->
                PinInfoCard(
                    modifier = Modifier.padding(
                        horizontal = 16.dp
                    ),
                    title = information.title,
                    text = information.details,
                    url = information.link?.let { Url(text = it.text, url = it.url) },
                    onUrlClick = {
                        information.link?.url?.let { url ->
                            onNavigateToUrl(url)
                        }
                    }
                )
            }
            // This spacer adds to the 16dp item gap, leaving 32dp under the last card.
            item {
                Spacer(modifier = Modifier.height(16.dp))
            }
        }

        // The footer sits outside the lazy list, so it stays fixed at the bottom while the cards
        // scroll above it.
        Column(
            modifier = Modifier
                .addScrollShadow(listState)
        ) {
            HorizontalDivider(
                thickness = 1.dp,
                color = colorResource(R.color.sofortident_color_dcdcdc)
            )
            ImpressumText()
        }
    }
}

@Composable
fun PinInformationScreen(
    viewModel: PinInformationViewModel,
    sofortIdentNavController: SofortIdentNavController,
    toolbarController: ToolbarController,
    backPressFlow: Flow<Unit>,
    onBackPressed: () -> Unit = {},
) {
    val context = LocalContext.current
    // Both flows are read as Compose state. A new uiState drives the AnimatedContent below, and a
    // new action restarts the action effect.
    val uiState by viewModel.uiState.collectAsState()
    val action by viewModel.action.collectAsState()

    // The key never changes, so the STARTED log runs once each time the screen enters composition.
    LaunchedEffect(Unit) {
        logLifeCycleState("EidPinInfoScreen", LifecycleState.STARTED)
    }

    // This runs once per composition entry. Loading is triggered and the up arrow turned on before
    // collectLatest starts, because collectLatest suspends for as long as the effect lives. Any
    // statement placed after it would never run. Each back-press emission calls onBackPressed.
    LaunchedEffect(true) {
        viewModel.getPinInformation()
        toolbarController.setHomeAsUpEnabled(true)
        backPressFlow.collectLatest {
            onBackPressed()
        }
    }

    // This effect restarts whenever action changes. The explicit casts in the branches are needed
    // because action is a delegated local property, which Kotlin cannot smart-cast.
    LaunchedEffect(action) {
        when (action) {
            is PinInformationViewModel.Companion.Action.NavigateToUrl -> (action as PinInformationViewModel.Companion.Action.NavigateToUrl).let {
                sofortIdentNavController.navigateToWebViewScreen(it.url, it.openInExternalTab)
            }

            PinInformationViewModel.Companion.Action.ClosePlugin -> {
                // terminateCase is called with null when the view model asks to close.
                sofortIdentNavController.terminateCase(null)
            }

            is PinInformationViewModel.Companion.Action.NavigateWithError -> {
                // A NavigateWithError that carries no error is treated as
                // BasicAppError.AppUnknownError, so error navigation always gets a non-null value.
                val error =
                    (action as PinInformationViewModel.Companion.Action.NavigateWithError).error
                        ?: BasicAppError.AppUnknownError

                navigateBasedOnError(sofortIdentNavController, error, context)
            }

            else -> {}
        }
        // consumeAction runs after every branch, including the empty else, so each observed action
        // value is handed back to the view model once it has been handled.
        viewModel.consumeAction()
    }

    // The screen cross-fades between states keyed on uiState. Any state other than Loading or
    // Success draws nothing.
    AnimatedContent(
        targetState = uiState,
        transitionSpec = {
            fadeIn() togetherWith fadeOut()
        },
        label = "ui-state-transition"
    ) { currentState ->
        when (currentState) {
            PinInformationViewModel.Companion.UiState.Loading -> {
                DefaultSkeleton()
            }

            is PinInformationViewModel.Companion.UiState.Success -> {
                // handleUrlNavigation is passed as a method reference. A link tap therefore only
                // tells the view model, and any navigation follows from the action it emits.
                PinInformationContent(
                    pinInformation = currentState.pinInformation,
                    onNavigateToUrl = viewModel::handleUrlNavigation
                )
            }

            else -> {
            }
        }
    }
}

/**
 * Previews only the content layer with two sample entries. The view model, the navigation and the
 * flows are all left out, and onNavigateToUrl keeps its no-op default.
 */
@Preview
@Composable
fun PinInformationScreenPreview() {
    SofortIdentTheme {
        PinInformationContent(
            pinInformation = listOf(
                PinInformation(
                    title = "MISSED PIN ENTRY WARNING",
                    details = "WRONG PIN ENTRY REDUCES YOUR SMART EID APP ON CREDIT!",
                    link = PinInformationLink(
                        text = "More Information",
                        url = "https://www.finance.example/media/pin-info.pdf"
                    )
                ),
                PinInformation(
                    title = "UPDATING THE PIN CODE",
                    details = "Many banks and financial service providers are now using the Online-Ident-Verfahren to secure your data. This method is only safe if you ensure that your electronic ID pin is current and secure!",
                    link = PinInformationLink(
                        text = "How to update PIN",
                        url = "https://www.personalausweisportal.de/WebS/PA/DE/Ausweis-nutzen/Sicher-nutzen/pin-ca/pin-ca-node.html"
                    )
                ),
            )
        )
    }
}
