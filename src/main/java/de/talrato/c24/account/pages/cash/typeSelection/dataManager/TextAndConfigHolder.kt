/*
 * Groups a plural string resource provider and the app config repository into one dependency
 * holder.
 */
package de.talrato.c24.account.pages.cash.typeSelection.dataManager

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.util.PluralStringResources

class TextAndConfigHolder(
    val textProvider: PluralStringResources,
    val appConfigHolder: AppConfigRepository,
)
