// Focus-search, view focus and text-field key handling that the shrinker merged into
// SwitchFunctionAdapter (cases 13 to 17 and the default branch). They stay here, uncompiled; the
// app's view-model references (cases 0 to 12) are in src/main/java/app/channels2/SwitchFunctionAdapter.java.
import K.s0;
import z.q0_2;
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
