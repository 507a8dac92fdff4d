/*
 * A one-argument callback whose kind, fixed at construction, picks one of six behaviours: filling
 * a lazy list with focusable tab items, starting speech recognition, handling one PIN keypad digit
 * with lockout, deleting a playlist in the background, opening a series episode from its progress
 * record, or opening and playing a movie from its progress record. The five untyped slots hold
 * whatever the chosen branch casts them to, so each constructor must put the right objects in the
 * right slots for its kind. PIN attempts and the lockout time live in PinLockout's static fields,
 * so they persist across instances. Every branch returns Unit.
 */
package app.flag;

import android.content.Context;
import android.os.SystemClock;
import android.speech.SpeechRecognizer;
import android.support.v4.media.session.AppUtils;

import androidx.lifecycle.ViewModelKt;

import app.channels2.ResetCounterAction;
import app.model.Playlist;
import app.overlay.ListKeyFunction;
import app.playlist.PlaylistDeleter;
import app.playlist.SyncContext;
import app.series.LoadSeriesEntityCoroutine;
import app.series.SeriesViewModel;
import app.ui.settings.PinScreenKt;
import app.vod.MoviesViewModel;
import base.ResultFailures;
import base.ResultValues;
import kotlin.Unit;
import checks.Checks;
import composition.ComposableBlock;
import coroutines.Launcher;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import pin.PinLockout;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.telrevo.iptvqueen.data.db.EpisodeEntity;
import com.telrevo.iptvqueen.data.db.EpisodeProgress;
import com.telrevo.iptvqueen.data.db.PlaylistEntity;
import com.telrevo.iptvqueen.data.db.VodEntity;
import com.telrevo.iptvqueen.data.db.VodProgress;

import java.util.List;

public final class ActionLambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 lazy list, 1 speech, 2 PIN digit, 3 playlist deletion, 4
     * episode progress; any other value takes the movie progress branch.
     */
    public final int kind;

    /**
     * Slots first to fifth hold whatever the kind's branch casts them to; a non-null object of the
     * wrong type for the kind fails with a ClassCastException in invoke.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    /**
     * General constructor for the kinds whose fifth slot is a MutableState; kind 0 stores a
     * Function1 there and so needs the constructor at the bottom.
     */
    public ActionLambda(Object first, Object second, Object third, Object fourth, MutableState fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // The argument is the LazyListScope. One item is declared per list element, with
                // key and content type derived from the list, and each item's content gets both
                // focus requesters, the text and the selection callback.
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) argument;
                ChannelGroupState itemKey = new ChannelGroupState(0);
                List list = (List) this.first;
                int size = list.size();
                ListKeyFunction keyFunction = new ListKeyFunction(itemKey, 1, list);
                ListItemSelector contentType = new ListItemSelector(list, 0);
                FocusRequester exitRequester = (FocusRequester) this.third;
                Function1 onSelect = (Function1) this.fifth;
                FocusRequester itemRequester = (FocusRequester) this.second;
                String text = (String) this.fourth;
                FocusableTabContent content = new FocusableTabContent(list, itemRequester, text, exitRequester, onSelect);
                scope.items(size, keyFunction, contentType, new ComposableBlock(-1091073711, content, true));
                return unit;
            }
            case 1: {
                SpeechRecognizer recognizer = (SpeechRecognizer) this.third;
                Context context = (Context) this.fourth;
                // The argument flag is stored in first and also passed to the intent builder.
                boolean booleanValue = (Boolean) argument;
                ((MutableState) this.first).setValue(Boolean.valueOf(booleanValue));
                MutableState mutableState = (MutableState) this.second;
                // Second is raised before startListening and lowered again only if that call
                // throws, in which case fifth is raised to report the failure.
                mutableState.setValue(Boolean.TRUE);
                Object result;
                // Exceptions are captured as a failure result instead of being thrown, so a
                // recognizer error never escapes the callback.
                try {
                    recognizer.startListening(AppUtils.buildRecognizerIntent(context, booleanValue));
                    result = unit;
                } catch (Throwable throwable) {
                    result = ResultFailures.create(throwable);
                }
                Throwable error = ResultValues.exceptionOrNull(result);
                if (error != null) {
                    error.toString();
                    mutableState.setValue(Boolean.FALSE);
                    ((MutableState) this.fifth).setValue(Boolean.TRUE);
                }
                return unit;
            }
            case 2: {
                String digit = (String) argument;
                // While a lockout runs, the digit is ignored and only the countdown state is
                // refreshed with the seconds left.
                int remaining = PinLockout.remainingSeconds();
                MutableIntState counter = (MutableIntState) this.second;
                if (remaining > 0) {
                    int remainingNow = PinLockout.remainingSeconds();
                    float dotSize = PinScreenKt.pinDotSize;
                    counter.setIntValue(remainingNow);
                } else {
                    float dotSize = PinScreenKt.pinDotSize;
                    MutableState enteredPin = (MutableState) this.third;
                    // Digits beyond four are dropped; the entry is compared only when it reaches
                    // exactly four characters.
                    if (((String) enteredPin.getValue()).length() < 4) {
                        MutableState wrongPin = (MutableState) this.fifth;
                        // Any accepted digit clears the wrong-PIN flag left by the previous
                        // attempt.
                        wrongPin.setValue(Boolean.FALSE);
                        enteredPin.setValue(((String) enteredPin.getValue()) + digit);
                        if (((String) enteredPin.getValue()).length() == 4) {
                            // Example: expected PIN 1234; digits 1, 2, 3, 4 build 1234, the
                            // failure count is reset and the success callback in first runs.
                            if (Checks.areEqual((String) enteredPin.getValue(), (String) this.fourth)) {
                                PinLockout.failedAttempts = 0;
                                ((Function0) this.first).invoke();
                            } else {
                                enteredPin.setValue("");
                                wrongPin.setValue(Boolean.TRUE);
                                // Five wrong entries in a row lock the keypad for 30 seconds.
                                if (++PinLockout.failedAttempts >= 5) {
                                    // The count restarts at zero, so five more failures after the
                                    // lockout start another one.
                                    PinLockout.failedAttempts = 0;
                                    // The lockout end uses elapsedRealtime, so wall-clock changes
                                    // do not shorten it; the countdown is then seeded with the
                                    // remaining seconds.
                                    PinLockout.lockedUntil = SystemClock.elapsedRealtime() + 30000L;
                                    counter.setIntValue(PinLockout.remainingSeconds());
                                }
                            }
                        }
                    }
                }
                return unit;
            }
            case 3: {
                Playlist playlist = (Playlist) argument;
                // The Playlist arrives as the argument while its id comes from the PlaylistEntity
                // in second; both go to a PlaylistDeleter launched on the view model scope of the
                // SyncContext in first.
                long id = ((PlaylistEntity) this.second).getId();
                MutableState firstState = (MutableState) this.fourth;
                MutableState secondState = (MutableState) this.fifth;
                Function0 onDone = (Function0) this.third;
                // Bundles the done callback from third and the states from fourth and fifth, with
                // kind 3, and is handed to PlaylistDeleter.
                ResetCounterAction action = new ResetCounterAction(onDone, firstState, secondState, 3);
                SyncContext syncContext = (SyncContext) this.first;
                Launcher.launch(ViewModelKt.getViewModelScope(syncContext), null, null, new PlaylistDeleter(syncContext, id, playlist, action, null), 3);
                return unit;
            }
            case 4: {
                EpisodeProgress episodeProgress = (EpisodeProgress) argument;
                ((MutableState) this.third).setValue(Boolean.FALSE);
                long seriesRowId = episodeProgress.getSeriesRowId();
                ((MutableState) this.fourth).setValue(seriesRowId == 0L ? null : Long.valueOf(seriesRowId));
                ((MutableState) this.fifth).setValue(episodeProgress.getSeriesCategory());
                ((Function0) this.first).invoke();
                long episodeSeriesRowId = episodeProgress.getSeriesRowId();
                EpisodeEntity episode = episodeProgress.getEpisode();
                SeriesViewModel seriesViewModel = (SeriesViewModel) this.second;
                Long playlistId = (Long) seriesViewModel.playlistId.getValue();
                // Without a playlist id nothing is loaded and the states set above stay as they
                // are.
                if (playlistId != null) {
                    long playlistIdValue = playlistId;
                    Launcher.launch(ViewModelKt.getViewModelScope(seriesViewModel), null, null,
                            new LoadSeriesEntityCoroutine(seriesViewModel, playlistIdValue, episodeSeriesRowId, episode, null), 3);
                }
                return unit;
            }
            default: {
                // Any kind other than 0 to 4 lands here and treats the argument as a VodProgress.
                VodProgress vodProgress = (VodProgress) argument;
                ((MutableState) this.third).setValue(Boolean.FALSE);
                ((MutableState) this.fourth).setValue(vodProgress.getVod().getId());
                ((MutableState) this.fifth).setValue(vodProgress.getVod().getCategoryName());
                ((Function0) this.first).invoke();
                VodEntity vod = vodProgress.getVod();
                MoviesViewModel moviesViewModel = (MoviesViewModel) this.second;
                // The movie is shown first and playback starts afterwards, both with the VodEntity
                // from the progress record.
                moviesViewModel.showMovie(vod);
                moviesViewModel.startPlayback(vodProgress.getVod());
                return unit;
            }
        }
    }

    /**
     * Kind 2 constructor: fourth is the expected PIN, first the success callback, second the
     * countdown state, third the entered-PIN state and fifth the wrong-PIN flag.
     */
    public ActionLambda(String fourth, Function0 first, MutableIntState second, MutableState third, MutableState fifth) {
        this.kind = 2;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
    }

    /**
     * Kind 0 constructor: first is the item list, second and third the two focus requesters passed
     * to FocusableTabContent, fourth the text and fifth the selection callback.
     */
    public ActionLambda(List first, FocusRequester second, String fourth, FocusRequester third, Function1 fifth) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
    }
}
