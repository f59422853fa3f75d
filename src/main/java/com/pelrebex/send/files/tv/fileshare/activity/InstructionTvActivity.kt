/*
 * Shows a four-page instruction slider on TV that the user moves through only with Skip, Previous
 * and Next buttons, then opens HomeTVActivity. onCreate fills sliderData with resource ids and
 * hands it to InstructionSliderTvAdapter. It also registers a page callback that passes every
 * selected page to onPageChange, which sets button visibility, the Next label and focus. The
 * button handler compares the pager's currentItem with sliderData.size to decide whether Next
 * advances or acts as Skip, and onResume asks for focus on Next again after a short delay.
 */
package com.pelrebex.send.files.tv.fileshare.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.adapter.InstructionSliderTvAdapter
import com.pelrebex.send.files.tv.fileshare.app.ActivityBase
import com.pelrebex.send.files.tv.fileshare.databinding.ActivityInstructionTvBinding

class InstructionTvActivity : ActivityBase() {

    lateinit var binding: ActivityInstructionTvBinding
    /**
     * Each entry maps the keys icon, title and des to a drawable or string resource id, and list
     * order is page order.
     */
    private val sliderData = ArrayList<HashMap<String, Int>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        setPermissionCheck(false)
        super.onCreate(savedInstanceState)
        binding = ActivityInstructionTvBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //set status bar color ----------------------------------------------->
        val typedValue = TypedValue()
        theme.resolveAttribute(R.attr.mainBgColor, typedValue, true)

        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = typedValue.data
        //end ----------------------------------------------------------------

        sliderData.add(hashMapOf("icon" to R.drawable.img_instruction_icon_1, "title" to R.string.textInstructionTitle_1, "des" to R.string.textInstructionDes_1))

        sliderData.add(hashMapOf("icon" to R.drawable.img_instruction_icon_2, "title" to R.string.textInstructionTitle_2, "des" to R.string.textInstructionDes_2))

        sliderData.add(hashMapOf("icon" to R.drawable.img_instruction_icon_3, "title" to R.string.textInstructionTitle_3, "des" to R.string.textInstructionDes_3))

        sliderData.add(hashMapOf("icon" to R.drawable.img_instruction_icon_4, "title" to R.string.textInstructionTitle_4, "des" to R.string.textInstructionDes_4))

        // The limit equals the page count (4), so every page stays attached instead of being
        // rebuilt as the pager moves.
        binding.viewPagerSlider.offscreenPageLimit = sliderData.size
        // Swiping is turned off, so pages change only through the button handler below.
        binding.viewPagerSlider.isUserInputEnabled = false
        binding.viewPagerSlider.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.viewPagerSlider.adapter = InstructionSliderTvAdapter(this@InstructionTvActivity, sliderData, Glide.with(this@InstructionTvActivity))
        binding.wormDotsIndicator.attachTo(binding.viewPagerSlider)
        binding.viewPagerSlider.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                onPageChange(position)
            }
        })
        // Starts hidden because the pager opens on page 0, where onPageChange also hides it.
        binding.tvPrevious.visibility = View.GONE
        binding.setOnClickListener { view ->
            if (view == binding.tvSkip) {
                startActivity(
                    Intent(
                        this@InstructionTvActivity,
                        HomeTVActivity::class.java
                    )
                )
                // Finishing removes the instructions from the back stack, so Back from the home
                // screen does not return here.
                finish()
            } else if (view == binding.tvPrevious) {
                binding.viewPagerSlider.setCurrentItem(
                    binding.viewPagerSlider.currentItem - 1,
                    true
                )
            } else if (view == binding.tvNext) {
                val currentPosition = binding.viewPagerSlider.currentItem
                // On the last page, for example position 3 of 4 pages, Next reuses the Skip path
                // and opens the home screen.
                if (currentPosition == sliderData.size - 1) {
                    binding.tvSkip.callOnClick()
                } else {
                    binding.viewPagerSlider.setCurrentItem(
                        binding.viewPagerSlider.currentItem + 1,
                        true
                    )
                }
            }
        }
    }


    private fun onPageChange(position: Int) {
        binding.tvSkip.visibility = if (position == sliderData.size - 1) View.GONE else View.VISIBLE

        binding.tvPrevious.visibility = if (position == 0) View.GONE else View.VISIBLE

        binding.tvNext.text =
            getString(if (position == sliderData.size - 1) R.string.textStart else R.string.textNext)

        // On the first and last pages the Previous or Skip button is hidden, so focus moves to
        // Next to keep a D-pad target on screen.
        if (position == sliderData.size - 1) {
            binding.tvNext.requestFocus()
        }

        if (position == 0) {
            binding.tvNext.requestFocus()
        }
    }

    override fun onResume() {
        super.onResume()

        // Posted 100 ms later on the main looper rather than run inline, and any throwable from
        // the request is caught and ignored.
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                binding.tvNext.requestFocus()
            } catch (ignored: Throwable) {
            }
        }, 100L)
    }
}
