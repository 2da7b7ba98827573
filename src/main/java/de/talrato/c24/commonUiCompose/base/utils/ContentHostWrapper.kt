/*
 * Passes content and onClick unchanged to NavigationUtils2.dismissibleHost and adds no logic of
 * its own.
 */
package de.talrato.c24.commonUiCompose.base.utils

import androidx.compose.runtime.Composable
import de.talrato.c24.base.navigation.NavigationUtils2

@Composable
fun ContentHostWrapper(
  content: @Composable (() -> Unit),
  onClick: () -> Unit,
) {
  NavigationUtils2.dismissibleHost(content, onClick)
}
