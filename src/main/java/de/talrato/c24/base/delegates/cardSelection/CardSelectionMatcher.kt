package de.talrato.c24.base.delegates.cardSelection

// Matches adapter items that are card selection entries.
internal val CardSelectionMatcher =
    { item: Any, _: List<Any>, _: Int -> item is CardSelectionData }
