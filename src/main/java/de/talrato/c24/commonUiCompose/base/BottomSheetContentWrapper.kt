@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.commonUiCompose.base

import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.createCompositionCoroutineScope
import de.talrato.c24.commonUiCompose.theme.C24Theme
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState

/**
 * Body of the modal bottom sheet wrapper: remembers the sheet state and a coroutine scope and shows the sheet
 * with the given content.
 */
class BottomSheetContentWrapper(
    val onDismiss: () -> Unit,
    val content: (Composer, Int) -> Unit,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the masked changed bits equal 2 and the composer allows skipping; any
        // other pattern composes the sheet again.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val sheetState: SheetState = rememberModalBottomSheetState(true, composer, 6, 2)
            var rememberedScope: Any? = composer.run { startReplaceableGroup(773894976); startReplaceableGroup(-492369756); rememberedValue() }
            // The coroutine scope is created only on first composition; later recompositions reuse
            // the remembered holder, so sheet animations keep one scope.
            if (rememberedScope === Composer.Empty) {
                val scopeCanceller = CompositionScopedCoroutineScopeCanceller(
                    createCompositionCoroutineScope(EmptyCoroutineContext, composer),
                )
                composer.updateRememberedValue(scopeCanceller)
                rememberedScope = scopeCanceller
            }
            composer.endReplaceableGroup()
            val scope = (rememberedScope as CompositionScopedCoroutineScopeCanceller).coroutineScope
            composer.endReplaceableGroup()
            // The dismiss request gets the remembered scope and sheet state together with
            // onDismiss, not onDismiss alone.
            val onDismissRequest = DismissSheetAction(scope, sheetState, onDismiss)
            // Sheet container uses the theme background color.
            val containerColor = C24Theme.colors(composer).background
            val windowInsets = androidx.compose.foundation.layout.WindowInsets.safeDrawing.only(
                WindowInsetsSides.Vertical
            )
            ModalBottomSheet(
                onDismissRequest, null, sheetState, 0.0f, null, containerColor, 0L, 0.0f, 0L,
                BottomSheetComposables.dragHandle, windowInsets, null,
                composableLambda(composer, 892154867, SheetContent(content)),
                composer, 805306368, 384, 2522,
            )
        }
    }
}
