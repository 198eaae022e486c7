/*
 * Registers the app's own mapper, so DataBindingUtil can find the app's binding classes.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: it holds the app's own mapper, as the data
 * binding compiler would write it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.landelor.languagelearning.app2022.DataBinderMapperImpl());
    }
}
