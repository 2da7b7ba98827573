package de.talrato.c24.commonUiCompose.components.contactrow

import androidx.camera.core.impl.C
import androidx.compose.foundation.I
import androidx.compose.foundation.layout.B
import androidx.compose.foundation.layout.J
import androidx.compose.foundation.layout.W
import androidx.compose.foundation.layout.X1
import androidx.compose.foundation.layout.Z1
import androidx.compose.foundation.layout.b2
import androidx.compose.material3.wd
import androidx.compose.runtime.Composer
import androidx.compose.runtime.e
import androidx.compose.runtime.f3
import androidx.compose.runtime.n2
import androidx.compose.ui.graphics.D
import androidx.compose.ui.graphics.w0
import androidx.compose.ui.layout.T
import androidx.compose.ui.node.v
import androidx.compose.ui.r
import androidx.compose.ui.text.style.P
import coil.m
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.NavigationComposables
import de.talrato.c24.commonUiCompose.components.UserImageData
import de.talrato.c24.commonUiCompose.theme.AppTheme

// Row with the user image, a title/subtitle column and a trailing arrow icon
fun ContactRow(
    title: String,
    subtitle: String?,
    userImageData: UserImageData,
    imageLoader: m,
    modifier: r?,
    composer: Composer, changedFlags: Int, extraFlags: Int
) {
    val thisComposer = composer.t(1059669332)
    // Bit 4 of extraFlags marks the modifier as defaulted
    val modifier2: r? = if ((extraFlags and 16) != 0) r.a else modifier
    val rowModifier = androidx.compose.foundation.t.f(
        b2.e(modifier2, 1.0f),
        AppTheme.getColors(thisComposer).contactRowBackground,
        w0.a
    )
    val verticalAlignment = androidx.compose.ui.b.l
    thisComposer.C(693286680)
    val rowMeasurePolicy = X1.a(B.b, verticalAlignment, thisComposer)
    thisComposer.C(-1323940314)
    val rowKeyHash = thisComposer.Q_2
    val rowLocals = thisComposer.U()
    val factory = v.b
    val rowContent = T.k(rowModifier)
    // The applier is read once here and checked before each of the three nodes: row, column and
    // box.
    val applier = thisComposer.b_3
    // Each node needs the applier to be an e; any other applier throws before the node is emitted.
    if (applier !is e) {
        androidx.compose.material.icons.filled.a_2.S()
        throw NullPointerException()
    }
    thisComposer.i()
    // The same emit sequence repeats for the row, column and box below; keep the three in step
    // when changing one.
    if (thisComposer.P_2) {
        thisComposer.I(factory)
    } else {
        thisComposer.e()
    }
    val setMeasurePolicy = v.g
    f3.a(thisComposer, rowMeasurePolicy, setMeasurePolicy)
    val setCompositionLocals = v.f
    f3.a(thisComposer, rowLocals, setCompositionLocals)
    val setCompositeKeyHash = v.j
    // The key hash is written only for a new node or when D() differs from the captured hash.
    if (thisComposer.P_2 || thisComposer.D() != rowKeyHash) {
        C.Q(rowKeyHash, thisComposer, rowKeyHash, setCompositeKeyHash)
    }
    C.S(0, rowContent, n2.a(thisComposer), thisComposer, 2058660585)
    val rowScope = Z1.a
    val avatarBackground = AppTheme.getColors(thisComposer).quaternaryHover
    val avatarBorder = AppTheme.getColors(thisComposer).border
    // Avatar at size 44, with its background and border colours taken from the theme.
    NavigationComposables.userImage(
        userImageData,
        imageLoader,
        null,
        44,
        0.0f,
        androidx.compose.ui.graphics.B.a(avatarBackground),
        null,
        androidx.compose.ui.graphics.B.a(avatarBorder),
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
    val companionModifier = r.a
    val columnModifier = rowScope.a(
        androidx.compose.foundation.layout.c.z(
            companionModifier,
            AppTheme.getShapes(thisComposer).textFirstBaseline,
            0.0f,
            AppTheme.getShapes(thisComposer).textLastBaseline,
            0.0f,
            10
        ),
        1.0f,
        true
    )
    thisComposer.C(-483455358)
    val columnMeasurePolicy = W.a(B.d, androidx.compose.ui.b.n, thisComposer)
    thisComposer.C(-1323940314)
    val columnKeyHash = thisComposer.Q_2
    val columnLocals = thisComposer.U()
    val columnContent = T.k(columnModifier)
    if (applier !is e) {
        androidx.compose.material.icons.filled.a_2.S()
        throw NullPointerException()
    }
    thisComposer.i()
    if (thisComposer.P_2) {
        thisComposer.I(factory)
    } else {
        thisComposer.e()
    }
    f3.a(thisComposer, columnMeasurePolicy, setMeasurePolicy)
    f3.a(thisComposer, columnLocals, setCompositionLocals)
    if (thisComposer.P_2 || thisComposer.D() != columnKeyHash) {
        C.Q(columnKeyHash, thisComposer, columnKeyHash, setCompositeKeyHash)
    }
    C.S(0, columnContent, n2.a(thisComposer), thisComposer, 2058660585)
    val titleStyle = AppTheme.getDimensions(thisComposer).rowTitle
    val overflow = P.d
    // Only the title call forwards bits 1 to 3 of changedFlags; the subtitle call passes a fixed
    // 48 instead.
    wd.b(
        title, b2.e(companionModifier, 1.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, 0,
        null, titleStyle, thisComposer, (changedFlags and 14) or 48, 3120, 55292
    )
    // The group opens before the null check, so the group structure is the same with or without a
    // subtitle.
    thisComposer.C(-684044144)
    // A null subtitle leaves the column with the title only.
    if (subtitle != null) {
        val subtitleStyle = AppTheme.getDimensions(thisComposer).rowSubtitle
        wd.b(
            subtitle, b2.e(companionModifier, 1.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, overflow, false,
            1, 0, null, subtitleStyle, thisComposer, 48, 3120, 55292
        )
    }
    C.T(thisComposer, false, false, true, false)
    thisComposer.Z(false)
    // The same 24 sizes both the box and the arrow image inside it.
    val iconSize = 24.0f
    val boxModifier = b2.t(companionModifier, iconSize)
    thisComposer.C(733328855)
    val boxMeasurePolicy = J.c(androidx.compose.ui.b.b, false, thisComposer)
    thisComposer.C(-1323940314)
    val boxKeyHash = thisComposer.Q_2
    val boxLocals = thisComposer.U()
    val boxContent = T.k(boxModifier)
    if (applier !is e) {
        androidx.compose.material.icons.filled.a_2.S()
        throw NullPointerException()
    }
    thisComposer.i()
    if (thisComposer.P_2) {
        thisComposer.I(factory)
    } else {
        thisComposer.e()
    }
    f3.a(thisComposer, boxMeasurePolicy, setMeasurePolicy)
    f3.a(thisComposer, boxLocals, setCompositionLocals)
    if (thisComposer.P_2 || thisComposer.D() != boxKeyHash) {
        C.Q(boxKeyHash, thisComposer, boxKeyHash, setCompositeKeyHash)
    }
    C.S(0, boxContent, n2.a(thisComposer), thisComposer, 2058660585)
    androidx.compose.foundation.t.c(
        androidx.compose.ui.geometry.c.I(thisComposer, R.drawable.ic_arrow_forward),
        null,
        b2.i(companionModifier, 0.0f, iconSize, 1),
        null,
        null,
        0.0f,
        androidx.compose.ui.graphics.C.a(D.b, AppTheme.getColors(thisComposer).iconTint),
        thisComposer,
        440,
        56
    )
    C.T(thisComposer, false, true, false, false)
    // When no scope is returned, no restart lambda is stored. modifier2 is stored instead of
    // modifier, so a restart keeps the resolved value.
    val scope = I.o(thisComposer, false, true, false, false)
    if (scope != null) {
        scope.d = ContactRowContentLambda(
            title, subtitle, userImageData, imageLoader, modifier2, changedFlags, extraFlags
        )
    }
}
