// Stand-in for the bannerview library (not served on Maven Central): a banner's adapter.
package com.zhpan.bannerview;

/**
 * Empty and not generic here, unlike the library's BaseBannerAdapter, a RecyclerView.Adapter
 * subclass that binds banner pages.
 */
public class BaseBannerAdapter {
}
