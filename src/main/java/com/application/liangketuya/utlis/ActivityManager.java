package com.application.liangketuya.utlis;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Keeps the open activities in the order they were added, so a screen can finish the current one
 * and logout can finish them all.
 */
public class ActivityManager {

    /**
     * The stack is static, so every caller of getAppManager shares it.
     */
    private static final Stack<Activity> activityStack = new Stack<>();
    private static ActivityManager instance;

    private ActivityManager() {
    }

    public static ActivityManager getAppManager() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // Adding the same activity twice keeps two entries, and remove drops only the first.
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * Finishes the last added activity. Entries already finishing are dropped first, because
     * LoginActivity registers itself but is not removed when it finishes.
     */
    public void finishActivity() {
        while (!activityStack.isEmpty() && activityStack.lastElement().isFinishing()) {
            activityStack.pop();
        }
        if (!activityStack.isEmpty()) {
            finishActivity(activityStack.lastElement());
        }
    }

    /**
     * Works even if the activity is not in the stack. It is then just finished.
     */
    public void finishActivity(Activity activity) {
        activityStack.remove(activity);
        activity.finish();
    }

    public void finishAllActivity() {
        // The loop runs over a copy, so removeActivity calls made while finishing cannot change
        // the list being walked.
        List<Activity> activities = new ArrayList<>(activityStack);
        activityStack.clear();
        for (Activity activity : activities) {
            activity.finish();
        }
    }
}
