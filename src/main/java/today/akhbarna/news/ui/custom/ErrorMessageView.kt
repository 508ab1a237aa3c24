/*
 * Compound view that shows an icon, a message and a retry button for an error state, and sends the
 * button press to a listener chosen by that state. The binding is inflated in init and attached to
 * this layout. bindErrorData may be called again to switch states, and each call replaces the
 * button's click listener.
 */
package today.akhbarna.news.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import today.akhbarna.news.R
import today.akhbarna.news.common.enums.ErrorMessageType
import today.akhbarna.news.databinding.ErrorMessageViewBinding

class ErrorMessageView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private var _binding: ErrorMessageViewBinding? = null
    private val binding get() = _binding!!

    init {
        _binding = ErrorMessageViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    interface ErrorMessageViewListeners {
        fun onSelectSourceClicked()
        fun onTryAgainClicked(errorMessageType: ErrorMessageType)
    }

    fun bindErrorData(
        errorMessageType: ErrorMessageType,
        listeners: ErrorMessageViewListeners,
        errorText: String? = null
    ) {
        // Each type picks its own drawable and default message. Only NoData relabels the button,
        // so the other types keep whatever text the button already has.
        when (errorMessageType) {
            ErrorMessageType.Error -> {
                binding.imageView.setImageResource(R.drawable.ic_error)
                binding.errorMsgTxt.text = errorText ?: resources.getString(R.string.api_error_message)
            }
            ErrorMessageType.NoData -> {
                binding.imageView.setImageResource(R.drawable.ic_nodata)
                binding.errorMsgTxt.text = errorText ?: resources.getString(R.string.no_data_error_message)
                binding.tryAgainBtn.text = resources.getString(R.string.select_sources)
            }

            else -> {
                // Covers NoInternet and any other type not named above.
                binding.imageView.setImageResource(R.drawable.ic_disconnected)
                binding.errorMsgTxt.text = errorText ?: resources.getString(R.string.no_internet_connection_message)
            }
        }

        if (!errorText.isNullOrBlank()) {
            binding.errorMsgTxt.text = errorText
        }

        // NoData asks the listener to pick sources, NoInternet and Error report a retry along with
        // the type, and any other type does nothing.
        binding.tryAgainBtn.setOnClickListener {
            when (errorMessageType) {
                ErrorMessageType.NoData -> {
                    listeners.onSelectSourceClicked()
                }
                ErrorMessageType.NoInternet -> {
                    listeners.onTryAgainClicked(errorMessageType)
                }
                ErrorMessageType.Error -> {
                    listeners.onTryAgainClicked(errorMessageType)
                }
                else -> {}
            }
        }
    }
}
