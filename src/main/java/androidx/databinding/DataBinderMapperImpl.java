package androidx.databinding;

import app.databinding.LayoutBindingMapper;

/**
 * The app's mapper, which {@link DataBindingUtil} looks up by this name: it hands out the bindings of
 * the app's layouts through {@link LayoutBindingMapper} and, through that mapper's dependencies,
 * those of the libraries it names.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new LayoutBindingMapper());
    }
}
