/*
 * Fills a LazyColumn with a fixed sequence of slots: two skeleton slots, an error slot, one slot
 * per document, an empty-state skeleton and a bottom spacer. Every slot is always added, and each
 * slot's AnimatedVisibility decides from the current screen status whether it shows anything. The
 * item count is therefore the document count plus five, so 3 documents give 8 items. The status
 * and the document list are read from uiState each time invoke runs the LazyListScope builder.
 */
package de.talrato.c24.documentcenter.pages.main.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import de.talrato.c24.documentcenter.pages.main.viewModel.ContentStatus
import de.talrato.c24.documentcenter.pages.main.viewModel.DocumentCenterState

class LazyColumnContent(
    val uiState: State<DocumentCenterState>,
    val callbacks: MainScreenCallbacks
) {

    /**
     * Adds the items directly to the given scope, so the caller must call this from inside a
     * LazyColumn content lambda.
     */
    operator fun invoke(scope: LazyListScope) {
        // Both transitions are None, so every AnimatedVisibility below shows or hides its content
        // at once, with no animation.
        val enterTransition = EnterTransition.None
        val exitTransition = ExitTransition.None

        // Each flag is computed once here and captured by its item lambda, so it reflects the
        // status at the time the builder ran.
        val skeletonLoading = uiState.value.screenState == ContentStatus.SKELETON_LOADING
        scope.item {
            SkeletonItemContent(
                isEmpty = skeletonLoading,
                enterTransition = enterTransition,
                exitTransition = exitTransition
            ).apply { Content() }
        }

        // NO_DOCUMENT reuses the same skeleton item as loading, in its own slot.
        val noDocumentLoading = uiState.value.screenState == ContentStatus.NO_DOCUMENT
        scope.item {
            SkeletonItemContent(
                isEmpty = noDocumentLoading,
                enterTransition = enterTransition,
                exitTransition = exitTransition
            ).apply { Content() }
        }

        // In ERROR the retry item appears above the document slots, which stay visible in that
        // state.
        val errorItem = uiState.value.screenState == ContentStatus.ERROR
        scope.item {
            ErrorItemContent(
                isError = errorItem,
                enterTransition = enterTransition,
                exitTransition = exitTransition,
                uiState = uiState,
                callbacks = callbacks
            ).apply { Content() }
        }

        // Flatten documents list into individual items for LazyColumn
        val documents = DocumentListHolder(uiState.value.documents)
        // Documents show in SHOW_CONTENT and also in ERROR. In SKELETON_LOADING or NO_DOCUMENT
        // their slots stay in the list but render nothing.
        val areDocumentsVisible = uiState.value.screenState == ContentStatus.SHOW_CONTENT ||
            uiState.value.screenState == ContentStatus.ERROR
        // The count and each index's document come from the same holder, and the whole holder is
        // also handed to DocumentSection.
        scope.items(
            count = documents.documents.size,
        ) { index ->
            AnimatedVisibility(
                visible = areDocumentsVisible,
                enter = enterTransition,
                exit = exitTransition
            ) {
                DocumentSection(
                    index = index,
                    documents = documents,
                    document = documents.documents[index],
                    callbacks = callbacks,
                )
            }
        }

        // The skeleton is reused for an empty result. Empty documents with SHOW_CONTENT give true,
        // while ERROR with no documents shows only the retry item.
        val emptySkeleton = uiState.value.documents.isEmpty() &&
            uiState.value.screenState == ContentStatus.SHOW_CONTENT
        scope.item {
            SkeletonItemContent(
                isEmpty = emptySkeleton,
                enterTransition = enterTransition,
                exitTransition = exitTransition
            ).apply { Content() }
        }

        // The trailing spacer takes the navigation bar inset as its height, so the last item can
        // scroll clear of the system bar.
        scope.item {
            Spacer(modifier = Modifier.navigationBarsPadding())
        }
    }
}
