/*
 * Wraps one image URL string so the XBanner view can obtain it through getXBannerUrl.
 */
package com.application.liangketuya.entity;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

public class XBannerInfo extends SimpleBannerInfo {

    private String bannerStringUrl;

    public XBannerInfo(String bannerStringUrl) {
        this.bannerStringUrl = bannerStringUrl;
    }

    @Override
    public String getXBannerUrl() {
        return bannerStringUrl;
    }
}
