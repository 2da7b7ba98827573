package de.talrato.c24.commonUiCompose.components.accountdetailrow

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * Preview entry point that draws PocketInterestPreviewLambda on a surface.
 */
object AccountDetailRowPreview : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Surface(content = PocketInterestPreviewLambda)
    }
}
