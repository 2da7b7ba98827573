package de.talrato.c24.commonui.views.carouselviewpager.interfaces

/**
 * Source form of CarouselAdapter.java (that copy stays out of the build: Kotlin adapters override
 * itemCount as a property). getCount() bounds the pager's pages; itemCount sizes the indicator dots
 * and the loop target.
 */
interface CarouselAdapter {
    fun getCount(): Int

    fun addCallback(callback: CarouselCallback?)

    val itemCount: Int

    fun removeCallback(callback: CarouselCallback?)
}
