/*
 * Holds nothing, and its private constructor prevents construction from outside.
 */
package de.talrato.c24.jointAccounts

public class ReplyNavDirectionsFactory private constructor()
