/*
 * Registers in a Koin scope a view model factory for CardOrderNameOnCardViewModel, resolving its
 * eleven constructor dependencies from that scope at creation time.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardorder.name.viewmodel.CardOrderNameOnCardViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * The lambda runs on a ScopeDSL receiver, so the viewModel definition belongs to whichever scope
 * applies it.
 */
internal val CardOrderNameModule: ScopeDSL.() -> Unit = {

    viewModel {
        CardOrderNameOnCardViewModel(
                app = get(),
                userRepository = get(),
                accountPlanRepository = get(),
                cardRepository = get(),
                cardOrderRepository = get(),
                nameOnCardRepository = get(),
                navigationDelegate = get(),
                paymentNavigationDelegate = get(),
                pdfRepository = get(),
                removeExtraVirtualCardFlagUseCase = get(),
                promoCodeRepository = get(),
        )
    }
}
