/*
 * Preview that builds a navigation host over SelectInputComponents.SelectInputOptions, starting at
 * an empty route and ignoring destination changes.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.runtime.Composable
import de.talrato.c24.base.navigation.navigationHost

object NavigationHostPreview {

    @Composable
    operator fun invoke() {
        navigationHost(
            startDestination = "",
            onDestinationChanged = EmptyAction,
            destinations = SelectInputComponents.SelectInputOptions
        )
    }
}
