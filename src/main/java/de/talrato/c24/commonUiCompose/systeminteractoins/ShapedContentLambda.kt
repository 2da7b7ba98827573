/*
 * Composable lambda that renders pickImageFromGallery and wires it to the given listener.
 */
package de.talrato.c24.commonUiCompose.systeminteractoins

import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.components.buttons.pickImageFromGallery

public class ShapedContentLambda(private val shape: SystemInteractionListener) : @Composable () -> Unit {
    @Composable override fun invoke() {
        pickImageFromGallery(shape)
    }
}
