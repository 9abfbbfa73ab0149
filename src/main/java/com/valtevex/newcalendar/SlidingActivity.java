/*
 * Shows twelve month images, one per page, in a swipeable pager that opens at the month index
 * passed in the intent extra "POS". A month title and previous/next arrows are kept in step with
 * the current page. onCreate first sets up a banner ad and a full-screen ad inside a try block, so
 * a failure there only prints a stack trace and the pager is still built. Arrow clicks move the
 * pager by one page, and the page-change listener then updates the title and hides any arrow that
 * has no page beyond it. Pages are drawn through the shared ImageLoader singleton.
 */
package com.valtevex.newcalendar;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

public class SlidingActivity extends AppCompatActivity implements View.OnClickListener {
    ViewPagerFixed viewPager;
    TextView month_name;
    int position;
    ImageView previous_image, next_image;
    InterstitialAd mInterstitialAd;
    /**
     * Month titles and images share an index; both have 12 entries, which matches the 0 and 11
     * bounds checked for the arrows.
     */
    String[] month_list = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    int[] images = {R.drawable.january, R.drawable.february, R.drawable.march,
            R.drawable.april, R.drawable.may, R.drawable.june,
            R.drawable.july, R.drawable.augest, R.drawable.september,
            R.drawable.octember, R.drawable.november, R.drawable.december};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sliding);

        try {
            // Create an ad.
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(getResources().getString(R.string.BANNER));

            // Create an ad request.
            AdRequest adRequest = new AdRequest.Builder().build();

            // Add the AdView to the view hierarchy only when online.
            LinearLayout layout = findViewById(R.id.linear_add);
            // The banner is attached only when online, but loadAd below runs either way.
            if (isOnline()) {
                layout.addView(adView);
            }
            // Start loading the ad in the background.
            adView.loadAd(adRequest);

            loadFullScreenAds();
        } catch (Exception e) {
            e.printStackTrace();
        }
        getSupportActionBar().hide();
        // POS must be 0 to 11 because it indexes month_list directly; a missing extra opens
        // January.
        position = getIntent().getIntExtra("POS", 0);
        viewPager = findViewById(R.id.view_pager);
        MyAdapterViewPager myAdapterViewPager = new MyAdapterViewPager();
        viewPager.setAdapter(myAdapterViewPager);
        viewPager.setCurrentItem(position);
        month_name = findViewById(R.id.month_name);
        month_name.setText(month_list[position]);
        next_image = findViewById(R.id.next_image);
        previous_image = findViewById(R.id.previous_image);
        // Arrow visibility for the opening page is set here because the setCurrentItem call above
        // runs before the listener is registered, so onPageSelected never sees that first page.
        if (position == 0) {
            previous_image.setVisibility(View.GONE);
        }
        if (position == 11) {
            next_image.setVisibility(View.GONE);
        }
        next_image.setOnClickListener(this);
        previous_image.setOnClickListener(this);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This parameter shadows the position field, which the callback leaves unchanged.
                // For example, landing on page 11 hides next and shows previous.
                if (position == 0) {
                    previous_image.setVisibility(View.GONE);
                } else {
                    previous_image.setVisibility(View.VISIBLE);
                }
                if (position == 11) {
                    next_image.setVisibility(View.GONE);
                } else {
                    next_image.setVisibility(View.VISIBLE);
                }
                month_name.setText(month_list[position]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    @Override
    public void onClick(View V) {
        // The click only moves the pager; the title and arrows follow through onPageSelected. The
        // arrows are hidden at either end, so these clicks come only from pages with room to move.
        if (V == next_image) {
            position = viewPager.getCurrentItem();
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
        if (V == previous_image) {
            position = viewPager.getCurrentItem();
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        }
    }

    //  check network connection using function
    private boolean isOnline() {
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when there is no active network; the resulting
            // NullPointerException is caught and reported as offline.
            return netInfo.isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The listener shows the interstitial as soon as it finishes loading, so it appears while this
     * screen starts, without any user action.
     */
    void loadFullScreenAds() throws Exception {
        //  load the full screen ads
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.FULLSCREEN));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                displayInterstitial();
            }
        });

    }

    public void displayInterstitial() {
        // Guards against a call before an ad exists or before it has loaded.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    class MyAdapterViewPager extends PagerAdapter {
        ImageLoader imageLoader;

        /**
         * ImageLoader is a process-wide singleton, so it is initialised only the first time any
         * adapter is created.
         */
        public MyAdapterViewPager() {
            // Create global configuration and initialize ImageLoader with this configuration
            imageLoader = ImageLoader.getInstance();
            if (!imageLoader.isInited())
                imageLoader.init(GetOption.getConfig(SlidingActivity.this));
        }

        @Override
        public int getCount() {
            return images.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // The key object that instantiateItem returns for a page is that page's view itself.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater layoutInflater = LayoutInflater.from(getApplicationContext());
            View view = layoutInflater.inflate(R.layout.slide, container, false);
            PhotoView imageView = view.findViewById(R.id.imageView2);
            DiskCacheUtils.removeFromCache("drawable://" + images[position], ImageLoader.getInstance().getDiskCache());
            MemoryCacheUtils.removeFromCache("drawable://" + images[position], ImageLoader.getInstance().getMemoryCache());
            imageLoader.displayImage("drawable://" + images[position], imageView, GetOption.getOption());
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added, once the pager drops the page.
            container.removeView((View) object);
        }
    }
}
