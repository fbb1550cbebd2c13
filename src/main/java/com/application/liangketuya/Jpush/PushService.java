package com.application.liangketuya.Jpush;

import cn.jpush.android.service.JCommonService;

/**
 * 极光推送自定义Service服务
 */
public class PushService extends JCommonService {
}
