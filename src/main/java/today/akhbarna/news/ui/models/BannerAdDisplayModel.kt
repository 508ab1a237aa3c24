/*
 * Wraps an ad view as an unsortable banner list item.
 */
package today.akhbarna.news.ui.models

import com.google.android.gms.ads.AdView
import today.akhbarna.news.common.enums.ItemViewTypes
import java.util.UUID

data class BannerAdDisplayModel(
	var adView: AdView) : IDisplayableModel {

	override fun getItemViewType(): ItemViewTypes {
		return ItemViewTypes.BannerAds;
	}

	override fun getUniqueIdentifier(): String {
		// Random on each call, so repeated calls on one instance never match.
		return "bannerAd_${UUID.randomUUID()}";
	}

	override fun isSortable(): Boolean {
		return false;
	}
}
