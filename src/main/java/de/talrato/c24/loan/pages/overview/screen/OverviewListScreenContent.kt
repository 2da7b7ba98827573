package de.talrato.c24.loan.pages.overview.screen

import androidx.compose.foundation.I
import androidx.compose.foundation.layout.J
import androidx.compose.foundation.layout.P
import androidx.compose.foundation.layout.X
import androidx.compose.foundation.layout.b2
import androidx.compose.foundation.lazy.a0
import androidx.compose.material.pullrefresh.u
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.f3
import androidx.compose.runtime.n2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.T
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.loan.pages.overview.composeables.LoanOverviewSheets
import de.talrato.c24.loan.pages.overview.viewmodel.OverviewActions
import kotlin.jvm.internal.Lambda

class OverviewListScreenContent(
    val state: State<LoanOverviewScreenUiState>,
    val viewModel: OverviewActions,
    val pullRefreshState: u,
) : Lambda<Unit>(4), Function4<X, a0, Composer, Int, Unit> {
    override operator fun invoke(
        lazyListScreenScope: X,
        listState: a0,
        composer: Composer,
        i: Int,
    ) {
        var i2 = i
        // When the caller left the listState bits (mask 112) unset, they are filled here with 32
        // or 16, depending on composer.m(listState).
        if ((i and 112) == 0) {
            i2 = i or if (composer.m(listState)) 32 else 16
        }
        // The body is skipped only if i2 masked with 721 equals 144 (128 + 16) and composer.b()
        // holds, so listState must carry 16 rather than 32.
        if ((i2 and 721) == 144 && composer.b()) {
            composer.j()
        } else {
            androidx.compose.runtime.F.a
            val sheetData = state.value.sheetData
            // The C call here and the L call after the block run on both paths, so they stay
            // paired whether or not sheetData is null.
            composer.C(1588966221)
            // The sheet is shown only while sheetData is non-null.
            sheetData?.let { data ->
                LoanOverviewSheets.LoanOverviewSheet(
                    data,
                    state.value.sheetDetails,
                    null,
                    OverviewSheetButtonClick(viewModel),
                    composer,
                    0,
                    4,
                )
            }
            composer.L()

            // Box holding the list with the pull-refresh indicator on top
            composer.C(733328855)
            val modifier = Modifier
            val measurePolicy = J.c(androidx.compose.ui.b.b, false, composer)
            composer.C(-1323940314)
            val compositeKeyHash = composer.J()
            val localMap = composer.d()
            val nodeFactory = androidx.compose.ui.node.v.b
            val skippableContent = T.k(modifier)
            if (composer.u() !is androidx.compose.runtime.e) {
                androidx.compose.material.icons.filled.a_2.S()
            }
            composer.i()
            if (composer.s()) {
                composer.I(nodeFactory)
            } else {
                composer.e()
            }
            f3.a(composer, measurePolicy, androidx.compose.ui.node.v.g)
            f3.a(composer, localMap, androidx.compose.ui.node.v.f)
            val setCompositeKeyHash = androidx.compose.ui.node.v.j
            // The hash is written on the s() path, or when D() no longer matches compositeKeyHash.
            if (composer.s() || composer.D() != compositeKeyHash) {
                androidx.camera.core.impl.C.P(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.camera.core.impl.C.R(0, skippableContent, n2.a(composer), composer, 2058660585)
            val boxScope = P.a
            // The last flag argument keeps the listState bits of i2 and adds 6, so with 32 set it
            // becomes 38.
            androidx.compose.foundation.lazy.c.a(
                b2.d(modifier, 1.0f),
                listState,
                null,
                false,
                null,
                null,
                null,
                false,
                OverviewLazyColumnContent(state, viewModel),
                composer,
                i2 and 112 or 6,
                252,
            )
            // Pull-refresh shows as refreshing only outside the initial load, so it never shows
            // alongside the loading placeholder.
            val refreshing = state.value.isRefreshing && !state.value.isLoading
            val contentColor = AppTheme.colors(composer).primary
            androidx.compose.material.pullrefresh.j.a(
                refreshing,
                pullRefreshState,
                boxScope.e(modifier, androidx.compose.ui.b.c),
                0L,
                contentColor,
                false,
                composer,
                64,
                40,
            )
            I.y(composer)
        }
    }
}
