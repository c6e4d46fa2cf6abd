package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new uk.co.peldaria.qiblafinder.prayertimes.DataBinderMapperImpl());
  }
}
