/*
 * Empty holder for navigation actions leaving the welcome screen.
 */
package de.talrato.c24.signup.pages.shortenedsignup.welcome

class WelcomeDirections private constructor() {
    companion object
}
