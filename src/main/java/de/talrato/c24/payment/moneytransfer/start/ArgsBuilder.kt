/*
 * Declares a memberless class that outside code cannot instantiate.
 */
package de.talrato.c24.payment.moneytransfer.start

class ArgsBuilder private constructor()
