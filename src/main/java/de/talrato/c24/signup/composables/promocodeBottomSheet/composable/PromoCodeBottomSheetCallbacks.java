/*
 * Callbacks for the promo code bottom sheet: a suspending submit and a dismiss notification.
 */
package de.talrato.c24.signup.composables.promocodeBottomSheet.composable;

import kotlin.coroutines.Continuation;

public interface PromoCodeBottomSheetCallbacks {
    Object awaitSubmit(Continuation continuation);

    void onDismiss();
}
