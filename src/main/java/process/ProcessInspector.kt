/*
 * Builds Crashlytics ProcessDetails records for the processes of this app. listProcessesForUid
 * reads running processes from ActivityManager, keeps those with the app's uid and flags the one
 * named like applicationInfo.processName as the default process. currentProcess picks the entry
 * with this pid, or else builds one from the pid and the platform's process name. Every record
 * goes through buildProcessInfo, which fills unset fields with 0 or false.
 */
package process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.ProcessDetails

object ProcessInspector {

    // Details of this process; built from its pid and name when it is not listed.
    fun currentProcess(context: Context): ProcessDetails {
        val pid = Process.myPid()
        // The fallback record has importance 0 and is never marked as the default process.
        return listProcessesForUid(context).firstOrNull { it.getPid() == pid }
                ?: buildProcessInfo(getProcessName(), pid)
    }

    // Running processes that share this app's uid.
    fun listProcessesForUid(context: Context): List<ProcessDetails> {
        val uid = context.applicationInfo.uid
        val currentProcessName = context.applicationInfo.processName
        // The safe cast and orEmpty turn a missing service or a null list into an empty result
        // rather than an exception.
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val running = am?.runningAppProcesses.orEmpty()

        return running
                .filterNotNull()
                .filter { it.uid == uid }
                .map {
                    buildProcessInfo(
                            processName = it.processName,
                            pid = it.pid,
                            importance = it.importance,
                            isCurrent = it.processName == currentProcessName,
                    )
                }
    }

    private fun getProcessName(): String {
        return when {
            // Uses Process.myProcessName on API 33 and up, Application.getProcessName on API 28 to
            // 32, and an empty name below API 28.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                Process.myProcessName()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ->
                Application.getProcessName().orEmpty()
            else ->
                ""
        }
    }

    fun buildProcessInfo(
            processName: String,
            pid: Int = 0,
            importance: Int = 0,
            isCurrent: Boolean = false,
    ): ProcessDetails {
        return ProcessDetails.builder()
                .setProcessName(processName)
                .setPid(pid)
                .setImportance(importance)
                .setDefaultProcess(isCurrent)
                .build()
    }

    /**
     * Records built here are never marked as the default process.
     */
    fun newProcessInfo(processName: String, pid: Int, importance: Int): ProcessDetails {
        return buildProcessInfo(
                processName = processName,
                pid = pid,
                importance = importance,
        )
    }
}
