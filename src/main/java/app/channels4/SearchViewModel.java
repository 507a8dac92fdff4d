/*
 * Holds the search screen state around one SearchSource, whose query text and caret flows are
 * exposed as results and suggestions. The query text is debounced by SearchDebounceFunction and
 * fed through RoomQueryCollector with transformLatest to produce state. searchSource and
 * queryState are the same object.
 */
package app.channels4;

import M3.v_2;

import androidx.lifecycle.S_2;
import androidx.lifecycle.ViewModel;

import app.AppGlobals;

import k4.M_2;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;
import n4.d0_2;
import n4.g0_2;
import kotlinx.coroutines.flow.FlowKt;

import search.SearchSource;

import app.sync.PlaylistRepository;

public final class SearchViewModel extends ViewModel {
   /**
    * Each new query text is compared against this by the debounce timeout, and a text equal to it
    * is passed on without delay.
    */
   public String query;
   public final PlaylistRepository connectionState;
   public final SearchSource searchSource;
   public final StateFlow results;
   public final StateFlow suggestions;
   public final StateFlow state;
   /** The words voice search heard last; they become the query. */
   public String spokenText;
   public final SearchSource queryState;

   public SearchViewModel() {
      this.connectionState = AppGlobals.getPlaylists();
      SearchSource source = new SearchSource();
      this.searchSource = source;
      // Both fields hold the same SearchSource, so edits made through either are seen by results
      // and suggestions.
      this.queryState = source;
      this.results = (StateFlow)source.queryText;
      this.suggestions = (StateFlow)source.caretState;
      SearchDebounceFunction debounceTimeout = new SearchDebounceFunction(this, 1);
      // Each query text is held for the timeout SearchDebounceFunction returns, and a newer text
      // arriving within that time replaces it.
      Flow debounced = FlowKt.debounce(this.results, (kotlin.jvm.functions.Function1) debounceTimeout);
      // transformLatest cancels the collector's work for an older query once a newer debounced
      // query arrives, so only the latest query's work keeps running.
      this.state = d0_2.q(d0_2.o(FlowKt.transformLatest(debounced, (kotlin.jvm.functions.Function3) new RoomQueryCollector(0, this)), M_2.a), S_2.h(this), g0_2.a(2, 5000L), v_2.g);
   }
}
