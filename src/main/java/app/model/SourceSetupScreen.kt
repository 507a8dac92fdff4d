package app.model

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import app.device.DeviceInfo
import app.flag.QrCodeKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import app.channels3.awaitAndRun
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.sources.SourceEditorKt
import com.telrevo.iptvqueen.R
import composable.composeWith

/** The first-run screen's parts: its logo size, the setup button, the footer and the source dialog. */
object SourceSetupScreen {
    @JvmField val logoWidth: Float = 320f
    @JvmField val logoHeight: Float = 96f
    @JvmField val buttonSpacing: Float = 20f

    /** The button that opens the source dialog; the panel opens with it focused (also after the last playlist is deleted). */
    @JvmStatic
    fun SetupButton(onClick: Function0<*>, composer: Composer, changed: Int) = composeWith(composer) {
        val focus = remember { FocusRequester() }
        Button(onClick = { onClick.invoke() }, modifier = Modifier.focusRequester(focus)) {
            Text(stringResource(R.string.no_playlist_add_button))
        }
        LaunchedEffect(Unit) { awaitAndRun(focus) }
    }

    /** The line at the bottom of the first-run screen. */
    @JvmStatic
    fun Footer(modifier: Modifier, composer: Composer, changed: Int) = composeWith(composer) {
        Text(
            text = stringResource(R.string.playlist_editor_notice),
            modifier = modifier,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }

    /** The source editor in a full-screen dialog; message is the last refusal, shown above it. */
    @JvmStatic
    fun SourceDialog(onDismiss: Function0<*>, message: String?, source: ChannelSource?, onSave: Function1<*, *>, composer: Composer, changed: Int) =
        composeWith(composer) {
            Dialog(onDismissRequest = { onDismiss.invoke() }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
                SourceEditorKt.SourceEditor(onSave, message, source, currentComposer, 0)
            }
        }

    /**
     * Under the setup button: the device's QR code, through which a phone can add the playlist, with
     * its caption beside it, so that at 540 dp both end above the footer.
     */
    @JvmStatic
    fun ScanHint(changed: Int, composer: Composer) = composeWith(composer) {
        val context = LocalContext.current
        val payload = remember(context) { DeviceInfo.qrPayload(context) }
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            QrCodeKt.QrCode(payload, 96f, Modifier, currentComposer, 0)
            Text(
                text = stringResource(R.string.status_default_body),
                modifier = Modifier.widthIn(max = 240.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }

    /** The source editor in place, without a dialog. */
    @JvmStatic
    fun SourceInput(onSave: Function1<*, *>, message: String?, source: ChannelSource?, composer: Composer, changed: Int) =
        SourceEditorKt.SourceEditor(onSave, message, source, composer, changed)
}
