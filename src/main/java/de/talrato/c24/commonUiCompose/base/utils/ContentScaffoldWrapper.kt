/*
 * Same body as ContentHostWrapper: content and onClick go straight to
 * NavigationUtils2.dismissibleHost.
 */
package de.talrato.c24.commonUiCompose.base.utils

import androidx.compose.runtime.Composable
import de.talrato.c24.base.navigation.NavigationUtils2

@Composable
fun ContentScaffoldWrapper(
  content: @Composable (() -> Unit),
  onClick: () -> Unit,
) {
  NavigationUtils2.dismissibleHost(content, onClick)
}
