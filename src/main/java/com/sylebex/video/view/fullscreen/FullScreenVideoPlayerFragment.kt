/*
 * Full-screen variant of the video player fragment, driven by FullScreenVideoPlayerController.
 * Both its exit button and the back key ask the presenter to suspend.
 */
package com.sylebex.video.view.fullscreen

import nucleus5.factory.RequiresPresenter
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import com.sylebex.ResourceIds
import com.sylebex.ui.backpress.BackPressListener
import com.sylebex.video.view.VideoPlayerFragment

@RequiresPresenter(value = FullScreenVideoPlayerController::class)
class FullScreenVideoPlayerFragment : VideoPlayerFragment(), BackPressListener {

    companion object {
        private val TAG = FullScreenVideoPlayerFragment::class.java.simpleName

        fun newInstance(): FullScreenVideoPlayerFragment = FullScreenVideoPlayerFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the exit-fullscreen button and sends its clicks to the presenter's suspend, the
        // same call the back key makes.
        requireView().findViewById<ImageButton>(ResourceIds.ViewIds.fullscreenExit).visibility = View.VISIBLE
        requireView().findViewById<ImageButton>(ResourceIds.ViewIds.fullscreenExit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                getPresenter().suspend()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The activity calls this before its own default back handling, so suspend runs before the
     * activity finishes.
     */
    override fun onBackPressed() {
        getPresenter().suspend()
    }
}
