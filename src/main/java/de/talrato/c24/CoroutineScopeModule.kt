/*
 * Registers two singleton CoroutineScopes that are told apart by string qualifier: one on a
 * SupervisorJob, so a failing child does not cancel its siblings, and one on NonCancellable.
 */
package de.talrato.c24

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

public val CoroutineScopeModule: (Module) -> Unit = {
  it.single<CoroutineScope>(StringQualifier("applicationScope")) { CoroutineScope(SupervisorJob()) }
  it.single<CoroutineScope>(StringQualifier("nonCancellableScope")) { CoroutineScope(NonCancellable) }
  Unit
}
