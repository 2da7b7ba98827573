/*
 * Declares an empty class that cannot be instantiated from outside.
 */
package de.talrato.c24.pages.onboarding

class OnBoardingNoInstance private constructor()
