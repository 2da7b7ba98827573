// Stand-in for the MPP SDK's internal class IssuerPayTokenInfo: one token row read from a wallet's token provider.
package com.sybetra.mpp;

public class IssuerPayTokenInfo {

    private final String cardId;
    private final IssuerPayTokenState state;
    private final String tokenPanSuffix;
    private final String accountPanSuffix;
    private final String tokenExpiry;

    public IssuerPayTokenInfo(String cardId, IssuerPayTokenState state, String tokenPanSuffix,
                              String accountPanSuffix, String tokenExpiry) {
        this.cardId = cardId;
        this.state = state;
        this.tokenPanSuffix = tokenPanSuffix;
        this.accountPanSuffix = accountPanSuffix;
        this.tokenExpiry = tokenExpiry;
    }

    public String getCardId() {
        return cardId;
    }

    public IssuerPayTokenState getState() {
        return state;
    }

    public String getTokenPanSuffix() {
        return tokenPanSuffix;
    }

    public String getAccountPanSuffix() {
        return accountPanSuffix;
    }

    public String getTokenExpiry() {
        return tokenExpiry;
    }
}
