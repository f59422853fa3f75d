/*
 * Supplies ViewPager2 pages from an in-memory fragment list, so the pager shows as many pages as
 * the list holds.
 */
package com.pelrebex.send.files.tv.fileshare.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {


    /**
     * Add fragments before the pager asks for pages, because adding entries fires no change
     * notification.
     */
    val fragmentList: ArrayList<Fragment> = ArrayList()

    /**
     * Returns the stored instance, and throws if the position is past the end of the list.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

}
