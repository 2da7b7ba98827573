package de.talrato.c24.account.pages.accountOverview.datamanager

import android.app.Application
import org.koin.core.context.GlobalContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class AppKoinHolder(val app: Application) : KoinComponent {
    /** The same application under the name the overview builders read. */
    val application: Application get() = app

    /**
     * Supplies the Koin instance from GlobalContext.get() rather than from Koin's default global context, so
     * injections through this holder resolve against it.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }
}
