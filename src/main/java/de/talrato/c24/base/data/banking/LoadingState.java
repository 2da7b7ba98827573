/*
 * Holds a mutable banking result status that starts as IDLE. isLoading is true only while state is
 * LOADING.
 */
package de.talrato.c24.base.data.banking;

public final class LoadingState {

    public BankingResultStatus state;

    public LoadingState() {
        BankingResultStatus initialState = BankingResultStatus.IDLE;
        this.state = initialState;
    }

    public final boolean isLoading() {
        return this.state == BankingResultStatus.LOADING;
    }
}
