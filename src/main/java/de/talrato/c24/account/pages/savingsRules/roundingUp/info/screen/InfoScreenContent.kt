/*
 * Lays out the rounding-up info page as a horizontally centred column with an illustration, a
 * title, a body text and a more-info button. Both text blocks use theme typography and 32 dp side
 * padding. Each part is separated from the next by the theme's content spacing. The button passes
 * clicks to the view model's onInfoClicked through an InfoClickedRef.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.info.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.roundingUp.info.viewModel.RoundingUpInfoActions
import de.talrato.c24.commonUiCompose.components.buttons.StyledIconButton
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
internal fun InfoScreenContent(
    viewModel: RoundingUpInfoActions,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // contentDescription is null, so accessibility services skip the image. heightIn caps its
        // height at 250 dp but lets a smaller drawable stay smaller.
        Image(
            painter = painterResource(R.drawable.ic_rounding_up_creation),
            contentDescription = null,
            modifier = Modifier.heightIn(max = 250.dp)
        )
        Spacer(modifier = Modifier.height(AppTheme.dimensions.contentSpacing))
        Text(
            text = stringResource(R.string.rounding_up_creation_info_title),
            modifier = Modifier.padding(horizontal = 32.dp),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.title
        )
        Spacer(modifier = Modifier.height(AppTheme.dimensions.contentSpacing))
        Text(
            text = stringResource(R.string.rounding_up_creation_info_content),
            modifier = Modifier.padding(horizontal = 32.dp),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body
        )
        // No spacer comes before the button, so it sits directly under the body text. A new
        // InfoClickedRef wrapper is built on each recomposition.
        StyledIconButton(
            text = stringResource(R.string.rounding_up_creation_info_button_more_info),
            onClick = InfoClickedRef(viewModel),
        )
    }
}
