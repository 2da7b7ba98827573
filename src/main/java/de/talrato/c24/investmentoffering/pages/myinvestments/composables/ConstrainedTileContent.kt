/*
 * Places an investment card's logo, product title, amount, status badge and two action buttons
 * into a ConstraintLayoutScope supplied by the caller. Title, amount and badge stack to the right
 * of the logo. A bottom barrier over logo and badge decides where the buttons begin, and one
 * packed chain holds both buttons. Each button hands the item's investmentId to its own callback.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.composables

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import de.talrato.c24.base.data.account.AccountType
import androidx.compose.material3.Badge
import de.talrato.c24.base.navigation.AccountLogo
import de.talrato.c24.commonUiCompose.components.buttons.PrimaryButton
import de.talrato.c24.commonUiCompose.components.buttons.SecondaryButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.c24.bankapp.R

@Composable
@Suppress("LongMethod")
fun ConstrainedTileContent(
    scope: ConstraintLayoutScope,
    item: InvestmentOfferingMyInvestmentCardData,
    onFirstAction: (String) -> Unit,
    onSecondAction: (String) -> Unit,
) = scope.apply {
    val (logo, title, subtitle, badge, buttonPrimary, buttonSecondary) = createRefs()
    // The buttons start below whichever of logo and badge ends lower and are packed to the end.
    val buttonsBottomOffset = createBottomBarrier(logo, badge)
    createHorizontalChain(buttonPrimary, buttonSecondary, chainStyle = ChainStyle.Packed(1f))

    AccountLogo(
        logoUrl = item.logoUrl,
        accountType = AccountType.Check24Investment,
        modifier = Modifier
            .width(AppTheme.dimens.iconSize)
            .height(AppTheme.dimens.iconSize)
            .constrainAs(logo) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
    )

    Text(
        text = item.product,
        style = AppTheme.typography.title,
        modifier = Modifier.constrainAs(title) {
            top.linkTo(logo.top)
            start.linkTo(logo.end)
            end.linkTo(parent.end)
            // fillToConstraints spans the width from the logo's end to the parent's end, so a long
            // product name wraps there.
            width = Dimension.fillToConstraints
        },
    )

    Text(
        text = item.formattedAmount,
        style = AppTheme.typography.body,
        modifier = Modifier.constrainAs(subtitle) {
            // Linked to the title's bottom, so the amount moves down when the title wraps.
            top.linkTo(title.bottom)
            start.linkTo(logo.end)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        },
    )

    Badge(
        contentColor = AppTheme.colors.badgeText,
        containerColor = AppTheme.colors.badgeBackground,
        modifier = Modifier.constrainAs(badge) {
            start.linkTo(logo.end)
            // Only start and top are linked, so the badge keeps its own size and sits under the
            // amount, aligned with its start.
            top.linkTo(subtitle.bottom)
        },
    ) { Text(text = item.status) }

    // This SecondaryButton is bound to the buttonPrimary reference and reports item.investmentId
    // through onFirstAction. Its end padding of itemSpacing forms the gap between the two buttons.
    SecondaryButton(
        onClick = { onFirstAction(item.investmentId) },
        modifier = Modifier
            .padding(
                top = AppTheme.dimens.contentPadding,
                end = AppTheme.dimens.itemSpacing,
            )
            .constrainAs(buttonPrimary) {
                // Suppose the logo ends 40dp down and the badge 70dp down: the barrier sits at
                // 70dp, and the button begins 70dp plus contentPadding from the top. Linking the
                // bottom as well keeps the button inside the parent.
                top.linkTo(buttonsBottomOffset)
                start.linkTo(parent.start)
                end.linkTo(buttonSecondary.start)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
            },
    ) {
        Text(text = stringResource(id = R.string.my_investments_card_first_button))
    }

    // This PrimaryButton is bound to buttonSecondary and reports through onSecondAction. Its
    // constraints match the set ConstraintAnchors builds from a top anchor and a preceding
    // reference.
    PrimaryButton(
        onClick = { onSecondAction(item.investmentId) },
        modifier = Modifier
            .padding(top = AppTheme.dimens.contentPadding)
            .constrainAs(buttonSecondary) {
                top.linkTo(buttonsBottomOffset)
                start.linkTo(buttonPrimary.end)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
            },
    ) {
        Text(text = stringResource(id = R.string.my_investments_card_second_button))
    }
}
