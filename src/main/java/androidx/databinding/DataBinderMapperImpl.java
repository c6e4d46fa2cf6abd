/*
 * Registers the app package's data-binding mapper with the base mapper when it is constructed.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends app.base.BaseDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new uk.co.peldaria.qiblafinder.prayertimes.DataBinderMapperImpl());
  }
}
