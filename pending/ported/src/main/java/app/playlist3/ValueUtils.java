/*
 * Builds the playlist editor and a few related Compose screens, plus plain helpers. Among them,
 * toPlaylistEntity turns a form into a PlaylistEntity and normalizeMacAddress checks a typed MAC.
 * showPlaylistEditorScreen wraps showPlaylistEditor, which keeps one d0_2 state per field plus the
 * selected type, the focused field and the cursor. It draws showTypeChip and showEditorField for
 * the fields of the chosen type. Each show* function follows one protocol: a dirty mask with three
 * bits per parameter, a skip when nothing changed and composer.D() holds, and remembered objects
 * checked against the sentinel K.l_2.a. At the end, a restart object built from its arguments is
 * handed to the scope from composer.v(). Slots are read in call order, so moving a remember block
 * changes what later reads see.
 */
package app.playlist3;

import B4.w_2;

import C2.E;
import C2.F0_2;
import C2.H0_2;
import C2.T_2;
import C2.U_2;
import C2.V_2;
import C2.n0_2;
import C2.r0_2;
import C2.s0;

import D.g0_2;
import D.h0_2;

import D2.a0_2;

import E0.J_2;

import E2.l0_2;
import E2.r_2;

import F2.A_2;
import F2.B_2;
import F2.z_2;

import H.A0_2;
import H.N_2;
import H.j0_2;
import H.y0_2;
import H.z0_2;

import K.X0_2;
import K.X_2;
import K.Y0;
import K.d0_2;
import K.o0_2;
import K.p_2;
import K.t0_2;

import K0.I_2;

import L3.s_2;
import L3.u_2;

import P1.v_2;

import W.q_2;

import Z3.y_2;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.telrevo.iptvqueen.data.db.PlaylistEntity;

import d0.O_2;

import h4.t_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import t.L_2;
import t.b0_2;
import t.c0_2;
import t.e0_2;
import t.o_2;
import t.x_2;

import layout.H_2;
import layout.W_2;

import w.F;

import w0.M0_2;
import w0.f0_2;
import w0.i0_2;

import z.P_2;

/**
 * Static helpers for parsing, index checks, tracing, bitmaps, coroutines and the playlist editor
 * screens. The abstract operations at the end must be supplied by concrete subclasses.
 */
public abstract class ValueUtils {
    /**
     * form.b is stored by its enum name(), so renaming that constant changes what is written, and
     * existing rows no longer match it. Values not taken from form are passed as 0L or null.
     */
    public static final PlaylistEntity toPlaylistEntity(z_2 form) {
        // form is handed to Z3.k_2.e under the name "<this>" before any of its fields are read.
        Z3.k_2.e("<this>", form);
        // form.a and form.e go in unchanged, form.b as its enum name, and c, d, f, g and h each
        // through u2.c_2.b. All other constructor arguments are the fixed 0L, null and 32513
        // values shown, so they do not depend on form.
        return new PlaylistEntity(
                0L,
                form.a,
                form.b.name(),
                u2.c_2.b(form.c),
                u2.c_2.b(form.d),
                form.e,
                u2.c_2.b(form.f),
                u2.c_2.b(form.g),
                0L,
                0L,
                null,
                null,
                null,
                null,
                null,
                u2.c_2.b(form.h),
                32513,
                null);
    }

    /**
     * Full-size box showing message, padded by 56 times r0_2.a(composer).d. With a non-null
     * onAction the box is focusable, takes focusRequester and handles keys through a V_2 built
     * from onAction; with null it is plain text.
     */
    public static final void showErrorMessage(String message, Y3.a_2 onAction, p_2 composer, int changed) {
        // message is handed to Z3.k_2.e before anything else; onAction is not, because a null
        // onAction is allowed and changes the layout below.
        Z3.k_2.e("message", message);
        // Opens this call's group with a fixed key. The scope returned by composer.v() at the end
        // receives the restart object.
        composer.Z(-871112673);
        int dirty;
        // Each parameter has a three-bit slot in changed and dirty, starting at bit 1: message in
        // bits 1–3, onAction in bits 4–6. When the caller left a slot at 0, it is filled here with
        // 4 or 2, depending on what composer.f or composer.h returns.
        if ((changed & 6) == 0) {
            dirty = (composer.f(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onAction) ? 32 : 16;
        }
        // 0x13 selects bit 0 plus the low bit of both slots. 18 means both slots hold 2 and bit 0
        // is clear; only then, and only if composer.D() holds, is the body skipped.
        if ((dirty & 0x13) == 18 && composer.D()) {
            // Skip path: composer.R() replaces the body, so the previous output stays, and the
            // restart object below is still registered.
            composer.R();
        } else {
            composer.X(831193817);
            // Focus requester kept across passes. It is made once, when the slot still holds the
            // sentinel, and is then reused even if onAction changes.
            Object focusSlot = composer.M();
            X_2 empty = K.l_2.a;
            b0.p_2 focusRequester = (b0.p_2) (focusSlot == empty ? androidx.media3.common.util.a_2.f(composer) : focusSlot);
            // Every X(...) in this function is closed by a p(false) before the next group starts,
            // keeping slot reads in the same order on every pass.
            composer.p(false);
            composer.X(831195857);
            // Slot value 4 in bits 4–6 reads as 32 after masking. Only then are the effect and key
            // handler rebuilt around the new onAction.
            int actionBits = dirty & 0x70;
            boolean actionChanged = actionBits == 32;
            Object effectSlot = composer.M();
            if (actionChanged || effectSlot == empty) {
                // U_2 captures both onAction and the requester. It is rebuilt only when onAction's
                // slot holds 4, so a new onAction always gets a fresh effect.
                effectSlot = new U_2(onAction, focusRequester, null);
                composer.h0(effectSlot);
            }
            Y3.e_2 focusEffect = (Y3.e_2) effectSlot;
            composer.p(false);
            // The effect is handed to K.d_2.f together with onAction.
            K.d_2.f(composer, focusEffect, onAction);
            q_2 modifier = W.n_2.g;
            q_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            composer.X(831203151);
            // With a null onAction, modifier stays W.n_2.g, so the box gets neither a focus target
            // nor a key handler, though the requester and effect above are still created.
            if (onAction != null) {
                // The focus target comes first and androidx.compose.foundation.e_2.c is applied to
                // it with false and 3; the key handler then wraps that result.
                q_2 focusable = androidx.compose.foundation.e_2.c(androidx.compose.ui.focus.a_2.b(modifier, focusRequester), false, 3);
                composer.X(831233676);
                boolean handlerChanged = actionBits == 32;
                Object keySlot = composer.M();
                if (handlerChanged || keySlot == empty) {
                    // V_2 kind 0 over onAction, rebuilt under the same actionBits == 32 rule as
                    // the effect so both always use the same onAction.
                    keySlot = new V_2(onAction, 0);
                    composer.h0(keySlot);
                }
                Y3.c_2 onKeyEvent = (Y3.c_2) keySlot;
                composer.p(false);
                modifier = androidx.compose.ui.input.key.a_2.b(focusable, onKeyEvent);
            }
            composer.p(false);
            // Order is fill size, background N2.b_2.r with O_2.a, then padding. With
            // r0_2.a(composer).d of 1.0 the padding is 56, with 0.5 it is 28.
            q_2 boxModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.b(fillMaxSize.d(modifier), N2.b_2.r,
                    O_2.a), 56 * r0_2.a(composer).d);
            H_2 boxPolicy = o_2.e(W.b_2.k, false);
            // The composite key is read before the node is started and compared again below.
            int boxKey = composer.P;
            o0_2 boxLocals = composer.m();
            q_2 boxMaterialized = W.a_2.d(composer, boxModifier);
            v0.k_2.f.getClass();
            v0.i_2 boxFactory = v0.j_2.b;
            composer.b0();
            // While composer.O is set the node is created with boxFactory through l; otherwise k0
            // is called and the factory does not run.
            if (composer.O) {
                composer.l(boxFactory);
            } else {
                composer.k0();
            }
            // The measure policy, the locals, the composite key and the materialized modifier are
            // written in this order through the v0.j_2 setters.
            K.d_2.Y(composer, v0.j_2.f, boxPolicy);
            K.d_2.Y(composer, v0.j_2.e, boxLocals);
            v0.h_2 boxSetKey = v0.j_2.g;
            // The key setter runs only when composer.O is set or the stored value differs from
            // boxKey, so an unchanged key is not written again.
            if (composer.O || !Z3.k_2.a(composer.M(), boxKey)) {
                androidx.media3.common.util.a_2.s(boxKey, composer, boxKey, boxSetKey);
            }
            K.d_2.Y(composer, v0.j_2.d, boxMaterialized);
            J_2 textStyle = ((z0_2) composer.k(A0_2.a)).h;
            // Centered text with color N2.b_2.i and P0.i_2(3). dirty & 0xe passes message's slot
            // as y0_2.b's first slot, and 0x180 marks its third slot with 6.
            y0_2.b(message, null, N2.b_2.i, 0L, null, null, null, 0L, null, new P0.i_2(3), 0L, 0, false, 0, 0, null, textStyle, composer,
                    dirty & 0xe | 0x180, 0, 65018);
            composer.p(true);
        }
        // Reached on both the skip and the body path. The restart T_2 gets changed rather than
        // dirty, so a restart computes the mask again from the caller's bits.
        t0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new T_2(message, onAction, changed, 0);
        }
    }

    /**
     * Full-width button that scales to 1.06 while focused. Its height comes from r0_2 sizing with
     * 52 and a minimum of 48. The 2-unit border color follows the focus flag.
     */
    public static final void showToggleChip(String text, boolean enabled, Y3.a_2 onClick, p_2 composer, int changed) {
        // Same group, mask and restart protocol as showErrorMessage, with three parameter slots:
        // text, enabled and onClick.
        composer.Z(755533136);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // enabled is compared through composer.g, the boolean form; text uses composer.f and
            // onClick composer.h.
            dirty |= composer.g(enabled) ? 32 : 16;
        }
        // onClick's slot is bits 7–9, so 256 or 128 there.
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.h(onClick) ? 256 : 128) : dirty;
        // 0x93 selects bit 0 and the low bit of all three slots; 146 = 2 + 16 + 128 means every
        // slot holds 2.
        if ((dirtyAll & 0x93) == 146 && composer.D()) {
            // Skipped only when text, enabled and onClick all hold 2 in their slots.
            composer.R();
        } else {
            composer.X(2005195812);
            // Focus flag kept for the life of this call site. It starts false and is never
            // recreated, so focus survives recompositions.
            Object focusedSlot = composer.M();
            X_2 empty = K.l_2.a;
            if (focusedSlot == empty) {
                focusedSlot = K.d_2.Q(Boolean.FALSE, X_2.l);
                composer.h0(focusedSlot);
            }
            d0_2 focused = (d0_2) focusedSlot;
            composer.p(false);
            // n.h_2.b animates toward 1.06 or 1.0 from the current flag, using the spec from
            // n.e_2.o(0, 0, null, 6) and the label "buttonScale".
            X0_2 scale = n.h_2.b(((Boolean) focused.getValue()).booleanValue() ? 1.06F : 1.0F, n.e_2.o(0, 0, null, 6),
                    "buttonScale", composer);
            float cornerRadius = 10;
            // The same 10 corner radius shapes the button, and a second y.e_2.a(cornerRadius)
            // shapes its border.
            y.d_2 shape = y.e_2.a(cornerRadius);
            t.X_2 defaultPadding = H.g_2.a;
            // Button colors come from four fixed N2.b_2 values, not from the theme.
            H.f_2 colors = H.g_2.a(N2.b_2.e, N2.b_2.a, N2.b_2.c, N2.b_2.i, composer, 0);
            q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(W.n_2.g, 1.0F);
            // sizing and heightSizing are two separate reads of r0_2.a(composer): one supplies g
            // and the other a.
            s0 sizing = r0_2.a(composer);
            s0 heightSizing = r0_2.a(composer);
            float minHeight = 48;
            // Height is sizing.g of heightSizing.a(52, 48, 48). The scale from the animation is
            // applied after the height.
            q_2 scaled = n3.a_2.l0(androidx.compose.foundation.layout.c_2.f(fillWidth, sizing.g(heightSizing.a(52, minHeight, minHeight))),
                    ((Number) scale.getValue()).floatValue());
            composer.X(2005251484);
            Object focusHandlerSlot = composer.M();
            d0_2 focusState;
            if (focusHandlerSlot == empty) {
                // r_2 kind 26 is built once around the focus flag. The flag object never changes,
                // so the handler needs no key.
                focusHandlerSlot = new r_2(focusState = focused, 26);
                composer.h0(focusHandlerSlot);
            } else {
                focusState = focused;
            }
            // Applied before the border, so the border color reads the same flag this handler
            // updates.
            Y3.c_2 onFocusChanged = (Y3.c_2) focusHandlerSlot;
            composer.p(false);
            // dirtyAll >> 6 & 0xe moves onClick's slot (bits 7–9) into the first slot for j0_2.a.
            // dirtyAll << 3 & 0x380 moves enabled from bits 4–6 to bits 7–9, matching its third
            // argument position.
            j0_2.a(onClick,
                    b4.a_2.o(androidx.compose.ui.focus.a_2.c(scaled, onFocusChanged), 2,
                    ((Boolean) focusState.getValue()).booleanValue() ? N2.b_2.t : d0.w_2.f, y.e_2.a(cornerRadius)), enabled, shape, colors, null,
                    null, null, null, S.g_2.b(-1610508448, new F2.o_2(text, 0), composer), composer,
                    dirtyAll >> 6 & 0xe | 0x30000000 | dirtyAll << 3 & 0x380, 480);
        }
        // The restart F2.m_2 stores text, enabled, onClick and changed, so a restart repeats the
        // call exactly.
        t0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new F2.m_2(text, enabled, onClick, changed, 0);
        }
    }

    /**
     * Playlist form with type chips, fields for the selected type, an optional on-screen keyboard
     * panel and a save button. defaults marks which parameters are replaced: bit 0 modifier (empty
     * modifier), bit 3 onBack (null), bit 4 onFieldFocus (a B2.g_2 created once), bit 6 firstSetup
     * (true). The replacements apply only when the body runs. All field states are keyed on
     * playlist, so a different playlist resets every field, the focused field and the cursor.
     */
    public static final void showPlaylistEditor(q_2 modifier, z_2 playlist, String message, Y3.a_2 onBack, Y3.c_2 onFieldFocus,
            boolean plainInput, boolean firstSetup, boolean extraOption, Y3.c_2 onSave, p_2 composer, int changed, int defaults) {
        // onSave is handed to Z3.k_2.e first; it is the only parameter treated that way here.
        Z3.k_2.e("onSave", onSave);
        composer.Z(-509647063);
        // Each defaults bit is read once here and again in the body, where the replacement value
        // is applied.
        int modifierDefault = defaults & 1;
        int dirty;
        q_2 currentModifier;
        if (modifierDefault != 0) {
            // A defaulted parameter gets 6 in its slot (0xc00, 0x6000 and 0x180000 for the later
            // ones), so it is never re-checked against the argument.
            dirty = changed | 6;
            // Until the body runs, currentModifier holds the passed value. The empty modifier
            // replaces it only inside the body, so a skipped pass keeps the argument.
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // playlist occupies the second slot (bits 4–6) and message the third (bits 7–9), both
            // compared with composer.f.
            dirty |= composer.f(playlist) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(message) ? 256 : 128;
        }
        int backDefault = defaults & 8;
        Y3.a_2 currentOnBack;
        if (backDefault != 0) {
            // Defaulted onBack: its slot (bits 10–12) is marked with 6.
            dirty |= 0xc00;
            currentOnBack = onBack;
        } else if ((changed & 0xc00) == 0) {
            currentOnBack = onBack;
            // 2048 and 1024 place 4 or 2 in onBack's slot; composer.h is the reference comparison
            // used for lambdas in this file.
            dirty |= composer.h(onBack) ? 2048 : 1024;
        } else {
            currentOnBack = onBack;
        }
        int focusDefault = defaults & 0x10;
        Y3.c_2 currentOnFieldFocus;
        if (focusDefault != 0) {
            // Defaulted onFieldFocus: 0x6000 marks its slot (bits 13–15) with 6, so focusBits
            // below can never equal 16384 for a defaulted callback.
            dirty |= 0x6000;
            currentOnFieldFocus = onFieldFocus;
        } else if ((changed & 0x6000) == 0) {
            currentOnFieldFocus = onFieldFocus;
            dirty |= composer.h(onFieldFocus) ? 16384 : 8192;
        } else {
            currentOnFieldFocus = onFieldFocus;
        }
        if ((changed & 0x30000) == 0) {
            // plainInput's slot is bits 16–18; 131072 is 4 and 65536 is 2 in that slot.
            dirty |= composer.g(plainInput) ? 131072 : 65536;
        }
        int firstSetupDefault = defaults & 0x40;
        if (firstSetupDefault != 0) {
            // Defaulted firstSetup: 0x180000 marks its slot (bits 19–21) with 6.
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.g(firstSetup) ? 1048576 : 524288;
        }
        // extraOption's slot (bits 22–24) is always filled with 0xc00000, whatever the caller
        // passed.
        int withExtraOption = dirty | 0xc00000;
        // onSave's slot is bits 25–27. 67108864 puts 4 there, 33554432 puts 2.
        int dirtyAll = (changed & 0x6000000) == 0 ? withExtraOption | (composer.h(onSave) ? 67108864 : 33554432) : withExtraOption;
        // 0x2492493 checks bit 0 and all nine slots. 38347922 is 0x2492492, meaning every slot
        // holds 2.
        if ((dirtyAll & 0x2492493) == 38347922 && composer.D()) {
            composer.R();
        } else {
            // Body starts here. Defaults are applied first so every later read sees the final
            // values.
            W.n_2 emptyModifier = W.n_2.g;
            if (modifierDefault != 0) {
                currentModifier = emptyModifier;
            }
            if (backDefault != 0) {
                currentOnBack = null;
            }
            X_2 empty = K.l_2.a;
            if (focusDefault != 0) {
                composer.X(-63090299);
                Object defaultFocusSlot = composer.M();
                if (defaultFocusSlot == empty) {
                    // The default callback B2.g_2(9) is remembered once in its own group, so the
                    // same object is passed on every pass.
                    defaultFocusSlot = new B2.g_2(9);
                    composer.h0(defaultFocusSlot);
                }
                currentOnFieldFocus = (Y3.c_2) defaultFocusSlot;
                // In this function each X(...) group is closed with t() before the next one opens.
                composer.t();
            }
            if (firstSetupDefault != 0) {
                firstSetup = true;
            }
            composer.X(-63015182);
            // playlistBits == 32 means playlist's slot holds 4. Every per-field state below is
            // then recreated from the new playlist.
            int playlistBits = dirtyAll & 0x70;
            // Type state: with no playlist change and a filled slot, the stored state is reused
            // and keeps whatever chip the user picked.
            Object typeSlot = composer.M();
            if (playlistBits == 32 || typeSlot == empty) {
                B_2 initialType;
                // A missing playlist or a null type starts on M3U; missing text values start as
                // "".
                if (playlist == null || (initialType = playlist.b()) == null) {
                    // For example, a null playlist, or a playlist whose b() returns null, both
                    // start on B_2.M3U.
                    initialType = B_2.M3U;
                }
                // K.d_2.R wraps the initial value in the d0_2 stored in the slot.
                typeSlot = K.d_2.R(initialType);
                composer.h0(typeSlot);
            }
            d0_2 typeState = (d0_2) typeSlot;
            composer.t();
            composer.X(-63012122);
            Object nameSlot = composer.M();
            // Fallback "" for the MAC field, declared early but read only in the MAC block below.
            String macInitial = "";
            // Name, M3U URL, EPG URL, server, username, password and MAC follow the same pattern.
            // Each reads one getter of playlist, falls back to "", and is recreated when
            // playlistBits is 32.
            if (playlistBits == 32 || nameSlot == empty) {
                String initial;
                if (playlist == null || (initial = playlist.d()) == null) {
                    initial = "";
                }
                nameSlot = K.d_2.R(initial);
                composer.h0(nameSlot);
            }
            d0_2 nameState = (d0_2) nameSlot;
            composer.t();
            composer.X(-63009368);
            Object m3uSlot = composer.M();
            if (playlistBits == 32 || m3uSlot == empty) {
                String initial;
                if (playlist == null || (initial = playlist.c()) == null) {
                    initial = "";
                }
                m3uSlot = K.d_2.R(initial);
                composer.h0(m3uSlot);
            }
            d0_2 m3uUrlState = (d0_2) m3uSlot;
            composer.t();
            composer.X(-63006552);
            Object epgSlot = composer.M();
            if (playlistBits == 32 || epgSlot == empty) {
                String initial;
                if (playlist == null || (initial = playlist.a()) == null) {
                    initial = "";
                }
                epgSlot = K.d_2.R(initial);
                composer.h0(epgSlot);
            }
            d0_2 epgUrlState = (d0_2) epgSlot;
            composer.t();
            composer.X(-63003637);
            Object serverSlot = composer.M();
            if (playlistBits == 32 || serverSlot == empty) {
                String initial;
                if (playlist == null || (initial = playlist.g()) == null) {
                    initial = "";
                }
                serverSlot = K.d_2.R(initial);
                composer.h0(serverSlot);
            }
            d0_2 serverState = (d0_2) serverSlot;
            composer.t();
            composer.X(-63000662);
            Object usernameSlot = composer.M();
            if (playlistBits == 32 || usernameSlot == empty) {
                String initial;
                if (playlist == null || (initial = playlist.h()) == null) {
                    initial = "";
                }
                usernameSlot = K.d_2.R(initial);
                composer.h0(usernameSlot);
            }
            d0_2 usernameState = (d0_2) usernameSlot;
            composer.t();
            composer.X(-62997718);
            Object passwordSlot = composer.M();
            if (playlistBits == 32 || passwordSlot == empty) {
                String initial;
                if (playlist == null || (initial = playlist.e()) == null) {
                    initial = "";
                }
                passwordSlot = K.d_2.R(initial);
                composer.h0(passwordSlot);
            }
            d0_2 passwordState = (d0_2) passwordSlot;
            composer.t();
            composer.X(-62994741);
            Object macSlot = composer.M();
            if (playlistBits == 32 || macSlot == empty) {
                // Same outcome as the other fields in a different shape: a null playlist or a null
                // f() leaves macInitial at "".
                if (playlist != null) {
                    String initial = playlist.f();
                    if (initial != null) {
                        macInitial = initial;
                    }
                }
                macSlot = K.d_2.R(macInitial);
                composer.h0(macSlot);
            }
            d0_2 macState = (d0_2) macSlot;
            composer.t();
            // Whether the entered data is complete enough for the selected playlist type.
            boolean canSave;
            // If h4.m_2.u0 holds for the name, saving is blocked for every type. By B_2 ordinal: 0
            // needs the M3U URL; 1 needs server, username and password; 2 needs the server plus
            // either a MAC accepted by normalizeMacAddress or both username and password. Any
            // other ordinal throws A0.e_2.
            if (!h4.m_2.u0((String) nameState.getValue())) {
                // selectedType casts typeState's value to B_2, so the ordinal here matches the
                // chip that is shown as selected.
                int typeIndex = selectedType(typeState).ordinal();
                if (typeIndex != 0) {
                    if (typeIndex != 1) {
                        if (typeIndex != 2) {
                            throw new A0.e_2();
                        }
                        // With a valid MAC, empty credentials are allowed for this type.
                        if (h4.m_2.u0((String) serverState.getValue()) || normalizeMacAddress((String) macState.getValue()) == null
                                && (h4.m_2.u0((String) usernameState.getValue()) || h4.m_2.u0((String) passwordState.getValue()))) {
                            // Reached when u0 holds for the server. It is also reached when the
                            // MAC does not normalize and u0 holds for the username or the
                            // password.
                            canSave = false;
                        } else {
                            canSave = true;
                        }
                    } else if (h4.m_2.u0((String) serverState.getValue()) || h4.m_2.u0((String) usernameState.getValue())
                            || h4.m_2.u0((String) passwordState.getValue())) {
                        canSave = false;
                    } else {
                        // For ordinal 1 all three of server, username and password must pass u0;
                        // the MAC and EPG values play no part.
                        canSave = true;
                    }
                } else if (h4.m_2.u0((String) m3uUrlState.getValue())) {
                    canSave = false;
                } else {
                    // For ordinal 0 only the M3U URL matters besides the name; the EPG URL may be
                    // anything.
                    canSave = true;
                }
            } else {
                canSave = false;
            }
            composer.X(-62975584);
            Object m3uFocusSlot = composer.M();
            // Created once and never keyed, so the same requester is reused as initialFocus and as
            // the M3U chip's focus target below.
            b0.p_2 m3uFocus = (b0.p_2) (m3uFocusSlot == empty ? androidx.media3.common.util.a_2.f(composer) : m3uFocusSlot);
            composer.t();
            // n0_2.f supplies one key list for the whole call. Both the keys effect and the
            // keyboard panel use it.
            List keyboardKeys = n0_2.f(composer);
            composer.X(-62968536);
            Object requestersSlot = composer.M();
            // One focus requester per A_2 constant, created once with no key and never rebuilt.
            // The LinkedHashMap keeps the iteration order of A_2.a().
            if (requestersSlot == empty) {
                M3.e_2 fields = A_2.a();
                // The map is presized from fields before it is filled.
                Map requesters = new LinkedHashMap<>(com.google.android.gms.internal.play_billing.r0_2.o(M3.B_2.P(M3.p_2.i0(fields,
                        10))));
                Iterator iterator = fields.iterator();
                while (true) {
                    // The iterator is cast to L3.q_2 on each step; hasNext and next are called
                    // through that type.
                    L3.q_2 fieldIterator = (L3.q_2) iterator;
                    if (!fieldIterator.hasNext()) {
                        break;
                    }
                    Object field = fieldIterator.next();
                    // Each A_2 constant gets its own new b0.p_2, so two fields never share a
                    // requester.
                    requesters.put((A_2) field, new b0.p_2());
                }
                composer.h0(requesters);
                requestersSlot = requesters;
            }
            Map fieldFocusRequesters = (Map) requestersSlot;
            composer.t();
            composer.X(-62960318);
            Object focusedFieldSlot = composer.M();
            // The focused field starts null (nothing focused) and the cursor starts at 0. Both are
            // reset when playlist changes.
            if (playlistBits == 32 || focusedFieldSlot == empty) {
                // null means no field is focused. The focusedField readers and focusedFieldValue
                // rely on it.
                focusedFieldSlot = K.d_2.R(null);
                composer.h0(focusedFieldSlot);
            }
            d0_2 focusedFieldState = (d0_2) focusedFieldSlot;
            composer.t();
            composer.X(-62957745);
            Object cursorSlot = composer.M();
            if (playlistBits == 32 || cursorSlot == empty) {
                // Cursor index, read through cursorPosition. showEditorField clamps it to the
                // displayed length before using it.
                cursorSlot = K.d_2.R(0);
                composer.h0(cursorSlot);
            }
            d0_2 cursorState = (d0_2) cursorSlot;
            composer.t();
            // Clipboard from the i0_2.d local, used by the keyboard done action.
            f0_2 clipboard = (f0_2) composer.k(i0_2.d);
            // Save button content is built here from canSave, onSave and every field state, but is
            // drawn only later in one of the two spacer branches near the end.
            S.b_2 saveButton = S.g_2.b(1949330880,
                    new F2.s_2(canSave, onSave, nameState, typeState, m3uUrlState, epgUrlState, serverState, usernameState,
                    passwordState, macState), composer);
            // Focused field and cursor are read once here for editorState; later reads of
            // focusedField happen separately in each place they are used.
            A_2 editorField = focusedField(focusedFieldState);
            int editorCursor = cursorPosition(cursorState);
            composer.X(-62831122);
            // The key typing action is keyed on the state objects themselves. They are replaced
            // only on a first pass or when playlist's slot holds 4, so typing does not rebuild it.
            boolean keyTypedChanged = composer.f(focusedFieldState) | composer.f(cursorState) | composer.f(nameState) | composer.f(m3uUrlState)
                    | composer.f(epgUrlState) | composer.f(serverState) | composer.f(usernameState) | composer.f(passwordState)
                    | composer.f(macState);
            Object keyTypedSlot = composer.M();
            if (keyTypedChanged || keyTypedSlot == empty) {
                // F2.g_2 kind 0; the same class with kind 1 serves the keyboard panel below.
                keyTypedSlot = new F2.g_2(focusedFieldState, nameState, m3uUrlState, epgUrlState, serverState, usernameState,
                        passwordState, macState, cursorState, 0);
                composer.h0(keyTypedSlot);
            }
            Y3.c_2 onKeyTyped = (Y3.c_2) keyTypedSlot;
            composer.t();
            composer.X(-62834642);
            boolean keyboardDoneChanged = composer.h(clipboard) | composer.f(focusedFieldState) | composer.f(nameState) | composer.f(m3uUrlState)
                    | composer.f(epgUrlState) | composer.f(serverState) | composer.f(usernameState) | composer.f(passwordState)
                    | composer.f(macState) | composer.f(cursorState);
            Object keyboardDoneSlot = composer.M();
            if (keyboardDoneChanged || keyboardDoneSlot == empty) {
                // Unlike the typing action, this one also receives the clipboard and is keyed on
                // it.
                keyboardDoneSlot = new F2.i_2(clipboard, focusedFieldState, nameState, m3uUrlState, epgUrlState, serverState,
                        usernameState, passwordState, macState, cursorState);
                composer.h0(keyboardDoneSlot);
            }
            Y3.a_2 onKeyboardDone = (Y3.a_2) keyboardDoneSlot;
            composer.t();
            composer.X(-62833590);
            boolean requestersChanged = composer.h(fieldFocusRequesters);
            Object requesterSlot = composer.M();
            if (requestersChanged || requesterSlot == empty) {
                // E kind 3 over fieldFocusRequesters. The map is created once, so this object
                // normally stays the same too.
                requesterSlot = new E(3, fieldFocusRequesters);
                composer.h0(requesterSlot);
            }
            Y3.c_2 requesterForField = (Y3.c_2) requesterSlot;
            composer.t();
            // A new F2.e_2 is built on every pass and is not remembered, so each field always sees
            // the current focused field and cursor.
            F2.e_2 editorState = new F2.e_2(editorField, editorCursor, onKeyTyped, onKeyboardDone, requesterForField);
            // With plainInput, editorState is null. Every field below then takes a text-field path
            // of showEditorField, and the keyboard panel is not shown.
            if (plainInput) {
                // With plainInput the typing and keyboard actions above are still created, but no
                // field receives them.
                editorState = null;
            }
            A_2 focusedForEffect = focusedField(focusedFieldState);
            composer.X(-62807707);
            int focusBits = dirtyAll & 0xe000;
            // focusBits == 16384 means onFieldFocus's slot (bits 13–15) holds 4.
            boolean focusEffectChanged = focusBits == 16384 | composer.f(focusedFieldState);
            // focusEffectChanged also follows the focused field state object, so a playlist change
            // rebuilds the effect as well.
            Object focusEffectSlot = composer.M();
            Y3.c_2 focusCallback;
            if (!focusEffectChanged && focusEffectSlot != empty) {
                focusCallback = currentOnFieldFocus;
            } else {
                // F2.p_2 captures the callback and the focused field state. K.d_2.f below receives
                // it with the focused field as its second argument.
                focusEffectSlot = new F2.p_2(focusCallback = currentOnFieldFocus, focusedFieldState, null);
                composer.h0(focusEffectSlot);
            }
            Y3.e_2 notifyFocus = (Y3.e_2) focusEffectSlot;
            composer.t();
            K.d_2.f(composer, notifyFocus, focusedForEffect);
            C2.W_2 device = (C2.W_2) composer.k(C2.X_2.b());
            A_2 focusedForKeys = focusedField(focusedFieldState);
            composer.X(-62798782);
            boolean keysChanged = composer.f(device) | composer.f(focusedFieldState) | composer.h(keyboardKeys);
            Object keysSlot = composer.M();
            if (keysChanged || keysSlot == empty) {
                // F2.q_2 captures the device, the focused field state and the key list. It is
                // rebuilt when any of the three changes.
                keysSlot = new F2.q_2(device, focusedFieldState, keyboardKeys, null);
                composer.h0(keysSlot);
            }
            Y3.e_2 keysEffect = (Y3.e_2) keysSlot;
            composer.t();
            K.d_2.f(composer, keysEffect, focusedForKeys);
            composer.X(-62791488);
            boolean closeChanged = composer.f(focusedFieldState) | composer.f(device) | composer.h(fieldFocusRequesters);
            Object closeSlot = composer.M();
            if (closeChanged || closeSlot == empty) {
                // a0_2 kind 3 over the device, the focused field state and the requester map. It
                // serves both the back press path and the keyboard panel.
                closeSlot = new a0_2(device, focusedFieldState, fieldFocusRequesters, 3);
                composer.h0(closeSlot);
            }
            Y3.a_2 closeKeyboard = (Y3.a_2) closeSlot;
            composer.t();
            // True only while a field is focused and device.b() is false; then a back press goes
            // to closeKeyboard.
            boolean keyboardOpen = focusedField(focusedFieldState) != null && !device.b();
            // The back action only wraps closeKeyboard, so it is rebuilt exactly when
            // closeKeyboard is.
            composer.X(-62781226);
            boolean backChanged = composer.f(closeKeyboard);
            Object backSlot = composer.M();
            if (backChanged || backSlot == empty) {
                backSlot = new D2.d_2(closeKeyboard, 6);
                composer.h0(backSlot);
            }
            Y3.a_2 onBackPressed = (Y3.a_2) backSlot;
            composer.t();
            // b_2.b receives keyboardOpen and the back action, so the back handling depends on the
            // same two conditions computed above.
            android.support.v4.media.session.b_2.b(keyboardOpen, onBackPressed, composer, 0, 0);
            L3.z_2 unit = L3.z_2.a;
            composer.X(-62779702);
            // Rebuilt only when onFieldFocus's slot holds 4. A defaulted callback, marked with 6,
            // never rebuilds it.
            int disposeChanged = focusBits == 16384 ? 1 : 0;
            Object disposeSlot = composer.M();
            if (disposeChanged != 0 || disposeSlot == empty) {
                // H0_2 kind 2 wraps the callback and is handed to K.d_2.c with unit as its key.
                disposeSlot = new H0_2(2, focusCallback);
                composer.h0(disposeSlot);
            }
            Y3.c_2 disposeEffect = (Y3.c_2) disposeSlot;
            composer.t();
            K.d_2.c(unit, disposeEffect, composer);
            composer.X(-62772143);
            Object initialFocusSlot = composer.M();
            b0.p_2 initialFocus;
            if (initialFocusSlot == empty) {
                // m3uFocus serves both as the initial focus target and as the M3U chip's focus
                // requester.
                initialFocusSlot = new F2.r_2(initialFocus = m3uFocus, null);
                // Stored once with no key; K.d_2.f below receives it with unit.
                composer.h0(initialFocusSlot);
            } else {
                initialFocus = m3uFocus;
            }
            Y3.e_2 requestInitialFocus = (Y3.e_2) initialFocusSlot;
            composer.t();
            K.d_2.f(composer, requestInitialFocus, unit);
            // The row is built on currentModifier, so a defaulted modifier means the empty one
            // here.
            q_2 focusGroup = androidx.compose.foundation.e_2.a(currentModifier);
            composer.X(-62721866);
            Object focusPropsSlot = composer.M();
            if (focusPropsSlot == empty) {
                // B2.g_2(13) is created once; it becomes the focus properties of the outer row.
                focusPropsSlot = new B2.g_2(13);
                composer.h0(focusPropsSlot);
            }
            Y3.c_2 focusProps = (Y3.c_2) focusPropsSlot;
            composer.t();
            q_2 rowModifier = androidx.compose.ui.focus.a_2.a(focusGroup, focusProps);
            float spacing = 16;
            // The 16 spacing is shared by the row gap, the panel and form corner radius, and the
            // spacer before the save button.
            t.g_2 rowArrangement = t.j_2.g(spacing);
            W.h_2 top = W.b_2.p;
            c0_2 rowPolicy = b0_2.b(rowArrangement, top, composer, 6);
            int rowKey = K.d_2.J(composer);
            o0_2 rowLocals = composer.z();
            q_2 rowMaterialized = W.a_2.d(composer, rowModifier);
            v0.k_2.f.getClass();
            // Same insert-or-reuse node pattern as showErrorMessage, read through composer.C() and
            // the v0.j_2 getters.
            v0.i_2 rowFactory = v0.j_2.a();
            composer.b0();
            if (composer.C()) {
                composer.l(rowFactory);
            } else {
                composer.k0();
            }
            K.d_2.Y(composer, v0.j_2.c(), rowPolicy);
            K.d_2.Y(composer, v0.j_2.e(), rowLocals);
            v0.h_2 rowSetKey = v0.j_2.b();
            if (composer.C() || !Z3.k_2.a(composer.M(), rowKey)) {
                androidx.media3.common.util.a_2.s(rowKey, composer, rowKey, rowSetKey);
            }
            K.d_2.Y(composer, v0.j_2.d(), rowMaterialized);
            e0_2 rowScope = e0_2.a;
            composer.X(1901997282);
            // Read again rather than reusing editorField, so it reflects the state value at this
            // point.
            A_2 keyboardField = focusedField(focusedFieldState);
            W.g_2 start = W.b_2.s;
            W.h_2 centerVertically = W.b_2.q;
            // On-screen keyboard panel next to the form while a field is being edited.
            if (keyboardField != null && !plainInput) {
                // Panel width is n0_2.e(composer) + 24 through layout.c_2.n; for example 300 gives
                // 324. The panel is vertically centered, clipped to a 16 corner shape, given
                // background N2.b_2.b and padded by 12.
                q_2 keyboardModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.c(n0.c_2.h(androidx.compose.foundation.layout.c_2.n(emptyModifier,
                        n0_2.e(composer) + 24).d(new VerticalAlignElement(centerVertically)), y.e_2.a(spacing)), N2.b_2.b), 12);
                t.w_2 keyboardPolicy = t.u_2.a(t.j_2.d, start, composer, 6);
                int keyboardKey = K.d_2.J(composer);
                o0_2 keyboardLocals = composer.z();
                q_2 keyboardMaterialized = W.a_2.d(composer, keyboardModifier);
                v0.i_2 keyboardFactory = v0.j_2.a();
                composer.b0();
                if (composer.C()) {
                    composer.l(keyboardFactory);
                } else {
                    composer.k0();
                }
                K.d_2.Y(composer, v0.j_2.c(), keyboardPolicy);
                K.d_2.Y(composer, v0.j_2.e(), keyboardLocals);
                v0.h_2 keyboardSetKey = v0.j_2.b();
                if (composer.C() || !Z3.k_2.a(composer.M(), keyboardKey)) {
                    androidx.media3.common.util.a_2.s(keyboardKey, composer, keyboardKey, keyboardSetKey);
                }
                K.d_2.Y(composer, v0.j_2.d(), keyboardMaterialized);
                composer.X(679642893);
                // Same nine keys as the typing action above, so both F2.g_2 objects are rebuilt
                // together.
                boolean keyChanged = composer.f(focusedFieldState) | composer.f(nameState) | composer.f(m3uUrlState) | composer.f(epgUrlState)
                        | composer.f(serverState) | composer.f(usernameState) | composer.f(passwordState) | composer.f(macState)
                        | composer.f(cursorState);
                Object keySlot = composer.M();
                if (keyChanged || keySlot == empty) {
                    // Kind 1 of F2.g_2 with the same arguments as kind 0 above; only the kind
                    // differs.
                    keySlot = new F2.g_2(focusedFieldState, nameState, m3uUrlState, epgUrlState, serverState, usernameState,
                            passwordState, macState, cursorState, 1);
                    composer.h0(keySlot);
                }
                Y3.c_2 onKeyboardKey = (Y3.c_2) keySlot;
                composer.t();
                composer.X(679644432);
                boolean deleteChanged = composer.f(focusedFieldState) | composer.f(nameState) | composer.f(m3uUrlState) | composer.f(epgUrlState)
                        | composer.f(serverState) | composer.f(usernameState) | composer.f(passwordState) | composer.f(macState)
                        | composer.f(cursorState);
                Object deleteSlot = composer.M();
                if (deleteChanged || deleteSlot == empty) {
                    // F2.j_2 kinds 1 and 0 serve delete and clear with identical arguments. Kind 2
                    // below puts cursorState first instead.
                    deleteSlot = new F2.j_2(focusedFieldState, nameState, m3uUrlState, epgUrlState, serverState, usernameState,
                            passwordState, macState, cursorState, 1);
                    composer.h0(deleteSlot);
                }
                Y3.a_2 onKeyboardDelete = (Y3.a_2) deleteSlot;
                composer.t();
                composer.X(679646012);
                boolean clearChanged = composer.f(focusedFieldState) | composer.f(nameState) | composer.f(m3uUrlState) | composer.f(epgUrlState)
                        | composer.f(serverState) | composer.f(usernameState) | composer.f(passwordState) | composer.f(macState)
                        | composer.f(cursorState);
                Object clearSlot = composer.M();
                if (clearChanged || clearSlot == empty) {
                    clearSlot = new F2.j_2(focusedFieldState, nameState, m3uUrlState, epgUrlState, serverState, usernameState,
                            passwordState, macState, cursorState, 0);
                    composer.h0(clearSlot);
                }
                Y3.a_2 onKeyboardClear = (Y3.a_2) clearSlot;
                composer.t();
                composer.X(679650025);
                boolean cursorBackChanged = composer.f(cursorState);
                Object cursorBackSlot = composer.M();
                if (cursorBackChanged || cursorBackSlot == empty) {
                    // Moving the cursor back needs only the cursor state, so F2.f_2 kind 2 is
                    // keyed on it alone.
                    cursorBackSlot = new F2.f_2(cursorState, 2);
                    composer.h0(cursorBackSlot);
                }
                Y3.a_2 onCursorBack = (Y3.a_2) cursorBackSlot;
                composer.t();
                composer.X(679652500);
                boolean cursorForwardChanged = composer.f(cursorState) | composer.f(focusedFieldState) | composer.f(nameState) | composer.f(m3uUrlState)
                        | composer.f(epgUrlState) | composer.f(serverState) | composer.f(usernameState) | composer.f(passwordState)
                        | composer.f(macState);
                Object cursorForwardSlot = composer.M();
                if (cursorForwardChanged || cursorForwardSlot == empty) {
                    cursorForwardSlot = new F2.j_2(cursorState, focusedFieldState, nameState, m3uUrlState, epgUrlState, serverState,
                            usernameState, passwordState, macState, 2);
                    composer.h0(cursorForwardSlot);
                }
                Y3.a_2 onCursorForward = (Y3.a_2) cursorForwardSlot;
                composer.t();
                // The panel gets the key list, the five actions above and closeKeyboard, so
                // closing from the panel and from back use the same object.
                n0_2.b(keyboardKeys, onKeyboardKey, onKeyboardDelete, onKeyboardClear, onCursorBack, onCursorForward, closeKeyboard, null,
                        composer, 0, 128);
                // Each b0() in this function is paired with one s(). This one closes the keyboard
                // panel node.
                composer.s();
            }
            composer.t();
            // The form takes weight 1.0 in the row, is clipped to the 16 corner shape and gets
            // background N2.b_2.b.
            q_2 formModifier = androidx.compose.foundation.a_2.c(n0.c_2.h(androidx.compose.foundation.layout.c_2.b(t.d0_2.a(rowScope,
                    emptyModifier, 1.0F)), y.e_2.a(spacing)), N2.b_2.b);
            s0 sizing = r0_2.a(composer);
            // Form padding is 28 when device.b() holds and 20 otherwise.
            float basePadding = ((C2.W_2) composer.k(C2.X_2.b())).b() ? (float) 28 : 20;
            float smallPadding = 12;
            float tinyPadding = 8;
            // sizing.a chooses among 28 or 20, 12 and 8, so the padding also varies with the
            // sizing from r0_2.
            q_2 paddedForm = androidx.compose.foundation.layout.a_2.h(formModifier, sizing.a(basePadding, smallPadding, tinyPadding));
            t.d_2 topArrangement = t.j_2.c;
            t.w_2 formPolicy = t.u_2.a(topArrangement, start, composer, 0);
            int formKey = K.d_2.J(composer);
            o0_2 formLocals = composer.z();
            q_2 formMaterialized = W.a_2.d(composer, paddedForm);
            v0.i_2 formFactory = v0.j_2.a();
            composer.b0();
            if (composer.C()) {
                composer.l(formFactory);
            } else {
                composer.k0();
            }
            K.d_2.Y(composer, v0.j_2.c(), formPolicy);
            K.d_2.Y(composer, v0.j_2.e(), formLocals);
            v0.h_2 formSetKey = v0.j_2.b();
            if (composer.C() || !Z3.k_2.a(composer.M(), formKey)) {
                androidx.media3.common.util.a_2.s(formKey, composer, formKey, formSetKey);
            }
            K.d_2.Y(composer, v0.j_2.d(), formMaterialized);
            // The scrolling column is built from x_2.a() and the scroll state from
            // s2.a_2.G(composer).
            q_2 scrollModifier = s2.a_2.O(x_2.a(), s2.a_2.G(composer));
            t.w_2 scrollPolicy = t.u_2.a(topArrangement, start, composer, 0);
            int scrollKey = K.d_2.J(composer);
            o0_2 scrollLocals = composer.z();
            q_2 scrollMaterialized = W.a_2.d(composer, scrollModifier);
            v0.i_2 scrollFactory = v0.j_2.a();
            composer.b0();
            if (composer.C()) {
                composer.l(scrollFactory);
            } else {
                composer.k0();
            }
            K.d_2.Y(composer, v0.j_2.c(), scrollPolicy);
            K.d_2.Y(composer, v0.j_2.e(), scrollLocals);
            v0.h_2 scrollSetKey = v0.j_2.b();
            if (composer.C() || !Z3.k_2.a(composer.M(), scrollKey)) {
                androidx.media3.common.util.a_2.s(scrollKey, composer, scrollKey, scrollSetKey);
            }
            K.d_2.Y(composer, v0.j_2.d(), scrollMaterialized);
            // 1 whenever a playlist is given, even one whose values are all blank. It chooses both
            // the title and the hint text.
            int editing;
            if (playlist != null) {
                editing = 1;
            } else {
                editing = 0;
            }
            composer.X(1189471573);
            if (focusedField(focusedFieldState) != null) {
                ((C2.W_2) composer.k(C2.X_2.b())).b();
            }
            composer.t();
            composer.X(1189474166);
            int wideLayout;
            // Two columns only when device.a() holds and plainInput is false.
            if (((C2.W_2) composer.k(C2.X_2.b())).a() && !plainInput) {
                wideLayout = 1;
            } else {
                wideLayout = 0;
            }
            composer.t();
            // Header row spans the width and centers its children vertically.
            q_2 headerModifier = androidx.compose.foundation.layout.c_2.e(emptyModifier);
            c0_2 headerPolicy = b0_2.b(t.j_2.a, centerVertically, composer, 48);
            int headerKey = K.d_2.J(composer);
            o0_2 headerLocals = composer.z();
            q_2 headerMaterialized = W.a_2.d(composer, headerModifier);
            v0.i_2 headerFactory = v0.j_2.a();
            composer.b0();
            if (composer.C()) {
                composer.l(headerFactory);
            } else {
                composer.k0();
            }
            K.d_2.Y(composer, v0.j_2.c(), headerPolicy);
            K.d_2.Y(composer, v0.j_2.e(), headerLocals);
            v0.h_2 headerSetKey = v0.j_2.b();
            if (composer.C() || !Z3.k_2.a(composer.M(), headerKey)) {
                androidx.media3.common.util.a_2.s(headerKey, composer, headerKey, headerSetKey);
            }
            K.d_2.Y(composer, v0.j_2.d(), headerMaterialized);
            // Title choice: editing an existing playlist wins over firstSetup.
            String title = v_2.H(editing != 0 ? 2131624151 : firstSetup ? 2131624154 : 2131624183, composer);
            J_2 titleStyle;
            // The wide layout uses typography style h for the title; the single-column layout uses
            // the larger f.
            if (wideLayout != 0) {
                composer.X(-729697257);
                titleStyle = ((z0_2) composer.k(A0_2.a)).h;
                composer.t();
            } else {
                composer.X(-729615851);
                titleStyle = ((z0_2) composer.k(A0_2.a)).f;
                composer.t();
            }
            long titleColor = ((H.o_2) composer.k(H.q_2.a)).o;
            // The title takes weight 1.0, so the back icon, when shown, gets only its own 40 size.
            y0_2.b(title, t.d0_2.a(rowScope, emptyModifier, 1.0F), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 0, 0, 65528);
            composer.X(253567266);
            composer.X(253565748);
            // The back icon appears only when onBack is set and device.b() holds.
            int showBack = currentOnBack != null && ((C2.W_2) composer.k(C2.X_2.b())).b() ? 1 : 0;
            composer.t();
            if (showBack != 0) {
                j0.e_2 backIcon = v_2.x();
                String backLabel = v_2.H(2131623937, composer);
                long backTint = N2.b_2.c();
                // a_2.g receives currentOnBack as the click action; size 40 comes first, then
                // padding 9 around the clickable area.
                H.x_2.a(backIcon, backLabel,
                        androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.g(7,
                        androidx.compose.foundation.layout.c_2.k(emptyModifier, 40), currentOnBack, null, false), 9), backTint, composer, 3072);
            }
            composer.t();
            composer.s();
            composer.X(1189593336);
            // Shown only for a non-null message. It is preceded by a 10 spacer and uses the same
            // 10 value as its corner radius.
            if (message != null) {
                float messageCorner = 10;
                t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(emptyModifier, messageCorner));
                // Background is d0.w_2.c(N2.b_2.b(), 0.18F), with a 1-unit N2.b_2.b() border and
                // padding 12.
                q_2 messageModifier = androidx.compose.foundation.layout.a_2.h(b4.a_2.o(androidx.compose.foundation.a_2.c(n0.c_2.h(androidx.compose.foundation.layout.c_2.e(emptyModifier),
                        y.e_2.a(messageCorner)), d0.w_2.c(N2.b_2.b(), 0.18F)), 1, N2.b_2.b(), y.e_2.a(messageCorner)), smallPadding);
                t.w_2 messagePolicy = t.u_2.a(topArrangement, start, composer, 0);
                int messageKey = K.d_2.J(composer);
                o0_2 messageLocals = composer.z();
                q_2 messageMaterialized = W.a_2.d(composer, messageModifier);
                v0.i_2 messageFactory = v0.j_2.a();
                composer.b0();
                if (composer.C()) {
                    composer.l(messageFactory);
                } else {
                    composer.k0();
                }
                K.d_2.Y(composer, v0.j_2.c(), messagePolicy);
                K.d_2.Y(composer, v0.j_2.e(), messageLocals);
                v0.h_2 messageSetKey = v0.j_2.b();
                if (composer.C() || !Z3.k_2.a(composer.M(), messageKey)) {
                    androidx.media3.common.util.a_2.s(messageKey, composer, messageKey, messageSetKey);
                }
                K.d_2.Y(composer, v0.j_2.d(), messageMaterialized);
                J_2 messageStyle = ((z0_2) composer.k(A0_2.a)).a();
                y0_2.b(message, null, O_2.u(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer,
                        dirtyAll >> 6 & 0xe | 0x180, 0, 65530);
                composer.s();
            }
            composer.t();
            composer.X(1189626828);
            composer.X(1189626610);
            // The hint appears only in the single-column layout when device.b() holds.
            int showHint = wideLayout == 0 && ((C2.W_2) composer.k(C2.X_2.b())).b() ? 1 : 0;
            composer.t();
            if (showHint != 0) {
                t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(emptyModifier, 6));
                // The hint string differs between editing an existing playlist and creating one.
                String hint = v_2.H(editing != 0 ? 2131624150 : 2131624153, composer);
                J_2 hintStyle = ((z0_2) composer.k(A0_2.a)).a();
                y0_2.b(hint, null, N2.b_2.c(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer,
                        384, 0, 65530);
            }
            composer.t();
            composer.X(1189649030);
            // Shown only when device.b() is false, the opposite condition to the hint above, so at
            // most one of them appears.
            if (!((C2.W_2) composer.k(C2.X_2.b())).b()) {
                t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(emptyModifier, 4));
                String notice = v_2.H(2131624152, composer);
                J_2 noticeStyle = ((z0_2) composer.k(A0_2.a)).a();
                y0_2.b(notice, null, N2.b_2.a(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noticeStyle, composer,
                        384, 0, 65530);
            }
            composer.t();
            // Spacer from r0_2 sizing with 20, 8 and 5 before the chip row.
            t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(emptyModifier, r0_2.a(composer).a(20, tinyPadding, 5)));
            composer.X(1189717725);
            Object xtreamFocusSlot = composer.M();
            // Xtream and Stalker chip requesters, each created once like m3uFocus.
            b0.p_2 xtreamFocus = (b0.p_2) (xtreamFocusSlot == empty ? androidx.media3.common.util.a_2.f(composer) : xtreamFocusSlot);
            Object stalkerFocusSlot = B2.z_2.e(1189719517, composer);
            b0.p_2 stalkerFocus = (b0.p_2) (stalkerFocusSlot == empty ? androidx.media3.common.util.a_2.f(composer) : stalkerFocusSlot);
            composer.t();
            // The chip focus target follows the selected type, in the same ordinal order as
            // canSave: 0 uses the M3U requester, 1 the Xtream one, 2 the Stalker one.
            int typeOrdinal = selectedType(typeState).ordinal();
            b0.p_2 selectedChipFocus;
            if (typeOrdinal != 0) {
                if (typeOrdinal != 1) {
                    if (typeOrdinal != 2) {
                        throw new A0.e_2();
                    }
                    selectedChipFocus = stalkerFocus;
                } else {
                    selectedChipFocus = xtreamFocus;
                }
            } else {
                selectedChipFocus = initialFocus;
            }
            composer.X(1189729940);
            boolean chipFocusChanged = composer.f(selectedChipFocus);
            Object chipFocusSlot = composer.M();
            if (chipFocusChanged || chipFocusSlot == empty) {
                // F2.n_2 kind 0 over the requester picked above. It is rebuilt when the selected
                // type switches to another chip.
                chipFocusSlot = new F2.n_2(selectedChipFocus, 0);
                composer.h0(chipFocusSlot);
            }
            Y3.c_2 chipFocusProps = (Y3.c_2) chipFocusSlot;
            composer.t();
            // Placed on the name field and, in two columns, on the top field of the right column.
            // It carries an F2.n_2 built from the selected chip's requester.
            q_2 chipFocusModifier = androidx.compose.ui.focus.a_2.a(emptyModifier, chipFocusProps);
            t.g_2 chipArrangement = t.j_2.g(tinyPadding);
            q_2 chipRowModifier = androidx.compose.foundation.layout.c_2.e(emptyModifier);
            c0_2 chipRowPolicy = b0_2.b(chipArrangement, top, composer, 6);
            int chipKey = K.d_2.J(composer);
            o0_2 chipLocals = composer.z();
            q_2 chipMaterialized = W.a_2.d(composer, chipRowModifier);
            v0.i_2 chipFactory = v0.j_2.a();
            composer.b0();
            if (composer.C()) {
                composer.l(chipFactory);
            } else {
                composer.k0();
            }
            K.d_2.Y(composer, v0.j_2.c(), chipRowPolicy);
            K.d_2.Y(composer, v0.j_2.e(), chipLocals);
            v0.h_2 chipSetKey = v0.j_2.b();
            if (composer.C() || !Z3.k_2.a(composer.M(), chipKey)) {
                androidx.media3.common.util.a_2.s(chipKey, composer, chipKey, chipSetKey);
            }
            K.d_2.Y(composer, v0.j_2.d(), chipMaterialized);
            // Each of the three chips follows one pattern: a label string, a selected flag from
            // typeState, two F2.f_2 actions over typeState, and weight 1.0 in the row.
            String m3uLabel = v_2.H(2131624271, composer);
            B_2 typeForM3u = selectedType(typeState);
            B_2 m3uType = B_2.M3U;
            boolean isM3u = typeForM3u == m3uType;
            composer.X(253788344);
            boolean m3uFocusedChanged = composer.f(typeState);
            Object m3uFocusedSlot = composer.M();
            if (m3uFocusedChanged || m3uFocusedSlot == empty) {
                // F2.f_2 kinds 4 and 5 serve the M3U chip's focus and click; kinds 6 and 7 serve
                // Xtream, and 0 and 1 serve Stalker.
                m3uFocusedSlot = new F2.f_2(typeState, 4);
                composer.h0(m3uFocusedSlot);
            }
            Y3.a_2 onM3uFocused = (Y3.a_2) m3uFocusedSlot;
            composer.t();
            composer.X(253790040);
            boolean m3uClickChanged = composer.f(typeState);
            Object m3uClickSlot = composer.M();
            if (m3uClickChanged || m3uClickSlot == empty) {
                m3uClickSlot = new F2.f_2(typeState, 5);
                composer.h0(m3uClickSlot);
            }
            Y3.a_2 onM3uClick = (Y3.a_2) m3uClickSlot;
            composer.t();
            // The M3U chip's target is initialFocus, the same requester that the first-run effect
            // above focuses.
            showTypeChip(m3uLabel, isM3u, onM3uFocused, onM3uClick, androidx.compose.ui.focus.a_2.b(t.d0_2.a(rowScope, emptyModifier, 1.0F), initialFocus), composer, 0);
            String xtreamLabel = v_2.H(2131624273, composer);
            B_2 typeForXtream = selectedType(typeState);
            B_2 xtreamType = B_2.XTREAM;
            boolean isXtream = typeForXtream == xtreamType;
            composer.X(253799067);
            boolean xtreamFocusedChanged = composer.f(typeState);
            Object xtreamFocusedSlot = composer.M();
            if (xtreamFocusedChanged || xtreamFocusedSlot == empty) {
                xtreamFocusedSlot = new F2.f_2(typeState, 6);
                composer.h0(xtreamFocusedSlot);
            }
            Y3.a_2 onXtreamFocused = (Y3.a_2) xtreamFocusedSlot;
            composer.t();
            composer.X(253800859);
            boolean xtreamClickChanged = composer.f(typeState);
            Object xtreamClickSlot = composer.M();
            if (xtreamClickChanged || xtreamClickSlot == empty) {
                xtreamClickSlot = new F2.f_2(typeState, 7);
                composer.h0(xtreamClickSlot);
            }
            Y3.a_2 onXtreamClick = (Y3.a_2) xtreamClickSlot;
            composer.t();
            showTypeChip(xtreamLabel, isXtream, onXtreamFocused, onXtreamClick, androidx.compose.ui.focus.a_2.b(t.d0_2.a(rowScope, emptyModifier, 1.0F), xtreamFocus), composer, 0);
            String stalkerLabel = v_2.H(2131624272, composer);
            B_2 typeForStalker = selectedType(typeState);
            B_2 stalkerType = B_2.STALKER;
            boolean isStalker = typeForStalker == stalkerType;
            composer.X(253810140);
            boolean stalkerFocusedChanged = composer.f(typeState);
            Object stalkerFocusedSlot = composer.M();
            if (stalkerFocusedChanged || stalkerFocusedSlot == empty) {
                stalkerFocusedSlot = new F2.f_2(typeState, 0);
                composer.h0(stalkerFocusedSlot);
            }
            Y3.a_2 onStalkerFocused = (Y3.a_2) stalkerFocusedSlot;
            composer.t();
            composer.X(253811964);
            boolean stalkerClickChanged = composer.f(typeState);
            Object stalkerClickSlot = composer.M();
            if (stalkerClickChanged || stalkerClickSlot == empty) {
                stalkerClickSlot = new F2.f_2(typeState, 1);
                composer.h0(stalkerClickSlot);
            }
            Y3.a_2 onStalkerClick = (Y3.a_2) stalkerClickSlot;
            composer.t();
            showTypeChip(stalkerLabel, isStalker, onStalkerFocused, onStalkerClick, androidx.compose.ui.focus.a_2.b(t.d0_2.a(rowScope, emptyModifier, 1.0F), stalkerFocus), composer, 0);
            composer.s();
            // Spacer from r0_2 sizing with 16, 6 and 4 between the chips and the fields.
            t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(emptyModifier, r0_2.a(composer).a(spacing, 6, 4)));
            if (wideLayout != 0) {
                // Two columns of fields side by side.
                composer.X(-1770443638);
                q_2 columnsModifier = androidx.compose.foundation.layout.c_2.e(emptyModifier);
                c0_2 columnsPolicy = b0_2.b(t.j_2.g(spacing), top, composer, 6);
                int columnsKey = K.d_2.J(composer);
                o0_2 columnsLocals = composer.z();
                q_2 columnsMaterialized = W.a_2.d(composer, columnsModifier);
                v0.i_2 columnsFactory = v0.j_2.a();
                composer.b0();
                if (composer.C()) {
                    composer.l(columnsFactory);
                } else {
                    composer.k0();
                }
                K.d_2.Y(composer, v0.j_2.c(), columnsPolicy);
                K.d_2.Y(composer, v0.j_2.e(), columnsLocals);
                v0.h_2 columnsSetKey = v0.j_2.b();
                if (composer.C() || !Z3.k_2.a(composer.M(), columnsKey)) {
                    androidx.media3.common.util.a_2.s(columnsKey, composer, columnsKey, columnsSetKey);
                }
                K.d_2.Y(composer, v0.j_2.d(), columnsMaterialized);
                // Left column: name, then either the M3U URL or server and username. Right column:
                // the EPG URL for M3U; otherwise password, then the EPG URL for Xtream or the MAC
                // for Stalker.
                q_2 leftModifier = t.d0_2.a(rowScope, emptyModifier, 1.0F);
                t.w_2 leftPolicy = t.u_2.a(topArrangement, start, composer, 0);
                int leftKey = K.d_2.J(composer);
                o0_2 leftLocals = composer.z();
                q_2 leftMaterialized = W.a_2.d(composer, leftModifier);
                v0.i_2 leftFactory = v0.j_2.a();
                composer.b0();
                if (composer.C()) {
                    composer.l(leftFactory);
                } else {
                    composer.k0();
                }
                K.d_2.Y(composer, v0.j_2.c(), leftPolicy);
                K.d_2.Y(composer, v0.j_2.e(), leftLocals);
                v0.h_2 leftSetKey = v0.j_2.b();
                if (composer.C() || !Z3.k_2.a(composer.M(), leftKey)) {
                    androidx.media3.common.util.a_2.s(leftKey, composer, leftKey, leftSetKey);
                }
                K.d_2.Y(composer, v0.j_2.d(), leftMaterialized);
                // In two columns, each field's change handler is an r_2 with its own kind (7 to
                // 14), keyed on that field's state.
                String nameValue = (String) nameState.getValue();
                composer.X(-786286357);
                boolean nameChanged = composer.f(nameState);
                Object nameChangeSlot = composer.M();
                if (nameChanged || nameChangeSlot == empty) {
                    nameChangeSlot = new r_2(nameState, 7);
                    composer.h0(nameChangeSlot);
                }
                Y3.c_2 onNameChange = (Y3.c_2) nameChangeSlot;
                composer.t();
                // defaults 24 sets bits 3 and 4. showEditorField therefore replaces the passed 0
                // with keyboardType 1, keeps isPassword false, and keeps chipFocusModifier.
                showEditorField(nameValue, onNameChange, v_2.H(2131624060, composer), 0, false, A_2.NAME, editorState, chipFocusModifier, composer, 196608, 24);
                if (selectedType(typeState) == m3uType) {
                    composer.X(1395247437);
                    String m3uValue = (String) m3uUrlState.getValue();
                    composer.X(-786272275);
                    boolean m3uChanged = composer.f(m3uUrlState);
                    Object m3uChangeSlot = composer.M();
                    if (m3uChanged || m3uChangeSlot == empty) {
                        m3uChangeSlot = new r_2(m3uUrlState, 8);
                        composer.h0(m3uChangeSlot);
                    }
                    Y3.c_2 onM3uChange = (Y3.c_2) m3uChangeSlot;
                    composer.t();
                    // 199680 is 0x30C00, marking the keyboardType and field slots with 6. defaults
                    // 144 (bits 4 and 7) keeps keyboardType 5, resets isPassword to false and
                    // replaces the null modifier with the empty one.
                    showEditorField(m3uValue, onM3uChange, v_2.H(2131624058, composer), 5, false, A_2.M3U, editorState, null, composer, 199680, 144);
                    composer.t();
                } else {
                    composer.X(1395700564);
                    String serverValue = (String) serverState.getValue();
                    composer.X(-786257936);
                    boolean serverChanged = composer.f(serverState);
                    Object serverChangeSlot = composer.M();
                    if (serverChanged || serverChangeSlot == empty) {
                        serverChangeSlot = new r_2(serverState, 9);
                        composer.h0(serverChangeSlot);
                    }
                    Y3.c_2 onServerChange = (Y3.c_2) serverChangeSlot;
                    composer.t();
                    // Same masks as the M3U URL field: keyboardType 5 is kept and the modifier
                    // defaults to empty.
                    showEditorField(serverValue, onServerChange, v_2.H(2131624062, composer), 5, false, A_2.SERVER, editorState, null, composer, 199680, 144);
                    String usernameValue = (String) usernameState.getValue();
                    composer.X(-786244273);
                    boolean usernameChanged = composer.f(usernameState);
                    Object usernameChangeSlot = composer.M();
                    if (usernameChanged || usernameChangeSlot == empty) {
                        usernameChangeSlot = new r_2(usernameState, 10);
                        composer.h0(usernameChangeSlot);
                    }
                    Y3.c_2 onUsernameChange = (Y3.c_2) usernameChangeSlot;
                    composer.t();
                    // defaults 152 sets bits 3, 4 and 7, so the passed 0 becomes keyboardType 1
                    // and the null modifier becomes the empty one.
                    showEditorField(usernameValue, onUsernameChange, v_2.H(2131624063, composer), 0, false, A_2.USERNAME, editorState, null, composer, 196608, 152);
                    composer.t();
                }
                composer.s();
                q_2 rightModifier = t.d0_2.a(rowScope, emptyModifier, 1.0F);
                t.w_2 rightPolicy = t.u_2.a(topArrangement, start, composer, 0);
                int rightKey = K.d_2.J(composer);
                o0_2 rightLocals = composer.z();
                q_2 rightMaterialized = W.a_2.d(composer, rightModifier);
                v0.i_2 rightFactory = v0.j_2.a();
                composer.b0();
                if (composer.C()) {
                    composer.l(rightFactory);
                } else {
                    composer.k0();
                }
                K.d_2.Y(composer, v0.j_2.c(), rightPolicy);
                K.d_2.Y(composer, v0.j_2.e(), rightLocals);
                v0.h_2 rightSetKey = v0.j_2.b();
                if (composer.C() || !Z3.k_2.a(composer.M(), rightKey)) {
                    androidx.media3.common.util.a_2.s(rightKey, composer, rightKey, rightSetKey);
                }
                K.d_2.Y(composer, v0.j_2.d(), rightMaterialized);
                if (selectedType(typeState) == m3uType) {
                    composer.X(1396623868);
                    String epgValue = (String) epgUrlState.getValue();
                    composer.X(-786227923);
                    boolean epgChanged = composer.f(epgUrlState);
                    Object epgChangeSlot = composer.M();
                    if (epgChanged || epgChangeSlot == empty) {
                        epgChangeSlot = new r_2(epgUrlState, 11);
                        composer.h0(epgChangeSlot);
                    }
                    Y3.c_2 onEpgChange = (Y3.c_2) epgChangeSlot;
                    composer.t();
                    // defaults 16 only resets isPassword, so chipFocusModifier stays on the right
                    // column's top field and keyboardType 5 is kept.
                    showEditorField(epgValue, onEpgChange, v_2.H(2131624057, composer), 5, false, A_2.EPG, editorState, chipFocusModifier, composer, 199680, 16);
                    composer.t();
                } else {
                    composer.X(1397145226);
                    String passwordValue = (String) passwordState.getValue();
                    composer.X(-786212049);
                    boolean passwordChanged = composer.f(passwordState);
                    Object passwordChangeSlot = composer.M();
                    if (passwordChanged || passwordChangeSlot == empty) {
                        passwordChangeSlot = new r_2(passwordState, 12);
                        composer.h0(passwordChangeSlot);
                    }
                    Y3.c_2 onPasswordChange = (Y3.c_2) passwordChangeSlot;
                    composer.t();
                    // 221184 is 0x36000, marking the isPassword and field slots with 6. defaults 8
                    // turns keyboardType 0 into 1 but keeps isPassword true and chipFocusModifier.
                    showEditorField(passwordValue, onPasswordChange, v_2.H(2131624059, composer), 0, true, A_2.PASSWORD, editorState, chipFocusModifier, composer, 221184, 8);
                    composer.X(-786200200);
                    // Within the non-M3U branch, only Xtream shows the EPG URL here and only
                    // Stalker shows the MAC below.
                    if (selectedType(typeState) == xtreamType) {
                        String epgValue = (String) epgUrlState.getValue();
                        composer.X(-786195155);
                        boolean epgChanged = composer.f(epgUrlState);
                        Object epgChangeSlot = composer.M();
                        if (epgChanged || epgChangeSlot == empty) {
                            epgChangeSlot = new r_2(epgUrlState, 13);
                            composer.h0(epgChangeSlot);
                        }
                        Y3.c_2 onEpgChange = (Y3.c_2) epgChangeSlot;
                        composer.t();
                        showEditorField(epgValue, onEpgChange, v_2.H(2131624057, composer), 5, false, A_2.EPG, editorState, null, composer, 199680, 144);
                    }
                    composer.t();
                    if (selectedType(typeState) == stalkerType) {
                        String macValue = (String) macState.getValue();
                        composer.X(-786178032);
                        boolean macChanged = composer.f(macState);
                        Object macChangeSlot = composer.M();
                        if (macChanged || macChangeSlot == empty) {
                            macChangeSlot = new r_2(macState, 14);
                            composer.h0(macChangeSlot);
                        }
                        Y3.c_2 onMacChange = (Y3.c_2) macChangeSlot;
                        composer.t();
                        // Same masks as the username field: keyboardType becomes 1 and the
                        // modifier becomes empty.
                        showEditorField(macValue, onMacChange, v_2.H(2131624061, composer), 0, false, A_2.PORTAL_MAC, editorState, null, composer, 196608, 152);
                    }
                    composer.t();
                }
                composer.s();
                composer.s();
                composer.t();
            } else {
                // Single column order: name, then either the M3U and EPG URLs, or server, MAC
                // (Stalker only), username, password and EPG URL (Xtream only).
                composer.X(-1766447273);
                // In one column the change handlers are r_2 kinds 15 to 22, separate from the
                // two-column kinds, and only the name field gets chipFocusModifier.
                String nameValue = (String) nameState.getValue();
                composer.X(1189943789);
                boolean nameChanged = composer.f(nameState);
                Object nameChangeSlot = composer.M();
                if (nameChanged || nameChangeSlot == empty) {
                    nameChangeSlot = new r_2(nameState, 15);
                    composer.h0(nameChangeSlot);
                }
                Y3.c_2 onNameChange = (Y3.c_2) nameChangeSlot;
                composer.t();
                // defaults 24, as in the two-column name field: keyboardType 1 and isPassword
                // false.
                showEditorField(nameValue, onNameChange, v_2.H(2131624060, composer), 0, false, A_2.NAME, editorState, chipFocusModifier, composer, 196608, 24);
                if (selectedType(typeState) == m3uType) {
                    composer.X(-1766166413);
                    String m3uValue = (String) m3uUrlState.getValue();
                    composer.X(1189955567);
                    boolean m3uChanged = composer.f(m3uUrlState);
                    Object m3uChangeSlot = composer.M();
                    if (m3uChanged || m3uChangeSlot == empty) {
                        m3uChangeSlot = new r_2(m3uUrlState, 16);
                        composer.h0(m3uChangeSlot);
                    }
                    Y3.c_2 onM3uChange = (Y3.c_2) m3uChangeSlot;
                    composer.t();
                    // M3U and EPG URLs both keep keyboardType 5 and get the empty modifier through
                    // defaults 144.
                    showEditorField(m3uValue, onM3uChange, v_2.H(2131624058, composer), 5, false, A_2.M3U, editorState, null, composer, 199680, 144);
                    String epgValue = (String) epgUrlState.getValue();
                    composer.X(1189966831);
                    boolean epgChanged = composer.f(epgUrlState);
                    Object epgChangeSlot = composer.M();
                    if (epgChanged || epgChangeSlot == empty) {
                        epgChangeSlot = new r_2(epgUrlState, 17);
                        composer.h0(epgChangeSlot);
                    }
                    Y3.c_2 onEpgChange = (Y3.c_2) epgChangeSlot;
                    composer.t();
                    showEditorField(epgValue, onEpgChange, v_2.H(2131624057, composer), 5, false, A_2.EPG, editorState, null, composer, 199680, 144);
                    composer.t();
                } else {
                    composer.X(-1765410664);
                    String serverValue = (String) serverState.getValue();
                    composer.X(1189978866);
                    boolean serverChanged = composer.f(serverState);
                    Object serverChangeSlot = composer.M();
                    if (serverChanged || serverChangeSlot == empty) {
                        serverChangeSlot = new r_2(serverState, 18);
                        composer.h0(serverChangeSlot);
                    }
                    Y3.c_2 onServerChange = (Y3.c_2) serverChangeSlot;
                    composer.t();
                    showEditorField(serverValue, onServerChange, v_2.H(2131624062, composer), 5, false, A_2.SERVER, editorState, null, composer, 199680, 144);
                    composer.X(1189987978);
                    if (selectedType(typeState) == stalkerType) {
                        String macValue = (String) macState.getValue();
                        composer.X(1189992498);
                        boolean macChanged = composer.f(macState);
                        Object macChangeSlot = composer.M();
                        if (macChanged || macChangeSlot == empty) {
                            macChangeSlot = new r_2(macState, 19);
                            composer.h0(macChangeSlot);
                        }
                        Y3.c_2 onMacChange = (Y3.c_2) macChangeSlot;
                        composer.t();
                        // The MAC field sits between server and username here, unlike the
                        // two-column layout where it follows the password.
                        showEditorField(macValue, onMacChange, v_2.H(2131624061, composer), 0, false, A_2.PORTAL_MAC, editorState, null, composer, 196608, 152);
                    }
                    composer.t();
                    String usernameValue = (String) usernameState.getValue();
                    composer.X(1190003633);
                    boolean usernameChanged = composer.f(usernameState);
                    Object usernameChangeSlot = composer.M();
                    if (usernameChanged || usernameChangeSlot == empty) {
                        usernameChangeSlot = new r_2(usernameState, 20);
                        composer.h0(usernameChangeSlot);
                    }
                    Y3.c_2 onUsernameChange = (Y3.c_2) usernameChangeSlot;
                    composer.t();
                    showEditorField(usernameValue, onUsernameChange, v_2.H(2131624063, composer), 0, false, A_2.USERNAME, editorState, null, composer, 196608, 152);
                    String passwordValue = (String) passwordState.getValue();
                    composer.X(1190013521);
                    boolean passwordChanged = composer.f(passwordState);
                    Object passwordChangeSlot = composer.M();
                    if (passwordChanged || passwordChangeSlot == empty) {
                        passwordChangeSlot = new r_2(passwordState, 21);
                        composer.h0(passwordChangeSlot);
                    }
                    Y3.c_2 onPasswordChange = (Y3.c_2) passwordChangeSlot;
                    composer.t();
                    // defaults 136 sets bits 3 and 7. keyboardType becomes 1 and the modifier
                    // empty, while isPassword stays true.
                    showEditorField(passwordValue, onPasswordChange, v_2.H(2131624059, composer), 0, true, A_2.PASSWORD, editorState, null, composer, 221184, 136);
                    if (selectedType(typeState) == xtreamType) {
                        String epgValue = (String) epgUrlState.getValue();
                        composer.X(1190026543);
                        boolean epgChanged = composer.f(epgUrlState);
                        Object epgChangeSlot = composer.M();
                        if (epgChanged || epgChangeSlot == empty) {
                            epgChangeSlot = new r_2(epgUrlState, 22);
                            composer.h0(epgChangeSlot);
                        }
                        Y3.c_2 onEpgChange = (Y3.c_2) epgChangeSlot;
                        composer.t();
                        showEditorField(epgValue, onEpgChange, v_2.H(2131624057, composer), 5, false, A_2.EPG, editorState, null, composer, 199680, 144);
                    }
                    composer.t();
                }
                composer.t();
            }
            composer.s();
            composer.X(680291385);
            // The save button follows a 16 spacer when device.b() is false and an 8 spacer when it
            // holds.
            if (!((C2.W_2) composer.k(C2.X_2.b())).b()) {
                t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(emptyModifier, spacing));
                // Only one of the two save-button branches runs on a pass, since they test
                // opposite values of device.b().
                saveButton.g(composer, 6);
            }
            composer.t();
            composer.X(680303383);
            if (((C2.W_2) composer.k(C2.X_2.b())).b()) {
                t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(emptyModifier, tinyPadding));
                saveButton.g(composer, 6);
            }
            composer.t();
            composer.s();
            composer.s();
            // extraOption is set to false before the restart object is built, so a restart passes
            // false whatever the caller gave.
            extraOption = false;
            currentOnFieldFocus = focusCallback;
        }
        t0_2 scope = composer.v();
        if (scope != null) {
            // On the skip path these hold the passed arguments; after the body they hold the
            // values with defaults applied, while changed and defaults are passed unchanged.
            scope.f(new F2.k_2(currentModifier, playlist, message, currentOnBack, currentOnFieldFocus, plainInput, firstSetup, extraOption, onSave, changed, defaults));
        }
    }

    /**
     * Casts the state's value; a non-B_2 value throws ClassCastException and null is returned as
     * is.
     */
    public static final B_2 selectedType(d0_2 state) {
        return (B_2) state.getValue();
    }

    /**
     * null means no field is focused; callers compare the result with null before use.
     */
    public static final A_2 focusedField(d0_2 state) {
        return (A_2) state.getValue();
    }

    /**
     * Reads through Number, so any boxed numeric value works; a null value throws
     * NullPointerException.
     */
    public static final int cursorPosition(d0_2 state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Returns the text of the focused A_2 field, or "" when nothing is focused. The case numbers
     * come from F2.v_2's switch map. A new A_2 constant needs a case here and in
     * setFocusedFieldValue, or both throw A0.e_2.
     */
    public static final String focusedFieldValue(d0_2 focusedFieldState, d0_2 nameState, d0_2 m3uUrlState, d0_2 epgUrlState, d0_2 serverState, d0_2 usernameState, d0_2 passwordState, d0_2 macState) {
        // A null focused field maps to -1 before the switch map is indexed, so ordinal() is never
        // called on null.
        switch ((A_2) focusedFieldState.getValue() == null ? -1 : F2.v_2.$SwitchMap$F2$B_2[((A_2) focusedFieldState.getValue()).ordinal()]) {
            case -1:
                return "";
            case 1:
                return (String) nameState.getValue();
            case 2:
                return (String) m3uUrlState.getValue();
            case 3:
                return (String) epgUrlState.getValue();
            case 4:
                return (String) serverState.getValue();
            case 5:
                return (String) usernameState.getValue();
            case 6:
                return (String) passwordState.getValue();
            case 7:
                return (String) macState.getValue();
            default:
                // Reached only when the switch map gives a value outside 1 to 7 for the focused
                // field's ordinal.
                throw new A0.e_2(0);
        }
    }

    /**
     * Writes value into the state of the focused field; with nothing focused, the value is
     * dropped.
     */
    public static final void setFocusedFieldValue(d0_2 focusedFieldState, d0_2 nameState, d0_2 m3uUrlState, d0_2 epgUrlState, d0_2 serverState, d0_2 usernameState, d0_2 passwordState, d0_2 macState, String value) {
        // Same mapping as focusedFieldValue, so a field read there is written to the same state
        // here.
        switch ((A_2) focusedFieldState.getValue() == null ? -1 : F2.v_2.$SwitchMap$F2$B_2[((A_2) focusedFieldState.getValue()).ordinal()]) {
            case -1:
                break;
            case 1:
                nameState.setValue(value);
                break;
            case 2:
                m3uUrlState.setValue(value);
                break;
            case 3:
                epgUrlState.setValue(value);
                break;
            case 4:
                serverState.setValue(value);
                break;
            case 5:
                usernameState.setValue(value);
                break;
            case 6:
                passwordState.setValue(value);
                break;
            case 7:
                macState.setValue(value);
                break;
            default:
                throw new A0.e_2(0);
        }
    }

    /**
     * Wraps showPlaylistEditor in a padded row. defaults bit 1 sets playlist to null, bit 3
     * firstSetup to true, bit 4 message to null and bit 5 plainInput to false. onBack reaches the
     * editor and the F0_2.c background handler only when device.b() holds.
     */
    public static final void showPlaylistEditorScreen(q_2 modifier, z_2 playlist, Y3.a_2 onBack, boolean firstSetup, String message,
            boolean plainInput, Y3.c_2 onSave, p_2 composer, int changed, int defaults) {
        // Vertical padding when device.b() holds; otherwise 32 is used.
        int compactPadding = 16;
        Z3.k_2.e("onSave", onSave);
        composer.Z(-2048285636);
        // modifier's slot is always marked with 6, so modifier never counts as changed here.
        int dirty = changed | 6;
        // defaults here uses its own bits: 1 for playlist, 3 for firstSetup, 4 for message and 5
        // for plainInput.
        int playlistDefault = defaults & 2;
        z_2 currentPlaylist;
        if (playlistDefault != 0) {
            // Defaulted playlist: 0x36 marks both the modifier slot and playlist's slot (bits 4–6)
            // with 6.
            dirty = changed | 0x36;
            currentPlaylist = playlist;
        } else if ((changed & 0x30) == 0) {
            currentPlaylist = playlist;
            dirty |= composer.f(playlist) ? 32 : 16;
        } else {
            currentPlaylist = playlist;
        }
        // backAction is a second reference to onBack. Only it is passed on, and only when
        // device.b() holds.
        Y3.a_2 backAction = onBack;
        if ((changed & 0x180) == 0) {
            // onBack's slot is bits 7–9 here, where showPlaylistEditor has message.
            dirty |= composer.h(onBack) ? 256 : 128;
        }
        int firstSetupDefault = defaults & 8;
        if (firstSetupDefault != 0) {
            // firstSetup is the fourth parameter here, so its slot is bits 10–12.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(firstSetup) ? 2048 : 1024;
        }
        int messageDefault = defaults & 0x10;
        String currentMessage;
        if (messageDefault != 0) {
            // message is the fifth parameter here; 0x6000 marks its slot (bits 13–15) with 6.
            dirty |= 0x6000;
            currentMessage = message;
        } else if ((changed & 0x6000) == 0) {
            currentMessage = message;
            dirty |= composer.f(message) ? 16384 : 8192;
        } else {
            currentMessage = message;
        }
        int plainInputDefault = defaults & 0x20;
        if (plainInputDefault != 0) {
            // plainInput's slot is bits 16–18, the same position it has in showPlaylistEditor.
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.g(plainInput) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            // onSave's slot is bits 19–21 here.
            dirty |= composer.h(onSave) ? 1048576 : 524288;
        }
        q_2 currentModifier;
        // 0x92493 checks bit 0 and seven slots, and 599186 is 0x92492, so every slot must hold 2.
        // The modifier slot, always 6, passes that test.
        if ((dirty & 0x92493) == 599186 && composer.D()) {
            composer.R();
            // On the skip path the restart object gets the passed modifier.
            currentModifier = modifier;
        } else {
            W.n_2 emptyModifier = W.n_2.g;
            // Stays null unless device.b() holds, so on other devices neither the background
            // handler nor the editor's back icon appear.
            Y3.a_2 tvBackAction = null;
            if (playlistDefault != 0) {
                currentPlaylist = null;
            }
            if (firstSetupDefault != 0) {
                firstSetup = true;
            }
            if (messageDefault != 0) {
                currentMessage = null;
            }
            if (plainInputDefault != 0) {
                plainInput = false;
            }
            composer.X(-1756516228);
            Y0 deviceLocal = C2.X_2.a;
            if (((C2.W_2) composer.k(deviceLocal)).b()) {
                tvBackAction = backAction;
            }
            composer.p(false);
            // F0_2.c with true and tvBackAction is added only when tvBackAction is non-null. Fill
            // size, background N2.b_2.r and W.a_2.b with L_2(3, 3) follow.
            q_2 background = W.a_2.b(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c.d(tvBackAction != null
                    ? F0_2.c(emptyModifier, true, tvBackAction) : emptyModifier), N2.b_2.r, O_2.a), new L_2(3, 3));
            s0 sizing = r0_2.a(composer);
            // First padding value is 20 or 56 times sizing.d; for example a d of 1.0 gives 20 when
            // device.b() holds. The second comes from r0_2 sizing with 16 or 32, 10 and 6.
            q_2 padded = androidx.compose.foundation.layout.a_2.i(background, (((C2.W_2) composer.k(deviceLocal)).b() ? (float) 20 : 56) * sizing.d,
                    r0_2.a(composer).a(!((C2.W_2) composer.k(deviceLocal)).b() ? 32 : compactPadding, 10, 6));
            t.b_2 startArrangement = t.j_2.a;
            s0 gapSizing = r0_2.a(composer);
            // Gap between the spacer and the editor: 20 or 48, also scaled by sizing.d.
            float gap = (((C2.W_2) composer.k(deviceLocal)).b() ? (float) 20 : 48) * gapSizing.d;
            c0_2 rowPolicy = b0_2.b(new t.g_2(gap), W.b_2.q, composer, 48);
            int rowKey = composer.P;
            o0_2 rowLocals = composer.m();
            q_2 rowMaterialized = W.a_2.d(composer, padded);
            v0.k_2.f.getClass();
            v0.i_2 rowFactory = v0.j_2.b;
            composer.b0();
            if (composer.O) {
                composer.l(rowFactory);
            } else {
                composer.k0();
            }
            K.d_2.Y(composer, v0.j_2.f, rowPolicy);
            K.d_2.Y(composer, v0.j_2.e, rowLocals);
            v0.h_2 rowSetKey = v0.j_2.g;
            if (composer.O || !Z3.k_2.a(composer.M(), rowKey)) {
                androidx.media3.common.util.a_2.s(rowKey, composer, rowKey, rowSetKey);
            }
            K.d_2.Y(composer, v0.j_2.d, rowMaterialized);
            e0_2 rowScope = e0_2.a;
            composer.X(835493456);
            Object fieldFocusedSlot = composer.M();
            X_2 empty = K.l_2.a;
            // Tracks whether a field inside the editor is focused. It starts false and is created
            // once, and the spacer below depends on it.
            if (fieldFocusedSlot == empty) {
                fieldFocusedSlot = K.d_2.Q(Boolean.FALSE, X_2.l);
                composer.h0(fieldFocusedSlot);
            }
            d0_2 fieldFocused = (d0_2) fieldFocusedSlot;
            composer.p(false);
            composer.X(835516951);
            // The spacer of weight 0.5 appears only when device.c is false and no field is
            // focused.
            if (!((C2.W_2) composer.k(deviceLocal)).c && !(Boolean) fieldFocused.getValue()) {
                // rowScope.b gives the spacer weight 0.5 with true. When it is absent the editor,
                // at weight 1.0, takes the whole row.
                t.c_2.b(composer, rowScope.b(emptyModifier, 0.5F, true));
            }
            composer.p(false);
            // On devices where b() is false, layout.c_2.b is added to the weighted editor
            // modifier.
            q_2 editorModifier = rowScope.b(emptyModifier, 1.0F, true).d(((C2.W_2) composer.k(deviceLocal)).b() ? emptyModifier : androidx.compose.foundation.layout.c_2.b);
            composer.X(835558397);
            Object focusHandlerSlot = composer.M();
            if (focusHandlerSlot == empty) {
                // r_2 kind 6 over fieldFocused becomes the editor's onFieldFocus, linking focus
                // inside the editor to the spacer above.
                focusHandlerSlot = new r_2(fieldFocused, 6);
                composer.h0(focusHandlerSlot);
            }
            Y3.c_2 onFieldFocus = (Y3.c_2) focusHandlerSlot;
            // The call below passes defaults 128, which sets only bit 7. showPlaylistEditor reads
            // bits 0, 3, 4 and 6, so every argument is used as passed.
            composer.p(false);
            // The mask is rearranged into showPlaylistEditor's slots. playlist stays in bits 4–6,
            // and message moves from bits 13–15 to 7–9 (>> 6). plainInput stays in bits 16–18, and
            // firstSetup moves from 10–12 to 19–21 (<< 9). onSave moves from 19–21 to 25–27 (<<
            // 6). 0x6000 marks onFieldFocus's slot with 6, since the handler passed is created
            // once.
            showPlaylistEditor(editorModifier, currentPlaylist, currentMessage, tvBackAction, onFieldFocus, plainInput, firstSetup, false, onSave, composer,
                    dirty & 0x70 | 0x6000 | dirty >> 6 & 0x380 | 0x70000 & dirty | dirty << 9 & 0x380000 | 0xe000000 & dirty << 6, 128);
            composer.p(true);
            // After the body the restart object receives the empty modifier, not the passed one.
            currentModifier = emptyModifier;
        }
        t0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new F2.h_2(currentModifier, currentPlaylist, onBack, firstSetup, currentMessage, plainInput, onSave, changed, defaults);
        }
    }

    /**
     * Draws one field in one of three ways. With field and editorState both set, it is text with a
     * cursor marker driven by the on-screen keyboard. Otherwise, when device.b() is false, it is a
     * z.f_2 text field that stays read-only until focused. Otherwise it is an H.V_2 field with
     * fixed colors and a B2.A_2 trailing icon built with the clipboard. defaults bit 3 sets
     * keyboardType to 1, bit 4 sets isPassword to false, and bit 7 sets modifier to the empty
     * modifier.
     */
    public static final void showEditorField(String value, Y3.c_2 onValueChange, String label, int keyboardType, boolean isPassword, A_2 field,
            F2.e_2 editorState, q_2 modifier, p_2 composer, int changed, int defaults) {
        // displayValue starts as value. The keyboard path may replace it with bullets and then
        // insert the cursor marker.
        String displayValue = value;
        composer.Z(-1664078092);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(label) ? 256 : 128;
        }
        int keyboardDefault = defaults & 8;
        if (keyboardDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // keyboardType is compared through composer.d, the int form.
            dirty |= composer.d(keyboardType) ? 2048 : 1024;
        }
        int passwordDefault = 0x10 & defaults;
        if (passwordDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.g(isPassword) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            // field is slot 6 (bits 16–18), editorState slot 7 (bits 19–21) and modifier slot 8
            // (bits 22–24).
            dirty |= composer.f(field) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.f(editorState) ? 1048576 : 524288;
        }
        int modifierDefault = 0x80 & defaults;
        q_2 currentModifier;
        if (modifierDefault != 0) {
            // Defaulted modifier: 0xc00000 marks its slot with 6.
            dirty |= 0xc00000;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            if ((changed & 0xc00000) == 0) {
                dirty |= composer.f(modifier) ? 8388608 : 4194304;
            }
        }
        // 0x492493 checks bit 0 and eight slots. 4793490 is 0x492492, meaning all of them hold 2.
        if ((dirty & 0x492493) == 4793490 && composer.D()) {
            composer.R();
        } else {
            // Defaults are applied only when the body runs, so the restart objects below receive
            // the replaced values.
            if (keyboardDefault != 0) {
                keyboardType = 1;
            }
            if (passwordDefault != 0) {
                isPassword = false;
            }
            W.n_2 emptyModifier = W.n_2.g;
            if (modifierDefault != 0) {
                currentModifier = emptyModifier;
            }
            // Focus manager and keyboard controller are read from locals; only the text-field
            // paths use them, as keys of the key handler.
            b0.g_2 focusManager = (b0.g_2) composer.k(i0_2.g);
            M0_2 keyboardController = (M0_2) composer.k(i0_2.n);
            C2.W_2 device = (C2.W_2) composer.k(C2.X_2.a);
            // Group opened here is closed by the p(false) after the keyboard path's box, or by the
            // p(false) before the H.V_2 path.
            composer.X(-580821231);
            X_2 empty = K.l_2.a;
            X_2 statePolicy = X_2.l;
            // Field driven by the on-screen keyboard: rendered as text with a cursor marker.
            if (field != null && editorState != null) {
                composer.X(-580822931);
                // Per-field focus flag for the keyboard path, created once with false.
                Object focusedSlot = composer.M();
                if (focusedSlot == empty) {
                    focusedSlot = K.d_2.Q(Boolean.FALSE, statePolicy);
                    composer.h0(focusedSlot);
                }
                d0_2 focused = (d0_2) focusedSlot;
                composer.p(false);
                int active;
                // active marks the field the keyboard currently targets.
                if ((A_2) editorState.b == field) {
                    active = 1;
                } else {
                    active = 0;
                }
                if (isPassword) {
                    // One bullet per char keeps the masked text the same length as value, so the
                    // cursor index stays valid for it.
                    displayValue = t_2.c0(value.length(), "\u2022");
                }
                int length = displayValue.length();
                // The substring calls below need 0 <= cursor <= length; editorState.a is passed to
                // r0_2.t with exactly those bounds.
                int cursor = com.google.android.gms.internal.play_billing.r0_2.t(editorState.a, 0, length);
                composer.X(-580802067);
                // Long-press menu flag, created once with false and reset through the dismiss
                // action below.
                Object menuSlot = composer.M();
                if (menuSlot == empty) {
                    menuSlot = K.d_2.Q(Boolean.FALSE, statePolicy);
                    composer.h0(menuSlot);
                }
                d0_2 menuOpen = (d0_2) menuSlot;
                composer.p(false);
                // Full width, then layout.c_2.h with r0_2 sizing of 44 as its first size value.
                q_2 sized = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.d(currentModifier, 1.0F),
                        r0_2.a(composer).g(44), 0.0F, 2);
                float borderWidth = 2;
                q_2 padded = androidx.compose.foundation.layout.a_2.j(sized, 0.0F, borderWidth, 1);
                float cornerRadius = 10;
                // Background N2.b_2.c when active, else N2.b_2.a. The border is 1 wide in N2.b_2.j
                // only when neither active nor focused, otherwise 2 wide in N2.b_2.e. The focus
                // target is the requester editorState.d returns for this field.
                q_2 styled = androidx.compose.ui.focus.a_2.b(b4.a_2.o(androidx.compose.foundation.a_2.b(n0.c_2.h(padded,
                        y.e_2.a(cornerRadius)), active != 0 ? N2.b_2.c : N2.b_2.a, O_2.a),
                        active == 0 && !((Boolean) focused.getValue()).booleanValue() ? 1 : borderWidth,
                        active == 0 && !((Boolean) focused.getValue()).booleanValue() ? N2.b_2.j : N2.b_2.e, y.e_2.a(cornerRadius)),
                        (b0.p_2) ((Y3.c_2) editorState.d).invoke(field));
                composer.X(-580780091);
                Object focusHandlerSlot = composer.M();
                if (focusHandlerSlot == empty) {
                    // r_2 kind 23 is built once around the flag, so it needs no key.
                    focusHandlerSlot = new r_2(focused, 23);
                    composer.h0(focusHandlerSlot);
                }
                Y3.c_2 onFocusChanged = (Y3.c_2) focusHandlerSlot;
                composer.p(false);
                q_2 focusAware = androidx.compose.ui.focus.a_2.c(styled, onFocusChanged);
                composer.X(-580774889);
                int editorBits = dirty & 0x380000;
                int fieldBits = dirty & 0x70000;
                // Rebuilt when editorState's slot (bits 19–21) holds 4, giving 1048576, or field's
                // slot (bits 16–18) holds 4, giving 131072.
                int longPressChanged = (editorBits == 1048576 ? 1 : 0) | (fieldBits == 131072 ? 1 : 0);
                Object longPressSlot = composer.M();
                if (longPressChanged != 0 || longPressSlot == empty) {
                    // a0_2 kind 4 captures editorState, field and the menu flag.
                    longPressSlot = new a0_2(editorState, field, menuOpen, 4);
                    composer.h0(longPressSlot);
                }
                Y3.a_2 onLongPress = (Y3.a_2) longPressSlot;
                composer.p(false);
                composer.X(-580777115);
                int selectChanged = (editorBits == 1048576 ? 1 : 0) | (fieldBits == 131072 ? 1 : 0);
                Object selectSlot = composer.M();
                if (selectChanged != 0 || selectSlot == empty) {
                    // D2.b0_2 with 2 captures editorState and field. It is rebuilt under the same
                    // rule as the long-press action.
                    selectSlot = new D2.b0_2(editorState, 2, field);
                    composer.h0(selectSlot);
                }
                Y3.a_2 onSelect = (Y3.a_2) selectSlot;
                composer.p(false);
                // The long-press and select actions go to androidx.compose.foundation.a_2.h in
                // that order. Padding 12 and 4 is applied outside the clickable area.
                q_2 clickable = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.h(focusAware, onLongPress, onSelect, 47),
                        12, 4);
                H_2 boxPolicy = o_2.e(W.b_2.j, false);
                int boxKey = composer.P;
                o0_2 boxLocals = composer.m();
                q_2 boxMaterialized = W.a_2.d(composer, clickable);
                v0.k_2.f.getClass();
                v0.i_2 boxFactory = v0.j_2.b;
                composer.b0();
                if (composer.O) {
                    composer.l(boxFactory);
                } else {
                    composer.k0();
                }
                K.d_2.Y(composer, v0.j_2.f, boxPolicy);
                K.d_2.Y(composer, v0.j_2.e, boxLocals);
                v0.h_2 boxSetKey = v0.j_2.g;
                if (composer.O || !Z3.k_2.a(composer.M(), boxKey)) {
                    androidx.media3.common.util.a_2.s(boxKey, composer, boxKey, boxSetKey);
                }
                K.d_2.Y(composer, v0.j_2.d, boxMaterialized);
                boolean menuVisible = (Boolean) menuOpen.getValue();
                composer.X(-2038289185);
                Object dismissSlot = composer.M();
                if (dismissSlot == empty) {
                    // F2.f_2 kind 3 over the menu flag, created once.
                    dismissSlot = new F2.f_2(menuOpen, 3);
                    composer.h0(dismissSlot);
                }
                Y3.a_2 onDismissMenu = (Y3.a_2) dismissSlot;
                composer.p(false);
                // The menu shows while menuOpen is true; its content F2.t_2 captures editorState
                // and the flag.
                H.e_2.a(menuVisible, onDismissMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
                        S.g_2.b(-1863430918, new F2.t_2(editorState, menuOpen), composer), composer, 48, 48);
                // An empty, inactive field shows its label. An empty active one shows only the "|"
                // marker.
                if (displayValue.length() == 0 && active == 0) {
                    composer.X(1237921636);
                    J_2 labelStyle = ((z0_2) composer.k(A0_2.a)).k;
                    y0_2.b(label, emptyModifier, N2.b_2.i, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle, composer,
                            dirty >> 6 & 0xe | 0x1b0, 3120, 55288);
                    composer.p(false);
                } else {
                    composer.X(1238433136);
                    if (active != 0) {
                        // Inserts the cursor marker: "abc" with cursor 1 shows "a|bc", cursor 3
                        // shows "abc|".
                        String beforeCursor = displayValue.substring(0, cursor);
                        String afterCursor = displayValue.substring(cursor);
                        displayValue = beforeCursor + "|" + afterCursor;
                    }
                    J_2 valueStyle = ((z0_2) composer.k(A0_2.a)).k;
                    // For an inactive field the text is shown without a marker, already masked if
                    // it is a password.
                    y0_2.b(displayValue, emptyModifier, N2.b_2.h, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, valueStyle, composer, 432,
                            3120, 55288);
                    composer.p(false);
                }
                composer.p(true);
                // p(true) closes the box node and p(false) closes the group opened by
                // X(-580821231).
                composer.p(false);
                t0_2 scope = composer.v();
                if (scope != null) {
                    // This path returns early with its own restart object, variant 0, so the
                    // shared registration at the end does not run for it.
                    scope.d = new F2.l_2(value, onValueChange, label, keyboardType, isPassword, field, editorState, currentModifier, changed, defaults, 0);
                }
                return;
            }
            // Focus flag for the two text-field paths, created once with false.
            Object focusedSlot = B2.z_2.f(composer, false, -580685811);
            if (focusedSlot == empty) {
                focusedSlot = K.d_2.Q(Boolean.FALSE, statePolicy);
                composer.h0(focusedSlot);
            }
            d0_2 focused = (d0_2) focusedSlot;
            composer.p(false);
            // Clipboard from the i0_2.d local; only the trailing icon of the H.V_2 path receives
            // it.
            f0_2 clipboard = (f0_2) composer.k(i0_2.d);
            composer.X(-580667531);
            Object focusHandlerSlot = composer.M();
            if (focusHandlerSlot == empty) {
                // r_2 kind 24 writes this path's focus flag. readFlag reads it below to decide
                // readOnly.
                focusHandlerSlot = new r_2(focused, 24);
                composer.h0(focusHandlerSlot);
            }
            Y3.c_2 onFocusChanged = (Y3.c_2) focusHandlerSlot;
            composer.p(false);
            q_2 focusAware = androidx.compose.ui.focus.a_2.c(emptyModifier, onFocusChanged);
            composer.X(-580648612);
            // The key handler is rebuilt when the keyboard controller or the focus manager
            // changes; the flag object itself never changes.
            boolean keyHandlerChanged = composer.f(keyboardController) | composer.h(focusManager);
            Object keyHandlerSlot = composer.M();
            if (keyHandlerChanged || keyHandlerSlot == empty) {
                keyHandlerSlot = new l0_2(keyboardController, focusManager, focused);
                composer.h0(keyHandlerSlot);
            }
            Y3.c_2 onKeyEvent = (Y3.c_2) keyHandlerSlot;
            composer.p(false);
            // The key handler wraps the focus modifier. Both text-field paths append this same
            // modifier.
            q_2 keyModifier = androidx.compose.ui.input.key.a_2.b(focusAware, onKeyEvent);
            composer.X(-580583247);
            boolean tv = device.b();
            C4.a_2 noTransformation = K0.H_2.g;
            // Path for devices where b() is false: a z.f_2 field, returning early with restart
            // variant 1.
            if (!tv) {
                composer.X(-580583891);
                Object innerFocusedSlot = composer.M();
                if (innerFocusedSlot == empty) {
                    // A second flag, separate from focused, driven by the inner field's own focus
                    // handler.
                    innerFocusedSlot = K.d_2.Q(Boolean.FALSE, statePolicy);
                    composer.h0(innerFocusedSlot);
                }
                d0_2 innerFocused = (d0_2) innerFocusedSlot;
                composer.p(false);
                // The field stays read-only until the flag set by the r_2 focus handler is true.
                boolean readOnly = !readFlag(focused);
                // Password fields get a new K0.u_2; other fields get K0.H_2.g as is.
                I_2 transformation = isPassword ? new K0.u_2() : noTransformation;
                int keyboard;
                // keyboard keeps keyboardType so the restart object receives the value after
                // defaults; P_2 also gets 6 and 115.
                P_2 keyboardOptions = new P_2(keyboard = keyboardType, 6, 115);
                // Style k from the typography, copied through J_2.a with color N2.b_2.h.
                J_2 textStyle = J_2.a(((z0_2) composer.k(A0_2.a)).k, N2.b_2.h, 0L, null, null, 0L, 0L, null, null, 16777214);
                d0.W_2 cursorBrush = new d0.W_2(N2.b_2.e);
                q_2 fieldModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.d(currentModifier, 1.0F),
                        0.0F, 2, 1);
                composer.X(-580558651);
                Object innerFocusSlot = composer.M();
                if (innerFocusSlot == empty) {
                    // r_2 kind 25, built once around innerFocused.
                    innerFocusSlot = new r_2(innerFocused, 25);
                    composer.h0(innerFocusSlot);
                }
                Y3.c_2 onInnerFocusChanged = (Y3.c_2) innerFocusSlot;
                composer.p(false);
                // Inner focus handler first, then keyModifier. The changed mask carries value's
                // and onValueChange's slots (dirty & 0xe and dirty & 0x70) plus 0x6000000.
                z.f_2.a(value, onValueChange, androidx.compose.ui.focus.a_2.c(fieldModifier, onInnerFocusChanged).d(keyModifier), false, readOnly, textStyle, keyboardOptions, null, true, 0, 0,
                        transformation, null, null, cursorBrush, S.g_2.b(-792646781, new F2.u_2(focused, innerFocused, value, label), composer), composer,
                        dirty & 0xe | 0x6000000 | dirty & 0x70, 221184, 13960);
                composer.p(false);
                t0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new F2.l_2(value, onValueChange, label, keyboard, isPassword, field, editorState, currentModifier, changed, defaults, 1);
                }
                return;
            }
            composer.p(false);
            composer.X(-580482777);
            // This path is reached only after device.b() held above. The B2.A_2 trailing icon
            // captures the clipboard, onValueChange and value.
            S.b_2 trailingIcon = device.b() ? S.g_2.b(-209884692, new B2.A_2(clipboard, onValueChange, value), composer) : null;
            composer.p(false);
            boolean readOnly;
            // readOnly is true only when the focus flag is false and device.b() is false.
            if (!readFlag(focused) && !device.b()) {
                readOnly = true;
            } else {
                readOnly = false;
            }
            I_2 transformation = isPassword ? new K0.u_2() : noTransformation;
            int keyboard;
            P_2 keyboardOptions = new P_2(keyboard = keyboardType, 6, 115);
            // Shape with radius 10; the fixed N2.b_2 and d0.w_2 colors below replace theme colors
            // where they are not 16L.
            y.d_2 shape = y.e_2.a(10);
            N_2 textFieldDefaults = N_2.a;
            long focusedContainer = N2.b_2.c;
            long unfocusedContainer = N2.b_2.b;
            long focusedIndicator = N2.b_2.t;
            long unfocusedIndicator = N2.b_2.j;
            long textColor = d0.w_2.c;
            long labelColor = N2.b_2.i;
            long defaultColor = d0.w_2.g;
            H.o_2 colorScheme = (H.o_2) composer.k(H.q_2.a);
            H.t0_2 baseColors = colorScheme.M;
            composer.X(1540400102);
            // Base colors are built from the color scheme on first use and stored in
            // colorScheme.M; later fields reuse them.
            if (baseColors == null) {
                long transparent;
                baseColors = new H.t0_2(H.q_2.a(colorScheme, 18), H.q_2.a(colorScheme, 18), d0.w_2.c(H.q_2.a(colorScheme, 18), 0.38F), H.q_2.a(colorScheme, 18),
                        transparent = d0.w_2.f, transparent, transparent, transparent, H.q_2.a(colorScheme, 26), H.q_2.a(colorScheme, 2), (g0_2) composer.k(h0_2.a),
                        H.q_2.a(colorScheme, 26), H.q_2.a(colorScheme, 24), d0.w_2.c(H.q_2.a(colorScheme, 18), 0.12F), H.q_2.a(colorScheme, 2),
                        H.q_2.a(colorScheme, 19), H.q_2.a(colorScheme, 19), d0.w_2.c(H.q_2.a(colorScheme, 18), 0.38F), H.q_2.a(colorScheme, 19),
                        H.q_2.a(colorScheme, 19), H.q_2.a(colorScheme, 19), d0.w_2.c(H.q_2.a(colorScheme, 18), 0.38F), H.q_2.a(colorScheme, 2),
                        H.q_2.a(colorScheme, 26), H.q_2.a(colorScheme, 19), d0.w_2.c(H.q_2.a(colorScheme, 18), 0.38F), H.q_2.a(colorScheme, 2),
                        H.q_2.a(colorScheme, 19), H.q_2.a(colorScheme, 19), d0.w_2.c(H.q_2.a(colorScheme, 18), 0.38F), H.q_2.a(colorScheme, 19),
                        H.q_2.a(colorScheme, 19), H.q_2.a(colorScheme, 19), d0.w_2.c(H.q_2.a(colorScheme, 18), 0.38F), H.q_2.a(colorScheme, 2),
                        H.q_2.a(colorScheme, 19), H.q_2.a(colorScheme, 19), d0.w_2.c(H.q_2.a(colorScheme, 19), 0.38F), H.q_2.a(colorScheme, 19),
                        H.q_2.a(colorScheme, 19), H.q_2.a(colorScheme, 19), d0.w_2.c(H.q_2.a(colorScheme, 19), 0.38F), H.q_2.a(colorScheme, 19));
                colorScheme.M = baseColors;
            }
            composer.p(false);
            // 16L marks an unspecified color; such values fall back to the scheme defaults.
            long focusedTextColor = textColor != 16L ? textColor : baseColors.a;
            long unfocusedTextColor = textColor != 16L ? textColor : baseColors.b;
            // defaultColor, d0.w_2.g, fills every slot that has no value of its own; only where it
            // equals 16L does the scheme's base color apply.
            long disabledTextColor = defaultColor != 16L ? defaultColor : baseColors.c;
            long errorTextColor = defaultColor != 16L ? defaultColor : baseColors.d;
            // Written with == instead of !=, with the branches swapped; the rule is the same as on
            // the other lines.
            long focusedContainerColor = focusedContainer == 16L ? baseColors.e : focusedContainer;
            long unfocusedContainerColor = unfocusedContainer != 16L ? unfocusedContainer : baseColors.f;
            long disabledContainerColor = defaultColor != 16L ? defaultColor : baseColors.g;
            long errorContainerColor = defaultColor != 16L ? defaultColor : baseColors.h;
            long cursorColor = defaultColor != 16L ? defaultColor : baseColors.i;
            long errorCursorColor = defaultColor != 16L ? defaultColor : baseColors.j;
            long focusedIndicatorColor = focusedIndicator == 16L ? baseColors.l : focusedIndicator;
            long unfocusedIndicatorColor = unfocusedIndicator == 16L ? baseColors.m : unfocusedIndicator;
            long disabledIndicatorColor = defaultColor != 16L ? defaultColor : baseColors.n;
            long errorIndicatorColor = defaultColor != 16L ? defaultColor : baseColors.o;
            long focusedLeadingIconColor = defaultColor != 16L ? defaultColor : baseColors.p;
            long unfocusedLeadingIconColor = defaultColor != 16L ? defaultColor : baseColors.q;
            long disabledLeadingIconColor = defaultColor != 16L ? defaultColor : baseColors.r;
            long errorLeadingIconColor = defaultColor != 16L ? defaultColor : baseColors.s;
            long focusedTrailingIconColor = defaultColor != 16L ? defaultColor : baseColors.t;
            long unfocusedTrailingIconColor = defaultColor != 16L ? defaultColor : baseColors.u;
            long disabledTrailingIconColor = defaultColor != 16L ? defaultColor : baseColors.v;
            long errorTrailingIconColor = defaultColor != 16L ? defaultColor : baseColors.w;
            long focusedLabelColor = textColor != 16L ? textColor : baseColors.x;
            long unfocusedLabelColor = labelColor != 16L ? labelColor : baseColors.y;
            long disabledLabelColor = defaultColor != 16L ? defaultColor : baseColors.z;
            long errorLabelColor = defaultColor != 16L ? defaultColor : baseColors.A;
            long focusedPlaceholderColor = defaultColor != 16L ? defaultColor : baseColors.B;
            long unfocusedPlaceholderColor = defaultColor != 16L ? defaultColor : baseColors.C;
            long disabledPlaceholderColor = defaultColor != 16L ? defaultColor : baseColors.D;
            long errorPlaceholderColor = defaultColor != 16L ? defaultColor : baseColors.E;
            long focusedSupportingColor = defaultColor != 16L ? defaultColor : baseColors.F;
            long unfocusedSupportingColor = defaultColor != 16L ? defaultColor : baseColors.G;
            long disabledSupportingColor = defaultColor != 16L ? defaultColor : baseColors.H;
            long errorSupportingColor = defaultColor != 16L ? defaultColor : baseColors.I;
            long focusedPrefixColor = defaultColor != 16L ? defaultColor : baseColors.J;
            long unfocusedPrefixColor = defaultColor != 16L ? defaultColor : baseColors.K;
            long disabledPrefixColor = defaultColor != 16L ? defaultColor : baseColors.L;
            long errorPrefixColor = defaultColor != 16L ? defaultColor : baseColors.M;
            long focusedSuffixColor = defaultColor != 16L ? defaultColor : baseColors.N;
            long unfocusedSuffixColor = defaultColor != 16L ? defaultColor : baseColors.O;
            long disabledSuffixColor = defaultColor != 16L ? defaultColor : baseColors.P;
            long errorSuffixColor = defaultColor != 16L ? defaultColor : baseColors.Q;
            // Slot k has no override and is copied from baseColors.
            H.t0_2 fieldColors = new H.t0_2(focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor, focusedContainerColor,
                    unfocusedContainerColor, disabledContainerColor, errorContainerColor, cursorColor, errorCursorColor, baseColors.k,
                    focusedIndicatorColor, unfocusedIndicatorColor, disabledIndicatorColor, errorIndicatorColor, focusedLeadingIconColor,
                    unfocusedLeadingIconColor, disabledLeadingIconColor, errorLeadingIconColor, focusedTrailingIconColor,
                    unfocusedTrailingIconColor, disabledTrailingIconColor, errorTrailingIconColor, focusedLabelColor, unfocusedLabelColor,
                    disabledLabelColor, errorLabelColor, focusedPlaceholderColor, unfocusedPlaceholderColor, disabledPlaceholderColor,
                    errorPlaceholderColor, focusedSupportingColor, unfocusedSupportingColor, disabledSupportingColor, errorSupportingColor,
                    focusedPrefixColor, unfocusedPrefixColor, disabledPrefixColor, errorPrefixColor, focusedSuffixColor,
                    unfocusedSuffixColor, disabledSuffixColor, errorSuffixColor);
            // Label content is t2.o_2(5, label). keyModifier is appended after full width and
            // padding, and shape and fieldColors come near the end.
            H.V_2.a(value, onValueChange,
                    androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.d(currentModifier, 1.0F), 0.0F,
                    6, 1).d(keyModifier), false, readOnly, null, S.g_2.b(-20585586, new t2.o_2(5, label), composer), null, null, trailingIcon, null,
                    null, null, false, transformation, keyboardOptions, null, true, 0, 0, null, shape, fieldColors, composer, dirty & 0xe | 0x180000 | dirty & 0x70,
                    12582912, 0);
            keyboardType = keyboard;
        }
        t0_2 scope = composer.v();
        if (scope != null) {
            // Restart variant 2 for the H.V_2 path. The keyboard and z.f_2 paths register variants
            // 0 and 1 before returning.
            scope.d = new F2.l_2(value, onValueChange, label, keyboardType, isPassword, field, editorState, currentModifier, changed, defaults, 2);
        }
    }

    /**
     * Casts and unboxes; a null value throws NullPointerException.
     */
    public static final boolean readFlag(d0_2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Boxes value with Boolean.valueOf before storing it.
     */
    public static final void writeFlag(d0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * Full-width clickable row. The label is always shown; the value appears below it only when
     * h4.m_2.u0(value) is false. Background and 2-unit border color follow the focus flag.
     */
    public static final void showSettingRow(String label, String value, Y3.a_2 onClick, q_2 modifier, p_2 composer, int changed) {
        // label and onClick are handed to Z3.k_2.e; value is not, and may be null.
        Z3.k_2.e("label", label);
        Z3.k_2.e("onClick", onClick);
        composer.Z(-1305644567);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        // modifier's slot is bits 10–12; 2048 or 1024 put 4 or 2 there.
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.f(modifier) ? 2048 : 1024) : dirty;
        // 0x493 with 1170: bit 0 is clear and all four slots hold 2.
        if ((dirtyAll & 0x493) == 1170 && composer.D()) {
            composer.R();
        } else {
            composer.X(-1068902002);
            Object focusedSlot = composer.M();
            X_2 empty = K.l_2.a;
            if (focusedSlot == empty) {
                // Focus flag created once with false; background and border read it below.
                focusedSlot = K.d_2.Q(Boolean.FALSE, X_2.l);
                composer.h0(focusedSlot);
            }
            d0_2 focused = (d0_2) focusedSlot;
            composer.p(false);
            q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            float cornerRadius = 8;
            // Background N2.b_2.d when focused and N2.b_2.c otherwise. The 2-unit border uses
            // N2.b_2.t or d0.w_2.f, both with corner radius 8.
            q_2 styled = b4.a_2.o(androidx.compose.foundation.a_2.b(n0.c_2.h(fillWidth, y.e_2.a(cornerRadius)),
                    ((Boolean) focused.getValue()).booleanValue() ? N2.b_2.d : N2.b_2.c, O_2.a), 2,
                    ((Boolean) focused.getValue()).booleanValue() ? N2.b_2.t : d0.w_2.f, y.e_2.a(cornerRadius));
            composer.X(-1068887738);
            Object focusHandlerSlot = composer.M();
            if (focusHandlerSlot == empty) {
                // B2.y_2 kind 7 over the flag, created once.
                focusHandlerSlot = new B2.y_2(focused, 7);
                composer.h0(focusHandlerSlot);
            }
            Y3.c_2 onFocusChanged = (Y3.c_2) focusHandlerSlot;
            composer.p(false);
            // Focus handling sits inside the clickable area, which a_2.g builds with onClick.
            // Padding 14 and 12 is applied outside it.
            q_2 clickable = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.g(7,
                    androidx.compose.ui.focus.a_2.c(styled, onFocusChanged), onClick, null, false), 14, 12);
            t.w_2 columnPolicy = t.u_2.a(t.j_2.c, W.b_2.s, composer, 0);
            int columnKey = composer.P;
            o0_2 columnLocals = composer.m();
            q_2 columnMaterialized = W.a_2.d(composer, clickable);
            v0.k_2.f.getClass();
            v0.i_2 columnFactory = v0.j_2.b;
            composer.b0();
            if (composer.O) {
                composer.l(columnFactory);
            } else {
                composer.k0();
            }
            K.d_2.Y(composer, v0.j_2.f, columnPolicy);
            K.d_2.Y(composer, v0.j_2.e, columnLocals);
            v0.h_2 columnSetKey = v0.j_2.g;
            if (composer.O || !Z3.k_2.a(composer.M(), columnKey)) {
                androidx.media3.common.util.a_2.s(columnKey, composer, columnKey, columnSetKey);
            }
            K.d_2.Y(composer, v0.j_2.d, columnMaterialized);
            Y0 typography = A0_2.a;
            J_2 labelStyle = ((z0_2) composer.k(typography)).h;
            y0_2.b(label, null, ((H.o_2) composer.k(H.q_2.a)).q, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    labelStyle, composer, dirtyAll & 0xe, 3120, 55290);
            composer.X(373535174);
            if (!h4.m_2.u0(value)) {
                J_2 valueStyle = ((z0_2) composer.k(typography)).k;
                // dirtyAll >> 3 & 0xe moves value's slot (bits 4–6) into the first slot for
                // y0_2.b.
                y0_2.b(value, null, N2.b_2.i, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, valueStyle, composer,
                        dirtyAll >> 3 & 0xe | 0x180, 3120, 55290);
            }
            composer.p(false);
            composer.p(true);
        }
        t0_2 scope = composer.v();
        if (scope != null) {
            // Restart C2.l_2 variant 1 with the passed arguments and changed.
            scope.d = new C2.l_2(label, value, onClick, modifier, changed, 1);
        }
    }

    /**
     * Chip button that scales to 1.06 while focused. selected picks the container and content
     * colors, and onFocused is passed into the focus handler.
     */
    public static final void showTypeChip(String text, boolean selected, Y3.a_2 onFocused, Y3.a_2 onClick, q_2 modifier, p_2 composer, int changed) {
        composer.Z(-471251786);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onFocused) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }
        // modifier is the fifth parameter, slot bits 13–15; 16384 puts 4 there.
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composer.f(modifier) ? 16384 : 8192) : dirty;
        // 0x2493 checks bit 0 and the five slots, and 9362 is 0x2492, so all five must hold 2.
        if ((dirtyAll & 0x2493) == 9362 && composer.D()) {
            composer.R();
        } else {
            composer.X(1900504049);
            Object focusedSlot = composer.M();
            X_2 empty = K.l_2.a;
            if (focusedSlot == empty) {
                // Focus flag created once with false, read for the scale target and the border
                // color.
                focusedSlot = K.d_2.Q(Boolean.FALSE, X_2.l);
                composer.h0(focusedSlot);
            }
            d0_2 focused = (d0_2) focusedSlot;
            composer.p(false);
            X0_2 scale = n.h_2.b(((Boolean) focused.getValue()).booleanValue() ? 1.06F : 1.0F, n.e_2.o(0, 0, null, 6),
                    "chipScale", composer);
            float cornerRadius = 10;
            y.d_2 shape = y.e_2.a(cornerRadius);
            t.X_2 defaultPadding = H.g_2.a;
            // Container N2.b_2.d and content N2.b_2.h when selected; N2.b_2.c and N2.b_2.i
            // otherwise.
            H.f_2 colors = H.g_2.a(selected ? N2.b_2.d : N2.b_2.c, selected ? N2.b_2.h : N2.b_2.i, 0L, 0L, composer, 12);
            float padding;
            // Content padding of 10 on all four sides reuses cornerRadius's value; padding also
            // sizes the border shape below.
            t.X_2 contentPadding = new t.X_2(padding = cornerRadius, padding, padding, padding);
            q_2 scaled = n3.a_2.l0(modifier, ((Number) scale.getValue()).floatValue());
            composer.X(1900544307);
            // (dirtyAll & 0x380) == 256 means onFocused's slot holds 4, so the handler is rebuilt
            // around the new callback.
            int focusHandlerChanged = (dirtyAll & 0x380) == 256 ? 1 : 0;
            Object focusHandlerSlot = composer.M();
            d0_2 focusState;
            if (focusHandlerChanged == 0 && focusHandlerSlot != empty) {
                focusState = focused;
            } else {
                // C2.i_2 kind 4 captures onFocused and the flag.
                focusHandlerSlot = new C2.i_2(onFocused, focusState = focused, 4);
                composer.h0(focusHandlerSlot);
            }
            Y3.c_2 onFocusChanged = (Y3.c_2) focusHandlerSlot;
            composer.p(false);
            // dirtyAll >> 9 & 0xe moves onClick's slot (bits 10–12) into the first slot for
            // j0_2.a.
            j0_2.a(onClick,
                    b4.a_2.o(androidx.compose.ui.focus.a_2.c(scaled, onFocusChanged), 2,
                    ((Boolean) focusState.getValue()).booleanValue() ? N2.b_2.t : d0.w_2.f, y.e_2.a(padding)), false, shape, colors, null,
                    null, contentPadding, null, S.g_2.b(-1071123770, new F2.o_2(text, 1), composer), composer, dirtyAll >> 9 & 0xe | 0x30c00000, 356);
        }
        t0_2 scope = composer.v();
        if (scope != null) {
            // Restart E2.i_2 variant 1 with the five arguments and changed.
            scope.d = new E2.i_2(text, selected, onFocused, onClick, modifier, changed, 1);
        }
    }

    /**
     * Centered title, description and a single button calling onAction, on a full-size background
     * padded by 32.
     */
    public static final void showEmptyState(Y3.a_2 onAction, p_2 composer, int changed) {
        composer.Z(-1523807383);
        int dirty;
        if ((changed & 6) == 0) {
            // onAction is the only parameter, so its slot is bits 1–3 and composer.h compares it.
            dirty = (composer.h(onAction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skipped only when bit 0 is clear, onAction's slot holds 2 and composer.D() holds.
        if ((dirty & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            W.n_2 emptyModifier = W.n_2.g;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            long background = N2.b_2.a;
            // Full-size box with background N2.b_2.a and padding 32; the same background value
            // colors the button below.
            q_2 boxModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.b(fillMaxSize, background, O_2.a), 32);
            H_2 boxPolicy = o_2.e(W.b_2.k, false);
            int boxKey = composer.P;
            o0_2 boxLocals = composer.m();
            q_2 boxMaterialized = W.a_2.d(composer, boxModifier);
            v0.k_2.f.getClass();
            // The factory and the setters read here are reused for the inner column.
            v0.i_2 nodeFactory = v0.j_2.b;
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            v0.h_2 setMeasurePolicy = v0.j_2.f;
            K.d_2.Y(composer, setMeasurePolicy, boxPolicy);
            v0.h_2 setLocals = v0.j_2.e;
            K.d_2.Y(composer, setLocals, boxLocals);
            v0.h_2 setCompositeKey = v0.j_2.g;
            if (composer.O || !Z3.k_2.a(composer.M(), boxKey)) {
                androidx.media3.common.util.a_2.s(boxKey, composer, boxKey, setCompositeKey);
            }
            v0.h_2 setModifier = v0.j_2.d;
            K.d_2.Y(composer, setModifier, boxMaterialized);
            W.g_2 centerHorizontally = W.b_2.t;
            // The inner column reuses the box's nodeFactory and setters.
            t.w_2 columnPolicy = t.u_2.a(t.j_2.c, centerHorizontally, composer, 48);
            int columnKey = composer.P;
            o0_2 columnLocals = composer.m();
            q_2 columnMaterialized = W.a_2.d(composer, emptyModifier);
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            K.d_2.Y(composer, setMeasurePolicy, columnPolicy);
            K.d_2.Y(composer, setLocals, columnLocals);
            if (composer.O || !Z3.k_2.a(composer.M(), columnKey)) {
                androidx.media3.common.util.a_2.s(columnKey, composer, columnKey, setCompositeKey);
            }
            K.d_2.Y(composer, setModifier, columnMaterialized);
            String title = v_2.H(2131624288, composer);
            Y0 typography = A0_2.a;
            J_2 titleStyle = ((z0_2) composer.k(typography)).f;
            long accent = N2.b_2.e;
            // Title in typography f, colored with the accent N2.b_2.e and given P0.i_2(3).
            y0_2.b(title, null, accent, 0L, null, null, null, 0L, null, new P0.i_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 0,
                    65018);
            t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(emptyModifier, 12));
            String description = v_2.H(2131624286, composer);
            J_2 descriptionStyle = ((z0_2) composer.k(typography)).j;
            y0_2.b(description, null, N2.b_2.h, 0L, null, null, null, 0L, null, new P0.i_2(3), 0L, 0, false, 0, 0, null, descriptionStyle, composer,
                    384, 0, 65018);
            t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(emptyModifier, 24));
            // Button colors put the accent first and the screen background second; its content is
            // t2.g_2.a.
            j0_2.a(onAction, null, false, null, H.g_2.a(accent, background, 0L, 0L, composer, 12), null, null, null, null, t2.g_2.a, composer,
                    dirty & 0xe | 0x30000000, 494);
            // The first p(true) closes the column and the second closes the box.
            composer.p(true);
            composer.p(true);
        }
        t0_2 scope = composer.v();
        if (scope != null) {
            // Restart D2.e0_2 kind 5 with onAction and changed.
            scope.d = new D2.e0_2(onAction, changed, 5);
        }
    }

    /**
     * Keeps only letters and digits, upper-cases them and requires exactly twelve hex characters;
     * anything else returns null. "aa-bb-cc-dd-ee-ff" and "aabb.ccdd.eeff" both compact to
     * "AABBCCDDEEFF" and pass. "00:11:22" compacts to six characters and returns null.
     */
    public static final String normalizeMacAddress(String typed) {
        // typed must be non-null; length() on null throws NullPointerException.
        StringBuilder builder = new StringBuilder();
        int length = typed.length();
        for (int index = 0; index < length; index++) {
            char charAt = typed.charAt(index);
            // isLetterOrDigit keeps any letter or digit, not just hex ones. The hex loop below
            // decides what passes.
            if (Character.isLetterOrDigit(charAt)) {
                builder.append(charAt);
            }
        }
        String compact = builder.toString();
        // The root locale keeps upper-casing independent of the device language. The length is
        // checked after upper-casing; a letter that upper-cases to several chars fails the hex
        // test anyway.
        String upper = compact.toUpperCase(Locale.ROOT);
        // Exactly twelve characters are needed; for example "AABBCCDDEEF" (eleven) returns null.
        if (upper.length() == 12) {
            for (int index = 0; index < upper.length(); index++) {
                char charAt = upper.charAt(index);
                // Only 0–9 and A–F pass. 'G', or a non-ASCII digit kept by isLetterOrDigit,
                // returns null.
                if (('0' > charAt || charAt >= ':') && ('A' > charAt || charAt >= 'G')) {
                    return null;
                }
            }
            // The result joins the pieces of h4.m_2.i0(upper) with ":" through M3.n_2.z0.
            return M3.n_2.z0(h4.m_2.i0(upper), ":", null, null, null, 62);
        }
        return null;
    }

    /**
     * Resources come from the Context provided through AndroidCompositionLocals_androidKt.b.
     */
    public static final Resources currentResources(p_2 composer) {
        composer.k(AndroidCompositionLocals_androidKt.a);
        return ((Context) composer.k(AndroidCompositionLocals_androidKt.b)).getResources();
    }

}
