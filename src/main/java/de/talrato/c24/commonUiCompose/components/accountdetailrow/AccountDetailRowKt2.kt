package de.talrato.c24.commonUiCompose.components.accountdetailrow

import androidx.camera.core.impl.C
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.Modifier
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountType2
import de.talrato.c24.base.navigation.NavigationComposables
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.commonUiCompose.components.pocketIcon.PocketIconRenderer
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.IconButton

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
    modifier: Modifier,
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
    val accountDetailRow = composer.startRestartGroup(1249515212)
    var dirty: Int
    // A default bit forces slot value 6. Bit 2 of each slot is not tested by the skip mask, so a
    // defaulted argument counts as unchanged.
    if ((default and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (accountDetailRow.changed(type)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((default and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or if (accountDetailRow.changed(title)) 32 else 16
    }
    // modifier2 starts as the passed value on every path. Modifier replaces it only when the body runs.
    val modifierFlags = default and 4
    var modifier2: Modifier
    if (modifierFlags != 0) {
        dirty = dirty or 0x180
        modifier2 = modifier
    } else if ((changed and 0x380) == 0) {
        modifier2 = modifier
        dirty = dirty or if (accountDetailRow.changed(modifier)) 256 else 128
    } else {
        modifier2 = modifier
    }
    val textFlags = default and 8
    if (textFlags != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or if (accountDetailRow.changed(text)) 2048 else 1024
    }
    val secondaryTextFlags = default and 0x10
    if (secondaryTextFlags != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or if (accountDetailRow.changed(secondaryText)) 16384 else 8192
    }
    val indentedFlags = default and 0x20
    if (indentedFlags != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or if (accountDetailRow.changed(indented)) 131072 else 65536
    }
    val showAlarmFlags = default and 0x40
    if (showAlarmFlags != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or if (accountDetailRow.changed(showAlarm)) 1048576 else 524288
    }
    val showSharedFlags = default and 0x80
    if (showSharedFlags != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0x1c00000) == 0) {
        dirty = dirty or if (accountDetailRow.changed(showShared)) 8388608 else 4194304
    }
    val showLinkFlags = default and 0x100
    if (showLinkFlags != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0xe000000) == 0) {
        dirty = dirty or if (accountDetailRow.changed(showLink)) 67108864 else 33554432
    }
    val pocketIconFlags = default and 0x200
    if (pocketIconFlags != 0) {
        // 805306368 is 0x30000000, which is slot value 6 placed in pocketIcon's bits 28 to 30.
        dirty = dirty or 805306368
    } else if ((changed and 0x70000000) == 0) {
        dirty = dirty or if (accountDetailRow.changed(pocketIcon)) 536870912 else 268435456
    }
    val onClickFlags = default and 0x400
    // The callbacks go into dirty1 because bit 0 plus ten 3-bit slots already use 31 bits of
    // dirty.
    var dirty1: Int
    if (onClickFlags != 0) {
        dirty1 = changed1 or 6
    } else if ((changed1 and 0xe) == 0) {
        dirty1 = changed1 or if (accountDetailRow.changedInstance(onClick)) 4 else 2
    } else {
        dirty1 = changed1
    }
    val onTrailingClickFlags = default and 0x800
    if (onTrailingClickFlags != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x70) == 0) {
        dirty1 = dirty1 or if (accountDetailRow.changedInstance(onTrailingClick)) 32 else 16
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
    if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0x5b) == 18 && accountDetailRow.skipping) {
        // The test passes only when bit 0 is clear and every slot reads 2 or 6. 0x5b6db6db keeps
        // the outer two bits of each slot, and 306783378 (0x12492492) expects 0 and 1 there. In
        // dirty1, 0x5b against 18 does the same for two slots.
        accountDetailRow.skipToGroupEnd()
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
            modifier2 = Modifier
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

        accountDetailRow.startReplaceableGroup(-533131445)
        // Only 4 in onClick's slot rebuilds the wrapper. With 2 or 6 the earlier wrapper is kept,
        // so a defaulted NoOpClick is wrapped once.
        val onClickChanged = (dirty1 and 0xe) == 4
        var rememberedOnClick = accountDetailRow.rememberedValue()
        if (onClickChanged || rememberedOnClick === Composer.Empty) {
            rememberedOnClick = OnClickWrapper(onClick2)
            accountDetailRow.updateRememberedValue(rememberedOnClick)
        }
        accountDetailRow.endReplaceableGroup()
        val clickableModifier = (NavigationUtils2.clickable(modifier2, rememberedOnClick as () -> Unit, false, 7)).fillMaxWidth(
            1.0f
        )
        val paddedModifier = clickableModifier.padding(AppTheme.getDimensions(accountDetailRow).contentPadding)

        // Box
        accountDetailRow.startReplaceableGroup(733328855)
        // Each container below repeats this sequence. Only the measure policy and the modifier
        // passed to modifierMaterializerOf differ; nodeFactory, applier and the setters are shared.
        val boxMeasurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, accountDetailRow)
        accountDetailRow.startReplaceableGroup(-1323940314)
        val boxKeyHash = accountDetailRow.compoundKeyHash
        val boxLocals = accountDetailRow.currentCompositionLocalMap
        val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
        val boxContent = modifierMaterializerOf(paddedModifier)
        val applier = accountDetailRow.applier
        if (applier !is androidx.compose.runtime.Applier<*>) {
            invalidApplier()
        }
        accountDetailRow.startReusableNode()
        if (accountDetailRow.inserting) {
            accountDetailRow.createNode(nodeFactory)
        } else {
            accountDetailRow.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(accountDetailRow).set(boxMeasurePolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(accountDetailRow).set(boxLocals, setLocals)
        val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        // The key hash is written on the P_2 path or when it differs from what D() returns. An
        // unchanged hash causes no write.
        if (accountDetailRow.inserting || accountDetailRow.rememberedValue() != boxKeyHash) {
            C.Q(boxKeyHash, accountDetailRow, boxKeyHash, setKeyHash)
        }
        C.S(0, boxContent, SkippableUpdater<ComposeUiNode>(accountDetailRow), accountDetailRow, 2058660585)

        // Main row
        val rowAlignment = Alignment.CenterVertically
        val emptyModifier = Modifier
        val rowModifier = emptyModifier.fillMaxWidth(1.0f)
        accountDetailRow.startReplaceableGroup(693286680)
        val horizontalArrangement = Arrangement.Start
        val rowMeasurePolicy = rowMeasurePolicy(horizontalArrangement, rowAlignment, accountDetailRow)
        accountDetailRow.startReplaceableGroup(-1323940314)
        val rowKeyHash = accountDetailRow.compoundKeyHash
        val rowLocals = accountDetailRow.currentCompositionLocalMap
        val rowContent = modifierMaterializerOf(rowModifier)
        if (applier !is androidx.compose.runtime.Applier<*>) {
            invalidApplier()
        }
        accountDetailRow.startReusableNode()
        if (accountDetailRow.inserting) {
            accountDetailRow.createNode(nodeFactory)
        } else {
            accountDetailRow.useNode()
        }
        Updater<ComposeUiNode>(accountDetailRow).set(rowMeasurePolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(accountDetailRow).set(rowLocals, setLocals)
        if (accountDetailRow.inserting || accountDetailRow.rememberedValue() != rowKeyHash) {
            C.Q(rowKeyHash, accountDetailRow, rowKeyHash, setKeyHash)
        }
        C.S(0, rowContent, SkippableUpdater<ComposeUiNode>(accountDetailRow), accountDetailRow, 2058660585)
        val rowScope = RowScopeInstance
        // The logo and the pocket icon share this modifier: itemSpacing padding and a size of 44.
        val logoModifier = (emptyModifier.padding(end = AppTheme.getDimensions(accountDetailRow).itemSpacing)).size(
            44f.dp
        )
        // A pocket icon replaces the account logo. title and type are used only by the logo.
        if (pocketIcon2 == null) {
            accountDetailRow.startReplaceableGroup(-2042722121)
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
            accountDetailRow.endReplaceableGroup()
        } else {
            accountDetailRow.startReplaceableGroup(-2042543096)
            // (dirty shr 27) and 0xe moves pocketIcon's slot from bits 28 to 30 into bits 1 to 3,
            // its first-argument position.
            PocketIconRenderer.renderPocketIcon(pocketIcon2, logoModifier, 0L, accountDetailRow, (dirty shr 27) and 0xe, 4)
            accountDetailRow.endReplaceableGroup()
        }
        val weightedModifier = with(rowScope) { emptyModifier.weight(1.0f, true) }
        val spacing = 8f
        val columnModifier = weightedModifier.padding(start = spacing)

        // Text column
        accountDetailRow.startReplaceableGroup(-483455358)
        val columnMeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, accountDetailRow)
        accountDetailRow.startReplaceableGroup(-1323940314)
        val columnKeyHash = accountDetailRow.compoundKeyHash
        val columnLocals = accountDetailRow.currentCompositionLocalMap
        val columnContent = modifierMaterializerOf(columnModifier)
        if (applier !is androidx.compose.runtime.Applier<*>) {
            invalidApplier()
        }
        accountDetailRow.startReusableNode()
        if (accountDetailRow.inserting) {
            accountDetailRow.createNode(nodeFactory)
        } else {
            accountDetailRow.useNode()
        }
        Updater<ComposeUiNode>(accountDetailRow).set(columnMeasurePolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(accountDetailRow).set(columnLocals, setLocals)
        if (accountDetailRow.inserting || accountDetailRow.rememberedValue() != columnKeyHash) {
            C.Q(columnKeyHash, accountDetailRow, columnKeyHash, setKeyHash)
        }
        C.S(0, columnContent, SkippableUpdater<ComposeUiNode>(accountDetailRow), accountDetailRow, 2058660585)
        val titleStyle = AppTheme.getTypography(accountDetailRow).rowTitle
        val textModifier = if (indented2) emptyModifier.offset(x = -4f.dp) else emptyModifier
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
        accountDetailRow.startReplaceableGroup(-1613605905)
        // The subtitle is drawn only for a non-null secondaryText.
        if (secondaryText2 != null) {
            val subtitleStyle = AppTheme.getTypography(accountDetailRow).rowSubtitle
            val ellipsis = androidx.compose.ui.text.style.TextOverflow.Ellipsis
            Text(
                secondaryText2,
                emptyModifier.padding(end = AppTheme.getDimensions(accountDetailRow).itemSpacing),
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
        accountDetailRow.endReplaceableGroup()

        // Trailing icons row
        val trailingModifier = emptyModifier.padding(start = spacing)
        accountDetailRow.startReplaceableGroup(693286680)
        val trailingMeasurePolicy = rowMeasurePolicy(horizontalArrangement, rowAlignment, accountDetailRow)
        accountDetailRow.startReplaceableGroup(-1323940314)
        val trailingKeyHash = accountDetailRow.compoundKeyHash
        val trailingLocals = accountDetailRow.currentCompositionLocalMap
        val trailingContent = modifierMaterializerOf(trailingModifier)
        if (applier !is androidx.compose.runtime.Applier<*>) {
            invalidApplier()
        }
        accountDetailRow.startReusableNode()
        if (accountDetailRow.inserting) {
            accountDetailRow.createNode(nodeFactory)
        } else {
            accountDetailRow.useNode()
        }
        Updater<ComposeUiNode>(accountDetailRow).set(trailingMeasurePolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(accountDetailRow).set(trailingLocals, setLocals)
        if (accountDetailRow.inserting || accountDetailRow.rememberedValue() != trailingKeyHash) {
            C.Q(trailingKeyHash, accountDetailRow, trailingKeyHash, setKeyHash)
        }
        C.S(0, trailingContent, SkippableUpdater<ComposeUiNode>(accountDetailRow), accountDetailRow, 2058660585)
        // The alarm and shared icons are independent. The last trailing spot shows the clock or
        // the link button, never both.
        accountDetailRow.startReplaceableGroup(-1613587062)
        if (showAlarm2) {
            NavigationComposables.fontAwesomeIcon(
                FontAwesomeIcon.ALARM_CLOCK.code,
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
        accountDetailRow.endReplaceableGroup()
        accountDetailRow.startReplaceableGroup(-1613575698)
        if (showShared2) {
            val sharedPainter = painterResource(accountDetailRow, R.drawable.ic_shared)
            val sharedTint = AppTheme.getColors(accountDetailRow).iconColor
            Icon(
                sharedPainter,
                null,
                emptyModifier.padding(start = spacing).requiredSize(24f.dp),
                sharedTint,
                accountDetailRow,
                440,
                0
            )
        }
        accountDetailRow.endReplaceableGroup()
        // A disabled pocket takes precedence: the link button is hidden even when showLink2 is
        // true.
        if (pocketIcon2 != null && pocketIcon2.pocketDisabled) {
            accountDetailRow.startReplaceableGroup(1519254498)
            val clockPainter = painterResource(accountDetailRow, R.drawable.ic_clock)
            val clockTint = AppTheme.getColors(accountDetailRow).iconColor
            Icon(
                clockPainter,
                null,
                emptyModifier.padding(start = 16f.dp, end = spacing).size(24f.dp),
                clockTint,
                accountDetailRow,
                440,
                0
            )
            accountDetailRow.endReplaceableGroup()
        } else if (showLink2) {
            accountDetailRow.startReplaceableGroup(1519675261)
            val linkModifier = emptyModifier.padding(start = spacing).requiredSize(45f.dp)
            accountDetailRow.startReplaceableGroup(-1613540030)
            // Only 32 in onTrailingClick's slot (bits 4 to 6 of dirty1) rebuilds the wrapper. 16
            // or 48 keep the earlier one.
            val onTrailingClickChanged = (dirty1 and 0x70) == 32
            var rememberedOnTrailingClick = accountDetailRow.rememberedValue()
            if (onTrailingClickChanged || rememberedOnTrailingClick === Composer.Empty) {
                rememberedOnTrailingClick = OnTrailingClickWrapper(onTrailingClick2)
                accountDetailRow.updateRememberedValue(rememberedOnTrailingClick)
            }
            accountDetailRow.endReplaceableGroup()
            IconButton(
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
            accountDetailRow.endReplaceableGroup()
        } else {
            // This branch keeps its own keyed C/Z pair, like the clock and link branches, so all
            // three cases have the same shape.
            accountDetailRow.startReplaceableGroup(1520368917)
            accountDetailRow.endReplaceableGroup()
        }
        C.T(accountDetailRow, false, true, false, false)
        C.T(accountDetailRow, false, true, false, false)
        C.T(accountDetailRow, false, true, false, false)
    }
    // The updater receives the resolved locals together with the original changed and default.
    // Because default is unchanged, a replay applies the same defaults again.
    val scope = accountDetailRow.endRestartGroup()
    if (scope != null) {
        scope.updateScope(AccountDetailRowUpdater(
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
        ))
    }
}
