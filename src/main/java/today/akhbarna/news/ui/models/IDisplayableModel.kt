/*
 * Contract for list items: view type, unique key and whether sorting applies.
 */
package today.akhbarna.news.ui.models

import today.akhbarna.news.common.enums.ItemViewTypes

interface IDisplayableModel {
	fun getItemViewType(): ItemViewTypes;

	fun getUniqueIdentifier(): String;

	fun isSortable(): Boolean;
}
