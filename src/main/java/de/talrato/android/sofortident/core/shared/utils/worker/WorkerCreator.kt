/*
 * Holds the process-wide map from worker id to child factory that RouteWorker reads, on one lazily
 * created instance.
 */
package de.talrato.android.sofortident.core.shared.utils.worker

import javax.inject.Inject

class WorkerCreator private constructor() {

    companion object {

        const val WORKER_CLASS_NAME = "WORKER_CLASS_NAME"
        const val WORKER_ID = "WORKER_ID"

        @Volatile
        private var instance: WorkerCreator? = null

        fun getInstance(): WorkerCreator {
            // Locking here keeps concurrent first calls from creating two instances.
            synchronized(this) {
                if (instance == null) {
                    instance = WorkerCreator()
                }
                return instance!!
            }
        }
    }

    /**
     * Reading this map before injection fills it throws, because the property is lateinit.
     */
    @Inject
    lateinit var workFactories: MutableMap<String, ChildWorkerFactory>

}
