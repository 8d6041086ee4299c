// Stand-in for the bannerview library (not served on Maven Central): the type the app casts to.
package com.zhpan.bannerview;

/**
 * Extends nothing here, unlike the library's BannerViewPager, which is a RelativeLayout subclass;
 * this class can only serve as a type.
 */
public class BannerViewPager {
}
