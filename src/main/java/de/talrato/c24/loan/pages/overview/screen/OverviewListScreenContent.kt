package de.talrato.c24.loan.pages.overview.screen

import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.loan.pages.overview.composeables.LoanOverviewSheets
import de.talrato.c24.loan.pages.overview.viewmodel.OverviewActions
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.foundation.lazy.LazyColumn

class OverviewListScreenContent(
    val state: State<LoanOverviewScreenUiState>,
    val viewModel: OverviewActions,
    val pullRefreshState: PullRefreshState,
) : Lambda<Unit>(4), Function4<ColumnScope, LazyListState, Composer, Int, Unit> {
    override operator fun invoke(
        lazyListScreenScope: ColumnScope,
        listState: LazyListState,
        composer: Composer,
        i: Int,
    ) {
        var i2 = i
        // When the caller left the listState bits (mask 112) unset, they are filled here with 32
        // or 16, depending on composer.changed(listState).
        if ((i and 112) == 0) {
            i2 = i or if (composer.changed(listState)) 32 else 16
        }
        // The body is skipped only if i2 masked with 721 equals 144 (128 + 16) and composer.skipping
        // holds, so listState must carry 16 rather than 32.
        if ((i2 and 721) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            isTraceInProgress()
            val sheetData = state.value.sheetData
            // The C call here and the L call after the block run on both paths, so they stay
            // paired whether or not sheetData is null.
            composer.startReplaceableGroup(1588966221)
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
            composer.endReplaceableGroup()

            // Box holding the list with the pull-refresh indicator on top
            composer.startReplaceableGroup(733328855)
            val modifier = Modifier
            val measurePolicy = rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
            val skippableContent = modifierMaterializerOf(modifier)
            if (composer.applier !is androidx.compose.runtime.Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The hash is written on the s() path, or when D() no longer matches compositeKeyHash.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                androidx.camera.core.impl.C.P(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.camera.core.impl.C.R(0, skippableContent, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            val boxScope = BoxScopeInstance
            // The last flag argument keeps the listState bits of i2 and adds 6, so with 32 set it
            // becomes 38.
            LazyColumn(
                modifier.fillMaxSize(1.0f),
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
            androidx.compose.material.pullrefresh.PullRefreshIndicator(
                refreshing,
                pullRefreshState,
                with(boxScope) { modifier.align(androidx.compose.ui.Alignment.TopCenter) },
                0L,
                contentColor,
                false,
                composer,
                64,
                40,
            )
            composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup()
        }
    }
}
