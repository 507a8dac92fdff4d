package D2

import kotlin.jvm.internal.FunctionReferenceImpl

/** A key press as a reference to the search view model's append (kind 5). */
class E(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Y3.c_2 {
    override fun invoke(p1: Any?): Any? {
        (boundReceiver as app.channels4.SearchViewModel).searchSource.append(p1.toString())
        return Unit
    }
}

/** Runs a callback: the search screen's back action (kind 11). */
class d_2(private val action: Function0<*>, private val kind: Int) : Y3.a_2 {
    override fun a(): Any? {
        action.invoke()
        return Unit
    }
}
