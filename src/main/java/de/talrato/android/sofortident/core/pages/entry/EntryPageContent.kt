package de.talrato.android.sofortident.core.pages.entry

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import de.talrato.android.sofortident.core.pages.entry.data.model.ActionButton
import de.talrato.android.sofortident.core.pages.entry.data.model.EntryStep
import de.talrato.android.sofortident.core.pages.entry.presentation.state.State
import de.talrato.android.sofortident.core.theme.compose.SofortIdentDarkGrey
import de.talrato.android.sofortident.core.theme.compose.SofortIdentDustyGray
import kotlin.math.absoluteValue

/**
 * The page's alpha is 1 - 1.5 * offset, so it is fully transparent by two thirds of a page away
 * from the centre.
 */
private const val PAGE_FADE_FACTOR = 1.5f

/**
 * One step shown as a pager page: its picture and title, fading out as the page moves away from
 * the current page. The active step is bold, steps still to come are grey.
 */
@Composable
internal fun PageContent(
    currentPage: Int,
    currentPageOffsetFraction: Float,
    pageIndex: Int,
    step: EntryStep,
) {
    Column(
        modifier = Modifier
            .graphicsLayer {
                val pageOffset = ((currentPage - pageIndex) + currentPageOffsetFraction).absoluteValue
                alpha = 1 - PAGE_FADE_FACTOR * pageOffset
            }
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AsyncImage(model = step.imageUrl, contentDescription = null, modifier = Modifier.size(96.dp))
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = step.title,
            modifier = Modifier.padding(horizontal = 30.dp),
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center,
            fontWeight = if (step.status == EntryStep.Status.ACTIVE) FontWeight.Bold else FontWeight.Normal,
            color = if (step.status == EntryStep.Status.INACTIVE) SofortIdentDustyGray else SofortIdentDarkGrey,
        )
    }
}

/**
 * The action tile is the state's button: a state that shows the tile holds [button], one that
 * does not holds none.
 */
internal fun State.UiState.copy(
    showActionTile: Boolean,
    steps: List<EntryStep>,
    button: ActionButton?,
): State.UiState = copy(steps = steps, button = button.takeIf { showActionTile })
