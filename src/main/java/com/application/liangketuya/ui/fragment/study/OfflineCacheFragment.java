package com.application.liangketuya.ui.fragment.study;

/**
 * 离线缓存：Offline cache page of my study; no offline cache exists yet, so it is the same
 * coming-soon page as the problem sets (ButterKnife finds their binding through the superclass).
 */
public class OfflineCacheFragment extends ProblemSetsFragment {
}
