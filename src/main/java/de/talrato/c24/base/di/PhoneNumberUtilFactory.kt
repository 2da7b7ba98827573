/*
 * Creates the libphonenumber PhoneNumberUtil from the Android Context found in the Koin scope.
 */
package de.talrato.c24.base.di

import android.content.Context
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PhoneNumberUtilFactory : Function2<Scope, ParametersHolder, PhoneNumberUtil> {
    /**
     * Every call creates a new PhoneNumberUtil, which is why CoreModule2 registers this factory as
     * a single so it runs only once.
     */
    override operator fun invoke(`$this$single`: Scope, it: ParametersHolder): PhoneNumberUtil = PhoneNumberUtil.createInstance(`$this$single`.get<Context>(), )

    companion object {
        val instance: PhoneNumberUtilFactory = PhoneNumberUtilFactory()
    }
}
