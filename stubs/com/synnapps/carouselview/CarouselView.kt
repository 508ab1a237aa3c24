// Stands in for CarouselView (com.synnapps:carouselview), which no registry serves: a ViewPager of
// pageCount pages, each made by the ViewListener, or an ImageView filled by the ImageListener.
package com.synnapps.carouselview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

fun interface ImageListener {
    fun setImageForPosition(position: Int, imageView: ImageView)
}

fun interface ViewListener {
    fun setViewForPosition(position: Int): View
}

fun interface ImageClickListener {
    fun onClick(position: Int)
}

/**
 * This stub has no page indicator and no automatic sliding. The real CarouselView shows indicator
 * dots and slides on its own by default.
 */
class CarouselView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val viewPager = ViewPager(context).also {
        it.id = generateViewId()
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
    private var imageListener: ImageListener? = null
    private var viewListener: ViewListener? = null
    private var imageClickListener: ImageClickListener? = null

    /** Setting it (re)builds the pages. */
    var pageCount: Int = 0
        set(value) {
            field = value
            viewPager.adapter = Pages()
        }

    fun setImageListener(listener: ImageListener) {
        imageListener = listener
        if (pageCount > 0) viewPager.adapter = Pages()
    }

    fun setViewListener(listener: ViewListener) {
        viewListener = listener
        if (pageCount > 0) viewPager.adapter = Pages()
    }

    fun setImageClickListener(listener: ImageClickListener) {
        imageClickListener = listener
    }

    fun addOnPageChangeListener(listener: ViewPager.OnPageChangeListener) = viewPager.addOnPageChangeListener(listener)

    private inner class Pages : PagerAdapter() {
        override fun getCount() = pageCount

        override fun isViewFromObject(view: View, item: Any) = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = viewListener?.setViewForPosition(position) ?: ImageView(context).also { imageView ->
                imageListener?.setImageForPosition(position, imageView)
                imageView.setOnClickListener { imageClickListener?.onClick(position) }
            }
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
    }
}
