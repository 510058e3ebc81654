/*
 * A single test used as a runner rather than a check: it asserts nothing and fails only when a
 * step throws, for example when the launcher is not an Activity or the grid, drawer or toolbar is
 * missing from its layout. NATIVE graphics mode makes Robolectric really draw the views, so the
 * saved PNG holds the rendered screen.
 */
package com.calbevel.Dodge_Challenger_Wallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as its launcher would, with Robolectric as the host: the manifest's MAIN /
 * LAUNCHER activity is created, started, resumed and made visible, then what its screen holds is
 * printed and a picture of it is written to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void start() throws Exception {
        String appPackage = RuntimeEnvironment.getApplication().getPackageName();
        // getLaunchIntentForPackage gives null when the manifest has no MAIN/LAUNCHER activity,
        // and the next line then throws NullPointerException.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(appPackage);
        // asSubclass throws ClassCastException when the named class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs posted main-thread work, such as ad callbacks, before the screen is printed and
        // drawn.
        shadowOf(activity.getMainLooper()).idle();

        System.out.println("Started: " + launcher.getName());
        System.out.println("Title: " + activity.getTitle());
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        System.out.println("Grid items: " + grid.getAdapter().getItemCount());
        print("Drawer", ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu());
        print("Options menu", ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu());

        View screen = activity.getWindow().getDecorView();
        // setup has laid the decor view out; a zero width or height would make createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // A relative path, resolved against the working directory; the target folder must already
        // exist or FileOutputStream throws FileNotFoundException.
        File picture = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + picture.getAbsolutePath());
    }

    private static void print(String name, Menu menu) {
        StringBuilder items = new StringBuilder(name + ":");
        for (int i = 0; i < menu.size(); i++) {
            // Joins titles as "Drawer: A, B, C"; an empty menu prints just "Drawer:".
            items.append(i == 0 ? " " : ", ").append(menu.getItem(i).getTitle());
        }
        System.out.println(items);
    }
}
