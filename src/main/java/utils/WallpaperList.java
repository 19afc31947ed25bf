package utils;

public class WallpaperList {
    public static final int[] images = data.WallpaperList.wallpapers;
}
