package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstrainScope
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.AccountIconComposables
import de.talrato.c24.commonUiCompose.components.pocketIcon.PocketIconComposables
import de.talrato.c24.commonUiCompose.theme.AppTheme
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding

/**
 * Body of a debit account tile: icon, name, amount label, amount and arrow, each bound to its own
 * ref.
 */
class DebitAccountTileContent(
    private val constraintState: ConstraintLayoutScope,
    changed: Int,
    private val onNavigate: () -> Unit,
    private val account: DebitAccountItem,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // Kotlin reads this as ((flags and 0xB) xor 2) == 0, which holds when the masked bits
        // equal 2. Flags 2 or 6 may skip; flags 3 gives 1 and runs.
        if ((flags and 0xB xor 2) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Read before constraintState.j(), so the check at the end compares against the value
            // from before this pass.
            val initialState = constraintState.helpersHashCode
            constraintState.reset()
            composer.startReplaceableGroup(163845050)
            // Refs are taken in this fixed order on every pass. The bindings are icon to topRef,
            // name to endIconRef, label to captionRef, amount to textRef and arrow to iconRef. The
            // constraint classes rely on this mapping.
            val refs = constraintState.createRefs()
            val topRef = refs.component1()
            val iconRef = refs.component2()
            val endIconRef = refs.component3()
            val captionRef = refs.component4()
            val textRef = refs.component5()
            val baseModifier = androidx.compose.ui.Modifier
            val iconModifier =
                with(constraintState) { 
                    ((baseModifier.padding(
                            AppTheme.dimensions(composer).spacing
                        )).size(
                        AppTheme.dimensions(composer).iconSize
                    )).constrainAs(topRef,
                    StartBottomConstraint
                ) }
            // Both branches share iconModifier, so either icon gets the same modifier chain and
            // topRef binding.
            if (account.pocketIcon == null) {
                composer.startReplaceableGroup(164297339)
                AccountIconComposables.accountIcon(null, account.accountInfo, iconModifier, composer, 6, 0)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(164488051)
                PocketIconComposables.pocketIcon(account.pocketIcon, iconModifier, 0L, composer, 0, 4)
                composer.endReplaceableGroup()
            }
            val nameStyle: TextStyle = AppTheme.typography(composer).titleStyle
            val nameModifier =
                baseModifier.padding(
                    top = AppTheme.dimensions(composer).spacing
                )
            // Remembered constraint blocks are rebuilt when one of their references changed
            composer.startReplaceableGroup(975152314)
            // Boolean or does not short-circuit, so both m calls run on every pass. Using || would
            // skip the second once the first is true.
            val nameRefsChanged = composer.changed(topRef) or composer.changed(iconRef)
            var nameConstraint = composer.rememberedValue()
            // Rebuilt when either ref is reported changed or the slot is still empty; otherwise
            // the stored block is reused.
            if (nameRefsChanged || nameConstraint === androidx.compose.runtime.Composer.Empty) {
                nameConstraint = StartAlignConstraint(topRef, iconRef)
                composer.updateRememberedValue(nameConstraint)
            }
            val nameConstrain = nameConstraint as (ConstrainScope) -> Unit
            composer.endReplaceableGroup()
            Text(
                account.name,
                with(constraintState) { 
                    nameModifier.constrainAs(endIconRef,
                    nameConstrain
                ) },
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                nameStyle,
                composer,
                0,
                0,
                65532,
            )
            val labelText =
                stringResource(
                    composer,
                    R.string.investment_offering_creation_choose_debit_account_accont_amount_label,
                )
            val labelStyle: TextStyle = AppTheme.typography(composer).labelStyle
            composer.startReplaceableGroup(975171074)
            // Keyed on all three refs given to ThreeRefConstraintA, so a change in any of them
            // rebuilds the block.
            val labelRefsChanged = composer.changed(endIconRef) or composer.changed(topRef) or composer.changed(iconRef)
            var labelConstraint = composer.rememberedValue()
            if (labelRefsChanged || labelConstraint === androidx.compose.runtime.Composer.Empty) {
                labelConstraint = ThreeRefConstraintA(endIconRef, topRef, iconRef)
                composer.updateRememberedValue(labelConstraint)
            }
            val labelConstrain = labelConstraint as (ConstrainScope) -> Unit
            composer.endReplaceableGroup()
            Text(
                labelText,
                with(constraintState) { 
                    baseModifier.constrainAs(captionRef,
                    labelConstrain
                ) },
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                labelStyle,
                composer,
                0,
                0,
                65532,
            )
            val amountStyle: TextStyle = AppTheme.typography(composer).valueStyle
            val amountModifier =
                baseModifier.padding(
                    bottom = AppTheme.dimensions(composer).spacing
                )
            composer.startReplaceableGroup(975189375)
            // Same pattern for the amount, keyed on the three refs that ThreeRefConstraintB
            // captures.
            val amountRefsChanged = composer.changed(captionRef) or composer.changed(topRef) or composer.changed(iconRef)
            var amountConstraint = composer.rememberedValue()
            if (amountRefsChanged || amountConstraint === androidx.compose.runtime.Composer.Empty) {
                amountConstraint = ThreeRefConstraintB(captionRef, topRef, iconRef)
                composer.updateRememberedValue(amountConstraint)
            }
            val amountConstrain = amountConstraint as (ConstrainScope) -> Unit
            composer.endReplaceableGroup()
            val amountConstrainedModifier = with(constraintState) { amountModifier.constrainAs(textRef, amountConstrain) }
            Text(
                account.amount,
                amountConstrainedModifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                amountStyle,
                composer,
                0,
                0,
                65532,
            )
            val arrowPainter =
                painterResource(
                    composer,
                    R.drawable.ic_arrow_forward,
                )
            val contentScale = androidx.compose.ui.layout.ContentScale.Fit
            // Takes no remembered block, because StartTopConstraint captures no ref and one object
            // serves every pass.
            Image(
                arrowPainter,
                null,
                with(constraintState) { 
                    (((baseModifier.padding(
                                AppTheme.dimensions(composer).spacing
                            )).width(
                            AppTheme.dimensions(composer).arrowWidth
                        )).height(
                        AppTheme.dimensions(composer).arrowHeight
                    )).constrainAs(iconRef,
                    StartTopConstraint
                ) },
                null,
                contentScale,
                0.0f,
                null,
                composer,
                24632,
                104,
            )
            composer.endReplaceableGroup()
            val newState = constraintState.helpersHashCode
            // onNavigate runs only when constraintState.helpersHashCode differs from the value read at the
            // start. An unchanged value calls nothing.
            if (newState != initialState) {
                onNavigate()
            }
        }
    }
}
