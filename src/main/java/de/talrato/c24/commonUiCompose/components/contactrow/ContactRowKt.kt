package de.talrato.c24.commonUiCompose.components.contactrow

import androidx.camera.core.impl.C
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import coil.ImageLoader
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.NavigationComposables
import de.talrato.c24.commonUiCompose.components.UserImageData
import de.talrato.c24.commonUiCompose.theme.AppTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.Image
import androidx.compose.foundation.background

// Row with the user image, a title/subtitle column and a trailing arrow icon
fun ContactRow(
    title: String,
    subtitle: String?,
    userImageData: UserImageData,
    imageLoader: ImageLoader,
    modifier: Modifier?,
    composer: Composer, changedFlags: Int, extraFlags: Int
) {
    val thisComposer = composer.startRestartGroup(1059669332)
    // Bit 4 of extraFlags marks the modifier as defaulted
    val modifier2: Modifier? = if ((extraFlags and 16) != 0) Modifier else modifier
    val rowModifier = modifier2.fillMaxWidth(1.0f).background(
        AppTheme.getColors(thisComposer).contactRowBackground,
        RectangleShape
    )
    val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
    thisComposer.startReplaceableGroup(693286680)
    val rowMeasurePolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, thisComposer)
    thisComposer.startReplaceableGroup(-1323940314)
    val rowKeyHash = thisComposer.compoundKeyHash
    val rowLocals = thisComposer.currentCompositionLocalMap
    val factory = ComposeUiNode.Constructor
    val rowContent = modifierMaterializerOf(rowModifier)
    // The applier is read once here and checked before each of the three nodes: row, column and
    // box.
    val applier = thisComposer.applier
    // Each node needs the applier to be an e; any other applier throws before the node is emitted.
    if (applier !is Applier<*>) {
        invalidApplier()
        throw NullPointerException()
    }
    thisComposer.startReusableNode()
    // The same emit sequence repeats for the row, column and box below; keep the three in step
    // when changing one.
    if (thisComposer.inserting) {
        thisComposer.createNode(factory)
    } else {
        thisComposer.useNode()
    }
    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
    Updater<ComposeUiNode>(thisComposer).set(rowMeasurePolicy, setMeasurePolicy)
    val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
    Updater<ComposeUiNode>(thisComposer).set(rowLocals, setCompositionLocals)
    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
    // The key hash is written only for a new node or when rememberedValue() differs from the captured hash.
    if (thisComposer.inserting || thisComposer.rememberedValue() != rowKeyHash) {
        C.Q(rowKeyHash, thisComposer, rowKeyHash, setCompositeKeyHash)
    }
    C.S(0, rowContent, SkippableUpdater<ComposeUiNode>(thisComposer), thisComposer, 2058660585)
    val rowScope = RowScopeInstance
    val avatarBackground = AppTheme.getColors(thisComposer).quaternaryHover
    val avatarBorder = AppTheme.getColors(thisComposer).border
    // Avatar at size 44, with its background and border colours taken from the theme.
    NavigationComposables.userImage(
        userImageData,
        imageLoader,
        null,
        44,
        0.0f,
        androidx.compose.ui.graphics.Color(avatarBackground.toULong()),
        null,
        androidx.compose.ui.graphics.Color(avatarBorder.toULong()),
        null,
        null,
        null,
        false,
        0.0f,
        false,
        thisComposer,
        3144,
        48,
        14164
    )
    val companionModifier = Modifier
    val columnModifier = with(rowScope) { 
        companionModifier.padding(
            start = AppTheme.getShapes(thisComposer).textFirstBaseline,
            end = AppTheme.getShapes(thisComposer).textLastBaseline
        ).weight(1.0f, true)
     }
    thisComposer.startReplaceableGroup(-483455358)
    val columnMeasurePolicy = columnMeasurePolicy(Arrangement.Top, androidx.compose.ui.Alignment.Start, thisComposer)
    thisComposer.startReplaceableGroup(-1323940314)
    val columnKeyHash = thisComposer.compoundKeyHash
    val columnLocals = thisComposer.currentCompositionLocalMap
    val columnContent = modifierMaterializerOf(columnModifier)
    if (applier !is Applier<*>) {
        invalidApplier()
        throw NullPointerException()
    }
    thisComposer.startReusableNode()
    if (thisComposer.inserting) {
        thisComposer.createNode(factory)
    } else {
        thisComposer.useNode()
    }
    Updater<ComposeUiNode>(thisComposer).set(columnMeasurePolicy, setMeasurePolicy)
    Updater<ComposeUiNode>(thisComposer).set(columnLocals, setCompositionLocals)
    if (thisComposer.inserting || thisComposer.rememberedValue() != columnKeyHash) {
        C.Q(columnKeyHash, thisComposer, columnKeyHash, setCompositeKeyHash)
    }
    C.S(0, columnContent, SkippableUpdater<ComposeUiNode>(thisComposer), thisComposer, 2058660585)
    val titleStyle = AppTheme.getDimensions(thisComposer).rowTitle
    val overflow = TextOverflow.Ellipsis
    // Only the title call forwards bits 1 to 3 of changedFlags; the subtitle call passes a fixed
    // 48 instead.
    Text(
        title, companionModifier.fillMaxWidth(1.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, 0,
        null, titleStyle, thisComposer, (changedFlags and 14) or 48, 3120, 55292
    )
    // The group opens before the null check, so the group structure is the same with or without a
    // subtitle.
    thisComposer.startReplaceableGroup(-684044144)
    // A null subtitle leaves the column with the title only.
    if (subtitle != null) {
        val subtitleStyle = AppTheme.getDimensions(thisComposer).rowSubtitle
        Text(
            subtitle, companionModifier.fillMaxWidth(1.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, overflow, false,
            1, 0, null, subtitleStyle, thisComposer, 48, 3120, 55292
        )
    }
    C.T(thisComposer, false, false, true, false)
    thisComposer.endReplaceableGroup()
    // The same 24 sizes both the box and the arrow image inside it.
    val iconSize = 24.0f
    val boxModifier = companionModifier.width(iconSize)
    thisComposer.startReplaceableGroup(733328855)
    val boxMeasurePolicy = rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false, thisComposer)
    thisComposer.startReplaceableGroup(-1323940314)
    val boxKeyHash = thisComposer.compoundKeyHash
    val boxLocals = thisComposer.currentCompositionLocalMap
    val boxContent = modifierMaterializerOf(boxModifier)
    if (applier !is Applier<*>) {
        invalidApplier()
        throw NullPointerException()
    }
    thisComposer.startReusableNode()
    if (thisComposer.inserting) {
        thisComposer.createNode(factory)
    } else {
        thisComposer.useNode()
    }
    Updater<ComposeUiNode>(thisComposer).set(boxMeasurePolicy, setMeasurePolicy)
    Updater<ComposeUiNode>(thisComposer).set(boxLocals, setCompositionLocals)
    if (thisComposer.inserting || thisComposer.rememberedValue() != boxKeyHash) {
        C.Q(boxKeyHash, thisComposer, boxKeyHash, setCompositeKeyHash)
    }
    C.S(0, boxContent, SkippableUpdater<ComposeUiNode>(thisComposer), thisComposer, 2058660585)
    Image(
        painterResource(thisComposer, R.drawable.ic_arrow_forward),
        null,
        companionModifier.heightIn(max = iconSize),
        null,
        null,
        0.0f,
        androidx.compose.ui.graphics.ColorFilter.tint(AppTheme.getColors(thisComposer).iconTint),
        thisComposer,
        440,
        56
    )
    C.T(thisComposer, false, true, false, false)
    // When no scope is returned, no restart lambda is stored. modifier2 is stored instead of
    // modifier, so a restart keeps the resolved value.
    val scope = thisComposer.run { endReplaceableGroup(); endNode(); endReplaceableGroup(); endReplaceableGroup(); endRestartGroup() }
    if (scope != null) {
        scope.updateScope(ContactRowContentLambda(
            title, subtitle, userImageData, imageLoader, modifier2, changedFlags, extraFlags
        ))
    }
}
