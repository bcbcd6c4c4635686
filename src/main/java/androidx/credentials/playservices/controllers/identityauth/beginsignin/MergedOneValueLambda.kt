/*
 * One Function0 class whose body is chosen by kind and whose single input is the captured value,
 * cast per case. Cases 0 to 4 hand a controller to its sendUnknownError. Later cases build a
 * configured SQLiteOpenHelper, run a work task, or cancel pending jobs and then reschedule work.
 * Others call a captured function, open an in-memory connection, or attach a hook to the captured
 * component. Cases that run only for their effect return VoidResult.instance, so the caller still
 * gets a non-null value.
 */
package androidx.credentials.playservices.controllers.identityauth.beginsignin

import android.app.job.JobScheduler
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build

import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.lifecycle.c1_2
import androidx.lifecycle.r0
import androidx.lifecycle.t_2

import drivers.ConnectionOpener

import holders.RefHolder

import jobs.JobSchedulerHelper
import jobs.JobSchedulers

import lambdas.IndexedLambda

import lifecyclehooks.LifecycleComponent
import lifecyclehooks.LifecycleHook

import queries.QueryRunner

import sqlite.HelperSettings
import sqlite.ManagedOpenHelper

import java.io.File

import work.Scheduling
import work.WorkRuntime
import work.WorkTask

import workutils.WorkTaskRunner

import results.VoidResult


/**
 * Runs the body picked by [kind] on the single captured value, which is cast to the
 * type that case expects.
 */
public class MergedOneValueLambda(
    public val kind: Int,
    public val captured: Any?
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            // Cases 0 to 4 differ only in the controller type. The captured controller may be null
            // and is passed on as is.
            0 -> CredentialProviderBeginSignInController.sendUnknownError(
                captured as CredentialProviderBeginSignInController?
            )

            1 -> CredentialProviderCreatePasswordController.sendUnknownError(
                captured as CredentialProviderCreatePasswordController?
            )

            2 -> CredentialProviderCreatePublicKeyCredentialController.sendUnknownError(
                captured as CredentialProviderCreatePublicKeyCredentialController?
            )

            3 -> CredentialProviderGetSignInIntentController.sendUnknownError(
                captured as CredentialProviderGetSignInIntentController?
            )

            4 -> CreateDigitalCredentialController.sendUnknownError(
                captured as CreateDigitalCredentialController?
            )

            5 -> r0.e(captured as c1_2?)
            6 -> {
                val c = captured as HelperSettings

                val helper: SQLiteOpenHelper
                // A null name, or no request for the no-backup directory, passes the name through
                // unchanged. Otherwise the database path becomes absolute under
                // getNoBackupFilesDir, which Android excludes from backup.
                if (c.name == null || !c.useNoBackupDirectory) {
                    helper = ManagedOpenHelper(
                        c.context,
                        c.name,
                        RefHolder(3),
                        c.callback,
                        c.allowDataLoss
                    )
                } else {
                    val filesDir = c.context.getNoBackupFilesDir()
                    // The name is resolved inside the no-backup directory. For example, a name of
                    // app.db becomes app.db under getNoBackupFilesDir, and its absolute path is
                    // what the helper receives.
                    val file = File(filesDir, c.name)
                    helper = ManagedOpenHelper(
                        c.context,
                        file.getAbsolutePath(),
                        RefHolder(3),
                        c.callback,
                        c.allowDataLoss
                    )
                }
                // Write-ahead logging is set before the helper is handed out, so it is in place
                // before any caller opens the database.
                helper.setWriteAheadLoggingEnabled(c.writeAheadLogging)
                helper
            }

            7 -> {
                // The return value of WorkTaskRunner.run is not used; this case always yields
                // VoidResult.instance.
                WorkTaskRunner.run(captured as WorkTask)
                VoidResult.instance
            }

            8 -> {
                // The steps run in a fixed order. Jobs are cancelled first, then the pending list
                // is swept, then the blocking query runs, and rescheduling comes last.
                val workManagerImpl = captured as WorkRuntime

                val workDatabase = workManagerImpl.workDatabase
                val context = workManagerImpl.context
                // On API 34 and above, every job from JobSchedulers.forContext is also cancelled,
                // before the sweep of pending jobs below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    JobSchedulers.forContext(context).cancelAll()
                }

                // The scheduler is looked up by its service name. The result may be null and is
                // passed on to JobSchedulerHelper as is.
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler?
                val jobInfoChecked = JobSchedulerHelper.getPendingJobs(context, jobScheduler)
                // A null or empty job list skips the cancel loop.
                if (jobInfoChecked != null && !jobInfoChecked.isEmpty()) {
                    // The size is read once, so the loop visits exactly the jobs in the fetched
                    // list. Example: with three pending jobs, the ids at indices 0, 1 and 2 are
                    // cancelled in that order.
                    val size = jobInfoChecked.size

                    var i = 0
                    while (true) {
                        if (i >= size) {
                            break
                        }

                        JobSchedulerHelper.cancelJob(jobScheduler, jobInfoChecked.get(i).getId())
                        i++
                    }
                }

                (QueryRunner.runBlocking(workDatabase, false, true, IndexedLambda(14)) as Number).toInt()
                // Rescheduling comes last, after every pending job has been cancelled and the
                // blocking query has run.
                Scheduling.schedule(workManagerImpl.configuration, workDatabase, workManagerImpl.schedulers)
                // Both scheduling calls above run before this point, so the caller gets
                // VoidResult.instance only after rescheduling has returned.
                VoidResult.instance
            }

            // Case 9 runs the captured function only for its effect; whatever it returns is
            // dropped.
            9 -> {
                (captured as Function0<Any?>).invoke()
                VoidResult.instance
            }

            // ":memory:" is SQLite's name for a private in-memory database, so no file is created.
            10 -> (captured as ConnectionOpener).open(":memory:")

            else -> {
                // The captured value must be a LifecycleComponent, held here as t_2. owner is both
                // the receiver of the call chain below and the argument of the LifecycleHook built
                // there.
                val owner: t_2 = captured as LifecycleComponent

                owner.e().a(LifecycleHook(0, owner))
                VoidResult.instance
            }
        }
    }
}
