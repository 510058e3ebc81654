package com.calbevel.Dodge_Challenger_Wallpapers;

/**
 * A wallpaper screen opened from the drawer; it shows MainActivity2's grid.
 */
public class List_Main extends MainActivity2 {
}
