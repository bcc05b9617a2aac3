/*
 * Inline small-size variant of the video player fragment, driven by
 * SmallScreenVideoPlayerController, with a button that asks the presenter to suspend.
 */
package com.sylebex.video.view.smallscreen

import nucleus5.factory.RequiresPresenter
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import com.sylebex.ResourceIds
import com.sylebex.video.view.VideoPlayerFragment

@RequiresPresenter(value = SmallScreenVideoPlayerController::class)
class SmallScreenVideoPlayerFragment : VideoPlayerFragment() {

    companion object {
        private val TAG = SmallScreenVideoPlayerFragment::class.java.simpleName

        /**
         * Returns the class's simple name, which can serve as a fragment tag when adding or
         * finding this fragment.
         */
        fun getTag() = SmallScreenVideoPlayerFragment.TAG

        fun newInstance(): SmallScreenVideoPlayerFragment = SmallScreenVideoPlayerFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the full-screen button and sends its clicks to the presenter's suspend. Unlike the
        // full-screen variant, this fragment does not handle the back key.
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
