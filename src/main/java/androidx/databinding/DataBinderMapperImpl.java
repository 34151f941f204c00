package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil instantiates. It merges the app's mapper, which in turn
 * names the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new mx.jalnenia.notaremision.DataBinderMapperImpl());
  }
}
