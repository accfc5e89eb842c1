/*
 * Android RecognitionListener that tracks in a Compose MutableState whether speech capture is
 * active, and passes the top recognition result to onResult. The flag turns true on ready or
 * beginning of speech, and false on end of speech, error or results.
 */
package app.home;

import androidx.compose.runtime.MutableState;
import app.content.StatePolicies;
import android.os.Bundle;
import android.speech.RecognitionListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import collections.EmptyMarker;
import collections.ListUtils;
import kotlin.jvm.functions.Function1;
import states.StateFactory;

public final class SpeechRecognitionListener implements RecognitionListener {
    /**
     * Starts false; the listener callbacks are its only writers.
     */
    public final MutableState isListening;

    public final Function1 onResult;

    public SpeechRecognitionListener(Function1 onResult) {
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        this.isListening = StateFactory.mutableStateOf(false, StatePolicies.INSTANCE);
        this.onResult = onResult;
    }

    @Override
    public void onBeginningOfSpeech() {
        this.isListening.setValue(true);
    }

    /**
     * Buffers, events, partial results and RMS changes are ignored.
     */
    @Override
    public void onBufferReceived(byte[] bArr) {
    }

    @Override
    public void onEndOfSpeech() {
        this.isListening.setValue(false);
    }

    @Override
    public void onError(int error) {
        // An error only clears the flag; onResult is not called.
        this.isListening.setValue(false);
    }

    @Override
    public void onEvent(int eventType, Bundle bundle) {
    }

    @Override
    public void onPartialResults(Bundle bundle) {
    }

    @Override
    public void onReadyForSpeech(Bundle bundle) {
        this.isListening.setValue(true);
    }

    @Override
    public void onResults(Bundle bundle) {
        // Cleared before the callback runs, so onResult already sees listening as stopped.
        this.isListening.setValue(false);
        List schemes;
        if (bundle != null) {
            // Key of the SpeechRecognizer recognition results list in the bundle.
            schemes = bundle.getStringArrayList("results_recognition");
        } else {
            schemes = null;
        }
        // A missing bundle or list falls back to the empty marker, giving null, so onResult is
        // skipped. Otherwise only the first candidate is delivered.
        Object branchSelectorRef = ListUtils.firstOrNull(schemes != null ? schemes : EmptyMarker.EMPTY);
        String str = (String) branchSelectorRef;
        if (str != null) {
            onResult.invoke(str);
        }
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }
}
