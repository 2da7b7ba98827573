/*
 * Renders a one-row header for a list of securities, with labels on the left and the matching
 * amounts on the right. The absolute amount arrives as ready-made text. The relative amount
 * arrives as a Double, which is formatted with the current context and colored by its sign. Both
 * amounts go through PrivacyText with the same blur flag. The two private label composables exist
 * only to build the left column of the public header.
 */
package de.talrato.c24.multibanking.pages.account.security.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatIntradayPercentageDefault
import de.talrato.c24.base.navigation.FontAwesomeIcon
import de.talrato.c24.base.navigation.PrivacyText
import de.talrato.c24.base.navigation.clickableSingle
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonUiCompose.utils.ThemeColorUtils
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.multibanking.R

/**
 * Draws the absolute-amount label, optionally followed by an info icon. The icon's start padding
 * separates it from the text.
 */
@Composable
private fun AbsoluteLabel(
    showInfoIcon: Boolean,
    onInfoIconClicked: () -> Unit = {},
) = Row(verticalAlignment = Alignment.CenterVertically) {
    Text(
        text = stringResource(id = R.string.intraday_absolute_prefix),
        style = AppTheme.dimensions.labelStyle,
    )
    // When showInfoIcon is false no icon is composed, so onInfoIconClicked can never be invoked
    // from this header.
    if (showInfoIcon) {
        FontAwesomeIcon(
            iconCode = FontAwesomeIcon.INFO_CIRCLE.code,
            modifier = Modifier
                .padding(start = AppTheme.shapes.spacing)
                .clickableSingle(onClick = { onInfoIconClicked() }),
            size = AppTheme.shapes.iconSize,
        )
    }
}

@Composable
private fun RelativeLabel() {
    Text(
        text = stringResource(id = R.string.intraday_relative_prefix),
        style = AppTheme.dimensions.secondaryLabelStyle,
    )
}

/**
 * Header of the security list.
 *
 * @param absoluteAmount          The absolute amount to display in the header.
 * @param relativeAmount          The relative amount to display in the header.
 * @param modifier                Modifier for the header.
 * @param blur                    Whether the amounts are blurred.
 * @param onInfoIconClicked       Callback to invoke when the info icon is clicked.
 * @param showInfoIcon            Whether to show the info icon.
 */
@Composable
fun SecurityListHeaderComposable(
    absoluteAmount: String,
    relativeAmount: Double,
    modifier: Modifier = Modifier,
    blur: Boolean = false,
    onInfoIconClicked: () -> Unit = {},
    showInfoIcon: Boolean = false,
) = Row(
    modifier = modifier
        .fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
) {
    // Weight 1f lets the label column absorb all width the amounts column does not need, which
    // pushes the amounts to the row's end edge.
    Column(
        modifier = Modifier
            .weight(1f),
    ) {
        AbsoluteLabel(showInfoIcon = showInfoIcon, onInfoIconClicked = onInfoIconClicked)
        RelativeLabel()
    }
    Column(
        horizontalAlignment = Alignment.End,
    ) {
        // Both amounts receive the same blur value, so privacy mode always hides or shows them
        // together.
        PrivacyText(
            text = absoluteAmount,
            style = AppTheme.dimensions.amountStyle,
            isPrivacyMode = blur,
        )
        // Because the color test is relativeAmount > 0, a value of 23.24 gets the positive color,
        // while exactly 0.0 gets the same color as a negative value.
        PrivacyText(
            text = relativeAmount.formatIntradayPercentageDefault(context = LocalContext.current),
            style = AppTheme.dimensions.secondaryAmountStyle,
            isPrivacyMode = blur,
            color = ThemeColorUtils.selectPositiveNegativeThemeColor(condition = relativeAmount > 0),
        )
    }
}

/**
 * Shows two headers with identical amounts, one without and one with the info icon, so the only
 * visible difference is the icon. Blur keeps its default of false, so the amounts are readable.
 */
@Preview
@Composable
private fun SecurityListHeaderPreview() {
    Column(horizontalAlignment = Alignment.Start) {
        SecurityListHeaderComposable(
            absoluteAmount = "10.000€",
            relativeAmount = 23.24,
        )
        Spacer(modifier = Modifier.padding(vertical = AppTheme.shapes.spacing))
        SecurityListHeaderComposable(
            absoluteAmount = "10.000€",
            relativeAmount = 23.24,
            showInfoIcon = true,
        )
    }
}
