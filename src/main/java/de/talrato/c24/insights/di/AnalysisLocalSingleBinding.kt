/*
 * Options block for a Koin definition that also binds it to AnalysisDataSource, so lookups by that
 * interface return the same instance.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.AnalysisDataSource
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.dsl.bind

/**
 * bind adds AnalysisDataSource as a secondary type of the definition.
 */
val AnalysisLocalSingleBinding: BeanDefinition<out AnalysisDataSource>.() -> Unit = { bind<AnalysisDataSource>() }
