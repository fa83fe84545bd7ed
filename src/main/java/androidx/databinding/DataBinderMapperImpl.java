package androidx.databinding;

/** The app's binding mapper, as the data binding build generates it: the module's own mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new de.renralia.DataBinderMapperImpl());
    }
}
