/*
 * Sets up the drawer screen in onCreate, in this order: the toolbar becomes the action bar,
 * missing storage permissions are requested, the rate dialog's counters are updated and the dialog
 * may be shown, and the navigation controller is tied to the action bar and the NavigationView.
 * The configuration built there holds the top-level id set and the drawer, and onSupportNavigateUp
 * reads both back, so up navigation depends on onCreate having run. The rate logic keeps its state
 * in the android_rate_pref_file preferences: the install date, the launch count and the flags that
 * decide whether the dialog may appear.
 */
package com.zaldero.bestofflineurdupoetry;

import a.a.a.a.a_2;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener;

import b.b.k.j0;
import b.b.k.n;
import b.b.k.r0;
import b.b.k.z0;
import b.p.l;
import b.p.m;
import b.p.p;
import b.p.r0.d_2;

import com.google.android.material.navigation.NavigationView;

import d.a.a.b_2;
import d.a.a.f;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Hosts the navigation drawer. onCreate installs the toolbar, asks for storage permissions, sets
 * up the rate dialog and binds the NavigationView. onSupportNavigateUp() reads appBarConfiguration
 * later to decide between opening the drawer and navigating up.
 */
public class Main2Activity extends n {

    /**
     * Holds the Set, DrawerLayout and fallback listener that onSupportNavigateUp reads back as a,
     * b and c; it stays null until onCreate assigns it.
     */
    public d_2 appBarConfiguration;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        Toolbar toolbar = findViewById(R.id.toolbar);

        // Install the toolbar as the support action bar
        j0 delegate = (j0) f();
        // The whole toolbar block runs only when the delegate's host d is an Activity. k() runs
        // before i_2 is read, and an action bar of type z0 already in i_2 aborts with the
        // exception below.
        if (delegate.d instanceof Activity) {
            delegate.k();
            b.b.k.a_2 currentActionBar = delegate.i_2;
            if (currentActionBar instanceof z0) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            // Before the old action bar is replaced, j_2 is cleared and f() is called on the old
            // bar; when there is no old bar, only j_2 is cleared.
            delegate.j_2 = null;
            if (currentActionBar != null) {
                currentActionBar.f();
            }
            Window window;
            Window.Callback callback;
            // With a toolbar, the window callback becomes the new r0's c. Without one, i_2 is
            // nulled and the callback goes back to g_2, the same object r0 would have been given.
            if (toolbar != null) {
                Object host = delegate.d;
                r0 toolbarActionBar = new r0(toolbar, host instanceof Activity ? ((Activity) host).getTitle() : delegate.k, delegate.g_2);
                delegate.i_2 = toolbarActionBar;
                window = delegate.f_2;
                callback = toolbarActionBar.c;
            } else {
                delegate.i_2 = null;
                window = delegate.f_2;
                callback = delegate.g_2;
            }
            window.setCallback(callback);
            delegate.b();
        }

        int permissionExternalMemory = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int permissionWriteExternalMemory = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Only permissions not yet granted go into the list, so with both granted it stays empty
        // and nothing is requested.
        List<String> listPermissionsNeeded = new ArrayList<>();


        if (permissionExternalMemory != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (permissionWriteExternalMemory != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            String[] permissions = listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]);
            // From API 23 the request code is validated and then passed to requestPermissions.
            // Below that, the same array, this activity and 0x6 go to a runnable posted on the
            // main looper, which runs after onCreate returns because onCreate itself runs on that
            // looper.
            if (Build.VERSION.SDK_INT >= 23) {
                validateRequestPermissionsRequestCode(0x6);
                requestPermissions(permissions, 0x6);
            } else {
                (new Handler(Looper.getMainLooper())).post(new b.g.d.a_2(permissions, this, 0x6));
            }
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        Set<Integer> set = new HashSet<>();
        int[] topLevelDestinationIds = new int[]{R.id.nav_home, R.id.nav_gallery, R.id.nav_slideshow, R.id.nav_tools, R.id.nav_share, R.id.nav_send, R.id.nav_love};
        for (int i : topLevelDestinationIds) {
            set.add(i);
        }
        // These seven IDs form the top-level set. onSupportNavigateUp() opens the drawer instead of
        // navigating up when the current destination is in it.
        appBarConfiguration = new d_2(set, drawer, null, null);

        // Configure the rate dialog
        d.a.a.a_2 appRate = d.a.a.a_2.a(this);
        // These are the thresholds read by the show check below: d is compared with the launch
        // count, c is passed with the install date to a_2.a, and e is passed with the remind
        // interval.
        appRate.c = 0;
        appRate.d = 3;
        appRate.e = 2;
        // b.a decides whether the neutral button is added when the dialog is built. f stays false,
        // so the dialog is not forced and the stored conditions decide.
        appRate.b.a = true;
        appRate.f = false;
        f rateListener = new f() {};
        appRate.b.p = new WeakReference<>(rateListener);

        // Remember the install date on first launch
        if (appRate.a.getSharedPreferences("android_rate_pref_file", 0).getLong("android_rate_install_date", 0L) == 0L) {
            // The date is read with a default of 0, so a missing key counts as the first launch
            // and the current time in milliseconds is stored. Later launches keep that first
            // value.
            SharedPreferences.Editor installEditor = appRate.a.getSharedPreferences("android_rate_pref_file", 0).edit();
            installEditor.putLong("android_rate_install_date", new Date().getTime());
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the reads in the show check below already see the new value.
            installEditor.apply();
        }
        // Count this launch
        Context rateContext = appRate.a;
        // Read, increment, write: a stored 5 becomes 6, and a first launch reads the default 0 and
        // stores 1. Every onCreate counts, including a recreation of the activity.
        int launchTimes = rateContext.getSharedPreferences("android_rate_pref_file", 0).getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor launchEditor = rateContext.getSharedPreferences("android_rate_pref_file", 0).edit();
        launchEditor.putInt("android_rate_launch_times", launchTimes);
        launchEditor.apply();

        // Show the rate dialog in debug mode or once all conditions are met
        d.a.a.a_2 rateInstance = d.a.a.a_2.g;
        // Example with d = 3: on the second launch the count is 2, 2 >= 3 fails, and the dialog
        // stays hidden unless f is set. From the third launch on, the agree flag (true when never
        // stored) and both a_2.a checks decide.
        boolean showRateDialog = rateInstance.f
                || (rateInstance.a.getSharedPreferences("android_rate_pref_file", 0).getBoolean("android_rate_is_agree_show_dialog", true)
                && rateInstance.a.getSharedPreferences("android_rate_pref_file", 0).getInt("android_rate_launch_times", 0) >= rateInstance.d
                && d.a.a.a_2.a(rateInstance.a.getSharedPreferences("android_rate_pref_file", 0).getLong("android_rate_install_date", 0L), rateInstance.c)
                && d.a.a.a_2.a(rateInstance.a.getSharedPreferences("android_rate_pref_file", 0).getLong("android_rate_remind_interval", 0L), rateInstance.e));
        if (showRateDialog) {
            d.a.a.a_2 dialogInstance = d.a.a.a_2.g;
            // No dialog is built when the activity is already finishing.
            if (!isFinishing()) {
                d.a.a.e options = dialogInstance.b;
                int sdkInt = Build.VERSION.SDK_INT;
                // API 21 and 22 use the library's lollipop dialog style. Any other level passes
                // theme 0, which makes AlertDialog.Builder use the context's default alert dialog
                // theme.
                AlertDialog.Builder builder = new AlertDialog.Builder(this,
                        (sdkInt == 21 || sdkInt == 22) ? hotchemi.android.rate.R.style.CustomLollipopDialogStyle : 0);
                String message = options.l;
                // Each text follows the same rule: a non-null string field on options wins,
                // otherwise the matching string resource is loaded. The message is always set; the
                // title only when options.c is true.
                builder.setMessage(message == null ? getString(options.g_2) : message);
                if (options.c) {
                    String title = options.k;
                    builder.setTitle(title == null ? getString(options.f) : title);
                }
                // options.d_3 decides whether the dialog can be cancelled.
                builder.setCancelable(options.d_3);
                f clickListener = null;
                Reference<f> listenerReference = options.p;
                // clickListener stays null when no reference was stored or when the referent has
                // been cleared; every button listener below receives it either way.
                if (listenerReference != null) {
                    clickListener = listenerReference.get();
                }
                String positiveText = options.m;
                // The positive button is always added. The neutral one appears only when options.a
                // is true, which it is here, and the negative one only when options.b is true.
                builder.setPositiveButton(positiveText == null ? getString(options.h) : positiveText, new b_2(options, this, clickListener));
                if (options.a) {
                    String neutralText = options.n;
                    builder.setNeutralButton(neutralText == null ? getString(options.i_2) : neutralText, new d.a.a.c_2(this, clickListener));
                }
                if (options.b) {
                    String negativeText = options.o;
                    builder.setNegativeButton(negativeText == null ? getString(options.j) : negativeText, new d.a.a.d_2(this, clickListener));
                }
                builder.create().show();
            }
        }

        // The controller is looked up again by the same call in onSupportNavigateUp instead of
        // being kept in a field.
        p navController = a_2.a(this, R.id.nav_host_fragment);


// Set up ActionBar

// This allows NavigationUI to decide what label to show in the action bar.
// By using appBarConfiguration, you can also determine what items should
// show a Up button instead of a hamburger.
        navController.a(new b.p.r0.a_2(this, appBarConfiguration));
// Set up the NavigationView for use with the NavController
        navigationView.setNavigationItemSelectedListener(new b.p.r0.e(navController, navigationView));
        // The listener registered next holds the NavigationView only through this weak reference.
        WeakReference<NavigationView> weakReference = new WeakReference<>(navigationView);
// Keep the NavigationView's checked item in sync with the current destination
        navController.a(new b.p.r0.f(weakReference, navController));

    }


    /**
     * Up handling. At a top-level destination with a drawer, it opens the drawer. Otherwise it
     * tries to navigate up, then tries configuration.c, and calls super.onSupportNavigateUp() only if
     * neither handled it.
     */
    @Override
    public boolean onSupportNavigateUp() {
        p navController = a_2.a(this, R.id.nav_host_fragment);
        d_2 configuration = this.appBarConfiguration;
        // The drawer and the top-level set come from the configuration built in onCreate. With a
        // null drawer or no current destination, the drawer branch is skipped and up navigation is
        // tried.
        DrawerLayout drawerLayout = configuration.b;
        l currentDestination = navController.b();
        Set<Integer> topLevelIds = configuration.a;
        boolean handled;
        if (drawerLayout != null && currentDestination != null && a_2.a(currentDestination, topLevelIds)) {
            // Top level destination: open the drawer
            // Throws IllegalArgumentException when no drawer has that gravity
            drawerLayout.openDrawer(GravityCompat.START, true);
            handled = true;
        } else {
            boolean navigated;
            upNavigation:
            {
                if (navController.c() == 1) {
                    // Only the start destination is on the back stack: rebuild the parent task
                    l destination = navController.b();
                    int childId;
                    b.p.n parentGraph;
                    // Climbs the c_3 links from the current destination while the parent's k
                    // equals the child's d, stopping at the first parent where they differ.
                    // Reaching a null parent leaves nowhere to go, so navigated becomes false.
                    // Example: a child with d = 7 under a parent with k = 7 keeps climbing; a
                    // parent with k = 3 stops the loop and becomes the destination.
                    do {
                        childId = destination.d;
                        parentGraph = destination.c_3;
                        destination = parentGraph;
                        if (destination == null) {
                            navigated = false;
                            break upNavigation;
                        }
                    } while (parentGraph.k == childId);
                    Context context = navController.a;
                    Intent intent;
                    // An Activity context relaunches its own class. Otherwise the package's launch
                    // intent is used, or an empty Intent when the package manager returns none.
                    if (context instanceof Activity) {
                        intent = new Intent(context, context.getClass());
                    } else {
                        intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                        if (intent == null) {
                            intent = new Intent();
                        }
                    }
                    // NEW_TASK together with CLEAR_TASK starts the intent in a fresh task after
                    // clearing the existing one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    b.p.n graph = navController.d;
                    if (graph == null) {
                        throw new IllegalStateException("You must call setGraph() before calling getGraph()");
                    }
                    int targetId = destination.d;
                    // Breadth-first search from the root graph for the node whose d equals the
                    // climbed-to destination's d. Graph nodes (b.p.n) enqueue their children
                    // through m, and the loop ends on the first match or when the queue is empty.
                    ArrayDeque<l> deque = new ArrayDeque<>();
                    deque.add(graph);
                    l target = null;
                    while (!deque.isEmpty() && target == null) {
                        l node = deque.poll();
                        if (node.d == targetId) {
                            target = node;
                            continue;
                        }
                        if (node instanceof b.p.n) {
                            m children = new m((b.p.n) node);
                            while (children.hasNext()) {
                                deque.add((l) children.next());
                            }
                        }
                    }
                    if (target == null) {
                        String displayName = l.a(context, targetId);
                        throw new IllegalArgumentException("navigation destination " + displayName
                                + " is unknown to this NavController");
                    }
                    // target.a() is stored as an int array extra. If a() yields null, reading the
                    // extra back gives null and the IllegalStateException is raised.
                    intent.putExtra("android-support-nav:controller:deepLinkIds", target.a());
                    if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                        throw new IllegalStateException("You must call setDestination() before constructing the deep link");
                    }
                    b.g.d.n taskStackBuilder = new b.g.d.n(context);
                    // The builder gets a copy of the intent. Each intent in b_4 then gets the
                    // original intent as an extra before a() is called on the builder.
                    taskStackBuilder.a(new Intent(intent));
                    for (int i = 0; i < taskStackBuilder.b_4.size(); i++) {
                        taskStackBuilder.b_4.get(i).putExtra("android-support-nav:controller:deepLinkIntent", intent);
                    }
                    taskStackBuilder.a();
                    // The controller's activity, if it holds one, is finished, and navigated is
                    // set to true.
                    Activity activity = navController.b_4;
                    if (activity != null) {
                        activity.finish();
                    }
                    navigated = true;
                } else {
                    // With more than one entry on the back stack, the result of d() decides.
                    navigated = navController.d();
                }
            }
            // The fallback listener is asked only when no navigation happened; a null fallback
            // counts as not handled.
            if (!navigated) {
                OnNavigateUpListener fallback = configuration.c;
                handled = fallback != null ? fallback.onNavigateUp() : false;
            } else {
                handled = true;
            }
        }
        // Because || short-circuits, super.onSupportNavigateUp() runs only when every path above
        // returned false.
        return (handled
                || super.onSupportNavigateUp());
    }
}
