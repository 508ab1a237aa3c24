/*
 * Full-screen prompt dialog whose one action opens the registration dialog and which ignores the
 * back key while resumed. onResume stretches the window to fill the screen and installs a key
 * listener that consumes back, and onPause removes it. The binding sits in a nullable field read
 * through a non-null getter, so it is usable only after onCreateView.
 */
package today.akhbarna.news.ui.shared

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import today.akhbarna.news.R
import today.akhbarna.news.common.Utils
import today.akhbarna.news.common.enums.DialogCloseActionType
import today.akhbarna.news.databinding.FragmentLoginPromptBinding

class LoginPromptFragment : DialogFragment() {
    private var _binding: FragmentLoginPromptBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sets DialogAnimation as the window animation once the dialog window exists; with no
        // dialog the safe calls skip it.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentLoginPromptBinding.inflate(inflater)
        binding.lifecycleOwner = this
        binding.navigateToLoginBtn.setOnClickListener {
            // Opens registration only when Utils.isFragmentExist returns false for
            // fragment_register, the same tag the new dialog is shown under.
            if (!Utils.isFragmentExist(requireActivity(),
                    "fragment_register")
            ) {
                val fragment = RegisterFragment.newInstance()
                fragment.dialogCloseActionType = DialogCloseActionType.GO_TO_HOME
                fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen)
                fragment.show(requireActivity().supportFragmentManager, "fragment_register")
            }
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Removes the back-key blocker installed in onResume.
        dialog?.setOnKeyListener(null)
    }

    override fun onResume() {
        // The size is applied before super.onResume, and each !! throws if the dialog or its
        // window is missing.
        val layoutParams = dialog!!.window!!.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog!!.window!!.attributes = layoutParams
        // Returning true for KEYCODE_BACK consumes it, so back cannot close the prompt; other keys
        // return false and pass through.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the layout has no viewContainer, no gradient is applied.
        view.findViewById<ConstraintLayout>(R.id.viewContainer)?.background = Utils
            .generateGradient(requireContext(), R.color.world_s, R.color.world_e)
    }


    companion object {
        fun newInstance(): LoginPromptFragment {
            return LoginPromptFragment()
        }
    }
}
