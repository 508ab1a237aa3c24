/*
 * Shows and hides a full-size ErrorMessageView inside any ViewGroup, with a fixed tag as the only
 * link between the view attachErrorMessage adds and the one removeErrorMessage takes away.
 */
package today.akhbarna.news.common.extensions

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import today.akhbarna.news.common.enums.ErrorMessageType
import today.akhbarna.news.ui.custom.ErrorMessageView
import today.akhbarna.news.ui.custom.ErrorMessageView.ErrorMessageViewListeners

const val ERROR_MESSAGE_VIEW_TAG = "customErrorView_55"

fun ViewGroup.attachErrorMessage(context: Context, errorType: ErrorMessageType, listeners: ErrorMessageViewListeners, message: String? = null) {
    ErrorMessageView(context, null).apply {
        tag = ERROR_MESSAGE_VIEW_TAG
        bindErrorData(errorType, listeners, message)
        // MATCH_PARENT in both dimensions makes the error view cover the whole container.
        this@attachErrorMessage.addView(this, MATCH_PARENT, MATCH_PARENT)
    }
}

/**
 * findViewWithTag returns the first match, so after two attaches one call removes only one error
 * view.
 */
fun ViewGroup.removeErrorMessage() {
    this.removeView(this.findViewWithTag<View>(ERROR_MESSAGE_VIEW_TAG))
}
