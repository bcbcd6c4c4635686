/*
 * Keeps a lazily created FIFO of QueuedTask guarded by lock and hands the tasks out when drain
 * gets a finished state. Only one caller drains at a time; it polls under lock but dispatches
 * outside it. Tasks whose kind does not match the state's outcome are dropped. lock must be set
 * before either method runs, since synchronizing on null throws NullPointerException.
 */
package com.getcapacitor;

import java.util.ArrayDeque;

import dispatch.DispatchRunnable;
import taskstate.QueueState;
import tasks.QueuedTask;

public final class TaskQueue {

    public Object queue;
    public Object lock;
    public boolean draining;

    public void enqueue(QueuedTask runnable) {
        synchronized (lock) {
            if (queue == null) {
                queue = new ArrayDeque<QueuedTask>();
            }
            ((ArrayDeque) queue).add(runnable);
        }
    }

    public void drain(QueueState state) {
        Object lock = this.lock;
        synchronized (lock) {
            // With no queue yet, or a drain already running, this call returns at once; the
            // running drain's loop picks up the remaining tasks.
            if (queue == null || draining) {
                return;
            }
            draining = true;
        }
        while (true) {
            QueuedTask dispatch;
            synchronized (lock) {
                dispatch = (QueuedTask) ((ArrayDeque) queue).poll();
                // draining is cleared in the same locked block that finds the queue empty, so a
                // task enqueued after that waits for the next drain call.
                if (dispatch == null) {
                    draining = false;
                    return;
                }
            }
            switch (dispatch.kind) {
                // Kind 0 always runs, kind 1 only on failure, and any other kind only on success.
                // Each passes its own code (4, 5 or 6) to DispatchRunnable.
                case 0:
                    // acquire the task's lock once before dispatching
                    synchronized (dispatch.lock) {}
                    dispatch.executor.execute(new DispatchRunnable(dispatch, state, 4, false));
                    continue;
                case 1:
                    if (!state.isSuccessful()) {
                        synchronized (dispatch.lock) {}
                        dispatch.executor.execute(new DispatchRunnable(dispatch, state, 5, false));
                    }
                    continue;
                default:
                    if (state.isSuccessful()) {
                        synchronized (dispatch.lock) {}
                        dispatch.executor.execute(new DispatchRunnable(dispatch, state, 6, false));
                    }
                    continue;
            }
        }
    }
}
