package de.talrato.c24.base.data

import android.content.Context
import org.koin.core.context.GlobalContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class KoinContextHolder(val context: Context) : KoinComponent {
    /**
     * Uses the instance from GlobalContext.get() in place of the default global Koin lookup.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }
}
