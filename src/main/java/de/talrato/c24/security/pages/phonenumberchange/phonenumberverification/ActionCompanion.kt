package de.talrato.c24.security.pages.phonenumberchange.phonenumberverification

/**
 * The private constructor prevents instances, and the class declares no members.
 */
public class ActionCompanion private constructor()
