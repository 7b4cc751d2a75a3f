package com.pq.hosting.activities

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The four onboarding pages, in order; the last one is where the action button finishes onboarding.
 */
class OnboardingPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /**
     * Must match createFragment: positions 0 to 2 map one to one, and every position from 3 up
     * falls to the fourth page.
     */
    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> OnboardingActivity.FirstPageInflater()
        1 -> OnboardingActivity.SecondPageInflater()
        2 -> OnboardingActivity.ThirdPageInflater()
        else -> OnboardingActivity.FourthPageInflater()
    }
}
