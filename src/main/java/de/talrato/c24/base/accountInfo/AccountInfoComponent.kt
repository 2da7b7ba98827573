package de.talrato.c24.base.accountInfo

import android.app.Application
import androidx.lifecycle.o0
import de.talrato.c24.base.util.ProductInfo
import kotlinx.serialization.descriptors.y
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class AccountInfoComponent(
    app: Application,
    buildProvider: ProductInfo
) : KoinComponent {
    val application = app
    val buildProvider = buildProvider

    val viewModelStore = o0()

    /**
     * Overrides the default Koin lookup, so injections here resolve against the instance y.n()
     * returns.
     */
    override fun getKoin(): Koin = y.n()
}
