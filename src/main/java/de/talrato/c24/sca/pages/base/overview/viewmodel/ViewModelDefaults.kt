/*
 * Empty class whose private constructor prevents creating any instance.
 */
package de.talrato.c24.sca.pages.base.overview.viewmodel

class ViewModelDefaults private constructor()
