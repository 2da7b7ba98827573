/*
 * The private constructor means no code outside this class can create it.
 */
package de.talrato.c24.pages.profile.messagecenter.message

class PrivateConstructorHolder private constructor()
