package com.pelrebex.send.files.tv.fileshare.util.demo.utility

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * An activity result launcher that takes its callback at launch time. It must be registered
 * before the caller is started, like any launcher.
 */
class BetterActivityResult<I, O> private constructor(
    caller: ActivityResultCaller,
    contract: ActivityResultContract<I, O>
) {
    fun interface OnActivityResult<O> {
        fun onActivityResult(result: O)
    }

    /**
     * Only one callback is held: a second launch before the first result arrives replaces the
     * first callback.
     */
    private var onActivityResult: OnActivityResult<O>? = null

    /**
     * Registered as the object is made; each result goes to whatever callback the latest launch
     * set.
     */
    private val launcher: ActivityResultLauncher<I> =
        caller.registerForActivityResult(contract) { result ->
            // The callback serves one launch only.
            onActivityResult?.onActivityResult(result)
            onActivityResult = null
        }

    fun launch(input: I, onActivityResult: OnActivityResult<O>?) {
        // Set before launching, so the callback is in place whenever the result comes.
        this.onActivityResult = onActivityResult
        launcher.launch(input)
    }

    /**
     * The result of this launch is dropped.
     */
    fun launch(input: I) = launch(input, null)

    companion object {
        // Lets Java callers reach it without going through Companion.
        @JvmStatic
        fun registerActivityForResult(caller: ActivityResultCaller): BetterActivityResult<Intent, ActivityResult> =
            BetterActivityResult(caller, ActivityResultContracts.StartActivityForResult())
    }
}
