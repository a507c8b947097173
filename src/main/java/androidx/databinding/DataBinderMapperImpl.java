package androidx.databinding;

/** Normally generated: DataBindingUtil loads it by name and asks it for every binding. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new flc.ast.DataBinderMapperImpl());
        addMapper(new com.valtaza.game2048.lib.DataBinderMapperImpl());
    }
}
