/*
 * Builds a PromoCodeBottomSheetViewModel from three dependencies resolved by type from the given
 * Koin scope, and ignores the parameters holder.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PromoCodeBottomSheetViewModelDefinition : Function2<Scope, ParametersHolder, PromoCodeBottomSheetViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): PromoCodeBottomSheetViewModel {
        // Each call creates a new view model; a missing registration makes the matching get throw.
        return PromoCodeBottomSheetViewModel(
            getBannerPromoCodeUseCase = scope.get(),
            getAcceptedPromoCodeFlagUseCase = scope.get(),
            promoCodeHandler = scope.get(),
        )
    }
}
