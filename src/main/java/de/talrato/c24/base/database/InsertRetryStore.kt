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

    // The DAOs that write their own upsert run the retrying insert in a transaction; the others use it as is.
    open suspend fun upsertOne(input: Any?) = insertOne(input)

    open suspend fun upsertAll(input: List<Any?>) = insertAll(input)

    abstract suspend fun tryInsertOne(input: Any?): Long

    abstract suspend fun tryInsertAll(inputs: List<Any?>): List<Long>

    abstract suspend fun fallbackInsertOne(input: Any?)

    abstract suspend fun fallbackInsertAll(inputs: List<Any?>)

    // The Room DAO implementations run these inside their own insertOne/insertAll (a transaction), so
    // they hold the retrying insert itself rather than calling the overridden members again.
    companion object {
        @JvmStatic
        suspend fun insertOneWithRetry(store: InsertRetryStore, input: Any?) {
            val rowId = store.tryInsertOne(input)
            if (rowId == -1L) store.fallbackInsertOne(input)
        }

        @JvmStatic
        suspend fun insertAllWithRetry(store: InsertRetryStore, inputs: List<Any?>) {
            val rowIds = store.tryInsertAll(inputs)
            val failed = inputs.filterIndexed { index, _ -> rowIds[index] == -1L }
            if (failed.isNotEmpty()) store.fallbackInsertAll(failed)
        }

        @JvmStatic
        suspend fun insert(store: InsertRetryStore, input: Any?) = insertOneWithRetry(store, input)

        @JvmStatic
        suspend fun insertAll(store: InsertRetryStore, inputs: List<Any?>) = insertAllWithRetry(store, inputs)
    }
}
