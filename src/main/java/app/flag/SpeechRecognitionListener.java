/*
 * Bridges Android SpeechRecognizer callbacks into Compose MutableState values that the caller
 * supplies and observes. onReadyForSpeech and onEndOfSpeech hand onListeningChanged, with true or
 * false, to a helper, while onError and onResults clear it directly. onResults passes the
 * recognized text to the Function1 held in onPartial, and both errors and empty results set
 * onErrorState. recognitionError acts as a one-shot permission to restart the same recognizer
 * after a language error.
 */
package app.flag;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;

public final class SpeechRecognitionListener implements RecognitionListener {
    public final MutableState onListeningChanged;
    public final MutableState recognitionError;
    public final SpeechRecognizer recognizer;
    public final Context context;
    public final MutableState onErrorState;
    public final MutableState onPartial;

    public SpeechRecognitionListener(MutableState onListeningChanged, MutableState recognitionError, MutableState onErrorState,
            MutableState onPartial, Context context, SpeechRecognizer recognizer) {
        this.onListeningChanged = onListeningChanged;
        this.recognitionError = recognitionError;
        this.recognizer = recognizer;
        this.context = context;
        this.onErrorState = onErrorState;
        this.onPartial = onPartial;
    }

    @Override
    public final void onReadyForSpeech(Bundle params) {
        android.support.v4.media.session.b_2.n(onListeningChanged, true);
    }

    @Override
    public final void onBeginningOfSpeech() {
    }

    @Override
    public final void onRmsChanged(float newRms) {
    }

    @Override
    public final void onBufferReceived(byte[] buffer) {
    }

    @Override
    public final void onEndOfSpeech() {
        android.support.v4.media.session.b_2.n(onListeningChanged, false);
    }

    @Override
    public final void onError(int error) {
        onListeningChanged.setValue(Boolean.FALSE);
        // Unboxing requires recognitionError to hold a non-null Boolean.
        boolean retryAllowed = (Boolean) recognitionError.getValue();
        // Language not supported / unavailable: restart listening once
        if (retryAllowed && (error == SpeechRecognizer.ERROR_LANGUAGE_UNAVAILABLE
                || error == SpeechRecognizer.ERROR_LANGUAGE_NOT_SUPPORTED)) {
            // Cleared before restarting so that a second language error falls through to
            // onErrorState instead of restarting again without end.
            recognitionError.setValue(Boolean.FALSE);
            // Listening is shown as active before startListening is called; if that call throws,
            // the catch reverts it and sets the error flag instead.
            onListeningChanged.setValue(Boolean.TRUE);
            try {
                recognizer.startListening(android.support.v4.media.session.b_2.L(context, false));
            } catch (Throwable t) {
                onListeningChanged.setValue(Boolean.FALSE);
                onErrorState.setValue(Boolean.TRUE);
            }
            return;
        }
        onErrorState.setValue(Boolean.TRUE);
    }

    @Override
    public final void onResults(Bundle results) {
        onListeningChanged.setValue(Boolean.FALSE);
        String text = null;
        if (results != null) {
            // "results_recognition" is the value of SpeechRecognizer.RESULTS_RECOGNITION, the list
            // of recognition results.
            ArrayList<String> matches = results.getStringArrayList("results_recognition");
            if (matches != null) {
                String first = (String) M3.n_2.v0(matches);
                if (first != null) {
                    text = h4.m_2.R0(first).toString();
                }
            }
        }
        // Null results, a missing list or a null item from M3.n_2.v0 all end up as the empty
        // string, which sets onErrorState rather than calling the callback.
        if (text == null) {
            text = "";
        }
        // The callback is read from the state at delivery time, so replacing onPartial's value
        // redirects later results.
        if (text.length() > 0) {
            ((Function1) onPartial.getValue()).invoke(text);
        } else {
            onErrorState.setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void onPartialResults(Bundle partialResults) {
    }

    @Override
    public final void onEvent(int eventType, Bundle params) {
    }
}
