/*
 * Works out category selection and category order from lists of names. Each call to e builds a new
 * instance of the requested kind, stores the first argument in list and the second in extra, then
 * runs invokeSuspend directly. Kinds 0 and 1 keep a requested category only if the list still
 * contains it, and otherwise fall back to M3.n_2.v0 of the list. Kind 2 treats extra as a saved
 * order: names from it that are still present are kept in that order, and the remaining names are
 * ranked by their flag resource and sorted.
 */
package app.series;

import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.flag.BeinSportsFlags;
import app.flags.CategoryComparator;
import app.flag.CountryFlags;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CategoryFilterContinuation extends SuspendLambda implements Y3.f_2 {
    public final int kind;
    public List list;
    /**
     * Holds a String for kinds 0 and 1 and a List of names for kind 2; invokeSuspend casts it by
     * kind, so a mismatch throws ClassCastException.
     */
    public Object extra;

    public CategoryFilterContinuation(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                // Arity 3 matches the two values plus the continuation passed as obj3; a fresh
                // instance keeps calls from sharing fields.
                CategoryFilterContinuation continuation = new CategoryFilterContinuation(3, (Continuation) obj3, 0);
                continuation.list = list;
                continuation.extra = (String) obj2;
                return continuation.invokeSuspend(L3.z_2.a);
            case 1:
                List list2 = (List) obj;
                CategoryFilterContinuation continuation2 = new CategoryFilterContinuation(3, (Continuation) obj3, 1);
                continuation2.list = list2;
                continuation2.extra = (String) obj2;
                return continuation2.invokeSuspend(L3.z_2.a);
            default:
                List list3 = (List) obj;
                CategoryFilterContinuation continuation3 = new CategoryFilterContinuation(3, (Continuation) obj3, 2);
                continuation3.list = list3;
                continuation3.extra = (List) obj2;
                return continuation3.invokeSuspend(L3.z_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Object obj2 = null;
        switch (i) {
            case 0:
                L3.a_2.e(obj);
                List list = this.list;
                String str = (String) this.extra;
                // A null selection, or one no longer in the list, falls through to the fallback
                // below; for example "X" with list ["A","B"] yields M3.n_2.v0 of ["A","B"].
                if (str != null) {
                    if (list.contains(str)) {
                        obj2 = str;
                    }
                    if (obj2 != null) {
                        return obj2;
                    }
                }
                return (String) M3.n_2.v0(list);
            case 1:
                L3.a_2.e(obj);
                List list2 = this.list;
                String str2 = (String) this.extra;
                if (str2 != null) {
                    if (list2.contains(str2)) {
                        obj2 = str2;
                    }
                    if (obj2 != null) {
                        return obj2;
                    }
                }
                return (String) M3.n_2.v0(list2);
            default:
                L3.a_2.e(obj);
                List list3 = this.list;
                List list4 = (List) this.extra;
                ArrayList arrayList = new ArrayList();
                // Walks extra, not list, so kept names follow the saved order; with extra
                // ["B","A"] and list ["A","B","C"] this gives ["B","A"].
                for (Object obj3 : list4) {
                    String str3 = (String) obj3;
                    if (list3.contains(str3)) {
                        arrayList.add(obj3);
                    }
                }
                ArrayList arrayList2 = new ArrayList();
                // Collects names the saved order does not mention, in list order; in the example
                // above only "C". Duplicates in list are kept.
                for (Object obj4 : list3) {
                    String str4 = (String) obj4;
                    if (!list4.contains(str4)) {
                        arrayList2.add(obj4);
                    }
                }
                h4.l_2 pattern = BeinSportsFlags.beinPattern;
                ArrayList arrayList3 = new ArrayList(M3.p_2.i0(arrayList2, 10));
                Iterator it = arrayList2.iterator();
                // Rank each remaining category by its flag resource, lower ranks sort first.
                while (it.hasNext()) {
                    String str5 = (String) it.next();
                    Z3.k_2.e("name", str5);
                    int flagResId = CountryFlags.findFlagResId(str5);
                    int rank;
                    // This one resource id sets rank 0 without testing the pattern.
                    if (flagResId == 2131099762) {
                        rank = 0;
                    } else {
                        String compactName = h4.t_2.d0(str5, " ", "");
                        pattern.getClass();
                        // The pattern is tested against the string h4.t_2.d0 builds from the name
                        // with a space and an empty string. Ranks 2 to 7 follow a fixed id table,
                        // with two ids sharing rank 2. A name that neither matches nor has a
                        // listed id gets 100.
                        rank = pattern.g.matcher(compactName).find() ? 1
                                : (flagResId == 2131099757 || flagResId == 2131099772) ? 2
                                : flagResId == 2131099759 ? 3
                                : flagResId == 2131099760 ? 4
                                : flagResId == 2131099754 ? 5
                                : flagResId == 2131099755 ? 6
                                : flagResId == 2131099774 ? 7 : 100;
                    }
                    arrayList3.add(new Pair(str5, Integer.valueOf(rank)));
                }
                // Only names outside the saved order are sorted; the saved ones are never
                // re-ranked.
                Iterable sorted = M3.n_2.G0(arrayList3, new CategoryComparator(0));
                ArrayList arrayList4 = new ArrayList(M3.p_2.i0(sorted, 10));
                Iterator it2 = sorted.iterator();
                while (it2.hasNext()) {
                    // Drops the ranks and keeps the names in sorted order.
                    arrayList4.add((String) ((Pair) it2.next()).getFirst());
                }
                // Passes the kept saved-order names and the ranked remainder to M3.n_2.E0 to form
                // the result.
                return M3.n_2.E0(arrayList, arrayList4);
        }
    }
}
