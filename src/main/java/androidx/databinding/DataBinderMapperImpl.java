/*
 * Adds the app package's generated mapper to the merged mapper when this entry mapper is created.
 */
package androidx.databinding;

/**
 * The app's entry mapper, which DataBindingUtil loads by this name: the app's own layouts and those
 * of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new jp.selvonia.moru.DataBinderMapperImpl());
  }
}
