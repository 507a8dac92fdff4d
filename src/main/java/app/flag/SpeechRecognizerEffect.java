/*
 * Two callbacks share this class, and the constructor decides which one runs. The constructor
 * taking a Context and a SpeechRecognizer sets task 0. Task 0 is a DisposableEffect body that
 * attaches a SpeechRecognitionListener wired to the four MutableStates and the Context. It returns
 * an EffectDisposer for the recognizer. The six-MutableState constructor sets task 1, which
 * ignores its argument and passes all six states to Y1.e_2.r.
 */
package app.flag;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.speech.SpeechRecognizer;

public final class SpeechRecognizerEffect implements Y3.c_2 {
    public final int task;
    public final MutableState onStart;
    public final MutableState onStop;
    public final MutableState onError;
    public final MutableState onResult;
    /**
     * Typed Object because it holds the SpeechRecognizer in task 0 and the fifth MutableState in
     * task 1. context likewise holds the Context or the sixth MutableState.
     */
    public final Object recognizer;
    public final Object context;

    public SpeechRecognizerEffect(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.task = 1;
        this.onStart = mutableState;
        this.onStop = mutableState2;
        this.onError = mutableState3;
        this.onResult = mutableState4;
        this.recognizer = mutableState5;
        this.context = mutableState6;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.task) {
            case 0: {
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                Z3.k_2.e("$this$DisposableEffect", scope);
                MutableState onStart = this.onStart;
                MutableState onError = this.onError;
                MutableState onResult = this.onResult;
                MutableState onStop = this.onStop;
                SpeechRecognizer recognizer = (SpeechRecognizer) this.recognizer;
                Context context = (Context) this.context;
                SpeechRecognitionListener listener = new SpeechRecognitionListener(onStart, onStop, onError, onResult, context, recognizer);
                // The listener is set each time the effect runs, replacing the one set before. The
                // disposer is built from the scope and the recognizer.
                recognizer.setRecognitionListener(listener);
                return new EffectDisposer(scope, recognizer);
            }
            default: {
                // The argument is not read. The two casts hold because only the six-MutableState
                // constructor sets task 1.
                Y1.e_2.r(this.onStart, this.onStop, this.onError, this.onResult, (MutableState) this.recognizer, (MutableState) this.context);
                return L3.z_2.a;
            }
        }
    }

    public SpeechRecognizerEffect(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Context context, SpeechRecognizer speechRecognizer) {
        this.task = 0;
        this.recognizer = speechRecognizer;
        this.onStart = mutableState;
        this.onStop = mutableState2;
        this.context = context;
        this.onError = mutableState3;
        this.onResult = mutableState4;
    }
}
