/*
 * Options block for a Koin definition that also binds it to TopCompaniesRepository, so lookups by
 * that interface resolve it.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.topCompanies.TopCompaniesRepository
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.dsl.bind

/**
 * This binding makes the repository resolvable by DashboardUseCaseFactory2.
 */
val TopCompaniesSingleBinding: BeanDefinition<out TopCompaniesRepository>.() -> Unit = { bind<TopCompaniesRepository>() }
