/*
 * Composes the live channel screen as one Box layout node. It first builds the Box's modifier
 * chain: the focus requester, TV-only pointer handlers and a key-event handler. It then chooses a
 * single body among loading, error, empty-message and channel-browser content. Finally it layers
 * optional children on top: a channel info overlay, a side panel, two PIN entry dialogs, an
 * expanded dialog and a message banner. Screen state lives in MutableState holders captured at
 * construction and shared with cached callbacks, which are rebuilt only when their listed keys
 * change.
 */
package app.channels3;

import android.app.Activity;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.channels2.PlayerActionTask;
import app.channels2.OverlayAction;
import app.channels2.PanelChannelAction;
import app.channels2.SwitchFunctionAdapter;
import app.flag.ActivityScaledLoader;
import app.flag.DeviceProfile;
import app.flag.VoiceInputAction;
import app.flag.PlaylistDialogDefaults;
import app.flag.ScaledHeightLoader;
import app.flag.ViewModelLambda;
import app.ui.compose.ComposeHelpersKt;
import app.ui.compose.StateClearLambda;
import app.ui.settings.PinScreenKt;

import box.Boxes;

import com.telrevo.iptvqueen.data.db.ChannelEntity;

import contexts.ContextUtils;
import kotlin.Unit;
import draw.Clips;
import emptystate.EmptyStateKt;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.BackgroundShapes;
import internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import node.NodeSetters;
import pointer.PointerInputs;
import res.StringResources;
import runtime.ComposerConstants;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import runtime.NodeUpdater;
import androidx.compose.runtime.State;
import shape.Shapes;
import theme.AppColors;
import androidx.compose.ui.Alignment;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.EmptyModifier;
import androidx.compose.ui.Modifier;

import java.util.Iterator;
import java.util.List;

public final class ChannelScreenContent implements Function2 {
    public final FocusRequester $modifier;
    public final DeviceProfile $profile;
    public final Function1 $onZap;
    /**
     * Holds the current LiveUiState; each branch below rereads it through getValue.
     */
    public final MutableState $uiState;
    public final String $groupName;
    public final ChannelListViewModel $viewModel;
    public final MutableState $searchActive;
    /**
     * Used as a mode flag whatever its name says. True allows the browser and empty-message
     * branches; false allows the TV pointer handlers, the channel info overlay and the side panel.
     */
    public final MutableState $isLoading;
    /**
     * Read for side-panel visibility and handed to the player-state collector and the key handler.
     */
    public final MutableState $showSearch;
    /**
     * A non-null ScreenMessage is shown as a banner; the holder is also passed to the key handler.
     */
    public final MutableState $messageState;
    public final boolean $isEditable;
    public final Function0 $onDismiss;
    public final Function0 $onError;
    /**
     * When true and neither the loading nor the error branch matches, the body area stays empty.
     */
    public final boolean $isEmptyState;
    public final boolean $isCompact;
    public final boolean $forceVisible;
    public final MutableState $filterState;
    /**
     * Channel whose info overlay may be shown; null suppresses the overlay.
     */
    public final ChannelEntity $currentChannel;
    public final MutableState $isHeaderVisible;
    public final MutableState $queryState;
    /**
     * A non-null pinned or highlighted channel opens its own PIN entry dialog and marks the
     * browser as having a dialog open.
     */
    public final MutableState $pinnedChannel;
    public final MutableState $highlightedChannel;
    /**
     * Both counts are read as Numbers and passed to the browser as plain ints.
     */
    public final MutableState $totalCount;
    public final MutableState $itemCount;
    public final MutableState $showEpg;

    public ChannelScreenContent(FocusRequester actionBlock, DeviceProfile deviceProfile, Function1 function1, MutableState k0, String str, ChannelListViewModel channelListViewModel, MutableState k02, MutableState k03, MutableState k04, MutableState k05, boolean z4, Function0 function0, Function0 function02, boolean z5, boolean z6, boolean z7, MutableState k06, ChannelEntity channelEntity, MutableState k07, MutableState k08, MutableState k09, MutableState k010, MutableState k011, MutableState k012, MutableState k013) {
        this.$modifier = actionBlock;
        this.$profile = deviceProfile;
        this.$onZap = function1;
        this.$uiState = k0;
        this.$groupName = str;
        this.$viewModel = channelListViewModel;
        this.$searchActive = k02;
        this.$isLoading = k03;
        this.$showSearch = k04;
        this.$messageState = k05;
        this.$isEditable = z4;
        this.$onDismiss = function0;
        this.$onError = function02;
        this.$isEmptyState = z5;
        this.$isCompact = z6;
        this.$forceVisible = z7;
        this.$filterState = k06;
        this.$currentChannel = channelEntity;
        this.$isHeaderVisible = k07;
        this.$queryState = k08;
        this.$pinnedChannel = k09;
        this.$highlightedChannel = k010;
        this.$totalCount = k011;
        this.$itemCount = k012;
        this.$showEpg = k013;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ComposerImpl _this = (ComposerImpl) p0;
        // When the low two bits of the change mask equal 2, no inputs changed; with a skipping
        // composer the previous output is reused.
        if ((((Number) p1).intValue() & 3) == 2 && _this.getSkipping()) {
            _this.skipToGroupEnd();
        } else {
            // Starts empty and gains a pointer handler only in the TV branch below, so off TV
            // combining it adds nothing.
            Modifier panelModifier = EmptyModifier.INSTANCE;
            Modifier focused = androidx.compose.ui.focus.a_2.b(androidx.compose.foundation.layout.c_2.c, $modifier);
            MutableState isLoading = $isLoading;
            // The boolean argument is the negation of the flag, so this part of the chain follows
            // it.
            Modifier modifierC = androidx.compose.foundation.e_2.c(focused, !(Boolean) isLoading.getValue(), 2);
            DeviceProfile deviceProfile = $profile;
            // True only on a TV profile while the flag is false; the same test recurs below for
            // the panel handler and the activity handler.
            boolean z = deviceProfile.isTv() && !((Boolean) isLoading.getValue()).booleanValue();
            float f = PlaylistDialogDefaults.SmallPadding;
            Function1 function1 = $onZap;
            if (z) {
                // The handler is keyed on $onZap and also captures it.
                modifierC = PointerInputs.pointerInput(modifierC, function1, new ScaledHeightLoader(function1, null));
            }
            // Each startReplaceGroup here is matched by an endReplaceGroup on every path,
            // including when the TV branch is skipped; unbalanced groups corrupt the slot table.
            _this.startReplaceGroup(-364384171);
            boolean isTv = deviceProfile.isTv();
            Object empty = ComposerConstants.empty;
            MutableState showSearch = this.$showSearch;
            MutableState uiState = $uiState;
            if (isTv && !(Boolean) isLoading.getValue()) {
                // Whether the panel list is empty becomes the pointer-input key, tying the handler
                // to that value.
                Boolean noPanelItems = ((LiveUiState) uiState.getValue()).panelItems.isEmpty();
                _this.startReplaceGroup(-364380721);
                boolean uiStateChanged = _this.changed(uiState);
                Object objFh = _this.rememberedValue();
                // The collector is rebuilt only when the uiState holder itself changes or the slot
                // is still empty on first composition.
                if (uiStateChanged || objFh == empty) {
                    objFh = new CollectPlayerStateJob(showSearch, uiState, null);
                    _this.updateRememberedValue(objFh);
                }
                Function2 collectJob = (Function2) objFh;
                _this.endReplaceGroup();
                panelModifier = PointerInputs.pointerInput(panelModifier, noPanelItems, collectJob);
            }
            _this.endReplaceGroup();
            Modifier combined = modifierC.then(panelModifier);
            // The Activity is looked up from the composition's Context; if none is found, the
            // activity-bound handler is left out even on TV.
            Activity activityK = ContextUtils.findActivity((Context) _this.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            boolean z2 = deviceProfile.isTv() && !((Boolean) isLoading.getValue()).booleanValue();
            if (z2 && activityK != null) {
                combined = PointerInputs.pointerInput(combined, null, new ActivityScaledLoader(null, null, activityK));
            }
            _this.startReplaceGroup(-364343946);
            // Bitwise | is used instead of || so every changed() call runs on each composition;
            // each call consumes a slot, and short-circuiting would shift later slot reads.
            boolean keysChanged = _this.changed($groupName) | _this.changed(uiState);
            ChannelListViewModel viewModel = this.$viewModel;
            boolean handlerChanged = keysChanged | _this.changedInstance(viewModel) | _this.changed(this.$searchActive) | _this.changed(function1);
            Object keyHandler = _this.rememberedValue();
            State showSearchState;
            // Both branches alias showSearch as a State for the side-panel check below; only the
            // else branch builds and stores a new key handler.
            if (!handlerChanged && keyHandler != empty) {
                showSearchState = showSearch;
            } else {
                showSearchState = showSearch;
                _this.updateRememberedValue(keyHandler = new RemoteKeyHandler($messageState, $groupName, viewModel, $onZap, isLoading, showSearch, uiState, this.$searchActive));
            }
            // The message holder, the flag and showSearch are captured but are not keys, so
            // swapping only those holders keeps the old handler.
            Function1 onKeyEvent = (Function1) keyHandler;
            _this.endReplaceGroup();
            Modifier keyModifier = androidx.compose.ui.input.key.a_2.b(combined, onKeyEvent);
            Alignment topStart = Alignments.topStart;
            MeasurePolicy measurePolicy = Boxes.boxMeasurePolicy(topStart, false);
            int keyHash = _this.getCompoundKeyHash();
            CompositionLocalMap localMap = _this.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(_this, keyModifier);
            Function0 constructor = NodeSetters.constructor;
            // Emits the layout node of the screen's Box
            _this.startReusableNode();
            // A new node is created on first insertion; on recomposition the existing node is
            // reused and only its setters run.
            if (_this.getInserting()) {
                _this.createNode(constructor);
            } else {
                _this.useNode();
            }
            NodeUpdater.set(_this, NodeSetters.setMeasurePolicy, measurePolicy);
            NodeUpdater.set(_this, NodeSetters.setLocalMap, localMap);
            Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
            // The compound key hash is written only when inserting or when it differs from the
            // remembered one, which avoids a redundant update.
            if (_this.getInserting() || !Intrinsics.areEqual(_this.rememberedValue(), keyHash)) {
                androidx.media3.common.util.a_2.s(keyHash, _this, keyHash, setKeyHash);
            }
            NodeUpdater.set(_this, NodeSetters.setModifier, materialized);
            // boxScope supplies the per-child alignments used for the indicator, the info overlay
            // and the side panel.
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            _this.startReplaceGroup(-1702597346);
            // The indicator is the first child emitted, so anything emitted later in this Box
            // draws over it.
            if ((Boolean) $isHeaderVisible.getValue()) {
                Boxes.box(androidx.compose.foundation.a_2.b(Clips.clip(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.l(boxScope.a(Alignments.indicatorAlignment),
                        0.0F, 0.0F, 28, 0.0F, 11), 12), Shapes.indicatorShape), AppColors.indicator, BackgroundShapes.rectangle), _this, 0);
            }
            _this.endReplaceGroup();
            MutableState pinnedChannel = $pinnedChannel;
            boolean isEditable = this.$isEditable;
            Function0 onDismiss = this.$onDismiss;
            MutableState searchActive = this.$searchActive;
            State queryState = $queryState;
            MutableState highlightedChannel = $highlightedChannel;
            MutableState totalCount = $totalCount;
            MutableState itemCount = $itemCount;
            // Body branches are tested in order and only the first match renders. For example, an
            // editable screen that is loading with no channels shows LoadingContent even when an
            // error is also set, because the error test comes second.
            if (isEditable && (((LiveUiState) uiState.getValue()).loading || ((LiveUiState) uiState.getValue()).refreshing) && ((LiveUiState) uiState.getValue()).channels.isEmpty()) {
                _this.startReplaceGroup(-1702547149);
                ChannelComposables.LoadingContent(onDismiss, _this, 0);
                _this.endReplaceGroup();
            } else if (isEditable && ((LiveUiState) uiState.getValue()).error != null && ((LiveUiState) uiState.getValue()).channels.isEmpty()) {
                _this.startReplaceGroup(-1702542718);
                String error = ((LiveUiState) uiState.getValue()).error;
                // The condition already required a non-null error; the state is read again here,
                // and this check asserts that the second read is still non-null.
                Intrinsics.checkNotNull(error);
                ChannelComposables.ErrorContent(error, $onError, _this, 0);
                _this.endReplaceGroup();
            } else if ($isEmptyState) {
                // An empty group keeps the group structure consistent while the body area shows
                // nothing.
                _this.startReplaceGroup(-1702490317);
                _this.endReplaceGroup();
            } else {
                boolean loading = (Boolean) isLoading.getValue();
                boolean isCompact = this.$isCompact;
                // The three empty-message cases depend on order: compact with no channels first,
                // then non-compact with no groups while neither loading nor refreshing, then
                // non-compact with no groups otherwise. For example, with the flag true, editable,
                // not compact, groups empty and refreshing true, the second test fails and the
                // third message shows.
                if (loading && isEditable && isCompact && ((LiveUiState) uiState.getValue()).channels.isEmpty()) {
                    _this.startReplaceGroup(-1702486628);
                    EmptyStateKt.EmptyMessage(StringResources.stringResource(2131624056, _this), onDismiss, _this, 0);
                    _this.endReplaceGroup();
                } else if ((Boolean) isLoading.getValue() && isEditable && !isCompact && ((LiveUiState) uiState.getValue()).groups.isEmpty()
                        && !((LiveUiState) uiState.getValue()).loading && !((LiveUiState) uiState.getValue()).refreshing) {
                    _this.startReplaceGroup(-1702463044);
                    EmptyStateKt.EmptyMessage(StringResources.stringResource(2131624067, _this), onDismiss, _this, 0);
                    _this.endReplaceGroup();
                } else if ((Boolean) isLoading.getValue() && isEditable && !isCompact && ((LiveUiState) uiState.getValue()).groups.isEmpty()) {
                    _this.startReplaceGroup(-1702438974);
                    EmptyStateKt.EmptyMessage(StringResources.stringResource(2131624066, _this), onDismiss, _this, 0);
                    _this.endReplaceGroup();
                } else if ((Boolean) isLoading.getValue() && isEditable) {
                    _this.startReplaceGroup(-1702433323);
                    LiveUiState state = (LiveUiState) uiState.getValue();
                    // $forceVisible keeps search shown even when searchActive is false.
                    boolean searching = (Boolean) searchActive.getValue() || $forceVisible;
                    String query = (String) queryState.getValue();
                    // A null or zero-length query counts as no query.
                    boolean hasQuery = !(query == null || query.length() == 0);
                    _this.startReplaceGroup(-1702409378);
                    // Each view model method reference below is cached per view model instance;
                    // changedInstance compares by identity, so a different view model object
                    // rebuilds the reference.
                    boolean selectChanged = _this.changedInstance(viewModel);
                    Object selectGroupRef = _this.rememberedValue();
                    if (selectChanged || selectGroupRef == empty) {
                        selectGroupRef = new SwitchFunctionAdapter(1, viewModel, ChannelListViewModel.class, "selectGroup", "selectGroup(Ljava/lang/String;)V", 0, 1);
                        _this.updateRememberedValue(selectGroupRef);
                    }
                    _this.endReplaceGroup();
                    Function1 onSelectGroup = (Function1) selectGroupRef;
                    _this.startReplaceGroup(-1702407319);
                    boolean categoryChanged = _this.changedInstance(viewModel);
                    Object favoriteCategoryRef = _this.rememberedValue();
                    if (categoryChanged || favoriteCategoryRef == empty) {
                        favoriteCategoryRef = new SwitchFunctionAdapter(1, viewModel, ChannelListViewModel.class, "toggleFavoriteCategory",
                                "toggleFavoriteCategory(Ljava/lang/String;)V", 0, 2);
                        _this.updateRememberedValue(favoriteCategoryRef);
                    }
                    _this.endReplaceGroup();
                    Function1 onToggleFavoriteCategory = (Function1) favoriteCategoryRef;
                    _this.startReplaceGroup(-1702405373);
                    boolean groupActionChanged = _this.changedInstance(viewModel);
                    Object groupAction = _this.rememberedValue();
                    if (groupActionChanged || groupAction == empty) {
                        // Captures the flag holder as well, but only the view model is a key.
                        groupAction = new FavoriteChannelToggle(viewModel, isLoading);
                        _this.updateRememberedValue(groupAction);
                    }
                    Function2 onGroupAction = (Function2) groupAction;
                    _this.endReplaceGroup();
                    _this.startReplaceGroup(-1702399455);
                    boolean favoriteChanged = _this.changedInstance(viewModel);
                    Object favoriteRef = _this.rememberedValue();
                    if (favoriteChanged || favoriteRef == empty) {
                        // toggleFavorite and toggleLock take a ChannelEntity by their signatures,
                        // while selectGroup and toggleFavoriteCategory take a String.
                        favoriteRef = new SwitchFunctionAdapter(1, viewModel, ChannelListViewModel.class, "toggleFavorite",
                                "toggleFavorite(Lcom/telrevo/iptvqueen/data/db/ChannelEntity;)V", 0, 3);
                        _this.updateRememberedValue(favoriteRef);
                    }
                    _this.endReplaceGroup();
                    Function1 onToggleFavorite = (Function1) favoriteRef;
                    _this.startReplaceGroup(-1702397699);
                    boolean lockChanged = _this.changedInstance(viewModel);
                    Object lockRef = _this.rememberedValue();
                    if (lockChanged || lockRef == empty) {
                        lockRef = new SwitchFunctionAdapter(1, viewModel, ChannelListViewModel.class, "toggleLock",
                                "toggleLock(Lcom/telrevo/iptvqueen/data/db/ChannelEntity;)V", 0, 4);
                        _this.updateRememberedValue(lockRef);
                    }
                    _this.endReplaceGroup();
                    Function1 onToggleLock = (Function1) lockRef;
                    _this.startReplaceGroup(-1702396295);
                    boolean epgChanged = _this.changedInstance(viewModel);
                    Object epgRef = _this.rememberedValue();
                    if (epgChanged || epgRef == empty) {
                        // epgFor takes a channel and a Continuation, so this reference is a
                        // two-argument suspend call.
                        epgRef = new ProgrammeLookup(2, viewModel, ChannelListViewModel.class, "epgFor",
                                "epgFor(Lcom/telrevo/iptvqueen/data/db/ChannelEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                0, 0);
                        _this.updateRememberedValue(epgRef);
                    }
                    _this.endReplaceGroup();
                    Function2 epgFor = (Function2) epgRef;
                    _this.startReplaceGroup(-1702394770);
                    Object pinSetter = _this.rememberedValue();
                    // No keys: the setter is created once for this slot and reused on every later
                    // composition.
                    if (pinSetter == empty) {
                        pinSetter = new StateSetter(pinnedChannel, 3);
                        _this.updateRememberedValue(pinSetter);
                    }
                    Function1 onPinChannel = (Function1) pinSetter;
                    // The highlight setter follows the same keyless pattern as the pin setter.
                    Object highlightSetter = ComposeHelpersKt.endAndRemember(_this, false, -1702392392);
                    if (highlightSetter == empty) {
                        highlightSetter = new StateSetter(highlightedChannel, 4);
                        _this.updateRememberedValue(highlightSetter);
                    }
                    Function1 onHighlightChannel = (Function1) highlightSetter;
                    _this.endReplaceGroup();
                    // True when either dialog channel is set; the browser receives it as a single
                    // flag.
                    boolean hasDialog = (ChannelEntity) pinnedChannel.getValue() != null || (ChannelEntity) highlightedChannel.getValue() != null;
                    int total = ((Number) totalCount.getValue()).intValue();
                    int items = ((Number) itemCount.getValue()).intValue();
                    _this.startReplaceGroup(-1702383817);
                    boolean searchChanged = _this.changed(searchActive);
                    Object searchSetter = _this.rememberedValue();
                    // Unlike the pin and highlight setters, this one is rebuilt when the
                    // searchActive holder itself changes.
                    if (searchChanged || searchSetter == empty) {
                        searchSetter = new StateSetter(searchActive, 5);
                        _this.updateRememberedValue(searchSetter);
                    }
                    Function1 onSearchActive = (Function1) searchSetter;
                    _this.endReplaceGroup();
                    MutableState filterState = this.$filterState;
                    ChannelComposables.ChannelBrowser(state, isEditable, isCompact, searching, filterState, hasQuery, onSelectGroup, onToggleFavoriteCategory,
                            onGroupAction, onToggleFavorite, onToggleLock, epgFor, onPinChannel, onHighlightChannel, hasDialog, total, items,
                            onSearchActive, onDismiss, _this, 24576, 3456);
                    _this.endReplaceGroup();
                } else {
                    // No body content here; this empty case has its own group, apart from the
                    // $isEmptyState one.
                    _this.startReplaceGroup(-1234175949);
                    _this.endReplaceGroup();
                }
            }
            // Read before the panel so it can key the panel action; the info overlay does not use
            // it.
            ChannelEntity selectedChannel = ((LiveUiState) uiState.getValue()).selectedChannel;
            _this.startReplaceGroup(-1702372331);
            // The info overlay needs the flag false, $showEpg true and a non-null $currentChannel.
            if (!(Boolean) isLoading.getValue() && (Boolean) $showEpg.getValue()) {
                ChannelEntity channelEntity = this.$currentChannel;
                if (channelEntity != null) {
                    // Linear search for the row whose channel id equals the current channel's id;
                    // an empty list or no match leaves found null. For example, rows with ids 5
                    // and 9 and a current id of 9 stop on the second row, while a current id of 7
                    // ends with null.
                    Iterator iterator = ((LiveUiState) uiState.getValue()).channels.iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (((ChannelRow) found).channel.getId() != channelEntity.getId());
                    ChannelRow row = (ChannelRow) found;
                    String label;
                    if (row != null) {
                        label = row.label;
                    } else {
                        label = null;
                    }
                    // A missing row or a null label becomes an empty string, so the overlay always
                    // receives a non-null label.
                    ChannelComposables.ChannelInfoOverlay(channelEntity, label == null ? "" : label, boxScope.a(topStart), _this, 0);
                }
            }
            _this.endReplaceGroup();
            _this.startReplaceGroup(-1702356840);
            // Shown only when the flag is false, showSearch is true and there is at least one
            // panel item.
            if (!(Boolean) isLoading.getValue() && (Boolean) showSearchState.getValue() && !((LiveUiState) uiState.getValue()).panelItems.isEmpty()) {
                List panelItems = ((LiveUiState) uiState.getValue()).panelItems;
                boolean panelLoading = ((LiveUiState) uiState.getValue()).panelLoading;
                _this.startReplaceGroup(-1702350506);
                // Rebuilt when the selected channel or the view model changes, so the action holds
                // the selection read on this composition.
                boolean panelActionChanged = _this.changed(selectedChannel) | _this.changedInstance(viewModel);
                Object panelAction = _this.rememberedValue();
                if (panelActionChanged || panelAction == empty) {
                    panelAction = new PanelChannelAction(selectedChannel, viewModel);
                    _this.updateRememberedValue(panelAction);
                }
                Function0 onPanelAction = (Function0) panelAction;
                _this.endReplaceGroup();
                _this.startReplaceGroup(-1702346712);
                boolean panelSelectChanged = _this.changedInstance(viewModel);
                Object panelSelect = _this.rememberedValue();
                if (panelSelectChanged || panelSelect == empty) {
                    // Keyed only on the view model; it also captures the showSearch holder.
                    panelSelect = new ViewModelLambda(viewModel, 3, showSearchState);
                    _this.updateRememberedValue(panelSelect);
                }
                Function1 onPanelSelect = (Function1) panelSelect;
                _this.endReplaceGroup();
                ChannelComposables.SidePanel(panelItems, panelLoading, onPanelAction, onPanelSelect, boxScope.a(Alignments.listAlignment), _this, 0);
            }
            _this.endReplaceGroup();
            ChannelEntity pinned = (ChannelEntity) pinnedChannel.getValue();
            _this.startReplaceGroup(-1702280800);
            // The pinned dialog is composed only while a pinned channel is set; its dismiss lambda
            // is remembered without keys and wraps the pinned holder.
            if (pinned != null) {
                _this.startReplaceGroup(259041567);
                Object dismissPinned = _this.rememberedValue();
                MutableState pinnedState;
                if (dismissPinned == empty) {
                    // pinnedState aliases pinnedChannel in both branches, so the confirm action
                    // below gets the same holder.
                    dismissPinned = new StateClearLambda(pinnedState = pinnedChannel, 28);
                    _this.updateRememberedValue(dismissPinned);
                } else {
                    pinnedState = pinnedChannel;
                }
                Function0 onDismissPinned = (Function0) dismissPinned;
                _this.endReplaceGroup();
                android.support.v4.media.session.b_2.b(false, onDismissPinned, _this, 48, 1);
                String pinnedQuery = (String) queryState.getValue();
                // A null query is passed to the PIN entry as an empty string.
                if (pinnedQuery == null) {
                    pinnedQuery = "";
                }
                _this.startReplaceGroup(259046060);
                // The confirm action is rebuilt when the view model or the pinned channel changes;
                // it captures the channel, the flag holder and the pinned holder.
                boolean pinnedChanged = _this.changedInstance(viewModel) | _this.changed(pinned);
                Object confirmPinned = _this.rememberedValue();
                if (pinnedChanged || confirmPinned == empty) {
                    VoiceInputAction pinnedAction = new VoiceInputAction(viewModel, pinned, isLoading, pinnedState, 2);
                    _this.updateRememberedValue(pinnedAction);
                    confirmPinned = pinnedAction;
                }
                Function0 onConfirmPinned = (Function0) confirmPinned;
                _this.endReplaceGroup();
                PinScreenKt.PinEntry(pinnedQuery, null, null, onConfirmPinned, _this, 0, 6);
            }
            _this.endReplaceGroup();
            ChannelEntity highlighted = (ChannelEntity) highlightedChannel.getValue();
            _this.startReplaceGroup(-1702258975);
            // Same pattern as the pinned dialog, with its own holder and a PlayerActionTask
            // confirm action; if both channels are set, both dialogs are emitted, pinned first.
            if (highlighted != null) {
                _this.startReplaceGroup(259063465);
                Object dismissHighlighted = _this.rememberedValue();
                MutableState highlightedState;
                if (dismissHighlighted == empty) {
                    dismissHighlighted = new StateClearLambda(highlightedState = highlightedChannel, 29);
                    _this.updateRememberedValue(dismissHighlighted);
                } else {
                    highlightedState = highlightedChannel;
                }
                Function0 onDismissHighlighted = (Function0) dismissHighlighted;
                _this.endReplaceGroup();
                android.support.v4.media.session.b_2.b(false, onDismissHighlighted, _this, 48, 1);
                String highlightedQuery = (String) queryState.getValue();
                if (highlightedQuery == null) {
                    highlightedQuery = "";
                }
                _this.startReplaceGroup(259068195);
                boolean highlightedChanged = _this.changedInstance(viewModel) | _this.changed(highlighted);
                Object confirmHighlighted = _this.rememberedValue();
                if (highlightedChanged || confirmHighlighted == empty) {
                    confirmHighlighted = new PlayerActionTask(viewModel, highlighted, highlightedState, 2);
                    _this.updateRememberedValue(confirmHighlighted);
                }
                Function0 onConfirmHighlighted = (Function0) confirmHighlighted;
                _this.endReplaceGroup();
                PinScreenKt.PinEntry(highlightedQuery, null, null, onConfirmHighlighted, _this, 0, 6);
            }
            _this.endReplaceGroup();
            // The expanded dialog is visible only on a TV profile with an editable screen.
            boolean overlayVisible = deviceProfile.isTv() && isEditable;
            _this.startReplaceGroup(-1702233445);
            // Keys are the searchActive holder, the profile, the uiState holder and the dismiss
            // callback; the flag and count holders are captured but are not keys.
            boolean overlayChanged = _this.changed(searchActive) | _this.changed(deviceProfile) | _this.changed(uiState) | _this.changed(onDismiss);
            Object overlayAction = _this.rememberedValue();
            if (overlayChanged || overlayAction == empty) {
                _this.updateRememberedValue(overlayAction = new OverlayAction(deviceProfile, onDismiss, isLoading, searchActive, itemCount, uiState, totalCount));
            }
            Function0 onOverlayAction = (Function0) overlayAction;
            _this.endReplaceGroup();
            PlaylistDialogDefaults.ExpandedDialog(overlayVisible, onOverlayAction, 0.0F, 0.0F, 0.0F, _this, 6, 28);
            ScreenMessage message = (ScreenMessage) $messageState.getValue();
            _this.startReplaceGroup(-1702227642);
            // Emitted last in the Box, so the banner draws above every earlier child.
            if (message != null) {
                ChannelComposables.MessageBanner(message, _this, 0);
            }
            _this.endReplaceGroup();
            // Closes the Box node opened by startReusableNode; every child emitted above belongs
            // to it.
            _this.endNode();
        }
        return Unit.INSTANCE;
    }
}
