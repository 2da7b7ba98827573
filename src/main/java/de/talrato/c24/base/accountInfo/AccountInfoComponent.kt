package de.talrato.c24.base.accountInfo

import android.app.Application
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.util.ProductInfo
import org.koin.core.context.GlobalContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class AccountInfoComponent(
    app: Application,
    buildProvider: ProductInfo
) : KoinComponent {
    val application = app
    val buildProvider = buildProvider

    val viewModelStore = MutableLiveData<de.talrato.c24.base.lifecycle.ConsumableValue<Int>>()

    /**
     * Overrides the default Koin lookup, so injections here resolve against the instance GlobalContext.get()
     * returns.
     */
    override fun getKoin(): Koin = GlobalContext.get()
}
