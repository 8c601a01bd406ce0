/*
 * Relays this fragment's lifecycle events to one optional LifeCyclerCallBack, so an outside object
 * can follow the host's start, resume, pause, stop and destroy without subclassing a fragment.
 */
package com.britelin.jroommanager.view.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.britelin.jroommanager.interfaces.LifeCyclerCallBack;

public class LifeListenerFragment extends Fragment {
    /**
     * Holds at most one listener; a second setCallBack replaces the first, and while it is null
     * every lifecycle hook simply skips the relay.
     */
    private LifeCyclerCallBack callBack;

    public void setCallBack(LifeCyclerCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Clears the listener so that later lifecycle events are no longer delivered.
     */
    public void removeCallBack() {
        this.callBack = null;
    }

    /**
     * Creation is not relayed; the callbacks begin at onStart.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each hook calls super first and only then notifies the listener, so the listener sees
        // the fragment already in the new state.
        if (callBack != null) callBack.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();
        if (callBack != null) callBack.onResumed();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (callBack != null) callBack.onPaused();
    }


    @Override
    public void onStop() {
        super.onStop();
        if (callBack != null) callBack.onStopped();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (callBack != null) callBack.onDestroyed();
    }
}
