// Compose ui-text's EditingBuffer members that app/input/commands' edit commands use and ui-text keeps internal:
// Kotlin can't call them, their JVM methods are public; each hands on to the buffer's own.
package app.input.commands;

import androidx.compose.ui.text.input.EditingBuffer;

final class EditBuffers {
    private EditBuffers() {
    }

    static int length(EditingBuffer buffer) {
        return buffer.getLength$ui_text_release();
    }

    static void replace(EditingBuffer buffer, int start, int end, String text) {
        buffer.replace$ui_text_release(start, end, text);
    }

    static int compositionStart(EditingBuffer buffer) {
        return buffer.getCompositionStart$ui_text_release();
    }

    static int compositionEnd(EditingBuffer buffer) {
        return buffer.getCompositionEnd$ui_text_release();
    }

    static void setComposition(EditingBuffer buffer, int start, int end) {
        buffer.setComposition$ui_text_release(start, end);
    }

    static void commitComposition(EditingBuffer buffer) {
        buffer.commitComposition$ui_text_release();
    }
}
