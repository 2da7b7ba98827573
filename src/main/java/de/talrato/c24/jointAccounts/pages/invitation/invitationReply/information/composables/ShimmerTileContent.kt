package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.Shimmer
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.invalidApplier
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Spacer
import coil.compose.shimmerModifier

/**
 * Tile body for the invitation placeholder. The shimmer is supplied by the caller so the tile and
 * the lines outside it share one instance.
 */
public class ShimmerTileContent(shimmer: Shimmer) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {

    @JvmField
    val shimmer: Shimmer

    init {
        this.shimmer = shimmer
    }

    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // Skips the whole column when the changed flags masked with 0x51 equal 16 and the composer
        // allows skipping.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Column layout node holding a large placeholder card and three placeholder lines
            composer.startReplaceableGroup(-483455358)
            val modifier = Modifier
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, androidx.compose.ui.Alignment.CenterHorizontally, composer)
            composer.startReplaceableGroup(-1323940314)
            val compoundKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
            val materializer = modifierMaterializerOf(modifier)
            // A composer whose applier is not an Applier cannot host this node, so composition
            // stops here with a NullPointerException.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
                throw NullPointerException()
            }
            // On first insertion a new node is built from the factory; on recomposition the
            // existing node is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // The measure policy and the local map are written to the node on every pass, whether
            // it is new or reused.
            Updater<ComposeUiNode>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only for a new node, or when it differs from the remembered
            // value.
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                androidx.camera.core.impl.C.P(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
            }
            androidx.camera.core.impl.C.R(0, materializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            val padding = 16f
            // The first card gets 16 padding, 160 and 0.7; the three lines below pass 1.0 for the
            // same slot.
            var Modifier = (modifier.padding(padding).height(160f.dp)).fillMaxWidth(0.7f)
            Modifier = Modifier.shimmerModifier(shimmer)
            val background = AppTheme.colors(composer).shimmerBackground
            val colors = CardDefaults.cardColors(background, 0L, 0L, composer, 0, 14)
            val shape = RoundedCornerShape(AppTheme.shapes(composer).medium)
            // Each card passes the same flags, 196608 and 24, and differs from the others only in
            // its content singleton.
            Card(
                Modifier, shape, colors,
                null, null,
                ReplyInformationComposableSingletons.contentLambda1,
                composer, 196608, 24
            )
            // The three rows that follow are identical apart from their content singleton; keep
            // them in this order so child positions stay stable between passes.
            Modifier = MobileNumberVerificationHelpers.applyShimmer(
                modifier.padding(
                    horizontal = padding
                ), padding, 1.0f, shimmer
            )
            Card(
                Modifier, RoundedCornerShape(AppTheme.shapes(composer).medium), CardDefaults.cardColors(
                    AppTheme.colors(composer).shimmerBackground,
                    0L,
                    0L,
                    composer,
                    0,
                    14
                ),
                null, null,
                ReplyInformationComposableSingletons.contentLambda2,
                composer, 196608, 24
            )
            // Passes the shared padding of 16 after each row; the last row keeps it too.
            Spacer(modifier.height(padding), composer, 0)
            Modifier = MobileNumberVerificationHelpers.applyShimmer(
                modifier.padding(
                    horizontal = padding
                ), padding, 1.0f, shimmer
            )
            Card(
                Modifier, RoundedCornerShape(AppTheme.shapes(composer).medium), CardDefaults.cardColors(
                    AppTheme.colors(composer).shimmerBackground,
                    0L,
                    0L,
                    composer,
                    0,
                    14
                ),
                null, null,
                ReplyInformationComposableSingletons.contentLambda3,
                composer, 196608, 24
            )
            Spacer(modifier.height(padding), composer, 0)
            Modifier = MobileNumberVerificationHelpers.applyShimmer(
                modifier.padding(
                    horizontal = padding
                ), padding, 1.0f, shimmer
            )
            Card(
                Modifier, RoundedCornerShape(AppTheme.shapes(composer).medium), CardDefaults.cardColors(
                    AppTheme.colors(composer).shimmerBackground,
                    0L,
                    0L,
                    composer,
                    0,
                    14
                ),
                null, null,
                ReplyInformationComposableSingletons.contentLambda4,
                composer, 196608, 24
            )
            Spacer(modifier.height(padding), composer, 0)
            // Closes the groups and the node in reverse order of opening; every end needs a
            // matching earlier start, or the composition goes out of balance.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }

}
