package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name. It merges the app's mapper, which in turn adds
 * the base adapters mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private: DataBindingUtil, in this same package, constructs it.
   */
  DataBinderMapperImpl() {
    addMapper(new today.akhbarna.news.DataBinderMapperImpl());
  }
}
