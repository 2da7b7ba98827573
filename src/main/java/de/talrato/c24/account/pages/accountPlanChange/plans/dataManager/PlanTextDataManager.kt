/*
 * Holds a plural-string resource provider as a public property and declares no behaviour.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans.dataManager

import de.talrato.c24.base.util.PluralStringResources

class PlanTextDataManager (val textProvider: PluralStringResources)
