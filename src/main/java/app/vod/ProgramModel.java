package app.vod;

import com.telrevo.iptvqueen.data.db.VodEntity;
import java.util.List;

/** The films screen's state, under the name the view model and the state builder create it with. */
public final class ProgramModel extends MoviesUiState {
    public ProgramModel(List<String> categories, String selectedCategory, List<VodEntity> items, ProgramGroup search, MovieDetail detail,
            String playingUrl, String playingTitle, String playingArt, long playingPlaylistId, int playingItemId, long playingStartPositionMs,
            boolean loading, boolean categoryLoading) {
        super(categories, selectedCategory, items, search, detail, playingUrl, playingTitle, playingArt, playingPlaylistId, playingItemId,
                playingStartPositionMs, loading, categoryLoading);
    }
}
