/*
 * Private constructor and no members, so no instances can be created externally.
 */
package de.talrato.c24.jointAccounts

public class JointAccountsDirectionsFactory private constructor()
