// Small replacement for the carousel library's CarouselView, which is not served: a row of
// pageCount pages, each as wide as the screen, that scrolls sideways.
package com.synnapps.carouselview

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout

class CarouselView(context: Context, attrs: AttributeSet?) : HorizontalScrollView(context, attrs) {

    private val pages = LinearLayout(context)
    private var imageListener: ((Int, ImageView) -> Unit)? = null
    private var imageClickListener: ((Int) -> Unit)? = null

    var pageCount = 0
        set(value) {
            field = value
            showPages()
        }

    init {
        addView(pages)
    }

    /** The listener fills the ImageView of each page for its position. */
    fun setImageListener(listener: (position: Int, imageView: ImageView) -> Unit) {
        imageListener = listener
        for (position in 0 until pages.childCount) listener(position, pages.getChildAt(position) as ImageView)
    }

    /** The listener is called with the position of the page that is tapped. */
    fun setImageClickListener(listener: (position: Int) -> Unit) {
        imageClickListener = listener
    }

    private fun showPages() {
        pages.removeAllViews()
        for (position in 0 until pageCount) {
            val page = ImageView(context)
            page.scaleType = ImageView.ScaleType.CENTER_CROP
            imageListener?.invoke(position, page)
            page.setOnClickListener { imageClickListener?.invoke(position) }
            pages.addView(page, LinearLayout.LayoutParams(resources.displayMetrics.widthPixels, LayoutParams.MATCH_PARENT))
        }
    }
}
