/*
 * Registers TemplateDetailViewModel in the calling scope, delegating construction to
 * TemplateDetailsViewModelFactory.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.moneytransfer.start.templates.details.viewmodel.TemplateDetailViewModel
import org.koin.dsl.ScopeDSL

object TemplateDetailsScopeDefinition : (ScopeDSL) -> Unit {
  override fun invoke(scopeDsl: ScopeDSL) {
    // As a Koin factory, each request produces a new instance rather than a cached one.
    scopeDsl.factory<TemplateDetailViewModel>(definition = TemplateDetailsViewModelFactory)
  }
}
