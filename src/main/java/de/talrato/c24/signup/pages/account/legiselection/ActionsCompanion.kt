/*
 * The private constructor and empty companion leave nothing callable here.
 */
package de.talrato.c24.signup.pages.account.legiselection

public class AccountLegiSelectionFragmentDirections private constructor() {
    public companion object
}
