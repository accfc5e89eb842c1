// The Compose runtime's ScopeUpdateScope as PlayerScreenKt takes endRestartGroup's result (app.content.ScopeUpdate):
// the restart block is set in [updateScope] (RecomposeScope, which endRestartGroup gives, runs it).
package app.content;

import kotlin.jvm.functions.Function2;

public abstract class ScopeUpdate {
    public Function2 updateScope;
}
