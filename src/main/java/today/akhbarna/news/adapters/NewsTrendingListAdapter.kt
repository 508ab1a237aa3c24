/*
 * Shows news display models in a RecyclerView, each row inflated from the trending-item layout and
 * filled through data binding. Callers pass new lists to submitDataList, which starts a coroutine
 * on a background dispatcher and then switches to the main thread for submitList. ListAdapter then
 * diffs against the current list with NewsItemDiffCallback. Every bound row gets the listeners
 * object and list id given to the constructor.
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

import today.akhbarna.news.databinding.TopTrendingNewsItemBinding
import today.akhbarna.news.ui.models.NewsItemDisplayModel

class NewsTrendingListAdapter(private val newsItemListeners: NewsItemListeners?,private val list_id: String)
  : ListAdapter<NewsItemDisplayModel, RecyclerView.ViewHolder>(
    NewsItemDiffCallback()
) {

  private val adapterScope = CoroutineScope(Dispatchers.Default)


  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (holder) {
      is ViewHolder -> {
        val item = getItem(position)
        holder.bind(item,newsItemListeners,list_id)
      }
      }
    }

  override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
  ): RecyclerView.ViewHolder {
    return ViewHolder.from(parent)
  }

  fun submitDataList(list: List<NewsItemDisplayModel>?) {
    adapterScope.launch {
      // The list must be submitted on the main thread
      list?.let {
        withContext(Dispatchers.Main) {
          submitList(it)
        }
      }
    }
  }

  class ViewHolder private constructor(private val binding: TopTrendingNewsItemBinding) :
      RecyclerView.ViewHolder(binding.root) {

    fun bind(
      item: NewsItemDisplayModel,
      listeners: NewsItemListeners?,
      list_id: String
    ) {
      binding.newsItem = item
      binding.trendingId=list_id
      binding.newsItemClickListeners= listeners
        // Applies the bindings now instead of on the next frame, so a recycled row never shows the
        // previous item.
        binding.executePendingBindings()
    }

    companion object {
      fun from(parent: ViewGroup): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
          TopTrendingNewsItemBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(
            binding
        )
      }
    }
  }
}
