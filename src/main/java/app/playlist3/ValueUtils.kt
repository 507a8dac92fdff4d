/*
 * Builds the playlist editor in Compose: a form for M3U, Xtream or Stalker playlists whose fields
 * are typed either on an on-screen keyboard drawn beside the form or through the system keyboard.
 * showPlaylistEditorScreen lays out the page and passes its arguments to showPlaylistEditor. That
 * function owns the selected type, the seven field texts in a FieldStates, the focused field and
 * one shared cursor. showEditorField draws each field in one of three ways, chosen by whether it
 * gets an EditorState and whether the device is touch. canSave enables the save button; on save,
 * the texts are trimmed and the MAC is normalized into a PlaylistForm. The other top-level
 * functions are small readers and writers over untyped MutableState values, MAC normalization, and
 * shared chip, row and message widgets.
 */
@file:JvmName("ValueUtils")

package app.playlist3

import android.content.res.Resources
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import F2.EditorState
import F2.PlaylistField
import F2.PlaylistForm
import F2.PlaylistType
import app.epg.flow.PasteInputContent
import app.flag.DeviceProfile
import app.flag.LocalUiMode
import app.flag.currentIconSize
import app.flag.keyboard
import app.flag.panelWidth
import app.flag.rememberKeyCells
import com.telrevo.iptvqueen.R
import com.telrevo.iptvqueen.data.db.PlaylistEntity

// The playlist editor: add or edit an M3U, Xtream Codes or Stalker portal playlist with the
// on-screen keyboard (TV) or the system keyboard (touch), plus the small pieces around it.

private fun color(packed: Long) = Color(packed.toULong())

/**
 * Each colour is a getter, so every read unpacks again; color() reinterprets the Long's bits as
 * the ULong that Color is built from.
 */
private val ScreenBackground get() = color(N2.b_2.r)
private val Background get() = color(N2.b_2.a)
private val Surface get() = color(N2.b_2.b)
private val RaisedSurface get() = color(N2.b_2.c)
private val SelectedSurface get() = color(N2.b_2.d)
private val Accent get() = color(N2.b_2.e)
private val TextPrimary get() = color(N2.b_2.h)
private val TextSecondary get() = color(N2.b_2.i)
private val Outline get() = color(N2.b_2.j)
private val FocusOutline get() = color(N2.b_2.t)

/**
 * Delegates to the form's own toEntity().
 */
fun toPlaylistEntity(form: PlaylistForm): PlaylistEntity = form.toEntity()

/**
 * Keeps only letters and digits, upper-cases them and requires exactly twelve hex characters;
 * anything else returns null. "aa-bb-cc-dd-ee-ff" and "aabb.ccdd.eeff" both give
 * "AA:BB:CC:DD:EE:FF". "00:11:22" compacts to six characters and returns null.
 */
fun normalizeMacAddress(typed: String): String? {
    // The root locale keeps upper-casing independent of the device language.
    val compact = typed.filter { it.isLetterOrDigit() }.uppercase(java.util.Locale.ROOT)
    // The length test runs first and the hex test second. For example, "00:11:22:33:44:5G"
    // compacts to twelve characters, but G is not a hex digit, so the result is null.
    // isLetterOrDigit also keeps non-ASCII letters, and the hex test then rejects them.
    if (compact.length != 12 || compact.any { it !in '0'..'9' && it !in 'A'..'F' }) return null
    // chunked(2) pairs the characters: "AABBCCDDEEFF" becomes AA, BB, CC, DD, EE, FF, joined with
    // colons.
    return compact.chunked(2).joinToString(":")
}

/**
 * Throws when the state does not hold a non-null Boolean.
 */
fun readFlag(state: MutableState<*>): Boolean = state.value as Boolean

/**
 * The cast is unchecked, so a Boolean is written into the state whatever type it was created with;
 * nothing checks it here.
 */
@Suppress("UNCHECKED_CAST")
fun writeFlag(state: MutableState<*>, value: Boolean) {
    (state as MutableState<Any?>).value = value
}

/**
 * Throws when the state holds null or anything other than a PlaylistType.
 */
fun selectedType(state: MutableState<*>): PlaylistType = state.value as PlaylistType

/**
 * Null passes through and means that no field is focused.
 */
fun focusedField(state: MutableState<*>): PlaylistField? = state.value as PlaylistField?

fun cursorPosition(state: MutableState<*>): Int = (state.value as Number).toInt()

/** The text states of the editor's fields. */
private class FieldStates(
    val name: MutableState<String>,
    val m3uUrl: MutableState<String>,
    val epgUrl: MutableState<String>,
    val server: MutableState<String>,
    val username: MutableState<String>,
    val password: MutableState<String>,
    val mac: MutableState<String>,
) {
    // This is a `when` expression over the enum, so adding a PlaylistField entry without a branch
    // here fails to compile.
    fun of(field: PlaylistField): MutableState<String> = when (field) {
        PlaylistField.NAME -> name
        PlaylistField.M3U -> m3uUrl
        PlaylistField.EPG -> epgUrl
        PlaylistField.SERVER -> server
        PlaylistField.USERNAME -> username
        PlaylistField.PASSWORD -> password
        PlaylistField.PORTAL_MAC -> mac
    }
}

/** The text of the focused field, or "" when nothing is focused. */
@Suppress("UNCHECKED_CAST")
fun focusedFieldValue(
    focusedFieldState: MutableState<*>, nameState: MutableState<*>, m3uUrlState: MutableState<*>, epgUrlState: MutableState<*>,
    serverState: MutableState<*>, usernameState: MutableState<*>, passwordState: MutableState<*>, macState: MutableState<*>,
): String {
    // With nothing focused it returns before any cast, so the field states are not touched.
    val field = focusedField(focusedFieldState) ?: return ""
    // The casts are unchecked; a state of another type fails only when its value is later read as
    // a String.
    val states = FieldStates(
        nameState as MutableState<String>, m3uUrlState as MutableState<String>, epgUrlState as MutableState<String>,
        serverState as MutableState<String>, usernameState as MutableState<String>, passwordState as MutableState<String>,
        macState as MutableState<String>,
    )
    // Only the focused field's state is read.
    return states.of(field).value
}

/** Writes [value] into the focused field; with nothing focused, the value is dropped. */
@Suppress("UNCHECKED_CAST")
fun setFocusedFieldValue(
    focusedFieldState: MutableState<*>, nameState: MutableState<*>, m3uUrlState: MutableState<*>, epgUrlState: MutableState<*>,
    serverState: MutableState<*>, usernameState: MutableState<*>, passwordState: MutableState<*>, macState: MutableState<*>,
    value: String,
) {
    // With nothing focused the value is dropped before any cast.
    val field = focusedField(focusedFieldState) ?: return
    val states = FieldStates(
        nameState as MutableState<String>, m3uUrlState as MutableState<String>, epgUrlState as MutableState<String>,
        serverState as MutableState<String>, usernameState as MutableState<String>, passwordState as MutableState<String>,
        macState as MutableState<String>,
    )
    // Only the focused field's state is written; the other six keep their text.
    states.of(field).value = value
}

/**
 * Reads the resources of LocalContext's context; being read-only, it adds no group to the
 * composition.
 */
@Composable
@ReadOnlyComposable
fun currentResources(): Resources = LocalContext.current.resources

/** True for OK, Enter and the D-pad centre going up, the key that confirms on a remote. */
private fun isConfirmKey(key: Key) = key == Key.DirectionCenter || key == Key.Enter || key == Key.NumPadEnter

/**
 * A full-size message. With [onAction] it takes focus and OK runs the action; without, it is plain
 * text.
 */
@Composable
fun showErrorMessage(message: String, onAction: (() -> Unit)?) {
    // The requester is remembered, so the same instance is attached to the box on every
    // recomposition.
    val focusRequester = remember { FocusRequester() }
    // Keyed on the action lambda, so a new lambda instance requests focus again. It waits one
    // frame so the requester is attached, and a failed request is ignored.
    LaunchedEffect(onAction) {
        if (onAction != null) {
            withFrameNanos { }
            runCatching { focusRequester.requestFocus() }
        }
    }
    // Without an action there is no focusable modifier, so the message cannot take focus or react
    // to keys.
    val action = if (onAction != null) {
        Modifier
            .focusRequester(focusRequester)
            .focusable()
            .onKeyEvent { event ->
                if (event.type == KeyEventType.KeyUp && isConfirmKey(event.key)) {
                    // Only the key-up of a confirm key runs the action. Every other event returns
                    // false and passes on to the parents.
                    onAction()
                    true
                } else {
                    false
                }
            }
    } else {
        Modifier
    }
    // `then(action)` comes before the background and padding, so focus and keys belong to the
    // whole full-size box.
    Box(
        modifier = Modifier.fillMaxSize().then(action).background(ScreenBackground).padding((56 * currentIconSize().d).dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(message, color = TextSecondary, textAlign = TextAlign.Center, style = MaterialTheme.typography.titleMedium)
    }
}

/** The editor's wide button (save); it grows a little while focused. */
@Composable
fun showToggleChip(text: String, enabled: Boolean, onClick: () -> Unit) {
    // The focus flag drives both the scale animation and the focus border.
    var focused by remember { mutableStateOf(false) }
    // The scale animates between 1 and 1.06 with a default tween whenever focus changes.
    val scale by animateFloatAsState(if (focused) 1.06f else 1f, tween(), label = "buttonScale")
    val sizing = currentIconSize()
    val shape = RoundedCornerShape(10.dp)
    // When `canSave` is false the button is disabled and uses the raised surface with secondary
    // text colours.
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(sizing.g(sizing.a(52f, 48f, 48f)).dp)
            .scale(scale)
            .onFocusChanged { focused = it.isFocused }
            .border(2.dp, if (focused) FocusOutline else Color.Transparent, shape),
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = Accent,
            contentColor = Background,
            disabledContainerColor = RaisedSurface,
            disabledContentColor = TextSecondary,
        ),
    ) {
        Text(text, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.labelLarge)
    }
}

/** A playlist type chip; focusing it runs [onFocused], so on a remote the type follows the focus. */
@Composable
fun showTypeChip(text: String, selected: Boolean, onFocused: () -> Unit, onClick: () -> Unit, modifier: Modifier) {
    // The focus flag is local to each chip; selection is passed in as `selected`.
    var focused by remember { mutableStateOf(false) }
    val scale by animateFloatAsState(if (focused) 1.06f else 1f, tween(), label = "chipScale")
    val shape = RoundedCornerShape(10.dp)
    Button(
        onClick = onClick,
        modifier = modifier
            .scale(scale)
            .onFocusChanged {
                focused = it.isFocused
                // Runs on every gain of focus. In the editor this sets the type, so moving across
                // the chips with the D-pad switches which fields are shown.
                if (it.isFocused) onFocused()
            }
            .border(2.dp, if (focused) FocusOutline else Color.Transparent, shape),
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = if (selected) SelectedSurface else RaisedSurface,
            contentColor = if (selected) TextPrimary else TextSecondary,
        ),
        contentPadding = PaddingValues(10.dp),
    ) {
        Text(text, maxLines = 1, overflow = TextOverflow.Ellipsis, textAlign = TextAlign.Center, style = MaterialTheme.typography.labelLarge)
    }
}

/** A full-width setting: its label, and its value under it unless the value is blank. */
@Composable
fun showSettingRow(label: String, value: String, onClick: () -> Unit, modifier: Modifier) {
    // The background and border follow focus; `onFocusChanged` comes before `clickable`, so it
    // sees the clickable's focus.
    var focused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(8.dp)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(if (focused) SelectedSurface else RaisedSurface)
            .border(2.dp, if (focused) FocusOutline else Color.Transparent, shape)
            .onFocusChanged { focused = it.isFocused }
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 12.dp),
    ) {
        Text(
            label,
            color = MaterialTheme.colorScheme.onSurface,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.titleMedium,
        )
        // A whitespace-only value counts as blank, so no second line is drawn for it.
        if (value.isNotBlank()) {
            Text(value, color = TextSecondary, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** Shown while there is no playlist: a title, a line of explanation and the add button. */
@Composable
fun showEmptyState(onAction: () -> Unit) {
    // Centred column on the editor's background colour; the texts come from resource ids passed to
    // stringResource as numbers.
    Box(
        modifier = Modifier.fillMaxSize().background(Background).padding(32.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                stringResource(2131624288),
                color = Accent,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall,
            )
            Spacer(Modifier.height(12.dp))
            Text(
                stringResource(2131624286),
                color = TextPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )
            Spacer(Modifier.height(24.dp))
            // The button has only a click action, so it runs `onAction` on click or OK.
            Button(
                onClick = onAction,
                colors = ButtonDefaults.buttonColors(containerColor = Accent, contentColor = Background),
            ) {
                Text(stringResource(2131624287))
            }
        }
    }
}

/**
 * One editor field, drawn one of three ways. With [field] and [editorState] it is text with a
 * cursor marker that the on-screen keyboard types into: OK selects it, a long press offers paste.
 * Otherwise, on a remote, it is a text field that stays read-only until OK starts editing; on a
 * touch screen it is an outlined text field with a paste button.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun showEditorField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    keyboardType: Int = 1,
    isPassword: Boolean = false,
    field: PlaylistField?,
    editorState: EditorState?,
    modifier: Modifier = Modifier,
) {
    // The device profile decides between the remote and touch layouts once the keyboard branch is
    // ruled out.
    val device = LocalUiMode.current
    var focused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(10.dp)
    // A password shows one bullet per character, so its length matches the text and the cursor
    // index means the same in both.
    val shown = if (isPassword) "\u2022".repeat(value.length) else value
    // The on-screen keyboard branch needs both arguments; showPlaylistEditor passes a null
    // EditorState when `plainInput` is true, which sends every field to the two system-keyboard
    // branches.
    if (field != null && editorState != null) {
        // Active means that this field is the one the on-screen keyboard types into.
        val active = editorState.field == field
        var menuOpen by remember { mutableStateOf(false) }
        // The cursor is shared across fields, so it is clamped to this field's text. For example,
        // a cursor of 10 on a four-character value becomes 4.
        val cursor = editorState.cursor.coerceIn(0, shown.length)
        val highlighted = active || focused
        // The requester comes from the EditorState, so the editor can move focus back here when
        // the keyboard closes. A long press first selects the field, then opens the paste menu.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .heightIn(min = currentIconSize().g(44f).dp)
                .padding(vertical = 2.dp)
                .clip(shape)
                .background(if (active) RaisedSurface else Background)
                .border(if (highlighted) 2.dp else 1.dp, if (highlighted) Accent else Outline, shape)
                .focusRequester(editorState.focusRequester(field))
                .onFocusChanged { focused = it.isFocused }
                .combinedClickable(
                    onLongClick = {
                        editorState.select(field)
                        menuOpen = true
                    },
                    onClick = { editorState.select(field) },
                )
                .padding(horizontal = 12.dp, vertical = 4.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            // Paste goes through the EditorState; in showPlaylistEditor it inserts the trimmed
            // clipboard text at the cursor, and an empty clipboard does nothing.
            DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                DropdownMenuItem(
                    text = { Text(stringResource(R.string.paste_here)) },
                    onClick = {
                        editorState.paste()
                        menuOpen = false
                    },
                )
            }
            // The label is a placeholder only while the field is empty and not active; an active
            // empty field shows just the "|" marker.
            if (shown.isEmpty() && !active) {
                Text(label, color = TextSecondary, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
            } else {
                // "abc" with the cursor at 1 shows "a|bc".
                val text = if (active) shown.substring(0, cursor) + "|" + shown.substring(cursor) else shown
                Text(text, color = TextPrimary, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
            }
        }
        // Returning keeps the system-keyboard versions below from being drawn as well.
        return
    }
    // The system-keyboard fields mask passwords with a transformation instead of the bullets used
    // above.
    val visual = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None
    // The IME action is Next, and the keyboard type comes from keyboardTypeOf.
    val options = KeyboardOptions(keyboardType = keyboardTypeOf(keyboardType), imeAction = ImeAction.Next)
    if (!device.isTouch) {
        // On a remote the field is read-only until OK is pressed on it, so moving through the form
        // does not open the system keyboard; Back ends the editing.
        val keyboardController = LocalSoftwareKeyboardController.current
        // The editing flag is per field; losing focus resets it, so returning to a field starts
        // read-only again.
        var editing by remember { mutableStateOf(false) }
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = 2.dp)
                .onFocusChanged {
                    focused = it.isFocused
                    if (!it.isFocused) editing = false
                }
                .onPreviewKeyEvent { event ->
                    when {
                        // Preview handling sees keys before the text field does. OK is consumed
                        // only while not editing, so during editing it reaches the field.
                        event.type == KeyEventType.KeyUp && isConfirmKey(event.key) && !editing -> {
                            editing = true
                            keyboardController?.show()
                            true
                        }
                        // Back is consumed only while editing, which ends editing without leaving
                        // the screen; otherwise it passes on to the screen's back handling.
                        event.type == KeyEventType.KeyUp && event.key == Key.Back && editing -> {
                            editing = false
                            keyboardController?.hide()
                            true
                        }
                        else -> false
                    }
                },
            readOnly = !editing,
            textStyle = MaterialTheme.typography.bodyMedium.copy(color = TextPrimary),
            keyboardOptions = options,
            singleLine = true,
            visualTransformation = visual,
            cursorBrush = SolidColor(Accent),
            decorationBox = { inner ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 44.dp)
                        .clip(shape)
                        .background(if (editing) RaisedSurface else Background)
                        .border(if (focused) 2.dp else 1.dp, if (focused) Accent else Outline, shape)
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    // The placeholder and the inner text field share one box, so the label is
                    // drawn under the empty input.
                    if (value.isEmpty()) {
                        Text(label, color = TextSecondary, maxLines = 1, style = MaterialTheme.typography.bodyMedium)
                    }
                    inner()
                }
            },
        )
        return
    }
    // Touch screens get the Material field; it is the only branch that reads the clipboard
    // directly.
    val clipboard = LocalClipboardManager.current
    // The paste button replaces the whole value with the trimmed clipboard text, and does nothing
    // when the clipboard holds no text.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth().onFocusChanged { focused = it.isFocused },
        label = { Text(label) },
        trailingIcon = {
            IconButton(onClick = { clipboard.getText()?.text?.let { onValueChange(it.trim()) } }) {
                Text("\u2398", color = TextSecondary)
            }
        },
        visualTransformation = visual,
        keyboardOptions = options,
        singleLine = true,
        shape = shape,
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = Color.White,
            unfocusedTextColor = Color.White,
            focusedContainerColor = RaisedSurface,
            unfocusedContainerColor = Surface,
            focusedBorderColor = FocusOutline,
            unfocusedBorderColor = Outline,
            focusedLabelColor = TextSecondary,
            unfocusedLabelColor = TextSecondary,
            cursorColor = Accent,
        ),
    )
}

/** KeyboardType by its number: 1 text, 2 ascii, 3 number, 4 phone, 5 URI, 6 email, 7 password. */
private fun keyboardTypeOf(value: Int): KeyboardType = when (value) {
    // Any number that is not listed, such as 0 or 1, falls to Text. The editor itself passes only
    // 1 and 5.
    2 -> KeyboardType.Ascii
    3 -> KeyboardType.Number
    4 -> KeyboardType.Phone
    5 -> KeyboardType.Uri
    6 -> KeyboardType.Email
    7 -> KeyboardType.Password
    8 -> KeyboardType.NumberPassword
    9 -> KeyboardType.Decimal
    else -> KeyboardType.Text
}

/** Whether what was entered is enough to save a playlist of [type]. */
private fun canSave(type: PlaylistType, fields: FieldStates): Boolean {
    // A name is always needed. M3U needs its URL; Xtream a server, username and password; a
    // Stalker portal a server and either a valid MAC or a username and password.
    if (fields.name.value.isBlank()) return false
    // Blank means empty or whitespace-only. For Stalker, server "s" with MAC "aa-bb-cc-dd-ee-ff"
    // passes; server "s" with MAC "12345" and only a username fails.
    return when (type) {
        PlaylistType.M3U -> fields.m3uUrl.value.isNotBlank()
        PlaylistType.XTREAM -> fields.server.value.isNotBlank() && fields.username.value.isNotBlank() && fields.password.value.isNotBlank()
        PlaylistType.STALKER -> fields.server.value.isNotBlank() &&
            (normalizeMacAddress(fields.mac.value) != null || fields.username.value.isNotBlank() && fields.password.value.isNotBlank())
    }
}

/**
 * The playlist form: the type chips, the fields of the selected type, the on-screen keyboard while
 * a field is edited (unless [plainInput]) and the save button. The fields start from [playlist]
 * and start over when it changes. [onFieldFocus] hears which field the keyboard types into.
 */
@Composable
fun showPlaylistEditor(
    modifier: Modifier = Modifier,
    playlist: PlaylistForm?,
    message: String?,
    onBack: (() -> Unit)? = null,
    onFieldFocus: (PlaylistField?) -> Unit = {},
    plainInput: Boolean,
    firstSetup: Boolean = true,
    extraOption: Boolean,
    onSave: (PlaylistForm) -> Unit,
) {
    // Keyed on `playlist`, so a new playlist instance resets the type, the texts, the focused
    // field and the cursor. A null playlist, or a type that is not a PlaylistType, starts on M3U.
    val type = remember(playlist) { mutableStateOf(playlist?.type as? PlaylistType ?: PlaylistType.M3U) }
    // Each field starts from the playlist's value, or "" when there is no playlist or no value.
    val fields = remember(playlist) {
        FieldStates(
            mutableStateOf(playlist?.name ?: ""),
            mutableStateOf(playlist?.m3uUrl ?: ""),
            mutableStateOf(playlist?.epgUrl ?: ""),
            mutableStateOf(playlist?.serverUrl ?: ""),
            mutableStateOf(playlist?.username ?: ""),
            mutableStateOf(playlist?.password ?: ""),
            mutableStateOf(playlist?.portalMac ?: ""),
        )
    }
    // Null means that the on-screen keyboard is closed.
    val focusedField = remember(playlist) { mutableStateOf<PlaylistField?>(null) }
    val cursor = remember(playlist) { mutableStateOf(0) }
    // The chip requesters have no key, so the same instances stay attached when the playlist
    // changes.
    val m3uChip = remember { FocusRequester() }
    val xtreamChip = remember { FocusRequester() }
    val stalkerChip = remember { FocusRequester() }
    // The keyboard's focus cells; [0][0] is the first key and receives focus when the keyboard
    // opens.
    val keyCells = rememberKeyCells()
    // One requester per field, so closing the keyboard can return focus to the field it typed
    // into.
    val requesters = remember { PlaylistField.entries.associateWith { FocusRequester() } }
    val clipboard = LocalClipboardManager.current
    val device: DeviceProfile = LocalUiMode.current
    // Effects keyed on the focused field always call the latest callback without restarting when
    // the caller passes a new lambda.
    val currentOnFieldFocus by rememberUpdatedState(onFieldFocus)

    // The focused field's text state, or null while the keyboard is closed.
    fun editedText(): MutableState<String>? = focusedField.value?.let(fields::of)

    // Clamps the cursor, splices the text in and moves the cursor after it. For example, "abcd"
    // with cursor 2 and "XY" becomes "abXYcd" with cursor 4. A cursor of 9 on "ab" appends.
    fun insert(text: String) {
        val target = editedText() ?: return
        val at = cursor.value.coerceIn(0, target.value.length)
        target.value = target.value.substring(0, at) + text + target.value.substring(at)
        cursor.value = at + text.length
    }

    // With `plainInput` there is no EditorState, so every field uses the system keyboard.
    val editorState = if (plainInput) {
        null
    } else {
        // Rebuilt on every composition from the current field and cursor. Selecting a field puts
        // the cursor after its last character.
        EditorState(
            field = focusedField.value,
            cursor = cursor.value,
            select = { field ->
                focusedField.value = field
                cursor.value = fields.of(field).value.length
            },
            paste = { clipboard.getText()?.text?.trim()?.let(::insert) },
            focusRequester = { requesters.getValue(it) },
        )
    }

    // Reports each change of the focused field, and null when the keyboard closes;
    // showPlaylistEditorScreen uses this to change its layout.
    LaunchedEffect(focusedField.value) { currentOnFieldFocus(focusedField.value) }
    // When the keyboard opens on a remote, focus moves onto its first key.
    LaunchedEffect(focusedField.value) {
        // Only on a remote with the on-screen keyboard. The effect waits a frame so the keys are
        // placed, and a failed request is ignored.
        if (focusedField.value != null && !device.isTouch && !plainInput) {
            withFrameNanos { }
            runCatching { keyCells[0][0].requestFocus() }
        }
    }
    // Clearing the field hides the keyboard column; focus then goes back to the field that was
    // being typed into.
    val closeKeyboard: () -> Unit = {
        val field = focusedField.value
        focusedField.value = null
        if (field != null) runCatching { requesters.getValue(field).requestFocus() }
    }
    // Back is intercepted only while the keyboard is open on a remote; otherwise it reaches the
    // screen's own handler.
    BackHandler(enabled = focusedField.value != null && !device.isTouch) { closeKeyboard() }
    // Reports null when the editor leaves, so the caller's focus flag does not stay set.
    DisposableEffect(Unit) { onDispose { currentOnFieldFocus(null) } }
    LaunchedEffect(playlist) {
        // Waits a frame so the chips are attached, then focuses the chip of the playlist's type;
        // M3U is used when there is no playlist.
        withFrameNanos { }
        // The playlist's own type: a chip focused before this frame has already switched type.value.
        runCatching { when (playlist?.type as? PlaylistType ?: PlaylistType.M3U) { PlaylistType.M3U -> m3uChip; PlaylistType.XTREAM -> xtreamChip; PlaylistType.STALKER -> stalkerChip }.requestFocus() }
    }

    // `focusGroup` keeps D-pad moves between the keyboard and the form inside this row.
    Row(
        modifier = modifier.focusGroup(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The keyboard column exists only while a field is focused and `plainInput` is false.
        if (focusedField.value != null && !plainInput) {
            Column(
                modifier = Modifier
                    .width((panelWidth() + 24).dp)
                    .align(Alignment.CenterVertically)
                    .clip(RoundedCornerShape(16.dp))
                    .background(Surface)
                    .padding(12.dp),
                verticalArrangement = Arrangement.Center,
            ) {
                // Each key inserts its character at the cursor through insert().
                keyboard(
                    focus = keyCells,
                    onKey = { insert(it.toString()) },
                    onBackspace = {
                        val target = editedText()
                        val at = cursor.value
                        if (target != null && at > 0 && at <= target.value.length) {
                            // Removes the character before the cursor. For example, "abc" with
                            // cursor 2 becomes "ac" with cursor 1; at cursor 0 nothing happens.
                            target.value = target.value.removeRange(at - 1, at)
                            cursor.value = at - 1
                        }
                    },
                    onClear = {
                        editedText()?.value = ""
                        cursor.value = 0
                    },
                    onCaretLeft = { cursor.value = (cursor.value - 1).coerceAtLeast(0) },
                    onCaretRight = { cursor.value = (cursor.value + 1).coerceAtMost(editedText()?.value?.length ?: 0) },
                    onDone = closeKeyboard,
                )
                // Under the keys: the clipboard's text, on one line, goes to the end of the field.
                Spacer(Modifier.height(6.dp))
                // Called as a composable with the current composer. Its callback replaces the
                // whole field text and moves the cursor to the end.
                PasteInputContent(clipboard, { pasted: String ->
                    editedText()?.value = pasted
                    cursor.value = pasted.length
                }, editedText()?.value ?: "").invoke(currentComposer, 0)
            }
        }
        // Read again here for the form column's padding and spacing.
        val sizing = currentIconSize()
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .clip(RoundedCornerShape(16.dp))
                .background(Surface)
                .padding(sizing.a(if (device.isTouch) 28f else 20f, 12f, 8f).dp),
        ) {
            // Save stays under the scrolling fields, so a refusal's banner cannot push it out of view.
            Column(Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState())) {
                // The title the editor opened with: a refused draft coming back is still no stored playlist.
                val editing = remember { playlist != null }
                // Two columns only on short screens that use the on-screen keyboard.
                val twoColumns = device.isShort && !plainInput
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // The first-setup title takes precedence over the edit title, and otherwise
                    // the add title is shown.
                    Text(
                        stringResource(if (firstSetup) 2131624154 else if (editing) 2131624151 else 2131624183),
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = if (twoColumns) MaterialTheme.typography.titleMedium else MaterialTheme.typography.headlineSmall,
                    )
                    // The back arrow appears only on touch screens that were given a back action.
                    if (onBack != null && device.isTouch) {
                        IconButton(onClick = onBack, modifier = Modifier.size(40.dp)) {
                            Icon(
                                Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = stringResource(2131623937),
                                tint = color(N2.b_2.c()),
                            )
                        }
                    }
                }
                if (message != null) {
                    Spacer(Modifier.height(10.dp))
                    // The banner uses one colour twice: at full strength for the border and at
                    // 0.18 alpha for the background.
                    val warning = color(N2.b_2.b())
                    val messageShape = RoundedCornerShape(10.dp)
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .clip(messageShape)
                            .background(warning.copy(alpha = 0.18f))
                            .border(1.dp, warning, messageShape)
                            .padding(12.dp),
                    ) {
                        Text(message, color = TextPrimary, style = MaterialTheme.typography.bodyMedium)
                    }
                }
                // The touch hint differs between editing and adding, and is hidden in the
                // two-column layout.
                if (!twoColumns && device.isTouch) {
                    Spacer(Modifier.height(6.dp))
                    Text(
                        stringResource(if (editing) 2131624150 else 2131624153),
                        color = color(N2.b_2.c()),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                if (!device.isTouch) {
                    Spacer(Modifier.height(4.dp))
                    // Remotes get their own hint line under the title.
                    Text(stringResource(2131624152), color = color(N2.b_2.a()), style = MaterialTheme.typography.bodySmall)
                }
                Spacer(Modifier.height(sizing.a(20f, 8f, 5f).dp))
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Each chip gets its type, label and requester. Both focus and click set the
                    // type, so on a remote the chip under focus decides the fields.
                    for ((chipType, label, requester) in listOf(
                        Triple(PlaylistType.M3U, 2131624271, m3uChip),
                        Triple(PlaylistType.XTREAM, 2131624273, xtreamChip),
                        Triple(PlaylistType.STALKER, 2131624272, stalkerChip),
                    )) {
                        showTypeChip(
                            text = stringResource(label),
                            selected = type.value == chipType,
                            onFocused = { type.value = chipType },
                            onClick = { type.value = chipType },
                            modifier = Modifier.weight(1f).focusRequester(requester),
                        )
                    }
                }
                Spacer(Modifier.height(sizing.a(16f, 6f, 4f).dp))
                // Keyboard type 5 (URI) for the three URL fields and 1 (text) for the others; only
                // PASSWORD is masked.
                val fieldView: @Composable ColumnScope.(PlaylistField) -> Unit = { field ->
                    val state = fields.of(field)
                    val (labelId, keyboardType) = when (field) {
                        PlaylistField.NAME -> 2131624060 to 1
                        PlaylistField.M3U -> 2131624058 to 5
                        PlaylistField.EPG -> 2131624057 to 5
                        PlaylistField.SERVER -> 2131624062 to 5
                        PlaylistField.USERNAME -> 2131624063 to 1
                        PlaylistField.PASSWORD -> 2131624059 to 1
                        PlaylistField.PORTAL_MAC -> 2131624061 to 1
                    }
                    showEditorField(
                        value = state.value,
                        onValueChange = { state.value = it },
                        label = stringResource(labelId),
                        keyboardType = keyboardType,
                        isPassword = field == PlaylistField.PASSWORD,
                        field = field,
                        editorState = editorState,
                    )
                }
                val selected = type.value
                // Both layouts show the same fields for each type; only their placement differs.
                if (twoColumns) {
                    // Left: the name, then the M3U URL or the server and username. Right: the EPG
                    // URL for M3U; otherwise the password, then the EPG URL (Xtream) or the MAC.
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                        Column(Modifier.weight(1f)) {
                            fieldView(PlaylistField.NAME)
                            if (selected == PlaylistType.M3U) {
                                fieldView(PlaylistField.M3U)
                            } else {
                                fieldView(PlaylistField.SERVER)
                                fieldView(PlaylistField.USERNAME)
                            }
                        }
                        Column(Modifier.weight(1f)) {
                            if (selected == PlaylistType.M3U) {
                                fieldView(PlaylistField.EPG)
                            } else {
                                fieldView(PlaylistField.PASSWORD)
                                if (selected == PlaylistType.XTREAM) fieldView(PlaylistField.EPG)
                                if (selected == PlaylistType.STALKER) fieldView(PlaylistField.PORTAL_MAC)
                            }
                        }
                    }
                } else {
                    // The name, then the M3U and EPG URLs, or the server, the MAC (Stalker), the
                    // username, the password and the EPG URL (Xtream).
                    fieldView(PlaylistField.NAME)
                    // M3U shows the name and both URLs, Xtream shows server, username, password
                    // and EPG URL, and Stalker shows server, MAC, username and password.
                    if (selected == PlaylistType.M3U) {
                        fieldView(PlaylistField.M3U)
                        fieldView(PlaylistField.EPG)
                    } else {
                        fieldView(PlaylistField.SERVER)
                        if (selected == PlaylistType.STALKER) fieldView(PlaylistField.PORTAL_MAC)
                        fieldView(PlaylistField.USERNAME)
                        fieldView(PlaylistField.PASSWORD)
                        if (selected == PlaylistType.XTREAM) fieldView(PlaylistField.EPG)
                    }
                }
            }
            // Read again outside the scrolling column for the save button.
            val selected = type.value
            Spacer(Modifier.height(if (device.isTouch) 8.dp else 16.dp))
            // The button reads the field states through canSave, so every change to a text
            // recomposes it with a fresh enabled state. On save all texts are trimmed except the
            // password, which is kept as typed. A valid MAC is normalized, so "aa-bb-cc-dd-ee-ff"
            // is saved as "AA:BB:CC:DD:EE:FF", while an invalid one is saved trimmed.
            showToggleChip(
                text = stringResource(R.string.playlist_editor_save),
                enabled = canSave(selected, fields),
                onClick = {
                    onSave(
                        PlaylistForm(
                            name = fields.name.value.trim(),
                            type = selected,
                            m3uUrl = fields.m3uUrl.value.trim(),
                            epgUrl = fields.epgUrl.value.trim(),
                            serverUrl = fields.server.value.trim(),
                            username = fields.username.value.trim(),
                            password = fields.password.value,
                            portalMac = normalizeMacAddress(fields.mac.value) ?: fields.mac.value.trim(),
                        ),
                    )
                },
            )
        }
    }
}

/**
 * The editor as a whole screen. On a remote the form is pushed to the right, so the on-screen
 * keyboard opens beside it; on touch screens Back also leaves from anywhere on the background.
 */
@Composable
fun showPlaylistEditorScreen(
    modifier: Modifier,
    playlist: PlaylistForm? = null,
    onBack: (() -> Unit)?,
    firstSetup: Boolean = true,
    message: String? = null,
    plainInput: Boolean = false,
    onSave: (PlaylistForm) -> Unit,
) {
    // The back action reaches the form only on touch screens.
    val device = LocalUiMode.current
    val touchBack = if (device.isTouch) onBack else null
    val sizing = currentIconSize()
    // True while the on-screen keyboard is open, as reported by `onFieldFocus`.
    var fieldFocused by remember { mutableStateOf(false) }
    // Padding and spacing are wider on remotes than on touch screens.
    Row(
        modifier = modifier
            .fillMaxSize()
            .background(ScreenBackground)
            .padding(
                horizontal = ((if (device.isTouch) 20f else 56f) * sizing.d).dp,
                vertical = sizing.a(if (device.isTouch) 16f else 32f, 10f, 6f).dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(((if (device.isTouch) 20f else 48f) * sizing.d).dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // On screens that are not short and while no field is focused, a 0.5-weight spacer against
        // the form's weight of 1 leaves the form two thirds of the row, on the right. Once the
        // keyboard opens, the spacer is dropped so the keyboard and the form share the row.
        if (!device.isShort && !fieldFocused) {
            Spacer(Modifier.weight(0.5f))
        }
        showPlaylistEditor(
            modifier = Modifier.weight(1f).then(if (device.isTouch) Modifier else Modifier.fillMaxHeight()),
            playlist = playlist,
            message = message,
            onBack = touchBack,
            onFieldFocus = { fieldFocused = it != null },
            plainInput = plainInput,
            firstSetup = firstSetup,
            extraOption = false,
            onSave = onSave,
        )
    }
}
