package de.talrato.android.sofortident.sdk.debug

import androidx.camera.core.impl.C
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.invalidApplier
import androidx.compose.material3.Icon
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.modifierMaterializerOf
import de.talrato.android.sofortident.sdk.R
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.clickable
import androidx.compose.ui.semantics.semantics

internal class NavIconContent(private val activity: DebugActivity) : (Composer, Int) -> Unit {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Example: changed 2 masked by 0xb is 2, so composer.skipToGroupEnd() may run. Changed 3 or 10 fails
        // the test, and the box is built.
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Padded, clickable box that closes the activity, tagged for semantics
            val modifier = (androidx.compose.ui.Modifier.padding(horizontal = 16f.dp).clickable(
                    onClick = FinishActivityLambda(activity)
                )).semantics(
                false,
                CloseMenuSemanticsLambda
            )
            composer.startReplaceableGroup(733328855)
            val boxMeasurePolicy =
                rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val boxKeyHash =
                composer.compoundKeyHash
            val boxLocalMap =
                composer.currentCompositionLocalMap
            val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            val boxContent =
                modifierMaterializerOf(modifier)
            // This is the same guard as in the list row. If it fails, the throw ends the call
            // before the box node is made.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
                throw null
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(boxMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(boxLocalMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // C.P runs only for a new node, or when composer.rememberedValue() differs from boxKeyHash.
            if (composer.inserting ||
                composer.rememberedValue() != boxKeyHash
            ) {
                C.P(
                    boxKeyHash,
                    composer,
                    boxKeyHash,
                    setKeyHash
                )
            }
            C.R(
                0,
                boxContent,
                SkippableUpdater<ComposeUiNode>(composer),
                composer,
                2058660585
            )
            // The icon is loaded from R.drawable.sofortident_back_arrow on every invocation.
            Icon(
                painterResource(
                    composer,
                    R.drawable.sofortident_back_arrow
                ),
                "",
                null,
                0L,
                composer,
                56,
                12
            )
            composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup()
        }
    }
}
