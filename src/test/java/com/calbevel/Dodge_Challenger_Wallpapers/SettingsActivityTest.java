/*
 * A round trip through the settings screen: it opens Settings from the launcher's drawer, builds
 * SettingsActivity from the recorded intent, then sets two EditTextPreferences through the
 * fragment. It checks that PreferenceManager reads the values back and that a freshly launched
 * grid screen shows its native ad. setText persists at once to the default SharedPreferences, so
 * no save step is needed.
 */
package com.calbevel.Dodge_Challenger_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceFragmentCompat;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void valuesSetOnTheSettingsScreenAreWhatTheAppReads() {
        Activity main = MainActivityTest.launch();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.Settings, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // setup plus the idle let the fragment transaction commit, so findFragmentById finds the
        // settings fragment.
        AppCompatActivity settings = (AppCompatActivity) Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat)
                settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
        ((EditTextPreference) fragment.findPreference("admob_native_priority")).setText("1");
        ((EditTextPreference) fragment.findPreference("admob_native_id")).setText("unit-from-settings");

        assertEquals("unit-from-settings", PreferenceManager.getPreLoginPreferences(settings, "admob_native_id"));
        // A key never set reads as "", getPreLoginPreferences' default.
        assertEquals("", PreferenceManager.getPreLoginPreferences(settings, "fb_native_id"));
        Activity next = MainActivityTest.launch();
        // A visible native container shows the new activity read the priority and id just set and
        // its stubbed load succeeded.
        assertEquals(View.VISIBLE, next.findViewById(R.id.native_container1).getVisibility());
    }
}
