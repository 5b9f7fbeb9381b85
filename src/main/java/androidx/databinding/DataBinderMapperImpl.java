/*
 * Routes binding lookups to the one mapper added in the constructor.
 */
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.brirarel.watermark.DataBinderMapperImpl());
  }
}
