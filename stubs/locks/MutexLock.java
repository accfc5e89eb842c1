// Stand-in for kotlinx.coroutines' Mutex under the name the renamed copy of Firebase Sessions'
// dependency registry (app.sessions) uses.
package locks;

import kotlinx.coroutines.sync.Mutex;

public interface MutexLock extends Mutex {
}
