/*
 * Builds an AutofillId for a virtual child of the view through its ContentCaptureSession, keyed by
 * a long virtual id. The session is stored as Object and cast back on use.
 */
package app.autofill;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.compose.ui.platform.coreshims.AutofillIdCompat;
import androidx.compose.ui.platform.coreshims.ViewCompatShims;

import java.util.Objects;

public final class AutofillIdResolver {
    public final Object session;
    public final View view;

    public AutofillIdResolver(ContentCaptureSession contentCaptureSession, View view) {
        this.session = contentCaptureSession;
        this.view = view;
    }

    public final AutofillId getAutofillId(long j) {
        int i = Build.VERSION.SDK_INT;

        // ContentCaptureSession exists only from API 29, so older devices always get null here
        // instead of an id.
        if (i < 29) {
            return null;
        } else {
            AutofillIdCompat this_node = ViewCompatShims.getAutofillId(this.view);
            // Throws NullPointerException if the view has no autofill id, rather than passing null
            // to the session.
            Objects.requireNonNull(this_node);
            return ((ContentCaptureSession) this.session).newAutofillId(this_node.toAutofillId(), j);
        }
    }
}
