/*
 * Builds Koin parameters that hold the overview fragment's context; requireContext throws if the
 * fragment is not attached.
 */
package de.talrato.c24.account.pages.cashback.partners

import org.koin.core.parameter.parametersOf

class JsonProvider(private val obj: CashbackPartnerOverviewFragment) : Function0<Any> {
    override fun invoke(): Any {
        return parametersOf(obj.requireContext())
    }
}
