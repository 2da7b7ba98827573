/*
 * Exposes one shared PrivateConstructorHolder, built with a null argument, through a static field;
 * the class cannot be instantiated.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.cardcode;

public final class CardCodePages {
    public static final PrivateConstructorHolder factory = new PrivateConstructorHolder(null);

    private CardCodePages() {
    }
}
