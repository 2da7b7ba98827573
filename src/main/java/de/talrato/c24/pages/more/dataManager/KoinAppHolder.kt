package de.talrato.c24.pages.more.dataManager

import android.app.Application
import org.koin.core.context.GlobalContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * Supplies the Koin container for KoinComponent lookups on this holder.
 */
class KoinAppHolder(val app: Application) : KoinComponent {
    /**
     * The container comes from GlobalContext.get() on every call; app is not read here.
     */
    override fun getKoin(): Koin = GlobalContext.get()
}
