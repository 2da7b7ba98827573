package de.talrato.c24.commonUiCompose.components.cashbackpartner

import android.content.Context
import androidx.camera.core.impl.C
import androidx.compose.foundation.I
import androidx.compose.foundation.layout.B
import androidx.compose.foundation.layout.X1
import androidx.compose.foundation.layout.Z1
import androidx.compose.foundation.layout.b2
import androidx.compose.material3.wd
import androidx.compose.runtime.Composer
import androidx.compose.runtime.f3
import androidx.compose.runtime.n2
import androidx.compose.ui.layout.T
import androidx.compose.ui.platform.Q0
import androidx.compose.ui.text.P0
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.F
import androidx.constraintlayout.compose.N
import coil.compose.K
import coil.compose.M
import coil.compose.W
import com.valentinilk.shimmer.Shimmer
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.buttons.ButtonComponents
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Content of the cashback partner constraint layout. Calls [onLayoutChanged] when the
 * layout helpers changed while composing.
 */
class CashbackPartnerContent(
    val scope: N,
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
     * Covers the casts of values read back from composer.D() to (ConstrainScope) -> Unit further
     * down.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Infix and/xor bind left to right, so this tests (changed and 0xb) == 2; changed = 2
        // gives 2 xor 2 = 0, and only then is composer.b() asked.
        if ((changed and 0xb xor 2) == 0 && composer.b()) {
            composer.j()
        } else {
            // Read before scope.j() and before any child is emitted, so a change of scope.b made
            // anywhere in this pass shows up in the check at the end.
            val helpersHashCode = scope.b
            scope.j()
            composer.C(1183615905)
            val refs = scope.i().a
            val iconRef = refs.h()
            val trailingRef = refs.h()
            val titleRef = refs.h()
            val subtitleRef = refs.h()
            val detailRef = refs.h()
            // The longName text and the fallback row both pass this barrier as anchorRef, not
            // titleRef or subtitleRef alone.
            val textBarrier = F.a(scope, arrayOf(titleRef, subtitleRef))

            val requestBuilder = coil.request.i(composer.w(Q0.b_3) as Context)
            requestBuilder.c = imageUrl
            val imageRequest = requestBuilder.a()
            val modifier = androidx.compose.ui.r.a
            // 40f here and 40f in ShimmerImagePlaceholder must stay equal so the loading card
            // fills the icon's slot. TopStartConstraint captures no ref, so it is passed directly
            // instead of being stored like the blocks below.
            val iconModifier = N.g(b2.p(modifier, 40f), iconRef, TopStartConstraint)
            val loading = androidx.compose.material.icons.filled.b.r(
                composer,
                2111001411,
                ShimmerImagePlaceholder(shimmer),
            )
            // The error slot is one shared instance; only the loading slot is built per call
            // because it holds shimmer.
            val error = CashbackPartnerSingletons.errorContent
            composer.C(1925822313)
            val transform = coil.compose.w.q
            val alignment = androidx.compose.ui.b.f
            val contentScale = androidx.compose.ui.layout.s.c
            val filterQuality = androidx.compose.ui.graphics.drawscope.i.c
            val modelEqualityDelegate = K.a
            val imageLoader = M.a(coil.compose.N.a, composer)
            composer.C(428575962)
            val imageState = coil.compose.z(imageRequest, modelEqualityDelegate, imageLoader)
            val imageSlots = W(loading, null, error)
            val imageContent = androidx.compose.runtime.internal.g(-1302781228, true, imageSlots)
            coil.compose.f.x(
                imageState, null, iconModifier, transform, null, alignment, contentScale, 1.0f, null,
                filterQuality, true, imageContent, composer, 48, 0, 0,
            )
            composer.L()
            composer.L()

            val titleStyle = AppTheme.typography(composer).titleStyle
            composer.C(-100309839)
            // The block captures iconRef and trailingRef, so it is rebuilt and stored again when
            // either changed or when the value read back is v.b.
            val titleRefsChanged = composer.m(iconRef) or composer.m(trailingRef)
            var titleConstraint = composer.D()
            if (titleRefsChanged || titleConstraint === androidx.compose.runtime.v.b) {
                // TitleBlockConstraint takes iconRef as its titleRef field and trailingRef as its
                // subtitleRef field.
                titleConstraint = TitleBlockConstraint(iconRef, trailingRef)
                composer.y(titleConstraint)
            }
            composer.L()
            val titleModifier = N.g(modifier, titleRef, titleConstraint as (ConstrainScope) -> Unit)
            // Reads as (parentChanged shr 3) and 0xe; e.g. 0x70 shr 3 = 0xe, and 0xe keeps 0xe.
            wd.b(
                title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, composer, parentChanged shr 3 and 0xe, 0, 65532,
            )

            // composer.C and composer.L run whether or not localName is null; a null localName
            // only leaves subtitleRef without a child.
            composer.C(-100301238)
            val localName = this.localName
            if (localName != null) {
                val subtitleStyle = AppTheme.typography(composer).subtitleStyle
                composer.C(1593139561)
                val subtitleRefsChanged =
                    composer.m(titleRef) or composer.m(iconRef) or composer.m(trailingRef)
                var subtitleConstraint = composer.D()
                if (subtitleRefsChanged || subtitleConstraint === androidx.compose.runtime.v.b) {
                    // Argument order differs from the field names: titleRef lands in iconRef,
                    // iconRef in titleRef, trailingRef in subtitleRef.
                    subtitleConstraint = TitleRowConstraint(titleRef, iconRef, trailingRef)
                    composer.y(subtitleConstraint)
                }
                composer.L()
                wd.b(
                    localName,
                    N.g(modifier, subtitleRef, subtitleConstraint as (ConstrainScope) -> Unit),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    subtitleStyle, composer, 0, 0, 65532,
                )
            }
            composer.L()

            composer.C(-100284988)
            val longName = this.longName
            // longName and the fallback row below are exclusive and both bind detailRef, so
            // detailRef always has exactly one child.
            if (longName != null) {
                // Same subtitleStyle as the localName text.
                val detailStyle = AppTheme.typography(composer).subtitleStyle
                composer.C(1593155718)
                val detailRefsChanged =
                    composer.m(textBarrier) or composer.m(iconRef) or composer.m(trailingRef)
                var detailConstraint = composer.D()
                if (detailRefsChanged || detailConstraint === androidx.compose.runtime.v.b) {
                    // The barrier goes to anchorRef, iconRef to titleRef and trailingRef to
                    // subtitleRef.
                    detailConstraint = SubtitleConstraint(textBarrier, iconRef, trailingRef)
                    composer.y(detailConstraint)
                }
                composer.L()
                wd.b(
                    longName,
                    N.g(modifier, detailRef, detailConstraint as (ConstrainScope) -> Unit),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    detailStyle, composer, 0, 0, 65532,
                )
            }
            composer.L()

            // Without a longName, a row with the indicator and the optional hiddenName takes its place.
            composer.C(-100284314)
            if (longName == null) {
                composer.C(1593167974)
                val fallbackRefsChanged =
                    composer.m(textBarrier) or composer.m(iconRef) or composer.m(trailingRef)
                var fallbackConstraint = composer.D()
                if (fallbackRefsChanged || fallbackConstraint === androidx.compose.runtime.v.b) {
                    fallbackConstraint = FallbackTextConstraint(textBarrier, iconRef, trailingRef)
                    composer.y(fallbackConstraint)
                }
                composer.L()
                val rowModifier = N.g(modifier, detailRef, fallbackConstraint as (ConstrainScope) -> Unit)
                composer.C(693286680)
                val rowMeasurePolicy = X1.a(B.b, androidx.compose.ui.b.k, composer)
                composer.C(-1323940314)
                val compositeKeyHash = coil.compose.J()
                val localMap = composer.d()
                val nodeFactory = androidx.compose.ui.node.v.b
                val rowContent = T.k(rowModifier)
                if (composer.u() !is androidx.compose.runtime.e) {
                    androidx.compose.material.icons.filled.a_2.S()
                }
                composer.i()
                if (composer.s()) {
                    composer.I(nodeFactory)
                } else {
                    composer.e()
                }
                f3.a(composer, rowMeasurePolicy, androidx.compose.ui.node.v.g)
                f3.a(composer, localMap, androidx.compose.ui.node.v.f)
                val setCompositeKeyHash = androidx.compose.ui.node.v.j
                if (composer.s() || composer.D() != compositeKeyHash) {
                    C.P(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                C.R(0, rowContent, n2.a(composer), composer, 2058660585)
                val rowScope = Z1.a
                val indicatorColor = androidx.compose.ui.geometry.g.r(composer, R.color.gray70)
                val indicatorModifier = androidx.compose.foundation.layout.c.z(
                    rowScope.b(b2.t(modifier, 120f), androidx.compose.ui.b.m),
                    0f, 0f, 0f, 4f, 7,
                )
                // Reads as (parentChanged shr 18) and 0x7e; e.g. 0x1F80000 shr 18 = 0x7e.
                ButtonComponents.iconIndicator(
                    customImage, customWidth, parentChanged shr 18 and 0x7e, 8, 0L, indicatorColor,
                    composer, indicatorModifier,
                )
                composer.C(-1261016250)
                // With hiddenName null the row holds only the indicator.
                if (hiddenName != null) {
                    val hiddenNameStyle = AppTheme.typography(composer).labelStyle
                    val hiddenNameModifier =
                        androidx.compose.foundation.layout.c.z(modifier, 8f, 0f, 0f, 0f, 14)
                    // The or 0x30 is applied last, so these bits are set even when parentChanged
                    // is 0: (0 shr 24 and 0xe) or 0x30 = 0x30.
                    wd.b(
                        hiddenName, hiddenNameModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, hiddenNameStyle, composer,
                        parentChanged shr 24 and 0xe or 0x30, 0, 65532,
                    )
                }
                I.C(composer)
            }
            composer.L()

            // showCheckmark wins over highUpTo, so highUpTo is ignored while it is true; both bind
            // trailingRef, so that ref never gets two children.
            if (showCheckmark) {
                composer.C(1187860300)
                val checkPainter = androidx.compose.ui.geometry.c.I(composer, R.drawable.ic_check_round)
                val checkModifier = b2.p(modifier, 26f)
                composer.C(-100221253)
                val checkRefChanged = composer.m(titleRef)
                var checkConstraint = composer.D()
                if (checkRefChanged || checkConstraint === androidx.compose.runtime.v.b) {
                    // The title ref goes into IconStartConstraint's iconRef field.
                    checkConstraint = IconStartConstraint(titleRef)
                    composer.y(checkConstraint)
                }
                composer.L()
                androidx.compose.foundation.t.c(
                    checkPainter, null,
                    N.g(checkModifier, trailingRef, checkConstraint as (ConstrainScope) -> Unit),
                    null, null, 0f, null, composer, 56, 120,
                )
                composer.L()
            } else if (highUpTo != null) {
                composer.C(1188346907)
                // Built from titleStyle and AppTheme.colors(composer).accent.
                val highUpToStyle = P0.a(
                    AppTheme.typography(composer).titleStyle,
                    AppTheme.colors(composer).accent, 0L, null, null, null, 0L, 0, 0L, null, null, 0,
                    0, 16777214,
                )
                composer.C(-100205029)
                val highUpToRefChanged = composer.m(titleRef)
                var highUpToConstraint = composer.D()
                if (highUpToRefChanged || highUpToConstraint === androidx.compose.runtime.v.b) {
                    highUpToConstraint = HighUpToConstraint(titleRef)
                    composer.y(highUpToConstraint)
                }
                composer.L()
                val highUpToModifier =
                    N.g(modifier, trailingRef, highUpToConstraint as (ConstrainScope) -> Unit)
                // Reads as (parentChanged shr 12) and 0xe; e.g. 0xe000 shr 12 = 0xe.
                wd.b(
                    highUpTo, highUpToModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, highUpToStyle, composer, parentChanged shr 12 and 0xe, 0, 65532,
                )
                composer.L()
            } else {
                // With neither checkmark nor highUpTo, trailingRef gets no child; this branch
                // still passes its own key so every branch pairs C with L.
                composer.C(1188805304)
                composer.L()
            }
            composer.L()

            // Compared with the value read at the start; any difference means scope.b changed
            // during this pass, and onLayoutChanged runs at most once per pass.
            if (scope.b != helpersHashCode) {
                onLayoutChanged.invoke()
            }
        }
    }
}
