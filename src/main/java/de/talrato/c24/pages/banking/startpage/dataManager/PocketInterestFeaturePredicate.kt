/*
 * Accepts only PocketInterest pockets, and only while the app config shows the PocketsZins
 * feature. The repository is resolved through Koin on each matching call, and short-circuiting
 * skips that lookup for other types.
 */
package de.talrato.c24.pages.banking.startpage.dataManager

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.pockets.enums.PocketType
import org.koin.core.component.get

object PocketInterestFeaturePredicate : (PocketEntity) -> Boolean {
    override fun invoke(it: PocketEntity): Boolean {
        return it.productType == PocketType.PocketInterest &&
            StartPageBuilder.get<AppConfigRepository>().isFeatureVisible(
                FeatureEnum.PocketsZins
            )
    }
}
