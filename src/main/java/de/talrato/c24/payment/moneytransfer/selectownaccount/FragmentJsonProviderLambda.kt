/*
 * Builds Koin injection parameters that hold the fragment's context; requireContext throws if the
 * fragment is not attached.
 */
package de.talrato.c24.payment.moneytransfer.selectownaccount

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.parametersOf

class FragmentJsonProviderLambda(
    private val fragment: MoneyTransferSelectOwnAccountFragment,
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        return parametersOf(this.fragment.requireContext())
    }
}
