/*
 * Definition option applied to a Koin bean definition so the same instance is also returned when
 * ContractRecognitionFeedbackRepository is requested.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.pages.contracts.feedback.data.ContractRecognitionFeedbackRepository
import org.koin.core.definition.BeanDefinition

/** Definition options that additionally bind the definition to [ContractRecognitionFeedbackRepository]. */
object FeedbackSingleBinding : (BeanDefinition<*>) -> Unit {
    override fun invoke(definition: BeanDefinition<*>) {
        // Appending keeps secondary types added by other options, so several bindings can be
        // combined on one definition.
        definition.secondaryTypes = definition.secondaryTypes + ContractRecognitionFeedbackRepository::class
    }
}
