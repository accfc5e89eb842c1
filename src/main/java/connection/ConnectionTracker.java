/*
 * Process-wide wrapper around Android service binding and unbinding. bind refuses a target package
 * whose application flags have the tested bit set. For a connection that is not a U_2 it records
 * the connection in a concurrent map before binding, through an executor on API 29 and above when
 * one is given, and drops the entry if the bind throws or returns false. unbind unbinds a tracked
 * connection and removes its entry, and falls back to unbinding the given connection directly
 * otherwise, swallowing the exceptions unbindService may throw. U_2 connections never enter the
 * map.
 */
package connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.common.internal.U_2;

import common.ContextProvider;
import compat.ServiceBindings;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.NoSuchElementException;
import java.util.concurrent.Executor;

import validation.Preconditions;

public final class ConnectionTracker
{
    /**
     * Guards the lazy creation of instance.
     */
    public static final Object lock = new Object();
    /**
     * Declared volatile so that the unlocked read in getInstance sees a fully built tracker.
     */
    public static volatile ConnectionTracker instance;
    /**
     * Maps each tracked connection to itself; an entry means a bind was started and has not failed
     * or been unbound.
     */
    public final ConcurrentHashMap connections;

    public ConnectionTracker()
    {
        connections = new ConcurrentHashMap();
    }

    public static ConnectionTracker getInstance()
    {
        // Double-checked locking: the outer check skips the lock once the tracker exists, and the
        // inner check stops two threads from each creating one.
        if (instance == null)
        {
            synchronized (lock)
            {
                if (instance == null)
                {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker connectionTracker = instance;
        Preconditions.checkNotNull(connectionTracker);
        return connectionTracker;
    }

    public final void unbind(Context context, ServiceConnection serviceConnection)
    {
        // Only tracked connections that are not U_2 take this branch; any other connection falls
        // through to the direct unbind below.
        if (!(serviceConnection instanceof U_2) && connections.containsKey(serviceConnection))
        {
            try
            {
                // bind only stores a connection under itself as the key, so this is the same
                // object that was passed in.
                ServiceConnection trackedConnection = (ServiceConnection) connections.get(serviceConnection);
                try
                {
                    context.unbindService(trackedConnection);
                    return;
                }
                catch (IllegalArgumentException illegalArgumentException)
                {
                    return;
                }
                catch (IllegalStateException illegalStateException)
                {
                    return;
                }
                catch (NoSuchElementException e1)
                {
                    return;
                }
            }
            finally
            {
                // Runs on every exit from the branch, including the swallowed exceptions, so a
                // tracked connection is forgotten even when unbinding it failed.
                connections.remove(serviceConnection);
            }
        }
        try
        {
            // Direct unbind for untracked or U_2 connections, swallowing the same three
            // exceptions.
            context.unbindService(serviceConnection);
        }
        catch (IllegalArgumentException e1)
        {
            return;
        }
        catch (IllegalStateException e2)
        {
            return;
        }
        catch (NoSuchElementException e3)
        {
            return;
        }
    }

    public final boolean bind(
            Context context,
            String caller,
            Intent intent,
            ServiceConnection serviceConnection,
            int flags,
            Executor executor
    )
    {
        ComponentName componentName = intent.getComponent();
        // The package check only runs for explicit intents that carry a component; implicit
        // intents skip it.
        if (componentName != null)
        {
            String packageName = componentName.getPackageName();
            // Result unused: every target package is checked for the stopped flag.
            "com.google.android.gms".equals(packageName);
            boolean stopped = false;
            try
            {
                // When the tested bit is set in the target application's flags, bind logs a
                // warning and returns false without binding or tracking anything. If the package
                // is not found, the exception is ignored and binding goes ahead.
                if ((ContextProvider.get(context).context.getPackageManager().getApplicationInfo(packageName, 0).flags & 0x200000) != 0)
                {
                    stopped = true;
                }
                if (stopped)
                {
                    Log.w((String) "ConnectionTracker", (String) "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            }
            catch (PackageManager.NameNotFoundException e) {}
        }
        if (!(serviceConnection instanceof U_2))
        {
            // putIfAbsent keeps any existing entry. A warning is logged only when a different
            // object equal to this one is already stored, so binding the same object again is
            // silent.
            ServiceConnection putIfAbsent = (ServiceConnection) connections.putIfAbsent(serviceConnection, serviceConnection);
            if ((putIfAbsent != null) && (serviceConnection != putIfAbsent))
            {
                Log.w((String) "ConnectionTracker", (String) String.format((String) "Duplicate binding with the same ServiceConnection: %s, %s, %s.", (Object[]) new Object[]{serviceConnection, caller, intent.getAction()}));
            }
            if (executor == null)
            {
                executor = null;
            }
            boolean inisde = false;
            try
            {
                // Below API 29, or with no executor, the three-argument bindService is used;
                // otherwise ServiceBindings binds with the given executor.
                if ((Build.VERSION.SDK_INT < 29) || (executor == null))
                {
                    inisde = context.bindService(intent, serviceConnection, flags);
                }
                else
                {
                    inisde = ServiceBindings.bindService(flags, context, intent, serviceConnection, executor);
                }
            }
            catch (Throwable e1)
            {
                // The two-argument remove deletes the entry only if it still maps to this
                // connection; the exception is then rethrown to the caller.
                connections.remove(serviceConnection, serviceConnection);
                throw e1;
            }

            // A bind that returns false is also removed, so a later unbind for it takes the direct
            // path.
            if (!inisde)
            {
                connections.remove(serviceConnection, serviceConnection);
            }
            return inisde;
        }
        else
        {
            // U_2 connections are bound in the same way but are not recorded, so unbind always
            // handles them directly.
            if (executor == null)
            {
                executor = null;
            }
            if ((Build.VERSION.SDK_INT < 29) || (executor == null))
            {
                return context.bindService(intent, serviceConnection, flags);
            }
            return ServiceBindings.bindService(flags, context, intent, serviceConnection, executor);
        }
    }
}
