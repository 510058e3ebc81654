package com.calbevel.Dodge_Challenger_Wallpapers;

/**
 * A wallpaper screen opened from the drawer; it shows MainActivity's grid.
 */
public class MainActivity4 extends MainActivity {
}
