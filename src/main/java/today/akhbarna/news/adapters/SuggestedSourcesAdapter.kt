/*
 * Shows suggested sources in a RecyclerView, with each row inflated from
 * SuggestedSourceItemBinding and given its SourceDataModel plus the shared listener. Callers hand
 * lists to submitDataList, which launches a background coroutine and switches to the main thread,
 * where ListAdapter diffs them with SourceItemDiffCallback. Every position uses the same
 * ViewHolder, so onCreateViewHolder ignores viewType.
 */
package today.akhbarna.news.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import today.akhbarna.news.cache.entities.SourceDataModel
import today.akhbarna.news.databinding.SuggestedSourceItemBinding

class SuggestedSourcesAdapter(private val sourceItemListeners: SourceListeners?) :
    ListAdapter<SourceDataModel, RecyclerView.ViewHolder>(SourceItemDiffCallback()) {


    /**
     * Background scope that only launches list submissions; the submitList call itself runs on
     * Main.
     */
    private val adapterScope = CoroutineScope(Dispatchers.Default)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, which builds only this ViewHolder type.
        if (holder is ViewHolder) {
            val dataItem = getItem(position)
            // The listener may be null and is passed to the binding unchanged.
            holder.bind(dataItem, sourceItemListeners)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ViewHolder.from(parent)
    }

    // Submits the list on the main dispatcher; a null list is ignored
    fun submitDataList(list: List<SourceDataModel>?) {
        adapterScope.launch {
            if (list != null) {
                withContext(Dispatchers.Main) {
                    submitList(list)
                }
            }
        }
    }

    class ViewHolder private constructor(private val binding: SuggestedSourceItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: SourceDataModel,
            sourceItemListeners: SourceListeners?
        ) {
            //here we pass a variable not a binding adapter
            binding.source = item
            binding.sourceListeners = sourceItemListeners
            // Applies the new values at once rather than on the next frame, so a reused row shows
            // this item before it is measured.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // The false flag leaves attaching to RecyclerView; parent only supplies layout
                // params.
                val binding = SuggestedSourceItemBinding.inflate(layoutInflater,parent, false)
                return ViewHolder(binding)
            }
        }
    }

}
