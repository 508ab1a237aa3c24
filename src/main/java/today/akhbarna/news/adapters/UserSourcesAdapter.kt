/*
 * Shows the user's sources and sections as one RecyclerView list, with a separate layout for
 * header rows. addHeaderAndSubmitList wraps each MySource in a UserSourceDataItem on a background
 * coroutine and submits the result on the main thread, where ListAdapter diffs it with
 * UserSourcesDiffCallback. getItemViewType turns each item's MySourceTypes into a view type,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder casts the item back to the
 * wrapper class that goes with that holder. All source and section rows share one click listener,
 * and header rows get none.
 */
package today.akhbarna.news.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import today.akhbarna.news.databinding.UserSourcesHeaderBinding
import today.akhbarna.news.databinding.UserSourcesItemBinding
import today.akhbarna.news.ui.models.MySource
import today.akhbarna.news.ui.models.MySourceTypes

/**
 * getItemViewType returns these codes, and it gives sections and sources the same
 * SOURCE_VIEW_TYPE_ITEM.
 */
private const val SOURCE_VIEW_TYPE_HEADER = 0
private const val SOURCE_VIEW_TYPE_ITEM = 1
private const val SECTION_VIEW_TYPE_ITEM = 2

class UserSourcesAdapter(private val clickListener: UserSourceListeners) :
    ListAdapter<UserSourceDataItem, RecyclerView.ViewHolder>(UserSourcesDiffCallback()){

    private val adapterScope = CoroutineScope(Dispatchers.Default)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Codes other than 0 and 1 throw, so a section row is built with the same SourceViewHolder
        // as a source row.
        return when (viewType) {
            SOURCE_VIEW_TYPE_HEADER -> HeaderViewHolder.from(parent)
            SOURCE_VIEW_TYPE_ITEM -> SourceViewHolder.from(parent)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    //add header and submit list
    fun addHeaderAndSubmitList(list: List<MySource>?) {
        // No header is inserted here, and header rows come only from sources already typed Header.
        // For example, [Header, Source 5, Section 9] becomes [HeaderItem, UserSourceItem,
        // UserSourceItem]. A null list stays null, and ListAdapter treats that as empty and clears
        // the rows, whereas submitDataList skips null.
        adapterScope.launch {
            val items = list?.map { source ->
                when (source.type) {
                    MySourceTypes.Header -> UserSourceDataItem.HeaderItem(source)
                    MySourceTypes.Source -> UserSourceDataItem.UserSourceItem(source)
                    MySourceTypes.Section -> UserSourceDataItem.UserSourceItem(source)
                }
            }
            withContext(Dispatchers.Main) {
                submitList(items)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // addHeaderAndSubmitList wraps only Header sources as HeaderItem, which keeps the view
        // type and the wrapper class matched.
        return when (getItem(position).type) {
            MySourceTypes.Header -> SOURCE_VIEW_TYPE_HEADER
            MySourceTypes.Section -> SOURCE_VIEW_TYPE_ITEM
            MySourceTypes.Source -> SOURCE_VIEW_TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SourceViewHolder -> {
                // The cast holds because Source and Section items are wrapped as UserSourceItem
                // and get a SourceViewHolder. A HeaderItem reaching this holder would throw
                // ClassCastException.
                val UserSourceItem = getItem(position) as UserSourceDataItem.UserSourceItem
                holder.bind(UserSourceItem.source, clickListener)
            }
            is HeaderViewHolder -> {
                val headerItem = getItem(position) as UserSourceDataItem.HeaderItem
                // Header rows are bound without a click listener.
                holder.bind(headerItem.source)
            }
        }
    }

    class HeaderViewHolder private constructor(val binding: UserSourcesHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: MySource
        ) {
            //here we pass a variable not a binding adapter
            binding.viewModel = item
            // Applies the header values at once, before RecyclerView measures the row.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): HeaderViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // The false flag leaves attaching to RecyclerView.
                val binding = UserSourcesHeaderBinding.inflate(layoutInflater,parent, false)
                return HeaderViewHolder(binding)
            }
        }
    }

    class SourceViewHolder private constructor(val binding: UserSourcesItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: MySource,
            clickListener: UserSourceListeners
        ) {
            //here we pass a variable not a binding adapter
            binding.viewModel = item
            binding.sourceListeners = clickListener
            // This is set on every bind because holders are reused, so a row never keeps the
            // previous item's visibility. For example, followers "120" shows the view, while null,
            // "" or " " hides it.
            binding.textView33.visibility = if(item.followers.isNullOrBlank()) View.GONE else View.VISIBLE
            // Applies the binding values immediately, so the row is correct before layout.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): SourceViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Inflated without attaching, and RecyclerView adds the row itself.
                val binding = UserSourcesItemBinding.inflate(layoutInflater,parent, false)
                return SourceViewHolder(binding)
            }
        }
    }

}
