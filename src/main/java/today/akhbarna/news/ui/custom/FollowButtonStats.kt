/*
 * The three display states that FollowSourceButton.setButtonState switches between.
 */
package today.akhbarna.news.ui.custom

enum class FollowButtonStats {
    Followed, NotFollowed, Loading
}
