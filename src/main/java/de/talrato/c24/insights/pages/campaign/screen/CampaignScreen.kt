/*
 * Renders a campaign info screen from a StateFlow of UI state. CampaignScreen collects the state
 * once per recomposition and switches both the body and the bottom bar on the same networkState:
 * skeletons while loading, an error screen with retry on error, and otherwise the campaign's
 * image, title and benefit bullets. The bottom button, back arrow, close button and retry all
 * forward to CampaignViewModelCallbacks. The content composables take nullable data and draw
 * nothing for null instead of failing.
 */
package de.talrato.c24.insights.pages.campaign.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.getDensityImageUrl
import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.base.navigation.ToolbarScaffold
import de.talrato.c24.commonUiCompose.components.buttons.PrimaryButton
import de.talrato.c24.commonUiCompose.components.buttons.htmlText
import de.talrato.c24.commonUiCompose.components.error.ErrorScreen
import de.talrato.c24.commonUiCompose.components.error.ErrorStateDefault
import de.talrato.c24.commonUiCompose.components.skeleton.SkeletonBox
import de.talrato.c24.commonUiCompose.components.skeleton.SkeletonListItem
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.insights.data.campaign.responses.CampaignInfoResponse
import de.talrato.c24.insights.pages.campaign.viewmodel.CampaignInfoViewScreenUiState
import de.talrato.c24.insights.pages.campaign.viewmodel.CampaignViewModelCallbacks
import kotlinx.coroutines.flow.StateFlow

@Composable
fun BenefitList(list: List<String>) {
    // Each benefit string becomes one row of check icon plus text; an empty list draws nothing.
    // Every row has bottom padding, so the last bullet also keeps a gap below it.
    list.forEach { benefit ->
        Row(
            Modifier
                .padding(
                    start = AppTheme.dimensions.contentPadding,
                    end = AppTheme.dimensions.contentPadding,
                    bottom = AppTheme.dimensions.contentPadding
                )
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is decorative, so a null contentDescription keeps it out of accessibility
            // reading and leaves the text to carry the meaning.
            Image(
                painter = painterResource(id = R.drawable.ic_check_regular),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        end = AppTheme.dimensions.iconSpacing
                    )
                    .height(AppTheme.dimensions.iconSize)
            )
            htmlText(
                text = benefit,
                textStyle = R.style.Text_Body_M_Regular
            )
        }
    }
}

@Composable
fun GraphicImage(
    url: GraphicUrl?
) {
    // A null url draws nothing and reserves no space, so the title moves up to the top padding.
    url?.let {
        val context = LocalContext.current
        val imageUrl = getDensityImageUrl(it, context, false)
        // Size.ORIGINAL makes Coil decode at the source's own pixel size rather than the measured
        // view size; the Image then scales it into the fixed box.
        val request = ImageRequest.Builder(context)
            .data(imageUrl)
            .size(Size.ORIGINAL)
            .build()
        // The 144 dp height matches the 144 dp image skeleton, so the page keeps its height when
        // loading ends; CenterEnd pins a narrower image to the right edge.
        Image(
            painter = rememberAsyncImagePainter(model = request),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(144.dp),
            alignment = Alignment.CenterEnd
        )
    }
}

@Composable
fun TitleText(
    text: String
) {
    // The bottom sectionPadding is the gap between the headline and the first bullet.
    Text(
        text = text,
        modifier = Modifier
            .padding(
                start = AppTheme.dimensions.contentPadding,
                top = AppTheme.dimensions.titleTopPadding,
                end = AppTheme.dimensions.contentPadding,
                bottom = AppTheme.dimensions.sectionPadding
            )
            .fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = AppTheme.typography.headline
    )
}

/**
 * The bottom bar follows the same loading state as the body: a skeleton while loading, nothing on
 * error (the error body carries the retry action), otherwise the button. isLoading only drives the
 * button's own busy look (the state's isButtonLoading).
 */
@Composable
fun CampaignButton(
    text: String?,
    link: String?,
    loadingState: NetworkState,
    isLoading: Boolean = false,
    onClick: () -> Unit
) {
    when (loadingState) {
        NetworkState.IsLoading -> SkeletonBox(
            modifier = Modifier.padding(horizontal = AppTheme.dimensions.itemSpacing),
            height = AppTheme.dimensions.buttonHeight
        )
        NetworkState.Error -> Unit
        else -> {
            // The button is only shown once both its text and its link are known
            if (text != null && link != null) {
                // Only null is checked for link; onClick takes no arguments, so whatever handles
                // it must find the target itself.
                PrimaryButton(
                    text = text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = AppTheme.dimensions.buttonBottomPadding),
                    onClick = onClick,
                    isLoading = isLoading
                )
            }
        }
    }
}

/**
 * The Column fills the whole area even when response is null, leaving an empty padded page rather
 * than collapsing.
 */
@Composable
fun CampaignInfo(
    response: CampaignInfoResponse?
) = Column(
    modifier = Modifier
        .fillMaxHeight()
        .fillMaxWidth()
        .padding(top = AppTheme.dimensions.screenTopPadding),
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // Children are added top to bottom in this order: image, title, bullets.
    response?.apply {
        GraphicImage(url = this.image)
        TitleText(text = this.title)
        BenefitList(list = this.bulletPoints)
    }
}

/**
 * The error screen shows no icon, and retry hands straight to onRetryClicked; reloading and any
 * state change happen on the callback side.
 */
@Composable
fun ErrorContent(callback: CampaignViewModelCallbacks) = ErrorScreen(
    errorType = ErrorStateDefault,
    withIcon = false,
    retryCallback = {
        callback.onRetryClicked()
    }
)

@Composable
fun LoadingPlaceholder() {
    SkeletonContent()
}

@Composable
fun SkeletonContent() {
    // The skeleton copies the loaded layout: a 144 dp box for the image, one box for the title and
    // a fixed three list items for the bullets, whatever the real bullet count turns out to be.
    Column(
        modifier = Modifier
            .padding(
                top = AppTheme.dimensions.screenTopPadding
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SkeletonBox(
            modifier = Modifier
                .padding(
                    start = AppTheme.dimensions.imagePadding,
                    end = AppTheme.dimensions.imagePadding
                ),
            height = 144.dp
        )
        SkeletonBox(
            modifier = Modifier
                .padding(
                    start = AppTheme.dimensions.sectionPadding,
                    top = AppTheme.dimensions.contentPadding,
                    end = AppTheme.dimensions.sectionPadding
                )
        )
        SkeletonListItem(
            modifier = Modifier.padding(
                start = AppTheme.dimensions.sectionPadding,
                top = AppTheme.dimensions.itemSpacing,
                end = AppTheme.dimensions.sectionPadding
            )
        )
        SkeletonListItem(
            modifier = Modifier.padding(
                start = AppTheme.dimensions.sectionPadding,
                top = AppTheme.dimensions.itemSpacing,
                end = AppTheme.dimensions.sectionPadding
            )
        )
        SkeletonListItem(
            modifier = Modifier.padding(
                start = AppTheme.dimensions.sectionPadding,
                top = AppTheme.dimensions.itemSpacing,
                end = AppTheme.dimensions.sectionPadding
            )
        )
    }
}

@Composable
fun CampaignScreen(
    uiState: StateFlow<CampaignInfoViewScreenUiState>,
    callback: CampaignViewModelCallbacks,
    modifier: Modifier = Modifier
) {
    // Reading the state into one local means the body and the bottom bar are built from the same
    // snapshot, so both always take the same loading branch in a single pass.
    val value = uiState.collectAsState().value
    // The title is left empty, and both the navigation icon and the close button lead to
    // onBackPressed.
    ToolbarScaffold(
        title = "",
        onNavigationClick = { callback.onBackPressed() },
        modifier = modifier,
        showCloseButton = true,
        onCloseClick = { callback.onBackPressed() },
        bottomBar = {
            CampaignButton(
                text = value.campaignInfo?.deeplinkTitle,
                link = value.campaignInfo?.deeplinkURL,
                loadingState = value.networkState,
                isLoading = value.isButtonLoading,
                onClick = { callback.onActionClicked() }
            )
        }
    ) {
        // The else branch catches every NetworkState other than IsLoading and Error; if
        // campaignInfo is still null there, the body renders an empty column and the button stays
        // hidden.
        when (value.networkState) {
            NetworkState.IsLoading -> LoadingPlaceholder()
            NetworkState.Error -> ErrorContent(callback = callback)
            else -> CampaignInfo(response = value.campaignInfo)
        }
    }
}
