package app.flag;

import android.content.Context;
import android.speech.SpeechRecognizer;

/**
 * Task 0 keeps a Context and a SpeechRecognizer in context and recognizer. Task 1 keeps mutable
 * states in those same fields, so each branch casts them differently.
 */
public final class SpeechRecognizerEffect implements Y3.c_2 {
    public final int task;
    public final K.d0_2 onStart;
    public final K.d0_2 onStop;
    public final K.d0_2 onError;
    public final K.d0_2 onResult;
    public final Object recognizer;
    public final Object context;

    public SpeechRecognizerEffect(K.d0_2 mutableState, K.d0_2 mutableState2, K.d0_2 mutableState3, K.d0_2 mutableState4, K.d0_2 mutableState5, K.d0_2 mutableState6) {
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
                K.J_2 scope = (K.J_2) obj;
                Z3.k_2.e("$this$DisposableEffect", scope);
                K.d0_2 onStart = this.onStart;
                K.d0_2 onError = this.onError;
                K.d0_2 onResult = this.onResult;
                K.d0_2 onStop = this.onStop;
                SpeechRecognizer recognizer = (SpeechRecognizer) this.recognizer;
                Context context = (Context) this.context;
                SpeechRecognitionListener listener = new SpeechRecognitionListener(onStart, onStop, onError, onResult, context, recognizer);
                // The listener is installed before the disposer is returned, and the disposer
                // receives the same recognizer.
                recognizer.setRecognitionListener(listener);
                return new EffectDisposer(scope, recognizer);
            }
            default: {
                c0.c_2 offset = (c0.c_2) obj;
                // The offset is unused; every call passes the same six states to Y1.e_2.r.
                Y1.e_2.r(this.onStart, this.onStop, this.onError, this.onResult, (K.d0_2) this.recognizer, (K.d0_2) this.context);
                return L3.z_2.a;
            }
        }
    }

    public SpeechRecognizerEffect(K.d0_2 mutableState, K.d0_2 mutableState2, K.d0_2 mutableState3, K.d0_2 mutableState4, Context context, SpeechRecognizer speechRecognizer) {
        this.task = 0;
        this.recognizer = speechRecognizer;
        this.onStart = mutableState;
        this.onStop = mutableState2;
        this.context = context;
        this.onError = mutableState3;
        this.onResult = mutableState4;
    }
}
