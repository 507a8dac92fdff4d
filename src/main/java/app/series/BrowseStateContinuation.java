/*
 * Combines five inputs (a category list, a selected category, an item list, a search-result list
 * and a query) into one browse state object. The d method is the entry point. It builds a fresh
 * instance for the same kind, copies the five values into its fields and runs invokeSuspend at
 * once, which reads them back. Kind 0 yields a SeriesBrowse and any other kind a MoviesBrowse, and
 * both choose between the search results and the plain items by testing the query.
 */
package app.series;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.vod.MoviesBrowse;
import java.util.List;

public final class BrowseStateContinuation extends SuspendLambda implements Y3.i_2 {
    /**
     * Selects the result type; it is fixed at construction and copied into each fresh instance d
     * creates.
     */
    public final int kind;
    public List categories;
    public String selectedCategory;
    public List items;
    public List searchResults;
    public String query;

    public BrowseStateContinuation(int kind, Continuation continuation) {
        // Arity 6 covers the five values plus the continuation that d receives last.
        super(6, continuation);
        this.kind = kind;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        List list = (List) obj;
        String str = (String) obj2;
        List list2 = (List) obj3;
        List list3 = (List) obj4;
        String str2 = (String) obj5;
        Continuation continuation = (Continuation) obj6;
        // A new instance is made per call rather than writing to this one, so two calls on the
        // same object cannot overwrite each other's fields before invokeSuspend reads them.
        switch (this.kind) {
            case 0:
                BrowseStateContinuation browseStateContinuation = new BrowseStateContinuation(0, continuation);
                browseStateContinuation.categories = list;
                browseStateContinuation.selectedCategory = str;
                browseStateContinuation.items = list2;
                browseStateContinuation.searchResults = list3;
                browseStateContinuation.query = str2;
                return browseStateContinuation.invokeSuspend(L3.z_2.a);
            default:
                BrowseStateContinuation browseStateContinuation2 = new BrowseStateContinuation(1, continuation);
                browseStateContinuation2.categories = list;
                browseStateContinuation2.selectedCategory = str;
                browseStateContinuation2.items = list2;
                browseStateContinuation2.searchResults = list3;
                browseStateContinuation2.query = str2;
                return browseStateContinuation2.invokeSuspend(L3.z_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                L3.a_2.e(obj);
                List list = this.categories;
                String str = this.selectedCategory;
                List list2 = this.items;
                List list3 = this.searchResults;
                // The third list is searchResults unless h4.m_2.u0 returns true for the query, in
                // which case the plain items are used; categories and selection pass through
                // unchanged.
                return new SeriesBrowse(list, str, !h4.m_2.u0(this.query) ? list3 : list2);
            default:
                L3.a_2.e(obj);
                List list4 = this.categories;
                String str2 = this.selectedCategory;
                List list5 = this.items;
                List list6 = this.searchResults;
                // Same choice as the series branch, only wrapped in a MoviesBrowse.
                return new MoviesBrowse(list4, str2, !h4.m_2.u0(this.query) ? list6 : list5);
        }
    }
}
