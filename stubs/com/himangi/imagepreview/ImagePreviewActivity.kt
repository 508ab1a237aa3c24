// Stands in for ImagePreview (com.himangi:imagepreview), which no registry serves: a full-screen
// pager of the given images, loaded with Glide, with the current image's description below it.
package com.himangi.imagepreview

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import java.io.Serializable

class PreviewFile(val imageURL: String?, val imageDescription: String?) : Serializable

class ImagePreviewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        val files = (intent.getSerializableExtra(IMAGE_LIST) as? List<PreviewFile>).orEmpty()

        val caption = TextView(this).apply {
            setTextColor(Color.WHITE)
            setPadding(32, 32, 32, 32)
        }
        val pager = ViewPager(this).apply {
            id = View.generateViewId()
            adapter = Pages(files)
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    caption.text = files[position].imageDescription
                }
            })
            currentItem = intent.getIntExtra(CURRENT_ITEM, 0)
        }
        caption.text = files.getOrNull(pager.currentItem)?.imageDescription
        setContentView(FrameLayout(this).apply {
            setBackgroundColor(Color.BLACK)
            addView(pager, FrameLayout.LayoutParams(MATCH, MATCH))
            addView(caption, FrameLayout.LayoutParams(MATCH, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        })
    }

    private inner class Pages(private val files: List<PreviewFile>) : PagerAdapter() {
        override fun getCount() = files.size

        override fun isViewFromObject(view: View, item: Any) = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = ImageView(this@ImagePreviewActivity).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
            Glide.with(this@ImagePreviewActivity).load(files[position].imageURL).into(imageView)
            container.addView(imageView, ViewGroup.LayoutParams(MATCH, MATCH))
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
    }

    companion object {
        const val IMAGE_LIST = "intent_image_item"
        const val CURRENT_ITEM = "current_item"
        private const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
