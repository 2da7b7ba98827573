/*
 * Shows a short message as a centered Toast that uses a custom layout with an image beside the
 * text, and can pulse the image as it appears. Property initializers run first, so the Toast
 * exists before the init block inflates the layout into it and fills in the image and text. The
 * secondary constructor runs after that init block, so its vertical offset replaces the centered
 * gravity. The caller then picks `show` for a plain Toast or `playAnimationAndShow`, which starts
 * a scale animation on the stored image view before showing the Toast.
 */
package de.talrato.c24.commonui.views.imagetoast

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import de.c24.bankapp.R
import de.talrato.c24.commonui.util.DensityUtils

class ImageToast(
  context: Context,
  charSequence: CharSequence,
  duration: Int = Toast.LENGTH_SHORT,
  imageResId: Int = R.drawable.ic_check_light,
  imageWidth: Int? = null
) {

  private val toast: Toast = Toast.makeText(context, charSequence, duration).apply {
    setGravity(Gravity.CENTER, 0, 0)
  }

  /**
   * Kept as a field because `playAnimationAndShow` animates it after construction; assigned once
   * in init.
   */
  private val imageView: ImageView

  /**
   * The toast with [drawableRes] beside [text], moved [yOffset] dp down from the center of the
   * screen; [imageWidth] as in the primary constructor.
   */
  constructor(
    context: Context,
    text: CharSequence,
    duration: Int = Toast.LENGTH_SHORT,
    drawableRes: Int = R.drawable.ic_check_light,
    yOffset: Int,
    imageWidth: Int? = null,
  ) : this(context, text, duration, drawableRes, imageWidth) {
    // Runs after the primary constructor and init, so it overrides the zero-offset gravity;
    // yOffset is in dp, converted to pixels here.
    toast.setGravity(Gravity.CENTER, 0, DensityUtils.dpToPixels(context, yOffset))
  }

  init {
    val layout = View.inflate(context, R.layout.view_image_toast, null)
    toast.view = layout

    imageView = layout.requireViewById<ImageView>(R.id.imageViewToast)
    val textView: TextView = layout.requireViewById<TextView>(R.id.textViewToast)
    textView.text = charSequence

    imageView.setImageResource(imageResId)
    // With a null width the image keeps the size from the layout XML.
    imageWidth?.let {
      // Replaces the view's layout params entirely: width in pixels from dp, height wrap content.
      imageView.layoutParams = LinearLayout.LayoutParams(DensityUtils.dpToPixels(context, it), LinearLayout.LayoutParams.WRAP_CONTENT)
    }
  }

  fun playAnimationAndShow() {
    val scaleYUpAnimator = ObjectAnimator.ofFloat(imageView, "scaleY", 1f, 1.2f).apply {
      interpolator = AccelerateDecelerateInterpolator()
      duration = 250
    }
    val scaleXUpAnimator = ObjectAnimator.ofFloat(imageView, "scaleX", 1f, 1.2f).apply {
      interpolator = AccelerateDecelerateInterpolator()
      duration = 250
    }

    val scaleYDownAnimator = ObjectAnimator.ofFloat(imageView, "scaleY", 1.2f, 1f).apply {
      interpolator = OvershootInterpolator(4f)
      duration = 350
    }
    val scaleXDownAnimator = ObjectAnimator.ofFloat(imageView, "scaleX", 1.2f, 1f).apply {
      interpolator = OvershootInterpolator(4f)
      duration = 350
    }

    // The pulse waits 200 ms, grows both axes to 1.2 over 250 ms, then shrinks back over 350 ms
    // with overshoot, so it ends about 800 ms after the call.
    AnimatorSet().apply {
      play(scaleXUpAnimator).with(scaleYUpAnimator)
      play(scaleXDownAnimator).with(scaleYDownAnimator).after(scaleXUpAnimator)
      startDelay = 200
      start()
    }
    toast.show()
  }

  /** Shows the toast without the image animation. */
  fun show() {
    toast.show()
  }
}
