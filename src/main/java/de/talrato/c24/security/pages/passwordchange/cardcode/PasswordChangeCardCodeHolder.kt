package de.talrato.c24.security.pages.passwordchange.cardcode

/**
 * The constructor is private and there are no members, so no instances can exist.
 */
public class PasswordChangeCardCodeHolder private constructor()
