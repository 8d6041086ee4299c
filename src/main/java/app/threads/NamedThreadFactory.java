/*
 * ThreadFactory that names each thread from a per-factory prefix plus a running counter. Threads
 * go into the security manager's thread group, or else the creating thread's group. Each thread is
 * forced to non-daemon and given an adjusted priority.
 */
package app.threads;

import android.text.TextUtils;

import com.bytedance.sdk.component.j.kt.v_2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public static final AtomicInteger poolNumber = new AtomicInteger(1);
    public final ThreadGroup group;
    public final String namePrefix;
    public final int priority;
    /**
     * Counts threads within this factory only, starting at 1.
     */
    public final AtomicInteger threadNumber = new AtomicInteger(1);

    public NamedThreadFactory(int priority, String name) {
        this.priority = priority;
        SecurityManager securityManager = System.getSecurityManager();
        this.group = securityManager != null ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
        // The pool number is static, so each new factory takes the next one. With an empty name
        // and pool number 1, threads are named ttdefault-1-thread-1, ttdefault-1-thread-2 and so
        // on.
        this.namePrefix = (TextUtils.isEmpty(name) ? new StringBuilder("ttdefault-") : androidx.activity.NamePrefix.withDash(name)).append(poolNumber.getAndIncrement()).append("-thread-").toString();
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new v_2(this.group, runnable, this.namePrefix + this.threadNumber.getAndIncrement(), 0L);
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        // Low-priority factories get the minimum priority; others drop to 3 unless at the normal priority.
        int i = this.priority;
        if (i != 0 && androidx.appcompat.widget.EnumCodes.ordinal(i) == 1) {
            thread.setPriority(Thread.MIN_PRIORITY);
        } else if (thread.getPriority() != Thread.NORM_PRIORITY) {
            thread.setPriority(3);
        } else {
            thread.setPriority(Thread.NORM_PRIORITY);
        }
        return thread;
    }
}
