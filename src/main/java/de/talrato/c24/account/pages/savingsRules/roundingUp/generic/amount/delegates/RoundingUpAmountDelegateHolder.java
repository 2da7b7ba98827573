/*
 * A stateless singleton with no members besides INSTANCE, which the private constructor makes the
 * only instance.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.generic.amount.delegates;

public final class RoundingUpAmountDelegateHolder {
    public static final RoundingUpAmountDelegateHolder INSTANCE = new RoundingUpAmountDelegateHolder();

    private RoundingUpAmountDelegateHolder() {
    }
}
