/*
 * Plays a chained splash animation and then opens the next screen. onCreate tints the system bars
 * from the theme and schedules exitReveal, which shrinks the main image with a circular reveal.
 * Its end starts startOtherAnim, which fades in the texts and scales up the centre image. When
 * that scale ends, the two arrows animate, and the end of the first arrow's animation chooses the
 * destination. The stored "isInstructionDisplay" flag and whether the device is a TV decide
 * between the instruction and home screens; if the reveal throws, the same choice is made at once.
 */
package com.pelrebex.send.files.tv.fileshare.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewAnimationUtils
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity

import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.databinding.ActivitySplashScreenBinding
import com.pelrebex.send.files.tv.fileshare.util.SharedPreferenceHelper
import com.pelrebex.send.files.tv.fileshare.util.demo.utility.Utility

import dagger.hilt.android.AndroidEntryPoint

import kotlin.math.hypot

@AndroidEntryPoint
class SplashScreenActivity: AppCompatActivity() {
    /**
     * Assigned in onCreate before anything else reads it; any earlier access throws because it is
     * lateinit.
     */
    lateinit var binding: ActivitySplashScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
        // Resolves the theme's mainBgColor, following references because resolveRefs is true, so
        // typedValue.data holds the colour value used for both system bars below.
        val typedValue = TypedValue()
        theme.resolveAttribute(R.attr.mainBgColor, typedValue, true)
        // statusBarColor only takes effect when the window draws the system bar backgrounds and
        // the status bar is not translucent, so both flags are set before the colours.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = typedValue.data
        window.navigationBarColor = typedValue.data

        // Posting waits until the root has been attached and laid out, so the image has real
        // dimensions when the reveal is built.
        binding.coordinatorLayout2.post {
            exitReveal()
        }
    }

    /**
     * Hides the main image with a shrinking circular reveal and hands off to startOtherAnim when
     * it ends; the inner post makes sure the view's size is known.
     */
    fun exitReveal() {
        val myView: View = binding.imgMain
        myView.post {
            val cx = (myView.width / 2)
            val cy = (myView.height / 2)
            // Half the diagonal, so the starting circle covers the whole view: for a 400x300
            // image, cx=200, cy=150 and the radius is 250.
            val finalRadius: Float = hypot(cx.toDouble(), cy.toDouble()).toFloat()
            try {
                // Runs from the full radius down to 0, so the image is clipped away rather than
                // revealed; creating the reveal throws if the view is not attached, which sends
                // control to the catch.
                val anim = ViewAnimationUtils.createCircularReveal(myView, cx, cy, finalRadius, 0f)
                anim.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // Once the reveal animator ends its clip no longer applies, so the view is
                        // hidden to keep it from showing again at full size.
                        myView.visibility = View.INVISIBLE
                        startOtherAnim()
                    }
                })
                // Duration in milliseconds, so the reveal lasts one second.
                anim.duration = 1000
                // The view must be visible for the shrinking circle to be drawn.
                myView.visibility = View.VISIBLE
                anim.start()
            } catch (e: Exception) {
                // Reveal could not run, so skip the animation and move on to the next screen
                if (Utility.isTV(this)) {
                    // The flag defaults to false, so on the first run the instruction screen opens
                    // and the flag is stored as true; every later run goes straight to home.
                    if (SharedPreferenceHelper.getSharedPreferenceBoolean(
                            this,
                            "isInstructionDisplay",
                            false
                        )
                    ) {
                        startActivity(Intent(this, HomeTVActivity::class.java))
                    } else {
                        SharedPreferenceHelper.setSharedPreferenceBoolean(
                            this,
                            "isInstructionDisplay",
                            true
                        )
                        startActivity(Intent(this, InstructionTvActivity::class.java))
                    }
                } else {
                    if (SharedPreferenceHelper.getSharedPreferenceBoolean(
                            this,
                            "isInstructionDisplay",
                            false
                        )
                    ) {
                        startActivity(Intent(this, HomeActivity::class.java))
                    } else {
                        SharedPreferenceHelper.setSharedPreferenceBoolean(
                            this,
                            "isInstructionDisplay",
                            true
                        )
                        startActivity(Intent(this, InstructionActivity::class.java))
                    }
                }
                // Removes the splash from the back stack so Back from the next screen does not
                // return here.
                finish()
            }
        }
    }

    /**
     * Second stage, run after the reveal ends: it fades in both texts and scales the centre
     * images, and the end of that scale starts the arrow stage.
     */
    private fun startOtherAnim() {
        val faidIn = AnimationUtils.loadAnimation(this, R.anim.splash_faid_in)
        // Each text view gets its own Animation instance loaded from the same resource.
        val faidIn2 = AnimationUtils.loadAnimation(this, R.anim.splash_faid_in)
        binding.mainText.visibility = View.VISIBLE
        binding.mainText.post {
            binding.mainText.startAnimation(faidIn)
        }
        binding.subText.visibility = View.VISIBLE
        binding.subText.post {
            binding.subText.startAnimation(faidIn2)
        }
        faidIn2.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }
        })

        // The frame is shown so its child ivCenterBg can be seen while it scales.
        binding.mainImgFrame.visibility = View.VISIBLE
        // This single instance is started on both ivCenterBg and ivCenter, and its listener below
        // drives the arrow stage.
        val sizeAnim = AnimationUtils.loadAnimation(this, R.anim.splash_scal_size_up)
        binding.mainImgFrame.post {
            binding.ivCenterBg.startAnimation(sizeAnim)
        }

        binding.ivCenter.visibility = View.VISIBLE
        binding.ivCenter.post {
            binding.ivCenter.startAnimation(sizeAnim)
        }
        // The arrows stay hidden until the centre scale-up has ended.
        sizeAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                binding.ivArrow1.visibility = View.VISIBLE
                binding.ivArrow2.visibility = View.VISIBLE
                // The two arrows load different animation resources, each started after a post on
                // its own view.
                val sizeAnim1 = AnimationUtils.loadAnimation(this@SplashScreenActivity, R.anim.splash_scal_up)
                binding.ivArrow1.post {
                    binding.ivArrow1.startAnimation(sizeAnim1)
                }
                val sizeAnim2 = AnimationUtils.loadAnimation(this@SplashScreenActivity, R.anim.splash_scal_down)
                binding.ivArrow2.post {
                    binding.ivArrow2.startAnimation(sizeAnim2)
                }
                // Only the first arrow's animation is listened to, so its end alone decides when
                // to leave this screen.
                sizeAnim1.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(p0: Animation?) {
                    }

                    override fun onAnimationEnd(p0: Animation?) {
                        // Same routing as the catch in exitReveal: TV devices get HomeTVActivity
                        // or InstructionTvActivity, others HomeActivity or InstructionActivity,
                        // and the first visit sets the flag.
                        if (Utility.isTV(this@SplashScreenActivity)) {
                            if (SharedPreferenceHelper.getSharedPreferenceBoolean(
                                    this@SplashScreenActivity,
                                    "isInstructionDisplay",
                                    false
                                )
                            ) {
                                startActivity(
                                    Intent(
                                        this@SplashScreenActivity,
                                        HomeTVActivity::class.java
                                    )
                                )
                            } else {
                                SharedPreferenceHelper.setSharedPreferenceBoolean(
                                    this@SplashScreenActivity,
                                    "isInstructionDisplay",
                                    true
                                )
                                startActivity(
                                    Intent(
                                        this@SplashScreenActivity,
                                        InstructionTvActivity::class.java
                                    )
                                )
                            }
                        } else {
                            if (SharedPreferenceHelper.getSharedPreferenceBoolean(
                                    this@SplashScreenActivity,
                                    "isInstructionDisplay",
                                    false
                                )
                            ) {
                                startActivity(Intent(this@SplashScreenActivity, HomeActivity::class.java))
                            } else {
                                SharedPreferenceHelper.setSharedPreferenceBoolean(
                                    this@SplashScreenActivity,
                                    "isInstructionDisplay",
                                    true
                                )
                                startActivity(Intent(this@SplashScreenActivity, InstructionActivity::class.java))
                            }
                        }
                        // Closes the splash once the next screen has been started, so Back does
                        // not return to it.
                        finish()
                    }
                    override fun onAnimationRepeat(p0: Animation?) {

                    }
                })
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }
        })

    }
}
