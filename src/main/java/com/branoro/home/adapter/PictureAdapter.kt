/*
 * Shows a list of image address strings, loading each one into a single image view. Both diff
 * checks compare the strings by equality, so two equal strings count as the same item.
 */
package com.branoro.home.adapter

import androidx.recyclerview.widget.DiffUtil

import com.branoro.comm.basekt.base.BaseAdapter
import com.branoro.home.databinding.HomeAdapterPictureBinding

import app.util.loadImage as load

class PictureAdapter : BaseAdapter<HomeAdapterPictureBinding, String>(PictureDiffCallback) {
    object PictureDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(old: String, newItem: String): Boolean {
            return old == newItem
        }

        override fun areContentsTheSame(old: String, newItem: String): Boolean {
            return old == newItem
        }
    }


    override fun bindItem(binding: HomeAdapterPictureBinding, item: String, position: Int) {
        binding.ivIcon.load(item)
    }
}
