/*
 * A subclass with only a forwarding constructor, so layout, binding and count all come from
 * CustomAdapter.
 */
package com.calbevel.Dodge_Challenger_Wallpapers;

import android.content.Context;

import java.util.List;

/**
 * MainActivity2's wallpaper grid, which works as CustomAdapter does.
 */
public class CustomAdapter2 extends CustomAdapter {

    public CustomAdapter2(List<Custom_Items> list, Context context) {
        super(list, context);
    }
}
