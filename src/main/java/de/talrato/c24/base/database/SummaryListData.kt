package de.talrato.c24.base.database

/**
 * One item of a stored summary list (DatabaseConverters.fromItemList / toItemList keep the list as
 * Gson JSON). No stored entity in the tree holds such a list, so it has no fields of its own.
 */
class SummaryListData
