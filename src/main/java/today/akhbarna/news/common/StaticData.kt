/*
 * Collects the app's shared constants in nested holders. Network, APIs and Ads read their values
 * from the imported remoteConfig, using key strings that are defined in ConfigsKeys. The other
 * holders are fixed compile-time strings: fragment argument names, shared-preference keys,
 * deep-link and dynamic-link templates, log tags, remote-config key names and analytics event
 * names. Each remote-config-backed holder reads all of its values once, the first time any of its
 * members is touched. A config fetch that finishes after that point is not seen by these values
 * for the rest of the process. GlobalObservers.reloadFav is the only mutable state here, and any
 * caller can set or clear it.
 */
package today.akhbarna.news.common

import today.akhbarna.news.remoteConfig

/**
 * Serves only as a namespace; every member is a nested type, so callers reach values as
 * StaticData.Ads.X and never need an instance.
 */
class StaticData {


    class Network {
        companion object {
            /**
             * Read once, when Network is first loaded, and then kept for the life of the process,
             * so a different apiBaseUrl value only takes effect in a later process.
             */
            val BASE_URL = remoteConfig.getString(ConfigsKeys.API_BASE_URL)
        }
    }

    object APIs {
        /**
         * Holds the value stored under all_channels_api, fetched once on the object's first access
         * in the same way as BASE_URL.
         */
        val ALL_CHANNELS_API = remoteConfig.getString(ConfigsKeys.API_LIVE_CHANNELS)
    }

    /**
     * Touching any one member makes Kotlin initialise the whole object, so the first access reads
     * every key below in a single pass. Reading any of these before remoteConfig holds fetched
     * values fixes them at whatever it returned then.
     */
    object Ads {
        val HOME_BANNER_AD_UNIT = remoteConfig.getString(ConfigsKeys.HOME_BANNER_AD_UNIT_ID)
        val SECTIONS_BANNER_AD_UNIT = remoteConfig.getString(ConfigsKeys.SECTIONS_BANNER_AD_UNIT_ID)
        val NEWS_DETAILS_AD_UNIT_ID = remoteConfig.getString(ConfigsKeys.NEWS_DETAILS_AD_UNIT_ID)
        val SOURCE_PROFILE_AD_UNIT_ID = remoteConfig.getString(ConfigsKeys.SOURCE_PROFILE_AD_UNIT_ID)
        val INTERSTITIAL_AD_UNIT_ID = remoteConfig.getString(ConfigsKeys.INTERSTITIAL_AD_UNIT_ID)
        val RELATED_NEWS_AD_UNIT_ID = remoteConfig.getString(ConfigsKeys.RELATED_NEWS_AD_UNIT_ID)

        /**
         * Every count and index here is read as a Double and truncated toward zero by toInt. For
         * example, 4.9 becomes 4 and -1.5 becomes -1. A NaN becomes 0, and a value beyond the Int
         * range clamps to Int.MAX_VALUE or Int.MIN_VALUE.
         */
        val HOME_BANNER_AD_PER_UNIT =
            remoteConfig.getDouble(ConfigsKeys.HOME_AD_INTERVAL).toInt()
        val SECTIONS_BANNER_AD_PER_UNIT =
            remoteConfig.getDouble(ConfigsKeys.SECTIONS_AD_INTERVAL).toInt()
        val HOME_BANNER_START_INDEX =
            remoteConfig.getDouble(ConfigsKeys.HOME_BANNER_START_INDEX).toInt()
        val SEARCH_BANNER_START_INDEX =
            remoteConfig.getDouble(ConfigsKeys.SEARCH_ADS_START_INDEX).toInt()
        /**
         * Read with getBoolean under search_ads_enabled, so it is a config switch distinct from
         * the two numbers that surround it.
         */
        val SEARCH_ADS_ENABLED =
            remoteConfig.getBoolean(ConfigsKeys.SEARCH_ADS_ENABLED)
        val SEARCH_BANNER_AD_PER_UNIT =
            remoteConfig.getDouble(ConfigsKeys.SEARCH_AD_INTERVAL).toInt()
        val SECTION_BANNER_START_INDEX =
            remoteConfig.getDouble(ConfigsKeys.SECTIONS_BANNER_START_INDEX).toInt()
        /**
         * The news-details start index and interval come from the relatedMediaAd keys, not from
         * keys carrying the newsDetails name, so editing newsDetails entries in the config leaves
         * these two unchanged.
         */
        val NEWS_DETAILS_START_INDEX =
            remoteConfig.getDouble(ConfigsKeys.RELATED_MEDIA_AD_START_INDEX).toInt()
        val NEWS_DETAILS_AD_PER_UNIT =
            remoteConfig.getDouble(ConfigsKeys.RELATED_MEDIA_AD_INTERVAL).toInt()
        val SOURCE_PROFILE_AD_PER_UNIT =
            remoteConfig.getDouble(ConfigsKeys.SOURCE_PROFILE_AD_INTERVAL).toInt()
        val SOURCE_PROFILE_BANNER_START_INDEX =
            remoteConfig.getDouble(ConfigsKeys.SOURCE_PROFILE_BANNER_START_INDEX).toInt()
        /**
         * Despite the HOME prefix, this flag comes from the plain enableBannerAds key (see
         * ConfigsKeys.HOME_ENABLE_BANNER_ADS).
         */
        val HOME_ENABLE_BANNER_ADS =
            remoteConfig.getBoolean(ConfigsKeys.HOME_ENABLE_BANNER_ADS)
        val SECTIONS_ENABLE_BANNER_ADS =
            remoteConfig.getBoolean(ConfigsKeys.SECTIONS_ENABLE_BANNER_ADS)
        val ENABLE_INTERSTITIAL_ADS =
            remoteConfig.getBoolean(ConfigsKeys.ENABLE_INTERSTITIAL_ADS)

        /**
         * Taken from adInterstitialIntervalSeconds and truncated to a whole number, so 30.7 in the
         * config becomes 30.
         */
        val INTERSTITIAL_AD_INTERVAL_TIME =
            remoteConfig.getDouble(ConfigsKeys.AD_INTER_INTERVAL_TIME).toInt()


        /**
         * Values for the live-channels list, taken from liveChannelsAdInterval,
         * live_channels_banner_ad_unit and liveChannelsBannerStartIndex, with the same truncation
         * rule as the other counts.
         */
        val CHANNEL_BANNER_AD_PER_UNIT = remoteConfig.getDouble(ConfigsKeys.LIVE_CHANNELS_AD_INTERVAL).toInt()
        val CHANNEL_BANNER_AD_UNIT = remoteConfig.getString(ConfigsKeys.AD_UNIT_ID_LIVE_CHANNELS)
        val CHANNEL_BANNER_START_INDEX =
            remoteConfig.getDouble(ConfigsKeys.AD_START_INDEX_CHANNELS).toInt()


    }

    /**
     * Argument key used to pass the selected sections between fragments; both the sending and the
     * receiving side must use this same string.
     */
    object FragmentParamNames {
        const val SELECTED_SECTIONS = "intro_selected_sections"
    }

    /**
     * Key names for values kept in shared preferences. Changing a string here means anything
     * already saved under the old key is no longer read back.
     */
    object SharedPrefsKeys {
        /**
         * Stores whether dark mode is on; the config key enable_dark_mode_by_default is separate
         * from this stored choice.
         */
        const val DARK_MODE_SHARED_PREF_KEY = "darkModeEnabled"
        const val BODY_TEXT_SIZE_KEY = "news_body_text_size_key"
        const val FIRST_START_KEY = "firstStartKey"
        const val FIRST_START_TS_KEY = "first_start_ts_key" //Get current time stamp
        const val USER_ACCOUNT_SYNC_WITH_DEVICE = "user_account_sync_with_device"
        /**
         * Key under which the push notification token is stored on the device.
         */
        const val PUSH_NOTIFICATION_TOKEN = "push_notification_token"
        /**
         * Stores when the push-notification dialog was last shown.
         */
        const val PUSH_NOTIFICATION_DIALOG_LAST_DISPLAY_TIME = "push_notification_dialog_last_display_time"
        /**
         * Holds the stored object for a pending deep-link navigation.
         */
        const val DEEP_LINKING_STORED_OBJECT_KEY = "deep_nav_attrs"
        const val IS_MP_USER_IDENTIFIED = "is_mp_user_identified" // to check if the mp user identified before on the phone
        const val IS_MP_USER_ALIASED = "is_mp_user_aliased" // to check if the mp user aliased before on the phone
        const val GEO_LOCATION_KEY = "geo_location_key" // the long term location key
        const val GEO_LOCATION_TTL_KEY = "geo_location_ttl_key" // the ttl to check for the long term location key

        const val INTERSTITIAL_AD_LAST_VISIBLE_TIME = "lastVisibleTimeRef" // ttl to check for the interstitial ad last ttl

    }

    object DeepLinkUrls {
        const val SECTIONS_NO_ARGS = "app://app.example/sections"
        const val SECTIONS_WITH_ARGS = "app://app.example/sections/{id}"
        /**
         * The id segment comes first and the nav_type segment second, so any link built for this
         * route must keep that order.
         */
        const val NEWS_DETAILS = "app://app.example/{id}/{nav_type}"
        const val SOURCES = "app://app.example/sources"
    }

    /**
     * Values for building shareable links, split into a link domain, iOS identifiers and a web
     * fallback page.
     */
    object DynamicLinks {
        const val DYNAMIC_LINKS_DOMAIN_URI_PREFIX = "https://links.example"
        const val IOS_APP_ID = "YOUR_IOS_APP_ID"
        const val IOS_BUNDLE_ID = "YOUR_IOS_BUNDLE_ID"
        /**
         * Uses positional placeholders: {0} is placed in the url query parameter and {1} in the id
         * parameter, and the s parameter is fixed to newsdetails.
         */
        const val WEB_URL =  "https://www.web.example/static/web/details.html?url={0}&s=newsdetails&id={1}"
    }

    /**
     * Prefixes that are put in front of log messages; the distinct @@ and ## markers make each
     * category easy to filter in log output.
     */
    object LogTags {
        const val VIDEO_PLAYER = "@@VIDEO-PLAYER:"
        const val ERROR = "@@=> ERROR:"
        const val REMOTE_CONFIG = "@@=> REMOTE-CONFIG"
        const val ADS = "@@=> Ads"
        const val INFO = "##=> INFO:"
    }

    /**
     * Keeps a process-wide flag in a companion object so screens can signal one another without
     * holding references.
     */
    class GlobalObservers {
        companion object {
            /**
             * Starts false on each process start. Any code may set or clear it, and nothing in
             * this holder resets it after it has been read.
             */
            var reloadFav = false // set when the favourites need to be reloaded.
        }
    }

    /**
     * Key names looked up in remoteConfig. The constant name and the string often differ in
     * wording and casing, and only the string decides which config entry is read. For example,
     * HOME_ENABLE_BANNER_ADS reads enableBannerAds, so a typo in a string silently reads a
     * different, probably absent, entry.
     */
    class ConfigsKeys  { // Constants for all the remote configs keys
        companion object {
            const val WEB_BASE_URL = "webBaseUrl"
            const val API_BASE_URL = "apiBaseUrl"
            const val ASSETS_BASE_URL = "assetsBaseUrl"
            const val PRIVACY_POLICY = "privacyPolicy"
            const val TERMS_CONDITION = "termsConditions"
            const val GEO_LOCATE_API = "geoLocateApi"
            const val AKHBARNA_EMAIL_ADDRESS = "akhbarnaEmailAddress"
            const val SUBSCRIBE_SOURCE = "subscribeSource"
            const val HOME_TOP_TRENDING_SECTIONS = "home_top_trending_sections"
            const val SECTIONS = "sections"
            const val HOME_TOP_SECTIONS_INDEX = "home_top_sections_index"
            const val SECTION_AUTO_REFRESH_INTERVAL = "autoRefreshIntervalSection"
            const val SECTION_PROFILE_IMAGE_DIR = "sectionProfileImageDir"
            const val SECTION_LOGO_DIR = "sectionLogoDir"
            const val HOME_TRENDING_NEWS_API = "home_top_trending_api"
            const val HOME_TRENDING_ARTICLES_INDEX = "top_trending_home_index"
            const val AUTO_REFRESH_INTERVAL = "autoRefreshInterval"
            const val SECTION_LATEST_NEWS = "sectionLatestNews"
            const val HOME_LATEST_NEWS = "homeLatestNews"
            const val HOME_BANNER_AD_UNIT_ID = "homeBannerAdUnitID"
            const val HOME_AD_INTERVAL = "homeAdInterval"
            const val HOME_BANNER_START_INDEX =  "homeBannerStartIndex"
            const val HOME_ENABLE_BANNER_ADS =  "enableBannerAds"
            const val SECTIONS_ENABLE_BANNER_ADS =  "enableBannerAdsForSections"
            const val SECTIONS_BANNER_AD_UNIT_ID =  "sectionsBannerAdUnitID"
            const val SECTIONS_AD_INTERVAL =  "sectionsAdInterval"
            const val HOME_TOP_COUNTRY_NEWS_INDEX =  "home_top_country_news_index"
            const val HOME_TRENDING_SPORTS_INDEX =  "home_trending_sports_index"
            const val HOME_SUGGESTED_SOURCES_INDEX =  "home_suggested_sources_index"
            const val SECTIONS_BANNER_START_INDEX = "sectionsBannerStartIndex"
            const val RELATED_MEDIA_AD_START_INDEX = "relatedMediaAdStartIndex"
            const val RELATED_MEDIA_AD_INTERVAL = "relatedMediaAdInterval"
            const val NEWS_DETAILS_AD_UNIT_ID = "newsDetailsAdUnitID"
            const val RELATED_NEWS_AD_UNIT_ID = "relatedNewsAdUnitID"
            const val INSTAGRAM_PAGE = "instagramPageName"
            const val FACEBOOK_PAGE = "fbPageName"
            const val TWITTER_PAGE_NAME = "twitterPageName"
            const val ALL_SOURCES_API = "allSourcesApi"
            const val RATE_CREDIBILITY = "rateCredibility"

            /**
             * Keys for the news-details request and for its user-related variant.
             */
            const val NEWS_DETAILS_URL = "newsDetailsApi"
            const val NEWS_DETAILS_USER_RELATED_URL = "news_details_api_user_related"

            const val GET_TOP_LATEST_SECTION_NEWS = "section_top_latest_news"
            const val TOGGLE_FAVOURITE = "toggleFavourite"
            const val SYNC_FAVOURITE = "syncFavourite"
            const val SOURCE_PROFILE_AD_INTERVAL =  "sourceProfileAdInterval"
            const val SOURCE_PROFILE_AD_UNIT_ID =  "sourceProfileAdUnitID"
            const val SOURCE_PROFILE_BANNER_START_INDEX =  "sourceProfileBannerStartIndex"
            const val SOURCE_PROFILE_URL =  "sourceProfileApi"
            /**
             * The key string reads countFactorMultiplier, even though the constant is named for
             * followers.
             */
            const val FOLLOWERS_FACTOR_MULTIPLIER =  "countFactorMultiplier"
            const val ENABLE_DARK_MODE_BY_DEFAULT = "enable_dark_mode_by_default"
            const val SUBSCRIBE_IN_SOURCES_URL = "subscribeSourcesUrl"
            const val SEARCH_ADS_START_INDEX = "search_ads_start_index"
            const val SEARCH_AD_INTERVAL = "search_ad_interval"
            const val SEARCH_ADS_ENABLED = "search_ads_enabled"
            const val SEARCH_KEYWORD_TAGS = "search_keyword_tags"
            const val INTERSTITIAL_AD_UNIT_ID = "interstitialAdUnitID"
            const val ENABLE_INTERSTITIAL_ADS = "enableInterstitialAds"
            const val ENABLE_AD_BANNER_FOR_NEWS_DETAILS = "enableAdBannerForNewsDetails"

            /**
             * The key strings say these two interstitial timings are in seconds. Only the first of
             * them is read in Ads, as INTERSTITIAL_AD_INTERVAL_TIME.
             */
            const val AD_INTER_INTERVAL_TIME = "adInterstitialIntervalSeconds"
            const val AD_INTER_INTERVAL_FIRST_SHOW_TIME = "adInterstitialIntervalFirstShowTimeSeconds"
            const val FAVORITE_NEWS_URL_PATH = "fav_news_url"

            const val LEARN_ACTION_TRACKER_API = "learn_action_api"
            const val LEARN_ACTION_TRACKER_ENABLED = "learn_action_tracker_enabled"
            const val UPDATE_NEWS_READS_API = "update_news_reads"
            /**
             * This is the only key string written in upper case, and the lookup must use exactly
             * this casing.
             */
            const val MIXPANEL_TOKEN = "MIXPANEL_TOKEN"
            const val SOURCE_PROFILE_ENABLE_BANNER_ADS =  "enableBannerAdsForSourceProfile"
            const val SHARE_APP_URL = "share_app_url"
            /**
             * The constant is named SEARCH_LATEST_NEWS but the key is search_api_directory.
             */
            const val SEARCH_LATEST_NEWS = "search_api_directory"
            const val FACEBOOK_PAGE_ID = "fbId"
            const val YOUTUBE_EMBD_BASE_URL = "youtube_embd_base_url"
            /**
             * Key for a regex pattern that is kept in the config as a string.
             */
            const val YOUTUBE_ID_EXTRACT_REGEX_PATTERN = "youtubeId_extract_regex_pattern"
            const val YOUTUBE_VIDEO_PLAYER_KEY = "youtube_player_key"
            const val YOUTUBE_URL_STANDARD_FORMAT = "youtube_url_standard_format"
            /**
             * These keys feed the CHANNEL_ values in Ads, and API_LIVE_CHANNELS feeds
             * APIs.ALL_CHANNELS_API.
             */
            const val LIVE_CHANNELS_AD_INTERVAL = "liveChannelsAdInterval"
            const val AD_UNIT_ID_LIVE_CHANNELS = "live_channels_banner_ad_unit"
            const val AD_START_INDEX_CHANNELS = "liveChannelsBannerStartIndex"
            const val API_LIVE_CHANNELS = "all_channels_api"

            const val IN_APP_NOTIFICATIONS_LEVEL = "in_app_notifications_level"

            const val ASSIGN_USER_TO_DEVICE = "assignUserToDevice"
            const val FETCH_NEWS_UPDATES = "fetchNewsUpdates"
            const val FETCH_SECTION_NEWS_UPDATES = "fetchSectionNewsUpdates"

        }
    }


    /**
     * Event names passed to analytics. The trailing tags group events as navigate (a screen was
     * opened), func (a control was used) or action (the outcome of an attempt), and renaming a
     * string starts a separate event series.
     */
    object AnalyticsEventsNames {

        /*Main Tabs*/



        /** Home Screen **/
        const val HOME_SCREEN_LANDING = "home_screen_landing"  // navigate
        const val HOME_SCREEN_NAVIGATE_LATEST = "home_screen_navigate_latest" // func
        const val HOME_SCREEN_NAVIGATE_VIDEO = "home_screen_navigate_breaking_video" // func
        const val HOME_SCREEN_NAVIGATE_BREAKING = "home_screen_navigate_breaking" // func
        const val SETUP_INTRO_SCREEN_FINAL_LANDING = "setup_intro_screen_final_landing"  // navigate
        const val SETUP_INTRO_SCREEN_LANDING = "setup_intro_screen_landing"  // navigate
        const val SETUP_INTRO_SCREEN_SOURCES_LANDING = "setup_intro_screen_sources_landing"  // navigate
        const val SETUP_INTRO_SCREEN_SECTIONS_LANDING = "setup_intro_screen_sections_landing"  // navigate
        const val FUNC_SETUP_INTRO_SCREEN_FINAL_REGISTER_CLICKED = "func_setup_intro_screen_final_register_clicked" // func
        const val SETUP_INTRO_NEW_USER_CLICKED = "setup_intro_new_user_clicked"  // navigate
        const val SETUP_INTRO_LOGIN_CLICKED = "setup_intro_login_clicked"  // navigate


        /** Sections Screen**/
        const val SECTIONS_SCREEN_LANDING = "sections_screen_landing"  // navigate
        const val SECTIONS_SCREEN_NAVIGATE_SECTION = "sections_screen_navigate_section"  // func
        const val SECTION_LATEST_NEWS_LANDING = "section_latest_news_landing"  // navigate


        /** More Screen**/
        const val MORE_SCREEN_LANDING = "more_screen_landing" // navigate
        const val FUNC_MORE_SCREEN_FAV_CLICKED ="func_more_screen_fav_clicked" // func
        /**
         * The constant is named for the More screen, but its string drops the more_ part and reads
         * func_logout_clicked.
         */
        const val FUNC_MORE_LOGOUT_CLICKED ="func_logout_clicked" // func
        const val FUNC_MORE_RATE_APP_CLICKED ="func_more_rate_app_clicked" // func
        const val FUNC_MORE_APP_SHARE_CLICKED = "func_more_app_share_clicked" // func

        /** Favourites Screen**/
        const val FAVORITES_SCREEN_LANDING = "favorites_screen_landing" // navigate
        /** Register Screen**/
        const val REGISTER_SCREEN_LANDING = "register_screen_landing" // navigate
        /**
         * Register and login each log an attempt event followed by either a failed or a success
         * event.
         */
        const val REGISTER_ATTEMPT = "register_attempt" // action
        const val REGISTER_FAILED = "register_failed" // action
        const val REGISTER_SUCCESS = "register_success" // action


        /** Login Screen**/

        const val LOGIN_SCREEN_LANDING = "login_screen_landing" // navigate
        const val LOGIN_ATTEMPT = "login_attempt" // action
        const val LOGIN_FAILED = "login_failed" // action
        const val LOGIN_SUCCESS = "login_success" // action



        /** News Details Screen**/
        const val DETAILS_SCREEN_LANDING = "details_screen_landing" // navigate
        const val WEB_VIEW_SCREEN_LANDING = "web_view_screen_landing" // navigate

        /** Sources Edit Profile Screen**/
        const val SOURCES_EDIT_SCREEN_LANDING = "sources_edit_screen_landing" // navigate
        const val MY_SOURCES_SCREEN_LANDING = "my_sources_screen_landing" // navigate
        const val FUNC_EDIT_SELECTED_SOURCES_CLICKED = "func_edit_selected_sources_clicked" // func


        /** Source Profile Screen**/
        const val SOURCE_PROFILE_SCREEN_LANDING = "source_profile_screen_landing" // navigate


        /** Live Channels Screen**/
        const val LIVE_CHANNELS_SCREEN_LANDING = "live_channels_screen_landing" // navigate

        /* Search Screen */
        const val SEARCH_SCREEN_LANDING = "search_screen_landing" // navigate
        const val SEARCH_SCREEN_SEARCH_TEXT = "search_screen_search_text" // action

        /** Push Notification**/
        const val NOTIFICATION_POPUP_NAVIGATE_DETAILS_CLICKED = "notification_popup_navigate_details_clicked" // navigate
        const val NOTIFICATION_POPUP_NAVIGATE_DETAILS_IGNORED = "notification_popup_navigate_details_ignored" // navigate
        const val FUNC_NOTIFICATION_DIALOG_OPEN_NOTIFICATION_SETTINGS_CLICKED = "func_notification_dialog_open_notification_settings_clicked" // func
        const val FUNC_NOTIFICATION_DIALOG_DISMISS_NOTIFICATION_SETTINGS_CLICKED = "func_notification_dialog_dismiss_notification_settings_clicked" // func


        /*Individual components*/

        /** User Authentication**/
        const val FUNC_SYNC_USER_WITH_DEVICE_SUCCESS = "func_sync_user_with_device_success" // Action
        const val FUNC_SYNC_USER_WITH_DEVICE_FAILED = "func_sync_user_with_device_failed" // Action

        /** Article **/
        const val FUNC_DETAILS_ADD_TO_FAV_CLICKED = "func_details_add_to_fav_clicked" // func
        const val FUNC_USER_FEEDBACK_LIKE_CLICKED = "func_user_feedback_like_clicked" // func
        const val FUNC_USER_FEEDBACK_DISLIKE_CLICKED = "func_user_feedback_dislike_clicked" // func
        const val FUNC_DETAILS_NAVIGATE_TO_SOURCE_CLICKED = "func_details_navigate_to_source_clicked" // func
        const val FUNC_ARTICLE_SHARE_CLICKED = "func_article_share_clicked" // func
        const val FUNC_DETAILS_RESIZE_TEXT_CLICKED = "func_details_resize_text_clicked" // func

        const val FUNC_DETAILS_NAVIGATE_RELATED_ARTICLE = "func_details_navigate_related_article" // func

        const val FUNC_SEARCH_BUTTON_CLICKED = "func_search_button_clicked" // func

    }
}
