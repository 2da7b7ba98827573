/*
 * Reads the processId argument out of a navigation Bundle into
 * AccountChangeC24KWSWebViewFragmentArgs.
 */
package de.talrato.c24.kws.c24kwswebview

import android.os.Bundle

object ArgsCompanion {
  public fun createFromBundle(bundle: Bundle): AccountChangeC24KWSWebViewFragmentArgs {
    bundle.setClassLoader(AccountChangeC24KWSWebViewFragmentArgs::class.java.classLoader)
    val __processId : String?
    if (bundle.containsKey("processId")) {
      __processId = bundle.getString("processId")
    } else {
      __processId = null
    }
    return AccountChangeC24KWSWebViewFragmentArgs(
        __processId
    )
  }
}
