/*
 * Serves a fixed list of fragments, built by the caller, to a ViewPager2 by position, and the page
 * count is the size of that list. createFragment hands back the stored instance itself rather than
 * building a new one. The attach and detach overrides only call the superclass.
 */
package com.branoro.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

open class HomeFragmentAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) : FragmentStateAdapter(activity) {


    /**
     * Any position outside 0 until fragments.size makes the list lookup throw.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
    }


}
