/*
 * Immutable value holding one flag, whether a back button is shown, with value-based equality,
 * hashing and a readable string.
 */
package de.talrato.c24.account.pages.overdraft.financialFlexibility.viewModel;


public final class FinancialFlexibilityUiState {
    public final boolean hasBackButton;

    public FinancialFlexibilityUiState(boolean hasBackButton) {
        this.hasBackButton = hasBackButton;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 match Boolean.hashCode for true and false, so equal states hash alike.
        return this.hasBackButton ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        // The text uses the prefix OverdraftFinancialFlexibilityUiState rather than the class
        // name, e.g. OverdraftFinancialFlexibilityUiState(hasBackButton=true).
        return new StringBuilder("OverdraftFinancialFlexibilityUiState(hasBackButton=").append(this.hasBackButton).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Also returns false for null, since instanceof is false for null.
        if (!(obj instanceof FinancialFlexibilityUiState)) {
            return false;
        }
        return this.hasBackButton == ((FinancialFlexibilityUiState) obj).hasBackButton;
    }
}
