/*
 * Displays a dialog with an indicator image, title, optional subtitle and one or two buttons,
 * styled by a message type. newInstance stores the type, texts and a close action type in the
 * arguments; onCreate reads them, and onCreateView finds the views and runs setupUI, which picks
 * the drawable, button tint and labels for that type. onAttach takes the host activity as the
 * listener. Every dismissal reports the close action through onClose. The OK button, shown only
 * for Confirm and Activate, calls onOkClicked before dismissing.
 */
package today.akhbarna.news.ui.shared

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import timber.log.Timber
import today.akhbarna.news.R
import today.akhbarna.news.common.enums.DialogCloseActionType
import today.akhbarna.news.common.enums.NotifyUserMessageType

/**
 * Bundle keys shared by newInstance and onCreate; both must use the same names.
 */
private const val MESSAGE_TYPE = "messageType"
private const val TITLE = "title"
private const val SUB_TITLE = "subTitle"
private const val CLOSE_TYPE_ACTION = "closeActionType"
class NotifyUserFragment : DialogFragment() {
    private var messageType: NotifyUserMessageType? = null
    private var messageTitle: String? = null
    private var messageSubTitle: String? = null
    private var dialogAction: DialogCloseActionType? = null
    private lateinit var dialogIndicatorImage: ImageView
    private lateinit var titleTextView: TextView
    private lateinit var subTitleTextView: TextView
    lateinit var closeButton: Button
    lateinit var okButton: Button
    /**
     * Stays null when the host activity does not implement the interface, and the safe calls then
     * skip every callback.
     */
    var notifyUserDialogClickListeners: NotifyUserDialogClickListeners? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host activity that does not implement the interface raises ClassCastException,
            // which is only logged.
            notifyUserDialogClickListeners = activity as NotifyUserDialogClickListeners

        } catch (e: ClassCastException) {
            Timber.d("onAttach: ClassCastException : ${e.message}")

        }


    }

    private fun setupUI() {
        // Without an attached context the views keep their inflated defaults.
        context?.let { thisContext ->

            when (messageType) {
                NotifyUserMessageType.Success -> {
                    dialogIndicatorImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            thisContext,
                            R.drawable.alert_success_indicator
                        )
                    )
                    closeButton.backgroundTintList =
                        ContextCompat.getColorStateList(thisContext, R.color.success_color)
                    titleTextView.text = messageTitle
                    subTitleTextView.let {
                        // A null subtitle makes this return leave setupUI at once, so the subtitle
                        // view keeps its inflated visibility; nothing else follows in this branch,
                        // so no other setting is skipped.
                        it.text = messageSubTitle ?: return
                        it.visibility = View.VISIBLE
                    }
                }
                NotifyUserMessageType.Error -> {
                    dialogIndicatorImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            thisContext,
                            R.drawable.alert_error_indicator
                        )
                    )
                    closeButton.backgroundTintList =
                        ContextCompat.getColorStateList(thisContext, R.color.error_color)
                    titleTextView.text = messageTitle
                    messageSubTitle?.let {
                        subTitleTextView.text = it
                        subTitleTextView.visibility = View.VISIBLE
                    }

                    // Only the Error branch switches the title to the Heading2 style and labels
                    // the close button with the close string.
                    titleTextView.setTextAppearance(R.style.TextStyling_Akhbarna_Heading2)
                    closeButton.text = resources.getString(R.string.close)
                }
                NotifyUserMessageType.Confirm -> {
                    dialogIndicatorImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            thisContext,
                            R.drawable.alert_confirm_indicator
                        )
                    )
                    closeButton.backgroundTintList =
                        ContextCompat.getColorStateList(thisContext, R.color.error_color)
                    closeButton.text = resources.getText(R.string.cancel)
                    // The OK button becomes visible only in Confirm and Activate, which also wire
                    // it to handleOkClick.
                    okButton.visibility = View.VISIBLE
                    titleTextView.text = messageTitle
                    messageSubTitle?.let {
                        subTitleTextView.text = it
                        subTitleTextView.visibility = View.VISIBLE
                    }
                    okButton.setOnClickListener {
                        handleOkClick(it)
                    }
                }
                NotifyUserMessageType.Activate -> {
                    dialogIndicatorImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            thisContext,
                            R.drawable.alert_confirm_indicator
                        )
                    )
                    closeButton.backgroundTintList =
                        ContextCompat.getColorStateList(thisContext, R.color.error_color)
                    closeButton.text = resources.getText(R.string.cancel)
                    okButton.visibility = View.VISIBLE
                    titleTextView.text = messageTitle
                    messageSubTitle?.let {
                        subTitleTextView.text = it
                        subTitleTextView.visibility = View.VISIBLE
                    }
                    okButton.text = getString(R.string.activate)
                    // Replaces the cancel label set a few lines up, so Activate shows the notnow
                    // text on the close button.
                    closeButton.text = getString(R.string.notnow)
                    okButton.setOnClickListener {
                        handleOkClick(it)
                    }
                }
                else -> {
                    dialogIndicatorImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            thisContext,
                            R.drawable.alert_info_indicator
                        )
                    )
                    closeButton.backgroundTintList =
                        ContextCompat.getColorStateList(thisContext, R.color.error_color)
                    titleTextView.text = messageTitle
                    subTitleTextView.let {
                        // Same early return as in Success: a null subtitle exits setupUI with the
                        // subtitle view untouched.
                        it.text = messageSubTitle ?: return
                        it.visibility = View.VISIBLE
                    }

                }
            }
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.apply {
            // Clears the default dialog background so only the inflated layout draws.
            setBackgroundDrawableResource(android.R.color.transparent)


        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Both casts expect the serializable values that newInstance stores; without arguments
            // the fields stay null, and a null messageType falls to the else branch of setupUI.
            messageType = it.getSerializable(MESSAGE_TYPE) as NotifyUserMessageType
            messageTitle = it.getString(TITLE)
            messageSubTitle = it.getString(SUB_TITLE)
            dialogAction = it.getSerializable(CLOSE_TYPE_ACTION) as DialogCloseActionType

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val notifyLayoutView: View = inflater.inflate(R.layout.fragment_notify_user, container, false)
        notifyLayoutView.apply {
            dialogIndicatorImage = findViewById(R.id.alert_indicator_image)
            titleTextView = findViewById(R.id.txt_title)
            subTitleTextView = findViewById(R.id.txt_subTitle)
            closeButton = findViewById(R.id.btn_continue)
            okButton = findViewById(R.id.btn_ok)
            // setupUI runs only after every view field is assigned, since it writes into them.
            setupUI()
            closeButton.setOnClickListener {
                handleCloseClick(it)
            }


        }
        return notifyLayoutView
    }


    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, by either button or any other way the dialog closes, so after
        // an OK click the listener gets onOkClicked first and then onClose. dialogAction must have
        // been set from the arguments, or the non-null assertion throws.
        notifyUserDialogClickListeners?.onClose(dialogAction!!)
        super.onDismiss(dialog)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            messageType: NotifyUserMessageType,
            title: String,
            subTitle: String?,
            actionType: DialogCloseActionType,
        ): NotifyUserFragment = NotifyUserFragment().apply {
            arguments = Bundle().apply {
                putSerializable(MESSAGE_TYPE, messageType)
                putString(TITLE, title)
                putString(SUB_TITLE, subTitle)
                putSerializable(CLOSE_TYPE_ACTION, actionType)
            }
        }

        /**
         * Extension functions declared in the companion; inside the class they are called with the
         * fragment as the implicit receiver. Dismissing leads to onDismiss, which reports onClose.
         */
        fun NotifyUserFragment.handleCloseClick(view: View) {
            this.dismiss()
        }

        fun NotifyUserFragment.handleOkClick(view: View) {
            this.notifyUserDialogClickListeners?.onOkClicked()
            this.dismiss()
        }

    }

    /**
     * Implemented by the host activity and picked up in onAttach.
     */
    interface NotifyUserDialogClickListeners {
        fun onClose(actionType: DialogCloseActionType)
        fun onOkClicked()

    }
}
