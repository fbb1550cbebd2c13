/* Stand-in for XBanner (com.stx.xhb.androidx), which Maven Central doesn't serve here:
   the banner item type, whose URL the app reads back in its own image loader. */
package com.stx.xhb.androidx.entity;

/** One banner item. */
public interface BaseBannerInfo {

    /** The image of this item (the app returns a URL string). */
    Object getXBannerUrl();
}
