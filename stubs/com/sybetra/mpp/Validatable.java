// Stand-in for the MPP SDK's internal class Validatable: a parsed response that checks its own fields.
package com.sybetra.mpp;

interface Validatable {

    /** Null when the data is usable, else the first failing check. */
    MppError validate();
}
