/*
 * Draws an account header line: an icon on the left, then the formatted balance with an optional
 * info button, and optional extra content below them. The icon is the pocket icon when pocket data
 * is given, otherwise the account logo. When enabled is false, only the icon and the balance text
 * get a 0.6 alpha layer. The info button and the extra content stay fully opaque.
 */
package de.talrato.c24.commonUiCompose.components.accountheader.balanceicon

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmountOrFallback
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.navigation.AccountLogo
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.commonUiCompose.components.buttons.rollingNumber
import de.talrato.c24.commonUiCompose.components.pocketIcon.PocketIcon
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * label is passed to AccountLogo as its logo URL, so it may be null. compact goes to rollingNumber
 * unchanged.
 */
@Composable
fun BalanceIcon(
    balance: String,
    label: String?,
    type: AccountType,
    compact: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    pocketIconData: PocketIconData? = null,
    showInfoIcon: Boolean = false,
    onInfoClick: (() -> Unit)? = null,
    infoIconContent: (@Composable () -> Unit)? = null,
) {
    val shapes = AppTheme.shapes
    val dimensions = AppTheme.dimensions
    // The context is read once here and used only to format the balance string.
    val context = LocalContext.current

    // The caller's modifier comes first, so its own settings apply outside the width fill and the
    // horizontal padding added here.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = dimensions.horizontalPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Disabled entries are drawn semi-transparent
        val iconModifier = if (enabled) {
            Modifier.size(dimensions.accountIconSize)
        } else {
            Modifier.size(dimensions.accountIconSize).graphicsLayer {
                alpha = 0.6f
            }
        }

        // A non-null pocketIconData always wins, whatever the type. type is used only on the logo
        // path.
        if (pocketIconData == null) {
            AccountLogo(
                logoUrl = label,
                accountType = type,
                modifier = iconModifier
            )
        } else {
            PocketIcon(
                pocketIconData,
                iconModifier
            )
        }
        Column {
            // The start padding keeps the balance apart from the icon. The disabled branch repeats
            // it so the spacing stays the same.
            val textModifier = if (enabled) {
                Modifier.padding(start = dimensions.informationPadding)
            } else {
                Modifier.padding(start = dimensions.informationPadding).graphicsLayer {
                    alpha = 0.6f
                }
            }
            Row {
                // The balance is formatted without an accounting sign before it reaches
                // rollingNumber.
                rollingNumber(
                    formatAmountOrFallback(
                        context = context,
                        amount = balance,
                        requiresAccountingSign = false,
                    ),
                    textModifier,
                    AppTheme.typography.amountLarge,
                    compact
                )

                // An 11 dp spacer separates the amount from a 24 dp info button. If onInfoClick is
                // null, a click does nothing.
                if (showInfoIcon) {
                    Spacer(Modifier.size(11.dp))
                    IconButton(
                        onClick = { onInfoClick?.invoke() },
                        modifier = Modifier
                            .size(24.dp)
                            .align(Alignment.CenterVertically),
                    ) {
                        InfoIconContent()
                    }
                }
            }
            // The extra content goes under the balance row whether or not showInfoIcon is set, so
            // the two can appear together or alone.
            infoIconContent?.invoke()
        }
    }
}
