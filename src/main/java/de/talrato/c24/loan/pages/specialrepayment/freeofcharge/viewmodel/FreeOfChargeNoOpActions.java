/*
 * Implements each FreeOfChargeActions callback as an empty method, so accept, back and submit have
 * no effect.
 */
package de.talrato.c24.loan.pages.specialrepayment.freeofcharge.viewmodel;

public final class FreeOfChargeNoOpActions implements FreeOfChargeActions {
    @Override
    public void onAccept() {
    }

    @Override
    public void onBackClicked() {
    }

    @Override
    public void onSubmit() {
    }
}
