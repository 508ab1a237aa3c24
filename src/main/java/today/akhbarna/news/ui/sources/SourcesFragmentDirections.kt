/*
 * Builds navigation requests from the sources screen to a source profile: the companion factory
 * wraps a source id, and the request's arguments Bundle carries that id under the "sourceId" key
 * beside the action's resource id.
 */
package today.akhbarna.news.ui.sources

import android.os.Bundle
import androidx.navigation.NavDirections
import today.akhbarna.news.R

class SourcesFragmentDirections private constructor() {
    data class ActionSourcesFragmentToSourceProfileFragment(val sourceId: Int) : NavDirections {
        override val actionId: Int = R.id.action_sourcesFragment_to_sourceProfileFragment
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so editing one returned Bundle never
                // changes later ones.
                val result = Bundle()
                result.putInt("sourceId", this.sourceId)
                return result
            }
    }

    companion object {
        fun actionSourcesFragmentToSourceProfileFragment(sourceId: Int):
                NavDirections =
            ActionSourcesFragmentToSourceProfileFragment(sourceId)
    }
}
