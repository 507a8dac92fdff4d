/*
 * Wraps one zero-argument view-model function as a callable reference, where the kind chosen at
 * construction picks both the reported function name and the branch a() runs. Kinds 0-3 edit the
 * SearchViewModel query, 4-11 act on a SeriesViewModel, and 12-18 act on a MoviesViewModel. Each
 * branch casts the stored receiver to the view model its kind expects, so a kind paired with the
 * wrong view model fails with a ClassCastException. Kinds outside 0-18 throw
 * IllegalArgumentException.
 */
package app.channels4;

import L3.z_2;

import M3.n_2;





import com.telrevo.iptvqueen.data.db.EpisodeEntity;

import java.util.Iterator;
import java.util.List;


import kotlinx.coroutines.flow.MutableStateFlow;

import app.series.SeriesDetail;
import app.series.SeriesViewModel;

import app.vod.MoviesViewModel;

public final class FocusAndNodeActions extends Z3.i_2 implements Y3.a_2 {
   public final int kind;

   /**
    * General constructor: the caller supplies name, signature and kind separately, and they must
    * agree with the branch a() takes for that kind.
    */
   public FocusAndNodeActions(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
      super(arity, flags, owner, receiver, name, signature);
      this.kind = kind;
   }

   /**
    * Name and signature are derived from kind, so the reference describes the series function that
    * a() will run, with signature "name()V".
    */
   public FocusAndNodeActions(SeriesViewModel viewModel, int kind) {
      super(0, 0, SeriesViewModel.class, viewModel, seriesFunctionName(kind), seriesFunctionName(kind) + "()V");
      this.kind = kind;
   }

   public FocusAndNodeActions(MoviesViewModel viewModel, int kind) {
      super(0, 0, MoviesViewModel.class, viewModel, moviesFunctionName(kind), moviesFunctionName(kind) + "()V");
      this.kind = kind;
   }

   // Name of the SeriesViewModel function referenced by the given kind.
   private static String seriesFunctionName(int kind) {
      // Kind 4 gets the default name playNextEpisode, as does any kind outside 5-11.
      switch(kind) {
      case 5:
         return "stop";
      case 6:
         return "backspace";
      case 7:
         return "clearQuery";
      case 8:
         return "caretLeft";
      case 9:
         return "caretRight";
      case 10:
         return "closeSearch";
      case 11:
         return "openSearch";
      default:
         return "playNextEpisode";
      }
   }

   // Name of the MoviesViewModel function referenced by the given kind.
   private static String moviesFunctionName(int kind) {
      // Kind 12, which clears filterState, gets the default name stop, as does any kind outside
      // 13-18.
      switch(kind) {
      case 13:
         return "backspace";
      case 14:
         return "clearQuery";
      case 15:
         return "caretLeft";
      case 16:
         return "caretRight";
      case 17:
         return "closeSearch";
      case 18:
         return "openSearch";
      default:
         return "stop";
      }
   }

   @Override
   public final Object a() {
      switch(this.kind) {
      case 0:
         ((SearchViewModel)this.h).searchSource.backspace();
         return z_2.a;
      case 1:
         ((SearchViewModel)this.h).searchSource.clearQuery();
         return z_2.a;
      case 2:
         ((SearchViewModel)this.h).searchSource.caretLeft();
         return z_2.a;
      case 3:
         ((SearchViewModel)this.h).searchSource.caretRight();
         return z_2.a;
      case 4:
         {
            // Kind 4 moves to the next episode: it finds the selected episode's position by
            // episode id and selects the one after it, calling stop() when there is no selection,
            // no series detail, no episode list or no later episode.
            SeriesViewModel viewModel = (SeriesViewModel)this.h;
            long now = System.currentTimeMillis();
            // Ignore repeated requests within 2.5 seconds.
            if (now - viewModel.lastPlaylistId >= 2500L) {
               // The timestamp is stored before any work, so a request that ends in stop() still
               // opens a new window: a request at 10000 ms blocks one at 11000 ms but not one at
               // 12500 ms.
               viewModel.lastPlaylistId = now;
               EpisodeEntity current = (EpisodeEntity)viewModel.selectedEpisode.getValue();
               if (current == null) {
                  viewModel.stop();
               } else {
                  SeriesDetail detail = (SeriesDetail)viewModel.seriesDetails.getValue();
                  List episodes;
                  if (detail != null) {
                     episodes = detail.episodes;
                  } else {
                     episodes = null;
                  }

                  if (episodes != null) {
                     Iterator iterator = episodes.iterator();
                     int currentIndex = 0;

                     // A linear search by episode id; currentIndex ends at the matching position,
                     // or at -1 when no episode in the list matches.
                     while(true) {
                        if (!iterator.hasNext()) {
                           currentIndex = -1;
                           break;
                        }

                        if (((EpisodeEntity)iterator.next()).getEpisodeId() == current.getEpisodeId()) {
                           break;
                        }

                        ++currentIndex;
                     }

                     EpisodeEntity next = (EpisodeEntity)n_2.w0(currentIndex + 1, episodes);
                     current.getId();
                     current.getEpisodeId();
                     episodes.size();
                     if (next != null) {
                        next.getEpisodeId();
                     }

                     // currentIndex >= 0 is checked because a missing episode gives -1, and the
                     // lookup at index 0 would then return the first episode. Example: with [A, B,
                     // C] and B selected the index is 1 and C is selected; with C selected nothing
                     // follows and stop() runs.
                     if (currentIndex >= 0 && next != null) {
                        viewModel.selectEpisode(next);
                     } else {
                        viewModel.stop();
                     }
                  } else {
                     viewModel.stop();
                  }
               }
            }

            return z_2.a;
         }
      case 5:
         ((SeriesViewModel)this.h).stop();
         return z_2.a;
      case 6:
         ((SeriesViewModel)this.h).searchSource.backspace();
         return z_2.a;
      case 7:
         ((SeriesViewModel)this.h).searchSource.clearQuery();
         return z_2.a;
      case 8:
         ((SeriesViewModel)this.h).searchSource.caretLeft();
         return z_2.a;
      case 9:
         ((SeriesViewModel)this.h).searchSource.caretRight();
         return z_2.a;
      case 10:
         {
            // Closing search sets loadingFlag to false and then empties the query; opening (kind
            // 11) only sets it to true and keeps the query text.
            SeriesViewModel viewModel = (SeriesViewModel)this.h;
            Boolean closed = Boolean.FALSE;
            MutableStateFlow flag = viewModel.loadingFlag;
            flag.setValue(closed);
            viewModel.searchSource.clearQuery();
            return z_2.a;
         }
      case 11:
         {
            MutableStateFlow flag = ((SeriesViewModel)this.h).loadingFlag;
            Boolean opened = Boolean.TRUE;
            flag.setValue(opened);
            return z_2.a;
         }
      case 12:
         ((MoviesViewModel)this.h).filterState.setValue(null);
         return z_2.a;
      case 13:
         ((MoviesViewModel)this.h).refresher.backspace();
         return z_2.a;
      case 14:
         ((MoviesViewModel)this.h).refresher.clearQuery();
         return z_2.a;
      case 15:
         ((MoviesViewModel)this.h).refresher.caretLeft();
         return z_2.a;
      case 16:
         ((MoviesViewModel)this.h).refresher.caretRight();
         return z_2.a;
      case 17:
         {
            // Same close/open pattern as kinds 10 and 11, using loadingState and refresher.
            MoviesViewModel viewModel = (MoviesViewModel)this.h;
            Boolean closed = Boolean.FALSE;
            MutableStateFlow flag = viewModel.loadingState;
            flag.setValue(closed);
            viewModel.refresher.clearQuery();
            return z_2.a;
         }
      case 18:
         {
            MutableStateFlow flag = ((MoviesViewModel)this.h).loadingState;
            Boolean opened = Boolean.TRUE;
            flag.setValue(opened);
            return z_2.a;
         }
      default:
         // Reached only by kinds outside 0-18.
         throw new IllegalArgumentException("kind " + this.kind);
      }
   }
}
