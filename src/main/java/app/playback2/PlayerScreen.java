/*
 * Builds the video player screen in Compose. VideoPlayer creates one remembered ExoPlayer and
 * keeps the screen's state in remembered MutableStates: position, duration, overlay mode, tracks,
 * seek preview, focus and visibility flags. It launches effects that receive the player and those
 * states, keyed on values such as url, overlay mode and seek status. It then emits a full-size box
 * holding an indicator dot, an optional skip-next button and, while controls are visible,
 * PlayerControls, which picks a touch or non-touch layout. The smaller composables follow one
 * pattern: compare arguments, skip when nothing changed, emit a node, and register a restart
 * lambda that calls them again with the same arguments.
 */
package app.playback2;

import app.AppGlobals;

import app.border.Borders;

import app.channels2.DelegatingAction;
import app.channels2.MiscActionTask;
import app.channels2.PlayerActionTask;
import app.channels2.SettingsRowRestart;
import app.channels2.TwoStateAction;

import app.channels3.StateUpdater;

import app.collections.EmptyList;

import app.dialog.Dialogs;

import app.draw.ClipModifiers;

import app.flag.CallbackAction;
import app.flag.DeviceProfile;
import app.flag.InputDetector;
import app.flag.LocalIconSizeKt;
import app.flag.PlaylistDialogDefaults;
import app.flag.ScreenScaleFactors;
import app.flag.SizeRecorder;

import androidx.compose.ui.focus.FocusRequester;

import app.font.FontWeights;

import androidx.compose.ui.graphics.Shape;

import app.graphics.ColorValues;
import app.graphics.RectShape;
import app.graphics.SolidBrush;

import app.icons.pause.PauseIcon;
import app.icons.play.PlayArrowIcon;
import app.icons.replay.ReplayIcon;

import app.input.PointerInputs;

import app.lambda.ComposableLambda;
import app.lambda.ComposableLambdas;

import app.layout.Arrangements;
import app.layout.BoxLayout;
import app.layout.ColumnLayout;
import androidx.compose.runtime.CompositionLocal;
import app.layout.ConstraintsBox;
import app.layout.FlowRowLayout;
import app.layout.HorizontalArrangement;
import androidx.compose.runtime.SnapshotMutationPolicy;
import app.layout.RowScopeImpl;
import app.layout.SpacedArrangement;

import androidx.compose.ui.layout.MeasurePolicy;

import app.node.NodeFactory;
import app.node.NodeSetter;
import app.node.UiNodeProperties;

import app.paragraph.TextAlignment;

import app.platform.CompositionLocals;

import app.playback.tasks.IconComposable;
import app.playback.tasks.LocalTextStyles;
import app.playback.tasks.TextComposable;
import androidx.compose.material3.Typography;

import app.res.StringResources;

import app.runtime.Composables;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerDefaults;
import androidx.compose.runtime.CompositionLocalMap;
import app.runtime.EmptyComposerKey;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.foundation.shape.RoundedCornerShape;
import app.shape.RoundedShapes;

import app.sync.PlaylistRepository;

import androidx.compose.ui.text.TextStyle;

import app.theme.AppColors;

import app.timer.BufferingContent;
import app.timer.RemoteTitleKeyJob;
import app.timer.TimerDefaults;

import app.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.ui.ModifierCompanion;
import app.ui.ModifierMaterializer;

import app.ui.flags.StateFlagAction;

import app.ui.settings.StateSetter;

import androidx.compose.ui.unit.Density;
import app.units.PixelSize;

import app.util.Lists;

import app.vector.CloseNode;
import app.vector.LineRelNode;
import app.vector.MoveToNode;
import app.vector.PathDefaults;
import app.vector.VectorIconBuilder;
import app.vector.VerticalLineRelNode;

import com.google.android.gms.internal.play_billing.r0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

// Compose-side UI composables for the main player screen.
// The "changed" arguments carry Compose change flags, two bits per parameter.
public abstract class PlayerScreen {

  /**
   * Height of the thin progress track. In ProgressBar it is also the whole bar's height when the
   * bar cannot seek, that is when onSeek is null or the duration is not positive.
   */
  public static final float smallSpacing = 6.0f;
  public static final float maxContentWidth = 560.0f;
  /**
   * Height ProgressBar uses for itself when it accepts seeks, so a seekable bar is 32 units tall
   * around a 6-unit track.
   */
  public static final float buttonSize = 32.0f;

  /**
   * Top-level player composable. url is the stream key: when it compares as changed, most
   * per-stream states below go back to their initial values. onNext and showNext have defaults
   * selected by bits 0x100 and 0x200 of defaults, and onExit's flags travel in changed1. Every
   * remembered value sits in a group with a fixed key, so the order of
   * startReplaceGroup/endReplaceGroup calls must stay the same on every composition, or values
   * would be read from another slot.
   */
  public static final void VideoPlayer(String url, String title, MediaSourceHolder playback, Function1 onStreamChanged, long durationMs, String episodeTitle, int index, long startPositionMs, Function0 onNext, boolean showNext, Function0 onExit, Composer composer, int changed, int changed1, int defaults) {
    composer.startRestartGroup(1573483631);
    int dirty;
    // Parameter slots in dirty are spaced three bits apart: url uses 0xe, title 0x70, playback
    // 0x380 and so on. A value of 2 means unchanged and 4 means changed. When the caller already
    // filled a slot (nonzero bits in changed), that value is kept and no comparison is made.
    if ((changed & 6) == 0) {
      dirty = (composer.changed(url) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.changed(title) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      // For playback, bit 0x200 of changed chooses the comparison. When it is clear,
      // composer.changed is used; when it is set, changedInstance is used.
      dirty |= ((changed & 0x200) == 0 ? composer.changed(playback) : composer.changedInstance(playback)) ? 256 : 128;
    }
    if ((changed & 0xc00) == 0) {
      dirty |= composer.changedInstance(onStreamChanged) ? 2048 : 1024;
    }
    if ((changed & 0x6000) == 0) {
      dirty |= composer.changed(durationMs) ? 16384 : 8192;
    }
    if ((0x30000 & changed) == 0) {
      dirty |= composer.changed(episodeTitle) ? 131072 : 65536;
    }
    if ((changed & 0x180000) == 0) {
      dirty |= composer.changed(index) ? 1048576 : 524288;
    }
    if ((changed & 0xc00000) == 0) {
      dirty |= composer.changed(startPositionMs) ? 8388608 : 4194304;
    }
    // onNext is parameter 8, so its default bit is 0x100. A defaulted onNext gets both bits of its
    // slot (0x6000000) set, which also lets the skip test below pass for that slot.
    int onNextDefault = defaults & 0x100;
    if (onNextDefault != 0) {
      dirty |= 0x6000000;
    } else if ((changed & 0x6000000) == 0) {
      dirty |= composer.changedInstance(onNext) ? 67108864 : 33554432;
    }
    // showNext is parameter 9 (default bit 0x200). When defaulted, its slot is filled with
    // 0x30000000 and the value itself becomes false further down.
    int showNextDefault = defaults & 0x200;
    if (showNextDefault != 0) {
      dirty |= 0x30000000;
    } else if ((changed & 0x30000000) == 0) {
      dirty |= composer.changed(showNext) ? 536870912 : 268435456;
    }
    int dirty1;
    // onExit is the only parameter carried by changed1 and sits in its lowest slot (0xe).
    if ((changed1 & 6) == 0) {
      dirty1 = changed1 | (composer.changedInstance(onExit) ? 4 : 2);
    } else {
      dirty1 = changed1;
    }
    Function0 nextAction;
    // Skipping needs three things: the value-2 bit of every slot set in dirty (mask 0x12492493
    // compared with 0x12492492, which also requires bit 0 clear), the same for onExit in dirty1,
    // and the composer allowing skips. nextAction is set to onNext so the restart lambda still has
    // a value to pass on.
    if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
      nextAction = onNext;
    } else {
      Object emptyComposerKey = ComposerDefaults.Empty;
      // A defaulted onNext is a RemoteTitleKeyJob created once in its own group. Later
      // compositions reuse that same instance instead of building a new one.
      if (onNextDefault != 0) {
        composer.startReplaceGroup(1216162048);
        Object defaultOnNext = composer.rememberedValue();
        if (defaultOnNext == emptyComposerKey) {
          defaultOnNext = new RemoteTitleKeyJob(14);
          composer.updateRememberedValue(defaultOnNext);
        }
        nextAction = (Function0) defaultOnNext;
        composer.endReplaceGroup();
      } else {
        nextAction = onNext;
      }
      if (showNextDefault != 0) {
        showNext = false;
      }
      // The context is only used when the player slot is empty, on the first composition. A later
      // change of LocalContext does not replace the remembered ExoPlayer.
      Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
      // The effects below capture these state objects rather than the callbacks themselves. They
      // read the current onStreamChanged and onNext through the states, so a new lambda from the
      // caller does not force a new effect object.
      MutableState onStreamChangedState = Composables.rememberUpdatedState(onStreamChanged, composer);
      MutableState onNextState = Composables.rememberUpdatedState(nextAction, composer);
      composer.startReplaceGroup(1216177668);
      Object playerValue = composer.rememberedValue();
      // The ExoPlayer is created once and kept for the lifetime of this call site. It is not
      // recreated when url changes, so every effect below receives this same instance.
      if (playerValue == emptyComposerKey) {
        playerValue = PlayerFactory.INSTANCE.create(context);
        composer.updateRememberedValue(playerValue);
      }
      ExoPlayer exoPlayer = (ExoPlayer) playerValue;
      composer.endReplaceGroup();
      PlaylistRepository playlistRepository = AppGlobals.playlistRepository();
      DeviceProfile deviceProfile = (DeviceProfile) composer.consume(InputDetector.LocalDeviceProfile);
      composer.startReplaceGroup(1216198356);
      // PlayerSetupEffect is rebuilt only when the player instance differs from the remembered
      // one. It is launched with the player as key.
      boolean playerChanged = composer.changedInstance(exoPlayer);
      Object setupValue = composer.rememberedValue();
      if (playerChanged || setupValue == emptyComposerKey) {
        setupValue = new PlayerSetupEffect(exoPlayer, null);
        composer.updateRememberedValue(setupValue);
      }
      Function2 setupEffect = (Function2) setupValue;
      composer.endReplaceGroup();
      Composables.launchedEffect(composer, setupEffect, exoPlayer);
      composer.startReplaceGroup(1216207546);
      // urlBits == 4 means url compared as changed during this call. The state groups below test
      // it to throw away their old value and start fresh for the new stream.
      int urlBits = dirty & 0xe;
      // The stream effect object is rebuilt when any captured input changes. Its inputs are
      // startPositionMs (slot 0x1c00000 reading 0x800000), url, the onStreamChanged holder, the
      // repository, duration, episodeTitle, index and the player. It is handed to disposableEffect
      // with url as key.
      boolean streamInputsChanged = (dirty & 0x1c00000) == 8388608 | urlBits == 4 | composer.changed(onStreamChangedState) | composer.changedInstance(playlistRepository);
      int durationBits = dirty & 0xe000;
      int episodeTitleBits = dirty & 0x70000;
      int indexBits = dirty & 0x380000;
      boolean streamEffectChanged = streamInputsChanged | durationBits == 16384 | episodeTitleBits == 131072 | indexBits == 1048576 | composer.changedInstance(exoPlayer);
      Object streamValue = composer.rememberedValue();
      if (streamEffectChanged || streamValue == emptyComposerKey) {
        streamValue = new PlayerDisposableEffect2(startPositionMs, url, onStreamChangedState, playlistRepository, durationMs, episodeTitle, index, exoPlayer);
        composer.updateRememberedValue(streamValue);
      }
      Function1 streamEffect = (Function1) streamValue;
      composer.endReplaceGroup();
      Composables.disposableEffect(url, streamEffect, composer);
      composer.startReplaceGroup(1216252866);
      Object positionValue = composer.rememberedValue();
      SnapshotMutationPolicy structuralPolicy = EmptyComposerKey.STRUCTURAL;
      // Position and duration both start at 0 and go back to 0 on every url change. They are
      // passed to PlaybackProgressJob and feed the next-button test and the controls.
      if (urlBits == 4 || positionValue == emptyComposerKey) {
        positionValue = Composables.mutableStateOf(0L, structuralPolicy);
        composer.updateRememberedValue(positionValue);
      }
      MutableState positionState = (MutableState) positionValue;
      composer.endReplaceGroup();
      composer.startReplaceGroup(1216254690);
      Object durationValue = composer.rememberedValue();
      if (urlBits == 4 || durationValue == emptyComposerKey) {
        durationValue = Composables.mutableStateOf(0L, structuralPolicy);
        composer.updateRememberedValue(durationValue);
      }
      MutableState durationState = (MutableState) durationValue;
      // The playing and controls-visible states both start true. They are created only when their
      // slot is empty, so unlike most states here they keep their values across a url change.
      Object playingValue = TimerDefaults.nextGroupValue(composer, false, 1216256479);
      if (playingValue == emptyComposerKey) {
        playingValue = Composables.mutableStateOf(Boolean.TRUE, structuralPolicy);
        composer.updateRememberedValue(playingValue);
      }
      MutableState playingState = (MutableState) playingValue;
      Object controlsVisibleValue = TimerDefaults.nextGroupValue(composer, false, 1216258431);
      if (controlsVisibleValue == emptyComposerKey) {
        controlsVisibleValue = Composables.mutableStateOf(Boolean.TRUE, structuralPolicy);
        composer.updateRememberedValue(controlsVisibleValue);
      }
      MutableState controlsVisibleState = (MutableState) controlsVisibleValue;
      composer.endReplaceGroup();
      composer.startReplaceGroup(1216263109);
      Object endedValue = composer.rememberedValue();
      // The ended flag starts false for each stream. It blocks the next-episode button once set.
      if (urlBits == 4 || endedValue == emptyComposerKey) {
        endedValue = Composables.mutableStateOf(Boolean.FALSE, structuralPolicy);
        composer.updateRememberedValue(endedValue);
      }
      MutableState endedState = (MutableState) endedValue;
      composer.endReplaceGroup();
      composer.startReplaceGroup(1216272427);
      Object seekPreviewValue = composer.rememberedValue();
      // Holds a Long target while a seek preview is active and null otherwise. Several places use
      // the null or non-null switch: an effect key, isSeeking for the controls, and the choice of
      // which position to show.
      if (urlBits == 4 || seekPreviewValue == emptyComposerKey) {
        seekPreviewValue = Composables.mutableStateOf(null, structuralPolicy);
        composer.updateRememberedValue(seekPreviewValue);
      }
      MutableState seekPreviewState = (MutableState) seekPreviewValue;
      composer.endReplaceGroup();
      composer.startReplaceGroup(1216290402);
      Object seekProgressValue = composer.rememberedValue();
      // Starts at 0 for each stream. It is passed to SeekJob together with the preview and
      // dragging states.
      if (urlBits == 4 || seekProgressValue == emptyComposerKey) {
        seekProgressValue = Composables.mutableStateOf(0L, structuralPolicy);
        composer.updateRememberedValue(seekProgressValue);
      }
      MutableState seekProgressState = (MutableState) seekProgressValue;
      composer.endReplaceGroup();
      Density density = (Density) composer.consume(CompositionLocals.localDensity);
      composer.startReplaceGroup(1216303903);
      Object sizeValue = composer.rememberedValue();
      // Starts as PixelSize(0) and is kept across url changes. SizeRecorder writes it from the
      // controls' layout, and ExpandedDialog receives its value while the controls are visible.
      if (sizeValue == emptyComposerKey) {
        sizeValue = Composables.mutableStateOf(new PixelSize(0), structuralPolicy);
        composer.updateRememberedValue(sizeValue);
      }
      MutableState sizeState = (MutableState) sizeValue;
      composer.endReplaceGroup();
      composer.startReplaceGroup(1216318597);
      Object draggingValue = composer.rememberedValue();
      // Dragging starts false for each stream. It is toggled by the StateFlagAction objects that
      // PlayerControls receives as startDragging and stopDragging.
      if (urlBits == 4 || draggingValue == emptyComposerKey) {
        draggingValue = Composables.mutableStateOf(Boolean.FALSE, structuralPolicy);
        composer.updateRememberedValue(draggingValue);
      }
      MutableState draggingState = (MutableState) draggingValue;
      composer.endReplaceGroup();
      composer.startReplaceGroup(1216324980);
      Object overlayValue = composer.rememberedValue();
      // Every new stream starts in PICTURE mode. The modes checked in this method are TRANSPORT
      // and NEXT_EPISODE, which decide which control is drawn as focused.
      if (urlBits == 4 || overlayValue == emptyComposerKey) {
        overlayValue = Composables.mutableStateOf(OverlayMode.PICTURE, structuralPolicy);
        composer.updateRememberedValue(overlayValue);
      }
      MutableState overlayState = (MutableState) overlayValue;
      composer.endReplaceGroup();
      // The next-episode button shows during the last 30 seconds
      boolean showNextButton;
      // Besides the last 30 seconds, the button also needs showNext, a known duration (> 0) and
      // playback that has not ended. Example: duration 600000 and position 575000 leave 25000 ms,
      // so the button shows. At position 560000, 40000 ms remain, so it doesn't.
      if (showNext && readLong(durationState) > 0L
          && ((Number) durationState.getValue()).longValue() - ((Number) positionState.getValue()).longValue() <= 30000L
          && !((Boolean) endedState.getValue())) {
        showNextButton = true;
      } else {
        showNextButton = false;
      }
      composer.startReplaceGroup(1216351621);
      Object nextFocusedValue = composer.rememberedValue();
      // Reset to false per stream. It is passed to ButtonVisibilityEffect with the controls and
      // overlay states.
      if (urlBits == 4 || nextFocusedValue == emptyComposerKey) {
        nextFocusedValue = Composables.mutableStateOf(Boolean.FALSE, structuralPolicy);
        composer.updateRememberedValue(nextFocusedValue);
      }
      MutableState nextFocusedState = (MutableState) nextFocusedValue;
      composer.endReplaceGroup();
      Boolean showNextKey = showNextButton;
      composer.startReplaceGroup(1216354213);
      // ButtonVisibilityEffect is keyed on the computed button visibility, so it is launched again
      // each time the button appears or disappears. It is rebuilt when the visibility value or one
      // of its state holders changes.
      boolean visibilityChanged = composer.changed(showNextButton) | composer.changed(nextFocusedState) | composer.changed(overlayState);
      Object visibilityValue = composer.rememberedValue();
      if (visibilityChanged || visibilityValue == emptyComposerKey) {
        visibilityValue = new ButtonVisibilityEffect(showNextButton, nextFocusedState, controlsVisibleState, overlayState, null);
        composer.updateRememberedValue(visibilityValue);
      }
      Function2 visibilityEffect = (Function2) visibilityValue;
      composer.endReplaceGroup();
      Composables.launchedEffect(composer, visibilityEffect, showNextKey);
      composer.startReplaceGroup(1216371963);
      Object controlsFocusValue = composer.rememberedValue();
      // This focus requester is remembered under its own group. It is attached to the skip-next
      // button's modifier and given to FocusEffect.
      FocusRequester controlsFocus = (FocusRequester) (controlsFocusValue == emptyComposerKey ? androidx.media3.common.util.a_2.f(composer) : controlsFocusValue);
      composer.endReplaceGroup();
      // FocusEffect is keyed on the current overlay mode value, so each switch between PICTURE,
      // TRANSPORT and NEXT_EPISODE launches it again.
      OverlayMode overlayMode = (OverlayMode) overlayState.getValue();
      composer.startReplaceGroup(1216373886);
      boolean overlayChanged = composer.changed(overlayState);
      Object focusEffectValue = composer.rememberedValue();
      if (overlayChanged || focusEffectValue == emptyComposerKey) {
        focusEffectValue = new FocusEffect(overlayState, controlsFocus, null);
        composer.updateRememberedValue(focusEffectValue);
      }
      Function2 focusEffect = (Function2) focusEffectValue;
      composer.endReplaceGroup();
      Composables.launchedEffect(composer, focusEffect, overlayMode);
      composer.startReplaceGroup(1216387521);
      Object focusIndexValue = composer.rememberedValue();
      // The keyboard focus index of the controls. It starts at 0 for each stream and is shared
      // between KeyEventHandler and PlayerControls.
      if (urlBits == 4 || focusIndexValue == emptyComposerKey) {
        focusIndexValue = Composables.mutableStateOf(0, structuralPolicy);
        composer.updateRememberedValue(focusIndexValue);
      }
      MutableState focusIndexState = (MutableState) focusIndexValue;
      composer.endReplaceGroup();
      composer.startReplaceGroup(1216397038);
      Object tracksValue = composer.rememberedValue();
      // Tracks start as two empty lists (audio, then subtitles) for each stream. tracksState is
      // passed to the progress job, the key handler and the track callbacks.
      if (urlBits == 4 || tracksValue == emptyComposerKey) {
        EmptyList emptyList = EmptyList.INSTANCE;
        tracksValue = Composables.mutableStateOf(new PlayerTracks(emptyList, emptyList), structuralPolicy);
        composer.updateRememberedValue(tracksValue);
      }
      MutableState tracksState = (MutableState) tracksValue;
      composer.endReplaceGroup();
      composer.startReplaceGroup(1216401008);
      Object trackTypeValue = composer.rememberedValue();
      // trackTypeState stays null while no track list is open. A non-null TrackType makes
      // PlayerControls open the track dialog for that type.
      if (urlBits == 4 || trackTypeValue == emptyComposerKey) {
        trackTypeValue = Composables.mutableStateOf(null, structuralPolicy);
        composer.updateRememberedValue(trackTypeValue);
      }
      MutableState trackTypeState = (MutableState) trackTypeValue;
      composer.endReplaceGroup();
      // Only non-touch devices pass true here. The flag goes to b_2.b together with the remembered
      // exit action.
      boolean backEnabled = !deviceProfile.isTouch();
      composer.startReplaceGroup(1216429770);
      int onExitBits = dirty1 & 0xe;
      Object backValue = composer.rememberedValue();
      // The DelegatingAction that wraps onExit is rebuilt only when onExit's slot in dirty1 reads
      // 4 (changed).
      if (onExitBits == 4 || backValue == emptyComposerKey) {
        backValue = new DelegatingAction(onExit, 8);
        composer.updateRememberedValue(backValue);
      }
      Function0 backAction = (Function0) backValue;
      composer.endReplaceGroup();
      android.support.v4.media.session.b_2.b(backEnabled, backAction, composer, 0, 0);
      // The effect key is whether a preview exists, not the preview value itself. Moving the
      // preview target therefore keeps the same key; starting or ending a preview changes it.
      Boolean isSeekingKey = (Long) seekPreviewState.getValue() != null;
      composer.startReplaceGroup(1216456128);
      boolean seekItemChanged = composer.changed(seekPreviewState) | composer.changedInstance(exoPlayer);
      Object seekItemValue = composer.rememberedValue();
      if (seekItemChanged || seekItemValue == emptyComposerKey) {
        seekItemValue = new DisposableEffectFactory(exoPlayer, seekPreviewState, 0);
        composer.updateRememberedValue(seekItemValue);
      }
      Function1 seekItemEffect = (Function1) seekItemValue;
      composer.endReplaceGroup();
      Composables.disposableEffect(isSeekingKey, seekItemEffect, composer);
      Long seekPreview = (Long) seekPreviewState.getValue();
      Boolean dragging = (Boolean) draggingState.getValue();
      composer.startReplaceGroup(1216515738);
      // SeekJob is rebuilt when the preview, dragging or progress holders or the player change. It
      // is launched keyed on the pair of the current preview value and the dragging flag.
      boolean seekJobChanged = composer.changed(seekPreviewState) | composer.changed(draggingState) | composer.changedInstance(exoPlayer) | composer.changed(seekProgressState);
      Object seekJobValue = composer.rememberedValue();
      if (seekJobChanged || seekJobValue == emptyComposerKey) {
        seekJobValue = new SeekJob(exoPlayer, seekPreviewState, draggingState, seekProgressState, null);
        composer.updateRememberedValue(seekJobValue);
      }
      Function2 seekJob = (Function2) seekJobValue;
      composer.endReplaceGroup();
      Composables.launchedEffectPair(seekPreview, dragging, seekJob, composer);
      composer.startReplaceGroup(1216586394);
      Object lastInteractionValue = composer.rememberedValue();
      // Starts at the current wall-clock time in ms, and starts again from the current time when
      // url changes. It is handed to PlaybackProgressJob.
      if (urlBits == 4 || lastInteractionValue == emptyComposerKey) {
        lastInteractionValue = Composables.mutableStateOf(System.currentTimeMillis(), structuralPolicy);
        composer.updateRememberedValue(lastInteractionValue);
      }
      MutableState lastInteractionState = (MutableState) lastInteractionValue;
      composer.endReplaceGroup();
      composer.startReplaceGroup(1216612181);
      // The progress job captures most of the screen's state, so any change among its inputs
      // rebuilds it. (dirty & 0x70000000) == 0x20000000 is showNext reading changed. It is
      // launched with url as key.
      boolean progressChanged = composer.changedInstance(exoPlayer) | urlBits == 4 | composer.changed(positionState) | composer.changed(durationState) | composer.changed(lastInteractionState) | composer.changedInstance(playlistRepository) | durationBits == 16384
          | episodeTitleBits == 131072 | indexBits == 1048576 | composer.changed(tracksState) | composer.changed(endedState) | (dirty & 0x70000000) == 536870912
          | composer.changed(onNextState);
      Object progressValue = composer.rememberedValue();
      if (progressChanged || progressValue == emptyComposerKey) {
        progressValue = new PlaybackProgressJob(exoPlayer, url, playlistRepository, durationMs, episodeTitle, index, showNext, positionState, durationState, playingState, lastInteractionState, tracksState, endedState, onNextState, null);
        composer.updateRememberedValue(progressValue);
      }
      Function2 progressJob = (Function2) progressValue;
      composer.endReplaceGroup();
      Composables.launchedEffect(composer, progressJob, url);
      Boolean controlsVisibleKey = readBoolean(controlsVisibleState);
      Boolean playing = (Boolean) playingState.getValue();
      composer.startReplaceGroup(1216755684);
      Object resetValue = composer.rememberedValue();
      // FlagResetDelay captures only two state objects, so it is remembered once with no change
      // test. It is launched keyed on the current controls-visible and playing values.
      if (resetValue == emptyComposerKey) {
        resetValue = new FlagResetDelay(controlsVisibleState, playingState, null);
        composer.updateRememberedValue(resetValue);
      }
      Function2 resetEffect = (Function2) resetValue;
      composer.endReplaceGroup();
      Composables.launchedEffectPair(controlsVisibleKey, playing, resetEffect, composer);
      boolean showIndicator;
      // The indicator is wanted while playback is anything other than a PreparedSource or a
      // ClosedSource. FlagSetDelay gets this flag and indicatorVisibleState and is keyed on the
      // flag, so visibility is applied through the effect rather than read directly.
      if (!(playback instanceof PreparedSource) && !(playback instanceof ClosedSource)) {
        showIndicator = true;
      } else {
        showIndicator = false;
      }
      composer.startReplaceGroup(1216769728);
      Object indicatorValue = composer.rememberedValue();
      if (indicatorValue == emptyComposerKey) {
        indicatorValue = Composables.mutableStateOf(Boolean.FALSE, structuralPolicy);
        composer.updateRememberedValue(indicatorValue);
      }
      MutableState indicatorVisibleState = (MutableState) indicatorValue;
      composer.endReplaceGroup();
      Boolean showIndicatorKey = showIndicator;
      composer.startReplaceGroup(1216771859);
      boolean indicatorChanged = composer.changed(showIndicator);
      Object indicatorEffectValue = composer.rememberedValue();
      if (indicatorChanged || indicatorEffectValue == emptyComposerKey) {
        indicatorEffectValue = new FlagSetDelay(showIndicator, indicatorVisibleState, null);
        composer.updateRememberedValue(indicatorEffectValue);
      }
      Function2 indicatorEffect = (Function2) indicatorEffectValue;
      composer.endReplaceGroup();
      Composables.launchedEffect(composer, indicatorEffect, showIndicatorKey);
      composer.startReplaceGroup(1216781851);
      Object rootFocusValue = composer.rememberedValue();
      FocusRequester rootFocus = (FocusRequester) (rootFocusValue == emptyComposerKey ? androidx.media3.common.util.a_2.f(composer) : rootFocusValue);
      composer.endReplaceGroup();
      Boolean controlsVisible = (Boolean) controlsVisibleState.getValue();
      composer.startReplaceGroup(1216817229);
      // TransportSwitch is rebuilt when the overlay or track-type holders change. It is launched
      // keyed on the controls-visible value and url.
      boolean transportChanged = composer.changed(overlayState) | composer.changed(trackTypeState);
      Object transportValue = composer.rememberedValue();
      if (transportChanged || transportValue == emptyComposerKey) {
        transportValue = new TransportSwitch(controlsVisibleState, overlayState, trackTypeState, rootFocus, null);
        composer.updateRememberedValue(transportValue);
      }
      Function2 transportEffect = (Function2) transportValue;
      composer.endReplaceGroup();
      Composables.launchedEffectPair(controlsVisible, url, transportEffect, composer);
      // On non-touch devices gestureModifier stays the empty companion. Touch devices replace it
      // with two pointer handlers.
      Modifier gestureModifier = ModifierCompanion.INSTANCE;
      Modifier rootModifier = androidx.compose.foundation.e_2.c(androidx.compose.ui.focus.a_2.b(androidx.compose.foundation.layout.c_2.c,
          rootFocus), false, 3);
      composer.startReplaceGroup(1216883334);
      // Both handlers are remembered once and given Unit.INSTANCE, a constant, as key. CollectLoop
      // receives the controls-visible state.
      if (deviceProfile.isTouch()) {
        Unit unit = Unit.INSTANCE;
        composer.startReplaceGroup(1216884258);
        Object tapValue = composer.rememberedValue();
        if (tapValue == emptyComposerKey) {
          tapValue = new CollectLoop(controlsVisibleState, null);
          composer.updateRememberedValue(tapValue);
        }
        Function2 tapHandler = (Function2) tapValue;
        composer.endReplaceGroup();
        Modifier tapModifier = PointerInputs.pointerInput(gestureModifier, unit, tapHandler);
        composer.startReplaceGroup(1216931666);
        Object collectValue = composer.rememberedValue();
        if (collectValue == emptyComposerKey) {
          collectValue = new DelayedCollect(2, null);
          composer.updateRememberedValue(collectValue);
        }
        Function2 collectHandler = (Function2) collectValue;
        composer.endReplaceGroup();
        gestureModifier = androidx.compose.foundation.a_2.i(PointerInputs.pointerInput(tapModifier, unit, collectHandler));
      }
      composer.endReplaceGroup();
      // The root focus modifier comes first and the touch gestures follow it. The key handler is
      // then added around the combined chain.
      Modifier combinedModifier = rootModifier.then(gestureModifier);
      composer.startReplaceGroup(1216962643);
      boolean keyHandlerChanged = composer.changed(tracksState) | composer.changed(showNextButton) | composer.changed(overlayState) | indexBits == 1048576 | composer.changed(onNextState) | composer.changedInstance(exoPlayer)
          | composer.changed(trackTypeState) | composer.changed(focusIndexState) | composer.changed(seekPreviewState) | onExitBits == 4;
      Object keyHandlerValue = composer.rememberedValue();
      // seekCommit starts null and is assigned only in the touch branch of the controls block
      // below, so non-touch controls receive a null commit callback.
      Function1 seekCommit = null;
      // KeyEventHandler is rebuilt when any holder it captures changes, when showNextButton or
      // index changes, or when onExit reads changed (onExitBits == 4). It gets the player, onExit
      // and nearly every screen state.
      if (keyHandlerChanged || keyHandlerValue == emptyComposerKey) {
        keyHandlerValue = new KeyEventHandler(index, exoPlayer, onExit, tracksState, showNextButton, overlayState, onNextState, controlsVisibleState,
            trackTypeState, focusIndexState, seekPreviewState);
        composer.updateRememberedValue(keyHandlerValue);
      }
      Function1 keyHandler = (Function1) keyHandlerValue;
      composer.endReplaceGroup();
      Modifier keyModifier = androidx.compose.ui.input.key.a_2.a(combinedModifier, keyHandler);
      // The root box node is emitted by hand. While inserting, a new node is created; otherwise
      // the existing one is reused. Measure policy, composition locals and modifier are then set
      // on it. The compound key hash is written only when inserting or when the remembered hash
      // differs. The endNode near the end of this branch closes the box, so everything emitted
      // before it is a child.
      MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignment.topStart, false);
      int keyHash = composer.getCompoundKeyHash();
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier nodeModifier = ModifierMaterializer.materialize(composer, keyModifier);
      NodeFactory factory = UiNodeProperties.nodeFactory;
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      Composables.setProperty(composer, UiNodeProperties.setMeasurePolicy, boxPolicy);
      Composables.setProperty(composer, UiNodeProperties.setLocalMap, localMap);
      NodeSetter setKeyHash = UiNodeProperties.setCompositeKeyHash;
      if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), keyHash)) {
        androidx.media3.common.util.a_2.s(keyHash, composer, keyHash, setKeyHash);
      }
      Composables.setProperty(composer, UiNodeProperties.setModifier, nodeModifier);
      androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
      composer.startReplaceGroup(380776680);
      // The indicator is a small circular box at the center-end edge, filled with
      // AppColors.indicator. It is emitted only once indicatorVisibleState is true, not directly
      // from showIndicator.
      boolean indicatorVisible = (Boolean) indicatorVisibleState.getValue();
      androidx.compose.ui.Alignment centerEnd = Alignment.centerEnd;
      if (indicatorVisible) {
        BoxLayout.box(androidx.compose.foundation.a_2.b(ClipModifiers.clip(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.l(boxScope.a(centerEnd),
            0.0F, 0.0F, 28, 0.0F, 11), 12), RoundedShapes.circle), AppColors.indicator, RectShape.INSTANCE), composer, 0);
      }
      composer.endReplaceGroup();
      composer.startReplaceGroup(380786714);
      if (showNextButton) {
        // The skip-next button is drawn as focused when the overlay is in NEXT_EPISODE mode. Its
        // click runs a TwoStateAction over the controls state and the latest onNext.
        boolean nextFocused = (OverlayMode) overlayState.getValue() == OverlayMode.NEXT_EPISODE;
        composer.startReplaceGroup(380790880);
        boolean onNextChanged = composer.changed(onNextState);
        Object nextClickValue = composer.rememberedValue();
        if (onNextChanged || nextClickValue == emptyComposerKey) {
          nextClickValue = new TwoStateAction(controlsVisibleState, onNextState, 2);
          composer.updateRememberedValue(nextClickValue);
        }
        Function0 nextClick = (Function0) nextClickValue;
        composer.endReplaceGroup();
        SkipNextButton(0, composer, androidx.compose.ui.focus.a_2.b(androidx.compose.foundation.layout.a_2.l(boxScope.a(centerEnd), 0.0F, 0.0F,
            40, 0.0F, 11), controlsFocus), nextClick, nextFocused);
      }
      composer.endReplaceGroup();
      composer.startReplaceGroup(380804117);
      // The controls exist in the tree only while controlsVisibleState is true. Hiding them
      // removes their group, including the remembered callbacks built inside it.
      if ((Boolean) controlsVisibleState.getValue()) {
        composer.startReplaceGroup(380817541);
        Function1 seekPreviewAction;
        // seekPreviewAction, playPauseAction and seekCommit are built only on touch devices. On
        // other devices they stay null, and PlayerControls receives null for them.
        if (deviceProfile.isTouch()) {
          composer.startReplaceGroup(380818806);
          boolean previewChanged = composer.changed(seekPreviewState) | composer.changed(durationState);
          Object previewValue = composer.rememberedValue();
          if (previewChanged || previewValue == emptyComposerKey) {
            previewValue = new StateUpdater(durationState, seekPreviewState, 1);
            composer.updateRememberedValue(previewValue);
          }
          seekPreviewAction = (Function1) previewValue;
          composer.endReplaceGroup();
        } else {
          seekPreviewAction = null;
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(380832113);
        Function0 playPauseAction;
        if (deviceProfile.isTouch()) {
          composer.startReplaceGroup(380833378);
          boolean playerInstanceChanged = composer.changedInstance(exoPlayer);
          Object playPauseValue = composer.rememberedValue();
          if (playerInstanceChanged || playPauseValue == emptyComposerKey) {
            playPauseValue = new MiscActionTask(exoPlayer, 6, controlsVisibleState);
            composer.updateRememberedValue(playPauseValue);
          }
          playPauseAction = (Function0) playPauseValue;
          composer.endReplaceGroup();
        } else {
          playPauseAction = null;
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(380851394);
        if (deviceProfile.isTouch()) {
          composer.startReplaceGroup(380852659);
          boolean commitChanged = composer.changed(seekPreviewState) | composer.changedInstance(exoPlayer);
          Object commitValue = composer.rememberedValue();
          if (commitChanged || commitValue == emptyComposerKey) {
            commitValue = new TrackSelectionCallback(exoPlayer, seekPreviewState, controlsVisibleState, 0);
            composer.updateRememberedValue(commitValue);
          }
          seekCommit = (Function1) commitValue;
          composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
        Long previewPosition = (Long) seekPreviewState.getValue();
        // During a preview the preview target is shown in place of the player position. Example:
        // preview 120000 with position 90000 shows 120000. After the preview ends (null), 90000 is
        // shown again.
        long shownPosition = previewPosition != null ? previewPosition.longValue() : ((Number) positionState.getValue()).longValue();
        long shownDuration = readLong(durationState);
        boolean playingNow = (Boolean) playingState.getValue();
        PlayerTracks tracks = (PlayerTracks) tracksState.getValue();
        OverlayMode currentOverlay = (OverlayMode) overlayState.getValue();
        int focusIndex = ((Number) focusIndexState.getValue()).intValue();
        TrackType trackType = (TrackType) trackTypeState.getValue();
        boolean isSeeking;
        if ((Long) seekPreviewState.getValue() != null) {
          isSeeking = true;
        } else {
          isSeeking = false;
        }
        Modifier bottomModifier = boxScope.a(Alignment.bottomCenter);
        composer.startReplaceGroup(380903727);
        // SizeRecorder writes into sizeState and is rebuilt when the density changes.
        // ExpandedDialog later reads that state.
        boolean densityChanged = composer.changed(density);
        Object sizeRecorderValue = composer.rememberedValue();
        if (densityChanged || sizeRecorderValue == emptyComposerKey) {
          sizeRecorderValue = new SizeRecorder(density, 4, sizeState);
          composer.updateRememberedValue(sizeRecorderValue);
        }
        Function1 sizeRecorder = (Function1) sizeRecorderValue;
        composer.endReplaceGroup();
        Modifier controlsModifier = androidx.compose.ui.layout.a_2.e(bottomModifier, sizeRecorder);
        composer.startReplaceGroup(380823824);
        boolean draggingChanged = composer.changed(draggingState);
        Object startDraggingValue = composer.rememberedValue();
        if (draggingChanged || startDraggingValue == emptyComposerKey) {
          // Two StateFlagAction objects over draggingState, variants 16 and 17, become
          // PlayerControls' startDragging and stopDragging. Each is rebuilt when the dragging
          // holder changes.
          startDraggingValue = new StateFlagAction(draggingState, 16);
          composer.updateRememberedValue(startDraggingValue);
        }
        Function0 startDragging = (Function0) startDraggingValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(380825425);
        boolean draggingChangedAgain = composer.changed(draggingState);
        Object stopDraggingValue = composer.rememberedValue();
        if (draggingChangedAgain || stopDraggingValue == emptyComposerKey) {
          stopDraggingValue = new StateFlagAction(draggingState, 17);
          composer.updateRememberedValue(stopDraggingValue);
        }
        Function0 stopDragging = (Function0) stopDraggingValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(380879191);
        boolean trackTypeChanged = composer.changed(trackTypeState);
        Object trackTypeSetterValue = composer.rememberedValue();
        if (trackTypeChanged || trackTypeSetterValue == emptyComposerKey) {
          trackTypeSetterValue = new StateSetter(trackTypeState, 5);
          composer.updateRememberedValue(trackTypeSetterValue);
        }
        Function1 trackTypeSetter = (Function1) trackTypeSetterValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(380881077);
        // trackSelect and trackClear both capture the player, the tracks and the track type. Each
        // is rebuilt when any of those three changes.
        boolean trackSelectChanged = composer.changedInstance(exoPlayer) | composer.changed(tracksState) | composer.changed(trackTypeState);
        Object trackSelectValue = composer.rememberedValue();
        if (trackSelectChanged || trackSelectValue == emptyComposerKey) {
          trackSelectValue = new TrackSelectionCallback(exoPlayer, tracksState, trackTypeState, 1);
          composer.updateRememberedValue(trackSelectValue);
        }
        Function1 trackSelect = (Function1) trackSelectValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(380887052);
        boolean trackClearChanged = composer.changedInstance(exoPlayer) | composer.changed(tracksState) | composer.changed(trackTypeState);
        Object trackClearValue = composer.rememberedValue();
        if (trackClearChanged || trackClearValue == emptyComposerKey) {
          trackClearValue = new PlayerActionTask(exoPlayer, tracksState, trackTypeState, 6);
          composer.updateRememberedValue(trackClearValue);
        }
        Function0 trackClear = (Function0) trackClearValue;
        composer.endReplaceGroup();
        // dirty << 6 & 0x1c00 moves title's flags (0x70 in dirty) into slot 3 of PlayerControls'
        // changed, where title sits. All other arguments are compared afresh there.
        PlayerControls(seekPreviewAction, startDragging, stopDragging, title, shownPosition, shownDuration, playingNow, tracks, currentOverlay, focusIndex, trackType, isSeeking, trackTypeSetter, trackSelect, trackClear, playPauseAction,
            seekCommit, controlsModifier, composer, dirty << 6 & 0x1c00, 0);
      }
      composer.endReplaceGroup();
      // ExpandedDialog receives the recorded PixelSize value while the controls are visible, and 0
      // while they are hidden. Its flags set 6 on the lowest slot, and dirty1 << 6 & 0x380 moves
      // onExit's flags into bits 0x380.
      PlaylistDialogDefaults.ExpandedDialog(deviceProfile.isTouch(), onExit, readBoolean(controlsVisibleState) ? ((PixelSize) sizeState.getValue()).value : 0, 0.0F, 0.0F, composer, 6 | dirty1 << 6 & 0x380, 24);
      composer.endNode();
    }
    // When endRestartGroup returns a scope, this call can later be recomposed alone. The scope
    // calls VideoPlayer again through PlayerOverlay with the same arguments and the resolved
    // nextAction.
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new PlayerOverlay(url, title, playback, onStreamChanged, durationMs, episodeTitle, index, startPositionMs, nextAction, showNext, onExit, changed, changed1, defaults));
    }
  }

  /**
   * Reads a state that holds a Number as a long. Any other value type makes the cast fail.
   */
  public static final long readLong(MutableState state) {
    return ((Number) state.getValue()).longValue();
  }

  /**
   * Reads a state that holds a Boolean and unboxes it.
   */
  public static final boolean readBoolean(MutableState state) {
    return (Boolean) state.getValue();
  }

  /**
   * Stores the boolean as a boxed Boolean in the state.
   */
  public static final void writeBoolean(MutableState state, boolean value) {
    state.setValue(value);
  }

  /**
   * Pill-shaped button with a label and a skip-next icon. The flag slots follow focused (slot 0),
   * onClick (slot 1) and modifier (slot 2), even though the Java parameter list begins with
   * changed and composer.
   */
  public static final void SkipNextButton(int changed, Composer composer, Modifier modifier, Function0 onClick, boolean focused) {
    composer.startRestartGroup(-1358240613);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer.changed(focused) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.changedInstance(onClick) ? 32 : 16;
    }
    // The modifier slot is merged into the skip test inline. The test needs 0x93 to read 0x92: all
    // three slots unchanged and bit 0 clear.
    if ((((changed & 0x180) == 0 ? dirty | (composer.changed(modifier) ? 256 : 128) : dirty) & 0x93) == 146 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      float cornerRadius = 22;
      // The background is black when focused and black at 75% alpha when not. The border is 2
      // units of focusBorder when focused and 1 unit of the plain border color otherwise. The clip
      // and the border share the 22-unit rounded shape.
      Modifier buttonModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.g(7,
          Borders.border(androidx.compose.foundation.a_2.b(ClipModifiers.clip(modifier, RoundedShapes.rounded(cornerRadius)),
          focused ? ColorValues.black : ColorValues.copy(ColorValues.black, 0.75F), RectShape.INSTANCE), focused ? (float) 2 : 1, focused ? AppColors.focusBorder : AppColors.border,
          RoundedShapes.rounded(cornerRadius)), onClick, null, false), 20, 14);
      androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.centerVertically;
      HorizontalArrangement start = Arrangements.start;
      MeasurePolicy rowPolicy = TimerDefaults.rowPolicy(10, centerVertically, composer, 54);
      int keyHash = composer.getCompoundKeyHash();
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier nodeModifier = ModifierMaterializer.materialize(composer, buttonModifier);
      NodeFactory factory = UiNodeProperties.nodeFactory;
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      Composables.setProperty(composer, UiNodeProperties.setMeasurePolicy, rowPolicy);
      Composables.setProperty(composer, UiNodeProperties.setLocalMap, localMap);
      NodeSetter setKeyHash = UiNodeProperties.setCompositeKeyHash;
      if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), keyHash)) {
        androidx.media3.common.util.a_2.s(keyHash, composer, keyHash, setKeyHash);
      }
      Composables.setProperty(composer, UiNodeProperties.setModifier, nodeModifier);
      // The label comes from a string resource, drawn in white with the titleMedium style and
      // FontWeights.strong, followed by the icon.
      String label = StringResources.stringResource(2131623940, composer);
      TextStyle labelStyle = ((Typography) composer.consume(LocalTextStyles.LocalTextStyles)).getTitleMedium();
      long white = ColorValues.white;
      TextComposable.text(label, null, white, 0L, null, FontWeights.strong, null, 0L, null, null, 0L, 0, false, 1, 0, null, labelStyle, composer, 196992,
          3072, 57306);
      // The vector is built only while r0_2.b holds null and is stored there afterwards, so later
      // calls skip the building. The path is a triangle (6,18)–(14.5,12)–(6,6) plus a 2-wide bar
      // from x 16 to 18 and y 6 to 18, in a 24×24 viewport.
      ImageVector icon = r0_2.b;
      if (icon == null) {
        VectorIconBuilder builder = new VectorIconBuilder("Filled.SkipNext", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = PathDefaults.fillType;
        SolidBrush brush = new SolidBrush(ColorValues.black);
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(6.0F, 18.0F);
        pathBuilder.lineToRelative(8.5F, -6.0F);
        pathBuilder.lineTo(6.0F, 6.0F);
        pathBuilder.verticalLineToRelative(12.0F);
        pathBuilder.close();
        pathBuilder.moveTo(16.0F, 6.0F);
        pathBuilder.verticalLineToRelative(12.0F);
        pathBuilder.horizontalLineToRelative(2.0F);
        pathBuilder.verticalLineTo(6.0F);
        pathBuilder.horizontalLineToRelative(-2.0F);
        pathBuilder.close();
        VectorIconBuilder.addPath(builder, pathBuilder.getNodes(), brush);
        icon = builder.build();
        r0_2.b = icon;
      }
      // The icon is tinted white. Its modifier reuses the 22-unit value that also sets the
      // corners.
      IconComposable.icon(icon, null, androidx.compose.foundation.layout.c_2.k(ModifierCompanion.INSTANCE, cornerRadius), white, composer, 3504);
      composer.endNode();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      // The restart lambda is PlayerOverlayContent variant 0. ReplayButton uses the same class
      // with variant 1.
      scope.updateScope(new PlayerOverlayContent(focused, onClick, modifier, changed, 0));
    }
  }

  /**
   * Icon chip with an optional label. Its highlight comes from a focus flag it remembers itself
   * rather than from any argument.
   */
  public static final void LabeledIcon(ImageVector icon, String label, boolean selected, Function0 onClick, Modifier modifier, boolean showLabel, Composer composer, int changed) {
    composer.startRestartGroup(-1662992491);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer.changed(icon) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.changed(label) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer.changed(selected) ? 256 : 128;
    }
    if ((changed & 0xc00) == 0) {
      dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
    }
    if ((changed & 0x6000) == 0) {
      dirty |= composer.changed(modifier) ? 16384 : 8192;
    }
    int dirtyFull = (0x30000 & changed) == 0 ? dirty | (composer.changed(showLabel) ? 131072 : 65536) : dirty;
    // Six slots take part in the skip test: 0x12493 must read 0x12492.
    if ((dirtyFull & 0x12493) == 74898 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      composer.startReplaceGroup(479518763);
      Object focusedValue = composer.rememberedValue();
      Object emptyComposerKey = ComposerDefaults.Empty;
      // focusedState starts false and survives recomposition. The StateSetter (variant 4) built
      // below writes it, and it is attached next to the border modifier.
      if (focusedValue == emptyComposerKey) {
        focusedValue = Composables.mutableStateOf(Boolean.FALSE, EmptyComposerKey.STRUCTURAL);
        composer.updateRememberedValue(focusedValue);
      }
      MutableState focusedState = (MutableState) focusedValue;
      composer.endReplaceGroup();
      boolean highlighted;
      // The highlight follows focus. An unfocused item keeps the plain surface and a 1-unit
      // border.
      if ((Boolean) focusedState.getValue()) {
        highlighted = true;
      } else {
        highlighted = false;
      }
      // Corners are 8 units. The same 8 goes to rowPolicy for the row.
      float cornerRadius = 8;
      Modifier borderModifier = Borders.border(androidx.compose.foundation.a_2.b(ClipModifiers.clip(modifier, RoundedShapes.rounded(cornerRadius)),
          highlighted ? AppColors.surfaceFocused : AppColors.surface, RectShape.INSTANCE), highlighted ? (float) 2 : 1, highlighted ? AppColors.focusBorder : AppColors.border,
          RoundedShapes.rounded(cornerRadius));
      composer.startReplaceGroup(479533251);
      Object focusSetterValue = composer.rememberedValue();
      if (focusSetterValue == emptyComposerKey) {
        focusSetterValue = new StateSetter(focusedState, 4);
        composer.updateRememberedValue(focusSetterValue);
      }
      Function1 focusSetter = (Function1) focusSetterValue;
      composer.endReplaceGroup();
      Modifier rowModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.g(7,
          androidx.compose.ui.focus.a_2.c(borderModifier, focusSetter), onClick, null, false), 12, 7);
      androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.centerVertically;
      HorizontalArrangement start = Arrangements.start;
      MeasurePolicy rowPolicy = TimerDefaults.rowPolicy(cornerRadius, centerVertically, composer, 54);
      int keyHash = composer.getCompoundKeyHash();
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier nodeModifier = ModifierMaterializer.materialize(composer, rowModifier);
      NodeFactory factory = UiNodeProperties.nodeFactory;
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      Composables.setProperty(composer, UiNodeProperties.setMeasurePolicy, rowPolicy);
      Composables.setProperty(composer, UiNodeProperties.setLocalMap, localMap);
      NodeSetter setKeyHash = UiNodeProperties.setCompositeKeyHash;
      if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), keyHash)) {
        androidx.media3.common.util.a_2.s(keyHash, composer, keyHash, setKeyHash);
      }
      Composables.setProperty(composer, UiNodeProperties.setModifier, nodeModifier);
      long white = ColorValues.white;
      // The icon's and label's flag slots (0xe and 0x70) are passed through unchanged, and 0xd80
      // covers the rest of the icon's arguments.
      IconComposable.icon(icon, label, androidx.compose.foundation.layout.c_2.k(ModifierCompanion.INSTANCE, 20), white, composer, dirtyFull & 0xe | 0xd80 | dirtyFull & 0x70);
      composer.startReplaceGroup(-891170384);
      // The text is drawn only when showLabel is true. dirtyFull >> 3 & 0xe moves label's flags
      // from 0x70 down to slot 0, where the text parameter sits.
      if (showLabel) {
        TextComposable.text(label, null, white, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
            ((Typography) composer.consume(LocalTextStyles.LocalTextStyles)).getBodyMedium(), composer, dirtyFull >> 3 & 0xe | 0x180, 3120, 55290);
      }
      composer.endReplaceGroup();
      composer.endNode();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new PlayerScreenContent(icon, label, selected, onClick, modifier, showLabel, changed));
    }
  }

  /**
   * Round accent-colored button that shows a pause icon while playing and a play icon otherwise.
   */
  public static final void PlayPauseButton(boolean playing, boolean focused, Function0 onClick, Modifier modifier, Composer composer, int changed) {
    composer.startRestartGroup(-1012084428);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer.changed(playing) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.changed(focused) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer.changedInstance(onClick) ? 256 : 128;
    }
    // The skip test covers four slots: 0x493 must read 0x492.
    if ((((changed & 0xc00) == 0 ? dirty | (composer.changed(modifier) ? 2048 : 1024) : dirty) & 0x493) == 1170 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      Modifier sizedModifier = androidx.compose.foundation.layout.c_2.k(modifier, 48);
      RoundedCornerShape circle = RoundedShapes.circle;
      // When focused, a 3-unit focusBorder outline is drawn. Unfocused, the border is 0 units wide
      // and transparent.
      Modifier borderModifier = Borders.border(androidx.compose.foundation.a_2.b(ClipModifiers.clip(sizedModifier, circle), AppColors.accent, RectShape.INSTANCE),
          focused ? (float) 3 : 0, focused ? AppColors.focusBorder : ColorValues.transparent, circle);
      Modifier companion = ModifierCompanion.INSTANCE;
      // With a null onClick, the click modifier is replaced by the empty companion, so the button
      // only displays state. PlayerControls passes null on non-touch devices.
      Modifier buttonModifier = androidx.compose.foundation.e_2.c(borderModifier.then(onClick != null
          ? androidx.compose.foundation.a_2.g(7, companion, onClick, null, false) : companion), false, 3);
      MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignment.center, false);
      int keyHash = composer.getCompoundKeyHash();
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier nodeModifier = ModifierMaterializer.materialize(composer, buttonModifier);
      NodeFactory factory = UiNodeProperties.nodeFactory;
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      Composables.setProperty(composer, UiNodeProperties.setMeasurePolicy, boxPolicy);
      Composables.setProperty(composer, UiNodeProperties.setLocalMap, localMap);
      NodeSetter setKeyHash = UiNodeProperties.setCompositeKeyHash;
      if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), keyHash)) {
        androidx.media3.common.util.a_2.s(keyHash, composer, keyHash, setKeyHash);
      }
      Composables.setProperty(composer, UiNodeProperties.setModifier, nodeModifier);
      ImageVector icon;
      // Each icon vector is built once and kept in its cached field. Pause is two 4-wide bars, x
      // 6–10 and x 14–18, spanning y 5–19. Play is the triangle (8,5)–(8,19)–(19,12), built from a
      // node list rather than PathBuilder.
      if (playing) {
        icon = PauseIcon.cached;
        if (icon == null) {
          VectorIconBuilder builder = new VectorIconBuilder("Filled.Pause", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
          int fillType = PathDefaults.fillType;
          SolidBrush brush = new SolidBrush(ColorValues.black);
          PathBuilder pathBuilder = new PathBuilder();
          pathBuilder.moveTo(6.0F, 19.0F);
          pathBuilder.horizontalLineToRelative(4.0F);
          pathBuilder.lineTo(10.0F, 5.0F);
          pathBuilder.lineTo(6.0F, 5.0F);
          pathBuilder.verticalLineToRelative(14.0F);
          pathBuilder.close();
          pathBuilder.moveTo(14.0F, 5.0F);
          pathBuilder.verticalLineToRelative(14.0F);
          pathBuilder.horizontalLineToRelative(4.0F);
          pathBuilder.lineTo(18.0F, 5.0F);
          pathBuilder.horizontalLineToRelative(-4.0F);
          pathBuilder.close();
          VectorIconBuilder.addPath(builder, pathBuilder.getNodes(), brush);
          icon = builder.build();
          PauseIcon.cached = icon;
        }
      } else {
        icon = PlayArrowIcon.cached;
        if (icon == null) {
          VectorIconBuilder builder = new VectorIconBuilder("Filled.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
          int fillType = PathDefaults.fillType;
          SolidBrush brush = new SolidBrush(ColorValues.black);
          ArrayList nodes = new ArrayList<>(32);
          nodes.add(new MoveToNode(8.0F, 5.0F));
          nodes.add(new VerticalLineRelNode(14.0F));
          nodes.add(new LineRelNode(11.0F, -7.0F));
          nodes.add(CloseNode.INSTANCE);
          VectorIconBuilder.addPath(builder, nodes, brush);
          icon = builder.build();
          PlayArrowIcon.cached = icon;
        }
      }
      long tint = AppColors.onAccent;
      // The icon is tinted with AppColors.onAccent so it contrasts with the accent fill.
      IconComposable.icon(icon, null, androidx.compose.foundation.layout.c_2.k(companion, 28), tint, composer, 3504);
      composer.endNode();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new PlayerBadgeContent(playing, focused, onClick, modifier, changed));
    }
  }

  /**
   * Horizontal bar that fills position divided by duration. It accepts drag seeks only when onSeek
   * is given and the duration is positive.
   */
  public static final void ProgressBar(long positionMs, long durationMs, Function1 onSeek, Function0 onSeekStart, Function0 onSeekEnd, Modifier modifier, Composer composer, int changed) {
    composer.startRestartGroup(-664466630);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer.changed(positionMs) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.changed(durationMs) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer.changedInstance(onSeek) ? 256 : 128;
    }
    if ((changed & 0xc00) == 0) {
      dirty |= composer.changedInstance(onSeekStart) ? 2048 : 1024;
    }
    if ((changed & 0x6000) == 0) {
      dirty |= composer.changedInstance(onSeekEnd) ? 16384 : 8192;
    }
    if ((0x30000 & changed) == 0) {
      dirty |= composer.changed(modifier) ? 131072 : 65536;
    }
    if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // The ratio is computed only for a positive duration, so a zero or unknown duration shows an
      // empty bar without dividing by zero. Example: 45000 of 180000 gives 0.25, which goes to
      // r0_2.s together with 0 and 1.
      float fraction = durationMs > 0L ? r0_2.s((float) positionMs / durationMs, 0.0F, 1.0F) : 0.0F;
      boolean seekable;
      if (onSeek != null && durationMs > 0L) {
        seekable = true;
      } else {
        seekable = false;
      }
      composer.startReplaceGroup(-273957158);
      // widthState holds the last width written by StateSetter variant 3 and starts at 0.
      // access$computeSeekPosition treats a width of 0 or less as position 0.
      Object widthValue = composer.rememberedValue();
      Object emptyComposerKey = ComposerDefaults.Empty;
      if (widthValue == emptyComposerKey) {
        widthValue = Composables.mutableStateOf(0, EmptyComposerKey.STRUCTURAL);
        composer.updateRememberedValue(widthValue);
      }
      MutableState widthState = (MutableState) widthValue;
      composer.endReplaceGroup();
      float trackHeight = smallSpacing;
      // A seekable bar is buttonSize (32) tall, a display-only bar smallSpacing (6).
      Modifier heightModifier = androidx.compose.foundation.layout.c_2.f(modifier, seekable ? buttonSize : trackHeight);
      composer.startReplaceGroup(-273937387);
      Object widthSetterValue = composer.rememberedValue();
      if (widthSetterValue == emptyComposerKey) {
        widthSetterValue = new StateSetter(widthState, 3);
        composer.updateRememberedValue(widthSetterValue);
      }
      Function1 widthSetter = (Function1) widthSetterValue;
      composer.endReplaceGroup();
      Modifier sizedModifier = androidx.compose.ui.layout.a_2.e(heightModifier, widthSetter);
      composer.startReplaceGroup(-273934461);
      Modifier companion = ModifierCompanion.INSTANCE;
      Modifier gestureModifier;
      if (seekable) {
        // The gesture handler is keyed on durationMs. It is rebuilt when onSeek (0x380),
        // onSeekStart (0x1c00), durationMs (0x70) or onSeekEnd (0xe000) reads changed.
        // ScopedBufferJob gets all three callbacks and widthState.
        Long gestureKey = durationMs;
        composer.startReplaceGroup(-273932394);
        boolean gestureChanged = (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048 | (dirty & 0x70) == 32
            | (dirty & 0xe000) == 16384;
        Object gestureValue = composer.rememberedValue();
        if (gestureChanged || gestureValue == emptyComposerKey) {
          gestureValue = new ScopedBufferJob(onSeekStart, onSeek, durationMs, widthState, onSeekEnd, null);
          composer.updateRememberedValue(gestureValue);
        }
        Function2 gestureHandler = (Function2) gestureValue;
        composer.endReplaceGroup();
        gestureModifier = PointerInputs.pointerInput(companion, gestureKey, gestureHandler);
      } else {
        gestureModifier = companion;
      }
      composer.endReplaceGroup();
      Modifier outerModifier = sizedModifier.then(gestureModifier);
      MeasurePolicy outerPolicy = BoxLayout.measurePolicy(Alignment.centerStart, false);
      int keyHash = composer.getCompoundKeyHash();
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier nodeModifier = ModifierMaterializer.materialize(composer, outerModifier);
      NodeFactory factory = UiNodeProperties.nodeFactory;
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      NodeSetter setMeasurePolicy = UiNodeProperties.setMeasurePolicy;
      Composables.setProperty(composer, setMeasurePolicy, outerPolicy);
      NodeSetter setLocalMap = UiNodeProperties.setLocalMap;
      Composables.setProperty(composer, setLocalMap, localMap);
      NodeSetter setKeyHash = UiNodeProperties.setCompositeKeyHash;
      if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), keyHash)) {
        androidx.media3.common.util.a_2.s(keyHash, composer, keyHash, setKeyHash);
      }
      NodeSetter setModifier = UiNodeProperties.setModifier;
      Composables.setProperty(composer, setModifier, nodeModifier);
      // The track is 6 units tall with 3-unit corners, in textSecondary at 35% alpha, and receives
      // 1.0 where the filled part below receives fraction. The filled part uses the accent color.
      Modifier trackModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(companion, 1.0F),
          trackHeight);
      float trackCorner = 3;
      Modifier clippedTrack = ClipModifiers.clip(trackModifier, RoundedShapes.rounded(trackCorner));
      long trackColor = ColorValues.copy(AppColors.textSecondary, 0.35F);
      Shape rectangle = RectShape.INSTANCE;
      Modifier trackBackground = androidx.compose.foundation.a_2.b(clippedTrack, trackColor, rectangle);
      MeasurePolicy trackPolicy = BoxLayout.measurePolicy(Alignment.topStart, false);
      int trackKeyHash = composer.getCompoundKeyHash();
      CompositionLocalMap trackLocalMap = composer.getCurrentCompositionLocalMap();
      Modifier trackNodeModifier = ModifierMaterializer.materialize(composer, trackBackground);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      Composables.setProperty(composer, setMeasurePolicy, trackPolicy);
      Composables.setProperty(composer, setLocalMap, trackLocalMap);
      if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), trackKeyHash)) {
        androidx.media3.common.util.a_2.s(trackKeyHash, composer, trackKeyHash, setKeyHash);
      }
      Composables.setProperty(composer, setModifier, trackNodeModifier);
      BoxLayout.box(androidx.compose.foundation.a_2.b(ClipModifiers.clip(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(companion,
          fraction), trackHeight), RoundedShapes.rounded(trackCorner)), AppColors.accent, rectangle), composer, 0);
      // The first endNode closes the track node and the second closes the outer box, in reverse
      // order of how they were started.
      composer.endNode();
      composer.endNode();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new PlayerProgressContent(positionMs, durationMs, onSeek, onSeekStart, onSeekEnd, modifier, changed));
    }
  }

  /**
   * Circular surface button with a 1-unit border and a replay icon. active goes to
   * GraphicsLayerBlock, which is applied to the icon.
   */
  public static final void ReplayButton(int changed, Composer composer, Modifier modifier, Function0 onClick, boolean active) {
    composer.startRestartGroup(-395112859);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = changed | (composer.changed(active) ? 4 : 2);
    } else {
      dirty = changed;
    }
    // 0x180 is ORed into the modifier's slot, so the skip test (0x93 reading 0x92) depends only on
    // active and onClick.
    int dirtyFull = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClick) ? 32 : 16) : dirty) | 0x180;
    Modifier resultModifier;
    if ((dirtyFull & 0x93) == 146 && composer.getSkipping()) {
      composer.skipToGroupEnd();
      resultModifier = modifier;
    } else {
      Modifier companion = ModifierCompanion.INSTANCE;
      Modifier sizedModifier = androidx.compose.foundation.layout.c_2.k(companion, 44);
      RoundedCornerShape circle = RoundedShapes.circle;
      Modifier buttonModifier = androidx.compose.foundation.a_2.g(7,
          Borders.border(androidx.compose.foundation.a_2.b(ClipModifiers.clip(sizedModifier, circle), AppColors.surface, RectShape.INSTANCE), 1, AppColors.border, circle),
          onClick, null, false);
      MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignment.center, false);
      int keyHash = composer.getCompoundKeyHash();
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier nodeModifier = ModifierMaterializer.materialize(composer, buttonModifier);
      NodeFactory factory = UiNodeProperties.nodeFactory;
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      Composables.setProperty(composer, UiNodeProperties.setMeasurePolicy, boxPolicy);
      Composables.setProperty(composer, UiNodeProperties.setLocalMap, localMap);
      NodeSetter setKeyHash = UiNodeProperties.setCompositeKeyHash;
      if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), keyHash)) {
        androidx.media3.common.util.a_2.s(keyHash, composer, keyHash, setKeyHash);
      }
      Composables.setProperty(composer, UiNodeProperties.setModifier, nodeModifier);
      // The replay vector is built once and stored in ReplayIcon.cached. It is made of straight
      // segments and relative curves in a 24×24 viewport.
      ImageVector icon = ReplayIcon.cached;
      if (icon == null) {
        VectorIconBuilder builder = new VectorIconBuilder("Filled.Replay", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = PathDefaults.fillType;
        SolidBrush brush = new SolidBrush(ColorValues.black);
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(12.0F, 5.0F);
        pathBuilder.verticalLineTo(1.0F);
        pathBuilder.lineTo(7.0F, 6.0F);
        pathBuilder.lineToRelative(5.0F, 5.0F);
        pathBuilder.verticalLineTo(7.0F);
        pathBuilder.curveToRelative(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
        pathBuilder.reflectiveCurveToRelative(-2.69F, 6.0F, -6.0F, 6.0F);
        pathBuilder.reflectiveCurveToRelative(-6.0F, -2.69F, -6.0F, -6.0F);
        pathBuilder.horizontalLineTo(4.0F);
        pathBuilder.curveToRelative(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
        pathBuilder.reflectiveCurveToRelative(8.0F, -3.58F, 8.0F, -8.0F);
        pathBuilder.reflectiveCurveToRelative(-3.58F, -8.0F, -8.0F, -8.0F);
        pathBuilder.close();
        VectorIconBuilder.addPath(builder, pathBuilder.getNodes(), brush);
        icon = builder.build();
        ReplayIcon.cached = icon;
      }
      long tint = AppColors.textPrimary;
      Modifier iconModifier = androidx.compose.foundation.layout.c_2.k(companion, 24);
      composer.startReplaceGroup(-29831305);
      // GraphicsLayerBlock is rebuilt only when active's slot reads 4 (changed).
      boolean activeChanged = (dirtyFull & 0xe) == 4;
      Object transformValue = composer.rememberedValue();
      if (activeChanged || transformValue == ComposerDefaults.Empty) {
        transformValue = new GraphicsLayerBlock(active);
        composer.updateRememberedValue(transformValue);
      }
      Function1 transform = (Function1) transformValue;
      composer.endReplaceGroup();
      IconComposable.icon(icon, null, androidx.compose.ui.graphics.a_2.a(iconModifier, transform), tint, composer, 3120);
      composer.endNode();
      resultModifier = companion;
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new PlayerOverlayContent(active, onClick, resultModifier, changed, 1));
    }
  }

  /** The live player's track selector: the overlay's track list for the same type and lists. */
  public static final void TrackSelector(playback.TrackType trackType, playback.TrackGroups tracks, Function1 onSelect, Function0 onBack, Modifier modifier, Composer composer, int changed) {
    // Converts the playback-side type and groups to this package's TrackType and PlayerTracks. A
    // null modifier becomes Modifier.Companion before TrackList is called.
    TrackList(trackType.toPlayerType(), tracks.toPlayerTracks(), onSelect, onBack, modifier == null ? Modifier.Companion : modifier, composer, changed);
  }

  /**
   * Lists the tracks of one type as chips. AUDIO shows tracks.audio, and every other type shows
   * tracks.subtitles.
   */
  public static final void TrackList(TrackType trackType, PlayerTracks tracks, Function1 onSelect, Function0 onBack, Modifier modifier, Composer composer, int changed) {
    composer.startRestartGroup(-1317570089);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer.changed(trackType) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.changedInstance(tracks) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer.changedInstance(onSelect) ? 256 : 128;
    }
    // 0x6000 marks the modifier slot as static, and the skip test compares 0x2493 with 0x2492
    // across five slots.
    int dirtyFull = ((changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onBack) ? 2048 : 1024) : dirty) | 0x6000;
    Modifier resultModifier;
    if ((dirtyFull & 0x2493) == 9362 && composer.getSkipping()) {
      composer.skipToGroupEnd();
      resultModifier = modifier;
    } else {
      Modifier companion = ModifierCompanion.INSTANCE;
      List trackList = trackType == TrackType.AUDIO ? tracks.audio : tracks.subtitles;
      composer.startReplaceGroup(-808221046);
      boolean typeChanged = (dirtyFull & 0xe) == 4;
      Object focusValue = composer.rememberedValue();
      Object emptyComposerKey = ComposerDefaults.Empty;
      // A fresh FocusRequester is taken when trackType reads changed, so focus starts over for the
      // new list. TrackFocusJob is rebuilt whenever that requester changes and is keyed on
      // trackType.
      FocusRequester firstFocus = (FocusRequester) (typeChanged || focusValue == emptyComposerKey ? androidx.media3.common.util.a_2.f(composer) : focusValue);
      composer.endReplaceGroup();
      composer.startReplaceGroup(-808219018);
      boolean focusChanged = composer.changed(firstFocus);
      Object focusJobValue = composer.rememberedValue();
      if (focusChanged || focusJobValue == emptyComposerKey) {
        focusJobValue = new TrackFocusJob(firstFocus, null);
        composer.updateRememberedValue(focusJobValue);
      }
      Function2 focusJob = (Function2) focusJobValue;
      composer.endReplaceGroup();
      Composables.launchedEffect(composer, focusJob, trackType);
      HorizontalArrangement start = Arrangements.start;
      float spacing = 10;
      // Chips are placed in a flow row with 10-unit spacing in both directions. TrackChipsContent
      // receives the chosen list, the type, both callbacks and the first focus requester.
      FlowRowLayout.flowRow(companion, new SpacedArrangement(spacing), new SpacedArrangement(spacing), 0, 0, null,
          ComposableLambdas.create(-1174392132, new TrackChipsContent(trackList, trackType, onBack, onSelect, firstFocus), composer), composer, dirtyFull >> 12 & 0xe | 0x1801b0);
      resultModifier = companion;
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new PlayerTitleContent(trackType, tracks, onSelect, onBack, resultModifier, changed));
    }
  }

  /**
   * Text row inside a rounded box. The background uses the selected color when selected and the
   * surface color otherwise. The border and the text brightness follow the row's own focus flag.
   */
  public static final void SettingsRow(int changed, int defaults, Composer composer, Modifier modifier, Function0 onClick, String label, boolean selected) {
    composer.startRestartGroup(1969228232);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer.changed(label) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.changed(selected) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer.changedInstance(onClick) ? 256 : 128;
    }
    // modifier is parameter 3, so its default bit is 8. A defaulted modifier becomes the empty
    // companion, and its slot is filled with 0xc00.
    int modifierDefault = defaults & 8;
    if (modifierDefault != 0) {
      dirty |= 0xc00;
    } else if ((changed & 0xc00) == 0) {
      dirty |= composer.changed(modifier) ? 2048 : 1024;
    }
    Modifier resultModifier;
    if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
      composer.skipToGroupEnd();
      resultModifier = modifier;
    } else {
      if (modifierDefault != 0) {
        resultModifier = ModifierCompanion.INSTANCE;
      } else {
        resultModifier = modifier;
      }
      composer.startReplaceGroup(-693876284);
      Object focusedValue = composer.rememberedValue();
      Object emptyComposerKey = ComposerDefaults.Empty;
      if (focusedValue == emptyComposerKey) {
        focusedValue = Composables.mutableStateOf(Boolean.FALSE, EmptyComposerKey.STRUCTURAL);
        composer.updateRememberedValue(focusedValue);
      }
      MutableState focusedState = (MutableState) focusedValue;
      composer.endReplaceGroup();
      float cornerRadius = 16;
      // Corners are 16 units. The border is 2 units of focusBorder while focused and 1 unit of the
      // border color otherwise. StateSetter variant 2 writes the focus flag.
      Modifier borderModifier = Borders.border(androidx.compose.foundation.a_2.b(ClipModifiers.clip(resultModifier, RoundedShapes.rounded(cornerRadius)), selected ? AppColors.selected : AppColors.surface,
          RectShape.INSTANCE), ((Boolean) focusedState.getValue()).booleanValue() ? (float) 2 : 1,
          ((Boolean) focusedState.getValue()).booleanValue() ? AppColors.focusBorder : AppColors.border, RoundedShapes.rounded(cornerRadius));
      composer.startReplaceGroup(-693862468);
      Object focusSetterValue = composer.rememberedValue();
      if (focusSetterValue == emptyComposerKey) {
        focusSetterValue = new StateSetter(focusedState, 2);
        composer.updateRememberedValue(focusSetterValue);
      }
      Function1 focusSetter = (Function1) focusSetterValue;
      composer.endReplaceGroup();
      Modifier rowModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.g(7,
          androidx.compose.ui.focus.a_2.c(borderModifier, focusSetter), onClick, null, false), 14, 7);
      MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignment.topStart, false);
      int keyHash = composer.getCompoundKeyHash();
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier nodeModifier = ModifierMaterializer.materialize(composer, rowModifier);
      NodeFactory factory = UiNodeProperties.nodeFactory;
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      Composables.setProperty(composer, UiNodeProperties.setMeasurePolicy, boxPolicy);
      Composables.setProperty(composer, UiNodeProperties.setLocalMap, localMap);
      NodeSetter setKeyHash = UiNodeProperties.setCompositeKeyHash;
      if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), keyHash)) {
        androidx.media3.common.util.a_2.s(keyHash, composer, keyHash, setKeyHash);
      }
      Composables.setProperty(composer, UiNodeProperties.setModifier, nodeModifier);
      TextStyle labelStyle = ((Typography) composer.consume(LocalTextStyles.LocalTextStyles)).getLabelLarge();
      // The text uses the secondary color only when the row is neither selected nor focused. dirty
      // & 0xe passes the label's own flags.
      TextComposable.text(label, null, !selected && !((Boolean) focusedState.getValue()).booleanValue() ? AppColors.textSecondary : AppColors.textPrimary, 0L, null, null,
          null, 0L, null, null, 0L, 0, false, 1, 0, null, labelStyle, composer, dirty & 0xe, 3072, 57338);
      composer.endNode();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      // SettingsRowRestart receives the resolved modifier. A defaulted call therefore recomposes
      // with the companion while keeping the same defaults bits.
      scope.updateScope((Function2) new SettingsRowRestart(label, selected, onClick, resultModifier, changed, defaults, 2));
    }
  }

  /**
   * Control panel laid out as a column: title, an optional track dialog, a transport row and, on
   * non-touch devices, a row of track buttons. Ten parameters (onSeekPreview to focusIndex) take
   * their flags from changed, and the other eight from changed1.
   */
  public static final void PlayerControls(Function1 onSeekPreview, Function0 startDragging, Function0 stopDragging, String title, long positionMs, long durationMs, boolean isPlaying, PlayerTracks tracks,
      OverlayMode overlayMode, int focusIndex, TrackType trackType, boolean isSeeking, Function1 onTrackTypeChange, Function1 onTrackSelected, Function0 onTrackCleared, Function0 onPlayPause, Function1 onSeekCommit, Modifier modifier,
      Composer composer, int changed, int changed1) {
    composer.startRestartGroup(1680545868);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = changed | (composer.changedInstance(onSeekPreview) ? 4 : 2);
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.changedInstance(startDragging) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer.changedInstance(stopDragging) ? 256 : 128;
    }
    if ((changed & 0xc00) == 0) {
      dirty |= composer.changed(title) ? 2048 : 1024;
    }
    if ((changed & 0x6000) == 0) {
      dirty |= composer.changed(positionMs) ? 16384 : 8192;
    }
    if ((changed & 0x30000) == 0) {
      dirty |= composer.changed(durationMs) ? 131072 : 65536;
    }
    if ((changed & 0x180000) == 0) {
      dirty |= composer.changed(isPlaying) ? 1048576 : 524288;
    }
    if ((changed & 0xc00000) == 0) {
      dirty |= composer.changedInstance(tracks) ? 8388608 : 4194304;
    }
    if ((changed & 0x6000000) == 0) {
      dirty |= composer.changed(overlayMode) ? 67108864 : 33554432;
    }
    int dirtyFull = (changed & 0x30000000) == 0 ? dirty | (composer.changed(focusIndex) ? 536870912 : 268435456) : dirty;
    int dirty1;
    if ((changed1 & 6) == 0) {
      dirty1 = changed1 | (composer.changed(trackType) ? 4 : 2);
    } else {
      dirty1 = changed1;
    }
    if ((changed1 & 0x30) == 0) {
      // The ternary is written inverted, but it still gives 32 for changed and 16 for unchanged,
      // like the other slots.
      dirty1 |= !composer.changed(isSeeking) ? 16 : 32;
    }
    if ((changed1 & 0x180) == 0) {
      dirty1 |= composer.changedInstance(onTrackTypeChange) ? 256 : 128;
    }
    if ((changed1 & 0xc00) == 0) {
      dirty1 |= composer.changedInstance(onTrackSelected) ? 2048 : 1024;
    }
    if ((changed1 & 0x6000) == 0) {
      dirty1 |= composer.changedInstance(onTrackCleared) ? 16384 : 8192;
    }
    if ((changed1 & 0x30000) == 0) {
      dirty1 |= composer.changedInstance(onPlayPause) ? 131072 : 65536;
    }
    if ((changed1 & 0x180000) == 0) {
      dirty1 |= composer.changedInstance(onSeekCommit) ? 1048576 : 524288;
    }
    int dirty1Full = (changed1 & 0xc00000) == 0 ? dirty1 | (composer.changed(modifier) ? 8388608 : 4194304) : dirty1;
    // Skipping needs dirtyFull to read 0x12492492 under mask 0x12492493, and dirty1Full to read
    // 0x492492 under 0x492493.
    if ((dirtyFull & 0x12492493) == 306783378 && (0x492493 & dirty1Full) == 4793490 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      composer.startReplaceGroup(1408745545);
      // Three focus requesters are remembered in consecutive groups: one for the play button, one
      // handed only to PhaseSequenceJob, and one for the track buttons.
      Object playFocusValue = composer.rememberedValue();
      Object emptyComposerKey = ComposerDefaults.Empty;
      FocusRequester playFocus = (FocusRequester) (playFocusValue == emptyComposerKey ? androidx.media3.common.util.a_2.f(composer) : playFocusValue);
      Object secondFocusValue = TimerDefaults.nextGroupValue(composer, false, 1408753705);
      FocusRequester secondFocus = (FocusRequester) (secondFocusValue == emptyComposerKey ? androidx.media3.common.util.a_2.f(composer) : secondFocusValue);
      Object trackFocusValue = TimerDefaults.nextGroupValue(composer, false, 1408755337);
      FocusRequester trackFocus = (FocusRequester) (trackFocusValue == emptyComposerKey ? androidx.media3.common.util.a_2.f(composer) : trackFocusValue);
      composer.endReplaceGroup();
      List audioOnly = Lists.listOf(TrackType.AUDIO);
      Integer focusIndexKey = focusIndex;
      composer.startReplaceGroup(1408760803);
      // The focus job is rebuilt when overlayMode (0x4000000), trackType (4 in dirty1Full) or
      // focusIndex (0x20000000) reads changed, or when audioOnly differs by instance. It is
      // launched keyed on those three values.
      boolean focusJobChanged = (dirtyFull & 0xe000000) == 67108864 | (dirty1Full & 0xe) == 4 | composer.changedInstance(audioOnly) | (dirtyFull & 0x70000000) == 536870912;
      Object focusJobValue = composer.rememberedValue();
      if (focusJobChanged || focusJobValue == emptyComposerKey) {
        focusJobValue = new PhaseSequenceJob(trackType, overlayMode, playFocus, audioOnly, focusIndex, secondFocus, trackFocus, null);
        composer.updateRememberedValue(focusJobValue);
      }
      Function2 focusJob = (Function2) focusJobValue;
      composer.endReplaceGroup();
      Composables.launchedEffectTriple(overlayMode, trackType, focusIndexKey, focusJob, composer);
      Modifier panelModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), AppColors.panel,
          RectShape.INSTANCE);
      composer.startReplaceGroup(1408833322);
      Object focusPropertiesValue = composer.rememberedValue();
      if (focusPropertiesValue == emptyComposerKey) {
        // BufferingContent(20) is remembered once and applied together with the panel modifier.
        focusPropertiesValue = new BufferingContent(20);
        composer.updateRememberedValue(focusPropertiesValue);
      }
      Function1 focusProperties = (Function1) focusPropertiesValue;
      composer.endReplaceGroup();
      Modifier focusModifier = androidx.compose.ui.focus.a_2.a(panelModifier, focusProperties);
      ScreenScaleFactors horizontalScale = LocalIconSizeKt.currentIconSize(composer);
      CompositionLocal deviceProfileLocal = InputDetector.LocalDeviceProfile;
      // Padding and spacing scale with baseScale: horizontal 20 on touch or 48 otherwise, vertical
      // 14 or 26, and column spacing 10 or 16. Example: baseScale 1.5 on a non-touch device gives
      // 72, 39 and 24.
      float horizontalPadding = (((DeviceProfile) composer.consume(deviceProfileLocal)).isTouch() ? (float) 20 : 48) * horizontalScale.baseScale;
      ScreenScaleFactors verticalScale = LocalIconSizeKt.currentIconSize(composer);
      Modifier paddedModifier = androidx.compose.foundation.layout.a_2.i(focusModifier, horizontalPadding, (((DeviceProfile) composer.consume(deviceProfileLocal)).isTouch() ? 14 : 26) * verticalScale.baseScale);
      HorizontalArrangement start = Arrangements.start;
      ScreenScaleFactors spacingScale = LocalIconSizeKt.currentIconSize(composer);
      float spacing = (((DeviceProfile) composer.consume(deviceProfileLocal)).isTouch() ? 10 : 16) * spacingScale.baseScale;
      MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(spacing), Alignment.start, composer, 0);
      int keyHash = composer.getCompoundKeyHash();
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier nodeModifier = ModifierMaterializer.materialize(composer, paddedModifier);
      NodeFactory factory = UiNodeProperties.nodeFactory;
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      NodeSetter setMeasurePolicy = UiNodeProperties.setMeasurePolicy;
      Composables.setProperty(composer, setMeasurePolicy, columnPolicy);
      NodeSetter setLocalMap = UiNodeProperties.setLocalMap;
      Composables.setProperty(composer, setLocalMap, localMap);
      NodeSetter setKeyHash = UiNodeProperties.setCompositeKeyHash;
      if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), keyHash)) {
        androidx.media3.common.util.a_2.s(keyHash, composer, keyHash, setKeyHash);
      }
      NodeSetter setModifier = UiNodeProperties.setModifier;
      Composables.setProperty(composer, setModifier, nodeModifier);
      boolean touch = ((DeviceProfile) composer.consume(deviceProfileLocal)).isTouch();
      TextStyle titleStyle = ((Typography) composer.consume(LocalTextStyles.LocalTextStyles)).getTitleLarge();
      long titleColor = AppColors.textPrimary;
      // The title takes one of two TextAlignment values depending on touch. dirtyFull >> 9 & 0xe
      // moves title's flags from 0x1c00 to the text's slot 0.
      int titleAlign = touch ? 6 : 5;
      Modifier companion = ModifierCompanion.INSTANCE;
      TextComposable.text(title, androidx.compose.foundation.layout.c_2.d(companion, 1.0F), titleColor, 0L, null, null, null, 0L, null,
          new TextAlignment(titleAlign), 0L, 2, false, 1, 0, null, titleStyle, composer, dirtyFull >> 9 & 0xe | 0x1b0, 3120, 54776);
      composer.startReplaceGroup(1834348501);
      // The dialog exists only while trackType is non-null. When both track lists are empty,
      // CurrentChannelJob is launched keyed on trackType with onTrackTypeChange. Both that job and
      // the dismiss action are rebuilt when onTrackTypeChange's slot (0x380 in dirty1Full) reads
      // 256.
      if (trackType != null) {
        boolean noTracks;
        if (tracks.audio.isEmpty() && tracks.subtitles.isEmpty()) {
          noTracks = true;
        } else {
          noTracks = false;
        }
        composer.startReplaceGroup(1834385627);
        if (noTracks) {
          composer.startReplaceGroup(1834387504);
          boolean typeCallbackChanged = (dirty1Full & 0x380) == 256;
          Object clearValue = composer.rememberedValue();
          if (typeCallbackChanged || clearValue == emptyComposerKey) {
            clearValue = new CurrentChannelJob(onTrackTypeChange, null);
            composer.updateRememberedValue(clearValue);
          }
          Function2 clearJob = (Function2) clearValue;
          composer.endReplaceGroup();
          Composables.launchedEffect(composer, clearJob, trackType);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(1834392379);
        boolean dismissCallbackChanged = (dirty1Full & 0x380) == 256;
        Object dismissValue = composer.rememberedValue();
        if (dismissCallbackChanged || dismissValue == emptyComposerKey) {
          dismissValue = new CallbackAction(3, onTrackTypeChange);
          composer.updateRememberedValue(dismissValue);
        }
        Function0 dismiss = (Function0) dismissValue;
        composer.endReplaceGroup();
        Dialogs.show(dismiss, null, ComposableLambdas.create(-1359895388, new TrackDialogContent(onTrackTypeChange, tracks, noTracks, onTrackSelected, onTrackCleared), composer), composer, 384, 2);
      }
      composer.endReplaceGroup();
      // The four composable lambdas are created once per composition and shared by both layouts.
      // The position label also receives isSeeking, and the track buttons get the track-focus
      // requester and onTrackTypeChange.
      ComposableLambda positionLabel = ComposableLambdas.create(265496402, new PositionLabel(positionMs, isSeeking), composer);
      ComposableLambda durationLabel = ComposableLambdas.create(998181578, new DurationLabel(durationMs), composer);
      ComposableLambda progress = ComposableLambdas.create(880541363, new ProgressContent(positionMs, durationMs, onSeekPreview, startDragging, stopDragging), composer);
      ComposableLambda trackButtons = ComposableLambdas.create(-1738827766, new LanguageMenu(tracks, overlayMode, trackType, trackFocus, onTrackTypeChange), composer);
      RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
      androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.centerVertically;
      // Touch devices render the controls through boxWithConstraints with CompactControls, which
      // receives the seek-commit and play/pause callbacks. Other devices get a 20-unit row of
      // play/pause, position, progress and duration.
      if (touch) {
        composer.startReplaceGroup(1036878278);
        ConstraintsBox.boxWithConstraints(null, null, false,
            ComposableLambdas.create(383063406, new CompactControls(onSeekCommit, isPlaying, overlayMode, trackType, onPlayPause, playFocus, positionLabel, progress, durationLabel, trackButtons), composer), composer, 3072, 7);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(1039567187);
        MeasurePolicy rowPolicy = TimerDefaults.rowPolicy(20, centerVertically, composer, 54);
        int rowKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier rowNodeModifier = ModifierMaterializer.materialize(composer, companion);
        composer.startReusableNode();
        if (composer.getInserting()) {
          composer.createNode(factory);
        } else {
          composer.useNode();
        }
        Composables.setProperty(composer, setMeasurePolicy, rowPolicy);
        Composables.setProperty(composer, setLocalMap, rowLocalMap);
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), rowKeyHash)) {
          androidx.media3.common.util.a_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash);
        }
        Composables.setProperty(composer, setModifier, rowNodeModifier);
        boolean playFocused;
        // The play button is drawn as focused only in TRANSPORT mode while no track list is open.
        if (overlayMode == OverlayMode.TRANSPORT && trackType == null) {
          playFocused = true;
        } else {
          playFocused = false;
        }
        // dirty1Full >> 9 & 0x380 moves onPlayPause's flags (0x70000) into onClick's slot.
        // dirtyFull >> 18 & 0xe moves isPlaying's flags (0x380000) into playing's slot 0.
        PlayPauseButton(isPlaying, playFocused, onPlayPause, androidx.compose.ui.focus.a_2.b(companion, playFocus), composer, dirty1Full >> 9 & 0x380 | dirtyFull >> 18 & 0xe);
        positionLabel.render(composer, 6);
        progress.renderIn(rowScope, composer, 54);
        durationLabel.render(composer, 6);
        composer.endNode();
        composer.endReplaceGroup();
      }
      composer.startReplaceGroup(1834705314);
      // Non-touch devices get a second row with 12-unit spacing for the track buttons, rendered
      // with Boolean.TRUE.
      if (!touch) {
        MeasurePolicy buttonsPolicy = TimerDefaults.rowPolicy(12, centerVertically, composer, 54);
        int buttonsKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap buttonsLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier buttonsNodeModifier = ModifierMaterializer.materialize(composer, companion);
        composer.startReusableNode();
        if (composer.getInserting()) {
          composer.createNode(factory);
        } else {
          composer.useNode();
        }
        Composables.setProperty(composer, setMeasurePolicy, buttonsPolicy);
        Composables.setProperty(composer, setLocalMap, buttonsLocalMap);
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), buttonsKeyHash)) {
          androidx.media3.common.util.a_2.s(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash);
        }
        Composables.setProperty(composer, setModifier, buttonsNodeModifier);
        trackButtons.renderWith(rowScope, Boolean.TRUE, composer, 438);
        composer.endNode();
      }
      composer.endReplaceGroup();
      // Closes the column node opened at the start of this branch. The rows above were emitted
      // between its start and this call.
      composer.endNode();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      // The restart lambda PlayerControlsContent receives every argument together with both
      // changed values.
      scope.updateScope(new PlayerControlsContent(onSeekPreview, startDragging, stopDragging, title, positionMs, durationMs, isPlaying, tracks, overlayMode, focusIndex, trackType, isSeeking, onTrackTypeChange, onTrackSelected, onTrackCleared, onPlayPause, onSeekCommit, modifier, changed, changed1));
    }
  }

  /**
   * Turns a horizontal offset into a playback position. A width of 0 or less gives 0. Otherwise
   * offsetX / width goes to r0_2.s with 0 and 1, and the result is multiplied by durationMs.
   * Example: offset 200 on width 800 passes 0.25. The product is a float, so the long result
   * carries float precision.
   */
  public static final long access$computeSeekPosition(long durationMs, MutableState widthState, float offsetX) {
    int width = ((Number) widthState.getValue()).intValue();
    return width <= 0 ? 0L : (long) (r0_2.s(offsetX / width, 0.0f, 1.0f) * durationMs);
  }

  /**
   * Formats milliseconds as h:mm:ss when at least one hour is present, and m:ss otherwise.
   * Example: 3725000 ms is 3725 s, which gives 1 h, 2 min and 5 s, so "1:02:05". 125000 ms gives
   * "2:05". Hours are not padded, and partial seconds are dropped by integer division.
   */
  public static final String access$formatTime(long ms) {
    long totalSeconds = ms / 1000;
    long hours = totalSeconds / 3600;
    long minutes = (totalSeconds % 3600) / 60;
    long seconds = totalSeconds % 60;
    return hours > 0 ? String.format("%d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3)) : String.format("%d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
  }

  /**
   * Adds offsetMs to basePosition, or to the player's current position passed through r0_2.p with
   * 0 when no base is given. It passes 0 and an upper bound to r0_2.u. The upper bound is the
   * player's duration when positive, and Long.MAX_VALUE otherwise, which covers C.TIME_UNSET for
   * an unknown duration.
   */
  public static final long access$clampPosition(Long basePosition, ExoPlayer exoPlayer, long offsetMs) {
    Long duration = exoPlayer.getDuration();
    return r0_2.u((basePosition != null ? basePosition.longValue() : r0_2.p(exoPlayer.getCurrentPosition(), 0L)) + offsetMs, 0L, (duration.longValue() > 0 ? duration : null) != null ? duration.longValue() : Long.MAX_VALUE);
  }
}
