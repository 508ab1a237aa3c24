/*
 * Shows SectionModel cards in a RecyclerView, diffing items with SectionItemDiffCallback.
 * submitDataList starts a coroutine on the default dispatcher and switches to the main thread to
 * hand the list to ListAdapter. Each bind passes the item, the shared listeners and the
 * adapter-wide largeSize flag to ViewHolder.bind, which fills the data binding and, in compact
 * mode, resizes and re-centres the image.
 */
package today.akhbarna.news.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import today.akhbarna.news.R
import today.akhbarna.news.databinding.SectionCardBinding
import today.akhbarna.news.ui.models.SectionModel

class SectionsAdapter(
    private val sectionItemListeners: SectionItemListeners?,
    private val largeSize: Boolean
) : ListAdapter<SectionModel, RecyclerView.ViewHolder>(
    SectionItemDiffCallback()
) {

    private val adapterScope = CoroutineScope(Dispatchers.Default)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                // The listeners may be passed as null to the constructor, but they must be set by
                // now, since !! throws a NullPointerException otherwise.
                holder.bind(getItem(position), sectionItemListeners!!, largeSize)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder.from(
            parent
        )
    }

    fun submitDataList(list: List<SectionModel>?) {
        // A null list submits nothing and leaves the current list shown; a non-null one is passed
        // to submitList on the main thread, where ListAdapter expects it.
        adapterScope.launch {
            list?.let { data ->
                withContext(Dispatchers.Main) {
                    submitList(data)
                }
            }
        }
    }

    class ViewHolder private constructor(private val binding: SectionCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: SectionModel,
            clickListener: SectionItemListeners,
            largeSize: Boolean
        ) {

            // Compact mode: hide the title and shrink the image to the top bar dimensions
            if (!largeSize) {
                // Because largeSize is fixed for the whole adapter, every holder takes the same
                // branch, so these compact changes never need undoing on rebind.
                binding.textView.visibility = View.GONE
                val context = binding.sectionImage.context
                val imageContainerSize =
                    context.resources.getDimensionPixelSize(R.dimen.top_sections_bar_image_container)
                val imageSize =
                    context.resources.getDimensionPixelSize(R.dimen.top_sections_bar_image)
                val marginLeft =
                    context.resources.getDimensionPixelSize(R.dimen.top_sections_bar_margin_left)

                binding.sectionContainerLayout.setLayoutParams(
                    ConstraintLayout.LayoutParams(
                        imageContainerSize,
                        imageContainerSize
                    )
                )
                binding.sectionImage.setLayoutParams(
                    ConstraintLayout.LayoutParams(
                        imageSize,
                        imageSize
                    )
                );


                // The image is pinned to all four parent edges with the same margin, which centres
                // it inside the square container of imageContainerSize.
                val constraintSet = ConstraintSet()

                constraintSet.connect(binding.sectionImage.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, marginLeft)
                constraintSet.connect(binding.sectionImage.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, marginLeft)
                constraintSet.connect(binding.sectionImage.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, marginLeft)
                constraintSet.connect(binding.sectionImage.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, marginLeft)
                // The image's parent must be a ConstraintLayout or this cast throws.
                constraintSet.applyTo(binding.sectionImage.parent as ConstraintLayout)
            }

            binding.sectionItem = item
            binding.clickListeners = clickListener
            // Applies the new item and listeners right away instead of on the next frame, so the
            // recycled view shows this item before it is measured.
            binding.executePendingBindings()
        }

        companion object {

            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the holder's view to the parent
                // itself.
                val binding = SectionCardBinding.inflate(
                    layoutInflater,
                    parent, false
                )
                return ViewHolder(binding)

            }


        }

    }

}
