/*
 * Adapts a Function1 to java.util.function.Function, picking its concrete type by kind.
 */
package app.sync;

import kotlin.jvm.functions.Function1;
import app.vod.ResultMapper;

import java.util.function.Function;

public final class MappingFunction implements Function {
    public final int kind;
    public final Function1 mapper;

    public MappingFunction(int n, Function1 mapper) {
        this.kind = n;
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object obj) {

        switch (this.kind) {
            case 0:
                // Kind 0 expects a ResultMapper; every other kind expects a LineParser. A wrong
                // mapper type, or a result that is not a Mutex, throws ClassCastException.
                return (kotlinx.coroutines.sync.Mutex) ((ResultMapper) mapper).invoke(obj);
            case 1:
                return (kotlinx.coroutines.sync.Mutex) ((LineParser) mapper).invoke(obj);
        }
        return (kotlinx.coroutines.sync.Mutex) ((LineParser) mapper).invoke(obj);
    }
}
