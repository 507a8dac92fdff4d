/*
 * Adapts one-argument calls onto view model methods, with caseIndex choosing which method invoke
 * runs after casting the inherited h to the view model type that case expects. Cases 0 to 4 act on
 * a ChannelListViewModel, 5 on a SearchViewModel, 6 to 9 on a SeriesViewModel and 10 to 12 on a
 * MoviesViewModel, and the name and signature strings handed to the Z3.i_2 superclass name the
 * matching method. Every case except 0 first hands its argument to Z3.k_2.e with the label "p0",
 * and each non-throwing case returns L3.z_2.a.
 */
package app.channels2;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import app.channels3.ChannelListViewModel;
import app.channels3.ErrorDetails;
import app.channels4.SearchViewModel;
import app.series.SeriesViewModel;
import app.vod.MoviesViewModel;

import com.telrevo.iptvqueen.data.db.ChannelEntity;
import com.telrevo.iptvqueen.data.db.EpisodeEntity;
import com.telrevo.iptvqueen.data.db.SeriesEntity;
import com.telrevo.iptvqueen.data.db.VodEntity;


public final class SwitchFunctionAdapter extends Z3.i_2 implements Y3.c_2 {
    public final /* synthetic */ int caseIndex;

    /**
     * Parameters arrive as arity, receiver, owner, name, signature, flags but reach super as
     * arity, flags, owner, receiver, name, signature. It is the only constructor here that can
     * select cases 1 to 5.
     */
    public /* synthetic */ SwitchFunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, flags, owner, receiver, name, signature);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.caseIndex) {
            case 0:
                // p0 may be any Number and is truncated by intValue, so 2.7 would surf by 2.
                int p0Channel = ((Number) p0).intValue();
                 ((ChannelListViewModel) h).surf(p0Channel);
                return L3.z_2.a;
            case 1:
                String p0Prefix = (String) p0;
                Z3.k_2.e("p0", p0Prefix);
                 ((ChannelListViewModel) h).selectGroup(p0Prefix);
                return L3.z_2.a;
            case 2:
                 String p0Player = (String) p0;
                 Z3.k_2.e("p0", p0Player);

                 ChannelListViewModel vm  = (ChannelListViewModel) h;

                // Case 2 does nothing unless playlistIdFlow holds a non-null Long and h4.m_2.u0
                // rejects the string; only then is an ErrorDetails built from the id, the string
                // and null passed to k4.D_2.w together with androidx.lifecycle.S_2.h of the view
                // model.
                Long playlistIdValue = (Long) vm.playlistIdFlow.getValue();

                if (playlistIdValue != null) {
                    long playlistId = playlistIdValue;
                    if (!h4.m_2.u0(p0Player)) {
                        k4.D_2.w(androidx.lifecycle.S_2.h(vm), null, null, new ErrorDetails(
                                playlistId, p0Player, null), 3);

                    }
                }

                return L3.z_2.a;
            case 3:
                ChannelEntity p0Id = (ChannelEntity) p0;
                Z3.k_2.e("p0", p0Id);
                 ((ChannelListViewModel) h).hideChannel(p0Id);
                return L3.z_2.a;
            case 4:
                ChannelEntity c2 = (ChannelEntity) p0;
                Z3.k_2.e("p0", c2);
                 ((ChannelListViewModel) h).pinChannel(c2);
                return L3.z_2.a;
            case 5:
                 String token = (String) p0;
                 Z3.k_2.e("p0", token);

                 SearchViewModel vm5 = (SearchViewModel) h;

                 vm5.searchSource.append(token);
                return L3.z_2.a;
            case 6:
                 EpisodeEntity p0Episode = (EpisodeEntity) p0;
                 Z3.k_2.e("p0", p0Episode);

                 SeriesViewModel vm6 = (SeriesViewModel) h;
                 vm6.play(p0Episode);
                return L3.z_2.a;
            case 7:
                 String p0Episode7 = (String) p0;
                 Z3.k_2.e("p0", p0Episode7);

                 SeriesViewModel vm7 = (SeriesViewModel) h;

                 vm7.searchSource.append(p0Episode7);
                return L3.z_2.a;
            case 8:
                 SeriesViewModel vm8 = (SeriesViewModel) h;
                 String p0Str = (String) p0;
                 Z3.k_2.e("p0", p0Str);

                 vm8.searchSource.setQuery(p0Str);
                return L3.z_2.a;
            case 9:
                 SeriesViewModel vm9 = (SeriesViewModel) h;
                 SeriesEntity p0Series9 = (SeriesEntity) p0;
                 Z3.k_2.e("p0", p0Series9);

                 vm9.open(p0Series9);

                return L3.z_2.a;
            case 10:
                 MoviesViewModel vm10 = (MoviesViewModel) h;
                 String p0Str10 = (String) p0;
                 Z3.k_2.e("p0", p0Str10);

                 vm10.refresher.append(p0Str10);
                return L3.z_2.a;
            case 11:
                 MoviesViewModel vm11 = (MoviesViewModel) h;
                 String p0Str11 = (String) p0;
                 Z3.k_2.e("p0", p0Str11);

                 vm11.refresher.setQuery(p0Str11);

                return L3.z_2.a;
            case 12:
                 VodEntity p0Vod = (VodEntity) p0;
                 Z3.k_2.e("p0", p0Vod);

                ((MoviesViewModel) this.h).open(p0Vod);
                return L3.z_2.a;
            // Any index outside 0 to 12 fails here, at call time rather than at construction.
            default:
                throw new IllegalArgumentException("caseIndex " + this.caseIndex);
        }
    }
        /**
         * Fixes caseIndex to 0 and names surf with an int parameter and void result, matching case
         * 0.
         */
        public SwitchFunctionAdapter(ChannelListViewModel vm) {
            super(1,  0,  ChannelListViewModel.class,  vm,  "surf",  "surf(I)V");

            this.caseIndex = 0;
        }
        public SwitchFunctionAdapter(SeriesViewModel vm, int caseIndex) {
            // Only 7, 8 and 9 get their own names; every other index, 6 included, gets the play
            // name, so callers should pass 6 to 9 for the name to match the case invoke runs.
            super(1,  0,  SeriesViewModel.class,  vm,  caseIndex == 7?"append":(caseIndex == 8 ? "setQuery":(caseIndex == 9?"open":"play")),
                    caseIndex == 7?"append(Ljava/lang/String;)V":(caseIndex == 8 ? "setQuery(Ljava/lang/String;)V":(caseIndex == 9?"open(Lcom/telrevo/iptvqueen/data/db/SeriesEntity;)V":"play(Lcom/telrevo/iptvqueen/data/db/EpisodeEntity;)V")));

            this.caseIndex = caseIndex;
        }
        public SwitchFunctionAdapter(MoviesViewModel vm, int caseIndex) {
            // 11 maps to setQuery, 12 to open and any other value to append, which matches case
            // 10.
            super(1,  0,  MoviesViewModel.class,  vm, caseIndex == 11? "setQuery":(caseIndex == 12?"open":"append"),
                    caseIndex == 11?"setQuery(Ljava/lang/String;)V":(caseIndex == 12?"open(Lcom/telrevo/iptvqueen/data/db/VodEntity;)V":"append(Ljava/lang/String;)V"));

            this.caseIndex = caseIndex;
        }

}
