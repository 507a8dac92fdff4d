/*
 * Serves two uses in SearchViewModel, picked by kind. Kind 0 is a DisposableEffect body whose
 * dispose step resets the search source. Any other kind is the per-value timeout used to debounce
 * the query text.
 */
package app.channels4;

import androidx.compose.runtime.DisposableEffectScope;

import androidx.compose.runtime.DisposableEffectResult;

public final class SearchDebounceFunction implements Y3.c_2 {
   public final int kind;
   public final SearchViewModel viewModel;

   public SearchDebounceFunction(SearchViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object argument) {
      switch(this.kind) {
      case 0:
         Z3.k_2.e("$this$DisposableEffect", (DisposableEffectScope)argument);
         // Nothing runs when the effect starts; reset happens only when the effect leaves
         // composition or restarts.
         return (DisposableEffectResult) () -> this.viewModel.searchSource.reset();
      default:
         String query = (String)argument;
         Z3.k_2.e("it", query);
         // No debounce for the current query, otherwise wait 250 ms.
         long delay;
         // Example: with query holding "news", the text "new" waits 250 ms while "news" passes at
         // once; while query is null, every text waits 250 ms.
         if (query.equals(this.viewModel.query)) {
            delay = 0L;
         } else {
            delay = 250L;
         }

         return delay;
      }
   }
}
