/*
 * Builds PhoneNumberHelperImpl, which CoreModule2 registers as the PhoneNumberValidator singleton,
 * from the ProductInfo and PhoneNumberUtil in the Koin scope.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.phonenumberhelper.PhoneNumberHelperImpl
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PhoneNumberHelperFactory : Function2<Scope, ParametersHolder, PhoneNumberHelperImpl> {
    /**
     * PhoneNumberUtil comes from its own singleton definition, so the helper reuses one parser
     * instead of creating another.
     */
    override operator fun invoke(`$this$single`: Scope, it: ParametersHolder): PhoneNumberHelperImpl = PhoneNumberHelperImpl(`$this$single`.get<ProductInfo>(), `$this$single`.get<PhoneNumberUtil>(), )

    companion object {
        val instance: PhoneNumberHelperFactory = PhoneNumberHelperFactory()
    }
}
