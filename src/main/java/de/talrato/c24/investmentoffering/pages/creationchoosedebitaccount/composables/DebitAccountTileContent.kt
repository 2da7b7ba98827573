/*
 * Builds one debit account tile inside a ConstraintLayout: a logo or pocket icon at top start, the
 * account name beside it, a fixed label and then the selected amount beneath the name, and a
 * forward arrow at the end. Each child is bound through constrainAs to one of five references, and
 * its constraint object links it to the parent or to sibling references, so the logo and arrow
 * references bound the text column on both sides.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import androidx.compose.runtime.remember
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.AccountLogo
import de.talrato.c24.commonUiCompose.components.pocketIcon.PocketIcon
import de.talrato.c24.commonUiCompose.theme.AppTheme
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding

class DebitAccountTileContent(
    private val account: DebitAccountItem,
) : @Composable (ConstraintLayoutScope) -> Unit {
    @Composable
    override fun invoke(constraintState: ConstraintLayoutScope) {
        val refs = constraintState.createRefs()
        val topRef = refs.component1()
        val iconRef = refs.component2()
        val endIconRef = refs.component3()
        val captionRef = refs.component4()
        val textRef = refs.component5()
        val baseModifier = androidx.compose.ui.Modifier
        // topRef names the logo slot. Padding comes before size, so with spacing 8dp and icon size
        // 24dp the slot would be 40dp wide.
        val iconModifier =
            with(constraintState) { 
                ((baseModifier.padding(
                        AppTheme.dimensions.spacing
                    )).size(
                    AppTheme.dimensions.iconSize
                )).constrainAs(topRef,
                StartBottomConstraint
            ) }
        // Both branches share iconModifier, so a pocket icon and an account logo fill the same
        // slot; accountType matters only when pocketIconData is null.
        if (account.pocketIconData == null) {
            AccountLogo(null, account.accountType, iconModifier)
        } else {
            PocketIcon(account.pocketIconData, iconModifier)
        }
        val nameStyle: TextStyle = AppTheme.typography.titleStyle
        val nameModifier =
            baseModifier.padding(
                top = AppTheme.dimensions.spacing
            )
        // Remembered constraint blocks are rebuilt when one of their references changed.
        // Rebuilt when either ref is reported changed or the slot is still empty; otherwise
        // the stored block is reused.
        val nameConstrain = remember(topRef, iconRef) { StartAlignConstraint(topRef, iconRef) }
        // The name uses endIconRef and is placed between the logo's end and the arrow's start.
        Text(account.accountName, with(constraintState) { 
                nameModifier.constrainAs(endIconRef,
                nameConstrain
            ) }, style = nameStyle)
        val labelText =
            stringResource(R.string.investment_offering_creation_choose_debit_account_accont_amount_label)
        val labelStyle: TextStyle = AppTheme.typography.labelStyle
        // The label sits below the name and keeps the same side bounds; its text is one resource
        // for every account.
        val labelConstrain = remember(endIconRef, topRef, iconRef) { ThreeRefConstraintA(endIconRef, topRef, iconRef) }
        Text(labelText, with(constraintState) { 
                baseModifier.constrainAs(captionRef,
                labelConstrain
            ) }, style = labelStyle)
        val amountStyle: TextStyle = AppTheme.typography.valueStyle
        val amountModifier =
            baseModifier.padding(
                bottom = AppTheme.dimensions.spacing
            )
        // The amount sits below the label and is also linked to the parent bottom; its bottom
        // padding keeps the text off that edge.
        val amountConstrain = remember(captionRef, topRef, iconRef) { ThreeRefConstraintB(captionRef, topRef, iconRef) }
        val amountConstrainedModifier = with(constraintState) { amountModifier.constrainAs(textRef, amountConstrain) }
        Text(account.selectedAmount, amountConstrainedModifier, style = amountStyle)
        val arrowPainter =
            painterResource(R.drawable.ic_arrow_forward,
            )
        val contentScale = androidx.compose.ui.layout.ContentScale.Fit
        // The arrow uses iconRef, the end bound of all three texts, and is centred vertically at
        // the parent's end.
        Image(arrowPainter, null, with(constraintState) { 
                (((baseModifier.padding(
                            AppTheme.dimensions.spacing
                        )).width(
                        AppTheme.dimensions.arrowWidth
                    )).height(
                    AppTheme.dimensions.arrowHeight
                )).constrainAs(iconRef,
                StartTopConstraint
            ) }, contentScale = contentScale)
    }
}
