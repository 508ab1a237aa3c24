/*
 * Keeps AkhbarnaApp.inBackground up to date from process lifecycle callbacks. It sets the flag to
 * false on start and to true on pause. The other callbacks do nothing.
 */
package today.akhbarna.news

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class AppLifecycleObserver

  : DefaultLifecycleObserver {

  override fun onResume(owner: LifecycleOwner) {

  }

  override fun onPause(owner: LifecycleOwner) {

    // The flag is set only when the owner's state is already below RESUMED.
    if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {

      AkhbarnaApp.inBackground = true
    }

  }

  override fun onCreate(owner: LifecycleOwner) {


  }

  override fun onStop(owner: LifecycleOwner) {

  }

  override fun onStart(owner: LifecycleOwner) {

    AkhbarnaApp.inBackground = false

  }

  override fun onDestroy(owner: LifecycleOwner) {


  }
}
