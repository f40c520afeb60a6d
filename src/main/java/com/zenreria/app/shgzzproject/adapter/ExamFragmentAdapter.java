/*
 * Serves a caller-owned list of fragments to a ViewPager and resumes only the current page.
 * Because getItemPosition returns POSITION_NONE, the pager recreates every page after
 * notifyDataSetChanged.
 */
package com.zenreria.app.shgzzproject.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 做题页的 ViewPager 适配器。页面离开缓存范围时被销毁（不只是 detach），
 * 题目页在 onDestroyView 里注销 EventBus，翻回来重建视图时重新注册。
 */
public class ExamFragmentAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;

    public ExamFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps off-screen pages at STARTED, so only the
        // visible page reaches onResume.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // 删除笔记后列表变了，让 ViewPager 重新取页面
        return POSITION_NONE;
    }
}
