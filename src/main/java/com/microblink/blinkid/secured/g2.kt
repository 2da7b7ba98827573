/*
 * Bundles one deferred action as a Runnable: an integer code picks a branch in run, and three
 * untyped slots carry the values that branch casts back to the types it needs. The branches open a
 * camera and correct its orientation, forward navigation, crash-report and orchestrator calls,
 * handle a QR result or a taken picture, log a focus result, bind CameraX use cases to finish an
 * open future, and store install referrer extras. Slot order differs per branch, so a caller must
 * place each value where its branch reads it or the cast throws ClassCastException.
 */
package com.microblink.blinkid.secured

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.nfc.Tag
import android.os.Build
import android.util.Size
import android.view.Surface
import android.view.View
import com.google.common.util.concurrent.ListenableFuture
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import de.c24.bankapp.R
import de.talrato.c24.base.crashreporting.CrashReportingLogLevel
import de.talrato.c24.base.crashreporting.CrashReportingService
import de.talrato.c24.base.crashreporting.CrashReportingTask
import de.valvidex.core.IDnowOrchestrator
import de.valvidex.core.IDnowResult
import jersey.repackaged.jsr166e.CompletableFuture
import org.matomo.sdk.extra.InstallReferrerReceiver

/**
 * Runs one of several deferred tasks, chosen by [type], with up to three captured values.
 */
class g2(
  @JvmField val type: Int,
  @JvmField val first: Any?,
  @JvmField val second: Any?,
  @JvmField val third: Any?
) : Runnable {
  /**
   * Codes outside 0 to 9, including the 10 set by the secondary constructor, fall through to the
   * else branch.
   */
  override fun run() {
    when (type) {
      0 -> {
        val request = second as c2
        val context = third as Context
        val controller = first as j2
        try {
          com.microblink.blinkid.util.g.e(controller, "Opening camera...")
          val camera = controller.b(request.f)
          // The camera is stored on the controller before any later step can throw, so the catch
          // block can find it and release it.
          controller.a = camera
          val strategy = controller.o.a(context, camera, request)
          controller.d_3 = strategy
          com.microblink.blinkid.util.g.e(controller, "Camera strategy: {}", strategy)

          com.microblink.blinkid.util.g.e(controller, "Camera sensor orientation is {}", controller.w)
          // A reported orientation of 0 is replaced by a default for the facing: back becomes 90,
          // front becomes 270, and any other facing keeps 0.
          if (controller.w == 0) {
            val facing = controller.q_2
            if (facing == com.microblink.blinkid.hardware.camera.d.CAMERA_BACKFACE) {
              controller.w = 90
            } else if (facing == com.microblink.blinkid.hardware.camera.d.CAMERA_FRONTFACE) {
              controller.w = 270
            }
          }

          val rotation = controller.r
          // The preview is rotated only for a non-zero r; the last argument tells i0.a whether the
          // camera faces front.
          if (rotation != 0) {
            com.microblink.blinkid.util.g.e(controller, "Rotating camera preview by {} degrees!", rotation)
            i0.a(
              controller.a,
              controller.r,
              controller.w,
              controller.q_2 == com.microblink.blinkid.hardware.camera.d.CAMERA_FRONTFACE
            )
          }
        } catch (t: Throwable) {
          // On any failure the half-opened camera is released and cleared, so the controller never
          // keeps a camera that did not finish opening.
          val openedCamera = controller.a
          if (openedCamera != null) {
            openedCamera.release()
            controller.a = null
          }
          // The error is passed to u only while the flag in t is false; once it is set, failures
          // are dropped without reporting.
          if (!controller.t.get()) {
            controller.u.a(t)
          }
          return
        }
        // Reached only when the whole open sequence succeeded, because the catch block returns
        // first.
        controller.a()
      }
      // Route, options and extras are forwarded unchanged in slot order.
      1 -> NavigationController.f(
        first as String,
        second as androidx.navigation.NavOptions,
        third as androidx.navigation.Navigator.Extras
      )
      2 -> {
        val service = first as CrashReportingService
        val task = second as CrashReportingTask
        val logLevel = third as CrashReportingLogLevel
        val event = task.event
        // The context is resolved from the event name before the reporter receives event, context
        // and level together.
        val context = CrashReportingService.resolveContext(service, event.name)
        service.reporter.report(event, context, logLevel)
      }
      // The activity is read from the third slot and the result from the second, the reverse of
      // the argument order.
      3 -> IDnowOrchestrator.a(
        first as IDnowOrchestrator,
        third as Activity,
        second as IDnowResult
      )
      4 -> de.valvidex.core.util.j.a(
        first as de.valvidex.core.util.j,
        second as Tag,
        third as de.valvidex.core.util.j.a_2
      )
      // The third slot is passed on without a cast, so any type is accepted here.
      5 -> de.valvidex.core.util.j.b(
        first as de.valvidex.core.util.j,
        second as de.valvidex.core.util.j.a_2,
        third
      )
      6 -> {
        val fragment = first as net.melviren.android.capture.camera.w
        // A null result means no QR code: the string in the third slot goes into K, and d.b(null)
        // runs only while F is not visible; a non-null result goes straight to c_3.
        val qrCodeResultEvent = second as net.melviren.android.capture.internal.qrcode.g?
        if (qrCodeResultEvent == null) {
          fragment.K = third as String?
          if (fragment.F.visibility != View.VISIBLE) {
            fragment.d.b(null)
          }
        } else {
          fragment.c_3.b(qrCodeResultEvent)
        }
      }
      7 -> {
        val fragment = first as net.melviren.android.capture.camera.w
        // The tracking event is recorded before the error check, so every attempt is tracked
        // whether it failed or not.
        net.melviren.android.capture.tracking.e.c(net.melviren.android.capture.tracking.b.TAKE_PICTURE)
        val error = third as Throwable?
        if (error != null) {
          // Both failure paths report CAMERA_SHOT_FAILED and then call k.c() and s(false); only
          // the message and cause differ.
          fragment.j(
            net.melviren.android.capture.B.CAMERA_SHOT_FAILED,
            "Failed to take picture",
            error
          )
          fragment.k.c()
          fragment.s(false)
        } else {
          val picture = second as net.melviren.android.capture.internal.camera.photo.r?
          if (picture != null) {
            net.melviren.android.capture.camera.w.Q.info("Picture taken")
            fragment.t()
            val editor = picture.edit()
            val previewView = fragment.o
            val rect = fragment.h()
            val size = Size(previewView.width, previewView.height)
            // The crop uses the preview's current pixel size, so a 1080 by 1920 view gives
            // Size(1080, 1920), together with the rect from h() and 50 as the last argument.
            val crop = net.melviren.android.capture.internal.camera.photo.t(editor.a, size, rect, 50)
            // The modification list is created on first use, so add never meets a null list.
            if (editor.b == null) {
              editor.b = ArrayList()
            }
            editor.b.add(crop)
            val modifier = editor.b()
            val callback = net.melviren.android.capture.camera.t(fragment)
            val modifications = modifier.b
            val task = net.melviren.android.capture.internal.camera.photo.v(modifier.a, modifications)
            // The list is handed to the task and then cleared on the modifier, so the modifier no
            // longer holds it once the task owns it.
            modifier.b = null
            task.c = callback
            // The callback is set on c before the task is started, so it is in place for the
            // task's outcome.
            AsyncTaskInstrumentation.execute(task, null)
          } else {
            fragment.j(
              net.melviren.android.capture.B.CAMERA_SHOT_FAILED,
              "Failed to take picture: no picture from the camera",
              null
            )
            fragment.k.c()
            fragment.s(false)
          }
        }
      }
      8 -> {
        val focusResultListenableFuture = second as ListenableFuture<*>
        val focusCallback = third as net.melviren.android.capture.internal.camera.api.c.c_2?
        val cameraController = first as net.melviren.android.capture.internal.camera.api.camerax.c
        // l(10L) is called before waiting on the future.
        cameraController.l(10L)
        try {
          // get() blocks this thread until the focus future finishes and throws if it failed or
          // was interrupted.
          val focusResult = focusResultListenableFuture.get() as androidx.camera.core.a0
          net.melviren.android.capture.internal.camera.api.camerax.d.a.g(focusResult.a, "Focus result: {}")
          focusCallback?.a()
        } catch (e: Exception) {
          net.melviren.android.capture.internal.camera.api.camerax.d.a.warn("Focus failed", e)
          // The callback runs on failure as well as on success, so a waiting caller is notified
          // either way; a null callback is skipped.
          focusCallback?.a()
        }
      }
      9 -> {
        val cameraProviderFuture = first as ListenableFuture<*>
        @Suppress("UNCHECKED_CAST")
        val openFuture = second as CompletableFuture<Void>
        val cameraController = third as net.melviren.android.capture.internal.camera.api.camerax.c
        // get() blocks until the provider is ready; on failure the open future completes with
        // OPEN_FAILED and the branch returns before any use case is built.
        val cameraProvider = try {
          cameraProviderFuture.get() as androidx.camera.lifecycle.j
        } catch (e: Exception) {
          net.melviren.android.capture.internal.camera.api.camerax.d.a.error(
            "Failed to get ProcessCameraProvider instance",
            e
          )
          openFuture.completeExceptionally(
            net.melviren.android.capture.internal.camera.api.b(
              e,
              net.melviren.android.capture.internal.camera.api.a_2.OPEN_FAILED
            )
          )
          return
        }
        val view = cameraController.a
        // From API 30 the rotation comes from the view's display, falling back to ROTATION_0 when
        // the view has no display; older versions read the window manager's default display.
        val viewRotation =
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            view.display?.rotation ?: Surface.ROTATION_0
          } else {
            @Suppress("DEPRECATION")
            view.windowManager.defaultDisplay.rotation
          }
        val isPortrait = view.resources.getBoolean(R.bool.gc_is_portrait)
        // The fixed 4216 by 2372 size is passed through e.a with the portrait flag; the result is
        // the target for analysis and capture through the selector and for preview directly.
        val size = net.melviren.android.capture.internal.camera.api.camerax.e.a(Size(4216, 2372), isPortrait)
        val logger = net.melviren.android.capture.internal.camera.api.camerax.d.a
        logger.f(
          viewRotation,
          "Opening camera for target rotation {} and target resolution {}",
          size
        )
        val resolutionSelectorBuilder = androidx.camera.core.resolutionselector.e()
        // The selector is built from that size with 1 as its second argument.
        resolutionSelectorBuilder.b_3 = androidx.camera.core.resolutionselector.h(size, 1)
        val resolutionSelector = resolutionSelectorBuilder.a()
        val analysisBuilder = androidx.camera.core.X0()
        val resolutionSelectorOption = androidx.camera.core.impl.M0.n
        analysisBuilder.a.B(resolutionSelectorOption, resolutionSelector)
        analysisBuilder.g(viewRotation)
        val analysisUseCase = analysisBuilder.e()
        analysisUseCase.G(androidx.camera.camera2.internal.K1(cameraController, isPortrait))
        val captureBuilder = androidx.camera.core.v0()
        val captureModeOption = androidx.camera.core.impl.I0.F
        val captureOptions = captureBuilder.a
        // Analysis, capture and preview all receive the same viewRotation, so every use case
        // matches the display rotation read above.
        captureOptions.B(captureModeOption, 0)
        captureOptions.B(resolutionSelectorOption, resolutionSelector)
        val targetRotationOption = androidx.camera.core.impl.M0.g
        captureOptions.B(targetRotationOption, viewRotation)
        val captureUseCase = captureBuilder.e()
        cameraController.e = captureUseCase
        val previewBuilder = androidx.camera.core.g0()
        val previewOption = androidx.camera.core.impl.H0.F
        val previewOptions = previewBuilder.a
        previewOptions.B(previewOption, 0)
        previewOptions.B(androidx.camera.core.impl.M0.j, size)
        previewOptions.B(targetRotationOption, viewRotation)
        val previewOptionsBundle = androidx.camera.core.impl.b1.O(previewOptions)
        val previewConfig = androidx.camera.core.impl.H0(previewOptionsBundle)
        androidx.camera.core.impl.L0.f(previewConfig)
        val previewUseCase = androidx.camera.core.j0(previewConfig)
        cameraController.f = previewUseCase
        // The preview gets a surface provider only if one was set on g_2, and it is attached
        // through the main executor of the view's context.
        cameraController.g_2?.let { surfaceProvider ->
          previewUseCase.G(
            androidx.core.content.h.getMainExecutor(view),
            surfaceProvider
          )
        }
        // Select back camera as a default
        val cameraSelector = androidx.camera.core.A.c
        // Binding sits in its own try, so a rejected use case combination completes the future
        // with NO_PREVIEW instead of throwing from run.
        try {
          cameraProvider.e()
          cameraController.c_3 = cameraProvider.a(
            cameraController.b,
            cameraSelector,
            analysisUseCase,
            captureUseCase,
            previewUseCase
          )
          logger.info("Camera is open")
          // The future is typed Void, so null is the only completion value.
          openFuture.complete(null)
        } catch (e: Exception) {
          net.melviren.android.capture.internal.camera.api.camerax.d.a.error("Use cases binding failed", e)
          openFuture.completeExceptionally(
            net.melviren.android.capture.internal.camera.api.b(
              e,
              net.melviren.android.capture.internal.camera.api.a_2.NO_PREVIEW
            )
          )
        }
      }
      else -> {
        // The referrer extras are stored in the tracker's shared preferences under the key
        // referrer.extras; apply writes them without blocking.
        val editor = org.matomo.sdk.Matomo.getInstance((third as Context).applicationContext).preferences.edit()
        val referrerExtras = first as String
        editor.putString("referrer.extras", referrerExtras).apply()
        val tree = timber.log.c.a
        tree.m(InstallReferrerReceiver::class.java.simpleName)
        // The pending result is finished last, after the value is stored and logged.
        tree.c("Stored Google Play referrer extras: %s", referrerExtras)
        (second as BroadcastReceiver.PendingResult).finish()
      }
    }
  }

  /**
   * Stores code 10 with the action in the first slot, the pending result in the second and the
   * context in the third, matching what the else branch reads.
   */
  constructor(
    context: Context,
    intentAction: String,
    pendingResult: BroadcastReceiver.PendingResult
  ) : this(10, intentAction, pendingResult, context)
}
