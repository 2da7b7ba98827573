/*
 * Keeps a pocket only if its product type is Pocket and the app config shows the Pockets feature.
 * The type check comes first, so pockets of other types skip the config lookup through Koin.
 */
package de.talrato.c24.pages.banking.startpage.dataManager

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.pockets.enums.PocketType
import org.koin.core.component.get

object PocketFeaturePredicate : (PocketEntity) -> Boolean {
    override fun invoke(it: PocketEntity): Boolean {
        return it.productType == PocketType.Pocket &&
            StartPageBuilder.get<AppConfigRepository>().isFeatureVisible(
                FeatureEnum.Pockets
            )
    }
}
