package Z3

typealias r_2 = kotlin.jvm.internal.Ref.BooleanRef
typealias t_2 = kotlin.jvm.internal.Ref.IntRef
typealias v_2<T> = kotlin.jvm.internal.Ref.ObjectRef<T>
typealias i_2 = kotlin.jvm.internal.FunctionReferenceImpl
typealias s_2 = kotlin.jvm.internal.Ref.FloatRef
