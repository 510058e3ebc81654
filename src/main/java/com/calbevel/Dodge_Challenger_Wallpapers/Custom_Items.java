/*
 * Holds one URL fixed at construction; there is no setter, and null is stored as given.
 */
package com.calbevel.Dodge_Challenger_Wallpapers;

/**
 * One wallpaper of the grid, given by its image URL.
 */
public class Custom_Items {
    private String url;

    public Custom_Items(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
