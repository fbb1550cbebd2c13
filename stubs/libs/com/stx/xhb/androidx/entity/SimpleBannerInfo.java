/* Stand-in for XBanner (com.stx.xhb.androidx), which Maven Central doesn't serve here:
   the base class the app's XBannerInfo extends. */
package com.stx.xhb.androidx.entity;

/** Banner item base; subclasses say which image to show. */
public abstract class SimpleBannerInfo implements BaseBannerInfo {
}
