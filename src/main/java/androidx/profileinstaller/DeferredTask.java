/*
 * Defers one of three actions behind a Runnable. The object and the case id are fixed when it is
 * constructed. target is held as a plain Object, so its cast happens only when run() executes, not
 * when the task is built. Case 0 hands target to ProfileInstaller.writeProfile as a Context, case
 * 1 begins a Room transaction on it, and every other id only checks it as a BannerViewPager.
 */
package androidx.profileinstaller;

import android.content.Context;

import androidx.room.QueryInterceptorDatabase;

import com.zhpan.bannerview.BannerViewPager;

import java.util.Objects;

// Runs one of several deferred tasks, chosen by the case id.
public final class DeferredTask implements Runnable {
    public final int caseId;
    public final Object target;

    /**
     * A case id other than 0 or 1 runs the default branch, so target must have the type that the
     * chosen branch casts to, or run throws ClassCastException.
     */
    public DeferredTask(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                // A target that is not a Context fails with ClassCastException here, when the task
                // runs.
                ProfileInstaller.writeProfile((Context) this.target);
                return;
            case 1:
                // Room keeps the queued query callback private; its public beginTransaction()
                // queues that callback and begins the transaction.
                ((QueryInterceptorDatabase) this.target).beginTransaction();
                return;
            // A null target here throws NullPointerException from requireNonNull.
            default: {
                BannerViewPager bannerViewPager = (BannerViewPager) this.target;
                Objects.requireNonNull(bannerViewPager);
                return;
            }
        }
    }
}
