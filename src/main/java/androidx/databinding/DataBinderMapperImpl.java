package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it merges this app's mapper, which brings the adapters' one.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.norvimex.themeanimated.DataBinderMapperImpl());
  }
}
