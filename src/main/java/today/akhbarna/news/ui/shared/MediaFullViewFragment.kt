/*
 * Shows image URLs full screen in a dialog, as one image or as a paged carousel. newInstance packs
 * the URLs, a presentation code and a title into the arguments; onCreate copies them into fields
 * before onCreateView inflates the binding and calls setupUI, which reads those fields. onResume
 * stretches the window to fill the screen, and the close button dismisses the dialog.
 */
package today.akhbarna.news.ui.shared

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.squareup.picasso.Picasso
import today.akhbarna.news.R
import today.akhbarna.news.common.Utils
import today.akhbarna.news.databinding.FragmentMediaFullScreenBinding

class MediaFullViewFragment : DialogFragment() {
    private lateinit var binding: FragmentMediaFullScreenBinding
    /**
     * Null until onCreate reads the arguments; while it stays null setupUI shows nothing and
     * leaves the title unset.
     */
    private var data: Array<String>? = null
    private var presentationType: Int? = null
    private var title = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentMediaFullScreenBinding.inflate(inflater)
        setupUI()
        binding.closeBtn.setOnClickListener {
            dismiss()

        }
        return binding.root
    }


    private fun setupUI() {
        data?.let { dataObj ->
            // 1 shows a single image, 2 shows a carousel
            when (presentationType) {
                1 -> {
                    binding.mainImage.visibility = View.VISIBLE
                    // Only the first URL is used, so the array must hold at least one entry.
                    val imgUrl = dataObj[0]
                    Picasso.get().load(imgUrl).apply {
                        placeholder(R.drawable.ic_default_image)

                    }.into(binding.mainImage)

                }
                2 -> {
                    binding.carouselView.visibility = View.VISIBLE
                    // One page per URL: with three URLs the carousel asks the listener below for
                    // positions 0, 1 and 2.
                    binding.carouselView.pageCount = dataObj.size
                    binding.carouselView.setImageListener { position, imageView ->
                        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                        imageView.adjustViewBounds = true
                        val imagePath = Utils.getFormattedUrl(dataObj, position)
                        Picasso.get().load(imagePath).apply {
                            placeholder(R.drawable.no_image)

                        }.into(imageView)
                    }

                }
                else -> return
            }
            // Reached only for codes 1 and 2; any other code returns earlier and leaves the title
            // text unset.
            binding.textView4.text = title
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(data: Array<String>,  presentationType: Int , title:String) =
            MediaFullViewFragment().apply {
                arguments = Bundle().apply {
                    putStringArray("data", data)
                    putInt("Presentation_type", presentationType)
                    putString("title",title)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            data = it.getStringArray("data")
            // A missing code falls back to 1, the single-image view.
            presentationType = it.getInt("Presentation_type", 1)
            title =  it.getString("title")?:""
        }
    }

    override fun onResume() {
        // Assumes the dialog and its window exist, as they do when the fragment is shown as a
        // dialog; MATCH_PARENT on both sides makes it fill the screen.
        val params = dialog!!.window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog!!.window!!.attributes = params
        super.onResume()
    }
}
