/*
 * Shows a password-reset dialog pre-filled with an email given to newInstance, which travels
 * through the arguments bundle into onCreate and then into the view model's email field in
 * onCreateView. The buttons forward to the view model, and observers tied to the view lifecycle
 * dismiss the dialog, set the field error, toggle a loading overlay and report the outcome in a
 * NotifyUserFragment.
 */
package today.akhbarna.news.ui.shared

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import today.akhbarna.news.R
import today.akhbarna.news.common.enums.DialogCloseActionType
import today.akhbarna.news.common.enums.NotifyUserMessageType
import today.akhbarna.news.databinding.FragmentForgetPasswordBinding

/**
 * Bundle key shared by newInstance and onCreate.
 */
private const val EMAIL_ADDRESS = "email"

class ForgetPasswordFragment : BaseAuthFragment(), View.OnClickListener {

    private lateinit var binding: FragmentForgetPasswordBinding

    private var email: String? = null


    private fun initObservables() {

        viewModel.onViewDismissed.observe(
            viewLifecycleOwner,
            { isDismissFragment ->

                if (isDismissFragment) {
                    this.dismiss()
                    // Resets the flag so the dismiss is not repeated when the same value is
                    // delivered again.
                    viewModel.onViewDismissedCompleted()
                }

            }
        )

        viewModel.invalidEmailMsg.observe(viewLifecycleOwner, { errorMsg ->

            if (errorMsg != null) {
                binding.emailText.error = errorMsg
                // Tells the view model the message has been applied to the field.
                viewModel.onEmailErrorAlreadySet()
            }

        })

        viewModel.loadingVisibility.observe(viewLifecycleOwner, { isVisible ->

            if (isVisible != null) {
                binding.loadingLayer.visibility =
                    if (isVisible) View.VISIBLE else View.GONE
            }

        })

        viewModel.loginResult.observe(viewLifecycleOwner, { result ->

            if (result.success) {
                this.dismiss()
            }

            // On success the dialog is dismissed first, yet a notice is shown in both cases, its
            // type chosen by result.success.
            val type = if (result.success) NotifyUserMessageType.Success
            else NotifyUserMessageType.Error

            val notify =
                NotifyUserFragment.newInstance(
                    type, result.title, result.subTitle, DialogCloseActionType.DISMISS
                )

            // Uses the activity's fragment manager rather than this fragment's, so the notice does
            // not belong to a dialog that may already be dismissing.
            notify.show(requireActivity().supportFragmentManager, "notifyDialog")
        })

    }

    private fun registerClickListeners() {

        binding.closeBtn.setOnClickListener(this)
        binding.sendBtn.setOnClickListener(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val params = dialog?.window?.attributes
        params?.windowAnimations = R.style.DialogAnimation
    }


    override fun onClick(view: View?) {

        when (view?.id) {

            R.id.closeBtn -> {
                viewModel.onDismissClicked()
            }


            // The send button's layout id is send_btn, which view binding exposes as sendBtn.
            R.id.send_btn -> {
                viewModel.sendPasswordResetEmail()
            }


        }


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            email = it.getString(EMAIL_ADDRESS)
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentForgetPasswordBinding.inflate(inflater)

        binding.viewModel = viewModel


        // Copies the email read in onCreate into the view model so the data-bound layout can show
        // it; without an email argument, null is set.
        viewModel.email?.set(email)
        registerClickListeners()
        initObservables()

        return binding.root
    }


    companion object {

        fun newInstance(email: String): ForgetPasswordFragment {
            val fragment = ForgetPasswordFragment()
            val bundle = Bundle()
            bundle.putString(EMAIL_ADDRESS, email)
            fragment.arguments = bundle
            return fragment
        }
    }


}
