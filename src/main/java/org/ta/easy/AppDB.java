/*
 * The application object, reachable from everywhere through getInstance()/getApp(). It builds the
 * Room database (AppDatabase, schema 55) once, when the process starts; the screens call its DAOs
 * on the main thread, which the database allows. It also holds the one SIP phone of the app,
 * created on first use, and counts the started activities to tell whether the app is in the
 * background.
 */
package org.ta.easy;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.room.Room;

import org.ta.easy.bd_data.AppDatabase;
import org.welrivel.sdk.AbtoPhone;

public class AppDB extends Application {

    private static AppDB instance;

    private AppDatabase database;

    private AbtoPhone abtoPhone;

    private int startedActivities = 0;

    public static AppDB getInstance() {
        return instance;
    }

    public static AppDB getApp() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // No migrations exist, so a database of an older schema is rebuilt empty.
        database = Room.databaseBuilder(this, AppDatabase.class, "database")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public AppDatabase getDatabase() {
        return database;
    }

    public AbtoPhone getAbtoPhone() {
        if (abtoPhone == null) {
            abtoPhone = new AbtoPhone(this);
        }
        return abtoPhone;
    }

    /**
     * True while no activity of the app is started (visible).
     */
    public boolean isAppInBackground() {
        return startedActivities == 0;
    }
}
