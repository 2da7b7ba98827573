/*
 * The only constructor is private, so no outside code can create instances.
 */
package de.talrato.c24.pages.banking.singleTransaction.dialog

class NonInstantiable private constructor()
