/*
 * Robolectric tests of the grid screen started as the app's launcher: toolbar and grid, image
 * loading, offline warnings, drawer and options-menu actions, the exit dialog, the search restart
 * and back handling. launch and offline are shared with AdsTest and SettingsActivityTest. Menu
 * actions go through helpers that idle the main looper afterwards, so started intents, toasts and
 * dialogs can be read from Robolectric's shadows. Started activities are only recorded, never run,
 * so a test that needs the next screen builds it from the recorded intent.
 */
package com.calbevel.Dodge_Challenger_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

/**
 * The grid screens' jobs, each from the app's start: the launcher activity as Robolectric starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Asserts first that the manifest's launcher is MainActivity, so a changed launcher fails here
     * for every caller. setup drives the lifecycle to resumed; the idle then runs posted work such
     * as ad callbacks.
     */
    static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Clears the active network; call it before launch so the start-up connection check sees no
     * network.
     */
    static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /**
     * performIdentifierAction goes through the NavigationView's item-selected listener, as a tap
     * would.
     */
    private static void drawer(Activity activity, int id) {
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        navigationView.getMenu().performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * clickMenuItem delivers the id to the activity's options-item handler.
     */
    private static void options(Activity activity, int id) {
        shadowOf(activity).clickMenuItem(id);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView grid(Activity activity) {
        return activity.findViewById(R.id.recyclerview);
    }

    @Test
    public void startShowsToolbarWithDrawerToggleAndTheGrid() {
        Activity activity = launch();
        assertNotNull(((AppCompatActivity) activity).getSupportActionBar());
        assertNotNull(((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getNavigationIcon());
        assertTrue(grid(activity).getAdapter() instanceof CustomAdapter);
        // Every grid screen lists 100 wallpapers, which the later tests also expect.
        assertEquals(100, grid(activity).getAdapter().getItemCount());
        // Robolectric's default network counts as connected, so no offline toast appears.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void eachCellShowsTheImageLoadedFromItsUrl() throws Exception {
        // Glide's web fetches answered here, with a small PNG for whatever URL is asked.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8x8 all-black PNG; the same bytes answer every request.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        // CopyOnWriteArrayList because Glide calls loadData on its worker threads while the test
        // thread reads the list.
        List<String> asked = new CopyOnWriteArrayList<>();
        // prepend puts this loader ahead of Glide's built-in String loaders, and it must be
        // registered before launch so the first binds already use it.
        Glide.get(RuntimeEnvironment.getApplication()).getRegistry().prepend(String.class, InputStream.class,
                new ModelLoaderFactory<String, InputStream>() {
                    @Override
                    public ModelLoader<String, InputStream> build(MultiModelLoaderFactory factory) {
                        return new ModelLoader<String, InputStream>() {
                            @Override
                            public LoadData<InputStream> buildLoadData(String url, int width, int height, Options options) {
                                // ObjectKey(url) keys Glide's cache by URL.
                                return new LoadData<>(new ObjectKey(url), new DataFetcher<InputStream>() {
                                    @Override
                                    public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
                                        asked.add(url);
                                        callback.onDataReady(new ByteArrayInputStream(png.toByteArray()));
                                    }

                                    @Override
                                    public void cleanup() {
                                    }

                                    @Override
                                    public void cancel() {
                                    }

                                    @Override
                                    public Class<InputStream> getDataClass() {
                                        return InputStream.class;
                                    }

                                    @Override
                                    public DataSource getDataSource() {
                                        return DataSource.REMOTE;
                                    }
                                });
                            }

                            @Override
                            public boolean handles(String url) {
                                // Accepts every String model, so no String load falls through to a
                                // real network fetch.
                                return true;
                            }
                        };
                    }

                    @Override
                    public void teardown() {
                    }
                });
        Activity activity = launch();
        // findViewHolderForAdapterPosition gives null for an unlaid position; setup has already
        // laid out the grid, so cell 0 exists.
        ImageView first = grid(activity).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image);
        // Polls up to 100 times, 20 ms apart (about 2 s), idling the main looper each round so
        // Glide's results, delivered on the main thread, reach the ImageView.
        for (int i = 0; i < 100 && first.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(first.getDrawable());
        // The first item's URL, so this pins the head of the screen's wallpaper list.
        assertTrue(asked.contains("https://i.pinimg.com/564x/47/09/d1/4709d11aec9af408ba2d90ce38a80f7c.jpg"));
    }

    @Test
    public void offlineStartWarnsAndStillBuildsTheGrid() {
        offline();
        Activity activity = launch();
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
        assertEquals(100, grid(activity).getAdapter().getItemCount());

        // Offline, search only warns, with a text different from the start-up toast; the online
        // restart is checked in searchRestartsTheScreen.
        options(activity, R.id.action_search);
        assertEquals("Internet Not Connected!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerOpensEachWallpaperScreenWithItsGrid() {
        Activity activity = launch();
        // items[i] must open screens[i]; wallpaper2 starts MainActivity itself as a new instance.
        int[] items = {R.id.wallpaper, R.id.wallpaper2, R.id.wallpaper3, R.id.wallpaper4, R.id.wallpaper5};
        Class<?>[] screens = {MainActivity2.class, MainActivity.class, MainActivity3.class, MainActivity4.class, List_Main.class};
        for (int i = 0; i < items.length; i++) {
            drawer(activity, items[i]);
            // getNextStartedActivity consumes the recorded intent, so each round sees only the
            // activity its own tap started.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), started).setup().get();
            assertEquals(100, grid(screen).getAdapter().getItemCount());
        }
    }

    @Test
    public void favoritesRebindsTheGridOverTheSameList() {
        Activity activity = launch();
        RecyclerView.Adapter<?> before = grid(activity).getAdapter();
        // Favorites stays on this screen: a new adapter over the same 100 items, and no activity
        // started.
        drawer(activity, R.id.favorites);
        assertTrue(grid(activity).getAdapter() != before);
        assertEquals(100, grid(activity).getAdapter().getItemCount());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void drawerAndOptionsMenuOpenSettings() {
        Activity activity = launch();
        drawer(activity, R.id.Settings);
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        options(activity, R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateUsAndMoreAppsOpenTheStoreAppOrElseTheWebPage() {
        Activity activity = launch();
        String app = activity.getString(R.string.app_package_name);
        String developer = activity.getString(R.string.developer_id);
        drawer(activity, R.id.rate_us);
        assertEquals(Uri.parse("market://details?id=" + app), shadowOf(activity).getNextStartedActivity().getData());
        drawer(activity, R.id.more_app);
        assertEquals(Uri.parse("market://developer?id=" + developer), shadowOf(activity).getNextStartedActivity().getData());

        // No store app: only a browser takes the web links.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Uri rateWeb = Uri.parse("http://play.google.com/store/apps/details?id=" + app);
        Uri moreWeb = Uri.parse("https://play.google.com/store/apps/developer?id=" + developer);
        for (Uri web : new Uri[]{rateWeb, moreWeb}) {
            ResolveInfo browser = new ResolveInfo();
            browser.activityInfo = new ActivityInfo();
            browser.activityInfo.packageName = "browser";
            browser.activityInfo.name = "Browser";
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        }
        drawer(activity, R.id.rate_us);
        assertEquals(rateWeb, shadowOf(activity).getNextStartedActivity().getData());
        drawer(activity, R.id.more_app);
        assertEquals(moreWeb, shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void shareSendsTheStoreLink() {
        Activity activity = launch();
        drawer(activity, R.id.shere);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals(activity.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        // Built from the runtime package name, not the app_package_name resource the rate test
        // uses.
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void exitAsksFirstThenYesFinishesAndNoStays() {
        Activity activity = launch();
        drawer(activity, R.id.exit);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Are you sure you want to Exit?", shadowOf(dialog).getMessage());
        // No closes the dialog and must leave the activity running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // The options-menu Exit shows the same question; this time Yes must finish the activity.
        options(activity, R.id.action_exit);
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchRestartsTheScreen() {
        Activity activity = launch();
        options(activity, R.id.action_search);
        // Search finishes this screen and starts a new MainActivity, a restart rather than an
        // in-place reload, and online it shows no toast.
        assertTrue(activity.isFinishing());
        Intent restarted = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restarted.getComponent().getClassName());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void backClosesAnOpenDrawerFirst() {
        Activity activity = launch();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // false opens without animation, so the drawer is fully open at once.
        drawer.openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The first back must only close the drawer, not finish the activity.
        activity.onBackPressed();
        // The slide runs as frames are drawn: one frame after its time is up ends it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());

        // With the drawer closed, back falls through to the default and finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
