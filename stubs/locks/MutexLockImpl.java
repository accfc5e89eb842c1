// Stand-in for kotlinx.coroutines' MutexImpl under the name the renamed copy of Firebase Sessions'
// dependency registry (app.sessions) uses: the real mutex, seen as a MutexLock.
package locks;

import kotlinx.coroutines.sync.MutexImpl;

public class MutexLockImpl extends MutexImpl implements MutexLock {
    public MutexLockImpl(boolean locked) {
        super(locked);
    }
}
