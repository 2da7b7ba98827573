/*
 * Declares no members, and its private constructor prevents instances.
 */
package de.talrato.c24.insights.pages.analysisDashboard

internal class AnalysisDashboardDirections private constructor()
