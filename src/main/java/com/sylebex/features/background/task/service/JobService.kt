/*
 * Android Service base class that turns a start intent into jobs and hands the valid ones to a
 * subclass. onCreate injects jobDelegate and, on Android O and later, creates the notification
 * channel that subclasses use for foreground notifications. onStartCommand then reads class names
 * from the intent, builds and filters jobs through JobManager, and calls startJobs. Every
 * subscription a subclass adds to subscriptions is disposed when the service is destroyed.
 */
package com.sylebex.features.background.task.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.O
import android.os.IBinder
import com.sylebex.application.CilabsApplication
import com.sylebex.domain.jobs.job.Job
import com.sylebex.features.background.jobs.JobManager
import com.sylebex.utils.ColorHelper
import com.collision.R
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

abstract class JobService : Service() {

    val subscriptions = CompositeDisposable()

    /**
     * Set by the application component in onCreate; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    lateinit var jobDelegate: JobManager

    override fun onCreate() {
        super.onCreate()
        (application as CilabsApplication).applicationComponent.inject(this)

        // NotificationChannel exists only from API 26, so older devices skip creating the channel.
        if (SDK_INT >= O) {
            createNotificationChannel()
        }
        Timber.d("Created service")
    }

    /**
     * Final so that subclasses customize only startJobs. A missing extra or an empty job list
     * throws, and if filtering leaves no job, startJobs is not called.
     */
    final override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        Timber.d("Creating jobs...")
        val classesNames = intent?.extras?.getStringArrayList(EXTRA_JOB_CLASS)
                ?: throw IllegalStateException("The instance of class cannot be null.")
        val allJobs = jobDelegate.createJobs(classesNames)
        Timber.d("Created jobs: ${allJobs.size}")

        if (allJobs.isEmpty()) {
            throw IllegalStateException("Service cannot start without job defined.")
        }

        val allValidJobs = jobDelegate.filterJobs(allJobs)
        Timber.d("Valid jobs: ${allValidJobs.size}")

        if (allValidJobs.isEmpty().not()) {
            startJobs(allValidJobs)
        }

        // START_NOT_STICKY means that if the process is killed, the system does not recreate the
        // service with a null intent.
        return Service.START_NOT_STICKY
    }

    override fun onDestroy() {
        subscriptions.clear()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    abstract fun startJobs(jobs: List<Job>)

    private fun createNotificationChannel() {
        // The safe cast skips creating the channel when the system service is missing or of
        // another type.
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

        if (notificationManager != null) {
            val channel = NotificationChannel(CHANNEL_ID, getString(R.string.notification_target_name), NotificationManager.IMPORTANCE_LOW)
            channel.enableLights(true)
            channel.lightColor = ColorHelper.getPrimaryColor(this)
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            notificationManager.createNotificationChannel(channel)
        }
    }

    companion object {

        const val CHANNEL_ID = "ForegroundChannel"
        /**
         * Intent extra key for the ArrayList of job class names that onStartCommand reads.
         */
        internal const val EXTRA_JOB_CLASS = "JOB_CLASSES_NAME"
    }
}
