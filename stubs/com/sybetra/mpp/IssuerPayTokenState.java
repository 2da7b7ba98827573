// Stand-in for the MPP SDK's internal class IssuerPayTokenState: the state number a wallet's token provider reports.
package com.sybetra.mpp;

public final class IssuerPayTokenState {

    private final int state;

    private IssuerPayTokenState(int state) {
        this.state = state;
    }

    public static IssuerPayTokenState valueOf(int state) {
        return new IssuerPayTokenState(state);
    }

    public int getState() {
        return state;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IssuerPayTokenState && ((IssuerPayTokenState) other).state == state;
    }

    @Override
    public int hashCode() {
        return state;
    }

    @Override
    public String toString() {
        return String.valueOf(state);
    }
}
