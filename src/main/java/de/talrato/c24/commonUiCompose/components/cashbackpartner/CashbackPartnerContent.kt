package de.talrato.c24.commonUiCompose.components.cashbackpartner

import android.content.Context
import androidx.camera.core.impl.C
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImagePainter
import coil.compose.AsyncImageState
import coil.compose.CoilSubcomposeAsyncImage
import coil.compose.DefaultModelEqualityDelegate
import coil.compose.LocalImageLoader
import coil.compose.contentOf
import coil.request.ImageRequest
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.constraintlayout.compose.ConstrainScope
import com.valentinilk.shimmer.Shimmer
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.buttons.ButtonComponents
import de.talrato.c24.commonUiCompose.theme.AppTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.Image

/**
 * Content of the cashback partner constraint layout. Calls [onLayoutChanged] when the
 * layout helpers changed while composing.
 */
class CashbackPartnerContent(
    val scope: ConstraintLayoutScope,
    layoutFlags: Int,
    val onLayoutChanged: () -> Unit,
    val imageUrl: String?,
    val title: String,
    val parentChanged: Int,
    val localName: String?,
    val longName: String?,
    val showCheckmark: Boolean,
    val highUpTo: String?,
    val shimmer: Shimmer,
    val customImage: Int,
    val customWidth: Int,
    val hiddenName: String?,
) : (Composer, Int) -> Unit {

    /**
     * Covers the casts of values read back from composer.rememberedValue() to (ConstrainScope) -> Unit further
     * down.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Infix and/xor bind left to right, so this tests (changed and 0xb) == 2; changed = 2
        // gives 2 xor 2 = 0, and only then is composer.skipping asked.
        if ((changed and 0xb xor 2) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Read before scope.reset() and before any child is emitted, so a change of scope.helpersHashCode made
            // anywhere in this pass shows up in the check at the end.
            val helpersHashCode = scope.helpersHashCode
            scope.reset()
            composer.startReplaceableGroup(1183615905)
            val refs = scope.createRefs()
            val iconRef = refs.component1()
            val trailingRef = refs.component2()
            val titleRef = refs.component3()
            val subtitleRef = refs.component4()
            val detailRef = refs.component5()
            // The longName text and the fallback row both pass this barrier as anchorRef, not
            // titleRef or subtitleRef alone.
            val textBarrier = scope.createEndBarrier(titleRef, subtitleRef)

            val requestBuilder = ImageRequest.Builder(composer.consume(LocalContext) as Context)
            requestBuilder.data(imageUrl)
            val imageRequest = requestBuilder.build()
            val modifier = androidx.compose.ui.Modifier
            // 40f here and 40f in ShimmerImagePlaceholder must stay equal so the loading card
            // fills the icon's slot. TopStartConstraint captures no ref, so it is passed directly
            // instead of being stored like the blocks below.
            val iconModifier = with(scope) { modifier.size(40f.dp).constrainAs(iconRef, TopStartConstraint) }
            val loading = composableLambda(
                composer,
                2111001411,
                ShimmerImagePlaceholder(shimmer),
            )
            // The error slot is one shared instance; only the loading slot is built per call
            // because it holds shimmer.
            val error = CashbackPartnerSingletons.errorContent
            composer.startReplaceableGroup(1925822313)
            val transform = AsyncImagePainter.DefaultTransform
            val alignment = androidx.compose.ui.Alignment.Center
            val contentScale = androidx.compose.ui.layout.ContentScale.Fit
            val filterQuality = androidx.compose.ui.graphics.drawscope.DrawScope.DefaultFilterQuality
            val modelEqualityDelegate = DefaultModelEqualityDelegate
            val imageLoader = LocalImageLoader.current
            composer.startReplaceableGroup(428575962)
            val imageState = AsyncImageState(imageRequest, modelEqualityDelegate, imageLoader)
            val imageSlots = contentOf(loading, null, error)
            val imageContent = composableLambdaInstance(-1302781228, true, imageSlots)
            CoilSubcomposeAsyncImage(
                imageState, null, iconModifier, transform, null, alignment, contentScale, 1.0f, null,
                filterQuality, true, imageContent, composer, 48, 0, 0,
            )
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            val titleStyle = AppTheme.typography(composer).titleStyle
            composer.startReplaceableGroup(-100309839)
            // The block captures iconRef and trailingRef, so it is rebuilt and stored again when
            // either changed or when the value read back is Composer.Empty.
            val titleRefsChanged = composer.changed(iconRef) or composer.changed(trailingRef)
            var titleConstraint = composer.rememberedValue()
            if (titleRefsChanged || titleConstraint === Composer.Empty) {
                // TitleBlockConstraint takes iconRef as its titleRef field and trailingRef as its
                // subtitleRef field.
                titleConstraint = TitleBlockConstraint(iconRef, trailingRef)
                composer.updateRememberedValue(titleConstraint)
            }
            composer.endReplaceableGroup()
            val titleModifier = with(scope) { modifier.constrainAs(titleRef, titleConstraint as (ConstrainScope) -> Unit) }
            // Reads as (parentChanged shr 3) and 0xe; e.g. 0x70 shr 3 = 0xe, and 0xe keeps 0xe.
            Text(
                title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, composer, parentChanged shr 3 and 0xe, 0, 65532,
            )

            // composer.startReplaceableGroup and composer.endReplaceableGroup run whether or not localName is null; a null localName
            // only leaves subtitleRef without a child.
            composer.startReplaceableGroup(-100301238)
            val localName = this.localName
            if (localName != null) {
                val subtitleStyle = AppTheme.typography(composer).subtitleStyle
                composer.startReplaceableGroup(1593139561)
                val subtitleRefsChanged =
                    composer.changed(titleRef) or composer.changed(iconRef) or composer.changed(trailingRef)
                var subtitleConstraint = composer.rememberedValue()
                if (subtitleRefsChanged || subtitleConstraint === Composer.Empty) {
                    // Argument order differs from the field names: titleRef lands in iconRef,
                    // iconRef in titleRef, trailingRef in subtitleRef.
                    subtitleConstraint = TitleRowConstraint(titleRef, iconRef, trailingRef)
                    composer.updateRememberedValue(subtitleConstraint)
                }
                composer.endReplaceableGroup()
                Text(
                    localName,
                    with(scope) { modifier.constrainAs(subtitleRef, subtitleConstraint as (ConstrainScope) -> Unit) },
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    subtitleStyle, composer, 0, 0, 65532,
                )
            }
            composer.endReplaceableGroup()

            composer.startReplaceableGroup(-100284988)
            val longName = this.longName
            // longName and the fallback row below are exclusive and both bind detailRef, so
            // detailRef always has exactly one child.
            if (longName != null) {
                // Same subtitleStyle as the localName text.
                val detailStyle = AppTheme.typography(composer).subtitleStyle
                composer.startReplaceableGroup(1593155718)
                val detailRefsChanged =
                    composer.changed(textBarrier) or composer.changed(iconRef) or composer.changed(trailingRef)
                var detailConstraint = composer.rememberedValue()
                if (detailRefsChanged || detailConstraint === Composer.Empty) {
                    // The barrier goes to anchorRef, iconRef to titleRef and trailingRef to
                    // subtitleRef.
                    detailConstraint = SubtitleConstraint(textBarrier, iconRef, trailingRef)
                    composer.updateRememberedValue(detailConstraint)
                }
                composer.endReplaceableGroup()
                Text(
                    longName,
                    with(scope) { modifier.constrainAs(detailRef, detailConstraint as (ConstrainScope) -> Unit) },
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    detailStyle, composer, 0, 0, 65532,
                )
            }
            composer.endReplaceableGroup()

            // Without a longName, a row with the indicator and the optional hiddenName takes its place.
            composer.startReplaceableGroup(-100284314)
            if (longName == null) {
                composer.startReplaceableGroup(1593167974)
                val fallbackRefsChanged =
                    composer.changed(textBarrier) or composer.changed(iconRef) or composer.changed(trailingRef)
                var fallbackConstraint = composer.rememberedValue()
                if (fallbackRefsChanged || fallbackConstraint === Composer.Empty) {
                    fallbackConstraint = FallbackTextConstraint(textBarrier, iconRef, trailingRef)
                    composer.updateRememberedValue(fallbackConstraint)
                }
                composer.endReplaceableGroup()
                val rowModifier = with(scope) { modifier.constrainAs(detailRef, fallbackConstraint as (ConstrainScope) -> Unit) }
                composer.startReplaceableGroup(693286680)
                val rowMeasurePolicy = rowMeasurePolicy(Arrangement.Start, androidx.compose.ui.Alignment.Top, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                val rowContent = modifierMaterializerOf(rowModifier)
                if (composer.applier !is androidx.compose.runtime.Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    C.P(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                C.R(0, rowContent, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                val rowScope = RowScopeInstance
                val indicatorColor = colorResource(composer, R.color.gray70)
                val indicatorModifier = with(rowScope) { modifier.width(120f.dp).align(androidx.compose.ui.Alignment.Bottom) }.padding(bottom = 4f.dp
                )
                // Reads as (parentChanged shr 18) and 0x7e; e.g. 0x1F80000 shr 18 = 0x7e.
                ButtonComponents.iconIndicator(
                    customImage, customWidth, parentChanged shr 18 and 0x7e, 8, 0L, indicatorColor,
                    composer, indicatorModifier,
                )
                composer.startReplaceableGroup(-1261016250)
                // With hiddenName null the row holds only the indicator.
                if (hiddenName != null) {
                    val hiddenNameStyle = AppTheme.typography(composer).labelStyle
                    val hiddenNameModifier =
                        modifier.padding(start = 8f.dp)
                    // The or 0x30 is applied last, so these bits are set even when parentChanged
                    // is 0: (0 shr 24 and 0xe) or 0x30 = 0x30.
                    Text(
                        hiddenName, hiddenNameModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, hiddenNameStyle, composer,
                        parentChanged shr 24 and 0xe or 0x30, 0, 65532,
                    )
                }
                composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup()
            }
            composer.endReplaceableGroup()

            // showCheckmark wins over highUpTo, so highUpTo is ignored while it is true; both bind
            // trailingRef, so that ref never gets two children.
            if (showCheckmark) {
                composer.startReplaceableGroup(1187860300)
                val checkPainter = painterResource(composer, R.drawable.ic_check_round)
                val checkModifier = modifier.size(26f.dp)
                composer.startReplaceableGroup(-100221253)
                val checkRefChanged = composer.changed(titleRef)
                var checkConstraint = composer.rememberedValue()
                if (checkRefChanged || checkConstraint === Composer.Empty) {
                    // The title ref goes into IconStartConstraint's iconRef field.
                    checkConstraint = IconStartConstraint(titleRef)
                    composer.updateRememberedValue(checkConstraint)
                }
                composer.endReplaceableGroup()
                Image(
                    checkPainter, null,
                    with(scope) { checkModifier.constrainAs(trailingRef, checkConstraint as (ConstrainScope) -> Unit) },
                    null, null, 0f, null, composer, 56, 120,
                )
                composer.endReplaceableGroup()
            } else if (highUpTo != null) {
                composer.startReplaceableGroup(1188346907)
                // Built from titleStyle and AppTheme.colors(composer).accent.
                val highUpToStyle = (AppTheme.typography(composer).titleStyle).copy(
                    color = AppTheme.colors(composer).accent,
                )
                composer.startReplaceableGroup(-100205029)
                val highUpToRefChanged = composer.changed(titleRef)
                var highUpToConstraint = composer.rememberedValue()
                if (highUpToRefChanged || highUpToConstraint === Composer.Empty) {
                    highUpToConstraint = HighUpToConstraint(titleRef)
                    composer.updateRememberedValue(highUpToConstraint)
                }
                composer.endReplaceableGroup()
                val highUpToModifier =
                    with(scope) { modifier.constrainAs(trailingRef, highUpToConstraint as (ConstrainScope) -> Unit) }
                // Reads as (parentChanged shr 12) and 0xe; e.g. 0xe000 shr 12 = 0xe.
                Text(
                    highUpTo, highUpToModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, highUpToStyle, composer, parentChanged shr 12 and 0xe, 0, 65532,
                )
                composer.endReplaceableGroup()
            } else {
                // With neither checkmark nor highUpTo, trailingRef gets no child; this branch
                // still passes its own key so every branch pairs C with L.
                composer.startReplaceableGroup(1188805304)
                composer.endReplaceableGroup()
            }
            composer.endReplaceableGroup()

            // Compared with the value read at the start; any difference means scope.helpersHashCode changed
            // during this pass, and onLayoutChanged runs at most once per pass.
            if (scope.helpersHashCode != helpersHashCode) {
                onLayoutChanged.invoke()
            }
        }
    }
}
