package de.talrato.c24.commonUiCompose.components.accountdetailrow

import androidx.camera.core.impl.C
import androidx.compose.foundation.layout.B
import androidx.compose.foundation.layout.J
import androidx.compose.foundation.layout.W
import androidx.compose.foundation.layout.X1
import androidx.compose.foundation.layout.Z1
import androidx.compose.foundation.layout.b2
import androidx.compose.foundation.layout.c
import androidx.compose.material3.E6
import androidx.compose.material3.wd
import androidx.compose.runtime.Composer
import androidx.compose.runtime.f3
import androidx.compose.runtime.n2
import androidx.compose.runtime.v
import androidx.compose.ui.b
import androidx.compose.ui.layout.T
import androidx.compose.ui.r
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountType2
import de.talrato.c24.base.navigation.NavigationComposables
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.commonUiCompose.components.pocketIcon.PocketIconRenderer
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle

/**
 * Draws one row: the logo or pocket icon, a text column, then trailing icons. Each parameter owns
 * a 3-bit slot. The first ten use dirty, from type at 0xe up to pocketIcon at 0x70000000, and the
 * two callbacks use dirty1. In a slot, 6 means defaulted, 4 changed and 2 unchanged. Bit k of
 * default marks parameter k as not passed.
 */
@Suppress("UNCHECKED_CAST")
fun AccountDetailRow(
    type: AccountType2,
    title: String,
    modifier: r,
    text: String,
    secondaryText: String?,
    indented: Boolean,
    showAlarm: Boolean,
    showShared: Boolean,
    showLink: Boolean,
    pocketIcon: PocketIconData?,
    onClick: () -> Unit,
    onTrailingClick: () -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
    default: Int
) {
    val accountDetailRow = composer.t(1249515212)
    var dirty: Int
    // A default bit forces slot value 6. Bit 2 of each slot is not tested by the skip mask, so a
    // defaulted argument counts as unchanged.
    if ((default and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (accountDetailRow.m(type)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((default and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or if (accountDetailRow.m(title)) 32 else 16
    }
    // modifier2 starts as the passed value on every path. r.a replaces it only when the body runs.
    val modifierFlags = default and 4
    var modifier2: r
    if (modifierFlags != 0) {
        dirty = dirty or 0x180
        modifier2 = modifier
    } else if ((changed and 0x380) == 0) {
        modifier2 = modifier
        dirty = dirty or if (accountDetailRow.m(modifier)) 256 else 128
    } else {
        modifier2 = modifier
    }
    val textFlags = default and 8
    if (textFlags != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or if (accountDetailRow.m(text)) 2048 else 1024
    }
    val secondaryTextFlags = default and 0x10
    if (secondaryTextFlags != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or if (accountDetailRow.m(secondaryText)) 16384 else 8192
    }
    val indentedFlags = default and 0x20
    if (indentedFlags != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or if (accountDetailRow.n(indented)) 131072 else 65536
    }
    val showAlarmFlags = default and 0x40
    if (showAlarmFlags != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or if (accountDetailRow.n(showAlarm)) 1048576 else 524288
    }
    val showSharedFlags = default and 0x80
    if (showSharedFlags != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0x1c00000) == 0) {
        dirty = dirty or if (accountDetailRow.n(showShared)) 8388608 else 4194304
    }
    val showLinkFlags = default and 0x100
    if (showLinkFlags != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0xe000000) == 0) {
        dirty = dirty or if (accountDetailRow.n(showLink)) 67108864 else 33554432
    }
    val pocketIconFlags = default and 0x200
    if (pocketIconFlags != 0) {
        // 805306368 is 0x30000000, which is slot value 6 placed in pocketIcon's bits 28 to 30.
        dirty = dirty or 805306368
    } else if ((changed and 0x70000000) == 0) {
        dirty = dirty or if (accountDetailRow.m(pocketIcon)) 536870912 else 268435456
    }
    val onClickFlags = default and 0x400
    // The callbacks go into dirty1 because bit 0 plus ten 3-bit slots already use 31 bits of
    // dirty.
    var dirty1: Int
    if (onClickFlags != 0) {
        dirty1 = changed1 or 6
    } else if ((changed1 and 0xe) == 0) {
        dirty1 = changed1 or if (accountDetailRow.F(onClick)) 4 else 2
    } else {
        dirty1 = changed1
    }
    val onTrailingClickFlags = default and 0x800
    if (onTrailingClickFlags != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x70) == 0) {
        dirty1 = dirty1 or if (accountDetailRow.F(onTrailingClick)) 32 else 16
    }
    val text2: String
    val secondaryText2: String?
    var indented2 = indented
    var showAlarm2 = showAlarm
    var showShared2 = showShared
    var showLink2 = showLink
    val pocketIcon2: PocketIconData?
    val onClick2: () -> Unit
    val onTrailingClick2: () -> Unit
    // Nothing changed since the last composition: skip the body.
    if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0x5b) == 18 && accountDetailRow.b()) {
        // The test passes only when bit 0 is clear and every slot reads 2 or 6. 0x5b6db6db keeps
        // the outer two bits of each slot, and 306783378 (0x12492492) expects 0 and 1 there. In
        // dirty1, 0x5b against 18 does the same for two slots.
        accountDetailRow.j()
        // Defaults are not applied on this path, so the locals handed to the updater keep the
        // passed values.
        text2 = text
        secondaryText2 = secondaryText
        pocketIcon2 = pocketIcon
        onClick2 = onClick
        onTrailingClick2 = onTrailingClick
    } else {
        // Defaults apply only when the body runs. showLink defaults to true; indented, showAlarm
        // and showShared default to false.
        if (modifierFlags != 0) {
            modifier2 = r.a
        }
        text2 = if (textFlags != 0) "" else text
        secondaryText2 = if (secondaryTextFlags != 0) null else secondaryText
        if (indentedFlags != 0) {
            indented2 = false
        }
        if (showAlarmFlags != 0) {
            showAlarm2 = false
        }
        if (showSharedFlags != 0) {
            showShared2 = false
        }
        if (showLinkFlags != 0) {
            showLink2 = true
        }
        pocketIcon2 = if (pocketIconFlags != 0) null else pocketIcon
        onClick2 = if (onClickFlags != 0) NoOpClick else onClick
        onTrailingClick2 = if (onTrailingClickFlags != 0) NoOpTrailingClick else onTrailingClick

        accountDetailRow.C(-533131445)
        // Only 4 in onClick's slot rebuilds the wrapper. With 2 or 6 the earlier wrapper is kept,
        // so a defaulted NoOpClick is wrapped once.
        val onClickChanged = (dirty1 and 0xe) == 4
        var rememberedOnClick = accountDetailRow.D()
        if (onClickChanged || rememberedOnClick === v.b) {
            rememberedOnClick = OnClickWrapper(onClick2)
            accountDetailRow.y(rememberedOnClick)
        }
        accountDetailRow.Z(false)
        val clickableModifier = b2.e(
            NavigationUtils2.clickable(modifier2, rememberedOnClick as () -> Unit, false, 7),
            1.0f
        )
        val paddedModifier = c.v(clickableModifier, AppTheme.getDimensions(accountDetailRow).contentPadding)

        // Box
        accountDetailRow.C(733328855)
        // Each container below repeats this sequence. Only the measure policy and the modifier
        // passed to T.k differ; nodeFactory, applier and the setters are shared.
        val boxMeasurePolicy = J.c(b.b, false, accountDetailRow)
        accountDetailRow.C(-1323940314)
        val boxKeyHash = accountDetailRow.Q_2
        val boxLocals = accountDetailRow.U()
        val nodeFactory = androidx.compose.ui.node.v.b
        val boxContent = T.k(paddedModifier)
        val applier = accountDetailRow.b_3
        if (applier !is androidx.compose.runtime.e) {
            androidx.compose.material.icons.filled.a_2.S()
        }
        accountDetailRow.i()
        if (accountDetailRow.P_2) {
            accountDetailRow.I(nodeFactory)
        } else {
            accountDetailRow.e()
        }
        val setMeasurePolicy = androidx.compose.ui.node.v.g
        f3.a(accountDetailRow, boxMeasurePolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.v.f
        f3.a(accountDetailRow, boxLocals, setLocals)
        val setKeyHash = androidx.compose.ui.node.v.j
        // The key hash is written on the P_2 path or when it differs from what D() returns. An
        // unchanged hash causes no write.
        if (accountDetailRow.P_2 || accountDetailRow.D() != boxKeyHash) {
            C.Q(boxKeyHash, accountDetailRow, boxKeyHash, setKeyHash)
        }
        C.S(0, boxContent, n2.a(accountDetailRow), accountDetailRow, 2058660585)

        // Main row
        val rowAlignment = b.l
        val emptyModifier = r.a
        val rowModifier = b2.e(emptyModifier, 1.0f)
        accountDetailRow.C(693286680)
        val horizontalArrangement = B.b
        val rowMeasurePolicy = X1.a(horizontalArrangement, rowAlignment, accountDetailRow)
        accountDetailRow.C(-1323940314)
        val rowKeyHash = accountDetailRow.Q_2
        val rowLocals = accountDetailRow.U()
        val rowContent = T.k(rowModifier)
        if (applier !is androidx.compose.runtime.e) {
            androidx.compose.material.icons.filled.a_2.S()
        }
        accountDetailRow.i()
        if (accountDetailRow.P_2) {
            accountDetailRow.I(nodeFactory)
        } else {
            accountDetailRow.e()
        }
        f3.a(accountDetailRow, rowMeasurePolicy, setMeasurePolicy)
        f3.a(accountDetailRow, rowLocals, setLocals)
        if (accountDetailRow.P_2 || accountDetailRow.D() != rowKeyHash) {
            C.Q(rowKeyHash, accountDetailRow, rowKeyHash, setKeyHash)
        }
        C.S(0, rowContent, n2.a(accountDetailRow), accountDetailRow, 2058660585)
        val rowScope = Z1.a
        // The logo and the pocket icon share this modifier: itemSpacing padding and a size of 44.
        val logoModifier = b2.p(
            c.z(emptyModifier, 0.0f, 0.0f, AppTheme.getDimensions(accountDetailRow).itemSpacing, 0.0f, 11),
            44f
        )
        // A pocket icon replaces the account logo. title and type are used only by the logo.
        if (pocketIcon2 == null) {
            accountDetailRow.C(-2042722121)
            // Slots are remapped to accountLogo's order. title's slot (bits 4 to 6) shifts right
            // by 3 into bits 1 to 3, and type's slot shifts left by 3 into bits 4 to 6.
            NavigationComposables.accountLogo(
                title,
                type,
                logoModifier,
                accountDetailRow,
                ((dirty shr 3) and 0xe) or ((dirty shl 3) and 0x70),
                0
            )
            accountDetailRow.Z(false)
        } else {
            accountDetailRow.C(-2042543096)
            // (dirty shr 27) and 0xe moves pocketIcon's slot from bits 28 to 30 into bits 1 to 3,
            // its first-argument position.
            PocketIconRenderer.renderPocketIcon(pocketIcon2, logoModifier, 0L, accountDetailRow, (dirty shr 27) and 0xe, 4)
            accountDetailRow.Z(false)
        }
        val weightedModifier = rowScope.a(emptyModifier, 1.0f, true)
        val spacing = 8f
        val columnModifier = c.z(weightedModifier, spacing, 0.0f, 0.0f, 0.0f, 14)

        // Text column
        accountDetailRow.C(-483455358)
        val columnMeasurePolicy = W.a(B.d, b.n, accountDetailRow)
        accountDetailRow.C(-1323940314)
        val columnKeyHash = accountDetailRow.Q_2
        val columnLocals = accountDetailRow.U()
        val columnContent = T.k(columnModifier)
        if (applier !is androidx.compose.runtime.e) {
            androidx.compose.material.icons.filled.a_2.S()
        }
        accountDetailRow.i()
        if (accountDetailRow.P_2) {
            accountDetailRow.I(nodeFactory)
        } else {
            accountDetailRow.e()
        }
        f3.a(accountDetailRow, columnMeasurePolicy, setMeasurePolicy)
        f3.a(accountDetailRow, columnLocals, setLocals)
        if (accountDetailRow.P_2 || accountDetailRow.D() != columnKeyHash) {
            C.Q(columnKeyHash, accountDetailRow, columnKeyHash, setKeyHash)
        }
        C.S(0, columnContent, n2.a(accountDetailRow), accountDetailRow, 2058660585)
        val titleStyle = AppTheme.getTypography(accountDetailRow).rowTitle
        val textModifier = if (indented2) c.s(emptyModifier, -4f, 0.0f, 2) else emptyModifier
        // text's slot (bits 10 to 12) shifts right by 9 into slot 0. A fixed 0x40 fills the empty
        // array's slot. indented's slot stays at bits 16 to 18, which is formattedText's sixth
        // argument, indented2.
        NavigationUtils2.formattedText(
            text2,
            arrayOf<String>(),
            textModifier,
            titleStyle,
            0,
            indented2,
            null,
            null,
            0,
            accountDetailRow,
            ((dirty shr 9) and 0xe) or 0x40 or (dirty and 0x70000),
            464
        )
        accountDetailRow.C(-1613605905)
        // The subtitle is drawn only for a non-null secondaryText.
        if (secondaryText2 != null) {
            val subtitleStyle = AppTheme.getTypography(accountDetailRow).rowSubtitle
            val ellipsis = androidx.compose.ui.text.style.P.d
            wd.b(
                secondaryText2,
                c.z(emptyModifier, 0.0f, 0.0f, AppTheme.getDimensions(accountDetailRow).itemSpacing, 0.0f, 11),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                ellipsis,
                false,
                1,
                0,
                null,
                subtitleStyle,
                accountDetailRow,
                0,
                3120,
                55292
            )
        }
        C.T(accountDetailRow, false, false, true, false)
        accountDetailRow.Z(false)

        // Trailing icons row
        val trailingModifier = c.z(emptyModifier, spacing, 0.0f, 0.0f, 0.0f, 14)
        accountDetailRow.C(693286680)
        val trailingMeasurePolicy = X1.a(horizontalArrangement, rowAlignment, accountDetailRow)
        accountDetailRow.C(-1323940314)
        val trailingKeyHash = accountDetailRow.Q_2
        val trailingLocals = accountDetailRow.U()
        val trailingContent = T.k(trailingModifier)
        if (applier !is androidx.compose.runtime.e) {
            androidx.compose.material.icons.filled.a_2.S()
        }
        accountDetailRow.i()
        if (accountDetailRow.P_2) {
            accountDetailRow.I(nodeFactory)
        } else {
            accountDetailRow.e()
        }
        f3.a(accountDetailRow, trailingMeasurePolicy, setMeasurePolicy)
        f3.a(accountDetailRow, trailingLocals, setLocals)
        if (accountDetailRow.P_2 || accountDetailRow.D() != trailingKeyHash) {
            C.Q(trailingKeyHash, accountDetailRow, trailingKeyHash, setKeyHash)
        }
        C.S(0, trailingContent, n2.a(accountDetailRow), accountDetailRow, 2058660585)
        // The alarm and shared icons are independent. The last trailing spot shows the clock or
        // the link button, never both.
        accountDetailRow.C(-1613587062)
        if (showAlarm2) {
            NavigationComposables.fontAwesomeIcon(
                FontAwesomeIcon.ALARM_CLOCK.glyph,
                null,
                AppTheme.getColors(accountDetailRow).alarmIconColor,
                20f,
                null,
                null,
                FontAwesomeStyle.SOLID,
                null,
                accountDetailRow,
                1575936,
                178
            )
        }
        accountDetailRow.Z(false)
        accountDetailRow.C(-1613575698)
        if (showShared2) {
            val sharedPainter = androidx.compose.ui.geometry.c.I(accountDetailRow, R.drawable.ic_shared)
            val sharedTint = AppTheme.getColors(accountDetailRow).iconColor
            E6.a(
                sharedPainter,
                null,
                b2.l(c.z(emptyModifier, spacing, 0.0f, 0.0f, 0.0f, 14), 24f),
                sharedTint,
                accountDetailRow,
                440,
                0
            )
        }
        accountDetailRow.Z(false)
        // A disabled pocket takes precedence: the link button is hidden even when showLink2 is
        // true.
        if (pocketIcon2 != null && pocketIcon2.pocketDisabled) {
            accountDetailRow.C(1519254498)
            val clockPainter = androidx.compose.ui.geometry.c.I(accountDetailRow, R.drawable.ic_clock)
            val clockTint = AppTheme.getColors(accountDetailRow).iconColor
            E6.a(
                clockPainter,
                null,
                b2.p(c.z(emptyModifier, 16f, 0.0f, spacing, 0.0f, 10), 24f),
                clockTint,
                accountDetailRow,
                440,
                0
            )
            accountDetailRow.Z(false)
        } else if (showLink2) {
            accountDetailRow.C(1519675261)
            val linkModifier = b2.l(c.z(emptyModifier, spacing, 0.0f, 0.0f, 0.0f, 14), 45f)
            accountDetailRow.C(-1613540030)
            // Only 32 in onTrailingClick's slot (bits 4 to 6 of dirty1) rebuilds the wrapper. 16
            // or 48 keep the earlier one.
            val onTrailingClickChanged = (dirty1 and 0x70) == 32
            var rememberedOnTrailingClick = accountDetailRow.D()
            if (onTrailingClickChanged || rememberedOnTrailingClick === v.b) {
                rememberedOnTrailingClick = OnTrailingClickWrapper(onTrailingClick2)
                accountDetailRow.y(rememberedOnTrailingClick)
            }
            accountDetailRow.Z(false)
            androidx.compose.material.icons.filled.a_2.f(
                rememberedOnTrailingClick as () -> Unit,
                linkModifier,
                false,
                null,
                null,
                AccountDetailRowComposables.linkButtonContent,
                accountDetailRow,
                196656,
                28
            )
            accountDetailRow.Z(false)
        } else {
            // This branch keeps its own keyed C/Z pair, like the clock and link branches, so all
            // three cases have the same shape.
            accountDetailRow.C(1520368917)
            accountDetailRow.Z(false)
        }
        C.T(accountDetailRow, false, true, false, false)
        C.T(accountDetailRow, false, true, false, false)
        C.T(accountDetailRow, false, true, false, false)
    }
    // The updater receives the resolved locals together with the original changed and default.
    // Because default is unchanged, a replay applies the same defaults again.
    val scope = accountDetailRow.d0()
    if (scope != null) {
        scope.d = AccountDetailRowUpdater(
            type,
            title,
            modifier2,
            text2,
            secondaryText2,
            indented2,
            showAlarm2,
            showShared2,
            showLink2,
            pocketIcon2,
            onClick2,
            onTrailingClick2,
            changed,
            changed1,
            default
        )
    }
}
