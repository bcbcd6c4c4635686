// Stand-in for WorkManager's worker-wrapper builder (shrunk name in this package): only the members this project calls.
package com.getcapacitor;

import android.content.Context;

import androidx.lifecycle.x0_2;
import androidx.work.impl.WorkDatabase;

import java.util.List;

import workcore.WorkConfiguration;
import workimpl.WorkExecutors;
import workimpl.WorkProcessor;
import workmodel.WorkSpecRecord;

public final class y_2 {

    public final Context a;
    public final WorkConfiguration b;
    public final WorkExecutors c;
    public final WorkProcessor d;
    public final WorkDatabase e;
    public final WorkSpecRecord f;
    public final List<String> g;
    public x0_2 h;

    public y_2(Context context, WorkConfiguration configuration, WorkExecutors executors, WorkProcessor processor, WorkDatabase database, WorkSpecRecord spec, List<String> tags) {
        this.a = context;
        this.b = configuration;
        this.c = executors;
        this.d = processor;
        this.e = database;
        this.f = spec;
        this.g = tags;
    }
}
