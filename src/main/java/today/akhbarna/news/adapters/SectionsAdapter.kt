package today.akhbarna.news.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.d_2
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.v_2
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
) : v_2<SectionModel, RecyclerView.c0_2>(
    SectionItemDiffCallback()
) {

    /**
     * The scope is never cancelled here, so launched work can outlive the adapter.
     */
    private val adapterScope = CoroutineScope(Dispatchers.Default)
    override fun onBindViewHolder(holder: RecyclerView.c0_2, position: Int) {
        when (holder) {
            is ViewHolder -> {
                // Throws if the adapter was built with null listeners and a ViewHolder is bound.
                holder.bind(getItem(position), sectionItemListeners!!, largeSize)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.c0_2 {
        return ViewHolder.from(
            parent
        )
    }

    /**
     * A null list is ignored, leaving the current items in place. The list is handed to submitList
     * on the main thread.
     */
    fun submitDataList(list: MutableList<SectionModel>?) {
        // The coroutine runs on Dispatchers.Default only to hop back to Main, so submissions
        // complete asynchronously and may land after this call returns.
        adapterScope.launch {
            list?.let { data ->
                withContext(Dispatchers.Main) {
                    submitList(data)
                }
            }
        }
    }

    class ViewHolder private constructor(private val binding: SectionCardBinding) :
        RecyclerView.c0_2(binding.root) {
        /**
         * Holders are recycled, yet the large-size branch restores nothing, so hidden title and
         * resized views persist only because largeSize is fixed per adapter.
         */
        fun bind(
            item: SectionModel,
            clickListener: SectionItemListeners,
            largSize: Boolean
        ) {

            // Compact mode: hide the title and shrink the image to the top bar dimensions
            if (!largSize) {
                binding.textView.visibility = View.GONE
                val context = binding.sectionImage.context
                val imageContainerSize =
                    context.resources.getDimensionPixelSize(R.dimen.top_sections_bar_image_container)
                val imageSize =
                    context.resources.getDimensionPixelSize(R.dimen.top_sections_bar_image)
                val marginLeft =
                    context.resources.getDimensionPixelSize(R.dimen.top_sections_bar_margin_left)

                // Replaces the container's layout params with a square of the container dimension;
                // any margins or constraints from the inflated layout are dropped.
                binding.sectionContainerLayout.setLayoutParams(
                    ConstraintLayout.a_2(
                        imageContainerSize,
                        imageContainerSize
                    )
                )
                binding.sectionImage.setLayoutParams(
                    ConstraintLayout.a_2(
                        imageSize,
                        imageSize
                    )
                );


                // Constrains the image on all four sides to the same sides of its parent, each
                // with the left margin, then applies to the parent layout.
                val constraintSet = d_2()

                constraintSet.f(binding.sectionImage.id, 1, 1, marginLeft)
                constraintSet.f(binding.sectionImage.id, 2, 2, marginLeft)
                constraintSet.f(binding.sectionImage.id, 3, 3, marginLeft)
                constraintSet.f(binding.sectionImage.id, 4, 4, marginLeft)
                // The cast assumes the image's parent is a ConstraintLayout; otherwise this
                // throws.
                constraintSet.b(binding.sectionImage.parent as ConstraintLayout)
            }

            binding.sectionItem = item
            binding.clickListeners = clickListener
            // Forces the binding to apply now so the recycled view shows the new item before
            // drawing.
            binding.executePendingBindings()
        }

        companion object {

            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = SectionCardBinding.inflate(
                    layoutInflater,
                    parent, false
                )
                return ViewHolder(binding)

            }


        }

    }

}
