package de.talrato.c24.signup.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Email scope definitions for Koin
 */
val EmailViewModelModule: ScopeDSL.() -> Unit = {
    viewModel(definition = EmailViewModelDefinition())
}
