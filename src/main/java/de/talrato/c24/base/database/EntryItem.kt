package de.talrato.c24.base.database

/**
 * One entry of the grouped entries that DatabaseConverters.fromMapToJsonString / fromStringToMap
 * keep as Gson JSON (group name -> entries). No stored entity in the tree holds such a map, so it
 * has no fields of its own.
 */
class EntryItem
