/*
 * Builds the welcome screen for replying to a joint account invitation with Jetpack Compose.
 * WelcomeSurface stacks a header, a title, an image, a row of three numbered steps and a next
 * button in a full-screen gradient column. The button hands control back through
 * callback.onGetStarted(). The screen size class is read once in WelcomeSurface and passed to
 * ScreenHeader and TitleText, so both size themselves from the same value. StepsList arranges
 * three StepItem entries with white dividers between them, and each StepItem draws a duotone icon
 * above a centered caption.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.welcome.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.FontAwesomeIcon
import de.talrato.c24.commonUiCompose.components.buttons.LabeledNavigationButton
import de.talrato.c24.commonUiCompose.components.buttons.rememberScreenSizeClass
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonUiCompose.utils.ComposeItem
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle
import de.talrato.c24.commonui.views.textdrawable.DuotoneColors

/**
 * Runs the whole layout inside an AppTheme block, and every color, dimension and typography value
 * below is read from AppTheme.
 */
@Composable
fun WelcomeSurface(
    callback: ReplyWelcomeActions,
    modifier: Modifier = Modifier
) = AppTheme {
    // Computed once here and passed down, so the header and title cannot disagree about the size
    // class within one composition.
    val screenSizeClass = rememberScreenSizeClass()
    Surface(
        modifier = modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        colors = listOf(AppTheme.colors.gradientStart, AppTheme.colors.gradientEnd)
                    )
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ScreenHeader(screenSizeClass, Modifier.padding(top = 76.dp))
            TitleText(text = stringResource(R.string.joint_account_welcome_description), screenSizeClass = screenSizeClass)
            // The three spacers carry equal weights of 0.5f, so any height left after the
            // fixed-size children is split evenly among them. For example, 300dp left over gives
            // each spacer 100dp. Because the weights take all spare height, the Center arrangement
            // has no visible effect once space remains.
            Spacer(modifier = Modifier.weight(0.5f))
            Image(painter = painterResource(R.drawable.ic_joint_account_inviation_info), contentDescription = "")
            Spacer(modifier = Modifier.weight(0.5f))
            StepsList(
                modifier = Modifier
                    .padding(horizontal = 40.dp)
            )
            Spacer(modifier = Modifier.weight(0.5f))
            // Tapping the button only forwards to callback.onGetStarted(); the action that follows
            // is decided by the callback's implementation.
            LabeledNavigationButton(
                label = stringResource(R.string.next),
                onClick = { callback.onGetStarted() },
                modifier = Modifier
                    .padding(vertical = AppTheme.dimensions.spacingLarge)
                    .fillMaxWidth()
            )
        }
    }
}

/**
 * Shows one numbered step as an icon over a caption, centered in a column; its width comes from
 * the weight modifier the caller passes in.
 */
@Composable
fun StepItem(
    icon: String,
    text: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        FontAwesomeIcon(
            iconCode = icon,
            style = FontAwesomeStyle.DUOTONE,
            duotoneColors = DuotoneColors(
                firstLayerColor = Color.White.toArgb(),
                secondLayerColor = AppTheme.colors.duotoneSecondary.toArgb()
            ),
            modifier = Modifier
                .padding(bottom = 2.dp)
        )
        // Adds a 2dp gap above and below, and with the icon's 2dp bottom padding the icon and text
        // end up 6dp apart.
        Spacer(modifier = Modifier.padding(vertical = 2.dp))
        // LineBreak.Heading and Hyphens.Auto let longer captions wrap and hyphenate inside a
        // narrow step column instead of overflowing it.
        Text(
            text = text,
            color = Color.White,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.caption.copy(
                lineBreak = LineBreak.Heading,
                hyphens = Hyphens.Auto
            )
        )
    }
}

@Composable
fun StepsList(
    modifier: Modifier = Modifier
) {
    // The weights add up to 4 units: 1f for each of the three steps and 0.5f for each of the two
    // dividers. In a 320dp row, each step gets 80dp and each divider 40dp.
    Row(
        modifier = modifier
            .fillMaxWidth()
    ) {
        StepItem(
            icon = FontAwesomeIcon.CIRCLE_ONE.code,
            text = stringResource(R.string.joint_account_welcome_steps_first),
            modifier = Modifier
                .weight(1f)
        )
        // The top padding moves the line down by spacingLarge, so it does not sit on the top edge
        // of the row.
        HorizontalDivider(
            modifier = Modifier
                .weight(0.5f)
                .padding(top = AppTheme.dimensions.spacingLarge),
            thickness = 2.dp,
            color = Color.White
        )
        StepItem(
            icon = FontAwesomeIcon.CIRCLE_TWO.code,
            text = stringResource(R.string.joint_account_welcome_steps_second),
            modifier = Modifier
                .weight(1f)
        )
        HorizontalDivider(
            modifier = Modifier
                .weight(0.5f)
                .padding(top = AppTheme.dimensions.spacingLarge),
            thickness = 2.dp,
            color = Color.White
        )
        StepItem(
            icon = FontAwesomeIcon.CIRCLE_THREE.code,
            text = stringResource(R.string.joint_account_welcome_steps_third),
            modifier = Modifier
                .weight(1f)
        )
    }
}

// Font size and top padding scale with the screen size class.
@Composable
fun TitleText(text: String?, screenSizeClass: ComposeItem) =
    Text(
        text = text ?: "",
        modifier = Modifier.padding(
            start = 56.dp,
            top = when (screenSizeClass) {
                // Top padding grows with the size class. XSMALL uses spacingSmall, SMALL uses
                // spacingMedium, and every larger class uses a fixed 24dp.
                ComposeItem.XSMALL -> AppTheme.dimensions.spacingSmall
                ComposeItem.SMALL -> AppTheme.dimensions.spacingMedium
                ComposeItem.MEDIUM, ComposeItem.LARGE, ComposeItem.XLARGE, ComposeItem.XXLARGE -> 24.dp
            },
            end = 56.dp
        ),
        color = Color.White,
        fontSize = when (screenSizeClass) {
            // The font size steps up more slowly than the padding does. MEDIUM already gets 24dp
            // of top padding but keeps the 18sp font, and only LARGE moves up to 24sp.
            ComposeItem.XSMALL, ComposeItem.SMALL, ComposeItem.MEDIUM -> 18.sp
            ComposeItem.LARGE -> 24.sp
            // The two largest classes share 36sp, twice the size used on small screens.
            ComposeItem.XLARGE, ComposeItem.XXLARGE -> 36.sp
        },
        textAlign = TextAlign.Center,
        style = AppTheme.typography.headline
    )
