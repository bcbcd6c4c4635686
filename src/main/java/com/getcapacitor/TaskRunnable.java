/*
 * Runs one of several deferred jobs chosen by kind, casting target, argument and callback to that
 * job's types. The jobs are: evaluating a script in a WebView (kinds 0 and 1), storing a
 * permission token and signalling a binder callback (2), finishing a work run (3), starting a work
 * run (4), and loading emoji font metadata (any other kind). Kinds 3 and 4 work as a pair: kind 4
 * registers a runner and attaches a kind-3 instance as the listener of its future, and kind 3
 * later unregisters that runner and notifies the processor's listeners. Every throwable from run
 * leaves unchanged through rethrow.
 */
package com.getcapacitor;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.webkit.ValueCallback;

import androidx.lifecycle.x0_2;

import com.getcapacitor.cordova.MockCordovaWebViewImpl;

import contexts.ContextJoiner;
import coroutines.JobFactory;
import coroutines.JobHandle;
import coroutines.WorkDispatcher;
import emoji.FontConfigLoader;
import emojiconfig.EmojiConfig;
import fonts.FontMetadataLoader;
import fonts.LoadCallback;
import fonts.MetadataLoaderCallback;
import futures.LaunchedFuture;
import health.PermissionTokenStore;
import health.TokenCallbackStub;
import helpers.Helpers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

import app.parcel.PatternMatchResult;
import androidx.work.impl.utils.SerialExecutorImpl;
import androidx.work.Logger;
import workids.WorkIds;
import workimpl.ExecutedListener;
import workimpl.RunWorkBlock;
import workimpl.SpecLoader;
import workimpl.WorkProcessor;
import workimpl.WorkRunner;
import workimpl.WorkToken;
import workmodel.WorkId;
import workmodel.WorkSpecRecord;

public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch in run; values outside 0 to 4 reach the font-loading default.
     */
    public final int kind;
    /**
     * These slots are cast per kind; the constructor takes them as target, argument, callback,
     * then kind.
     */
    public final Object target;
    public final Object argument;
    public final Object callback;

    @Override
    public final void run() {
        try {
            switch (kind) {
                case 0: {
                    Bridge bridge = (Bridge) target;
                    String script = (String) argument;
                    ValueCallback<String> resultCallback = (ValueCallback) callback;
                    // Kind 0 uses bridge.webView and kind 1 uses the webview in field h. In both,
                    // resultCallback receives the script's result.
                    bridge.webView.evaluateJavascript(script, resultCallback);
                    return;
                }
                case 1: {
                    MockCordovaWebViewImpl cordovaWebView = (MockCordovaWebViewImpl) target;
                    String script = (String) argument;
                    ValueCallback<String> resultCallback = (ValueCallback) callback;
                    cordovaWebView.h.evaluateJavascript(script, resultCallback);
                    return;
                }
                case 2: {
                    PermissionTokenStore tokenStore = (PermissionTokenStore) target;
                    String token = (String) argument;
                    TokenCallbackStub tokenCallback = (TokenCallbackStub) callback;
                    // commit writes synchronously, so the token is stored before the binder
                    // callback is signalled.
                    tokenStore.context.getSharedPreferences("PermissionTokenManager.healthdata", Context.MODE_PRIVATE).edit().putString("token", token).commit();
                    try {
                        Parcel data = Parcel.obtain();
                        try {
                            data.writeInterfaceToken("androidx.health.platform.client.impl.sdkservice.ISetPermissionTokenCallback");
                            // A one-way binder call has no reply parcel.
                            tokenCallback.binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
                        } finally {
                            // recycle runs in finally, so the parcel is released even when
                            // transact throws.
                            data.recycle();
                        }
                        return;
                    } catch (RemoteException e) {
                        // A failed transaction is only logged; the token stays saved and the task
                        // ends normally.
                        Log.e("b", "HealthDataSdkService#setPermissionToken failed: " + e.getMessage());
                        return;
                    }
                }
                case 3: {
                    WorkProcessor processor = (WorkProcessor) target;
                    LaunchedFuture launched = (LaunchedFuture) argument;
                    WorkRunner runner = (WorkRunner) callback;
                    boolean reschedule = true;
                    try {
                        // get waits for the runner's Boolean result, which becomes the reschedule
                        // flag passed to every listener.
                        reschedule = (Boolean) launched.future.get();
                    } catch (InterruptedException | ExecutionException ex) {
                        // without a result the work stays marked for rescheduling
                    }
                    synchronized (processor.lock) {
                        WorkId id = WorkIds.idOf(runner.spec);
                        String workSpecId = id.workSpecId;
                        // The worker is removed only if the map still holds this runner, so a
                        // runner registered later under the same spec id is left in place.
                        if (processor.getWorker(workSpecId) == runner) {
                            processor.removeWorker(workSpecId);
                        }
                        Logger.get().debug(WorkProcessor.TAG, WorkProcessor.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
                        ArrayList listeners = processor.listeners;
                        int size = listeners.size();
                        // Listeners are notified in list order while processor.lock is held.
                        for (int i = 0; i < size; i++) {
                            ((ExecutedListener) listeners.get(i)).onExecuted(id, reschedule);
                        }
                    }
                    return;
                }
                case 4: {
                    PatternMatchResult result = (PatternMatchResult) target;
                    WorkToken request = (WorkToken) argument;
                    x0_2 runtimeExtras = (x0_2) callback;
                    WorkProcessor processor = (WorkProcessor) result.processor;
                    WorkId id = request.id;
                    String workSpecId = id.workSpecId;
                    ArrayList tags = new ArrayList();
                    // The spec and its tags are read in one database transaction, and the tags
                    // list goes to the runner builder below.
                    WorkSpecRecord spec = (WorkSpecRecord) processor.database.runInTransaction(new SpecLoader(processor, tags, workSpecId));
                    // With no stored spec, the request is finished unstarted and nothing is
                    // registered.
                    if (spec == null) {
                        Logger.get().warning(WorkProcessor.TAG, "Didn't find WorkSpec for id " + id);
                        processor.finishUnstarted(id);
                        return;
                    }
                    synchronized (processor.lock) {
                        boolean isContains = processor.getWorker(workSpecId) != null;
                        // A worker already exists for this spec id, and its token set is non-empty
                        // because each worker is registered together with a one-element set below.
                        // The request joins the set only if its generation matches; for example, a
                        // running generation 1 against a request of generation 2 ends the request
                        // unstarted.
                        if (isContains) {
                            Set<WorkToken> tokens = (Set) processor.tokens.get(workSpecId);
                            if (((WorkToken) tokens.iterator().next()).id.generation == id.generation) {
                                tokens.add(request);
                                Logger.get().debug(WorkProcessor.TAG, "Work " + id + " is already enqueued for processing");
                            } else {
                                processor.finishUnstarted(id);
                            }
                            return;
                        }

                        // A request whose generation differs from the stored spec's, for example
                        // request 0 against spec 1, is finished unstarted.
                        if (spec.generation != id.generation) {
                            processor.finishUnstarted(id);
                            return;
                        }

                        y_2 builder = new y_2(processor.context, processor.configuration, processor.executors, processor, processor.database, spec, tags);
                        // runtimeExtras replaces the builder's value only when given.
                        if (runtimeExtras != null) {
                            builder.h = runtimeExtras;
                        }
                        WorkRunner worker = new WorkRunner(builder);
                        WorkDispatcher dispatcher = (WorkDispatcher) worker.executors.dispatcher;
                        JobHandle job = JobFactory.create();
                        // The run block is launched on the runner's dispatcher joined with a fresh
                        // job. The kind-3 TaskRunnable listening on its future runs on the serial
                        // executor and unregisters the runner.
                        LaunchedFuture launched = Helpers.launchFuture(ContextJoiner.join(dispatcher, job), new RunWorkBlock(worker, null, 1));
                        TaskRunnable runnable = new TaskRunnable(processor, launched, worker, 3);
                        SerialExecutorImpl executor = processor.executors.serialExecutor;
                        launched.future.addListener(runnable, executor);
                        // runningWorkers and tokens are filled in the same locked block, which
                        // keeps the non-empty token set relied on above.
                        processor.runningWorkers.put(workSpecId, worker);
                        HashSet set = new HashSet();
                        set.add(request);
                        processor.tokens.put(workSpecId, set);
                    }
                    // This is logged after the lock is released.
                    Logger.get().debug(WorkProcessor.TAG, WorkProcessor.class.getSimpleName() + ": processing " + id);
                    return;
                }
                default: {
                    FontConfigLoader loader = (FontConfigLoader) target;
                    MetadataLoaderCallback loaderCallback = (MetadataLoaderCallback) argument;
                    ThreadPoolExecutor executor = (ThreadPoolExecutor) callback;
                    try {
                        EmojiConfig config = Helpers.fontConfig(loader.context);
                        // A missing font config is thrown here and handled by the catch below like
                        // any other failure.
                        if (config == null) {
                            throw new RuntimeException("EmojiCompat font provider not available on this device.");
                        }

                        FontMetadataLoader metadataLoader = (FontMetadataLoader) config.loader;
                        // The executor is set on the metadata loader, under its lock, before load
                        // starts, and it is also given to LoadCallback.
                        synchronized (metadataLoader.lock) {
                            metadataLoader.executor = executor;
                        }
                        config.loader.load(new LoadCallback(loaderCallback, executor));
                    } catch (Throwable ex) {
                        // On any failure the callback is told, and the executor is shut down so it
                        // accepts no new tasks.
                        loaderCallback.onFailed(ex);
                        executor.shutdown();
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Checked and unchecked throwables alike leave run unchanged, even though run declares
            // none.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast is never checked and the original throwable is thrown. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Case 4 builds its kind-3 instance this way, as (processor, launched, worker, 3).
     */
    public TaskRunnable(Object target, Object argument, Object callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.callback = callback;
    }
}
