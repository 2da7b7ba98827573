/*
 * Dialog button handler that sends the user back by popping the navigation back stack through the
 * view model's navigation delegate.
 */
package de.talrato.c24.payment.cardorder.name;

import android.content.DialogInterface;

import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.payment.cardorder.name.viewmodel.CardOrderNameOnCardViewModel;

public final class CardOrderDialogClickListener implements DialogInterface.OnClickListener {
    public final CardOrderNameOnCardViewModel viewModel;

    public CardOrderDialogClickListener(CardOrderNameOnCardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The button index w is ignored, so every button of the dialog triggers the same pop.
     */
    public final void onClick(DialogInterface dialog, int w) {
        NavigationUtils2.popBackStackTo(this.viewModel.getNavigationDelegate(), null, false, null, null, 15);
    }
}
