/*
 * Immutable value pairing an error flag with a count of unseen transactions. equals and hashCode
 * use both fields, so states that differ in either one are distinct.
 */
package de.talrato.c24;

public final class TransactionsTabState {
    public final boolean isError;
    public final int unseenTransactionsCount;

    public TransactionsTabState(boolean isError, int unseenTransactionsCount) {
        this.isError = isError;
        this.unseenTransactionsCount = unseenTransactionsCount;
    }

    @Override
    public int hashCode() {
        // Computes 31 times the Boolean.hashCode of isError, plus the count. For example, isError
        // false with 2 unseen gives 1237 * 31 + 2 = 38349.
        return (((isError ? 1231 : 1237) * 31) + unseenTransactionsCount);
    }

    @Override
    public String toString() {
        return new StringBuilder("TransactionsTabState(isError=")
                .append(isError)
                .append(", unseenTransactionsCount=").append(unseenTransactionsCount).append(')').toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionsTabState)) {
            return false;
        }
        TransactionsTabState transactionsTabState = (TransactionsTabState) obj;
        // Unequal when either the error flag or the unseen count differs.
        if (this.isError != transactionsTabState.isError || this.unseenTransactionsCount != transactionsTabState.unseenTransactionsCount) {
            return false;
        }
        return true;
    }
}
