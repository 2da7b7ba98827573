/*
 * Collects navigation events only while the activity is at least STARTED and hands each one to a
 * NavigationEventHandler. repeatOnLifecycle cancels collection when the activity stops and
 * restarts it on the next start.
 */
package de.talrato.c24

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun MainActivity.repeatOnStarted(viewModel: NavigationDependencies) {
  this.repeatOnLifecycle(Lifecycle.State.STARTED) {
    viewModel.navigationConsumer.navigationFlow.collect(
      NavigationEventHandler(viewModel, this@repeatOnStarted)
    )
  }
}
