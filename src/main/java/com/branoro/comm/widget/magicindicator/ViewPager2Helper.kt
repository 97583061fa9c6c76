/*
 * Forwards ViewPager2 page-change events to a MagicIndicator so the indicator follows swipes and
 * selection. Each bind call registers a new callback and keeps no reference to it. It therefore
 * cannot be unregistered here, and binding the same pair twice delivers every event twice.
 */
package com.branoro.comm.widget.magicindicator

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

object ViewPager2Helper {
    fun bind(magicIndicator: MagicIndicator, viewPager: ViewPager2) {
        val onPageChangeCallback: ViewPager2.OnPageChangeCallback =
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // The order is the same in all three callbacks: the base method runs first,
                    // then the matching method on the indicator.
                    magicIndicator.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    magicIndicator.onPageSelected(position)
                }
            }
        viewPager.apply {
            registerOnPageChangeCallback(onPageChangeCallback)
        }
    }
}
