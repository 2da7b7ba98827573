/*
 * Turns a Bundle into the web view's fragment arguments: url and title must be present and
 * non-null, or IllegalArgumentException is thrown, while the logo flag is optional.
 */
package de.talrato.c24.pages.generic.webview

import android.os.Bundle

public object WebViewArgumentsFactory {
  @JvmStatic
  public fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
    // Sets the bundle's class loader to that of the args class before any value is read.
    bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
    val __url : String?
    if (bundle.containsKey("url")) {
      __url = bundle.getString("url")
      if (__url == null) {
        throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
      }
    } else {
      throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
    }
    val __title : String?
    if (bundle.containsKey("title")) {
      __title = bundle.getString("title")
      if (__title == null) {
        throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
      }
    } else {
      throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
    }
    val __showCheck24LogoForCheck24Urls : Boolean
    // A bundle holding only url and title yields false for the logo flag.
    if (bundle.containsKey("showCheck24LogoForCheck24Urls")) {
      __showCheck24LogoForCheck24Urls = bundle.getBoolean("showCheck24LogoForCheck24Urls")
    } else {
      __showCheck24LogoForCheck24Urls = false
    }
    return WebViewFragmentArgs(__url, __title, __showCheck24LogoForCheck24Urls)
  }
}
