/*
 * Reports the running device's build properties through ProductInfo, mapping device to title,
 * brand to subtitle, OS release to description and SDK level to priority.
 */
package de.talrato.c24.base.util

import android.os.Build

class DeviceInfo2() : ProductInfo{

      /**
       * The values are read from Build once, when the instance is created.
       */
      private val sdkInt = Build.VERSION.SDK_INT
      private val release: String = Build.VERSION.RELEASE
      private val brand: String = Build.BRAND
      private val device: String = Build.DEVICE
      private val model: String = Build.MODEL
      private val tags: String = Build.TAGS
      private val product: String = Build.PRODUCT

    override fun getTitle() = device

    override fun getSubtitle() = brand

    override fun getDescription() = release

    override fun getPriority() = sdkInt

    override fun getImageUrl() = model

    override fun getTags() = tags

}
