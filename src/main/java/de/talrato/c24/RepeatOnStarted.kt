package de.talrato.c24

import androidx.lifecycle.Lifecycle

suspend fun MainActivity.repeatOnStarted(viewModel: NavigationDependencies) {
  androidx.compose.ui.unit.A.Y(this, Lifecycle.State.STARTED) {
    // Each run of this block gets a fresh collector bound to this activity.
    viewModel.navigationEvents.flow.collect(
      NavigationEventCollector(viewModel, this@repeatOnStarted)
    )
  }
}
