/*
 * Shows a list of SectionModel rows in one of two data-binding layouts, chosen once by holderType
 * when the adapter is built. submitDataList wraps each model as a SectionItem and submits the list
 * on the main thread, where SectionDiffCallback computes the changes. Both holders take the same
 * section and listener values, so onBindViewHolder treats them alike and only the layout differs.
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

import today.akhbarna.news.databinding.SetupSectionBinding
import today.akhbarna.news.databinding.SourcesSectionItemBinding
import today.akhbarna.news.ui.models.SectionModel

/**
 * holderType defaults to SourcesSection; the same SectionItemListeners instance goes to every row.
 */
class SourcesSectionsAdapter(
        private val sectionItemListeners: SectionItemListeners,
        private val holderType: SectionsViewHolderTypes = SectionsViewHolderTypes.SourcesSection
) : ListAdapter<SectionDataItem, RecyclerView.ViewHolder>(SectionDiffCallback()) {

    private val adapterScope = CoroutineScope(Dispatchers.Default)

    /**
     * Both branches cast to SectionItem, which matches what submitDataList submits, since it wraps
     * every model that way.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is ViewHolder -> {
                val section = getItem(position) as SectionDataItem.SectionItem
                holder.bind(section.section, sectionItemListeners)
            }
            is SetupSectionViewHolder -> {
                val section = getItem(position) as SectionDataItem.SectionItem
                holder.bind(section.section, sectionItemListeners)
            }
        }
    }

    /**
     * viewType is ignored, so every holder this adapter creates uses the layout fixed by
     * holderType and one adapter never mixes the two layouts.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (holderType) {
            SectionsViewHolderTypes.SourcesSection -> ViewHolder.from(parent)
            SectionsViewHolderTypes.SetupSection -> SetupSectionViewHolder.from(parent)
        }
    }

    /**
     * Row for the SourcesSection layout; from inflates without attaching to parent, since
     * RecyclerView attaches the view itself.
     */
    class ViewHolder private constructor(private val binding: SourcesSectionItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(
                item: SectionModel,
                clickListener: SectionItemListeners
        ) {
            binding.section = item
            binding.clickListeners = clickListener

            // Applies the bound values now, so a recycled row shows the new section at once.
            binding.executePendingBindings()

        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = SourcesSectionItemBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }

    }

    /**
     * Row for the SetupSection layout; it binds the same section and listener fields as
     * ViewHolder.
     */
    class SetupSectionViewHolder private constructor(private val binding: SetupSectionBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(
                item: SectionModel,
                clickListener: SectionItemListeners
        ) {
            binding.section = item
            binding.clickListeners = clickListener

            binding.executePendingBindings()

        }

        companion object {
            fun from(parent: ViewGroup): SetupSectionViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = SetupSectionBinding.inflate(layoutInflater, parent, false)
                return SetupSectionViewHolder(binding)
            }
        }

    }

    /**
     * A null list is ignored and the current rows stay on screen. Otherwise both the mapping and
     * submitList run inside the Main context, so the Default launch only switches threads. For
     * example, three models give three SectionItem rows in the same order.
     */
    fun submitDataList(list: List<SectionModel>?) {

        adapterScope.launch {

            if (list != null) {
                withContext(Dispatchers.Main) {
                    submitList(list.map { SectionDataItem.SectionItem(it) })
                }
            }

        }

    }

}
