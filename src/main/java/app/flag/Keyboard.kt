/*
 * Draws an on-screen keyboard of letter, digit, caret and control keys, and a search field that
 * shows the query split by a caret bar. rememberKeyCells builds a grid of FocusRequesters with one
 * row per key row plus a control row. keyboard passes that grid to keyModifier for every key, so
 * each key registers its own cell and moves D-pad focus to neighbouring cells. keyMetrics derives
 * key, gap, caret and control widths from availableWidth so that every row spans the same width.
 * On first composition keyboard uses repeatAction to retry focusing the first key once per frame,
 * for up to 24 frames.
 */
package app.flag

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.Accent
import theme.OnAccent
import theme.Outline
import theme.OutlineFocused
import theme.Panel
import theme.PanelFocused
import theme.TextPrimary
import theme.TextSecondary

/**
 * Each string is one row and each character one key. The rows are 10, 10, 10 and 6 long, and the
 * short last row gets the two caret keys after it, so rememberKeyCells and keyMetrics both depend
 * on these lengths.
 */
@JvmField
val keyRows = listOf("ABCDEFGHIJ", "KLMNOPQRST", "UVWXYZ0123", "456789")
/**
 * This is 10 with the rows above; keyMetrics divides the width by it so the longest row fills the
 * panel.
 */
private val maxRowLength = keyRows.maxOf { it.length }
/**
 * This is 6; the caret keys split the width that this row's keys and gaps leave.
 */
private val lastRowLength = keyRows.last().length
private const val baseKeySize = 34f
private const val keySpacing = 4f
/**
 * Works out to 34 * 2 - 21 = 47.
 */
private const val keyHeight = baseKeySize * 2f - 21f
/**
 * Draws one key whose look follows focus: a focused key gets a 2 dp OutlineFocused border, a
 * PanelFocused fill and TextPrimary text. A non-null background replaces the fill in both states
 * and switches the text to OnAccent. With no width given, the key takes keyMetrics' key size.
 */
@Composable
@JvmName("keyButton")
fun keyButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    width: Dp? = null,
    background: Color? = null
) {
    // Despite the name, this tracks focus, since it is set only from onFocusChanged and never on a
    // click.
    val pressed = remember { mutableStateOf(false) }
    val m = keyMetrics()
    val bg = background ?: if (pressed.value) PanelFocused else Panel
    // The caller's modifier carries the key's focusRequester and D-pad handler, and it sits ahead
    // of onFocusChanged and clickable, so all of them act on the focus target that clickable adds.
    Box(
        modifier = modifier
            .width(width ?: m.keySize.dp)
            .height(currentIconSize().sizeFor(baseKeySize, 28f, 23f).dp)
            .clip(RoundedCornerShape(6.dp))
            .background(bg)
            .border(
                if (pressed.value) 2.dp else 1.dp,
                if (pressed.value) OutlineFocused else Outline,
                RoundedCornerShape(6.dp)
            )
            .onFocusChanged { pressed.value = it.isFocused }
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text,
            color = if (background != null) OnAccent else if (pressed.value) TextPrimary else TextSecondary,
            maxLines = 1,
            style = MaterialTheme.typography.labelLarge
        )
    }
}
/**
 * Lays out the four character rows and the control row, and wires each key to its callback and to
 * its cell in focus. focus must have the shape rememberKeyCells builds, rows of 10, 10, 10, 8 and
 * 4, because keyModifier indexes it directly and a smaller grid would throw. upFocus is where Up
 * from the top row goes; when it is null, the first key takes focus on entry.
 */
@Composable
fun keyboard(
    focus: List<List<FocusRequester>>,
    onKey: (Char) -> Unit,
    onBackspace: () -> Unit,
    onClear: () -> Unit,
    onCaretLeft: () -> Unit,
    onCaretRight: () -> Unit,
    onDone: () -> Unit,
    upFocus: FocusRequester? = null
) {
    // Keyed on Unit, so this runs once when the keyboard enters composition and not on
    // recomposition; a later change to upFocus does not rerun it.
    LaunchedEffect(Unit) {
        // Put focus on the first key once it can take it, unless focus starts elsewhere.
        if (upFocus == null) repeatAction(focus[0][0]) { true }
    }
    val m = keyMetrics()
    Column(
        modifier = androidx.compose.foundation.e_2.a(Modifier)
            .then(if (LocalUiMode.current.usesDpad()) androidx.compose.foundation.a_2.i(Modifier) else Modifier),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // rowIndex is also the index into focus, and each key's column is its position in the
        // string.
        keyRows.forEachIndexed { rowIndex, rowText ->
            Row(horizontalArrangement = Arrangement.spacedBy(m.spacing.dp)) {
                rowText.forEachIndexed { index, ch ->
                    keyButton(ch.toString(), { onKey(ch) }, keyModifier(rowIndex, index, upFocus, focus))
                }
                // The last letter row ends with the two caret keys.
                if (rowIndex == keyRows.lastIndex) {
                    // The carets take columns 6 and 7 of row 3, right after '9', so Left from the
                    // left caret reaches the last digit.
                    keyButton(
                        "\u25c0",
                        onCaretLeft,
                        keyModifier(rowIndex, rowText.length, upFocus, focus),
                        width = m.caretWidth.dp
                    )
                    keyButton(
                        "\u25b6",
                        onCaretRight,
                        keyModifier(rowIndex, rowText.length + 1, upFocus, focus),
                        width = m.caretWidth.dp
                    )
                }
            }
        }
        // This row indexes focus.lastIndex, so it is always the grid's final row; its cells hold
        // the space, clear, backspace and done keys in that order.
        Row(horizontalArrangement = Arrangement.spacedBy(m.spacing.dp)) {
            keyButton(
                text = stringResource(2131624212),
                onClick = { onKey(' ') },
                modifier = keyModifier(focus.lastIndex, 0, upFocus, focus),
                width = m.controlWidth.dp
            )
            keyButton(
                text = stringResource(2131624205),
                onClick = onClear,
                modifier = keyModifier(focus.lastIndex, 1, upFocus, focus),
                width = m.controlWidth.dp
            )
            keyButton(
                text = stringResource(2131624206),
                onClick = onBackspace,
                modifier = keyModifier(focus.lastIndex, 2, upFocus, focus),
                width = m.controlWidth.dp
            )
            // This is the only key that passes a background, so it stays Accent with OnAccent text
            // whether focused or not.
            keyButton(
                text = stringResource(2131624207),
                onClick = onDone,
                modifier = keyModifier(focus.lastIndex, 3, upFocus, focus),
                width = m.controlWidth.dp,
                background = Accent
            )
        }
    }
}
/**
 * Shows a voice button ahead of the field only when onKey is given. The field shows the spinner
 * while showSpinner is set, the placeholder when the query is blank, and otherwise the query split
 * at the cursor around an Accent caret bar.
 */
@Composable
fun searchField(
    query: String,
    cursor: Int,
    placeholder: String,
    onKey: ((Char) -> Unit)?,
    focus: FocusRequester?,
    onClick: (() -> Unit)?,
    modifier: Modifier
) {
    // Set only by the lambda passed to VoiceSearchButton, from the Boolean it is called with;
    // while true, it hides both the placeholder and the query.
    val showSpinner = remember { mutableStateOf(false) }
    val textColor = Color.White

    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        if (onKey != null) {
            // focus is attached to this voice button and not to the text row, so it has no effect
            // when onKey is null.
            VoiceSearchButton(
                onKey,
                onClick,
                { focused: Boolean -> showSpinner.value = focused },
                focus?.let { Modifier.focusRequester(it) } ?: Modifier
            )
            Spacer(Modifier.width(8.dp))
        }
        Row(
            modifier = Modifier
                .weight(1f)
                .height(currentIconSize().scaled(currentIconSize().sizeFor(48f, 42f, 38f)).dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Panel)
                .border(2.dp, Outline, RoundedCornerShape(8.dp))
                .padding(horizontal = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Checked first, so the spinner wins even over a non-empty query.
            if (showSpinner.value) {
                s2.LoadingSpinner(null)
            } else if (query.isBlank()) {
                // Because the check is isBlank, a query of only spaces, such as one typed with the
                // space key, still shows the placeholder and no caret.
                Text(
                    placeholder,
                    color = textColor,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.titleMedium
                )
            } else {
                // Text before the cursor, a caret bar, then the rest.
                val caret = cursor.coerceIn(0, query.length)
                // The clamp above keeps substring from throwing: for "ABC", a cursor of 5 gives
                // caret 3 (all the text, the bar, then an empty tail), and a cursor of -1 gives
                // caret 0.
                Text(
                    query.substring(0, caret),
                    color = textColor,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleMedium
                )
                Box(Modifier.width(2.dp).height(22.dp).background(Accent))
                // Only this tail part sets an ellipsis overflow; the text before the caret does
                // not.
                Text(
                    query.substring(caret),
                    color = textColor,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }
    }
}
/**
 * The panel width in dp; keyMetrics sizes keys from it and panelWidth returns it.
 */
@Composable
private fun availableWidth(): Float {
    return currentIconSize().iconSize(320, 0.42f, 232)
}
/**
 * Sizes keys so every row spans avail0. With an availableWidth of 320: avail0 is 316, the gap 4,
 * the key (316 - 9 * 4) / 10 = 28, the caret (316 - 6 * 28 - 7 * 4) / 2 = 60 and the control key
 * (316 - 3 * 4) / 4 = 76. Check: 6 * 28 + 2 * 60 + 7 * 4 = 316. Results go to KeyMetrics in the
 * order key, gap, control, caret.
 */
@Composable
private fun keyMetrics(): KeyMetrics {
    val avail0 = availableWidth() - 4f
    // Panels narrower than 316 dp after the 4 dp trim get 3 dp gaps instead of 4.
    val gridSpacing = if (avail0 >= 316f) keySpacing else keySpacing * 0.75f
    // Ten keys and nine gaps fill avail0 exactly.
    val keySize = (avail0 - gridSpacing * (maxRowLength - 1)) / maxRowLength

    // The two caret keys share what the last letter row leaves over, gaps included.
    val lastRowKey = (avail0 - lastRowLength * keySize - (lastRowLength + 1) * gridSpacing) / 2
    // Four control keys with three gaps between them fill the bottom row.
    val spaceH = (avail0 - gridSpacing * 3) / 4f
    return KeyMetrics(keySize, gridSpacing, spaceH, lastRowKey)
}

/**
 * Builds the focus grid that keyboard needs, with rows of 10, 10, 10, 8 and 4 requesters. remember
 * has no keys, so the same requesters survive recomposition.
 */
@Composable
fun rememberKeyCells(): List<List<FocusRequester>> {
    return remember {
        // The last letter row also holds the two caret keys; a final row holds the four control keys.
        val paddedRowLengths = keyRows.mapIndexed { index, row ->
            if (index == keyRows.lastIndex) row.length + 2 else row.length
        }
        (paddedRowLengths + 4).map { count ->
            List(count) { FocusRequester() }
        }
    }
}

/**
 * Registers cells[row][col] for the key and handles D-pad KeyDown events. Returning true consumes
 * the event; false leaves it to default focus handling. Left and Right stop at row edges without
 * wrapping, and Down on the control row is not consumed.
 */
private fun keyModifier(
    row: Int,
    col: Int,
    upFocus: FocusRequester?,
    cells: List<List<FocusRequester>>
): Modifier {
    // keyboard passes only positions inside rememberKeyCells' shape; any position outside it would
    // throw here.
    val rowCells = cells[row]

    // D-pad moves between neighbouring keys; leaving the top row goes to [upFocus].
    return Modifier
        .focusRequester(rowCells[col])
        .onKeyEvent { event ->
            if (event.type != KeyEventType.KeyDown) return@onKeyEvent false
            when (event.key) {
                Key.DirectionUp -> when {
                    row > 0 -> {
                        val above = cells[row - 1]
                        // The column is clamped to the row above: from Done (row 4, col 3), Up
                        // lands on '7' (row 3, col 3).
                        above[col.coerceAtMost(above.lastIndex)].requestFocus()
                        true
                    }
                    // Reached only from the top row.
                    upFocus != null -> {
                        upFocus.requestFocus()
                        true
                    }
                    else -> false
                }
                Key.DirectionDown -> if (row < cells.lastIndex) {
                    val below = cells[row + 1]
                    // From '3' (row 2, col 9), Down clamps to the right caret (row 3, col 7); from
                    // there, Down clamps to col 3, the done key.
                    below[col.coerceAtMost(below.lastIndex)].requestFocus()
                    true
                } else {
                    false
                }
                Key.DirectionLeft -> if (col > 0) {
                    rowCells[col - 1].requestFocus()
                    true
                } else {
                    false
                }
                Key.DirectionRight -> if (col < rowCells.lastIndex) {
                    rowCells[col + 1].requestFocus()
                    true
                } else {
                    false
                }
                else -> false
            }
        }
}

/**
 * Retries a focus request until the target can take it. requestFocus throws while the requester is
 * not yet attached to a composed node, so each failure is caught and tried again on the next
 * frame. Returns true on the first try where isReady holds and requestFocus does not throw, and
 * false after 24 tries.
 */
suspend fun repeatAction(
    focusRequester: FocusRequester,
    isReady: () -> Boolean
): Boolean {
    // Tries once per frame, for up to 24 frames, until the request succeeds.
    repeat(24) {
        // Waiting one frame before each try gives composition time to attach the requester.
        withFrameNanos { }
        if (isReady() && runCatching { focusRequester.requestFocus() }.isSuccess) {
            return true
        }
    }
    return false
}

/** The width of the keyboard panel, in dp. */
@Composable
fun panelWidth(): Float = availableWidth()

/** The search field under the name the channel player's search calls. */
@Composable
fun KeyboardField(
    query: String,
    cursor: Int,
    placeholder: String,
    onKey: ((Char) -> Unit)?,
    focus: FocusRequester?,
    onClick: (() -> Unit)?,
    modifier: Modifier,
) = searchField(query, cursor, placeholder, onKey, focus, onClick, modifier)
