/*
 * Hosts the eID entry screen: on first composition it logs a started lifecycle state and disables
 * the toolbar's up arrow, then renders EidEntryScreen with the given navigation controllers, view
 * model and back-press flow.
 */
package de.talrato.android.sofortident.core.pages.eid.entry.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.utils.LifecycleState
import de.talrato.android.sofortident.core.shared.utils.ToolbarController
import de.talrato.android.sofortident.core.shared.utils.logLifeCycleState
import kotlinx.coroutines.flow.Flow

object EidEntryScreenCompose {

  @Composable
  fun applyToComposeView(
    sofortNavController: SofortIdentNavController,
    navController: NavController,
    viewModel: EidEntryViewModel,
    backPressFlow: Flow<Unit>,
    toolbarController: ToolbarController,
  ) {
    // Keyed on Unit, so this runs once when the composable enters composition and not again on
    // recomposition.
    LaunchedEffect(Unit) {
      logLifeCycleState("EidEntryScreen", LifecycleState.STARTED)
    }
    LaunchedEffect(Unit) {
      toolbarController.setHomeAsUpEnabled(false)
    }
    // An empty Modifier is passed, so this wrapper adds no layout of its own.
    EidEntryScreen(
      modifier = Modifier,
      viewModel = viewModel,
      sofortIdentNavController = sofortNavController,
      navController = navController,
      backPressFlow = backPressFlow,
    )
  }
}
