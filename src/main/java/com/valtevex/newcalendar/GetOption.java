package com.valtevex.newcalendar;

import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Universal Image Loader's set-up for the month pages: pages are kept in the memory and disk
 * caches.
 */
public class GetOption {
    /**
     * Every display call that passes no options of its own inherits the caching set in getOption.
     */
    public static ImageLoaderConfiguration getConfig(Context context) {
        return new ImageLoaderConfiguration.Builder(context)
                .defaultDisplayImageOptions(getOption())
                .build();
    }

    /**
     * Both caches are on, so a month page already decoded can come back without decoding again.
     */
    public static DisplayImageOptions getOption() {
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }
}
