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

import K.s0;
import z.q0_2;

/**
 * Dispatches on caseIndex, so each index fixes both the receiver type cast from h and the argument
 * type. A mismatch fails with ClassCastException only when invoke runs.
 */
public final class SwitchFunctionAdapter extends Z3.i_2 implements Y3.c_2 {
    public final /* synthetic */ int caseIndex;

    /**
     * caseIndex is stored apart from the superclass arguments and alone selects the branch in
     * invoke.
     */
    public /* synthetic */ SwitchFunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, flags, owner, receiver, name, signature);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object p0) {
        // Cases 13, 14 and 17 return their own focus or boolean results. The default branch
        // handles a key event and returns whether it was consumed.
        switch (this.caseIndex) {
            case 0:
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

                // Without a playlist id nothing is launched. The launch is also skipped when
                // h4.m_2.u0 returns true for the string.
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
            case 13:
                int dir = ((b0.b_2) p0).a;

                T0.m_2 thiz = (T0.m_2) h;
                View host = T0.j_2.c(thiz);
                FocusRequester result = null;
                // If the host or one of its descendants already has focus, no search runs and b is
                // returned.
                if (host.isFocused() || host.hasFocus()) {
                    result = FocusRequester.Companion.getDefault();
                } else {
                    FocusManager focusOwner = ((w0.t_2) v0.f_2.w(thiz)).getFocusOwner();
                    View owner = (View) v0.f_2.w(thiz);
                    Rect rect = T0.j_2.b(focusOwner, owner, host);
                    // b when the move succeeded, c when it did not.
                    boolean moved = b0.d_2.E(host, b0.d_2.J(dir), rect);
                    result = (moved ? FocusRequester.Companion.getDefault() : FocusRequester.Companion.getCancel());
                }


                return result;
            case 14:
                dir = ((b0.b_2) p0).a;

                 T0.m_2 mthis = (T0.m_2) h;
                host = T0.j_2.c(mthis);
                // When nothing inside the host has focus, b is returned without moving focus.
                if (host.hasFocus()) {
                    FocusManager focusOwner = ((w0.t_2) v0.f_2.w(mthis)).getFocusOwner();

                var owner2 = (View) v0.f_2.w(mthis);
                if (host instanceof ViewGroup) {
                    Rect rect = T0.j_2.b(focusOwner, owner2, host);

                    Integer searchDir = b0.d_2.J(dir);
                    // 130 is View.FOCUS_DOWN, used when the direction has no search mapping.
                    int i = searchDir != null ? searchDir : 130;
                    var viewFinder = FocusFinder.getInstance();
                    var lastFocused = mthis.t;

                    // When mthis.t is set, the search starts from that view; otherwise it starts
                    // from the rectangle of the focus owner.
                    View nextView = lastFocused != null
                            ? viewFinder.findNextFocus((ViewGroup) owner2, lastFocused, i)
                            : viewFinder.findNextFocusFromRect((ViewGroup) owner2, rect, i)
                            ;

                    // With no candidate, or one that fails the T0.j_2.a check against host, focus
                    // returns to the owner view. If that view refuses focus, this throws.
                    if (nextView == null || !T0.j_2.a(host, nextView)) {
                        if (owner2.requestFocus()) {
                            result = FocusRequester.Companion.getDefault();
                        } else {
                            throw new IllegalStateException("host view did not take focus");
                        }
                    } else {
                        // Focus moved to a view found by the search, so c is returned.
                        nextView.requestFocus(i, rect);
                        result = FocusRequester.Companion.getCancel();
                    }
                } else if(owner2.requestFocus()) {
                    result = FocusRequester.Companion.getDefault();
                } else {
                    throw new IllegalStateException("host view did not take focus");
                }

            } else {
                    result = FocusRequester.Companion.getDefault();
                }

                return result;
            case 15:
                Throwable p0Error = (Throwable) p0;
                ((k4.f0_2) h).b(p0Error);

                return L3.z_2.a;
            case 16:
                Function0 action = (Function0) p0;
                var mOnDirtyListener = ((w0.t_2) h).w0_3;
                if(!mOnDirtyListener.j(action) ) {
                    mOnDirtyListener.c(action);
                }
                return L3.z_2.a;
            case 17:
                int i1 = ((b0.b_2) p0).a;

                var un = (w0.t_2) h;

                boolean moved = false;
                // When b0.b_2.a matches 7 or 8, no search runs and false is returned.
                if (!b0.b_2.a(i1,7) && !b0.b_2.a(i1, 8)) {
                    Integer searchDirection = b0.d_2.J(i1);
                // An unmapped direction throws here, unlike case 14, which falls back to 130.
                if (searchDirection == null) {
                    throw new IllegalStateException("Invalid focus direction");

                } else {
                    var currentFocus = un.z();
                    Rect rect = currentFocus != null ?  d0.O_2.B(currentFocus) : null;

                    View nexView = null;
                    var focusFinder = FocusFinder.getInstance();
                    // With no rectangle, the search starts from the view that currently holds
                    // focus.
                    if (rect == null) {
                        View root  = un.findFocus();
                         nexView = focusFinder.findNextFocus( un, root, searchDirection);
                    } else {
                        nexView = focusFinder.findNextFocusFromRect( un,  rect, searchDirection);
                    }

                    // moved stays false when no next view is found.
                    if (nexView != null) {
                        moved = b0.d_2.E(nexView, searchDirection, rect);
                    }
                }
                }
                return moved;
            default:
                KeyEvent ke = ((n0.b_2) p0).a;

                 z.e0_2 objE = ((z.e0_2) this.h);

                // Only action 0 (ACTION_DOWN) with a non-control character can produce text; every
                // other event leaves textEditOp null.
                K0.a_2 textEditOp = null;
                    if (ke.getAction() == 0) {
                        if (!Character.isISOControl(ke.getUnicodeChar())) {
                            z.D_2 deadKeyState = objE.i;
                            int uc = ke.getUnicodeChar();
                            int fin = 0;
                            // The 0x80000000 bit is KeyCharacterMap.COMBINING_ACCENT. The accent,
                            // masked to 31 bits, is held until the next key arrives.
                            if ((uc & 0x80000000) != 0) {
                                deadKeyState.a = uc & 0x7fffffff;
                            } else {
                                Integer pendingChar = deadKeyState.a;
                                if (pendingChar != null) {
                                     deadKeyState.a = null;
                                    // getDeadChar returns 0 when the pair has no combined form. In
                                    // that case the accent is dropped and the plain character is
                                    // used; for example, an acute accent followed by 'e' gives
                                    // 'é'.
                                    int combined = KeyCharacterMap.getDeadChar(pendingChar, uc);
                                    Integer combineAccent = combined;
                                    if (combined == 0)
                                        combineAccent = null;

                                    if (combineAccent == null) {
                                        combineAccent = uc;
                                    }

                                    fin =  combineAccent;
                                } else {
                                    fin =  uc;
                                }
                            }
                            // a pending dead key yields no character yet
                            Integer validInt = (uc & 0x80000000) != 0? null : fin;
                            String text;
                            if (validInt != null) {
                                 // appendCodePoint produces two UTF-16 chars for code points above
                                 // 0xFFFF.
                                 text = new StringBuilder().appendCodePoint(validInt).toString();
                                    textEditOp = new K0.a_2(text, 1);
                            }
                        }
                    }
                D.f0_2 cc = objE.f;
                boolean isEnabled = objE.d;
                boolean consumed = false;
                // Text is committed only when enabled, and consumed equals enabled, so a disabled
                // field lets the event go on.
                if(textEditOp != null){
                    if(isEnabled){
                        objE.a(a.a_2.E(textEditOp));
                        cc.a = null;
                    }
                        consumed = isEnabled;
                }else {
                    if (a.a_2.q(n0.c_2.t(ke), 2)) {
                        // A result of 0 means no command is mapped, and the event is not consumed.
                        int keyCode = objE.j.g(ke);
                        if (keyCode != 0) {
                            boolean ignoreWhenDisabled;
                            // Commands 18–25 and 44–48 run only when enabled; the other listed
                            // codes always run.
                            switch (keyCode) {
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 13:
                                case 14:
                                case 15:
                                case 16:
                                case 17:
                                case 26:
                                case 27:
                                case 28:
                                case 29:
                                case 30:
                                case 31:
                                case 32:
                                case 33:
                                case 34:
                                case 35:
                                case 36:
                                case 37:
                                case 38:
                                case 39:
                                case 40:
                                case 41:
                                case 42:
                                case 43:
                                    ignoreWhenDisabled = false;
                                    break;
                                case 18:
                                case 19:
                                case 20:
                                case 21:
                                case 22:
                                case 23:
                                case 24:
                                case 25:
                                case 44:
                                case 45:
                                case 46:
                                case 47:
                                case 48:
                                    ignoreWhenDisabled = true;
                                    break;
                                default:

                                    // Any unlisted command code raises a NullPointerException.
                                    throw null;
                            }
                            if (!ignoreWhenDisabled || isEnabled) {
                                Ref.BooleanRef handled = new Ref.BooleanRef();
                                // handled starts true. Its value after keyAction runs becomes the
                                // consumed result.
                                handled.element = true;

                                s0 keyAction = new s0(keyCode, objE, handled);
                                q0_2 snapshot = objE.a.d();

                                K0.A_2 current = objE.c;
                                D.S_2 scope = new D.S_2(
                                        current,
                                        objE.g,
                                        snapshot,
                                        cc
                                );
                                keyAction.invoke(scope);
                                 // objE.k gets a new value only when one of the two checks between
                                 // scope and current fails, so an unchanged state triggers no
                                 // callback.
                                 if (!E0.I_2.a((scope.f), (current.b)) || !Z3.k_2.a((scope.g), (current.a))) {
                                    long selection = scope.f;
                                    K0.A_2 next = K0.A_2.a(
                                            current,
                                            scope.g,
                                            selection,
                                            4
                                    );
                                        objE.k.invoke(next);
                                }


                                // session.f is set for every command that ran, whether or not the
                                // state changed.
                                z.r0_2 session = objE.h;
                                if (session != null) {
                                    session.f = (true);
                                }

                                consumed = handled.element;
                            }
                        }
                    }
                }
                return consumed;
        }
    }
        /**
         * The name and signature are fixed to surf, matching case 0.
         */
        public SwitchFunctionAdapter(ChannelListViewModel vm) {
            super(1,  0,  ChannelListViewModel.class,  vm,  "surf",  "surf(I)V");

            this.caseIndex = 0;
        }
        /**
         * 7 selects append, 8 setQuery, 9 open, and any other index play. The index must match its
         * branch in invoke, or the recorded name differs from the method that runs.
         */
        public SwitchFunctionAdapter(SeriesViewModel vm, int caseIndex) {
            super(1,  0,  SeriesViewModel.class,  vm,  caseIndex == 7?"append":(caseIndex == 8 ? "setQuery":(caseIndex == 9?"open":"play")),
                    caseIndex == 7?"append(Ljava/lang/String;)V":(caseIndex == 8 ? "setQuery(Ljava/lang/String;)V":(caseIndex == 9?"open(Lcom/telrevo/iptvqueen/data/db/SeriesEntity;)V":"play(Lcom/telrevo/iptvqueen/data/db/EpisodeEntity;)V")));

            this.caseIndex = caseIndex;
        }
        /**
         * 11 selects setQuery, 12 open, and any other index append, which matches case 10.
         */
        public SwitchFunctionAdapter(MoviesViewModel vm, int caseIndex) {
            super(1,  0,  MoviesViewModel.class,  vm, caseIndex == 11? "setQuery":(caseIndex == 12?"open":"append"),
                    caseIndex == 11?"setQuery(Ljava/lang/String;)V":(caseIndex == 12?"open(Lcom/telrevo/iptvqueen/data/db/VodEntity;)V":"append(Ljava/lang/String;)V"));

            this.caseIndex = caseIndex;
        }

}
