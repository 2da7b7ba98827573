/*
 * Captures every argument of an AccountSelectionUi.AccountItem call, together with its changed and
 * default flags, in a function value that takes two arguments. This lets the same item be drawn
 * again when only a composer and a changed value are supplied. The file-level suppression lets
 * this file reference members that would otherwise be invisible to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.commonUiCompose.components.accountSelection

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.pockets.data.PocketIconData
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.updateChangedFlags

class AccountSelectionItemLambda(
    @JvmField val accountType: AccountType,
    @JvmField val accountName: String?,
    @JvmField val modifier: Modifier,
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val detail: String?,
    @JvmField val iconResId: Int?,
    @JvmField val isSelectable: Boolean,
    @JvmField val bottomDivider: Boolean,
    @JvmField val icon: PocketIconData?,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The changed argument is ignored. The stored flags get bit 0 set and go through
     * updateChangedFlags, while defaultFlags is passed on untouched.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Re-invokes AccountItem on recomposition with the captured arguments and flags.
        AccountSelectionUi.AccountItem(
            accountType,
            accountName,
            modifier,
            title,
            subtitle,
            detail,
            iconResId,
            isSelectable,
            bottomDivider,
            icon,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
    }
}
