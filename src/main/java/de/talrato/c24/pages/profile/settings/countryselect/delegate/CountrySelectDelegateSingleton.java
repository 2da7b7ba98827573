/*
 * Provides one eagerly created instance; the private constructor prevents any other.
 */
package de.talrato.c24.pages.profile.settings.countryselect.delegate;

public final class CountrySelectDelegateSingleton {

    public static final CountrySelectDelegateSingleton instance = new CountrySelectDelegateSingleton();

    private CountrySelectDelegateSingleton() {
    }
}
