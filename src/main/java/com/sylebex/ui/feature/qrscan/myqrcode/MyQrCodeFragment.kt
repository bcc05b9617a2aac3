/*
 * Shows the current user's avatar, full name, job line, public-role badge and personal QR code.
 * MyQrCodePresenter is created through a wrapped factory that injects it before use. The presenter
 * calls showUser first. After bitmap generation it calls either showQrCode or hideQrCode. Each of
 * these methods finds its views through requireView, which throws if the fragment has no view. So
 * they must only run while the view exists.
 */
package com.sylebex.ui.feature.qrscan.myqrcode

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.sylebex.ResourceIds
import com.sylebex.core.models.publicrole.Tag
import com.sylebex.core.models.user.Attendee
import com.sylebex.imagecore.ImageLoader
import com.sylebex.imagecore.ImageLoaderOptions
import com.sylebex.ui.common.base.BaseMvpFragment
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.utils.ColorUtils
import com.sylebex.utils.ViewUtils
import com.collision.R
import de.hdodenhof.circleimageview.CircleImageView
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import javax.inject.Inject

@RequiresPresenter(value = MyQrCodePresenter::class)
class MyQrCodeFragment : BaseMvpFragment<MyQrCodePresenter>() {

    /**
     * Set by inject() through the FragmentComponent and used only by showUser for the avatar.
     */
    @Inject
    internal lateinit var imageLoader: ImageLoader

    companion object {
        fun newInstance(): MyQrCodeFragment {
            return MyQrCodeFragment()
        }
    }

    /**
     * Passes false so the inflated layout is returned for the fragment to attach, rather than
     * being added to the container here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_my_qr_code, container, false)
    }

    override fun setUpView() {
        // Captures the base factory before it is replaced, so the wrapper below can still delegate
        // to it.
        val presenterFactory = presenterFactory
        setPresenterFactory(object : PresenterFactory<MyQrCodePresenter> {
            override fun createPresenter(): MyQrCodePresenter {
                val presenter: MyQrCodePresenter
                // Each presenter comes from the base factory and is then injected with the
                // fragment's component. Its @Inject fields are therefore set before the
                // presenter's onCreate reads them.
                presenter = presenterFactory.createPresenter() as MyQrCodePresenter
                getComponent().inject(presenter)
                return presenter
            }
        })
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override val screenName: String get() {
        return getString(R.string.fragment_my_qr_code)
    }

    /**
     * Returns without touching any view when the attendee has no person. The avatar, texts and
     * badge then keep whatever they showed before.
     */
    fun showUser(user: Attendee) {
        val person = user.person ?: return

        val avatarView = requireView().findViewById<CircleImageView>(ResourceIds.id.myQrCodeAvatar)
        // The border color comes from the public role's colorHex2. A null is passed when there is
        // no role.
        avatarView.setBorderColor(ColorUtils.parseColor(avatarView.context, user.publicRole?.colorHex2))
        // The same placeholder drawable serves both while loading and on failure, and the fade-in
        // is turned off.
        val options = ImageLoaderOptions.Builder()
                .placeholder(R.drawable.user_image_placeholder)
                .error(R.drawable.user_image_placeholder)
                .noAnimate()
                .build()
        imageLoader.load(this, person.avatarUrl, avatarView, options)

        requireView().findViewById<TextView>(ResourceIds.id.myQrCodeFullName).setText(person.fullName)
        requireView().findViewById<TextView>(ResourceIds.id.myQrCodeDesc).setText(person.jobAtCompany)
        // Done last so the badge reflects this user's role, or is hidden when there is none.
        showPublicRole(user.publicRole)
    }

    fun showQrCode(qrCode: Bitmap) {
        val qrCodeImageView = requireView().findViewById<ImageView>(ResourceIds.id.myQrCodeImage)
        // Made visible again here because an earlier hideQrCode may have set it to GONE.
        qrCodeImageView.setVisibility(View.VISIBLE)
        qrCodeImageView.setImageBitmap(qrCode)
    }

    fun hideQrCode() {
        val qrCodeImageView = requireView().findViewById<ImageView>(ResourceIds.id.myQrCodeImage)
        // GONE also removes the image's layout space, so the remaining views close the gap.
        qrCodeImageView.setVisibility(View.GONE)
    }

    private fun showPublicRole(tag: Tag?) {
        val publicRoleView = requireView().findViewById<TextView>(ResourceIds.id.myQrCodePublicRole)
        // The badge needs both a tag and its publicRoleValue. If either is null, the badge is
        // hidden.
        if (tag != null && tag.publicRoleValue != null) {
            publicRoleView.setVisibility(View.VISIBLE)
            publicRoleView.setText(tag.publicRoleValue?.nameValue)
            // The round badge background is tinted with the tag's colorHex2, so the badge color
            // matches the avatar border set in showUser.
            val drawable = ViewUtils.getTintedDrawable(publicRoleView.getContext(), R.drawable.appearance_track_type_round_bkg, tag.colorHex2)
            publicRoleView.setBackground(drawable)
        } else {
            publicRoleView.setVisibility(View.GONE)
        }
    }
}
