/*
 * Turns a mixed list of display models into typed rows (news cards, a section strip, ad banners, a
 * suggested-sources strip, a live channel, a top-trending strip) and shows them in one
 * RecyclerView. submitDataList maps the models off the main thread in a cancellable job, then on
 * the main thread saves nested scroll state and hands the rows to ListAdapter, which diffs them
 * with NewsItemsDiffCallback. Holders that contain a horizontal list implement
 * NestedRecyclerViewViewHolder. Their layout manager state is stored in layoutManagerStates under
 * the holder's id, saved on recycle or before a new list is submitted, and restored on bind.
 * clearAdapter empties both the rows and that saved state.
 */
package today.akhbarna.news.adapters

import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.himangi.imagepreview.ImagePreviewActivity
import com.himangi.imagepreview.PreviewFile

import androidx.core.content.ContextCompat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.google.android.gms.ads.AdView

import today.akhbarna.news.R
import today.akhbarna.news.cache.entities.SourceDataModel
import today.akhbarna.news.common.MarginItemDecoration
import today.akhbarna.news.databinding.BannerAdContainerBinding
import today.akhbarna.news.databinding.LiveChannelViewBinding
import today.akhbarna.news.databinding.NewsItemBigCardBinding
import today.akhbarna.news.ui.custom.MediaItemDelegate
import today.akhbarna.news.ui.models.BannerAdDisplayModel
import today.akhbarna.news.ui.models.ChannelDisplayModel
import today.akhbarna.news.ui.models.IDisplayableModel
import today.akhbarna.news.ui.models.NewsItemDisplayModel
import today.akhbarna.news.ui.models.SectionListDisplayModel
import today.akhbarna.news.ui.models.SectionModel
import today.akhbarna.news.ui.models.SourceListDisplayModel
import today.akhbarna.news.ui.models.TopTrendingDisplayModel

import java.lang.ref.WeakReference

/**
 * All listeners are optional and are passed unchanged to the holders that use them, so a null
 * listener reaches the bound views as null.
 */
class HomeNewsAdapter(
    private val newsItemListeners: NewsItemListeners? = null,
    private val sectionItemListeners: SectionItemListeners? = null,
    private val sourceItemListeners: SourceListeners? = null,
    private val sourceListeners: SourceListeners2? = null,
) : ListAdapter<DataItem, RecyclerView.ViewHolder>(NewsItemsDiffCallback()) {

    /**
     * Handle to the most recent conversion started by submitDataList; it is cancelled when a newer
     * list arrives and when the adapter is detached.
     */
    private var job: Job? = null
    /**
     * The scope is not tied to any lifecycle, so cancelling job is the only way a running
     * conversion is stopped.
     */
    private val adapterScope = CoroutineScope(Dispatchers.Default)
    /**
     * Saved nested scroll state keyed by holder id; because each nested holder class uses one
     * fixed id, every row of the same kind reads and writes the same entry.
     */
    private val layoutManagerStates = HashMap<String, Parcelable?>()
    /**
     * Nested holders that are bound right now, keyed by holder hashCode; weak references let
     * saveState reach them without keeping recycled holders alive.
     */
    private val visibleScrollableViews = hashMapOf<Int, ViewHolderRef>()

    /**
     * Keeps the holder's id beside the weak reference so the state can be filed under the right
     * key when the holder is still reachable.
     */
    data class ViewHolderRef(
        val id: String,
        val reference: WeakReference<NestedRecyclerViewViewHolder>,
    )

    /**
     * View type ints come from getItemViewType, so each value listed here must match one returned
     * there; any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_VIEW_TYPE_ITEM -> ViewHolder.from(parent)
            ITEM_VIEW_TYPE_SECTION_LIST -> SectionsViewHolder.from(parent)
            ITEM_VIEW_TYPE_AD_CONTAINER -> AdViewHolder.from(parent)
            ITEM_VIEW_TYPE_SOURCE_LIST -> SuggestedSourcesViewHolder.from(parent)
            ITEM_VIEW_TYPE_SECTION_VIDEO_CHANNEL -> LiveChannelViewHolder.from(parent)
            ITEM_VIEW_TYPE_TOP_TRENDING -> TopTrendingViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.top_trending, parent, false)
            )
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    /**
     * Stops a pending conversion so no submitList runs after the RecyclerView has let go of this
     * adapter.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        job?.cancel()
    }

    /**
     * A null list only cancels the previous job and leaves the shown rows as they are, while an
     * empty list submits zero rows. For example, [news, unrecognised model, banner] becomes two
     * rows: NewsItem and AdBannerUnit.
     */
    fun submitDataList(list: List<IDisplayableModel>?) {
        job?.cancel()
        // Cancel any conversion still running so an older list cannot finish later and replace a
        // newer one. The mapping runs off the main thread; saving the nested scroll state and the
        // final submit hop back.
        job = adapterScope.launch(Dispatchers.IO) {
            list?.let {
                // convert display models to items the adapter understands
                val adapterItems = mutableListOf<DataItem>()

                for (item in it) {
                    val adapterItem: DataItem? =
                        when (item) {
                            is NewsItemDisplayModel -> DataItem.NewsItem(item)
                            is SectionListDisplayModel -> DataItem.SectionList(item)
                            is BannerAdDisplayModel -> DataItem.AdBannerUnit(item)
                            is SourceListDisplayModel -> DataItem.SuggestedSources(item)
                            is ChannelDisplayModel -> DataItem.LiveChannel(item)
                            is TopTrendingDisplayModel -> DataItem.TopTrendingList(item)

                            else -> null
                        }
                    // Models with no matching DataItem are dropped, so adapter positions can
                    // differ from positions in the input list.
                    if (adapterItem != null)
                        adapterItems.add(adapterItem)
                }

                // submit list on main thread
                withContext(Dispatchers.Main.immediate) {
                    // save state: the bound holders and their map belong to the main thread
                    saveState()
                    // ListAdapter computes the diff against the current rows and then dispatches
                    // the changes, which rebinds the affected holders.
                    submitList(adapterItems)
                }
            }
        }
    }

    /**
     * Forgets every saved scroll position and every tracked holder, so the next bind of a nested
     * strip starts at its first item.
     */
    private fun clearState() {
        layoutManagerStates.clear()
        visibleScrollableViews.clear()
    }

    /**
     * Walks the bound nested holders and stores each layout manager's state under its id. Entries
     * whose holder has been collected are skipped. When two bound holders share an id, the last
     * one visited wins. The map is then emptied because binding registers the holders again.
     */
    private fun saveState() {
        visibleScrollableViews.values.forEach { viewHolderRef ->
            viewHolderRef.reference.get()?.let {
                layoutManagerStates[viewHolderRef.id] = it.layoutManager?.onSaveInstanceState()
            }
        }
        visibleScrollableViews.clear()
    }

    /**
     * Submitting null shows no rows; the state is cleared as well so old scroll positions are not
     * applied to rows bound later.
     */
    fun clearAdapter() {
        submitList(null)
        clearState()
    }

    /**
     * Each DataItem kind maps to one view type; any kind not listed, such as AdBannerUnit, falls
     * to the ad container.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is DataItem.NewsItem -> {
                ITEM_VIEW_TYPE_ITEM
            }

            is DataItem.SectionList -> {
                ITEM_VIEW_TYPE_SECTION_LIST
            }

            is DataItem.SuggestedSources -> {
                ITEM_VIEW_TYPE_SOURCE_LIST
            }

            is DataItem.LiveChannel -> {
                ITEM_VIEW_TYPE_SECTION_VIDEO_CHANNEL
            }

            is DataItem.TopTrendingList -> {
                ITEM_VIEW_TYPE_TOP_TRENDING
            }

            else -> {
                ITEM_VIEW_TYPE_AD_CONTAINER
            }
        }
    }

    /**
     * Each cast relies on the holder type having been created from this same position's view type;
     * a mismatch would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                val item = getItem(position) as DataItem.NewsItem
                holder.bind(item.newsItem, newsItemListeners)
            }

            is SectionsViewHolder -> {
                // Destructuring takes the first component of SectionList, the wrapped display
                // model.
                val (sectionListModel) = getItem(position) as DataItem.SectionList
                holder.bind(sectionListModel.sectionList, sectionItemListeners)
            }

            is AdViewHolder -> {
                val item = getItem(position) as DataItem.AdBannerUnit
                holder.bind(item.bannerAd.adView)
            }

            is SuggestedSourcesViewHolder -> {
                val item = getItem(position) as DataItem.SuggestedSources
                holder.bind(item.sources.sourcesList, sourceItemListeners)
            }

            is LiveChannelViewHolder -> {
                val item = getItem(position) as DataItem.LiveChannel
                holder.bind(item.channel, sourceListeners)
            }

            is TopTrendingViewHolder -> {
                val item = getItem(position) as DataItem.TopTrendingList
                holder.bind(item.topTrending, newsItemListeners)
            }
        }
        // Nested holders get their saved scroll back, or are scrolled to the start when nothing is
        // saved, because a reused holder's layout manager can still hold the scroll of the row it
        // showed before.
        if (holder is NestedRecyclerViewViewHolder) {
            layoutManagerStates[holder.id]?.let {
                holder.layoutManager?.onRestoreInstanceState(it)
            } ?: run {
                holder.layoutManager?.scrollToPosition(0)
            }
            // Registers the holder so a later saveState can capture its scroll; rebinding the same
            // holder overwrites its own entry.
            visibleScrollableViews[holder.hashCode()] = ViewHolderRef(
                holder.id,
                WeakReference(holder)
            )
        }
    }

    /**
     * Captures the scroll before the holder is reused for another position, then stops tracking
     * it.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is NestedRecyclerViewViewHolder) {
            layoutManagerStates[holder.id] = holder.layoutManager?.onSaveInstanceState()
            visibleScrollableViews.remove(holder.hashCode())
        }

        super.onViewRecycled(holder)
    }


    /**
     * Horizontal strip of suggested sources; every bind builds a fresh inner adapter and layout
     * manager for the strip.
     */
    class SuggestedSourcesViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), NestedRecyclerViewViewHolder {

        override var layoutManager: LinearLayoutManager? = null

        fun bind(
            sources: List<SourceDataModel>,
            listeners: SourceListeners?,
        ) {
            val rv = itemView.findViewById<RecyclerView>(R.id.rc_sources_rv)
            val spaceInPx = itemView.context.resources
                .getDimension(R.dimen.source_item_margin)
                .toInt()
            val adapter = SuggestedSourcesAdapter(listeners)

            // reverseLayout is true, so items are laid out from the end side of the strip.
            layoutManager = LinearLayoutManager(
                rv.context,
                LinearLayoutManager.HORIZONTAL,
                true
            )
            rv.layoutManager = layoutManager
            // PREVENT_WHEN_EMPTY keeps the RecyclerView from restoring its pending state until the
            // inner adapter has items.
            adapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            rv.adapter = adapter
            val itemDecoration = MarginItemDecoration(
                spaceInPx,
                false,
                rightSize = 0,
                leftSize = 15
            )
            // Each bind adds one decoration, and this step removes the one left by the previous
            // bind, so at most one decoration exists here and margins do not pile up on rebinds.
            if (rv.itemDecorationCount > 0) {
                for (i in 0 until rv.itemDecorationCount) {
                    rv.removeItemDecorationAt(i)
                }
            }
            rv.addItemDecoration(itemDecoration)
            adapter.submitDataList(sources)
        }

        /**
         * Key into layoutManagerStates; being constant, it makes every suggested-sources row share
         * one saved position.
         */
        override val id = "SUGGESTED_SOURCES"

        companion object {
            fun from(parent: ViewGroup): SuggestedSourcesViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.recommended_sources, parent, false)
                return SuggestedSourcesViewHolder(view)
            }
        }
    }

    /**
     * Horizontal strip of sections laid out start to end, rebuilt on each bind in the same way as
     * the suggested-sources strip.
     */
    class SectionsViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), NestedRecyclerViewViewHolder {

        override var layoutManager: LinearLayoutManager? = null

        fun bind(
            sections: List<SectionModel>,
            listeners: SectionItemListeners?,
        ) {
            val rv = itemView.findViewById<RecyclerView>(R.id.sections_rv)
            val spaceInPx = itemView.context.resources
                .getDimension(R.dimen.section_item_margin)
                .toInt()
            val adapter = SectionsAdapter(listeners, true)

            layoutManager = LinearLayoutManager(
                rv.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )

            rv.layoutManager = layoutManager
            adapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            rv.adapter = adapter
            val itemDecoration = MarginItemDecoration(
                spaceInPx,
                false,
                20,
                leftSize = 0
            )
            // Same rule as the sources strip: remove the single earlier decoration before adding
            // the new one.
            if (rv.itemDecorationCount > 0) {
                for (i in 0 until rv.itemDecorationCount) {
                    rv.removeItemDecorationAt(i)
                }
            }
            rv.addItemDecoration(itemDecoration)
            adapter.submitDataList(sections)
        }

        /**
         * Shared key for every sections row in layoutManagerStates.
         */
        override val id = "HOME_SECTIONS"

        companion object {
            fun from(parent: ViewGroup): SectionsViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.section_list, parent, false)
                return SectionsViewHolder(view)
            }
        }
    }

    /**
     * Large news card filled through data binding, with a long-press image preview and a
     * breaking-news layout.
     */
    class ViewHolder private constructor(private val binding: NewsItemBigCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NewsItemDisplayModel, listeners: NewsItemListeners?) {
            binding.newsItem = item
            binding.newsClickListeners = listeners

            // on image long click handle it here
            binding.newsImageView.setOnLongClickListener {
                val imageUrl = item.imageUrl
                if (imageUrl != null) {
                    val list = mutableListOf<PreviewFile>()

                    list.add(PreviewFile(imageUrl, item.title))

                    val intent = Intent(
                        binding.newsImageView.context,
                        ImagePreviewActivity::class.java
                    ).apply {
                        putExtra(
                            "intent_image_item",
                            list as java.util.ArrayList<PreviewFile>
                        )
                        // layoutPosition is read when the long press happens, not when the card is
                        // bound.
                        putExtra("current_item", layoutPosition)
                    }
                    ContextCompat.startActivity(binding.newsImageView.context, intent, null)
                }
                true
            }

            // Both branches set all three views because holders are reused, so a card that was
            // breaking before must be reset; the else-if condition is the exact opposite of the if
            // condition.
            val isBreakingNews = item.isBreakingNews
            if (isBreakingNews) {
                binding.breadingBadge.visibility = View.VISIBLE
                binding.sinceTimeTxt.visibility = View.GONE
                binding.sinceTimeTxt2.visibility = View.VISIBLE
            } else if (!isBreakingNews) {
                binding.breadingBadge.visibility = View.GONE
                binding.sinceTimeTxt.visibility = View.VISIBLE
                binding.sinceTimeTxt2.visibility = View.GONE
            }
            // Applies the bound values immediately instead of on the next frame, so the card is
            // measured with this item's content.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = NewsItemBigCardBinding.inflate(
                    layoutInflater, parent, false
                )
                return ViewHolder(binding)
            }
        }
    }

    /**
     * Hosts an AdView that lives in the display model, so the same view object can move between
     * containers.
     */
    class AdViewHolder private constructor(private val binding: BannerAdContainerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AdView) {
            // A View can have only one parent, and addView throws if the ad is still attached
            // elsewhere, so the container is emptied and the ad is detached first.
            binding.adCardView.removeAllViews()
            item.visibility = View.VISIBLE
            item.parent?.let {
                (it as? ViewGroup)?.removeView(item)
            }
            binding.adCardView.addView(item)
            binding.executePendingBindings()
        }


        companion object {
            fun from(parent: ViewGroup): AdViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = BannerAdContainerBinding.inflate(
                    layoutInflater, parent, false
                )
                return AdViewHolder(binding)
            }
        }
    }

    /**
     * Shows a shimmer placeholder until the media view reports that its video has loaded.
     */
    class LiveChannelViewHolder private constructor(private val binding: LiveChannelViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            channel: ChannelDisplayModel,
            listeners: SourceListeners2?,
        ) {
            // The shimmer is shown first, and the delegate is replaced on each bind so the load
            // callback hides the shimmer of this holder.
            toggleShimmer(true)
            binding.newsDetailsMediaItem.delegate = object : MediaItemDelegate {
                override fun onVideoLoadCompleted() {
                    toggleShimmer(false)
                }
            }
            binding.channel = channel
            binding.listeners = listeners

            binding.executePendingBindings()
        }

        /**
         * true starts the animation and hides the media view; false stops the animation and
         * reveals the media view.
         */
        fun toggleShimmer(show: Boolean) {
            if (show) {
                binding.mediaShimmerLayout.startShimmer()

                binding.mediaShimmerLayout.visibility = View.VISIBLE
                binding.newsDetailsMediaItem.visibility = View.GONE
            } else {
                binding.mediaShimmerLayout.stopShimmer()

                binding.mediaShimmerLayout.visibility = View.GONE
                binding.newsDetailsMediaItem.visibility = View.VISIBLE
            }
        }


        companion object {
            fun from(parent: ViewGroup): LiveChannelViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = LiveChannelViewBinding.inflate(
                    layoutInflater, parent, false
                )
                return LiveChannelViewHolder(binding)
            }
        }
    }

    /**
     * Unlike the other strips, its layout manager and snap helper are created once per holder and
     * kept across binds.
     */
    class TopTrendingViewHolder(parentView: View) :
        RecyclerView.ViewHolder(parentView), NestedRecyclerViewViewHolder {

        private val recyclerView = parentView.findViewById<RecyclerView>(R.id.top_trending_rv)
        private val headerTitle = parentView.findViewById<TextView>(R.id.top_trending_title)
        /**
         * Inside recyclerView.apply, this is the RecyclerView, so the manager label is needed to
         * attach the LinearLayoutManager being built.
         */
        override val layoutManager: LinearLayoutManager =
            LinearLayoutManager(
                recyclerView.context,
                LinearLayoutManager.HORIZONTAL,
                true
            ).apply manager@{
                recyclerView.apply {
                    // SnapHelper.attachToRecyclerView throws if an OnFlingListener is already set,
                    // so it is attached only when none is present.
                    if (onFlingListener == null) {
                        val linearSnapHelper = LinearSnapHelper()
                        linearSnapHelper.attachToRecyclerView(this)
                    }
                    layoutManager = this@manager
                }
            }

        fun bind(trending: TopTrendingDisplayModel, listeners: NewsItemListeners?) {
            headerTitle.text = trending.title

            // A new inner adapter is made on each bind, and the trending id is passed along with
            // the listeners.
            val adapter = NewsTrendingListAdapter(listeners, trending.trending_id)

            adapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            recyclerView.adapter = adapter

            val spaceInPx = this.itemView.context.resources
                .getDimension(R.dimen.source_item_margin)
                .toInt()

            val itemDecoration = MarginItemDecoration(
                spaceInPx,
                false,
                rightSize = 0,
                leftSize = 15,
            )
            // Removes the decoration left by the previous bind so only one margin decoration stays
            // attached.
            if (recyclerView.itemDecorationCount > 0) {
                for (i in 0 until recyclerView.itemDecorationCount) {
                    recyclerView.removeItemDecorationAt(i)
                }
            }
            recyclerView.addItemDecoration(itemDecoration)
            adapter.submitDataList(trending.dataList)
        }

        /**
         * Shared key for every top-trending row in layoutManagerStates.
         */
        override val id: String = "TOP_TRENDING_VIEW"
    }


    /**
     * View type ids must stay distinct because onCreateViewHolder picks the holder from them.
     */
    companion object {
        private const val ITEM_VIEW_TYPE_SECTION_LIST = 0
        private const val ITEM_VIEW_TYPE_ITEM = 1
        private const val ITEM_VIEW_TYPE_AD_CONTAINER = 2
        private const val ITEM_VIEW_TYPE_SOURCE_LIST = 4
        private const val ITEM_VIEW_TYPE_SECTION_VIDEO_CHANNEL = 5
        private const val ITEM_VIEW_TYPE_TOP_TRENDING = 6
    }
}
