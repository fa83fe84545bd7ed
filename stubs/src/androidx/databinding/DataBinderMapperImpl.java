// Stand-in for the class that the data binding build generates in this package: the app's
// binding mapper. It adds the app's own mapper (de.renralia.DataBinderMapperImpl), looked up by
// name because that class is compiled only once it is on the build's source list.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("de.renralia.DataBinderMapperImpl").getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            // the app's mapper is not in this build: no layout has a binding
        }
    }
}
