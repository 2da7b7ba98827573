/*
 * Bridges the completion of a Play Services task into a suspended coroutine, which resumes with
 * true or false.
 */
package de.talrato.c24.base.data

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes the continuation with whether the task succeeded. */
internal class ContinuationCompleteListener(private val continuation: Continuation<Boolean>) :
    OnCompleteListener<Void> {
    /**
     * A failed or cancelled task resumes with false instead of an exception.
     */
    override fun onComplete(task: Task<Void>) =
        continuation.resume(task.isSuccessful)
}
