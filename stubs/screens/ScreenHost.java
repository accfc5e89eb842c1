// The host app/navigation's ErrorRecoveryCoroutine shows a screen on when a flow fails, written from it (no file of
// the first commit holds it): its screen, which shows the screen a key names.
package screens;

public interface ScreenHost {
    Screen getScreen();

    interface Screen {
        void show(String key);
    }
}
