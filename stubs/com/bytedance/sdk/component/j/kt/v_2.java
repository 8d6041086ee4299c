// Stand-in for the ad SDK's thread class (not rebuilt here): a plain Thread.
package com.bytedance.sdk.component.j.kt;

public class v_2 extends Thread {
    public v_2(ThreadGroup group, Runnable target, String name, long stackSize) {
        super(group, target, name, stackSize);
    }
}
