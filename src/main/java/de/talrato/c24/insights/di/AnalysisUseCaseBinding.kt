/*
 * Definition option that adds AnalysisConsumer as a secondary type, so lookups by that type find
 * the bean.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.base.usecases.analysis.AnalysisConsumer
import org.koin.core.definition.BeanDefinition

val AnalysisUseCaseBinding: BeanDefinition<*>.() -> Unit = {
    secondaryTypes += AnalysisConsumer::class
}
