/*
 * Registers a Koin view-model factory for TanApprovalViewModel within a scope.
 */
package de.talrato.c24.multibanking.di

import de.talrato.c24.multibanking.pages.multistep.children.tanapproval.viewmodel.TanApprovalViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.ScopeDSL

/**
 * The fourth argument is looked up through the named qualifier middlewareUrl, not by type alone,
 * and the other eight resolve by type.
 */
internal val TanApprovalViewModelDefinition: ScopeDSL.() -> Unit = {
    viewModel { TanApprovalViewModel(get(), get(), get(), get(StringQualifier("middlewareUrl")), get(), get(), get(), get(), get()) }
}
