/*
 * Scope block registering the host-down view model, whose construction is delegated to
 * HostDownViewModelDefinition.
 */
package de.talrato.c24.platform.di

import de.talrato.c24.platform.maintenance.hostdown.viewmodel.HostDownViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object HostDownModule {
    val instance: ScopeDSL.() -> Unit = {
        viewModel<HostDownViewModel>(definition = HostDownViewModelDefinition.instance)
    }
}
