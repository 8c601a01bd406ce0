/*
 * Six no-argument methods named after lifecycle stages, independent of BaseView.
 */
package com.britelin.jroommanager.interfaces;

public interface LifeCyclerCallBack {
    void onCreated();
    void onStart();
    void onStopped();
    void onResumed();
    void onPaused();
    void onDestroyed();
}
