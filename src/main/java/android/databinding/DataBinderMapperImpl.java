package android.databinding;

/**
 * The mapper DataBindingUtil starts from: the app module's mapper and, through it, the mappers of
 * the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.galsalia.tupperwareapac.DataBinderMapperImpl());
    }
}
