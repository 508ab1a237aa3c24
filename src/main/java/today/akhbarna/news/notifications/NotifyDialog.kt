/*
 * Dialog fragment that shows a pushed message's text and optional image and passes the user's
 * choice to a listener. newInstance stores id, body and image in the arguments bundle under the
 * keys below, and onCreateView reads them back. The buttons call the listener given through
 * setListener; if none was given, taps do nothing.
 */
package today.akhbarna.news.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import today.akhbarna.news.databinding.FragmentNotificationAlertBinding

/**
 * Argument keys shared by newInstance and onCreateView.
 */
private const val ID = "id"
private const val BODY = "body"
private const val IMAGE = "image"

/**
 * In-app popup for a push notification: shows its image and text. OK reports the news id to the
 * listener; the other button reports a close.
 */
class NotifyDialog : DialogFragment() {
    /**
     * Kept only in this instance and not in the arguments, so a dialog recreated by the system has
     * no listener until setListener is called again.
     */
    private var listener: NoticeDialogListener? = null

    fun setListener(listener: NoticeDialogListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A transparent window background lets the layout's own shape show.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val binding = FragmentNotificationAlertBinding.inflate(inflater, container, false)
        val id = arguments?.getString(ID)
        val imageUrl = arguments?.getString(IMAGE)
        binding.txtTitle.text = arguments?.getString(BODY)
        // A null, empty or blank URL hides the image view instead of starting a load.
        if (imageUrl.isNullOrBlank()) {
            binding.notifyImageView.visibility = View.GONE
        } else {
            Glide.with(this).load(imageUrl).into(binding.notifyImageView)
        }
        // id is null when the argument is absent, and the listener receives it unchanged.
        binding.btnOk.setOnClickListener { listener?.onDialogPositiveClick(this, id) }
        binding.btnContinue.setOnClickListener { listener?.onDialogNegativeClick(this) }
        return binding.root
    }

    interface NoticeDialogListener {
        fun onDialogPositiveClick(dialog: DialogFragment, id: String?)
        fun onDialogNegativeClick(dialog: DialogFragment)
    }

    companion object {
        fun newInstance(id: String, body: String, image: String): NotifyDialog = NotifyDialog().apply {
            arguments = Bundle().apply {
                putString(ID, id)
                putString(BODY, body)
                putString(IMAGE, image)
            }
        }
    }
}
