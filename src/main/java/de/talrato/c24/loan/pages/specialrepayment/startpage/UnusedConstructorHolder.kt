/*
 * Its only constructor is private and nothing in the class calls it, so no code outside the class
 * can create an instance.
 */
package de.talrato.c24.loan.pages.specialrepayment.startpage

class UnusedConstructorHolder private constructor()
