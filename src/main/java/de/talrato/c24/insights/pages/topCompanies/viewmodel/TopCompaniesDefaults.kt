/*
 * Empty singleton object that declares no members or state.
 */
package de.talrato.c24.insights.pages.topCompanies.viewmodel

object TopCompaniesDefaults
