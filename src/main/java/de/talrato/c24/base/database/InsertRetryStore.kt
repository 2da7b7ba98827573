package de.talrato.c24.base.database

abstract class InsertRetryStore {

    // Tries a plain insert; a row id of -1 means it failed and the fallback is used.
    open suspend fun insertOne(input: Any?) {
        val rowId = tryInsertOne(input)
        if (rowId == -1L) fallbackInsertOne(input)
    }

    // Tries a plain insert of all inputs; every input whose row id is -1 goes to the fallback.
    open suspend fun insertAll(inputs: List<Any?>) {
        val rowIds = tryInsertAll(inputs)

        val failedFars = mutableListOf<Any?>()
        // Relies on tryInsertAll returning one row id per input, in input order; a shorter list
        // throws IndexOutOfBoundsException.
        inputs.forEachIndexed { index, far -> if (rowIds[index] == -1L) failedFars.add(far) }

        // Example: row ids [5, -1, 7] send only the second input to the fallback.
        if (failedFars.isNotEmpty()) fallbackInsertAll(failedFars)
    }

    abstract suspend fun upsertOne(input: Any?)

    abstract suspend fun upsertAll(input: List<Any?>)

    abstract suspend fun tryInsertOne(input: Any?): Long

    abstract suspend fun tryInsertAll(inputs: List<Any?>): List<Long>

    abstract suspend fun fallbackInsertOne(input: Any?)

    abstract suspend fun fallbackInsertAll(inputs: List<Any?>)
}
