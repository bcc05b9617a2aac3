/*
 * Hosts a web page for OAuth approval and turns its outcome into a Single. The shared
 * OAuthWebViewClient watches page loads and redirects and reports back through OAuthDialogView. A
 * found code dismisses the dialog, emits the code and completes the subject. An error or a cancel
 * fails the subject instead. Callers must subscribe to getOAuthCode before the code arrives,
 * because a PublishSubject does not replay it.
 */
package com.sylebex.ui.feature.socialconnection.oauth

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.CookieManager
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding
import com.sylebex.core.base.BaseDialogFragment
import com.sylebex.databinding.DialogOauthBinding
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

/**
 * Dialog that asks the user to approve access for the selected integration. After approval the OAuth
 * code is acquired.
 */
class OAuthDialogFragment(context: Context,
                          private val oauthUrl: String,
                          @StringRes
                          private val titleRes: Int) : BaseDialogFragment(), OAuthCodeSource, OAuthDialogView {

    /**
     * The binding is inflated from the constructor context, so the lazy view accessors below work
     * before the dialog is created.
     */
    override var binding: ViewBinding? = DialogOauthBinding.inflate(LayoutInflater.from(context))

    private val webView by lazy { (binding as DialogOauthBinding).webView }
    private val progressBar by lazy { (binding as DialogOauthBinding).progressBar }
    private val dialogTitle by lazy { (binding as DialogOauthBinding).title }
    private val codeInput by lazy { (binding as DialogOauthBinding).editText }

    private val oAuthSubject = PublishSubject.create<OAuthCode>()
    private val webViewClient by lazy { OAuthWebViewClient(this) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply { setupDialog() }
    }

    override fun getOAuthCode(): Single<OAuthCode> {
        // The Single succeeds with the first code emitted. It fails if the subject errors, and
        // with NoSuchElementException if the subject completes without a code, for example when
        // subscribing after completion.
        return oAuthSubject.firstOrError()
    }

    override fun onPageLoaded() {
        val title = webView.title
        if (!title.isNullOrEmpty()) {
            dialogTitle.text = title
        }
        progressBar.visibility = View.GONE
    }

    /**
     * Detaching the view stops later web view callbacks from reaching this fragment after it is
     * destroyed.
     */
    override fun onDestroy() {
        webViewClient.detachView()
        super.onDestroy()
    }

    /**
     * The dialog is dismissed first, then the code is emitted and the subject is completed, so the
     * Single resolves exactly once.
     */
    override fun setBinding(code: OAuthCode) {
        dismissDialog()
        oAuthSubject.onNext(code)
        oAuthSubject.onComplete()
    }

    override fun onOAuthError(description: String) {
        dismissDialog()
        // The web view can report several errors in one load. This check fails the subject only on
        // the first one.
        if (!oAuthSubject.hasThrowable()) {
            val resultDescription = String.format("Getting authToken error: %s", description)
            oAuthSubject.onError(IllegalArgumentException(resultDescription))
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        oAuthSubject.onError(Throwable("Dialog canceled"))
        super.onCancel(dialog)
    }

    override fun dismissDialog() {
        dismiss()
    }

    override fun showProgress() {
        progressBar.visibility = View.VISIBLE
    }

    /**
     * The page starts loading here with the web view already configured. The title shows the
     * string resource until onPageLoaded replaces it with a non-empty page title.
     */
    private fun setupDialog() {
        configureWebView()
        clearCookies()
        dialogTitle.text = getString(titleRes)
        codeInput.requestFocus()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView() = with(webView) {
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        webViewClient = this@OAuthDialogFragment.webViewClient
        settings.javaScriptEnabled = true
        loadUrl(oauthUrl)
        CookieManager.getInstance().setAcceptCookie(true)
    }

    private fun clearCookies() {
        CookieManager.getInstance().removeAllCookies(null)
    }

    companion object

}
