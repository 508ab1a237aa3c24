/*
 * Maps a cached channel record to a sortable list item keyed by its numeric id. For any player
 * type other than 1 it also builds a WebView at mapping time, which starts loading an embed URL
 * taken from remote config plus the channel's YouTube id.
 */
package today.akhbarna.news.ui.models

import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import today.akhbarna.news.remoteConfig
import today.akhbarna.news.cache.entities.ChannelItemDataModel
import today.akhbarna.news.common.enums.ItemViewTypes

data class ChannelDisplayModel(
	var id: Int,
	var name: String,
	var logo: String,
	var thumbnail: String,
	var desc: String,
	var youtubeID: String,
	var streamUrl: String,
	var displayOrder: Int,
	var playerType: Int,
	var feedId: Int?,
	var webView: WebView?) : IDisplayableModel {

	override fun getItemViewType(): ItemViewTypes {
		return ItemViewTypes.NewsItemView;
	}

	override fun getUniqueIdentifier(): String {
		return this.id.toString();
	}

	override fun isSortable(): Boolean {
		return true;
	}

	object Mapper {
		// Player type 1 needs no embedded web player
		private fun getLoadWebViewPlayer(
			channel: ChannelItemDataModel,
			context: Context
		): WebView? {
			if (channel.playerType != 1) {
				var webView = WebView(context);

				webView.id = channel.id;
				webView.settings.javaScriptEnabled = true;
				webView.settings.builtInZoomControls = true;
				webView.settings.loadWithOverviewMode = true;
				webView.settings.useWideViewPort = true;
				webView.settings.domStorageEnabled = true;
				webView.webViewClient = object : WebViewClient() {
					override fun shouldOverrideUrlLoading(
						view: WebView,
						request: WebResourceRequest
					): Boolean {
						// Returning false lets the WebView load every navigation itself instead of
						// handing it to another app.
						return false;
					}
				}

				// The URL is the remote config base URL, a slash and the YouTube id, and loading
				// starts as soon as the item is mapped.
				webView.loadUrl("${remoteConfig.getString("youtube_embd_base_url")}/${channel.youtubeID}");

				return webView;
			}

			return null;
		}

		/**
		 * Copies every field unchanged and adds the player WebView, or null for type 1.
		 */
		fun from(form: ChannelItemDataModel, context: Context): ChannelDisplayModel {
			return ChannelDisplayModel(
				form.id,
				form.name,
				form.logo,
				form.thumbnail,
				form.desc,
				form.youtubeID,
				form.streamUrl,
				form.displayOrder,
				form.playerType,
				form.feedId,
				getLoadWebViewPlayer(form, context)
			);
		}
	}
}
