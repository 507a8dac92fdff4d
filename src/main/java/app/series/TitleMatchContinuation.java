/*
 * Compares two strings as a suspend step. e stores them in a new instance of the given kind and
 * runs invokeSuspend at once, which yields a Boolean. Both kinds apply the same test.
 */
package app.series;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
public final class TitleMatchContinuation extends SuspendLambda implements Y3.f_2 {
    public final int kind;
    /**
     * Nullable. A null here with a non-null second string makes the result false, because
     * String.equals(null) is false.
     */
    public String first;
    public String second;

    public TitleMatchContinuation(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // Arity 3 is the two strings plus the continuation passed as obj3; a fresh
                // instance keeps concurrent calls from sharing fields.
                TitleMatchContinuation titleMatchContinuation = new TitleMatchContinuation(3, (Continuation) obj3, 0);
                titleMatchContinuation.first = (String) obj;
                titleMatchContinuation.second = (String) obj2;
                return titleMatchContinuation.invokeSuspend(L3.z_2.a);
            default:
                TitleMatchContinuation titleMatchContinuation2 = new TitleMatchContinuation(3, (Continuation) obj3, 1);
                titleMatchContinuation2.first = (String) obj;
                titleMatchContinuation2.second = (String) obj2;
                return titleMatchContinuation2.invokeSuspend(L3.z_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                L3.a_2.e(obj);
                String str = this.first;
                String str2 = this.second;
                // True only when both strings are non-null and equal: ("a","a") gives true, while
                // (null,null) and ("a",null) give false.
                return Boolean.valueOf(str2 != null && str2.equals(str));
            default:
                L3.a_2.e(obj);
                String str3 = this.first;
                String str4 = this.second;
                return Boolean.valueOf(str4 != null && str4.equals(str3));
        }
    }
}
