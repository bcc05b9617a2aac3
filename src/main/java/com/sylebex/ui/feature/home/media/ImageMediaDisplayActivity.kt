/*
 * Full-screen viewer that shows one image and can save it to the device. The URL arrives as an
 * Intent extra and is kept in extraImageUrl. That field gates the load and every later download.
 * Download-button clicks are subscribed in onResume and dropped in onPause. A click either starts
 * the download or asks for storage permission. The permission result then resumes the same
 * download path. All subscriptions, including running downloads, share one CompositeDisposable.
 * Clearing it on pause cancels them together.
 */
package com.sylebex.ui.feature.home.media

import nucleus5.presenter.Presenter
import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import com.sylebex.imagecore.ImageLoader
import com.sylebex.ui.common.base.BaseActivity
import com.sylebex.ui.common.di.ActivityComponent
import com.sylebex.ui.image.cache.ImageDownloader
import com.sylebex.utils.PermissionHelper
import com.sylebex.utils.SnackbarHelper
import com.sylebex.utils.SnackbarHelper.Companion.SnackbarStyle
import com.collision.R
import com.jakewharton.rxbinding2.view.RxView
import com.ortiz.touchview.TouchImageView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import timber.log.Timber

class ImageMediaDisplayActivity : BaseActivity<Presenter<Any>>() {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appImageDownloader: ImageDownloader

    /**
     * Holds both the click subscription and any download. clear() in onPause disposes all of them
     * but keeps the container usable for the next onResume.
     */
    private val disposables6: CompositeDisposable = CompositeDisposable()

    /**
     * Set only when the intent carried a non-empty URL; stays null otherwise, which blocks
     * downloads.
     */
    private var extraImageUrl: String? = null

    companion object {
        private val logTag = ImageMediaDisplayActivity::class.java.simpleName

        fun newIntent(context: Context, url: String): Intent {
            val intent = Intent(context, ImageMediaDisplayActivity::class.java)
            // This key must match the one read back in showImageFromIntent.
            intent.putExtra("image_url", url)
            return intent
        }
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override val screenName: String get() {
        return getString(R.string.activity_channel_media_display)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_display_media)
        setupToolbar()
        showImageFromIntent()
    }

    /**
     * A new click subscription is made on every resume; onPause clears it, so clicks never get two
     * handlers.
     */
    override fun onResume() {
        super.onResume()
        disposables6.addAll(
                downloadButtonClicks()
                        .subscribe {
                            onDownloadClicked()
                        }
        )
    }

    override fun onPause() {
        disposables6.clear()
        super.onPause()
    }

    /**
     * The download needs both storage permission and a URL. When permission is already granted but
     * the URL is null, this still falls to the permission request. The result then arrives in
     * onRequestPermissionsResult.
     */
    private fun onDownloadClicked() {
        if (PermissionHelper.isPermissionGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) && extraImageUrl != null) {
            disposables6.add(downloadImage())
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 128)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // 128 must match the request code passed in onDownloadClicked.
        if (requestCode == 128) {
            // The URL is checked again because downloadImage dereferences it with !!.
            if (PermissionHelper.isFirstResultGranted(grantResults) && extraImageUrl != null) {
                disposables6.add(downloadImage())
            }
        }
        // Forwarded to the superclass in every case, including unrelated request codes.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * On a missing or empty URL, the screen shows a failure snackbar and reveals the placeholder
     * image. It also disables the download button, so no download can start from this screen.
     */
    private fun showImageFromIntent() {
        val extraUrl = intent.getStringExtra("image_url")
        if (!extraUrl.isNullOrEmpty()) {
            extraImageUrl = extraUrl
            val imageView = findViewById<TouchImageView>(R.id.imageView)
            imageLoader.load(this, extraUrl, imageView)
        } else {
            Timber.d("Error!! Media url is null or empty!")
            SnackbarHelper.showResourceWithAction(
                    findViewById<ConstraintLayout>(R.id.rootLayout),
                    R.string.media_display_open_error,
                    SnackbarStyle.FAILURE,
                    true
            )
            findViewById<AppCompatImageView>(R.id.emptyImageView).visibility = View.VISIBLE
            findViewById<ImageButton>(R.id.mediaDownloadButton).isEnabled = false
        }
    }

    private fun downloadButtonClicks(): Observable<Any> {
        return RxView.clicks(findViewById<ImageButton>(R.id.mediaDownloadButton))
    }

    /**
     * The toolbar's navigation icon acts as back, and the title is hidden so only the image and
     * actions show.
     */
    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }

        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * Precondition: extraImageUrl is non-null, as both callers check. The download runs on the IO
     * scheduler and the result is delivered on the main thread. Only there are snackbars safe to
     * show. The saved File is not used; success and failure each only show a snackbar.
     */
    private fun downloadImage(): Disposable {
        return appImageDownloader
                .download(this, extraImageUrl!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ file: File? ->
                    SnackbarHelper.showResourceWithAction(
                            findViewById<ConstraintLayout>(R.id.rootLayout),
                            R.string.media_display_download_success,
                            SnackbarStyle.SUCCESS,
                            true)
                }, {
                    Timber.e(it, "Error while trying to download image")
                    SnackbarHelper.showResourceWithAction(
                            findViewById<ConstraintLayout>(R.id.rootLayout),
                            R.string.media_display_download_fail,
                            SnackbarStyle.FAILURE,
                            true
                    )
                })
    }
}
