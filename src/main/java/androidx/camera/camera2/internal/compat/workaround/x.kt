/*
 * Bundles many single-method callbacks into one class: each constructor stores a selector in a and
 * a target object in b, and each interface method casts b to the type it expects and forwards to
 * it. Methods shared by several cases, namely e, execute, get and invoke, branch on a to pick the
 * cast and the action, so a and b must be set as a pair that matches the callback the instance is
 * handed to. A mismatch shows up as a ClassCastException when the callback runs, not at
 * construction. Both fields are val, so any changing state lives in the object held by b.
 */
package androidx.camera.camera2.internal.compat.workaround

import android.media.MediaFormat
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.util.Size

import androidx.camera.core.M0
import androidx.camera.core.T0
import androidx.camera.core.e0
import androidx.camera.core.impl.O0
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.core.w1
import androidx.camera.core.x1
import androidx.camera.video.internal.encoder.V
import androidx.fragment.app.FragmentResultListener
import androidx.media3.common.C1
import androidx.media3.common.P1
import androidx.media3.common.j1
import androidx.media3.exoplayer.audio.f0

import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl
import com.facebook.imagepipeline.cache.D
import com.fintecsystems.xs2awizard.components.XS2AWizardCallbackListener
import com.fintecsystems.xs2awizard.wrappers.FragmentResultOwnerExtensionKt
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListenableFuture

import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Several small callbacks in one class: [a] selects the behaviour and [b] holds the
 * object the callback works on.
 */
class x : androidx.concurrent.futures.n<Any?>, e0, androidx.camera.core.resolutionselector.c, O0.a,
    x1, AsyncFunction<Void?, Void?>, V, androidx.compose.runtime.snapshots.ObserverHandle,
    androidx.media3.common.util.v<Any?>, androidx.media3.exoplayer.audio.l,
    androidx.media3.exoplayer.trackselection.q<androidx.media3.exoplayer.trackselection.i>,
    androidx.media3.common.util.j<Any?>, androidx.media3.decoder.k<androidx.media3.decoder.l>,
    com.facebook.common.internal.o<Any?>, com.facebook.common.internal.n<Any?>, FragmentResultListener,
    SynchronizationGuard.CriticalSection<Any?> {

    /**
     * Selector read by the multi-case methods; a value that no branch names falls through to that
     * method's else branch.
     */
    @JvmField
    val a: Int

    /**
     * Target that most callbacks cast and act on; its required type depends on the method called
     * and, for the branching methods, on a.
     */
    @JvmField
    val b: Any?

    constructor(analyticsCollector: androidx.media3.exoplayer.analytics.c?, target: Any?, id: Int) {
        a = id
        b = target
    }

    /**
     * Increments the owner's c while holding owner.a, then calls k after the lock is released, so
     * k never runs under that lock.
     */
    override fun a(imageReader: O0) {
        val owner = b as T0
        synchronized(owner.a) {
            owner.c++
        }
        owner.k(imageReader)
    }

    /**
     * Appends each delivered item to the builder held in b, which collects the results until its
     * owner builds the list.
     */
    override fun accept(item: Any?) {
        (b as ImmutableList.Builder<androidx.media3.extractor.text.c>).add(item as androidx.media3.extractor.text.c)
    }

    override fun analyze(image: M0) {
        (b as e0).analyze(image)
    }

    /**
     * Ignores the input and returns the future in the target's j, so a chain built on this step
     * waits for that future.
     */
    override fun apply(input: Void?): ListenableFuture<Void?> {
        return (b as androidx.camera.core.I).j
    }

    /**
     * Only the playback looper's thread may apply capabilities; any other thread, including one
     * with no looper, gets IllegalStateException naming both threads, with "null" for a missing
     * looper.
     */
    override fun b(capabilities: androidx.media3.exoplayer.audio.f) {
        val sink = b as f0
        val looper = Looper.myLooper()
        val playbackLooper = sink.i0
        if (playbackLooper != looper) {
            val playbackThreadName = if (playbackLooper == null) "null" else playbackLooper.thread.name
            val currentThreadName = if (looper != null) looper.thread.name else "null"
            throw IllegalStateException(
                "Current looper ($currentThreadName) is not the playback looper ($playbackThreadName)"
            )
        }
        // Stores and notifies only on a change, so repeated equal capabilities trigger no h call;
        // the listener s may be null, in which case nothing is notified.
        if (capabilities != sink.x) {
            sink.x = capabilities
            val listener = sink.s
            listener?.h()
        }
    }

    /**
     * Returns a copy and leaves the caller's list untouched; e.g. [A, B, P] with preferred P
     * becomes [P, A, B], while a list without P comes back in its original order.
     */
    override fun c(sizes: ArrayList<Size>): ArrayList<Size> {
        val result = ArrayList(sizes)
        val preferred = b as Size
        // Move the preferred size to the front.
        if (result.contains(preferred)) {
            // remove drops only the first equal entry, so a duplicate of the preferred size later
            // in the list stays where it was.
            result.remove(preferred)
            result.add(0, preferred)
        }
        return result
    }

    override fun d(
        group: C1,
        support: IntArray,
        rendererIndex: Int,
    ): ImmutableList<androidx.media3.exoplayer.trackselection.i> {
        val builder = ImmutableList.builder<androidx.media3.exoplayer.trackselection.i>()
        // Builds one i per track of the group, pairing each track index with its support value;
        // support needs at least group.a entries or indexing throws.
        for (trackIndex in 0 until group.a) {
            val trackSupport = support[trackIndex]
            val parameters = b as androidx.media3.exoplayer.trackselection.l
            builder.add(
                androidx.media3.exoplayer.trackselection.i(rendererIndex, group, trackIndex, parameters, trackSupport)
            )
        }
        return builder.build()
    }

    override fun dispose() {
        // Removal matches by equality, so the stored function must equal the one that was
        // registered.
        val observer = b as Function2<*, *, *>
        // The observer is removed under the snapshot lock, and applyObservers is replaced with a new collection
        // rather than changed in place.
        synchronized(androidx.compose.runtime.snapshots.lock) {
            androidx.compose.runtime.snapshots.applyObservers = androidx.compose.runtime.snapshots.applyObservers - observer
        }
    }

    override fun e(completer: androidx.concurrent.futures.l<Any?>): String {
        // Each branch either stores the completer on the target for completion later or schedules
        // work that receives it, and returns a label for the future; any a other than 0 and 4 to 7
        // lands in the audio-source branch.
        when (a) {
            0 -> {
                val request = b as B
                request.d = completer
                return "WaitForRepeatingRequestStart[$request]"
            }
            4 -> {
                val observable = b as androidx.camera.core.impl.T0
                androidx.camera.core.impl.utils.executor.c.d()
                    .execute(androidx.activity.w(observable, completer, 10))
                // The label embeds the uptime at the moment of the call, so two calls on the same
                // observable give different descriptions.
                return "$observable [fetch@${SystemClock.uptimeMillis()}]"
            }
            5 -> {
                val identity = androidx.camera.core.impl.utils.futures.l.a
                val executor = androidx.camera.core.impl.utils.executor.c.a()
                val future = b as ListenableFuture<*>
                androidx.camera.core.impl.utils.futures.l.h(false, future, identity, completer, executor)
                return "nonCancellationPropagating[$future]"
            }
            6 -> {
                val processor = b as androidx.camera.core.processing.y
                processor.p = completer
                return "SettableFuture hashCode: " + processor.hashCode()
            }
            7 -> {
                (b as androidx.camera.core.processing.A).k = completer
                return "SurfaceOutputImpl close future complete"
            }
            else -> {
                val audioSource = b as androidx.camera.video.internal.audio.k
                audioSource.a.execute(androidx.activity.w(audioSource, completer, 20))
                return "AudioSource-release"
            }
        }
    }

    override fun execute(): Any? {
        // Values 26 to 28 pick a store or uploader operation; every other a value takes the
        // WorkInitializer path.
        return when (a) {
            26 -> (b as EventStore).cleanUp()
            27 -> (b as ClientHealthMetricsStore).loadClientMetrics()
            28 -> Uploader.c(b as Uploader)
            else -> WorkInitializer.a(b as WorkInitializer)
        }
    }

    override fun f(): MediaFormat {
        return b as MediaFormat
    }

    override fun g(transformationInfo: w1) {
        for ((key, value) in b as Map<*, *>) {
            // Rotation is the info's c() minus the key's d(), negated when the key's c() is true;
            // e.g. c() = 0 and d() = 450 give -450, and normalizing gives (-90 + 360) % 360 = 270.
            var rotation = transformationInfo.c() - (key as androidx.camera.core.processing.F).d()
            if (key.c()) {
                rotation = -rotation
            }
            // Normalize the rotation to [0, 360).
            val normalizedRotation = (rotation % 360 + 360) % 360
            (value as androidx.camera.core.processing.z).g(normalizedRotation, -1)
        }
    }

    override fun get(): Any? {
        // a equal to 22 returns the factory's k; any other value builds a fresh D from the params
        // on every call.
        when (a) {
            22 -> return (b as AnimatedFactoryV2Impl).k
            else -> {
                val params = b as com.facebook.imagepipeline.cache.b
                val maxCacheSize = params.a
                // The eviction queue size is the cache size scaled by params.b and truncated
                // toward zero; e.g. a = 1000 and b = 0.25 give 250.
                val maxEvictionQueueSize = (maxCacheSize * params.b).toInt()
                val checkIntervalMs = TimeUnit.SECONDS.toMillis(5L)
                val maxCacheEntrySize = params.c
                // Int.MAX_VALUE, 50 and the five-second interval are fixed; only three of the
                // arguments come from the params.
                return D(maxCacheSize, Int.MAX_VALUE, maxEvictionQueueSize, 50, maxCacheEntrySize, checkIntervalMs)
            }
        }
    }

    override fun getDefaultTargetResolution(): Size? {
        return null
    }

    override fun h(buffer: androidx.media3.decoder.l) {
        val outputBuffer: androidx.media3.extractor.text.m = buffer as androidx.media3.extractor.text.cea.j
        val decoder = b as androidx.media3.extractor.text.cea.k
        // Calls h on the buffer before it is added back to the decoder's b; the cast throws if the
        // buffer is not a cea.j.
        outputBuffer.h()
        decoder.b.add(outputBuffer)
    }

    override fun i(result: Bundle, requestKey: String) {
        FragmentResultOwnerExtensionKt.a(b as XS2AWizardCallbackListener, requestKey, result)
    }

    override fun invoke(listener: Any?) {
        val analyticsListener = listener as androidx.media3.exoplayer.analytics.b
        // a selects which analytics callback receives the payload in b; 14 and any unlisted value
        // do nothing.
        when (a) {
            13 -> analyticsListener.f(b as androidx.media3.exoplayer.k)
            14 -> {}
            15 -> analyticsListener.m(b as j1)
            16 -> {
                val videoSize = b as P1
                analyticsListener.a(videoSize)
            }
            else -> {}
        }
    }

    /**
     * Matches a cache key by string equality with the stored key; a non-String or null key fails
     * the cast and throws.
     */
    override fun j(cacheKey: Any?): Boolean {
        val candidate = cacheKey as String
        val key = b as String
        return key == candidate
    }

    /**
     * Fixes a at 17, which no branch in this class names, so instances from this constructor take
     * the else branch of every multi-case method.
     */
    constructor(analyticsCollector: androidx.media3.exoplayer.analytics.c?, target: Any?, timestamp: Long) {
        a = 17
        b = target
    }

    constructor(target: Any?, id: Int) {
        a = id
        b = target
    }
}
