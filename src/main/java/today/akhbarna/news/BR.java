/*
 * Integer ids that bindings pass to setVariable and notifyPropertyChanged to name a layout
 * variable; each binding checks the id it receives against the ones its layout declares.
 */
package today.akhbarna.news;

/**
 * Binding variable ids. They match DataBinderMapperImpl.InnerBrLookup: 0 is _all, the rest are
 * numbered in sorted name order.
 */
public class BR {
  public static final int _all = 0;

  public static final int category = 1;

  public static final int channel = 2;

  public static final int clickListeners = 3;

  public static final int isIntroScreen = 4;

  public static final int listeners = 5;

  public static final int newsClickListeners = 6;

  public static final int newsDetails = 7;

  public static final int newsDetailsViewModel = 8;

  public static final int newsItem = 9;

  public static final int newsItemClickListeners = 10;

  public static final int section = 11;

  public static final int sectionItem = 12;

  public static final int source = 13;

  public static final int sourceListeners = 14;

  public static final int sourceViewModel = 15;

  public static final int trendingId = 16;

  /**
   * FragmentSettingsBindingImpl tests for the literal 17 instead of reading this field, so
   * renumbering must change both.
   */
  public static final int viewModel = 17;
}
