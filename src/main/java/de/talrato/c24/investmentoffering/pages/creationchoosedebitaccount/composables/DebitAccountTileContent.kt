package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import androidx.compose.foundation.layout.b2
import androidx.compose.material3.wd
import androidx.compose.runtime.w
import androidx.compose.ui.text.P0
import androidx.constraintlayout.compose.N
import androidx.constraintlayout.compose.u
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.AccountIconComposables
import de.talrato.c24.commonUiCompose.components.pocketIcon.PocketIconComposables
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Body of a debit account tile: icon, name, amount label, amount and arrow, each bound to its own
 * ref.
 */
class DebitAccountTileContent(
    private val constraintState: N,
    changed: Int,
    private val onNavigate: () -> Unit,
    private val account: DebitAccountItem,
) : (w, Int) -> Unit {
    override fun invoke(
        composer: w,
        flags: Int,
    ) {
        // Kotlin reads this as ((flags and 0xB) xor 2) == 0, which holds when the masked bits
        // equal 2. Flags 2 or 6 may skip; flags 3 gives 1 and runs.
        if ((flags and 0xB xor 2) == 0 && composer.b()) {
            composer.j()
        } else {
            // Read before constraintState.j(), so the check at the end compares against the value
            // from before this pass.
            val initialState = constraintState.b
            constraintState.j()
            composer.C(163845050)
            // Refs are taken in this fixed order on every pass. The bindings are icon to topRef,
            // name to endIconRef, label to captionRef, amount to textRef and arrow to iconRef. The
            // constraint classes rely on this mapping.
            val refs = constraintState.i().a
            val topRef = refs.h()
            val iconRef = refs.h()
            val endIconRef = refs.h()
            val captionRef = refs.h()
            val textRef = refs.h()
            val baseModifier = androidx.compose.ui.r.a
            val iconModifier =
                N.g(
                    b2.p(
                        androidx.compose.foundation.layout.c.v(
                            baseModifier,
                            AppTheme.dimensions(composer).spacing,
                        ),
                        AppTheme.dimensions(composer).iconSize,
                    ),
                    topRef,
                    StartBottomConstraint,
                )
            // Both branches share iconModifier, so either icon gets the same modifier chain and
            // topRef binding.
            if (account.pocketIcon == null) {
                composer.C(164297339)
                AccountIconComposables.accountIcon(null, account.accountInfo, iconModifier, composer, 6, 0)
                composer.L()
            } else {
                composer.C(164488051)
                PocketIconComposables.pocketIcon(account.pocketIcon, iconModifier, 0L, composer, 0, 4)
                composer.L()
            }
            val nameStyle: P0 = AppTheme.typography(composer).titleStyle
            val nameModifier =
                androidx.compose.foundation.layout.c.z(
                    baseModifier,
                    0.0f,
                    AppTheme.dimensions(composer).spacing,
                    0.0f,
                    0.0f,
                    13,
                )
            // Remembered constraint blocks are rebuilt when one of their references changed
            composer.C(975152314)
            // Boolean or does not short-circuit, so both m calls run on every pass. Using || would
            // skip the second once the first is true.
            val nameRefsChanged = composer.m(topRef) or composer.m(iconRef)
            var nameConstraint = composer.D()
            // Rebuilt when either ref is reported changed or the slot is still empty; otherwise
            // the stored block is reused.
            if (nameRefsChanged || nameConstraint === androidx.compose.runtime.v.b) {
                nameConstraint = StartAlignConstraint(topRef, iconRef)
                composer.y(nameConstraint)
            }
            val nameConstrain = nameConstraint as (u) -> Unit
            composer.L()
            wd.b(
                account.name,
                N.g(
                    nameModifier,
                    endIconRef,
                    nameConstrain,
                ),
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
                androidx.compose.ui.geometry.c.Q(
                    composer,
                    R.string.investment_offering_creation_choose_debit_account_accont_amount_label,
                )
            val labelStyle: P0 = AppTheme.typography(composer).labelStyle
            composer.C(975171074)
            // Keyed on all three refs given to ThreeRefConstraintA, so a change in any of them
            // rebuilds the block.
            val labelRefsChanged = composer.m(endIconRef) or composer.m(topRef) or composer.m(iconRef)
            var labelConstraint = composer.D()
            if (labelRefsChanged || labelConstraint === androidx.compose.runtime.v.b) {
                labelConstraint = ThreeRefConstraintA(endIconRef, topRef, iconRef)
                composer.y(labelConstraint)
            }
            val labelConstrain = labelConstraint as (u) -> Unit
            composer.L()
            wd.b(
                labelText,
                N.g(
                    baseModifier,
                    captionRef,
                    labelConstrain,
                ),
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
            val amountStyle: P0 = AppTheme.typography(composer).valueStyle
            val amountModifier =
                androidx.compose.foundation.layout.c.z(
                    baseModifier,
                    0.0f,
                    0.0f,
                    0.0f,
                    AppTheme.dimensions(composer).spacing,
                    7,
                )
            composer.C(975189375)
            // Same pattern for the amount, keyed on the three refs that ThreeRefConstraintB
            // captures.
            val amountRefsChanged = composer.m(captionRef) or composer.m(topRef) or composer.m(iconRef)
            var amountConstraint = composer.D()
            if (amountRefsChanged || amountConstraint === androidx.compose.runtime.v.b) {
                amountConstraint = ThreeRefConstraintB(captionRef, topRef, iconRef)
                composer.y(amountConstraint)
            }
            val amountConstrain = amountConstraint as (u) -> Unit
            composer.L()
            val amountConstrainedModifier = N.g(amountModifier, textRef, amountConstrain)
            wd.b(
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
                androidx.compose.ui.geometry.c.I(
                    composer,
                    R.drawable.ic_arrow_forward,
                )
            val contentScale = androidx.compose.ui.layout.s.c
            // Takes no remembered block, because StartTopConstraint captures no ref and one object
            // serves every pass.
            androidx.compose.foundation.t.c(
                arrowPainter,
                null,
                N.g(
                    b2.g(
                        b2.t(
                            androidx.compose.foundation.layout.c.v(
                                baseModifier,
                                AppTheme.dimensions(composer).spacing,
                            ),
                            AppTheme.dimensions(composer).arrowWidth,
                        ),
                        AppTheme.dimensions(composer).arrowHeight,
                    ),
                    iconRef,
                    StartTopConstraint,
                ),
                null,
                contentScale,
                0.0f,
                null,
                composer,
                24632,
                104,
            )
            composer.L()
            val newState = constraintState.b
            // onNavigate runs only when constraintState.b differs from the value read at the
            // start. An unchanged value calls nothing.
            if (newState != initialState) {
                onNavigate()
            }
        }
    }
}
