/*
 * Adds CampaignRepository as a secondary type, so the bean can also be resolved as
 * CampaignRepository.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.campaign.CampaignRepository
import org.koin.core.definition.BeanDefinition

object CampaignSingleOfBinding : (BeanDefinition<*>) -> Unit {
    override fun invoke(bd: BeanDefinition<*>) {
        // The bean keeps its primary type as well.
        bd.secondaryTypes += CampaignRepository::class
    }
}
