// Stand-in for Media3's CueGroup under its minified name (R1.c_2): the cues (a) that show now.
package R1;

import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;

public final class c_2 {
    public final g5.U_2<Cue> a;

    public c_2(CueGroup cueGroup) {
        this.a = new g5.U_2<>(cueGroup.cues);
    }
}
