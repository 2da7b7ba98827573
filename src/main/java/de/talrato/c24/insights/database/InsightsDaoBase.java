/*
 * Declares nothing of its own; subclasses get only what InsertRetryStore provides.
 */
package de.talrato.c24.insights.database;

import de.talrato.c24.base.database.InsertRetryStore;

public abstract class InsightsDaoBase extends InsertRetryStore {}
