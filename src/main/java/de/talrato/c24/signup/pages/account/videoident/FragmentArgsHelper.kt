/*
 * Declares a class with no members whose only constructor is private, so no code outside it can
 * create an instance.
 */
package de.talrato.c24.signup.pages.account.videoident

public class FragmentArgsHelper private constructor()
