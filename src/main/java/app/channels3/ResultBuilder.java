/*
 * Combining step for several flows, selected by kind: 0 builds ChannelLists, 1 builds Side, 2
 * builds SeriesUiState and any other kind builds ProgramModel. invoke takes the five latest values
 * plus a Continuation, makes a fresh instance of the same kind, parks the values in the five
 * Object fields and runs invokeSuspend at once. invokeSuspend then casts them back and assembles
 * the result. The field a value lands in does not always follow argument order, so both switches
 * must change together.
 */
package app.channels3;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.series.SeriesBrowse;
import app.series.SeriesDetail;
import app.series.SeriesSearchState;
import app.series.SeriesUiState;
import app.vod.MoviesBrowse;
import app.vod.MovieDetail;
import app.vod.ProgramGroup;
import app.vod.ProgramModel;
import kotlin.Pair;
import L3.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;

public final class ResultBuilder extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    /**
     * The five slots are untyped so that one class can serve all four kinds; their meaning depends
     * on kind.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public final int kind;
    public Object fifth;

    public ResultBuilder(int i, Continuation continuation) {
        super(6, continuation);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        switch (this.kind) {
            case 0:
                ResultBuilder resultBuilder = new ResultBuilder(0, (Continuation) obj6);
                resultBuilder.first = (List) obj;
                resultBuilder.second = (List) obj2;
                // The third argument goes to fifth, and the fourth and fifth arguments go to third
                // and fourth; invokeSuspend reads them back the same way.
                resultBuilder.fifth = (Map) obj3;
                resultBuilder.third = (List) obj4;
                resultBuilder.fourth = (List) obj5;
                return resultBuilder.invokeSuspend(Unit.INSTANCE);
            case 1:
                resultBuilder = new ResultBuilder(1, (Continuation) obj6);
                // For kind 1 the two strings go to second and third and the list goes to first.
                resultBuilder.second = (String) obj;
                resultBuilder.third = (String) obj2;
                resultBuilder.first = (List) obj3;
                resultBuilder.fourth = (Set) obj4;
                resultBuilder.fifth = (java.util.Set) obj5;
                return resultBuilder.invokeSuspend(Unit.INSTANCE);
            case 2:
                resultBuilder = new ResultBuilder(2, (Continuation) obj6);
                resultBuilder.first = (SeriesBrowse) obj;
                resultBuilder.second = (SeriesSearchState) obj2;
                resultBuilder.third = (SeriesDetail) obj3;
                resultBuilder.fourth = (app.series.NowPlaying) obj4;
                resultBuilder.fifth = (Triple) obj5;
                return resultBuilder.invokeSuspend(Unit.INSTANCE);
            default:
                // Any kind other than 0 to 2 is rebuilt as kind 3, which invokeSuspend reaches
                // through its default branch.
                resultBuilder = new ResultBuilder(3, (Continuation) obj6);
                resultBuilder.first = (MoviesBrowse) obj;
                resultBuilder.second = (ProgramGroup) obj2;
                resultBuilder.third = (MovieDetail) obj3;
                resultBuilder.fourth = (app.vod.NowPlaying) obj4;
                resultBuilder.fifth = (Pair) obj5;
                return resultBuilder.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                ResultKt.throwOnFailure(obj);
                List list = (List) this.first;
                List list2 = (List) this.second;
                Map map = (Map) this.fifth;
                List list3 = (List) this.third;
                List list4 = (List) this.fourth;
                // Only the third list is passed through M3.n_2.M0 before ChannelLists receives it,
                // as a java.util.Set; the other lists and the map go in as given.
                java.util.Set abstractSet = M3.n_2.M0(list3);
                return new ChannelLists(list, list2, map, abstractSet, list4);
            case 1:
                ResultKt.throwOnFailure(obj);
                return new Side((String) this.second, (String) this.third, (List) this.first,
                        (java.util.Set) this.fourth, (Set) this.fifth);

            case 2:
                ResultKt.throwOnFailure(obj);
                SeriesBrowse seriesBrowse = (SeriesBrowse) this.first;
                SeriesSearchState seriesSearchState = (SeriesSearchState) this.second;
                SeriesDetail seriesDetail = (SeriesDetail) this.third;
                app.series.NowPlaying nowPlaying = (app.series.NowPlaying) this.fourth;
                Triple triple = (Triple) this.fifth;
                // The Triple carries two flags and a number. The first flag only counts while the
                // item list is empty; the second flag and the number go into SeriesUiState
                // unchanged.
                boolean booleanValue = ((Boolean) triple.getFirst()).booleanValue();
                boolean booleanValue2 = ((Boolean) triple.getSecond()).booleanValue();
                int intValue = ((Number) triple.getThird()).intValue();
                List list5 = seriesBrowse.categories;
                // With no NowPlaying, the URL stays null, title and art become empty strings, and
                // playlist id, item id and start position all become 0.
                String str = nowPlaying != null ? nowPlaying.url : null;
                String str2 = nowPlaying != null ? nowPlaying.title : null;
                if (str2 == null) {
                    str2 = "";
                }
                String str3 = nowPlaying != null ? nowPlaying.art : null;
                if (str3 == null) {
                    str3 = "";
                }
                long j = nowPlaying != null ? nowPlaying.playlistId : 0L;
                int i = nowPlaying != null ? nowPlaying.itemId : 0;
                long j2 = nowPlaying != null ? nowPlaying.startPositionMs : 0L;
                List list6 = seriesBrowse.items;
                // Example: if the first Triple flag is true but seriesBrowse.items has one entry,
                // the flag passed on is false.
                return new SeriesUiState(list5, seriesBrowse.selectedCategory, list6, seriesSearchState, seriesDetail, str, str2, str3, j, i, j2, booleanValue && list6.isEmpty(), booleanValue2, intValue);
            default:
                ResultKt.throwOnFailure(obj);
                MoviesBrowse model = (MoviesBrowse) this.first;
                ProgramGroup state = (ProgramGroup) this.second;
                MovieDetail state2 = (MovieDetail) this.third;
                app.vod.NowPlaying nowPlaying2 = (app.vod.NowPlaying) this.fourth;
                Pair pair = (Pair) this.fifth;
                // Movies use a Pair, so there is no third value and ProgramModel receives one
                // argument fewer than SeriesUiState.
                boolean booleanValue3 = ((Boolean) pair.getFirst()).booleanValue();
                boolean booleanValue4 = ((Boolean) pair.getSecond()).booleanValue();
                List list11 = model.categories;
                String str11 = nowPlaying2 != null ? nowPlaying2.url : null;
                String str12 = nowPlaying2 != null ? nowPlaying2.title : null;
                if (str12 == null) {
                    str12 = "";
                }
                String str13 = nowPlaying2 != null ? nowPlaying2.art : null;
                if (str13 == null) {
                    str13 = "";
                }
                long j9 = nowPlaying2 != null ? nowPlaying2.playlistId : 0L;
                int i10 = nowPlaying2 != null ? nowPlaying2.itemId : 0;
                long j10 = nowPlaying2 != null ? nowPlaying2.startPositionMs : 0L;
                List list12 = model.items;
                // Same rule as for series: the first flag survives only when model.items is empty.
                boolean z = booleanValue3 && list12.isEmpty();
                String str14 = model.selectedCategory;
                return new ProgramModel(list11, str14, list12, state, state2, str11, str12, str13, j9, i10, j10, z, booleanValue4);
        }
    }
}
