package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's own, which brings the library adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Without this mapper, DataBindingUtil finds no generated binding for the app's own layouts.
   */
  DataBinderMapperImpl() {
    addMapper(new com.pelrebex.send.files.tv.fileshare.DataBinderMapperImpl());
  }
}
