// Stand-in for the bannerview library (not served on Maven Central): the constant the app reads.
package com.zhpan.bannerview;

public class BannerViewPager {
    public static final int m = 0;
}
