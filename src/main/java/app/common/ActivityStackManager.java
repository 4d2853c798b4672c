/*
 * Tracks every Activity of the app once this object is registered as Application lifecycle
 * callbacks. Created activities are pushed onto a shared stack and destroyed ones are removed, so
 * finishAll can finish whatever is still open, newest first. Two public flags come from the same
 * callbacks. foreground turns true on any resume, and turns false on a stop when the system no
 * longer reports the app's process as foreground. hasPaused latches true on the first pause of an
 * activity that is not finishing.
 */
package app.common;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import lib.common.log.AppLog;

import java.util.List;
import java.util.Stack;

/**
 * 负责app的Activity堆栈管理
 */
public class ActivityStackManager implements Application.ActivityLifecycleCallbacks {
    public static ActivityStackManager instance;
    /**
     * Ordered by creation time, with the most recently created live activity on top; the contains
     * check before each push keeps every activity in it at most once.
     */
    public Stack<Activity> activities = new Stack<>();
    public boolean foreground = false;
    public boolean hasPaused = false;

    /**
     * Lazily creates the single shared instance; the second null check inside the lock stops two
     * threads that both saw null from each creating an instance.
     */
    public static ActivityStackManager getInstance() {
        if (instance == null) {
            synchronized (ActivityStackManager.class) {
                if (instance == null) {
                    instance = new ActivityStackManager();
                }
            }
        }
        return instance;
    }


    /**
     * Pops from the top, so activities are finished in reverse creation order; any exception is
     * logged rather than passed to the caller.
     */
    public void finishAll() {
        try {
            if (!activities.empty()) {
                Activity activity = activities.pop();
                while (null != activity) {
                    activity.finish();
                    activity = activities.pop();
                }
            }
        } catch (Throwable t) {
            AppLog.error("common", "H5ActivityManager", t);
        }

    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        try {
            AppLog.info("H5ActivityManager", activity.getLocalClassName());
            if (!activities.contains(activity)) {
                activities.push(activity);
            }
        } catch (Throwable t) {
            AppLog.error("common", "H5ActivityManager", t);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppLog.info("H5ActivityManager", "onActivityDestroyed>>" + activity.getClass().getName());
        try {
            // Removes from any position, not just the top, because activities need not be
            // destroyed in stack order; an activity that is not present leaves the stack
            // unchanged.
            activities.remove(activity);
        } catch (Throwable t) {
            AppLog.error("common", "H5ActivityManager", t);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        AppLog.info("H5ActivityManager", "onActivityPaused>>" + activity.getClass().getName());
        try {
            // A finishing activity's pause is ignored, so leaving a screen through finish() does
            // not set hasPaused.
            if (activity.isFinishing()) {
                return;
            }
            if (!hasPaused) {
                hasPaused = true;
            }
        } catch (Exception e) {
            AppLog.warn("H5ActivityManager", e.toString());
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AppLog.info("H5ActivityManager", "onActivityResumed>>" + activity.getClass().getName());
        if (!foreground) {
            foreground = true;
        }

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        AppLog.info("H5ActivityManager", "onActivitySaveInstanceState>>" + activity.getClass().getName());

    }

    @Override
    public void onActivityStarted(Activity activity) {
        AppLog.info("H5ActivityManager", "onActivityStarted>>" + activity.getClass().getName());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        AppLog.info("H5ActivityManager", "onActivityStopped>>" + activity.getClass().getName());
        // Asks the system rather than trusting the stop itself, because a stop can come from
        // switching between the app's own activities; e.g. going from A to B stops A while the
        // process still reports IMPORTANCE_FOREGROUND, so foreground stays true.
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = activity.getPackageName();
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        boolean tag = false;
        // A null process list leaves tag false, so foreground is cleared.
        if (processInfos != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
                // 前台应用
                if (processInfo.processName.equals(packageName) && processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    tag = true;
                    break;
                }
            }
        }
        if (!tag) {
            foreground = false;
        }
    }
}
