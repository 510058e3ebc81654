/*
 * Shows a two-column grid of 100 image addresses, wrapped with ads and a navigation drawer that
 * leads to sibling wallpaper screens, settings, store pages, sharing and an exit prompt. onCreate
 * sets up the toolbar and asks AdsManager for an interstitial and a banner. It then picks at most
 * one native ad source from two stored priority flags, checks connectivity once, fills the item
 * list and hands it to CustomAdapter2 through getdata. The AdMob path runs loadAdMobNativeAd1 and
 * then populateUnifiedNativeAdView, while the Facebook path runs loadNativeAd1 and calls inflateAd
 * from its load callback. Both paths put their ad into the same native_container1 layout.
 */
package com.calbevel.Dodge_Challenger_Wallpapers;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity2 extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * This field is never assigned; the local toolbar in onCreate is the one given to the action
     * bar and the drawer toggle.
     */
    private Toolbar toolbar;

    /**
     * Filled once in onCreate and shared with every adapter that getdata builds; the order of the
     * add calls is the order handed to the adapter.
     */
    private List<Custom_Items> list;
    private RecyclerView recyclerView;
    /**
     * Replaced by a new CustomAdapter2 over the same list each time getdata runs.
     */
    public CustomAdapter2 adapter;
    /**
     * Snapshot of the active network, taken once in onCreate; null means no network was active
     * then. The search branch of onOptionsItemSelected reads this snapshot rather than querying
     * again.
     */
    NetworkInfo info;
    ProgressDialog dialog;
    public AdView mAdView;
    private TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        AdsManager.ShowInterstitialAd(this);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar that was installed on the line before, so these
        // up/home settings apply to that toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        dialog = new ProgressDialog(this);
        AdsManager.BannerAdManager(this, findViewById(R.id.banner_container));
        // Both flags are compared against the string "1", and AdMob is checked first. When both
        // are "1" only the AdMob native ad loads. When neither is "1", no native ad is requested
        // and native_container1 is left as the layout defines it.
        String admobNativePriority = PreferenceManager.getPreLoginPreferences(this, "admob_native_priority");
        String fbNativePriority = PreferenceManager.getPreLoginPreferences(this, "fb_native_priority");
        if (admobNativePriority.equals("1")) {
            loadAdMobNativeAd1();
        } else if (fbNativePriority.equals("1")) {
            loadNativeAd1();
        }

        // getActiveNetworkInfo returns null when no network is active. The toast only warns; the
        // list is still built and bound below, so the grid appears either way.
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
        info = connectivityManager.getActiveNetworkInfo();
        if (info == null) {
            Toast.makeText(this, "No Internet Connection!", Toast.LENGTH_LONG).show();
        }

        // setHasFixedSize tells RecyclerView that adapter changes don't alter its own size, so it
        // can skip a full relayout. A span count of 2 gives two columns, so the 100 entries below
        // fill 50 rows.
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        list = new ArrayList<>();

        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3892123.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5005599.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp8431905.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9034212.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5005600.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9034219.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5254470.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7414311.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5431171.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5005608.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5005608.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9034228.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9034229.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9034236.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9034267.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9034269.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9034300.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5100776.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9034303.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9034303.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9034300.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9034314.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5246634.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5005601.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9034349.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9034357.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9034360.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp8333181.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6505405.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9034364.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9034383.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5005627.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9034399.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5607432.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9034405.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5533934.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9034424.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9034445.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9034462.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9034467.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9034470.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9034473.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9034478.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5005674.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9034483.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9034486.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9034487.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9034492.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9034493.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9034498.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/47/09/d1/4709d11aec9af408ba2d90ce38a80f7c.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/31/37/0b/31370b533e45cb4b5c07a891ae3f1408.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/a3/84/a8/a384a87dddfba759badcfb75853f751a.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/4e/87/98/4e8798b3a0d0d0e98a3fb311a69a53df.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/e6/ec/4f/e6ec4f5a2b335f48c638e5c317b2707b.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/28/8f/a9/288fa916a369a3e735de9479d025a7f8.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/91/b4/ca/91b4cabbd451cddebb7e7d8d3896c622.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/11/3b/e5/113be53f491509a6bd6e1eb6d5b5f98e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/eb/4c/24/eb4c246f5799259cf090427f004018c4.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/92/40/0e/92400e35a5b874c5d28aca26aac5962b.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/0b/db/10/0bdb1006a9d70af571477916ae350990.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/9b/4b/12/9b4b126d28d0d95098854c032ebc4dab.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/1c/44/2f/1c442f2dfc03938729d1a80df80b28db.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/73/1d/0b/731d0b2c01678d35234f06f4b56c17f2.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/47/a3/ce/47a3ce526e7fdef6723434bdc2cf71db.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/58/cf/d6/58cfd6a34ac9fe7249542c67b3155fbb.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/74/ea/d5/74ead5d3eec4630743a8e8177a340718.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/b9/18/68/b9186843e45747a79619c70bd6725ce3.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/3d/46/7e/3d467ef595d2e9015ae4763a3fcb1cf6.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/c6/02/50/c6025026d82504044db0edfcb1b2349f.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/2a/fe/c6/2afec6af904a2bfc7973a007793e403c.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/d8/76/df/d876dfc8c5286ec8433c61e912d170d0.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/58/e7/69/58e769a3c2a9637fd5abb8a9288694f8.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/ac/fa/a1/acfaa1926e2a29b8a5f78036edb675c3.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/50/f8/16/50f8164938a342b2cb20d694dbe938d3.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/2c/5d/64/2c5d64d1e78b294e19337f75b3e48d3e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/eb/c5/b9/ebc5b91f4488ea70967dca41ea95c2d9.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/48/19/5e/48195eda5e56613bc78b4968c2f6726c.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/bc/7c/e4/bc7ce4078309c499e3206ddb1bacd93d.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/da/e9/0f/dae90f25c32f9b3521c73c187e2dcf15.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/f0/e0/82/f0e082c9875a71f565dad1f8bc649890.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/fe/98/d8/fe98d8a399774a04f7e0c3a5a5816609.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/70/f2/f0/70f2f0fd243bc5b29b900487a41a6f98.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/9c/c1/ab/9cc1ab991a9d042ab612732be25d06c2.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/bb/25/24/bb252495146e619b9aaee657a29dd70e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/cf/42/a0/cf42a0d538178b1ef89e65fc9cc6a7d5.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/30/85/7b/30857b86aaa67b56d6e8089e4cdf3ff0.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/b6/63/b4/b663b4e1c66febd8034df6f439545ebd.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/ac/bb/88/acbb88508eae5f04693c8804d90e138c.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/ed/28/72/ed287204a4151cc6614a2592fcf2b6f8.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/d9/bb/a1/d9bba11742f5a583d2a31d1d351348a0.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/0a/b2/b6/0ab2b6400e685351cdfeec7cba403be9.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/a3/b9/fe/a3b9fea87f8130510d2b465354a4b8c5.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/be/9a/b7/be9ab74e67de3e98464ae0ea9309003d.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/dc/ba/6d/dcba6d887bd61e64c398f504d81ce2d8.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/e2/eb/99/e2eb99b082d5cde616c16cf6e262fbbf.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/f2/38/68/f23868bcf1ef24f2ad184b9830f40571.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/af/54/df/af54df93e0148e899ae0e09665365c2d.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/b1/14/32/b114322c48daf526bc080d1753bb0158.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/9e/5b/82/9e5b82bb4b1ea4b0224c83bc48094a47.jpg"));

        // getdata reads both recyclerView and list, so it must come after both are assigned above.
        getdata();

        // The toggle ties the drawer to the toolbar's navigation button. syncState sets the icon
        // to match the drawer's current open or closed state.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        // Drawer entry taps are routed to onNavigationItemSelected in this activity.
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);


    }

    /**
     * Builds a fresh CustomAdapter2 over the shared list and attaches it, which rebinds the
     * visible items. Repeated calls reuse the same list, so the grid content only changes if the
     * list itself changed.
     */
    private void getdata() {
        adapter = new CustomAdapter2(list, this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Back closes an open drawer first. Only when the drawer is already closed does it fall
     * through to the default behavior, which finishes this activity.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Returning true makes the inflated main menu show in the toolbar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * The ids are checked by separate if statements, so only the branch matching the tapped item
     * does anything. Every path then returns the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        }
        // Asks for confirmation first: yes finishes this activity, and No only dismisses the
        // dialog.
        if (id == R.id.action_exit) {
            final AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setMessage("Are you sure you want to Exit?");
            alert.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    finish();
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            AlertDialog alertD = alert.create();
            alertD.show();
        }
        // Reloads the screen: finish ends this instance, and startActivity(getIntent()) launches a
        // new one with the same intent, whose onCreate rebuilds the list and checks the network
        // again. The getdata call after that still runs on the finishing instance and tests the
        // info snapshot taken in its own onCreate.
        if (id == R.id.action_search) {
            finish();
            startActivity(getIntent());
            if (info != null) {
                getdata();
            } else {
                Toast.makeText(this, "Internet Not Connected!", Toast.LENGTH_SHORT).show();
            }
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Each drawer entry opens another screen, rebinds the adapter, opens a store page, shares a
     * link or asks to exit. The drawer is closed afterward in every case, and returning true marks
     * the tapped entry as selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.wallpaper) {
            // Starts MainActivity2 again with a plain intent, so by default a new copy of this
            // screen is stacked on top of the current one.
            startActivity(new Intent(this, MainActivity2.class));
        } else if (id == R.id.wallpaper2) {
            startActivity(new Intent(this, MainActivity.class));

        } else if (id == R.id.wallpaper3) {
            startActivity(new Intent(this, MainActivity3.class));

        } else if (id == R.id.wallpaper4) {
            startActivity(new Intent(this, MainActivity4.class));

        } else if (id == R.id.wallpaper5) {
            startActivity(new Intent(this, List_Main.class));

        } else if (id == R.id.favorites) {
            // Rebinds the same list that onCreate built; no other data source is loaded.
            getdata();

        } else if (id == R.id.Settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else if (id == R.id.rate_us) {
            rateme();
        } else if (id == R.id.more_app) {
            MoreApp();
        } else if (id == R.id.shere) {
            // The shared text is the store listing link built from this app's package name, with
            // the app name as the subject. createChooser makes the user pick the receiving app
            // each time.
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            String sendBody = "https://play.google.com/store/apps/details?id=" + getPackageName();
            String nameOfApp = getString(R.string.app_name);

            sendIntent.putExtra(Intent.EXTRA_SUBJECT, nameOfApp);
            sendIntent.putExtra(Intent.EXTRA_TEXT, sendBody);
            startActivity(Intent.createChooser(sendIntent, "shere Using"));
        } else if (id == R.id.exit) {
            // Same confirmation as the toolbar exit item: yes finishes this activity, and No only
            // dismisses the dialog.
            final AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setMessage("Are you sure you want to Exit?");
            alert.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    finish();
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            AlertDialog alertD = alert.create();
            alertD.show();
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Closing runs after every branch, including ones that start another activity.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Tries the market: scheme first, which an installed store app handles. If no activity accepts
     * it, the ActivityNotFoundException leads to the web address for the same developer id, which
     * a browser can open.
     */
    public void MoreApp() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=" + getString(R.string.developer_id))));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + getString(R.string.developer_id))));
        }
    }

    /**
     * Uses the same two-step fallback as MoreApp, but for this app's own listing. The id comes
     * from the app_package_name string resource rather than from getPackageName().
     */
    public void rateme() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getString(R.string.app_package_name))));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getString(R.string.app_package_name))));
        }
    }

    //------------------new native ad-----------------------
    private void loadAdMobNativeAd1() {
        // The ad unit id comes from stored preferences. The listener only logs failures, so when
        // loading fails the container keeps its existing children and its visibility stays
        // unchanged.
        String myAdUnitId = PreferenceManager.getPreLoginPreferences(this, "admob_native_id");
        LinearLayout layout = findViewById(R.id.native_container1);
        AdLoader.Builder builder = new AdLoader.Builder(this, myAdUnitId)
                .withAdListener(
                        new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                Log.e("AdsImplementation", "onAdFailedToLoad: " + loadAdError.getMessage());
                            }

                            @Override
                            public void onAdClicked() {
                            }
                        })
                .forNativeAd(nativeAd -> {
                    // Runs for each loaded native ad: it inflates a fresh NativeAdView, fills it,
                    // then clears the container before adding it. A later load therefore replaces
                    // the shown ad instead of stacking a second one.
                    NativeAdView adView = (NativeAdView)
                            getLayoutInflater().inflate(R.layout.nativ_layout_admob, null);
                    populateUnifiedNativeAdView(nativeAd, adView);
                    Log.e("AdsImplementation", "loadAdMobNativeAd: ");
                    layout.removeAllViews();
                    layout.addView(adView);
                    layout.setVisibility(View.VISIBLE);

                });
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Registers each asset view with the NativeAdView before filling it, so the SDK knows which
     * views are the headline, body, call to action and icon. setNativeAd comes last, after every
     * asset is bound.
     */
    private void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        MediaView mediaView = adView.findViewById(R.id.media_view);
        adView.setMediaView(mediaView);

        adView.setHeadlineView(adView.findViewById(R.id.primary));
        adView.setBodyView(adView.findViewById(R.id.body));
        adView.setCallToActionView(adView.findViewById(R.id.cta));
        adView.setIconView(adView.findViewById(R.id.icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // A missing body or call to action is hidden with INVISIBLE, which keeps its space in the
        // layout. A missing icon uses GONE, which removes its space entirely.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            adView.getBodyView().setVisibility(View.VISIBLE);

        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            adView.getCallToActionView().setVisibility(View.VISIBLE);
        }


        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // setNativeAd links the ad to this view for click and impression handling, so it must
        // follow the asset setup above.
        adView.setNativeAd(nativeAd);
    }

//----------------FB Native------------------------

    private void loadNativeAd1() {
        // The placement id comes from stored preferences. The NativeAdLayout created here is
        // attached to native_container1 only once the ad loads, so on error nothing is added and
        // the container's visibility is unchanged.
        String myPlacementId = PreferenceManager.getPreLoginPreferences(this, "fb_native_id");
        final LinearLayout adLayout = findViewById(R.id.native_container1);
        final NativeAdLayout nativeAdLayout = new NativeAdLayout(this);

        // Although named nativeBannerAd, this is a full com.facebook.ads.NativeAd. It and
        // nativeAdLayout are final so the anonymous listener below can use them.
        final com.facebook.ads.NativeAd nativeBannerAd = new com.facebook.ads.NativeAd(this, myPlacementId);


        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {


            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.i("CheckAds", adError.getErrorMessage());

            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.i("CheckAds", "Loaded");

                // The wrapper is appended after any children the container already has. It is
                // attached before inflateAd fills it.
                adLayout.addView(nativeAdLayout);
                adLayout.setVisibility(View.VISIBLE);

                inflateAd(nativeBannerAd, nativeAdLayout);

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.e("Impress", "onLoggingImpression: Native");

            }
        };

        // Loading is asynchronous; the listener passed through the load config drives the rest of
        // the flow from its callbacks.
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * unregisterView first detaches the ad from any views it was registered with before, so the
     * registerViewForInteraction call at the end starts from a clean state. Any exception during
     * inflation or binding is caught and printed, which leaves a partly filled layout in place.
     */
    private void inflateAd(com.facebook.ads.NativeAd nativeBannerAd, NativeAdLayout nativeAdLayout) {

        nativeBannerAd.unregisterView();

        try {
            LayoutInflater inflater = LayoutInflater.from(this);
            // Inflate the Ad view.
            LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);
            nativeAdLayout.addView(adView);

            // Add the AdOptionsView
            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            // The options view goes in at index 0 of a container that has just been emptied, so it
            // becomes that container's only child.
            AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdLayout);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);


// Create native UI using the ad metadata.
            com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
// Set the Text.
            nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
            nativeAdBody.setText(nativeBannerAd.getAdBodyText());
            nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
            // When the ad has no call to action, the button is made INVISIBLE. It still gets its
            // text here and is still registered as clickable below.
            nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
            sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

// Register the Title and CTA button to listen for clicks.
            List<View> clickableViews = new ArrayList<>();
            // Only the title and the call to action button respond to clicks. adView is the view
            // the ad is tied to, and the media and icon views are passed so the SDK can fill them.
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            nativeBannerAd.registerViewForInteraction(
                    adView,
                    nativeAdMedia,
                    nativeAdIcon,
                    clickableViews);
            Log.i("CheckAds", "Final Shows");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
