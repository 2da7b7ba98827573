package de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel

/** The promo code bottom sheet's model, under the name the progress view models take it by. */
typealias PromoCodeBottomSheetComponentModel = PromoCodeBottomSheetViewModel
