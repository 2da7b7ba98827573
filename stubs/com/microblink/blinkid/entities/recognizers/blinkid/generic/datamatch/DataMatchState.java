package com.microblink.blinkid.entities.recognizers.blinkid.generic.datamatch;

/**
 * Stand-in (the scanning SDK's result types are not in the tree): whether the data of a document's sides agree.
 */
public enum DataMatchState {
    NotPerformed,
    Failed,
    Success
}
