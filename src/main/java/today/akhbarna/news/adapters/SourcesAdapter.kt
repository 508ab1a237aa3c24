/*
 * Feeds a RecyclerView a mixed list of category titles, section headers and sources, each drawn
 * with its own data-binding layout. addHeaderAndSubmitList wraps raw models as SourceDataItem
 * cases on a background coroutine, then hands the result to ListAdapter on the main thread, where
 * SourceDiffCallback works out the changes. getItemViewType turns each item's case into one of
 * three integer codes, and onCreateViewHolder turns that code into the matching holder.
 * onBindViewHolder then casts the item back to that case and binds it.
 */
package today.akhbarna.news.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import today.akhbarna.news.cache.entities.CategoryDataModel
import today.akhbarna.news.cache.entities.SectionDataModel
import today.akhbarna.news.cache.entities.SourceDataModel
import today.akhbarna.news.databinding.IntroSectionHeaderBinding
import today.akhbarna.news.databinding.SourceCategoryTitleBinding
import today.akhbarna.news.databinding.SourceItemBinding

/**
 * Integer codes shared by getItemViewType and onCreateViewHolder; each code must map to the same
 * holder in both places, or the casts in onBindViewHolder fail.
 */
private const val SOURCE_VIEW_TYPE_HEADER = 0
private const val SOURCE_VIEW_TYPE_ITEM = 1
private const val SECTION_VIEW_TYPE_ITEM = 2

/**
 * isIntroScreen goes to every source row's binding, so one adapter shows all its sources in the
 * same mode; clickListener is likewise shared by all source rows.
 */
class SourcesAdapter(private val clickListener: SourceListeners, private val isIntroScreen: Boolean = false) :
                                        ListAdapter<SourceDataItem, RecyclerView.ViewHolder>(SourceDiffCallback())  {

    /**
     * Scope on the Default dispatcher that builds the item list off the main thread; results
     * return to Main before submitList.
     */
    private val adapterScope = CoroutineScope(Dispatchers.Default)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Get ViewHolder based on the viewType
        return when (viewType) {
            SOURCE_VIEW_TYPE_HEADER -> CategoryViewHolder.from(parent)
            SOURCE_VIEW_TYPE_ITEM -> SourceViewHolder.from(parent)
            SECTION_VIEW_TYPE_ITEM -> SectionViewHolder.from(parent)
            else -> throw ClassCastException("Unknown viewType ${viewType}")
        }
    }

    /**
     * Accepts a list of any element type. SourceDataModel, CategoryDataModel and SectionDataModel
     * become rows in the order given, and a null list reaches submitList as null. For example,
     * [category, source, source] gives one title row followed by two source rows.
     */
    fun addHeaderAndSubmitList(list: List<*>?) {
        adapterScope.launch {
            val items = list?.map { x ->
                when (x) {
                    is SourceDataModel -> SourceDataItem.SourceItem(x)
                    is CategoryDataModel -> SourceDataItem.CategoryItem(x)
                    is SectionDataModel -> SourceDataItem.SectionItem(x)
                    else -> null
                }
            }
            // ListAdapter's submitList is called from the main thread.
            withContext(Dispatchers.Main) {
                @Suppress("UNCHECKED_CAST")
                submitList(items as List<SourceDataItem>?)
            }
        }
    }

    /**
     * The item's case decides the code: a CategoryItem at position 0 gives 0, so
     * onCreateViewHolder builds a CategoryViewHolder for that position.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is SourceDataItem.CategoryItem -> SOURCE_VIEW_TYPE_HEADER
            is SourceDataItem.SourceItem -> SOURCE_VIEW_TYPE_ITEM
            is SourceDataItem.SectionItem -> SECTION_VIEW_TYPE_ITEM
        }
    }

    /**
     * The cast of getItem in each branch holds because this holder was created from this
     * position's view type, and that type came from the same item's case.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            // Bind the data to the item view we inflated
            is SourceViewHolder -> {
                val sourceDataItem = getItem(position) as SourceDataItem.SourceItem
                holder.bind(sourceDataItem.source, clickListener, isIntroScreen)
            }
            is CategoryViewHolder -> {
                val sectionDataItem = getItem(position) as SourceDataItem.CategoryItem
                holder.bind(sectionDataItem.category)
            }
            is SectionViewHolder -> {
                val sectionDataItem = getItem(position) as SourceDataItem.SectionItem
                holder.bind(sectionDataItem.section)
            }
        }
    }

    /**
     * Holders have private constructors, so they are built only through from. It inflates the
     * layout against parent without attaching it, because RecyclerView attaches the view itself.
     */
    class CategoryViewHolder private constructor(val binding: SourceCategoryTitleBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CategoryDataModel) {
            binding.category = item
            // executePendingBindings applies the new values now rather than on the next frame, so
            // a recycled row does not briefly show its previous item.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): CategoryViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = SourceCategoryTitleBinding.inflate(layoutInflater, parent, false)
                return CategoryViewHolder(binding)
            }
        }
    }


    class SectionViewHolder private constructor(val binding: IntroSectionHeaderBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SectionDataModel) {
            binding.section = item
            binding.executePendingBindings()

        }

        companion object {
            fun from(parent: ViewGroup): SectionViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = IntroSectionHeaderBinding.inflate(layoutInflater, parent, false)
                return SectionViewHolder(binding)
            }
        }
    }


    class SourceViewHolder private constructor(val binding: SourceItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets the mode flag, the source and the listener on the binding; the layout's expressions
         * read all three when executePendingBindings runs.
         */
        fun bind(item: SourceDataModel, clickListener: SourceListeners, isIntroScreen: Boolean) {
            binding.isIntroScreen = isIntroScreen
            binding.source = item
            binding.sourceListeners = clickListener
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): SourceViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = SourceItemBinding.inflate(layoutInflater, parent, false)
                return SourceViewHolder(binding)
            }
        }
    }
}
