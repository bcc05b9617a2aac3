package com.sylebex.video.view.smallscreen

import a.a.d_2
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import com.sylebex.ResourceIds
import com.sylebex.video.view.VideoPlayerFragment

@d_2(a = SmallScreenVideoPlayerController::class)
class SmallScreenVideoPlayerFragment : VideoPlayerFragment() {

    companion object {
        private val TAG = SmallScreenVideoPlayerFragment::class.java.simpleName

        /**
         * Exposes the otherwise private TAG.
         */
        fun getTag() = SmallScreenVideoPlayerFragment.TAG

        fun newInstance(): SmallScreenVideoPlayerFragment = SmallScreenVideoPlayerFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the small variant shows the enter-full-screen button; its tap goes through suspend.
        requireView().findViewById<ImageButton>(ResourceIds.ViewIds.fullscreen).visibility = View.VISIBLE
        requireView().findViewById<ImageButton>(ResourceIds.ViewIds.fullscreen).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                getPresenter().suspend()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
