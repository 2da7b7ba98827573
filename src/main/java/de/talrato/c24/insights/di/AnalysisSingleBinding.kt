/*
 * Options block for a Koin definition that also binds it to AnalysisFilterRepository, so lookups
 * by that interface resolve it.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.AnalysisFilterRepository
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.dsl.bind

/**
 * The out projection lets this block apply to definitions of any implementing type.
 */
val AnalysisSingleBinding: BeanDefinition<out AnalysisFilterRepository>.() -> Unit = { bind<AnalysisFilterRepository>() }
