/*
 * A suspend effect that picks the season of a given episode once. Its body first reads a shared
 * flag. If the flag is false and an episode id is set, it searches the detail's episodes for that
 * id, writes the episode's season into selectedSeason and sets the flag to true, so later runs
 * return at once. create copies the captured values into a new instance, and invoke runs that
 * instance's body straight away.
 */
package app.series;

import androidx.compose.runtime.MutableState;
import L3.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.telrevo.iptvqueen.data.db.EpisodeEntity;
import kotlinx.coroutines.CoroutineScope;

public final class SelectSeasonEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Integer seasonId;
    public final SeriesDetail episodes;
    public final MutableState isLoading;
    public final MutableState selectedSeason;

    public SelectSeasonEffect(Integer seasonId, SeriesDetail episodes, MutableState isLoading, MutableState selectedSeason, Continuation continuation) {
        super(2, continuation);
        this.seasonId = seasonId;
        this.episodes = episodes;
        this.isLoading = isLoading;
        this.selectedSeason = selectedSeason;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SeriesDetail episodes = this.episodes;
        MutableState selectedSeason = this.selectedSeason;
        return new SelectSeasonEffect(seasonId, episodes, this.isLoading, selectedSeason, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectSeasonEffect sse = (SelectSeasonEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        sse.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        float baseDimension = SeriesScreensKt.baseDimension;
        MutableState isLoading = this.isLoading;
        // Once the flag is true this effect does nothing, so a season chosen later by other code
        // is not overwritten here. Example: seasonId 42 on an episode of season 3 sets
        // selectedSeason to 3 and the flag to true, and the next run stops here.
        if (((Boolean) isLoading.getValue()).booleanValue()) {
            return Unit.INSTANCE;
        }
        Integer seasonId = this.seasonId;
        // A null id, or an id that matches no episode, leaves both states unchanged.
        if (seasonId != null) {
            // Select the season of the episode with this id, then mark the selection as done.
            for (Object episode : this.episodes.episodes) {
                if (((EpisodeEntity) episode).getEpisodeId() == seasonId.intValue()) {
                    EpisodeEntity episodeEntity = (EpisodeEntity) episode;

                    if (episodeEntity != null) {
                        int season = episodeEntity.getSeason();
                        Integer season2 = new Integer(season);
                        MutableState state = this.selectedSeason;
                        state.setValue(season2);
                        isLoading.setValue(Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
