/*
 * Groups five conversions behind one Function interface, chosen by a at construction: 0 yields
 * null, 1 builds encoder details from an encoder config, 2 checks a video profile against an
 * encoder and clamps its bitrate, 3 wraps a camera provider, and any other value maps a list of
 * work spec records to d0 objects. Each branch casts the input to the type it expects, so the
 * selector and the input type must match. The encoder branches create a codec only to read its
 * MediaCodecInfo and release it at once, and they turn a U failure into null.
 */
package androidx.camera.core

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.util.Size

import androidx.arch.core.util.Function

import java.util.HashSet
import java.util.UUID

/**
 * Several small conversion functions in one class; [a] selects which one is applied.
 */
class t0(
    @JvmField
    val a: Int,
) : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        when (a) {
            0 -> {
                return null
            }

            1 -> {
                val config = input as androidx.camera.video.internal.encoder.Z
                return try {
                    // The codec is created only to read its info and is released at once; a U
                    // failure is logged and null is returned.
                    val codec: MediaCodec = androidx.camera.video.internal.workaround.b().a(config.o())
                    val codecInfo: MediaCodecInfo = codec.codecInfo
                    codec.release()
                    val mimeType = (config as androidx.camera.video.internal.encoder.j).a
                    androidx.camera.video.internal.encoder.c0(codecInfo, mimeType)
                } catch (e: androidx.camera.video.internal.encoder.U) {
                    R0.j("VideoCapture", "Unable to find VideoEncoderInfo", e)
                    null
                }
            }

            2 -> {
                var videoProfile = input as androidx.camera.core.impl.A0?
                if (videoProfile != null) {
                    val builder = androidx.camera.video.internal.encoder.Z.a()
                    // A profile without a mime type throws NullPointerException here rather than
                    // returning null, because only U is caught.
                    val mimeType = videoProfile.h() ?: throw NullPointerException("Null mimeType")
                    builder.a = mimeType
                    builder.b = videoProfile.i()
                    builder.d = Size(
                        videoProfile.j(),
                        videoProfile.g()
                    )
                    builder.g = videoProfile.e()
                    builder.i = videoProfile.b()
                    val inputTimebase = androidx.camera.video.internal.b.e
                        ?: throw NullPointerException("Null inputTimebase")
                    builder.c = inputTimebase
                    val mediaSpec = builder.a()
                    try {
                        val codec: MediaCodec = androidx.camera.video.internal.workaround.b().a(mediaSpec.o())
                        val codecInfo: MediaCodecInfo = codec.codecInfo
                        codec.release()
                        val videoEncoderInfo = androidx.camera.video.internal.encoder.c0(codecInfo, mediaSpec.a)
                        val bitrate = mediaSpec.i
                        // The profile's bitrate is clamped to the encoder's supported range; e.g.
                        // 50,000,000 against an upper bound of 20,000,000 becomes 20,000,000, and
                        // only then is a new g built with every other field carried over.
                        val clampedBitrate = videoEncoderInfo.b.bitrateRange.clamp(bitrate)
                        if (clampedBitrate != bitrate) {
                            videoProfile = androidx.camera.core.impl.g(
                                videoProfile.d(),
                                videoProfile.h(),
                                clampedBitrate,
                                videoProfile.e(),
                                videoProfile.j(),
                                videoProfile.g(),
                                videoProfile.i(),
                                videoProfile.a(),
                                videoProfile.c(),
                                videoProfile.f()
                            )
                        }
                        // An unchanged bitrate returns the original profile object, not a new one.
                        return videoProfile
                    } catch (e: androidx.camera.video.internal.encoder.U) {
                        // No encoder available for this profile; fall through to null.
                    }
                }
                return null
            }

            3 -> {
                val cameraProvider = input as androidx.camera.lifecycle.j?
                return androidx.camera.view.D(cameraProvider)
            }

            else -> {
                // A null list maps to null; otherwise each spec becomes one d0, in the same order.
                val specs = input as List<androidx.work.impl.model.D>?
                return specs?.map { spec ->
                    val progress = if (spec.q.isNotEmpty()) spec.q[0] else androidx.work.o.c
                    // UUID.fromString throws IllegalArgumentException if a is not a valid UUID
                    // string.
                    val id = UUID.fromString(spec.a)
                    val tags = HashSet(spec.p)
                    // Periodicity is attached only when e is nonzero.
                    val periodicityInfo = if (spec.e != 0L) {
                        androidx.work.b0(spec.e, spec.f)
                    } else {
                        null
                    }
                    val enqueued = androidx.work.c0.ENQUEUED
                    val state = spec.b
                    // Only enqueued specs get a computed schedule time; every other state gets
                    // Long.MAX_VALUE.
                    val nextScheduleTime = if (state == enqueued) {
                        // The spec counts as backed off when it is enqueued and h is above zero; h
                        // is also passed on as its own argument.
                        val isBackedOff = state == enqueued && spec.h > 0
                        val isPeriodic = spec.e != 0L
                        androidx.work.impl.model.B.a(
                            isBackedOff,
                            spec.h,
                            spec.i,
                            spec.j,
                            spec.k,
                            spec.l,
                            isPeriodic,
                            spec.d,
                            spec.f,
                            spec.e,
                            spec.n
                        )
                    } else {
                        Long.MAX_VALUE
                    }
                    androidx.work.d0(
                        id,
                        spec.b,
                        tags,
                        spec.c,
                        progress,
                        spec.h,
                        spec.m,
                        spec.g,
                        spec.d,
                        periodicityInfo,
                        nextScheduleTime,
                        spec.o
                    )
                }
            }
        }
    }
}
