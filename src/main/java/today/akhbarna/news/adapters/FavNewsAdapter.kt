/*
 * Shows favourite news as big cards in a RecyclerView. submitData wraps each display model in a
 * FavNewsDataItem.NewsItem on a background dispatcher, then passes the list to submitList on the
 * main thread, where FavNewsDiffCallback matches rows by id. onCreateViewHolder always inflates a
 * NewsItemViewHolder, and onBindViewHolder binds the item at that position together with the
 * shared NewsItemListeners.
 */
package today.akhbarna.news.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.himangi.imagepreview.ImagePreviewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import today.akhbarna.news.databinding.NewsItemBigCardBinding
import today.akhbarna.news.ui.models.NewsItemDisplayModel
import com.himangi.imagepreview.PreviewFile

class FavNewsAdapter(private val newsListeners: NewsItemListeners) :
    ListAdapter<FavNewsDataItem, RecyclerView.ViewHolder>(FavNewsDiffCallback()) {
    /**
     * Default-dispatcher scope that submitData uses to build the wrapper list off the main thread.
     */
    private val adapterScope = CoroutineScope(Dispatchers.Default)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NewsItemViewHolder -> {
                // The cast holds because NewsItem is the only FavNewsDataItem subtype.
                val newsItemDisplayModel = getItem(position) as FavNewsDataItem.NewsItem
                holder.bind(newsItemDisplayModel.item, newsListeners)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored, so every row uses the same card layout.
        return NewsItemViewHolder.from(parent)
    }

    fun submitData(favNews: List<NewsItemDisplayModel>) {
        adapterScope.launch {
            val items = favNews.map { FavNewsDataItem.NewsItem(it) }
            // Switches back to Main because ListAdapter list submission is expected on the UI
            // thread.
            withContext(Dispatchers.Main) {
                submitList(items)
            }
        }
    }

    class NewsItemViewHolder private constructor(private val binding: NewsItemBigCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NewsItemDisplayModel, clickListener: NewsItemListeners) {
            binding.newsItem = item
            binding.newsClickListeners = clickListener

            // Long press opens the news image in the full-screen preview
            binding.newsImageView.setOnLongClickListener {
                val imageUrl = item.imageUrl
                // Without an image URL the press is still consumed, but nothing opens.
                if (imageUrl != null) {
                    val imageList = arrayListOf<PreviewFile>()
                    imageList.add(PreviewFile(imageUrl, item.title))
                    val intent = Intent(binding.newsImageView.context, ImagePreviewActivity::class.java)
                    intent.putExtra("intent_image_item", imageList)
                    intent.putExtra("current_item", bindingAdapterPosition)
                    ContextCompat.startActivity(binding.newsImageView.context, intent, null)
                }
                // Returning true marks the long press as handled.
                true
            }

            // Each branch sets all three views because recycled holders keep the visibility left
            // by the previous item.
            if (item.isBreakingNews) {
                binding.breadingBadge.visibility = View.VISIBLE
                binding.sinceTimeTxt.visibility = View.GONE
                binding.sinceTimeTxt2.visibility = View.VISIBLE
            } else if (!item.isBreakingNews) {
                binding.breadingBadge.visibility = View.GONE
                binding.sinceTimeTxt.visibility = View.VISIBLE
                binding.sinceTimeTxt2.visibility = View.GONE
            }

            // Applies the bound values now rather than on the next frame, so a recycled card does
            // not briefly show the old item.
            binding.executePendingBindings()
        }

        companion object {
            /**
             * Inflates with attachToRoot false because RecyclerView adds the item view to the
             * parent itself.
             */
            fun from(parent: ViewGroup): NewsItemViewHolder {
                return NewsItemViewHolder(
                    NewsItemBigCardBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }
}
