/*
 * Binds a list of position options where each item is a cell number: 0 is the default and 1 to 9
 * are the cells of a three-by-three grid. Each row paints its own cell with the active background
 * and the rest with the inactive one. The row whose number equals the stored selection also gets a
 * 2dp stroke. setSelectedPosition turns a Gravity value into that number and redraws every row.
 */
package com.zalvabex.faceidpro.digitalclock

import android.view.Gravity
import com.zalvabex.faceidpro.R
import com.zalvabex.faceidpro.base.BaseSimpleAdapter
import com.zalvabex.faceidpro.databinding.ItemPositionGravityBinding
import com.zalvabex.faceidpro.extension.getDp
import com.zalvabex.faceidpro.extension.gone
import com.zalvabex.faceidpro.extension.visible

class PositionAdapter : BaseSimpleAdapter<Int, ItemPositionGravityBinding, PositionAdapter.ViewHolder>(ItemPositionGravityBinding::inflate) {
    /**
     * Null until setSelectedPosition runs, so no row is outlined; after any call it holds 0 to 9
     * and is never null again.
     */
    private var selectedPos: Int? = null

    override fun getViewHolder(binding: ItemPositionGravityBinding): ViewHolder {
        return ViewHolder(binding)
    }

    inner class ViewHolder(binding: ItemPositionGravityBinding) : BaseSimpleAdapter.ViewHolder<ItemPositionGravityBinding>(binding) {
        override fun bindViews(position: Int) {
            val data = getItem(position)
            // Example: after setSelectedPosition(Gravity.RIGHT or Gravity.BOTTOM) the selection is
            // 9, so only item 9 gets the stroke and every other row gets 0.
            binding.root.strokeWidth = when(selectedPos) {
                null -> {
                    0
                }
                data -> {
                    2.getDp()
                }
                else -> {
                    0
                }
            }

            // Rows are recycled, so every view is reset before the when below; otherwise a reused
            // holder would keep the previous item's highlighted cell or hidden grid.
            binding.imgDefault.gone()
            binding.lytAllPosition.visible()

            binding.pos1.setBackgroundResource(R.drawable.bg_tab1_pu)
            binding.pos2.setBackgroundResource(R.drawable.bg_tab1_pu)
            binding.pos3.setBackgroundResource(R.drawable.bg_tab1_pu)
            binding.pos4.setBackgroundResource(R.drawable.bg_tab1_pu)
            binding.pos5.setBackgroundResource(R.drawable.bg_tab1_pu)
            binding.pos6.setBackgroundResource(R.drawable.bg_tab1_pu)
            binding.pos7.setBackgroundResource(R.drawable.bg_tab1_pu)
            binding.pos8.setBackgroundResource(R.drawable.bg_tab1_pu)
            binding.pos9.setBackgroundResource(R.drawable.bg_tab1_pu)

            // Item 0 swaps the grid for the default image; values outside 0 to 9 leave all cells
            // inactive.
            when(data) {
                0 -> {
                    binding.imgDefault.visible()
                    binding.lytAllPosition.gone()
                }
                1 -> {
                    binding.pos1.setBackgroundResource(R.drawable.bg_tab2_pu)
                }
                2 -> {
                    binding.pos2.setBackgroundResource(R.drawable.bg_tab2_pu)
                }
                3 -> {
                    binding.pos3.setBackgroundResource(R.drawable.bg_tab2_pu)
                }
                4 -> {
                    binding.pos4.setBackgroundResource(R.drawable.bg_tab2_pu)
                }
                5 -> {
                    binding.pos5.setBackgroundResource(R.drawable.bg_tab2_pu)
                }
                6 -> {
                    binding.pos6.setBackgroundResource(R.drawable.bg_tab2_pu)
                }
                7 -> {
                    binding.pos7.setBackgroundResource(R.drawable.bg_tab2_pu)
                }
                8 -> {
                    binding.pos8.setBackgroundResource(R.drawable.bg_tab2_pu)
                }
                9 -> {
                    binding.pos9.setBackgroundResource(R.drawable.bg_tab2_pu)
                }
            }
        }
    }

    // Maps a Gravity value (TOP|LEFT, TOP|CENTER_HORIZONTAL, ... BOTTOM|RIGHT) to grid cell 1-9; anything else is cell 0
    fun setSelectedPosition(dPosition: Int?) {
        // Matched by exact equality, so extra flags or a lone TOP give 0, which outlines the
        // default item; Gravity.CENTER equals CENTER_HORIZONTAL or CENTER_VERTICAL and lands on 5.
        this.selectedPos = when(dPosition) {
            Gravity.LEFT or Gravity.TOP -> {
                1
            }
            Gravity.CENTER_HORIZONTAL or Gravity.TOP -> {
                2
            }
            Gravity.RIGHT or Gravity.TOP -> {
                3
            }
            Gravity.LEFT or Gravity.CENTER_VERTICAL -> {
                4
            }
            Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL -> {
                5
            }
            Gravity.RIGHT or Gravity.CENTER_VERTICAL -> {
                6
            }
            Gravity.LEFT or Gravity.BOTTOM -> {
                7
            }
            Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM -> {
                8
            }
            Gravity.RIGHT or Gravity.BOTTOM -> {
                9
            }

            else -> {0}
        }

        // A full refresh is used because both the previously outlined row and the newly outlined
        // row need rebinding, and their positions are not tracked.
        notifyDataSetChanged()
    }
}
