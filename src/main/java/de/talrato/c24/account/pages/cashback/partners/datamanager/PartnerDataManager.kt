/*
 * Bundles a context, a plural string provider and the app config repository; the partner list
 * builder is called on it as an extension.
 */
package de.talrato.c24.account.pages.cashback.partners.datamanager

import android.content.Context
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.util.PluralStringResources

class PartnerDataManager(
    val context: Context,
    val textProvider: PluralStringResources,
    val appConfigHolder: AppConfigRepository
)
