/*
 * Returns a lambda that the caller runs inside its own Column, so the content picks up that
 * ColumnScope. That scope makes Modifier.weight available to the Spacer. The weighted Spacer takes
 * up leftover height and pushes the button to the bottom, but only when the parent Column has a
 * bounded height. All visible content comes from resource IDs. The only interaction is the button,
 * which forwards to the listener.
 */
package de.talrato.c24.investmentoffering.pages.videoident.screen

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.talrato.c24.commonUiCompose.components.stickyButton.StickyButton
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Screen body: an info card with image, title and description, followed by a
 * flexible spacer and the bottom button that triggers [VideoIdentScreenCallback.onNextClicked].
 */
internal fun videoIdentScreenContent(
    listener: VideoIdentScreenCallback,
    @StringRes
    buttonTextResId: Int,
    @DrawableRes
    imageResId: Int,
    @StringRes
    titleResId: Int,
    @StringRes
    descriptionResId: Int,
): @Composable ColumnScope.() -> Unit = {
    Card(
        modifier = Modifier
            .padding(AppTheme.dimensions.spacingDefault)
            .defaultMinSize(minHeight = 64.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(AppTheme.dimensions.spacingDefault),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.cardBackground),
    ) {
        // Alignment.Start is only the default here. Each child overrides it with
        // align(CenterHorizontally), so the image, title and description all end up centred.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppTheme.dimensions.spacingDefault),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // sizeIn comes before padding, so the 120dp minimum covers the padding too. The
            // painter area is therefore at least 120 - 2*20 = 80dp on each side.
            Image(
                painter = painterResource(id = imageResId),
                contentDescription = "",
                modifier = Modifier
                    .sizeIn(minWidth = 120.dp, minHeight = 120.dp)
                    .align(Alignment.CenterHorizontally)
                    .padding(20.dp),
            )
            // An explicit fontSize on Text overrides the one in the style, so the title uses 17sp
            // whatever titleText defines.
            Text(
                text = stringResource(id = titleResId),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = AppTheme.dimensions.spacingDefault),
                fontSize = 17.sp,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.titleText,
            )
            // Likewise, 15sp here overrides the font size from bodyText.
            Text(
                text = stringResource(id = descriptionResId),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = AppTheme.dimensions.spacingDefault),
                fontSize = 15.sp,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.bodyText,
            )
        }
    }
    Spacer(modifier = Modifier.weight(1f))
    StickyButton(
        onClick = listener::onNextClicked,
        text = stringResource(buttonTextResId),
        modifier = Modifier.fillMaxWidth(),
    )
}
