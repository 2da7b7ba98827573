package de.talrato.c24

import java.lang.ref.WeakReference

public class MainActivityWeakRefProvider(private val activity: MainActivity) :
        Function0<Any?> {
  /**
   * Only a weak reference to the activity is passed on, though this provider itself keeps a strong
   * one.
   */
  public override fun invoke(): Any? = kotlinx.serialization.json.o.r(WeakReference(activity))
}
