/*
 * Scope DSL block that registers EditEmploymentInformationViewModel as a factory; factoryOf
 * resolves each constructor parameter from the scope by its type.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.profile.settings.editemploymentinformation.viewmodel.EditEmploymentInformationViewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.ScopeDSL

val EditEmploymentInformationModule: ScopeDSL.() -> Unit = {
  factoryOf(::EditEmploymentInformationViewModel)
}
