/*
 * Shows a source's profile screen as a RecyclerView list made of a header, news cards and banner
 * ads. Callers hand submitData a mixed list. It wraps each recognised object in a
 * SourceProfileDataItem off the main thread, then submits the result on the main thread, where
 * ListAdapter diffs it with SourceProfileDiffCallback. getItemViewType maps each wrapper to an
 * integer, onCreateViewHolder inflates the matching holder, and onBindViewHolder casts the item
 * back and binds it with the listeners given to the constructor. The three view-type constants are
 * the shared key that keeps these steps in agreement.
 */
package today.akhbarna.news.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdView

import com.himangi.imagepreview.ImagePreviewActivity
import com.himangi.imagepreview.PreviewFile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import today.akhbarna.news.common.Utils
import today.akhbarna.news.databinding.BannerAdContainerBinding
import today.akhbarna.news.databinding.NewsItemBigCardBinding
import today.akhbarna.news.databinding.SourceProfileHeaderBinding
import today.akhbarna.news.ui.models.NewsItemDisplayModel

class SourceProfileAdapter(
    private val newsListeners: NewsItemListeners,
    private val headerListeners: SourceHeaderListeners
) :
    ListAdapter<SourceProfileDataItem, RecyclerView.ViewHolder>(SourceProfileDiffCallback()) {

    /**
     * Default-dispatcher scope used by submitData so that building the wrapper list stays off the
     * main thread.
     */
    private val adapterScope = CoroutineScope(Dispatchers.Default)

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed class, so a new SourceProfileDataItem subclass
        // won't compile until it is given a view type here.
        return when (getItem(position)) {
            is SourceProfileDataItem.NewsItem -> ITEM_VIEW_TYPE_SOURCE_NEWS_ITEM
            is SourceProfileDataItem.SourceHeader -> ITEM_VIEW_TYPE_SOURCE_HEADER
            is SourceProfileDataItem.AdViewBanner -> ITEM_VIEW_TYPE_SOURCE_AD_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is on the holder type, and each cast below relies on getItemViewType and
        // onCreateViewHolder pairing that holder with the same item subclass at this position.
        when (holder) {
            is NewsItemViewHolder -> {
                val newsItem = getItem(position) as SourceProfileDataItem.NewsItem
                holder.bind(newsItem.item, newsListeners)
            }
            is SourceHeaderViewHolder -> {
                val newsItem = getItem(position) as SourceProfileDataItem.SourceHeader
                holder.bind(newsItem.item, headerListeners)
            }
            is AdViewHolder -> {
                val adViewItem = getItem(position) as SourceProfileDataItem.AdViewBanner
                holder.bind(adViewItem.adView)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any integer other than the three constants ends in a ClassCastException.
        return when (viewType) {
            ITEM_VIEW_TYPE_SOURCE_HEADER -> SourceHeaderViewHolder.from(parent)
            ITEM_VIEW_TYPE_SOURCE_NEWS_ITEM -> NewsItemViewHolder.from(parent)
            ITEM_VIEW_TYPE_SOURCE_AD_ITEM -> AdViewHolder.from(parent)

            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    /**
     * A list such as [header, news, news, adView] becomes [SourceHeader, NewsItem, NewsItem,
     * AdViewBanner], and mapNotNull drops entries of any other type. Each call launches its own
     * coroutine in adapterScope.
     */
    fun submitData(dataList: List<Any>) {
        adapterScope.launch {
            val items = dataList.mapNotNull {
                when (it) {
                    is SourceHeaderDataModel -> {
                        SourceProfileDataItem.SourceHeader(it)
                    }
                    is NewsItemDisplayModel -> {
                        SourceProfileDataItem.NewsItem(it)
                    }
                    is AdView -> {
                        SourceProfileDataItem.AdViewBanner(it)
                    }
                    else -> {
                        // Any other type maps to null and is left out of the submitted list.
                        null
                    }
                }
            }
            // submitList is called back on the main thread because that is where the adapter's
            // list is changed.
            withContext(Dispatchers.Main) {
                submitList(items)
            }
        }
    }

    /**
     * Hosts a single AdView instance inside a card that the holder reuses.
     */
    class AdViewHolder private constructor(private val binding: BannerAdContainerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AdView) {
            // A recycled holder may still hold the ad it showed before, so the card is emptied
            // first.
            binding.adCardView.removeAllViews()
            // addView throws if the child already has a parent, so an ad still attached elsewhere
            // has its parent handed to Utils.removeViewFromParentIfPresent before it is added
            // here.
            item.parent?.let {
                Utils.removeViewFromParentIfPresent(it)
            }
            binding.adCardView.addView(item)
            // Applies the binding at once instead of at the next frame, so the row is measured
            // with its new content.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): AdViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = BannerAdContainerBinding.inflate(inflater, parent, false)
                return AdViewHolder(binding)
            }
        }
    }

    class NewsItemViewHolder private constructor(private val binding: NewsItemBigCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: NewsItemDisplayModel,
            clickListener: NewsItemListeners
        ) {
            binding.newsItem = item
            binding.newsClickListeners = clickListener
            // A long press on the image opens a preview built from a one-element list of imageUrl
            // and title. The listener returns true even when imageUrl is null, so the press is
            // consumed either way.
            binding.newsImageView.setOnLongClickListener {
                item.imageUrl?.let {
                    val arrayList = ArrayList<PreviewFile>()
                    arrayList.add(
                        PreviewFile(
                            it,
                            item.title
                        )
                    )
                    val intent =
                        Intent(binding.newsImageView.context, ImagePreviewActivity::class.java)
                    intent.apply {
                        putExtra("intent_image_item", arrayList)
                        // This extra holds the row's adapter position, which also counts header
                        // and ad rows.
                        putExtra("current_item", bindingAdapterPosition)
                    }
                    ContextCompat.startActivity(binding.newsImageView.context, intent, null)
                }

                return@setOnLongClickListener true
            }
            // True shows the badge and the second time label, and false shows the first label. A
            // null value matches neither branch, so a recycled row keeps the visibility it had
            // before.
            if (item.isBreakingNews == true) {
                binding.breadingBadge.visibility = View.VISIBLE
                binding.sinceTimeTxt.visibility = View.GONE
                binding.sinceTimeTxt2.visibility = View.VISIBLE
            } else if (item.isBreakingNews == false) {
                binding.breadingBadge.visibility = View.GONE
                binding.sinceTimeTxt.visibility = View.VISIBLE
                binding.sinceTimeTxt2.visibility = View.GONE
            }
            // Pushes the new item and visibility state into the views before the row is laid out.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): NewsItemViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = NewsItemBigCardBinding.inflate(inflater, parent, false)
                return NewsItemViewHolder(binding)
            }
        }
    }

    class SourceHeaderViewHolder private constructor(private val binding: SourceProfileHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: SourceHeaderDataModel,
            sourceHeaderListeners: SourceHeaderListeners
        ) {
            // The layout reads the header model and listeners through these binding variables.
            binding.viewModel = item
            binding.clickListeners = sourceHeaderListeners

            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): SourceHeaderViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = SourceProfileHeaderBinding.inflate(inflater, parent, false)
                return SourceHeaderViewHolder(binding)
            }
        }
    }
}

/**
 * View-type ids are returned by getItemViewType and switched on in onCreateViewHolder, so they
 * only need to be distinct.
 */
private const val ITEM_VIEW_TYPE_SOURCE_HEADER = 0
private const val ITEM_VIEW_TYPE_SOURCE_NEWS_ITEM = 1
private const val ITEM_VIEW_TYPE_SOURCE_AD_ITEM = 2
