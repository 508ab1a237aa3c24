/*
 * Maps Android layout resource ids and root-view tags to the data-binding classes for this app's
 * 49 layouts, and maps binding property ids to their names. A binding request first turns an
 * R.layout id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag against the string expected for that layout before constructing the matching binding
 * class. getLayoutId works in the other direction, from tag string back to R.layout id through
 * InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. All tables are
 * static and filled once in static initializers, and collectDependencies returns one further
 * mapper from the androidx base adapters library.
 */
package today.akhbarna.news;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import today.akhbarna.news.databinding.ActivityMainBindingImpl;
import today.akhbarna.news.databinding.ActivitySetupBindingImpl;
import today.akhbarna.news.databinding.ActivitySplashScreenBindingImpl;
import today.akhbarna.news.databinding.BannerAdContainerBindingImpl;
import today.akhbarna.news.databinding.ErrorMessageViewBindingImpl;
import today.akhbarna.news.databinding.FragmentFavNewsBindingImpl;
import today.akhbarna.news.databinding.FragmentForgetPasswordBindingImpl;
import today.akhbarna.news.databinding.FragmentHomeBindingImpl;
import today.akhbarna.news.databinding.FragmentHomeContainerBindingImpl;
import today.akhbarna.news.databinding.FragmentLiveChannelsBindingImpl;
import today.akhbarna.news.databinding.FragmentLoginBindingImpl;
import today.akhbarna.news.databinding.FragmentLoginPromptBindingImpl;
import today.akhbarna.news.databinding.FragmentMediaFullScreenBindingImpl;
import today.akhbarna.news.databinding.FragmentNewsDetailsBindingImpl;
import today.akhbarna.news.databinding.FragmentRegisterBindingImpl;
import today.akhbarna.news.databinding.FragmentSearchBindingImpl;
import today.akhbarna.news.databinding.FragmentSearchResultBindingImpl;
import today.akhbarna.news.databinding.FragmentSectionLatestNewsBindingImpl;
import today.akhbarna.news.databinding.FragmentSectionsBindingImpl;
import today.akhbarna.news.databinding.FragmentSectionsNewsShimmerBindingImpl;
import today.akhbarna.news.databinding.FragmentSettingsBindingImpl;
import today.akhbarna.news.databinding.FragmentSetupFinalBindingImpl;
import today.akhbarna.news.databinding.FragmentSetupFinalShimmerBindingImpl;
import today.akhbarna.news.databinding.FragmentSetupSectionsBindingImpl;
import today.akhbarna.news.databinding.FragmentSetupSourcesBindingImpl;
import today.akhbarna.news.databinding.FragmentSourceProfileBindingImpl;
import today.akhbarna.news.databinding.FragmentSourcesBindingImpl;
import today.akhbarna.news.databinding.FragmentStartupIntroBindingImpl;
import today.akhbarna.news.databinding.FragmentUserSourcesBindingImpl;
import today.akhbarna.news.databinding.FragmentWebViewBindingImpl;
import today.akhbarna.news.databinding.IntroSectionHeaderBindingImpl;
import today.akhbarna.news.databinding.LiveChannelViewBindingImpl;
import today.akhbarna.news.databinding.NewsDetailsCardBindingImpl;
import today.akhbarna.news.databinding.NewsItemBigCardBindingImpl;
import today.akhbarna.news.databinding.NewsItemListCardBindingImpl;
import today.akhbarna.news.databinding.NewsToggleBadgeBindingImpl;
import today.akhbarna.news.databinding.SectionCardBindingImpl;
import today.akhbarna.news.databinding.SectionListBindingImpl;
import today.akhbarna.news.databinding.SetupSectionBindingImpl;
import today.akhbarna.news.databinding.SourceCategoryTitleBindingImpl;
import today.akhbarna.news.databinding.SourceItemBindingImpl;
import today.akhbarna.news.databinding.SourceProfileHeaderBindingImpl;
import today.akhbarna.news.databinding.SourceProfileHeaderShimmerBindingImpl;
import today.akhbarna.news.databinding.SourcesSectionItemBindingImpl;
import today.akhbarna.news.databinding.SuggestedSourceItemBindingImpl;
import today.akhbarna.news.databinding.TopTrendingNewsItemBindingImpl;
import today.akhbarna.news.databinding.UserSourcesHeaderBindingImpl;
import today.akhbarna.news.databinding.UserSourcesItemBindingImpl;
import today.akhbarna.news.databinding.VerticalSectionsShimmerBindingImpl;

/**
 * Implements the DataBinderMapper contract for this module's layouts. It holds no instance state,
 * so every instance answers from the same static tables below. The constants, the three tables and
 * the switch in getDataBinder must stay in step. A layout added to some of them but not all either
 * returns null or throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run densely from 1 to 49. 0 is left out because SparseIntArray.get
   * returns 0 for a missing key, so a positive value is what marks a known layout. Each number
   * must be unique, because the switch in getDataBinder uses them as case labels and Java does not
   * allow duplicate case labels.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSETUP = 2;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 3;

  private static final int LAYOUT_BANNERADCONTAINER = 4;

  private static final int LAYOUT_ERRORMESSAGEVIEW = 5;

  private static final int LAYOUT_FRAGMENTFAVNEWS = 6;

  private static final int LAYOUT_FRAGMENTFORGETPASSWORD = 7;

  private static final int LAYOUT_FRAGMENTHOME = 8;

  private static final int LAYOUT_FRAGMENTHOMECONTAINER = 9;

  private static final int LAYOUT_FRAGMENTLIVECHANNELS = 10;

  private static final int LAYOUT_FRAGMENTLOGIN = 11;

  private static final int LAYOUT_FRAGMENTLOGINPROMPT = 12;

  private static final int LAYOUT_FRAGMENTMEDIAFULLSCREEN = 13;

  private static final int LAYOUT_FRAGMENTNEWSDETAILS = 14;

  private static final int LAYOUT_FRAGMENTREGISTER = 15;

  private static final int LAYOUT_FRAGMENTSEARCH = 16;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 17;

  private static final int LAYOUT_FRAGMENTSECTIONLATESTNEWS = 18;

  private static final int LAYOUT_FRAGMENTSECTIONS = 19;

  private static final int LAYOUT_FRAGMENTSECTIONSNEWSSHIMMER = 20;

  private static final int LAYOUT_FRAGMENTSETTINGS = 21;

  private static final int LAYOUT_FRAGMENTSETUPFINAL = 22;

  private static final int LAYOUT_FRAGMENTSETUPFINALSHIMMER = 23;

  private static final int LAYOUT_FRAGMENTSETUPSECTIONS = 24;

  private static final int LAYOUT_FRAGMENTSETUPSOURCES = 25;

  private static final int LAYOUT_FRAGMENTSOURCEPROFILE = 26;

  private static final int LAYOUT_FRAGMENTSOURCES = 27;

  private static final int LAYOUT_FRAGMENTSTARTUPINTRO = 28;

  private static final int LAYOUT_FRAGMENTUSERSOURCES = 29;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 30;

  private static final int LAYOUT_INTROSECTIONHEADER = 31;

  private static final int LAYOUT_LIVECHANNELVIEW = 32;

  private static final int LAYOUT_NEWSDETAILSCARD = 33;

  private static final int LAYOUT_NEWSITEMBIGCARD = 34;

  private static final int LAYOUT_NEWSITEMLISTCARD = 35;

  private static final int LAYOUT_NEWSTOGGLEBADGE = 36;

  private static final int LAYOUT_SECTIONCARD = 37;

  private static final int LAYOUT_SECTIONLIST = 38;

  private static final int LAYOUT_SETUPSECTION = 39;

  private static final int LAYOUT_SOURCECATEGORYTITLE = 40;

  private static final int LAYOUT_SOURCEITEM = 41;

  private static final int LAYOUT_SOURCEPROFILEHEADER = 42;

  private static final int LAYOUT_SOURCEPROFILEHEADERSHIMMER = 43;

  private static final int LAYOUT_SOURCESSECTIONITEM = 44;

  private static final int LAYOUT_SUGGESTEDSOURCEITEM = 45;

  private static final int LAYOUT_TOPTRENDINGNEWSITEM = 46;

  private static final int LAYOUT_USERSOURCESHEADER = 47;

  private static final int LAYOUT_USERSOURCESITEM = 48;

  /**
   * The highest local number, 49, equals both the number of layouts and the capacity given to the
   * two layout tables.
   */
  private static final int LAYOUT_VERTICALSECTIONSSHIMMER = 49;

  /**
   * Translates R.layout resource ids, which are large arbitrary ints, into the compact 1..49
   * numbers the switch branches on. The initial capacity of 49 matches the number of puts in the
   * static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Filled once when the class initializes. A repeated key would overwrite an earlier put, but
    // distinct layouts have distinct resource ids, so each layout keeps its own number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setup, LAYOUT_ACTIVITYSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_ad_container, LAYOUT_BANNERADCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_message_view, LAYOUT_ERRORMESSAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fav_news, LAYOUT_FRAGMENTFAVNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_password, LAYOUT_FRAGMENTFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_container, LAYOUT_FRAGMENTHOMECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_channels, LAYOUT_FRAGMENTLIVECHANNELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_prompt, LAYOUT_FRAGMENTLOGINPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_full_screen, LAYOUT_FRAGMENTMEDIAFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_details, LAYOUT_FRAGMENTNEWSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_section_latest_news, LAYOUT_FRAGMENTSECTIONLATESTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sections, LAYOUT_FRAGMENTSECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sections_news_shimmer, LAYOUT_FRAGMENTSECTIONSNEWSSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup_final, LAYOUT_FRAGMENTSETUPFINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup_final_shimmer, LAYOUT_FRAGMENTSETUPFINALSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup_sections, LAYOUT_FRAGMENTSETUPSECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup_sources, LAYOUT_FRAGMENTSETUPSOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_source_profile, LAYOUT_FRAGMENTSOURCEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sources, LAYOUT_FRAGMENTSOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_startup_intro, LAYOUT_FRAGMENTSTARTUPINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_sources, LAYOUT_FRAGMENTUSERSOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_section_header, LAYOUT_INTROSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_channel_view, LAYOUT_LIVECHANNELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_details_card, LAYOUT_NEWSDETAILSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_big_card, LAYOUT_NEWSITEMBIGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_list_card, LAYOUT_NEWSITEMLISTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_toggle_badge, LAYOUT_NEWSTOGGLEBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_card, LAYOUT_SECTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_list, LAYOUT_SECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setup_section, LAYOUT_SETUPSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.source_category_title, LAYOUT_SOURCECATEGORYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.source_item, LAYOUT_SOURCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.source_profile_header, LAYOUT_SOURCEPROFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.source_profile_header_shimmer, LAYOUT_SOURCEPROFILEHEADERSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sources_section_item, LAYOUT_SOURCESSECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.suggested_source_item, LAYOUT_SUGGESTEDSOURCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_trending_news_item, LAYOUT_TOPTRENDINGNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_sources_header, LAYOUT_USERSOURCESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_sources_item, LAYOUT_USERSOURCESITEM);
    // This is the last put, giving 49 in all, one per local number, so every value 1..49 is
    // reachable from some R.layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vertical_sections_shimmer, LAYOUT_VERTICALSECTIONSSHIMMER);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. It returns null when
   * layoutId is not one of this module's layouts. It throws RuntimeException when the root view
   * has no tag, and IllegalArgumentException when the tag is not the exact string expected for
   * that layout. Otherwise it returns a new binding object built from component and view, and
   * component is only passed through to that constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for unknown keys, so an R.layout id from another module or
    // library becomes 0 here. For example, R.layout.fragment_home maps to 8 and selects the
    // fragment_home case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown ids skip the whole block and fall through to the final return null without the tag
    // being read, so a view from any other layout is not inspected here.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared as an Object. String.equals on the literal returns false
      // for a non-String tag rather than throwing ClassCastException, so such a tag ends in the
      // IllegalArgumentException below.
      final Object tag = view.getTag();
      // The missing-tag check comes before the switch, so every known layout fails the same way,
      // with RuntimeException. A wrong tag instead gets the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number 1..49 has a case, and each case either returns or throws, so control
      // leaves this switch only through a case and no break statements are needed.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Tags have the form layout/<name>_0, and the comparison is exact. A root view carrying
          // any other string, such as the tag of a different layout, is rejected even though its
          // layout id matched.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message includes the tag actually received, so a mismatch between layoutId and the
          // inflated view shows which tag was found.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETUP: {
          if ("layout/activity_setup_0".equals(tag)) {
            return new ActivitySetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERADCONTAINER: {
          if ("layout/banner_ad_container_0".equals(tag)) {
            return new BannerAdContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_ad_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORMESSAGEVIEW: {
          if ("layout/error_message_view_0".equals(tag)) {
            return new ErrorMessageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_message_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVNEWS: {
          if ("layout/fragment_fav_news_0".equals(tag)) {
            return new FragmentFavNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fav_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGETPASSWORD: {
          if ("layout/fragment_forget_password_0".equals(tag)) {
            return new FragmentForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
        }
        // Exact matching keeps similar names apart. A view tagged layout/fragment_home_container_0
        // passed with R.layout.fragment_home fails here, because sharing the fragment_home prefix
        // is not enough.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // Local number 9. Its tag differs from the fragment_home tag only by the _container part,
        // and it builds a different binding class.
        case  LAYOUT_FRAGMENTHOMECONTAINER: {
          if ("layout/fragment_home_container_0".equals(tag)) {
            return new FragmentHomeContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVECHANNELS: {
          if ("layout/fragment_live_channels_0".equals(tag)) {
            return new FragmentLiveChannelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_channels is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        // The login layouts are kept apart the same way: layout/fragment_login_0 and
        // layout/fragment_login_prompt_0 each pass only their own case.
        case  LAYOUT_FRAGMENTLOGINPROMPT: {
          if ("layout/fragment_login_prompt_0".equals(tag)) {
            return new FragmentLoginPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDIAFULLSCREEN: {
          if ("layout/fragment_media_full_screen_0".equals(tag)) {
            return new FragmentMediaFullScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_full_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSDETAILS: {
          if ("layout/fragment_news_details_0".equals(tag)) {
            return new FragmentNewsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULT: {
          if ("layout/fragment_search_result_0".equals(tag)) {
            return new FragmentSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECTIONLATESTNEWS: {
          if ("layout/fragment_section_latest_news_0".equals(tag)) {
            return new FragmentSectionLatestNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_section_latest_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECTIONS: {
          if ("layout/fragment_sections_0".equals(tag)) {
            return new FragmentSectionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sections is invalid. Received: " + tag);
        }
        // Shimmer variants are separate layouts with their own local number, tag and binding
        // class. This one is 20, next to fragment_sections at 19.
        case  LAYOUT_FRAGMENTSECTIONSNEWSSHIMMER: {
          if ("layout/fragment_sections_news_shimmer_0".equals(tag)) {
            return new FragmentSectionsNewsShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sections_news_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETUPFINAL: {
          if ("layout/fragment_setup_final_0".equals(tag)) {
            return new FragmentSetupFinalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setup_final is invalid. Received: " + tag);
        }
        // Local number 23 pairs with fragment_setup_final at 22, and each of the two checks only
        // its own tag string.
        case  LAYOUT_FRAGMENTSETUPFINALSHIMMER: {
          if ("layout/fragment_setup_final_shimmer_0".equals(tag)) {
            return new FragmentSetupFinalShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setup_final_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETUPSECTIONS: {
          if ("layout/fragment_setup_sections_0".equals(tag)) {
            return new FragmentSetupSectionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setup_sections is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETUPSOURCES: {
          if ("layout/fragment_setup_sources_0".equals(tag)) {
            return new FragmentSetupSourcesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setup_sources is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOURCEPROFILE: {
          if ("layout/fragment_source_profile_0".equals(tag)) {
            return new FragmentSourceProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_source_profile is invalid. Received: " + tag);
        }
        // Local number 27. layout/fragment_sources_0 differs from layout/fragment_source_profile_0
        // in case 26 and from layout/fragment_user_sources_0 in case 29, and each string passes
        // only its own case.
        case  LAYOUT_FRAGMENTSOURCES: {
          if ("layout/fragment_sources_0".equals(tag)) {
            return new FragmentSourcesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sources is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTARTUPINTRO: {
          if ("layout/fragment_startup_intro_0".equals(tag)) {
            return new FragmentStartupIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_startup_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERSOURCES: {
          if ("layout/fragment_user_sources_0".equals(tag)) {
            return new FragmentUserSourcesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_sources is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INTROSECTIONHEADER: {
          if ("layout/intro_section_header_0".equals(tag)) {
            return new IntroSectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intro_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVECHANNELVIEW: {
          if ("layout/live_channel_view_0".equals(tag)) {
            return new LiveChannelViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_channel_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSDETAILSCARD: {
          if ("layout/news_details_card_0".equals(tag)) {
            return new NewsDetailsCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_details_card is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMBIGCARD: {
          if ("layout/news_item_big_card_0".equals(tag)) {
            return new NewsItemBigCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_big_card is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMLISTCARD: {
          if ("layout/news_item_list_card_0".equals(tag)) {
            return new NewsItemListCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_list_card is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSTOGGLEBADGE: {
          if ("layout/news_toggle_badge_0".equals(tag)) {
            return new NewsToggleBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_toggle_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONCARD: {
          if ("layout/section_card_0".equals(tag)) {
            return new SectionCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONLIST: {
          if ("layout/section_list_0".equals(tag)) {
            return new SectionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SETUPSECTION: {
          if ("layout/setup_section_0".equals(tag)) {
            return new SetupSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setup_section is invalid. Received: " + tag);
        }
        case  LAYOUT_SOURCECATEGORYTITLE: {
          if ("layout/source_category_title_0".equals(tag)) {
            return new SourceCategoryTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for source_category_title is invalid. Received: " + tag);
        }
        case  LAYOUT_SOURCEITEM: {
          if ("layout/source_item_0".equals(tag)) {
            return new SourceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for source_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SOURCEPROFILEHEADER: {
          if ("layout/source_profile_header_0".equals(tag)) {
            return new SourceProfileHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for source_profile_header is invalid. Received: " + tag);
        }
        // Local number 43 is the shimmer counterpart of source_profile_header at 42, again with
        // its own tag and binding class.
        case  LAYOUT_SOURCEPROFILEHEADERSHIMMER: {
          if ("layout/source_profile_header_shimmer_0".equals(tag)) {
            return new SourceProfileHeaderShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for source_profile_header_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_SOURCESSECTIONITEM: {
          if ("layout/sources_section_item_0".equals(tag)) {
            return new SourcesSectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sources_section_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SUGGESTEDSOURCEITEM: {
          if ("layout/suggested_source_item_0".equals(tag)) {
            return new SuggestedSourceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for suggested_source_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPTRENDINGNEWSITEM: {
          if ("layout/top_trending_news_item_0".equals(tag)) {
            return new TopTrendingNewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_trending_news_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERSOURCESHEADER: {
          if ("layout/user_sources_header_0".equals(tag)) {
            return new UserSourcesHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_sources_header is invalid. Received: " + tag);
        }
        case  LAYOUT_USERSOURCESITEM: {
          if ("layout/user_sources_item_0".equals(tag)) {
            return new UserSourcesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_sources_item is invalid. Received: " + tag);
        }
        // This is the last case, local number 49. A new layout needs number 50, a put in
        // INTERNAL_LAYOUT_ID_LOOKUP, a case here and a tag entry in InnerLayoutIdLookup.
        case  LAYOUT_VERTICALSECTIONSSHIMMER: {
          if ("layout/vertical_sections_shimmer_0".equals(tag)) {
            return new VerticalSectionsShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vertical_sections_shimmer is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not in INTERNAL_LAYOUT_ID_LOOKUP, since every case above
    // returns or throws. Null tells the caller this mapper has no binding for the layout;
    // collectDependencies names a further mapper.
    return null;
  }

  /**
   * Returns a new one-element list holding a fresh base-adapters DataBinderMapperImpl on each
   * call. That class has the same simple name as this one but lives in another package, so it has
   * to be written fully qualified.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up the name of a binding property id in InnerBrLookup. For example, 9 returns newsItem
   * and 17 returns viewModel. Any id outside 0..17 has no entry, and SparseArray.get then returns
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Multi-root variant. It returns null for a null or empty array and for a layout id not in this
   * module, and throws RuntimeException when the first view has no tag. Every remaining case also
   * returns null, so no layout in this mapper produces a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Check for a zero length array.
    if (views == null || views.length == 0) {
      // An empty array has no root view to read a tag from, so it is rejected before views[0] is
      // touched.
      return null;
    }
    // Same translation as in the single-view method, where 0 means the layout is not listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // All stored local numbers are positive, so this test rejects exactly the missing-key value 0.
    if (localizedLayoutId <= 0) {
      return null;
    }
    // No root tag
    if(views[0].getTag() == null) {
      // Only the first view's tag is checked; tags on views[1] onward are not read.
      throw new RuntimeException("view must have a tag");
    }
    // A tagged first view of a known layout still yields null, because no layout here is mapped to
    // a multi-root binding.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id, the opposite direction from
   * getDataBinder. For a null tag or a tag not in the table it returns 0 and does not throw. For
   * example, layout/news_item_big_card_0 yields R.layout.news_item_big_card, while
   * news_item_big_card_0 without the layout/ prefix yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 directly, before any map access.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key. The result is held as an Integer so that null
    // can be detected before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so null becomes 0, the same value
    // that marks an unknown layout elsewhere in this class.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Static holder for the property-id names used by convertBrIdToString. Its keys are the
   * consecutive ints 0..17, and the capacity of 18 equals the number of entries.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Id 0 is _all, the data-binding name for all properties at once. The remaining ids follow
      // the alphabetical order of the names, from category at 1 to viewModel at 17.
      sKeys.put(0, "_all");
      sKeys.put(1, "category");
      sKeys.put(2, "channel");
      sKeys.put(3, "clickListeners");
      sKeys.put(4, "isIntroScreen");
      sKeys.put(5, "listeners");
      sKeys.put(6, "newsClickListeners");
      sKeys.put(7, "newsDetails");
      sKeys.put(8, "newsDetailsViewModel");
      sKeys.put(9, "newsItem");
      sKeys.put(10, "newsItemClickListeners");
      sKeys.put(11, "section");
      sKeys.put(12, "sectionItem");
      sKeys.put(13, "source");
      sKeys.put(14, "sourceListeners");
      sKeys.put(15, "sourceViewModel");
      sKeys.put(16, "trendingId");
      sKeys.put(17, "viewModel");
    }

    /**
     * The private constructor keeps this class a container for its static table that is never
     * instantiated.
     */
    private InnerBrLookup() {}
  }

  /**
   * Static holder mapping each root tag string to its R.layout id, read by getLayoutId. Its 49
   * keys are the same strings the switch in getDataBinder compares against, so renaming a tag in
   * only one place breaks one of the two lookup directions.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Each key is layout/ plus the layout name plus _0, and each value is the R.layout constant
      // also used as a key in INTERNAL_LAYOUT_ID_LOOKUP, so tag, id and local number round-trip.
      // For example, layout/activity_main_0 leads to R.layout.activity_main and then to local
      // number 1.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_setup_0", R.layout.activity_setup);
      sKeys.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
      sKeys.put("layout/banner_ad_container_0", R.layout.banner_ad_container);
      sKeys.put("layout/error_message_view_0", R.layout.error_message_view);
      sKeys.put("layout/fragment_fav_news_0", R.layout.fragment_fav_news);
      sKeys.put("layout/fragment_forget_password_0", R.layout.fragment_forget_password);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_container_0", R.layout.fragment_home_container);
      sKeys.put("layout/fragment_live_channels_0", R.layout.fragment_live_channels);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_login_prompt_0", R.layout.fragment_login_prompt);
      sKeys.put("layout/fragment_media_full_screen_0", R.layout.fragment_media_full_screen);
      sKeys.put("layout/fragment_news_details_0", R.layout.fragment_news_details);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
      sKeys.put("layout/fragment_section_latest_news_0", R.layout.fragment_section_latest_news);
      sKeys.put("layout/fragment_sections_0", R.layout.fragment_sections);
      sKeys.put("layout/fragment_sections_news_shimmer_0", R.layout.fragment_sections_news_shimmer);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_setup_final_0", R.layout.fragment_setup_final);
      sKeys.put("layout/fragment_setup_final_shimmer_0", R.layout.fragment_setup_final_shimmer);
      sKeys.put("layout/fragment_setup_sections_0", R.layout.fragment_setup_sections);
      sKeys.put("layout/fragment_setup_sources_0", R.layout.fragment_setup_sources);
      sKeys.put("layout/fragment_source_profile_0", R.layout.fragment_source_profile);
      sKeys.put("layout/fragment_sources_0", R.layout.fragment_sources);
      sKeys.put("layout/fragment_startup_intro_0", R.layout.fragment_startup_intro);
      sKeys.put("layout/fragment_user_sources_0", R.layout.fragment_user_sources);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/intro_section_header_0", R.layout.intro_section_header);
      sKeys.put("layout/live_channel_view_0", R.layout.live_channel_view);
      sKeys.put("layout/news_details_card_0", R.layout.news_details_card);
      sKeys.put("layout/news_item_big_card_0", R.layout.news_item_big_card);
      sKeys.put("layout/news_item_list_card_0", R.layout.news_item_list_card);
      sKeys.put("layout/news_toggle_badge_0", R.layout.news_toggle_badge);
      sKeys.put("layout/section_card_0", R.layout.section_card);
      sKeys.put("layout/section_list_0", R.layout.section_list);
      sKeys.put("layout/setup_section_0", R.layout.setup_section);
      sKeys.put("layout/source_category_title_0", R.layout.source_category_title);
      sKeys.put("layout/source_item_0", R.layout.source_item);
      sKeys.put("layout/source_profile_header_0", R.layout.source_profile_header);
      sKeys.put("layout/source_profile_header_shimmer_0", R.layout.source_profile_header_shimmer);
      sKeys.put("layout/sources_section_item_0", R.layout.sources_section_item);
      sKeys.put("layout/suggested_source_item_0", R.layout.suggested_source_item);
      sKeys.put("layout/top_trending_news_item_0", R.layout.top_trending_news_item);
      sKeys.put("layout/user_sources_header_0", R.layout.user_sources_header);
      sKeys.put("layout/user_sources_item_0", R.layout.user_sources_item);
      // This is the last of the 49 entries, matching local number 49 and the final switch case.
      sKeys.put("layout/vertical_sections_shimmer_0", R.layout.vertical_sections_shimmer);
    }

    /**
     * As in InnerBrLookup, the private constructor means the table is reached only through the
     * static field.
     */
    private InnerLayoutIdLookup() {}
  }
}
