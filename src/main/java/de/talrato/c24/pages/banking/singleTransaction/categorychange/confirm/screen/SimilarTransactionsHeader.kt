package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen

import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.modifierMaterializerOf
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.Image
import androidx.compose.ui.draw.alpha

/**
 * This is a header row: the similar-transactions title, then an arrow icon. Only the icon's alpha
 * follows the given state.
 */
class SimilarTransactionsHeader(
    private val alpha: State<Float>,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifierCompanion = androidx.compose.ui.Modifier
            val fullWidth = modifierCompanion.fillMaxWidth(1.0f)
            val rowModifier = fullWidth.padding(
                AppTheme.shapes(composer).defaultSpacing
            )
            val arrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween
            val alignment = androidx.compose.ui.Alignment.CenterVertically
            // Row layout, emitted inline
            composer.startReplaceableGroup(693286680)
            val measurePolicy = rowMeasurePolicy(arrangement, alignment, composer)
            composer.startReplaceableGroup(-1323940314)
            // The hash is read before the node is created and is compared again below.
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
            val rowContent = modifierMaterializerOf(rowModifier)
            // If composer.applier is not an Applier, this throws
            // NullPointerException and nothing after it runs.
            if (composer.applier !is androidx.compose.runtime.Applier<*>) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // composer.inserting decides between creating a node with nodeFactory and calling useNode().
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The hash is written on the composer.inserting path, or whenever rememberedValue() differs from the hash
            // read above.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                androidx.camera.core.impl.C.P(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.camera.core.impl.C.R(0, rowContent, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            Text(
                stringResource(composer, R.string.category_change_similar_transactions),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                AppTheme.dimensions(composer).headerTextStyle, composer, 0, 0, 65534
            )
            // alpha.value is read each time this lambda runs, so changes to the state reach the
            // icon.
            Image(
                painterResource(composer, R.drawable.ic_arrow_bottom),
                null,
                modifierCompanion.alpha(alpha.value),
                null, null, 0.0f, null,
                composer, 56, 120
            )
            composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup()
        }
    }
}
