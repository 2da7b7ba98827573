/*
 * Empty class with a private constructor, so code outside it cannot create an instance.
 */
package de.talrato.c24.insights.pages.analysisDashboard.viewmodel

class NonInstantiableHolder private constructor()
