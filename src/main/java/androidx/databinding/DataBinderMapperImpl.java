package androidx.databinding;

// What the data binding compiler generates in the app module; DataBindingUtil does `new DataBinderMapperImpl()`.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new org.ta.easy.DataBinderMapperImpl());
  }
}
