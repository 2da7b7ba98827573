package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.composables

import androidx.compose.foundation.layout.B
import androidx.compose.foundation.layout.W
import androidx.compose.foundation.layout.X
import androidx.compose.foundation.layout.b2
import androidx.compose.material3.I1
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.f3
import androidx.compose.runtime.n2
import androidx.compose.ui.layout.T
import androidx.compose.ui.r
import com.valentinilk.shimmer.a_2
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlin.jvm.internal.Lambda

/**
 * Tile body for the invitation placeholder. The shimmer is supplied by the caller so the tile and
 * the lines outside it share one instance.
 */
public class ShimmerTileContent(shimmer: a_2) : Lambda<Unit>(3), Function3<X, Composer, Int, Unit> {

    @JvmField
    val shimmer: a_2

    init {
        this.shimmer = shimmer
    }

    override fun invoke(
        scope: X,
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
            val modifier = r.a
            val measurePolicy = W.a(B.d, androidx.compose.ui.b.o, composer)
            composer.startReplaceableGroup(-1323940314)
            val compoundKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = androidx.compose.ui.node.v.b
            val materializer = T.k(modifier)
            // A composer whose applier is not an Applier cannot host this node, so composition
            // stops here with a NullPointerException.
            if (composer.applier !is Applier<*>) {
                androidx.compose.material.icons.filled.a_2.S()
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
            f3.a(composer, measurePolicy, androidx.compose.ui.node.v.g)
            f3.a(composer, localMap, androidx.compose.ui.node.v.f)
            val setCompositeKeyHash = androidx.compose.ui.node.v.j
            // The key hash is written only for a new node, or when it differs from the remembered
            // value.
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                androidx.camera.core.impl.C.P(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
            }
            androidx.camera.core.impl.C.R(0, materializer, n2.a(composer), composer, 2058660585)
            val padding = 16f
            // The first card gets 16 padding, 160 and 0.7; the three lines below pass 1.0 for the
            // same slot.
            var r = b2.e(b2.g(androidx.compose.foundation.layout.c.v(modifier, padding), 160f), 0.7f)
            r = coil.compose.f.Q(r, shimmer)
            val background = AppTheme.colors(composer).shimmerBackground
            val colors = I1.a(background, 0L, 0L, composer, 0, 14)
            val shape = androidx.compose.foundation.shape.j.a(AppTheme.shapes(composer).medium)
            // Each card passes the same flags, 196608 and 24, and differs from the others only in
            // its content singleton.
            androidx.compose.material.icons.filled.a_2.c(
                r, shape, colors,
                null, null,
                ReplyInformationComposableSingletons.contentLambda1,
                composer, 196608, 24
            )
            // The three rows that follow are identical apart from their content singleton; keep
            // them in this order so child positions stay stable between passes.
            r = MobileNumberVerificationHelpers.applyShimmer(
                androidx.compose.foundation.layout.c.x(
                    modifier,
                    padding,
                    0.0f,
                    2
                ), padding, 1.0f, shimmer
            )
            androidx.compose.material.icons.filled.a_2.c(
                r, androidx.compose.foundation.shape.j.a(
                    AppTheme.shapes(composer).medium
                ), I1.a(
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
            androidx.compose.foundation.layout.c.f(
                composer,
                b2.g(modifier, padding)
            )
            r = MobileNumberVerificationHelpers.applyShimmer(
                androidx.compose.foundation.layout.c.x(
                    modifier,
                    padding,
                    0.0f,
                    2
                ), padding, 1.0f, shimmer
            )
            androidx.compose.material.icons.filled.a_2.c(
                r, androidx.compose.foundation.shape.j.a(
                    AppTheme.shapes(composer).medium
                ), I1.a(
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
            androidx.compose.foundation.layout.c.f(
                composer,
                b2.g(modifier, padding)
            )
            r = MobileNumberVerificationHelpers.applyShimmer(
                androidx.compose.foundation.layout.c.x(
                    modifier,
                    padding,
                    0.0f,
                    2
                ), padding, 1.0f, shimmer
            )
            androidx.compose.material.icons.filled.a_2.c(
                r, androidx.compose.foundation.shape.j.a(
                    AppTheme.shapes(composer).medium
                ), I1.a(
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
            androidx.compose.foundation.layout.c.f(
                composer,
                b2.g(modifier, padding)
            )
            // Closes the groups and the node in reverse order of opening; every end needs a
            // matching earlier start, or the composition goes out of balance.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }

}
