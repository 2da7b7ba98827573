/*
 * Non-instantiable holder exposing one shared AccountPlanChangeAddressFragmentDirections, built
 * once with a null argument.
 */
package de.talrato.c24.account.pages.accountPlanChange.addressChange;

public final class AddressChangeHolder {
    public static final AccountPlanChangeAddressFragmentDirections companion = new AccountPlanChangeAddressFragmentDirections(null);

    private AddressChangeHolder() {
    }
}
