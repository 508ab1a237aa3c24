/*
 * Shows a news details screen as one RecyclerView list that mixes a details card, related news
 * item cards and ready-made banner ad views. Callers pass a raw List<Any> to submitDataList, which
 * wraps each recognised element in a NewsDetailsDataItem on a background coroutine. It then hands
 * the result to ListAdapter on the main thread, where NewsDetailsItemsDiffCallback diffs it
 * against the previous list. getItemViewType maps each wrapper to an integer, onCreateViewHolder
 * builds the matching holder from that integer, and onBindViewHolder casts the item back to the
 * wrapper that holder expects. Details and news item holders get the NewsDetailsListeners passed
 * to the constructor; ad holders do not.
 */
package today.akhbarna.news.adapters

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.pixplicity.easyprefs.library.Prefs
import timber.log.Timber

import today.akhbarna.news.R
import today.akhbarna.news.cache.entities.NewsDetailsDataModel
import today.akhbarna.news.cache.entities.NewsItemDataModel
import today.akhbarna.news.common.StaticData
import today.akhbarna.news.databinding.BannerAdContainerBinding
import today.akhbarna.news.databinding.NewsDetailsCardBinding
import today.akhbarna.news.databinding.NewsItemListCardBinding

/**
 * View type codes. Each one must map the same way in getItemViewType and onCreateViewHolder, or
 * the casts in onBindViewHolder fail.
 */
private const val ITEM_VIEW_TYPE_DETAILS = 0
private const val ITEM_VIEW_TYPE_NEWS_ITEM = 1
private const val NEWS_DETAILS_ITEM_VIEW_TYPE_AD_VIEW = 2

class NewsDetailsAdapter(private val newsItemListeners: NewsDetailsListeners) : ListAdapter<NewsDetailsDataItem, RecyclerView.ViewHolder>(NewsDetailsItemsDiffCallback()) {

    /**
     * Runs the list mapping in submitDataList off the main thread on the Default dispatcher. Every
     * call shares this one scope.
     */
    private val adapterScope = CoroutineScope(Dispatchers.Default)

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed class, so it needs no else branch, and adding a
        // subclass forces a new case here.
        return when (getItem(position)) {
            is NewsDetailsDataItem.NewsDetails -> ITEM_VIEW_TYPE_DETAILS
            is NewsDetailsDataItem.NewsItem -> ITEM_VIEW_TYPE_NEWS_ITEM
            is NewsDetailsDataItem.AdViewBanner -> NEWS_DETAILS_ITEM_VIEW_TYPE_AD_VIEW
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // Any code other than the three constants throws, so a new item type also needs a holder
        // branch here.
        return when (viewType) {
            ITEM_VIEW_TYPE_DETAILS -> NewsDetailsViewHolder.from(parent)
            ITEM_VIEW_TYPE_NEWS_ITEM -> NewsItemViewHolder.from(parent)
            NEWS_DETAILS_ITEM_VIEW_TYPE_AD_VIEW -> AdViewHolder.from(parent)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class decides which wrapper the item is cast to. This works only because
        // onCreateViewHolder chose the holder from the same item's view type. Other holder types
        // are ignored.
        when (holder) {
            is NewsItemViewHolder -> {
                val newsItem = getItem(position) as NewsDetailsDataItem.NewsItem
                (holder).bind(newsItem.newsItem, newsItemListeners)
            }
            is NewsDetailsViewHolder -> {
                val newsDetails = getItem(position) as NewsDetailsDataItem.NewsDetails
                holder.bind(newsDetails.newsDetailsEntity, newsItemListeners)
            }
            is AdViewHolder -> {
                val newsDetails = getItem(position) as NewsDetailsDataItem.AdViewBanner
                holder.bind(newsDetails.adView)
            }
        }
    }

    fun submitDataList(newsDetailsList: List<Any>) {
        adapterScope.launch {
            // mapNotNull drops any element that is none of the three supported types. For example,
            // [details, item, "text", adView] becomes three rows in that order.
            val items =
                newsDetailsList.mapNotNull {
                    when (it) {
                        is NewsDetailsDataModel -> NewsDetailsDataItem.NewsDetails(it)
                        is NewsItemDataModel -> NewsDetailsDataItem.NewsItem(it)
                        is AdView -> NewsDetailsDataItem.AdViewBanner(it)
                        else -> null
                    }

                }
            // Switches back to the main thread before calling submitList, because ListAdapter
            // expects that call to come from there.
            withContext(Dispatchers.Main) {
                submitList(items)
            }
        }
    }

    /**
     * Binds the single article card. Each bind also places a freshly requested ad inside the card.
     */
    class NewsDetailsViewHolder private constructor(private val binding: NewsDetailsCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: NewsDetailsDataModel, clickListener: NewsDetailsListeners
        ) {
            binding.newsDetails = item

            // The isTablet boolean resource picks between a fixed custom ad size and the standard
            // medium rectangle.
            val isTablet = binding.newsDetailsBannerAd.adCardView.resources.getBoolean(R.bool.isTablet)

            val adViewRequest = AdRequest.Builder().build()
            // A new AdView is built and loaded on every bind, so rebinding a recycled holder makes
            // another ad request.
            val adView = AdView(binding.newsDetailsBannerAd.adCardView.context).apply {
                adUnitId = StaticData.Ads.NEWS_DETAILS_AD_UNIT_ID
                adSize =
                    if (isTablet) AdSize(500, 335)
                    else AdSize.MEDIUM_RECTANGLE
            }

            // Clearing the container first means a rebound holder shows only the newest ad and
            // does not stack them.
            binding.newsDetailsBannerAd.adCardView.removeAllViews()
            binding.newsDetailsBannerAd.adCardView.addView(adView)

            // This listener only logs a successful load. It does not handle failures.
            adView.adListener = object : com.google.android.gms.ads.AdListener() {
                override fun onAdLoaded() {
                    Timber.i("Ad within News Body is loaded successfully")
                    super.onAdLoaded()
                }
            }

            adView.loadAd(adViewRequest)

            binding.clickListeners = clickListener

            // The preference holds a dimension resource id, not a size. When it is unset, it falls
            // back to the id of text_size_min.
            val newsBodyTextSize =
                Prefs.getPreferences().getInt(
                    "news_body_text_size_key",
                    R.dimen.text_size_min
                )

            // A stored value of zero or below is skipped, and the layout keeps its own text sizes.
            if (newsBodyTextSize > 0) {
                val textSize = binding.root.context.resources.getDimension(newsBodyTextSize)
                // getDimension already returns pixels, so the unit must be PX; passing SP here
                // would scale the size a second time.
                binding.bodyTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                binding.briefTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }

            // Applies the bound variables now instead of on the next frame, so a recycled view is
            // measured with the new data.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): NewsDetailsViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = NewsDetailsCardBinding.inflate(layoutInflater, parent, false)
                return NewsDetailsViewHolder(binding)
            }
        }
    }

    class NewsItemViewHolder private constructor(val binding: NewsItemListCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: NewsItemDataModel, clickListener: NewsDetailsListeners
        ) {
            binding.newsItem = item
            binding.newsClickListeners = clickListener

            // A case-sensitive substring check of the title decides the badge. Visibility is set
            // in both branches because recycled holders would otherwise keep the badge state from
            // a previous item.
            val isBreaking = item.title.contains("عاجل")

            when (isBreaking) {
                true -> {
                    binding.breakingBadge.visibility = View.VISIBLE
                }
                false -> {
                    binding.breakingBadge.visibility = View.GONE
                }
            }

            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): NewsItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = NewsItemListCardBinding.inflate(layoutInflater, parent, false)
                return NewsItemViewHolder(binding)
            }
        }
    }

    class AdViewHolder private constructor(val binding: BannerAdContainerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AdView) {
            // The container fills the width, wraps the ad's height, and gets a bottom margin of
            // cardInnerMargin.
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(
                0,
                0, 0,
                binding.adCardView.context.resources.getDimensionPixelSize(R.dimen.cardInnerMargin)
            )
            binding.adCardView.layoutParams = layoutParams
            // Removes any ad left in this recycled container from an earlier bind.
            binding.adCardView.removeAllViews()
            // An ad view can only have one parent, so detach it from the previous one first
            item.parent?.also {
                (it as? ViewGroup)?.removeAllViews()
            }
            binding.adCardView.addView(item)
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): AdViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = BannerAdContainerBinding.inflate(layoutInflater, parent, false)
                return AdViewHolder(binding)
            }
        }
    }
}
