/*
 * Shows a four-page instruction slider, then opens HomeActivity. onCreate builds each page's icon,
 * title and description resource ids plus a matching list of backgrounds, passes both to the
 * adapter, and attaches a dot indicator and a page-change callback. onPageChange swaps Skip and
 * Next for Start on the last page. The shared click handler moves forward one page, or on the last
 * page reuses Skip's click to open home and finish. The size of sliderData defines the last page
 * in both places.
 */
package com.pelrebex.send.files.tv.fileshare.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.adapter.InstructionSliderAdapter
import com.pelrebex.send.files.tv.fileshare.app.ActivityBase
import com.pelrebex.send.files.tv.fileshare.databinding.ActivityInstructionBinding

class InstructionActivity : ActivityBase() {
    /**
     * Each map holds resource ids under the keys "icon", "title" and "des". The list's size sets
     * the last page index.
     */
    private val sliderData = arrayListOf<HashMap<String, Int>>()
    lateinit var binding: ActivityInstructionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        setPermissionCheck(false)
        super.onCreate(savedInstanceState)

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.decorView.apply {
                    // Passing false asks for light status bar icons, to suit a dark background.
                    // Any exception here is only logged, and setup continues.
                    WindowCompat.getInsetsController(window, this)?.isAppearanceLightStatusBars = false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivityInstructionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val value = TypedValue()
        // Reads the theme's mainBgColor so the status bar matches the screen. value.data holds the
        // colour only when the attribute resolves to a colour.
        theme.resolveAttribute(R.attr.mainBgColor, value, true)
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = value.data
        }

        sliderData.add(
            hashMapOf(
                "icon" to R.drawable.img_instruction_icon_1,
                "title" to R.string.textInstructionTitle_1,
                "des" to R.string.textInstructionDes_1
            )
        )
        sliderData.add(
            hashMapOf(
                "icon" to R.drawable.img_instruction_icon_2,
                "title" to R.string.textInstructionTitle_2,
                "des" to R.string.textInstructionDes_2
            )
        )
        sliderData.add(
            hashMapOf(
                "icon" to R.drawable.img_instruction_icon_3,
                "title" to R.string.textInstructionTitle_3,
                "des" to R.string.textInstructionDes_3
            )
        )
        sliderData.add(
            hashMapOf(
                "icon" to R.drawable.img_instruction_icon_4,
                "title" to R.string.textInstructionTitle_4,
                "des" to R.string.textInstructionDes_4
            )
        )

        // Index i is the background for page i, so this array must keep the same length and order
        // as sliderData.
        val backgrounds = intArrayOf(
            R.drawable.img_instruction_bg_1,
            R.drawable.img_instruction_bg_2,
            R.drawable.img_instruction_bg_3,
            R.drawable.img_instruction_bg_4
        )

        binding.viewPagerSlider.adapter = InstructionSliderAdapter(this, sliderData, backgrounds, Glide.with(this))
        // A limit equal to the page count keeps all four pages attached while swiping.
        binding.viewPagerSlider.offscreenPageLimit = sliderData.size
        binding.wormDotsIndicator.attachTo(binding.viewPagerSlider)

        binding.viewPagerSlider.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                onPageChange(position)
            }
        })

        // Click handler bound through the layout's data-binding variable
        binding.setOnClickListener { view ->
            if (view == binding.tvSkip) {
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            } else if (view == binding.tvNext || view == binding.tvStart) {
                // On the last page (index 3 of four), Next and Start go through Skip's click path,
                // so every exit opens HomeActivity and finishes this screen.
                if (binding.viewPagerSlider.currentItem == sliderData.size - 1)
                    binding.tvSkip.callOnClick()
                else
                    binding.viewPagerSlider.setCurrentItem(binding.viewPagerSlider.currentItem + 1, true)
            }
        }
    }

    private fun onPageChange(position: Int) {
        // With four pages, position 3 hides Skip and Next and shows Start. Positions 0 to 2 show
        // Skip and Next and hide Start.
        binding.tvSkip.visibility = if (position == sliderData.size - 1) View.GONE else View.VISIBLE

        if (position == sliderData.size - 1) {
            binding.cvNext.visibility = View.GONE
            binding.cvStart.visibility = View.VISIBLE
        } else {
            binding.cvNext.visibility = View.VISIBLE
            binding.cvStart.visibility = View.GONE
        }
    }

}
